/*
 * Serializable result holder with a result code and info, lists of P_vbean video entries, and
 * VoiceBean items as a list and singly.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;
import java.util.List;

public class J_Bean implements Serializable {
    /**
     * A fixed serial version keeps stored instances readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;
    public String resultcode;
    public String resultinfo;
    public int imagesrc;
    public List<P_vbean> videosplits;
    public boolean J_return;
    public List<VoiceBean> J_data;
    public List<P_vbean> rows;
    public VoiceBean X_data;
}
