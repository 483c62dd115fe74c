/*
 * Finishes a bottom-bar menu animation. Unless the animation was cancelled, it installs any menu
 * queued in pendingMenuResId and then runs MenuTranslateRunnable with the stored menu view,
 * gravity and animate flag.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public final ActionMenuView menuView;

    public final int gravity;

    public final boolean animate;

    /**
     * Set by onAnimationCancel. Animator also calls onAnimationEnd after a cancel, and this flag
     * makes that end do nothing.
     */
    public boolean cancelled;

    public MenuAnimatorListener(BottomAppBar bar, ActionMenuView menuView, int gravity, boolean animate){
        this.bar=bar;
        this.menuView=menuView;
        this.gravity=gravity;
        this.animate=animate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            BottomAppBar bar = this.bar;
            // A nonzero pendingMenuResId is a queued menu. It is reset to 0 before the menu is
            // cleared and replaced, so it is applied only once.
            int pendingMenu = bar.pendingMenuResId;
            boolean replaced = pendingMenu != 0;
            if (pendingMenu != 0) {
                bar.pendingMenuResId = 0;
                bar.getMenu().clear();
                bar.replaceMenu(pendingMenu);
            }
            // Built with the same arguments whether or not a menu was replaced; only when it runs
            // differs.
            MenuTranslateRunnable runnable = new MenuTranslateRunnable(bar, menuView, gravity, animate);
            // 菜单被替换时等下一帧布局完成后再执行
            if (replaced) {
                menuView.post(runnable);
            } else {
                runnable.run();
            }
        }
    }
}
