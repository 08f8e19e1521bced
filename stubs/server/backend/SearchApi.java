/*
 * Part of the backend stand-in: search. /qupingtu/getSreach_key.php?type= gives the default key
 * of a search ({"isRequest":true,"data":key}; type -6 is the template search, whose key is the
 * name of the largest category; other areas add theirs with key()), and
 * /v_pku/sreach_v1_dynamicResData.php (form key, page) gives the page of 20 templates whose name
 * or category contains the key, in the shape of getCenterData_v1.php. Only .svga templates are
 * found, since every result of this search opens the .svga template screen.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SearchApi implements Backend.Area {
    private static final Map<String, String> KEYS = new ConcurrentHashMap<>();

    /** Sets the default key that getSreach_key.php gives for a type. */
    public static void key(String type, String key) {
        KEYS.put(type, key);
    }

    @Override
    public void register(BackendServer server) throws Exception {
        HomeApi.templates(server.dataDir());
        Object[] largest = HomeApi.CATEGORIES[0];
        for (Object[] c : HomeApi.CATEGORIES) {
            if ((int) c[3] > (int) largest[3]) largest = c;
        }
        key("-6", (String) largest[2]);
        server.api("/qupingtu/getSreach_key.php", r -> {
            String key = KEYS.get(r.get("type", ""));
            return DataMaker.json(DataMaker.obj("isRequest", key != null, "data", key == null ? "" : key));
        });
        server.api("/v_pku/sreach_v1_dynamicResData.php", r -> {
            String key = r.get("key", "").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            for (int type = 1; type <= HomeApi.CATEGORIES.length; type++) {
                Object[] c = HomeApi.CATEGORIES[type - 1];
                boolean category = !key.isEmpty() && (((String) c[1]).contains(key) || ((String) c[2]).toLowerCase(Locale.ROOT).contains(key));
                for (Map<String, Object> t : HomeApi.ofType(type)) {
                    boolean named = !key.isEmpty() && ((String) t.get("imgname")).toLowerCase(Locale.ROOT).contains(key);
                    if ((category || named) && (int) t.get("isPag") == 0) found.add(t);
                }
            }
            List<Map<String, Object>> page = DataMaker.page(found, r.getInt("page", 0), CenterApi.PAGE_SIZE);
            return DataMaker.json(DataMaker.obj("isRequest", true, "data", List.of(DataMaker.obj("id", 0, "name", key, "e_name", key,
                    "type", 0, "itemType", 0, "arrData", page))));
        });
    }
}
