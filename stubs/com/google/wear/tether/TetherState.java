// Stand-in for com.google.wear.tether.TetherState: whether the watch runs tethered.
package com.google.wear.tether;

public final class TetherState {
    private final boolean tethered;

    public TetherState(boolean tethered) {
        this.tethered = tethered;
    }

    public boolean isTethered() {
        return tethered;
    }
}
