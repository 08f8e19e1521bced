/*
 * Part of the backend stand-in: the app's own service pages. The update check
 * (/app_version/check_version.php) offers the release kept in app/versions.properties when it is
 * newer than the version the app sends, with a download made into files/app_version/apk/; the
 * feedback form (/app/feedback/feedback.php) keeps what is posted and gives it back to a GET; the
 * legal and company pages are small HTML files under files/web/ and files/phpservice/web/.
 */
package backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AppApi implements Backend.Area {

    static final String APK_URL = "http://app.videoapp.example/app_version/apk/";
    private final List<Map<String, Object>> feedback = new ArrayList<>();

    @Override
    public void register(BackendServer server) throws Exception {
        File dir = server.dataDir();
        Properties versions = versions(dir);
        for (String key : versions.stringPropertyNames()) {
            if (key.endsWith(".versionCode")) apk(dir, versions, key.substring(0, key.length() - ".versionCode".length()));
        }
        page(new File(dir, "files/web/global_ky_privacy_policy.html"), "Privacy policy",
                "We keep only what you send us: your feedback and the contact you give with it.");
        page(new File(dir, "files/web/global_ky_user_rule.html"), "User agreement",
                "Use the app and the videos you make with it in line with the law and other people's rights.");
        page(new File(dir, "files/web/user_rule.html"), "User rules", "Be kind in comments and publish only your own videos.");
        page(new File(dir, "files/web/app_use_rule.html"), "Terms of use", "By starting the app you agree to the user agreement and the privacy policy.");
        page(new File(dir, "files/phpservice/web/global_company.html"), "Contact us", "Write to us through Settings, Feedback.");

        server.api("/app_version/check_version.php", r -> {
            String body = new String(r.body, StandardCharsets.UTF_8);
            String pack = field(body, "app_packName");
            int code = Integer.parseInt(field(body, "app_versionCode"));
            Properties p = versions(dir);
            String latest = p.getProperty(pack + ".versionCode");
            if (latest == null || Integer.parseInt(latest) <= code) {
                return DataMaker.json(DataMaker.obj("J_return", false, "J_data", null));
            }
            String name = apkName(p, pack);
            return DataMaker.json(DataMaker.obj("J_return", true, "J_data", DataMaker.obj(
                    "app_packName", pack, "app_versionCode", Integer.parseInt(latest),
                    "upCode", Integer.parseInt(p.getProperty(pack + ".upCode", "0")),
                    "app_Name", name, "downUrl", APK_URL + name + ".apk",
                    "comment", p.getProperty(pack + ".comment", ""))));
        });

        server.api("/app/feedback/feedback.php", r -> {
            synchronized (feedback) {
                if (r.method.equals("GET")) return DataMaker.json(DataMaker.obj("J_return", true, "J_data", feedback));
                String content = r.get("content", null);
                if (content == null) throw new IllegalArgumentException("no content");
                feedback.add(DataMaker.obj("id", feedback.size() + 1, "content", content,
                        "user", r.get("user", ""), "time", System.currentTimeMillis()));
                return DataMaker.json(DataMaker.obj("J_return", true, "J_data", DataMaker.obj("id", feedback.size())));
            }
        });
    }

    /** The releases on offer, per package; written with this app's next release if missing. */
    private static Properties versions(File dir) throws IOException {
        File f = new File(dir, "app/versions.properties");
        if (!f.isFile()) {
            f.getParentFile().mkdirs();
            Files.writeString(f.toPath(), "# Latest release per package: versionCode, versionName, upCode (1: forced), comment\n"
                    + "com.zenravio.video.versionCode=2\n"
                    + "com.zenravio.video.versionName=1.1\n"
                    + "com.zenravio.video.upCode=0\n"
                    + "com.zenravio.video.comment=Version 1.1: faster video making and new templates.\n");
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(f)) {
            p.load(in);
        }
        return p;
    }

    private static String apkName(Properties p, String pack) {
        return pack + "_" + p.getProperty(pack + ".versionName", p.getProperty(pack + ".versionCode"));
    }

    /** The offered download: a small zip naming the package and release. */
    private static void apk(File dir, Properties p, String pack) throws IOException {
        File f = new File(dir, "files/app_version/apk/" + apkName(p, pack) + ".apk");
        if (f.isFile()) return;
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f); ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write((pack + " " + p.getProperty(pack + ".versionCode") + " " + p.getProperty(pack + ".versionName"))
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
    }

    private static void page(File f, String title, String text) throws IOException {
        if (f.isFile()) return;
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head>\n<body><h1>" + title + "</h1><p>" + text + "</p></body></html>\n");
    }

    /** A string or number member of the flat JSON object the app sends. */
    private static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(?:\"([^\"]*)\"|(-?\\d+))").matcher(json);
        if (!m.find()) throw new IllegalArgumentException("no " + key);
        return m.group(1) != null ? m.group(1) : m.group(2);
    }
}
