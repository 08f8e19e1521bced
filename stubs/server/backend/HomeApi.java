/*
 * Part of the backend stand-in: the template catalog (categories of .svga and .pag templates with
 * covers, slot pictures and music, made into files/home/) and the Home tab's endpoint
 * /v_pku/getHomeData_v1.php: each category with its first templates, then the video banner row.
 */
package backend;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeApi implements Backend.Area {

    static final String FILES = "http://res.example/home/";
    /** Category type, Chinese name, English name, number of templates. */
    static final Object[][] CATEGORIES = {
            {1, "生日", "Birthday", 28},
            {2, "爱情", "Love", 5},
            {3, "旅行", "Travel", 5},
    };
    private static final String[] WORDS = {"Sweet", "Bright", "Happy", "Golden", "Little", "Lucky", "Sunny"};
    private static final int HOME_ITEMS = 6;
    private static List<Map<String, Object>> templates;
    private static final List<Integer> typeOf = new ArrayList<>();

    @Override
    public void register(BackendServer server) throws Exception {
        templates(server.dataDir());
        server.api("/v_pku/getHomeData_v1.php", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object[] c : CATEGORIES) {
                rows.add(category((int) c[0], DataMaker.page(ofType((int) c[0]), 0, HOME_ITEMS)));
            }
            rows.add(DataMaker.obj("id", 0, "name", "视频壁纸", "e_name", "Video wallpaper", "type", 1, "itemType", 1, "arrData", List.of()));
            return DataMaker.json(DataMaker.obj("isRequest", true, "data", rows));
        });
    }

    /** A category row (SvgaResTypeBean) holding the given templates; type 0 is the hot list. */
    static Map<String, Object> category(int type, List<Map<String, Object>> arrData) {
        Object[] c = type == 0 ? new Object[]{0, "热门", "Hot"} : CATEGORIES[type - 1];
        return DataMaker.obj("id", type, "name", c[1], "e_name", c[2], "type", type, "itemType", 0, "arrData", arrData);
    }

    /** Templates of a category in catalog order, or all of them by use count for type 0. */
    static List<Map<String, Object>> ofType(int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < templates.size(); i++) {
            if (type == 0 || typeOf.get(i) == type) list.add(templates.get(i));
        }
        if (type == 0) list.sort((a, b) -> Integer.parseInt((String) b.get("userCount")) - Integer.parseInt((String) a.get("userCount")));
        return list;
    }

    static synchronized List<Map<String, Object>> templates(File dataDir) throws Exception {
        if (templates != null) return templates;
        File dir = new File(dataDir, "files/home");
        DataMaker.svga(new File(dir, "svga/portrait.svga"), 360, 640, 20, 40, 1, "img_1", "img_2", "txt_1");
        DataMaker.svga(new File(dir, "svga/landscape.svga"), 640, 360, 20, 40, 2, "img_1", "img_2", "img_3");
        DataMaker.pag(new File(dir, "pag/photo_text.pag"), 720, 1280, 4, 2, "Happy day");
        DataMaker.png(new File(dir, "slot/portrait.png"), 162, 192, 0x4477AA, "photo");
        DataMaker.png(new File(dir, "slot/landscape.png"), 190, 162, 0x44AA77, "photo");
        DataMaker.png(new File(dir, "slot/text.png"), 324, 96, 0x333333, "text");
        DataMaker.mp3(new File(dir, "music/happy_tune.mp3"), 6, 523);
        DataMaker.mp3(new File(dir, "music/calm_tune.mp3"), 6, 330);
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 0;
        for (Object[] c : CATEGORIES) {
            for (int i = 0; i < (int) c[3]; i++) {
                id++;
                String name = WORDS[(id + i) % WORDS.length] + " " + c[2] + " " + (i + 1);
                DataMaker.png(new File(dir, "cover/" + id + ".png"), 120, 160, java.awt.Color.HSBtoRGB(id / 40f, 0.6f, 0.85f), c[2] + " " + (i + 1));
                int kind = i % 4; // 0, 2: portrait .svga, 1: landscape .svga, 3: .pag
                List<Object> slots = new ArrayList<>();
                if (kind == 3) {
                    slots.add(slot(0, "0", "slot/portrait.png", null));
                    slots.add(slot(0, "1", "slot/portrait.png", null));
                    slots.add(slot(1, "0", "slot/text.png", "Happy day"));
                } else if (kind == 1) {
                    for (int s = 1; s <= 3; s++) slots.add(slot(0, "img_" + s, "slot/landscape.png", null));
                } else {
                    slots.add(slot(0, "img_1", "slot/portrait.png", null));
                    slots.add(slot(0, "img_2", "slot/portrait.png", null));
                    slots.add(slot(1, "txt_1", "slot/text.png", "Happy " + c[2]));
                }
                Map<String, Object> t = DataMaker.obj("id", id, "resid", 1000 + id, "imgname", name,
                        "userCount", String.valueOf(id * 7919 % 40000), "creatTime", String.format("2024-05-%02d 10:%02d:00", 1 + id % 28, id % 60),
                        "sn_img_path", FILES + "cover/" + id + ".png", "imgNum", kind == 1 ? 3 : 2, "Jres_arr", slots,
                        "direction", kind == 1 ? 1 : 0, "_isTxt", kind == 1 ? 0 : 1, "isPag", kind == 3 ? 1 : 0, "isFree", 1,
                        "respath", FILES + (kind == 3 ? "pag/photo_text.pag" : kind == 1 ? "svga/landscape.svga" : "svga/portrait.svga"),
                        "musicpath", FILES + (id % 2 == 0 ? "music/happy_tune.mp3" : "music/calm_tune.mp3"));
                list.add(t);
                typeOf.add((int) c[0]);
            }
        }
        templates = list;
        return list;
    }

    /** A slot (SvgaResChildBean): type 1 is a text, any other an image, as the app reads them. */
    private static Map<String, Object> slot(int type, String name, String picture, String text) {
        return DataMaker.obj("type", type, "name", name, "isVideoCover", 0, "imgPath", FILES + picture,
                "text", text == null ? "" : text, "size", text == null ? 0 : 28, "color", text == null ? "" : "#FFFFFF");
    }
}
