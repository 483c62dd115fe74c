package com.google.android.material.textfield;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Stand-in for material's obfuscated end-icon delegate of a dropdown field: the field and its end
 * icon.
 */
public class b_2 {
    public final TextInputLayout a;
    public final CheckableImageButton c;

    public b_2(TextInputLayout a, CheckableImageButton c) {
        this.a = a;
        this.c = c;
    }
}
