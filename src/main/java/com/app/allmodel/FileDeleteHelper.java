/*
 * Deletes the file at path and logs, by name, whether File.delete reported success.
 */
package com.app.allmodel;

import android.util.Log;

import java.io.File;

public class FileDeleteHelper {
    public static void delete(String path, String name) {
        boolean deleted = new File(path).delete();
        Log.i("FileDeleteHelper", name + " deleted: " + deleted);
    }
}
