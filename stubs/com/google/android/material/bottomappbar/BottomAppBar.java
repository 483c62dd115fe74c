package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for material's BottomAppBar with the members the ui.bottombar listeners use. Compiled
 * from source, it replaces the AAR's class of the same name.
 */
public class BottomAppBar extends Toolbar {
    /** Number of running mode-change animations. */
    public int runningAnimations;
    /** Running fab and cradle animators. */
    public Animator fabAnimator, cradleAnimator;
    /** Menu resource waiting to replace the current menu, 0 for none. */
    public int pendingMenuResId;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** One animation has ended. */
    public static void animationEnded(BottomAppBar bar) {
        bar.runningAnimations--;
    }

    /** Inflates the menu resource into this bar's menu. */
    public void replaceMenu(int menuRes) {
        inflateMenu(menuRes);
    }
}
