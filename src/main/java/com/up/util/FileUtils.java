/*
 * Returns app-specific external storage directories through the application from Utils.getApp().
 * The no-argument form passes null to get the root files directory, and getFileApk uses its apk
 * subdirectory.
 */
package com.up.util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtils {
    public static File getExternalFilesDir() {
        return Utils.getApp().getExternalFilesDir(null);
    }

    public static File getExternalFilesDir(String name) {
        return Utils.getApp().getExternalFilesDir(name);
    }

    public static File getExternalCacheDir() {
        return Utils.getApp().getExternalCacheDir();
    }

    public static File getFileApk() {
        return Utils.getApp().getExternalFilesDir("apk");
    }
}
