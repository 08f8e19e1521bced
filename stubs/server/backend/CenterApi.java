/*
 * Part of the backend stand-in: /v_pku/getCenterData_v1.php?page=&type=, one page of 20 templates
 * of a category (type 0: the Center tab's hot list, all templates by use count), in the shape
 * {"isRequest":true,"data":[category row with "arrData"]}; past the end the list is empty.
 */
package backend;

import java.util.List;

public class CenterApi implements Backend.Area {
    static final int PAGE_SIZE = 20;

    @Override
    public void register(BackendServer server) throws Exception {
        HomeApi.templates(server.dataDir());
        server.api("/v_pku/getCenterData_v1.php", r -> {
            int type = r.getInt("type", 0);
            if (type < 0 || type > HomeApi.CATEGORIES.length) {
                return DataMaker.json(DataMaker.obj("isRequest", false, "data", List.of()));
            }
            return DataMaker.json(DataMaker.obj("isRequest", true, "data",
                    List.of(HomeApi.category(type, DataMaker.page(HomeApi.ofType(type), r.getInt("page", 0), PAGE_SIZE)))));
        });
    }
}
