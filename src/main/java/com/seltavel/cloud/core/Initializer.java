/*
 * Sets InnerNativeLibraryPath when the bundled core library exists under the app data directory,
 * so it must run before Native is first loaded.
 */
package com.seltavel.cloud.core;

import android.content.Context;

import java.io.File;

public class Initializer {

    public static String InnerNativeLibraryPath = null;

    public static void init(Context con)
    {

        File file;
        String path = con.getApplicationInfo().dataDir + "/lib/libCloud_Android_Core.so";

        file = new File(path);
        if (file.exists()) InnerNativeLibraryPath = path;
    }
}
