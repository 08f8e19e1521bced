package com.solmelix.view.util;

/**
 * Makes a new page holder (a com.solmelix.view.header.Holder) for ConvenientBanner.
 */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
