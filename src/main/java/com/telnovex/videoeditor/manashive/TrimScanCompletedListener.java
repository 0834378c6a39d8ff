/*
 * Receives the media scanner's result for a trimmed file and logs the path with the uri it got.
 */
package com.telnovex.videoeditor.manashive;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs where the media scanner put the trimmed file.
 */
class TrimScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final TrimVideoTask task;

    TrimScanCompletedListener(TrimVideoTask task) {
        this.task = task;
    }

    public void onScanCompleted(String path, Uri uri) {
        // The uri is null if the scan failed.
        Log.i("", "Scanned " + path + " as " + uri);
    }
}
