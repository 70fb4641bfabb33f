/*
 * Both methods only build and test paths. getPath neither creates the folder nor checks that it
 * exists, and fileIsExists is also true for a folder.
 */
package com.app.myn.utils;

import com.app.myn.App;

import java.io.File;

/**
 * The folder project files are downloaded to, and a test for a file.
 */
public class FileUtilll {
    /** The download folder, without a trailing "/" (callers append "/" + name). */
    public static String getPath() {
        return new File(App.getIntance().getFilesDir(), "download").getPath();
    }

    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }
}
