package com.app.allmodel;

/**
 * Told the left and right thumb positions, in ms, each time either thumb moves.
 */
public interface OnRangeChangeListener {
    /**
     * Also fired by setMaxValue, which reports 0 and the new max.
     */
    void onRangeChanged(int left, int right);
}
