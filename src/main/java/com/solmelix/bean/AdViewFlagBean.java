/*
 * Serializable pair of a boolean flag and a date string.
 */
package com.solmelix.bean;

import java.io.Serializable;

public class AdViewFlagBean implements Serializable {
    public boolean isonClick;
    public String  mdate;
}
