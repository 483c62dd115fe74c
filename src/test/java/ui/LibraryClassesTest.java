/*
 * Robolectric tests of helper classes around library widgets. They drive a touch-exploration
 * listener that sets the accessibility importance of a dropdown's end icon, and the bottom bar
 * animator listeners that count running animations and apply a pending menu. They also check the
 * intent built to open a download folder in a file manager. The listeners are built directly on
 * widgets whose fields the test reads and writes, so no activity flow is involved except as a
 * window host.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.TextKeyListener;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.DropdownEndIconDelegate;
import com.google.android.material.textfield.DropdownTouchExplorationCallback;
import com.misatia.tempweather.R;
import com.ss.android.socialbase.appdownloader.h.BrowseFileIntentBuilder;
import com.ss.android.socialbase.downloader.constants.DownloadConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.accessibility.TouchExplorationListener;
import ui.bottombar.FabAnimatorListener;
import ui.bottombar.FabCradleAnimatorListener;
import ui.bottombar.MenuAnimatorListener;

@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {
    @Test
    public void touchExplorationSetsEndIconImportanceOfDropdownOnly() {
        // TextInputLayout needs a MaterialComponents theme, so the application context is wrapped
        // in one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(context);
        AutoCompleteTextView field = new AutoCompleteTextView(context);
        // A null key listener makes the field non-editable, like a pure dropdown. Only in that
        // case should the icon be hidden from accessibility while touch exploration is on.
        field.setKeyListener(null);
        layout.addView(field);
        CheckableImageButton icon = new CheckableImageButton(context);
        DropdownTouchExplorationCallback owner = new DropdownTouchExplorationCallback(new DropdownEndIconDelegate(layout, icon));
        TouchExplorationListener listener = new TouchExplorationListener(owner);

        listener.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, icon.getImportantForAccessibility());
        listener.onTouchExplorationStateChanged(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
        // With a key listener the field is editable again. Now touch exploration turning on must
        // leave the icon at YES.
        field.setKeyListener(TextKeyListener.getInstance());
        listener.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
        // A second listener built on the same owner must equal the first and share its hash code.
        TouchExplorationListener second = new TouchExplorationListener(owner);
        assertEquals(listener, second);
        assertEquals(listener.hashCode(), second.hashCode());
    }

    @Test
    public void bottomBarListenersCountAnimationsAndSwapMenuOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomAppBar bar = new BottomAppBar(activity);
        // Toolbar.getMenu() creates the ActionMenuView child, which the loop below then looks up.
        bar.getMenu();
        activity.setContentView(bar);
        ActionMenuView menuView = null;
        // The loop keeps the last ActionMenuView child found; the bar is expected to hold one.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ActionMenuView) {
                menuView = (ActionMenuView) bar.getChildAt(i);
            }
        }
        // One animator stands for both the fab and the cradle animation. Each listener's end must
        // null its own field.
        Animator animator = ValueAnimator.ofFloat(0f, 1f);
        bar.fabAnimator = animator;
        bar.cradleAnimator = animator;
        new FabAnimatorListener(bar).onAnimationStart(animator);
        new FabCradleAnimatorListener(bar).onAnimationStart(animator);
        // Each start adds one to runningAnimations and each end takes one off, so two starts give
        // 2 and two ends give 0.
        assertEquals(2, bar.runningAnimations);
        new FabAnimatorListener(bar).onAnimationEnd(animator);
        assertNull(bar.fabAnimator);
        new FabCradleAnimatorListener(bar).onAnimationEnd(animator);
        assertNull(bar.cradleAnimator);
        assertEquals(0, bar.runningAnimations);

        // fab at the end: the pending menu replaces the menu once, then the menu moves to the start
        bar.pendingMenuResId = R.menu.bar_menu;
        MenuAnimatorListener listener = new MenuAnimatorListener(bar, menuView, 1, true);
        // The listener is ended twice to show the pending menu is applied once. pendingMenuResId
        // drops to 0, and the menu holds bar_menu's single item rather than two copies.
        listener.onAnimationEnd(animator);
        listener.onAnimationEnd(animator);
        assertEquals(0, bar.pendingMenuResId);
        assertEquals(1, bar.getMenu().size());
        // The menu's move is run by idling the looper. Its visual left edge, left plus
        // translation, should then sit at the content inset start within half a pixel.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bar.getCurrentContentInsetStart(), menuView.getLeft() + menuView.getTranslationX(), 0.5f);

        bar.pendingMenuResId = R.menu.bar_menu;
        MenuAnimatorListener cancelled = new MenuAnimatorListener(bar, menuView, 0, true);
        // After a cancel, the following end must not consume the pending menu, so the resource id
        // stays set.
        cancelled.onAnimationCancel(animator);
        cancelled.onAnimationEnd(animator);
        assertEquals(R.menu.bar_menu, bar.pendingMenuResId);
        assertEquals(bar.getCurrentContentInsetStart(), menuView.getLeft() + menuView.getTranslationX(), 0.5f);
    }

    @Test
    public void fileManagerIntentOpensDownloadFolder() {
        // Built from an empty DownloadInfo and a folder path. The intent should carry the prefixed
        // browse action, the folder as CurrentDir, and CurrentMode 1.
        Intent intent = new BrowseFileIntentBuilder(RuntimeEnvironment.getApplication(),
                new com.ss.android.socialbase.downloader.u.DownloadInfo(), "/sdcard/Download").buildIntent();
        assertEquals(DownloadConstants.packagePrefix + ".filemanager.intent.action.BROWSER_FILE", intent.getAction());
        assertEquals("/sdcard/Download", intent.getStringExtra("CurrentDir"));
        assertEquals(1, intent.getIntExtra("CurrentMode", 0));
        // Exactly these three flags are expected, with no other flag bits set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY,
                intent.getFlags());
    }
}
