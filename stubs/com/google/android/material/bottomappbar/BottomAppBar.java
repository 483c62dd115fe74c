package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for material's BottomAppBar as its obfuscated build names the members the ui.bottombar
 * listeners use. Compiled from source, it replaces the AAR's class of the same name.
 */
public class BottomAppBar extends Toolbar {
    /** Number of running mode-change animations. */
    public int a0;
    /** Running fab and cradle animators. */
    public Animator S, T;
    /** Menu resource waiting to replace the current menu, 0 for none. */
    public int b0;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** One animation has ended. */
    public static void x(BottomAppBar bar) {
        bar.a0--;
    }

    /** Inflates the menu resource into this bar's menu. */
    public void n(int menuRes) {
        inflateMenu(menuRes);
    }
}
