/*
 * Stand-in for the uCrop build this app calls (com.yalantis.ucrop), which no registry serves: the file helpers
 * the app calls (copyFile, replaceOutputUri).
 */
package com.yalantis.ucrop.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies the file at pathFrom to pathTo, replacing what is there.
     */
    public static void copyFile(String pathFrom, String pathTo) throws IOException {
        // The same path for both truncates the file here, whereas uCrop's copyFile returns without
        // copying.
        try (InputStream in = new FileInputStream(pathFrom); OutputStream out = new FileOutputStream(pathTo)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * The Uri a crop of inputUri is to be written to. That is outputUri, unless outputUri names the input image
     * itself and overwriteInput is false: then the crop goes to a new file "crop_{name}" in the cache directory,
     * so the image being cropped is kept.
     */
    public static Uri replaceOutputUri(Context context, boolean overwriteInput, Uri inputUri, Uri outputUri) {
        if (overwriteInput || inputUri == null || outputUri == null || !sameImage(inputUri, outputUri)) {
            return outputUri;
        }
        return Uri.fromFile(new File(context.getCacheDir(), "crop_" + outputUri.getLastPathSegment()));
    }

    private static boolean sameImage(Uri a, Uri b) {
        if (isFile(a) && isFile(b)) {
            return new File(a.getPath()).getAbsoluteFile().equals(new File(b.getPath()).getAbsoluteFile());
        }
        return a.equals(b);
    }

    private static boolean isFile(Uri uri) {
        return uri.getScheme() == null || "file".equals(uri.getScheme());
    }
}
