package com.alvazo.npclib.www.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Downloads the file named by the extra "value" (a HashMap with "apkname" and "path", the URL)
 * into the app's external files folder on a worker thread, then stops itself.
 */
public class DownService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Object value = intent == null ? null : intent.getSerializableExtra("value");
        if (!(value instanceof Map)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Map<?, ?> map = (Map<?, ?>) value;
        final String url = String.valueOf(map.get("path"));
        String name = String.valueOf(map.get("apkname"));
        if (!name.endsWith(".apk")) name = name + ".apk";
        final File dest = new File(getExternalFilesDir(null), name);
        new Thread(() -> {
            download(url, dest);
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private void download(String url, File dest) {
        HttpURLConnection conn = null;
        File part = new File(dest.getPath() + ".part");
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtil.LogError("DownService", url + ": HTTP " + conn.getResponseCode());
                return;
            }
            dest.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[16384];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            }
            if (!part.renameTo(dest)) throw new IOException("cannot rename " + part);
            LogUtil.LogInfo("DownService", "downloaded " + dest);
        } catch (IOException e) {
            LogUtil.LogError("DownService", url + ": " + e);
            part.delete();
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
