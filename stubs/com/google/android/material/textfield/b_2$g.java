package com.google.android.material.textfield;

import ui.accessibility.TouchExplorationCallback;

/**
 * Stand-in for material's obfuscated touch-exploration callback of the dropdown end-icon delegate
 * (an inner class in the original, hence the name and the field this$0).
 */
public class b_2$g implements TouchExplorationCallback {
    public final b_2 this$0;

    public b_2$g(b_2 owner) {
        this.this$0 = owner;
    }
}
