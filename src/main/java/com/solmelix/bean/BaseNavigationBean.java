/*
 * Serializable wrapper for a code, a request flag and a NatigationpageBean list.
 */
package com.solmelix.bean;

import java.io.Serializable;
import java.util.List;

public class BaseNavigationBean implements Serializable {
    public int code;
    public boolean isrequest;
    public List<NatigationpageBean> data;
}
