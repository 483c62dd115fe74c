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
        // Every start raises a0 by one. This listener never lowers it.
        ++bottomAppBar.a0;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs on every end, including after a cancel, and drops the T reference, not S.
        BottomAppBar.x(bottomAppBar);
        bottomAppBar.T = null;
    }
}
