package com.alvazo.npclib.www.model;

/**
 * Answer of the update check: J_return is true when a newer version exists, J_data describes it.
 * AppVersion is also sent (app_packName, app_versionCode) as the request body.
 */
public class AppVersionBean {
    public boolean J_return;
    public AppVersion J_data;

    public class AppVersion {
        public String app_packName;
        public int app_versionCode;
        /** 1: forced update, 0: may update later. */
        public int upCode;
        public String app_Name;
        public String downUrl;
        public String comment;
    }
}
