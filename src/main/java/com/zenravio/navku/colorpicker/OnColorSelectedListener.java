package com.zenravio.navku.colorpicker;

/**
 * Told each time the user picks a colour on the wheel.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
