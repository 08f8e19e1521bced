package com.solmelix.uitl;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps to files.
 */
public class HandleFile {
    private static HandleFile instance;

    public static synchronized HandleFile getinstance() {
        if (instance == null) {
            instance = new HandleFile();
        }
        return instance;
    }

    /** Writes the bitmap to path as a JPEG. */
    public void SaveHostSreecn(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
