/*
 * Callback contract with start and finish hooks for video and an index update that takes a user
 * type.
 */
package com.zenravio.navku.trp;

public interface CameraVideoLinstener {
    void startVideo();
    void finishVideo();
    void updataResImageIndex(int user_type,int index);
}
