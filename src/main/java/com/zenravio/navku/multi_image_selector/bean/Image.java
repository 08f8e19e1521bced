/*
 * Holds one picked image's file path, display name, timestamp, content Uri and list position, and
 * lets Android pass it between components as a Parcel. Two Image objects count as equal when their
 * paths match ignoring case, so list lookups find the same file even through different instances.
 */
package com.zenravio.navku.multi_image_selector.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {

    public String path;
    public String name;
    public long time;
    public Uri imgurl;
    public int position;



    public Image(){}


    public Image(String path, String name, long time,Uri url) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.imgurl=url;
    }

    /**
     * Casts the argument and compares paths case-insensitively; when the cast throws
     * ClassCastException the stack trace is printed and Object's identity comparison decides
     * instead.
     */
    @Override
    public boolean equals(Object o) {
        try {
            Image other = (Image) o;
            return this.path.equalsIgnoreCase(other.path);
        }catch (ClassCastException e){
            e.printStackTrace();
        }
        return super.equals(o);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.imgurl, flags);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeInt(this.position);
        dest.writeLong(this.time);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (Uri, name, path, position,
     * time); changing one order without the other restores the fields into the wrong slots.
     */
    protected Image(Parcel in) {
        this.imgurl = in.readParcelable(Uri.class.getClassLoader());
        this.name = in.readString();
        this.path = in.readString();
        this.position = in.readInt();
        this.time = in.readLong();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
