package com.solmelix.uitl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Downloads the file named by the extra "value" into the app's external "APK" folder on a
 * worker thread, then stops itself. "value" is the URL as a String, or a map whose "path" entry
 * is the URL (a promoted app's map also names its "apkPackage").
 */
public class DownService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Object value = intent == null ? null : intent.getSerializableExtra("value");
        String url = null;
        String name = null;
        if (value instanceof String) {
            url = (String) value;
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            url = map.get("path") == null ? null : String.valueOf(map.get("path"));
            name = map.get("apkPackage") == null ? null : map.get("apkPackage") + ".apk";
        }
        if (XUtil.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (XUtil.isEmpty(name)) {
            name = FileCache.getFileName(stripQuery(url));
        }
        final String from = url;
        final File dest = new File(getExternalFilesDir("APK"), name);
        new Thread(() -> {
            download(from, dest);
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private static String stripQuery(String url) {
        int q = url.indexOf('?');
        return q >= 0 ? url.substring(0, q) : url;
    }

    private void download(String url, File dest) {
        HttpURLConnection conn = null;
        File part = new File(dest.getPath() + ".part");
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("DownService", url + ": HTTP " + conn.getResponseCode());
                return;
            }
            dest.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[16384];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            if (!part.renameTo(dest)) {
                throw new IOException("cannot rename " + part);
            }
            Log.i("DownService", "downloaded " + dest);
        } catch (IOException e) {
            Log.e("DownService", url + ": " + e);
            part.delete();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
