/*
 * Single-method callback that delivers one untyped result object to its receiver.
 */
package com.zenravio.navku.trp;

public interface ObjectCallBack {
    void callBack(Object arg);
}
