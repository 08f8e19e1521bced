package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for danikula AndroidVideoCache's HttpProxyCacheServer (no registry serves it). It runs no
 * local proxy: a URL not yet cached is handed back as it is for direct streaming while a background
 * download fills the cache; once the download is complete the cached file's file:// URL is returned.
 */
public class HttpProxyCacheServer {
    private final File dir;
    private final Set<String> loading = Collections.synchronizedSet(new HashSet<>());

    public HttpProxyCacheServer(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        if (!url.startsWith("http")) {
            return url;
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(url);
        File file = new File(dir, UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8))
                + (ext == null || ext.isEmpty() ? "" : "." + ext));
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        if (loading.add(url)) {
            new Thread(() -> download(url, file)).start();
        }
        return url;
    }

    /** Downloads into a partial file and renames it when complete, so only whole files count as cached. */
    private void download(String url, File file) {
        File part = new File(file.getPath() + ".download");
        try {
            dir.mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            part.renameTo(file);
        } catch (IOException e) {
            part.delete();
        } finally {
            loading.remove(url);
        }
    }
}
