package com.alvazo.npclib.www.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Caches response texts as files in a folder, one file per key (a URL or a class name).
 */
public class FileCache {

    private static File cacheFile(String dir, String key) {
        return new File(dir, "cache_" + Integer.toHexString(key.hashCode()));
    }

    public static boolean fileCacheExist(String dir, String key) {
        return cacheFile(dir, key).isFile();
    }

    /** Returns the cached text, or "" when it cannot be read. */
    public static String readCacheFile(String dir, String key) {
        try {
            return new String(Files.readAllBytes(cacheFile(dir, key).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.LogError("FileCache", e.toString());
            return "";
        }
    }

    public static void saveCacheFile(String dir, String content, String key) {
        File file = cacheFile(dir, key);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtil.LogError("FileCache", e.toString());
        }
    }
}
