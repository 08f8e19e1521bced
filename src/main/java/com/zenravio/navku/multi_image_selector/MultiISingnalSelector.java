/*
 * Collects picker options through chained setters and sends them in the Intent that start() uses
 * to launch MultiImageSelectorActivity. The caller gets the result in onActivityResult under its
 * own request code.
 */
package com.zenravio.navku.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

/**
 * Builder that opens the picture picker; the picked Images come back in onActivityResult as a
 * parcelable list under "select_result".
 */
public class MultiISingnalSelector {
    /**
     * The key the picker activity uses for the ArrayList of Image it returns.
     */
    public static final String EXTRA_RESULT = "select_result";
    private boolean showCamera = true;
    /**
     * Upper limit on pictures in multi-select mode. The activity uses the same default of 9.
     */
    private int count = 9;
    private boolean single;

    public static MultiISingnalSelector create() {
        return new MultiISingnalSelector();
    }

    public MultiISingnalSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiISingnalSelector count(int count) {
        this.count = count;
        return this;
    }

    /**
     * In single mode the activity returns on the first tap, hides the Done button and does not use
     * count.
     */
    public MultiISingnalSelector single() {
        single = true;
        return this;
    }

    /**
     * Each option is always written to the Intent, so the activity's own defaults apply only to
     * launches that don't come through this builder.
     */
    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_COUNT, count);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SINGLE, single);
        activity.startActivityForResult(intent, requestCode);
    }
}
