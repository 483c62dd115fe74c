package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class FabCradleAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabCradleAnimatorListener(BottomAppBar bottomAppBar){
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Every start raises runningAnimations by one. This listener never lowers it.
        ++bottomAppBar.runningAnimations;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs on every end, including after a cancel, and drops the cradleAnimator reference, not
        // fabAnimator.
        BottomAppBar.animationEnded(bottomAppBar);
        bottomAppBar.cradleAnimator = null;
    }
}
