/*
 * Serializable video entry that J_Bean keeps in its lists, with play list, video and category ids,
 * descriptive text, image and play URLs, and int counts for duration and size.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class P_vbean implements Serializable {
    /**
     * Uses the same fixed serial version as J_Bean and VoiceBean.
     */
    private static final long serialVersionUID = 1L;
    public int playlistid;
    public int videoid;
    public int videoseq;
    public int categoryid;
    public String name;
    public String subname;
    public String alias;
    public String director;
    public String playactor;
    public String area;
    public String pic;
    public String url;
    public String realurl;
    public String introduction;
    public int duration;
    public int updatecount;
    public int voidefilesize;
    public int istake;
}
