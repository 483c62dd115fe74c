package com.google.android.material.textfield;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Stand-in for material's end-icon delegate of a dropdown field: the field and its end icon.
 */
public class DropdownEndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public DropdownEndIconDelegate(TextInputLayout textInputLayout, CheckableImageButton endIconView) {
        this.textInputLayout = textInputLayout;
        this.endIconView = endIconView;
    }
}
