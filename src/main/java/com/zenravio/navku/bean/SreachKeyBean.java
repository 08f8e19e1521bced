/*
 * Pairs a string of data with an isRequest flag.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class SreachKeyBean implements Serializable {
    public String data;
    public boolean isRequest;
}
