/*
 * Part of the backend stand-in: the music photo albums. /qupingtu/v3_getMusicPhotoData.php (portrait,
 * files/musicphoto/N_direction_D_ressimple.svga) and /qupingtu/v3_getMusicVPhotoData.php (landscape,
 * direction 1, files/musicvphoto/N_hdirection_D_ressimple.svga) each give one album per photo
 * count N = 2..9 in direction variant 1, in the shape {"isRequest":true,"data":[{"arrData":[...]}]};
 * the app swaps D (1 left, 2 top, 3 right, 4 bottom: where the photos come in from).
 */
package backend;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MusicPhotoApi implements Backend.Area {

    @Override
    public void register(BackendServer server) throws Exception {
        String portrait = albums(server.dataDir(), "musicphoto", "http://photo-api.example/musicphoto/", "_direction_", 0);
        String landscape = albums(server.dataDir(), "musicvphoto", "http://res.demo-site.example/musicvphoto/", "_hdirection_", 1);
        server.api("/qupingtu/v3_getMusicPhotoData.php", r -> portrait);
        server.api("/qupingtu/v3_getMusicVPhotoData.php", r -> landscape);
    }

    /** Makes the album files in files/folder and gives the endpoint's answer. */
    private static String albums(File dataDir, String folder, String url, String naming, int direction) throws Exception {
        File dir = new File(dataDir, "files/" + folder);
        int w = direction == 1 ? 640 : 360, h = direction == 1 ? 360 : 640;
        DataMaker.png(new File(dir, "slot.png"), w / 3, h / 3, 0x886644, "photo");
        DataMaker.mp3(new File(dir, "album_tune.mp3"), 6, 392);
        List<Map<String, Object>> albums = new ArrayList<>();
        for (int n = 2; n <= 9; n++) {
            String[] keys = new String[n];
            List<Object> slots = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                keys[i] = "img_" + (i + 1);
                slots.add(DataMaker.obj("type", 0, "name", keys[i], "isVideoCover", 0, "imgPath", url + "slot.png",
                        "text", "", "size", 0, "color", ""));
            }
            for (int d = 1; d <= 4; d++) {
                DataMaker.svga(new File(dir, n + naming + d + "_ressimple.svga"), w, h, 20, 40, d, keys);
            }
            albums.add(DataMaker.obj("id", n, "resid", (direction == 1 ? 3000 : 2000) + n, "imgname", n + " photos",
                    "userCount", String.valueOf(n * 1234), "creatTime", "2024-06-01 09:00:00", "sn_img_path", url + "slot.png",
                    "imgNum", n, "Jres_arr", slots, "direction", direction, "_isTxt", 0, "isPag", 0, "isFree", 1,
                    "respath", url + n + naming + "1_ressimple.svga", "musicpath", url + "album_tune.mp3"));
        }
        return DataMaker.json(DataMaker.obj("isRequest", true, "data", List.of(DataMaker.obj("id", 1, "name", "动感相册",
                "e_name", "Music photo album", "type", 0, "itemType", 0, "arrData", albums))));
    }
}
