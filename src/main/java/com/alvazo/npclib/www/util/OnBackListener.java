package com.alvazo.npclib.www.util;

/**
 * Hands a JS bridge event (a type code and its value) back to the screen that hosts it.
 */
public interface OnBackListener {
    void onBackListener(int type, Object value);
}
