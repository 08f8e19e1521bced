package com.zenravio.navku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.services.BaseFileServiceUIGuard;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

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
        // FileDownloader keeps its connection and message receiver in static fields: turn them to
        // this test's service, or a second test's downloads would report to nobody.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        ReflectionHelpers.setField(BaseFileServiceUIGuard.class,
                ReflectionHelpers.getField(FileDownloadServiceProxy.getImpl(), "handler"), "service", null);
        return Integer.parseInt(port);
    }
}
