/*
 * Stand-in for the uCrop build this app calls (com.yalantis.ucrop), which no registry serves: the shared crop
 * configuration the app releases when its crop screen closes. This stand-in passes every setting in intent
 * extras and keeps no shared state, so there is nothing to release.
 */
package com.yalantis.ucrop;

public class UCropDevelopConfig {

    public static void destroy() {
    }
}
