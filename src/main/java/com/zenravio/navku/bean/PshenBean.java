/*
 * Holds an opcode and a token along with int video, category, play list and paging numbers.
 */
package com.zenravio.navku.bean;

import java.io.Serializable;

public class PshenBean implements Serializable {
    public String opcode;
    public String token;
    public int videoid;
    public int category;
    public int playlistid;
    public int pagenum;
    public int pagecount;
}
