package ui.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Places the menu for the fab's gravity (0 centre, 1 end): with the fab attached at the end, the
 * menu moves to the bar's start content edge; otherwise it stays where the bar laid it out.
 */
public class MenuTranslateRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int gravity;
    public final boolean animate;

    public MenuTranslateRunnable(BottomAppBar bar, ActionMenuView menuView, int gravity, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.gravity = gravity;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(gravity == 1 && animate ? bar.getCurrentContentInsetStart() - menuView.getLeft() : 0);
    }
}
