// Stand-in for com.google.wear.tether.TetherStateListener: told of each tether state change.
package com.google.wear.tether;

public interface TetherStateListener {
    void onTetherStateChanged(TetherState state);
}
