package com.app.allmodel;

import android.net.Uri;

/**
 * Deletes a saved audio file; the uri is the file's own, so removing the file removes it too.
 */
public class MediaDeleteHelper {
    public static void delete(String path, String name, Uri uri) {
        // Removal goes by path alone; the log line names the file by name.
        FileDeleteHelper.delete(path, name);
    }
}
