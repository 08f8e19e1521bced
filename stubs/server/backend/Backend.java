/*
 * Part of the backend stand-in (see BackendServer): makes the data folder if it is missing and
 * registers every endpoint the app calls, one area class each.
 */
package backend;

import java.io.File;

public class Backend {

    /** One group of endpoints; it may add what it needs to the data folder first. */
    public interface Area {
        void register(BackendServer server) throws Exception;
    }

    public static BackendServer create(File dataDir) throws Exception {
        BackendServer server = new BackendServer(dataDir);
        Area[] areas = {
                // one line per area class
                new HomeApi(),
                new CenterApi(),
                new SearchApi(),
                new MusicPhotoApi(),
                new AppApi(),
                new VideoCornerApi(),
                new StartVideoApi(),
                new PipApi(),
                new FontApi(),
                new MusicApi(),
        };
        for (Area area : areas) {
            area.register(server);
        }
        return server;
    }
}
