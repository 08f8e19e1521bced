/*
 * Part of the backend stand-in: the Menu tab's video tools. Opening clips (short MP4s made by
 * ffmpeg into files/startvideo/, with covers) for /phpservice/video/video_akugetStartvideoData.php
 * (JbaseBean: J_return, J_data[] of JCbean id, title, image, path; paged by page and size), and the
 * edit screen's text pictures (files/txtpng/) for /cts/getTxtList.php (UrlBaseBean.data[] of
 * ResBean bigimage; 100 a page).
 */
package backend;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StartVideoApi implements Backend.Area {

    static final String FILES = "http://api.example/startvideo/";
    static final String TXT_FILES = "http://app.service.example/txtpng/";
    /** Title and length in seconds of each opening clip. */
    private static final Object[][] CLIPS = {{"Countdown", 2}, {"Hello", 3}, {"Title card", 4}, {"Intro", 5}};
    private static final String[] TEXTS = {"Hello", "Happy day", "Love", "Wow", "Good night", "Cheers"};

    @Override
    public void register(BackendServer server) throws Exception {
        File dir = new File(server.dataDir(), "files/startvideo");
        List<Map<String, Object>> clips = new ArrayList<>();
        for (int i = 0; i < CLIPS.length; i++) {
            String name = "clip" + (i + 1);
            DataMaker.mp4(new File(dir, name + ".mp4"), (int) CLIPS[i][1], 360, 640);
            DataMaker.png(new File(dir, name + ".png"), 180, 320, java.awt.Color.HSBtoRGB(i / 5f, 0.6f, 0.8f), (String) CLIPS[i][0]);
            clips.add(DataMaker.obj("id", String.valueOf(i + 1), "title", CLIPS[i][0],
                    "image", FILES + name + ".png", "path", FILES + name + ".mp4"));
        }
        server.api("/phpservice/video/video_akugetStartvideoData.php", r -> DataMaker.json(DataMaker.obj(
                "J_return", true, "J_data", DataMaker.page(clips, r.getInt("page", 0), r.getInt("size", 20)))));

        File txtDir = new File(server.dataDir(), "files/txtpng");
        List<Map<String, Object>> texts = new ArrayList<>();
        for (int i = 0; i < TEXTS.length; i++) {
            DataMaker.png(new File(txtDir, (i + 1) + ".png"), 240, 80, java.awt.Color.HSBtoRGB(i / 7f, 0.7f, 0.6f), TEXTS[i]);
            texts.add(DataMaker.obj("title", TEXTS[i], "bigimage", TXT_FILES + (i + 1) + ".png"));
        }
        server.api("/cts/getTxtList.php", r -> DataMaker.json(DataMaker.obj(
                "J_return", true, "data", DataMaker.page(texts, r.getInt("page", 0), 100))));
    }
}
