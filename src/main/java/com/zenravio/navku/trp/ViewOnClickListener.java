package com.zenravio.navku.trp;

import android.view.View;

public interface ViewOnClickListener {
    /**
     * Forwards a view click to the implementer.
     */
    void onViewClickListener(View view);
}
