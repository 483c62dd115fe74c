package com.google.android.material.textfield;

import ui.accessibility.TouchExplorationCallback;

/**
 * Stand-in for material's touch-exploration callback of the dropdown end-icon delegate.
 */
public class DropdownTouchExplorationCallback implements TouchExplorationCallback {
    public final DropdownEndIconDelegate delegate;

    public DropdownTouchExplorationCallback(DropdownEndIconDelegate delegate) {
        this.delegate = delegate;
    }
}
