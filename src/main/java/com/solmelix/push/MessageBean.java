package com.solmelix.push;

import java.io.Serializable;

/**
 * One push message; the fields are the columns of the Messages table.
 */
public class MessageBean implements Serializable {
    public String id;
    public String type;
    public String title;
    public String message;
    public String imagepath;
    public String url;
    public String time;
}
