package com.solmelix.bean;

import android.content.pm.PackageInfo;

import java.io.Serializable;

/**
 * Serializable so it can be put in an Intent; PackageInfo is not Serializable, so that field is
 * transient and comes through an Intent as null (it can be read again from pluginPath).
 */
public class PluginItem implements Serializable {

    public String pluginPath;
    public transient PackageInfo packageInfo;
}
