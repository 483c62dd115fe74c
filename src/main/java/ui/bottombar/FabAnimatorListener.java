package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class FabAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabAnimatorListener(BottomAppBar bottomAppBar){
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Every start raises runningAnimations by one. This listener never lowers it.
        ++bottomAppBar.runningAnimations;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs on every end, including after a cancel, and always drops the fabAnimator reference.
        BottomAppBar.animationEnded(bottomAppBar);
        bottomAppBar.fabAnimator = null;
    }
}
