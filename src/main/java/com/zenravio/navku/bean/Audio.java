package com.zenravio.navku.bean;

import java.util.Objects;

/**
 * One media file row (table xvideoes); two rows are the same file when their paths match.
 */
public class Audio {
    public String album;
    public String title;
    public String artist;
    public String displayName;
    public String mimeType;
    public String path;
    public long size;
    /** Milliseconds. */
    public long duration;
    public String image;

    @Override
    public boolean equals(Object o) {
        return o instanceof Audio && Objects.equals(path, ((Audio) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
