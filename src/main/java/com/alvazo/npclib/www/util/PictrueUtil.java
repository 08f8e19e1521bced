package com.alvazo.npclib.www.util;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Puts a made video into a public folder and registers it with the media store.
 */
public class PictrueUtil {

    /** Copies srcPath to destDir/fileName and returns the new path (null if the copy failed). */
    public static String moveTotherFolders(String srcPath, String fileName, String destDir) {
        File dir = new File(destDir);
        dir.mkdirs();
        File dest = new File(dir, fileName);
        try {
            Files.copy(new File(srcPath).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return dest.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.LogError("PictrueUtil", e.toString());
            return null;
        }
    }

    /** Adds the video file at path to MediaStore so that galleries list it. */
    public void insertVideo(String path, Context context) {
        if (path == null) return;
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
