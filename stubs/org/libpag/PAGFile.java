/*
 * Plain stand-in for libpag's PAGFile (org.libpag): libpag decodes and renders .pag animations with native code
 * only, which is not rebuilt here. Load gives a composition object whether or not the asset exists; PAGView
 * shows no animation from it.
 */
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {

    private PAGFile() {
    }

    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile();
    }
}
