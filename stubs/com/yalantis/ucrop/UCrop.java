package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.AspectRatio;

/**
 * Stand-in for uCrop's UCrop builder: of(source, destination), withOptions, start(activity) starts
 * UCropActivity for REQUEST_CROP, and getOutput reads the cropped image's Uri from the result.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
    public static final String EXTRA_OUTPUT_OFFSET_X = EXTRA_PREFIX + ".OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = EXTRA_PREFIX + ".OffsetY";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Crop settings; only the preselected aspect ratio is used, since no screen offers the others. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatios) {
            // An index past the last ratio throws ArrayIndexOutOfBoundsException here, while uCrop
            // checks it first and throws IllegalArgumentException.
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, aspectRatios[selectedByDefault].x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, aspectRatios[selectedByDefault].y);
        }
    }
}
