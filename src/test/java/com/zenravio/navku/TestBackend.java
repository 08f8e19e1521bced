package com.zenravio.navku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.Backend;

/**
 * Starts the backend stand-in once per JVM on a free port of 127.0.0.1 with target/server-data as
 * its data folder, and sends all of the JVM's HTTP through it as a proxy. The port is kept in a
 * system property, so test classes in other Robolectric sandboxes reuse the same server. It also
 * hands FileDownloader its download service when the app binds it, as Android would, so that
 * downloads from the stand-in run.
 */
public class TestBackend {
    private static final String PORT = "backend.standin.port";

    public static synchronized int start() throws Exception {
        String port = System.getProperty(PORT);
        if (port == null) {
            port = String.valueOf(Backend.create(new File("target/server-data")).start(0));
            System.setProperty(PORT, port);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
        Application app = RuntimeEnvironment.getApplication();
        Class<FileDownloadService.SeparateProcessService> service = FileDownloadService.SeparateProcessService.class;
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
                Robolectric.buildService(service).create().get().onBind(new Intent(app, service)));
        return Integer.parseInt(port);
    }
}
