package com.solmelix.view.header;

import android.app.Activity;
import android.view.View;

/**
 * Builds and fills the view of one banner page.
 */
public interface Holder<T> {
    View createView(Activity activity);

    void UpdateUI(Activity activity, int position, T data);
}
