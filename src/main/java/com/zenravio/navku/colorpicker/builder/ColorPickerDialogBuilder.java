/*
 * Wraps a ColorPickerView in an AlertDialog through a chain of setters, each of which returns the
 * same builder. Setters that shape the wheel (initial colour, wheel type, density, live listener)
 * go to the picker view, while title and buttons go to the AlertDialog.Builder. The positive
 * button reads the picker's colour only when it is pressed. build() puts the picker into a padded
 * frame last, so the setters may be called in any order before it.
 */
package com.zenravio.navku.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.zenravio.navku.colorpicker.ColorPickerView;
import com.zenravio.navku.colorpicker.OnColorSelectedListener;

/**
 * Builds an AlertDialog around a ColorPickerView; the positive button hands over the chosen colour.
 */
public class ColorPickerDialogBuilder {
    /**
     * Holds the title, the buttons and the content view until build() creates the dialog.
     */
    private final AlertDialog.Builder builder;
    /**
     * Created with the builder, so every setter can forward to it before the dialog exists.
     */
    private final ColorPickerView pickerView;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        pickerView.setInitialColor(color);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        pickerView.setWheelType(wheelType);
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        pickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        pickerView.setOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        // The colour is read at click time, so it is whatever the wheel shows at that moment, not
        // the initial colour.
        builder.setPositiveButton(text, (dialog, which) -> {
            int color = pickerView.getSelectedColor();
            // The array passed as allColors holds one element, the same colour as
            // lastSelectedColor.
            listener.onClick(dialog, color, new Integer[]{color});
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        Context context = builder.getContext();
        // 24 dp turned into pixels by the screen density, rounded to the nearest pixel; at density
        // 2.75 this is 66 px.
        int pad = Math.round(24 * context.getResources().getDisplayMetrics().density);
        FrameLayout frame = new FrameLayout(context);
        // Left, top and right get the padding; the bottom gets none.
        frame.setPadding(pad, pad, pad, 0);
        // Each call adds the one pickerView to a new frame, and a view can have only one parent,
        // so build() is called once per builder.
        frame.addView(pickerView);
        builder.setView(frame);
        return builder.create();
    }
}
