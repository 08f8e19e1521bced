package com.zenravio.navku.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Positive button of the colour dialog: gets the chosen colour and all colours the picker holds.
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
