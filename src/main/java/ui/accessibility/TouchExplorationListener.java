/*
 * Reacts to accessibility touch-exploration changes for a dropdown text field. When the field's
 * AutoCompleteTextView has no key listener, the end icon is marked not important for accessibility
 * while exploration is on, and important while it is off. equals and hashCode defer to owner, so
 * two listeners wrapping equal owners count as the same listener.
 */
package ui.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.DropdownTouchExplorationCallback;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback owner;

    public TouchExplorationListener(TouchExplorationCallback owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener other = ((TouchExplorationListener) object);
        return this.owner.equals(other.owner);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The owner must be a DropdownTouchExplorationCallback; any other TouchExplorationCallback
        // makes this cast throw ClassCastException.
        DropdownTouchExplorationCallback callback = (DropdownTouchExplorationCallback) this.owner;
        TextInputLayout inputLayout = callback.delegate.textInputLayout;
        // With no layout or no edit text there is nothing to update, so the state change is
        // ignored.
        if (inputLayout == null) {
            return;
        }
        // The layout's edit text must be an AutoCompleteTextView for this cast to succeed.
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) inputLayout.getEditText();
        if (autoCompleteTextView == null) {
            return;
        }
        // 不可编辑时按触摸浏览状态切换结束图标的无障碍重要性
        if (autoCompleteTextView.getKeyListener() == null) {
            CheckableImageButton endIconView = callback.delegate.endIconView;
            int mode = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            ViewCompat.setImportantForAccessibility(endIconView, mode);
        }
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

}
