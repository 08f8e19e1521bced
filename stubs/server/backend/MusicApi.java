/*
 * Part of the backend stand-in: background music. A catalog of short tunes (sine tones made by
 * ffmpeg into files/music/, each its own pitch and length) for
 * /phpservice/OldCode/getGlobalMusicData.php?page=&size= and the search
 * /OldCode/music_res/getSearchMusic_V3.php (form temp = key, page; 20 a page), both in the shape
 * {"J_return":..,"J_data":[{name,time_size,musicpath}]}. The search's default key (type 3) is
 * given to SearchApi; a search that finds nothing answers J_return false.
 */
package backend;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MusicApi implements Backend.Area {

    static final String FILES = "http://music.example/music/";
    static final String[] NAMES = {"Sunny Morning", "Rainy Window", "Night Drive", "Ocean Breeze", "Sunset Road",
            "City Lights", "Forest Walk", "Birthday Tune", "Slow Dance", "Summer Party", "Winter Snow", "Spring Garden",
            "Love Letter", "Travel Diary", "Night Sky", "Morning Coffee", "Sunny Beach", "Rain Dance", "Quiet Lake",
            "Road Trip", "Starry Night", "Autumn Leaves", "Wedding Bells", "Sweet Dreams"};
    private static final int SEARCH_PAGE = 20;

    @Override
    public void register(BackendServer server) throws Exception {
        File dir = new File(server.dataDir(), "files/music");
        List<Map<String, Object>> music = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            String file = NAMES[i].toLowerCase(Locale.ROOT).replace(' ', '_') + ".mp3";
            int seconds = 2 + i % 3;
            DataMaker.mp3(new File(dir, file), seconds, 220 + 20 * i);
            music.add(DataMaker.obj("id", String.valueOf(i + 1), "name", NAMES[i], "time_size", String.valueOf(seconds),
                    "musicpath", FILES + file));
        }
        SearchApi.key("3", "Sun");
        server.api("/phpservice/OldCode/getGlobalMusicData.php", r -> DataMaker.json(DataMaker.obj(
                "J_return", true, "J_data", DataMaker.page(music, r.getInt("page", 0), r.getInt("size", 20)))));
        server.api("/OldCode/music_res/getSearchMusic_V3.php", r -> {
            String key = r.get("temp", "").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> m : music) {
                if (!key.isEmpty() && ((String) m.get("name")).toLowerCase(Locale.ROOT).contains(key)) found.add(m);
            }
            return DataMaker.json(DataMaker.obj("J_return", !found.isEmpty(),
                    "J_data", DataMaker.page(found, r.getInt("page", 0), SEARCH_PAGE)));
        });
    }
}
