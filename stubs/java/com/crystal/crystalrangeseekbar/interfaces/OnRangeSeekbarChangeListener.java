/*
 * A stand-in for the range listener of com.crystal:crystalrangeseekbar, because no version of that
 * library is served here. CrystalRangeSeekbar (the stand-in beside it) calls it with both ends of
 * the chosen range.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
