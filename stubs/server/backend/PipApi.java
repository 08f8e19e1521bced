/*
 * Part of the backend stand-in: picture-in-picture templates (made into files/pip/: .svga frames
 * with a "video" slot and a "photo" slot, covers, slot pictures, an AAC tune), the template list
 * /v_pku/getPipResVideoData.php?page=&type= (pages of 20; type -1 is all, 1-4 one theme) and the
 * cover search /v_pku/sreach_v1_coverResData.php (form key, page: templates whose name holds the
 * key; isRequest is false when nothing matches). The cover search's default key is type 5's.
 * /qupingtu/addiosUsercount.php (form ResId) counts one more use of that PIP or Home template,
 * which its list then shows as userCount.
 */
package backend;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PipApi implements Backend.Area {

    static final String FILES = "http://res.example/pip/";
    static final int PAGE_SIZE = 20;
    /** Theme name, cover colour; the last theme's templates are landscape. */
    private static final Object[][] THEMES = {{"Heart", 0xCC3366}, {"Film", 0x336699}, {"Star", 0xCC9933}, {"Sky", 0x3399CC}};
    private static final int TEMPLATES = 22;
    private final List<Map<String, Object>> templates = new ArrayList<>();
    private final List<Integer> themeOf = new ArrayList<>();

    @Override
    public void register(BackendServer server) throws Exception {
        File dir = new File(server.dataDir(), "files/pip");
        DataMaker.svga(new File(dir, "svga/pip_portrait.svga"), 360, 640, 20, 40, 0, "video", "photo");
        DataMaker.svga(new File(dir, "svga/pip_landscape.svga"), 640, 360, 20, 40, 0, "video", "photo");
        DataMaker.png(new File(dir, "slot/portrait.png"), 162, 576, 0x777777, "slot");
        DataMaker.png(new File(dir, "slot/landscape.png"), 288, 324, 0x777777, "slot");
        aac(new File(dir, "music/pip_tune.aac"), 4, 440);
        for (Object[] t : THEMES) {
            DataMaker.png(new File(dir, "cover/" + t[0] + ".png"), 120, 213, (int) t[1], (String) t[0]);
        }
        for (int i = 1; i <= TEMPLATES; i++) {
            int theme = (i - 1) % THEMES.length;
            boolean landscape = theme == THEMES.length - 1;
            String slot = FILES + (landscape ? "slot/landscape.png" : "slot/portrait.png");
            List<Object> slots = List.of(
                    DataMaker.obj("type", 0, "name", "video", "isVideoCover", 1, "imgPath", slot, "text", "", "size", 0, "color", ""),
                    DataMaker.obj("type", 0, "name", "photo", "isVideoCover", 0, "imgPath", slot, "text", "", "size", 0, "color", ""));
            templates.add(DataMaker.obj("id", i, "resid", 3000 + i, "imgname", THEMES[theme][0] + " frame " + i,
                    "userCount", String.valueOf(i * 3917 % 20000), "creatTime", String.format("2024-06-%02d 09:%02d:00", 1 + i % 28, i),
                    "sn_img_path", FILES + "cover/" + THEMES[theme][0] + ".png", "imgNum", 2, "Jres_arr", slots,
                    "direction", landscape ? 1 : 0, "_isTxt", 0, "isPag", 0, "isFree", 1,
                    "respath", FILES + (landscape ? "svga/pip_landscape.svga" : "svga/pip_portrait.svga"),
                    "musicpath", FILES + "music/pip_tune.aac"));
            themeOf.add(theme + 1);
        }
        SearchApi.key("5", (String) THEMES[1][0]);
        server.api("/v_pku/getPipResVideoData.php", r -> {
            int type = r.getInt("type", -1);
            List<Map<String, Object>> found = new ArrayList<>();
            for (int i = 0; i < templates.size(); i++) {
                if (type <= 0 || themeOf.get(i) == type) found.add(templates.get(i));
            }
            return answer(true, type, DataMaker.page(found, r.getInt("page", 0), PAGE_SIZE));
        });
        server.api("/v_pku/sreach_v1_coverResData.php", r -> {
            String key = r.get("key", "").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> t : templates) {
                if (!key.isEmpty() && ((String) t.get("imgname")).toLowerCase(Locale.ROOT).contains(key)) found.add(t);
            }
            return answer(!found.isEmpty(), 0, DataMaker.page(found, r.getInt("page", 0), PAGE_SIZE));
        });
        server.api("/qupingtu/addiosUsercount.php", r -> {
            int resid = r.getInt("ResId", -1);
            List<Map<String, Object>> all = new ArrayList<>(templates);
            all.addAll(HomeApi.templates(server.dataDir()));
            for (Map<String, Object> t : all) {
                if ((int) t.get("resid") == resid) {
                    synchronized (t) {
                        t.put("userCount", String.valueOf(Integer.parseInt((String) t.get("userCount")) + 1));
                    }
                    return DataMaker.json(DataMaker.obj("isRequest", true));
                }
            }
            return DataMaker.json(DataMaker.obj("isRequest", false));
        });
    }

    /** The SvgaResBaseBean shape: one row holding the page of templates. */
    private static String answer(boolean isRequest, int type, List<Map<String, Object>> page) {
        return DataMaker.json(DataMaker.obj("isRequest", isRequest, "data", List.of(DataMaker.obj("id", type,
                "name", "画中画", "e_name", "Picture in picture", "type", type, "itemType", 0, "arrData", page))));
    }

    /** A sine tone of freq Hz as AAC (ADTS), the form the PIP maker loops and muxes. */
    private static void aac(File file, int seconds, int freq) throws IOException, InterruptedException {
        if (file.isFile()) return;
        file.getParentFile().mkdirs();
        File tmp = new File(file.getParentFile(), "tmp-" + file.getName());
        Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "sine=frequency=" + freq + ":duration=" + seconds, "-c:a", "aac", "-b:a", "32k", tmp.getPath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (p.waitFor() != 0 || !tmp.renameTo(file)) throw new IOException("ffmpeg failed for " + file);
    }
}
