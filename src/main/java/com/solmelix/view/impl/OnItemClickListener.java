package com.solmelix.view.impl;

/**
 * Tap on a banner page.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
