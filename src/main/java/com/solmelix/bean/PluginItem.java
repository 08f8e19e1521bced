package com.solmelix.bean;

import android.content.pm.PackageInfo;

import java.io.Serializable;

/**
 * Serializable so it can be put in an Intent; the PackageInfo field goes through Android's own
 * marshalling, not Java serialization.
 */
public class PluginItem implements Serializable {

    public String pluginPath;
    public PackageInfo packageInfo;
}
