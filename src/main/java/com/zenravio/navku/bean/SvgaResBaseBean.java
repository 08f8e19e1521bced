/*
 * Wraps an isRequest flag and a list of SvgaResTypeBean groups.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;
import java.util.List;

public class SvgaResBaseBean implements Serializable {
    public boolean isRequest;
    public List<SvgaResTypeBean> data;
}
