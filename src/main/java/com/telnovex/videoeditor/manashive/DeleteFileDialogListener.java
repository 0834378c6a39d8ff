/*
 * When the dialog button is pressed, deletes the file at the player's filePath, removes its media
 * store row and then leaves the player. If the file no longer exists, nothing happens and the
 * screen stays open.
 */
package com.telnovex.videoeditor.manashive;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;

class DeleteFileDialogListener implements android.content.DialogInterface.OnClickListener {

    DeleteFileDialogListener(AudioViewPlay audioViewPlay) {
        playActivity = audioViewPlay;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        File file = new File(playActivity.filePath);
        if (file.exists()) {
            file.delete();
            try {
                // The store row is matched on its _data column equal to the path. Any exception
                // here is logged, and the navigation below still runs.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(playActivity.filePath);
                Log.e("", "=====Enter ====" + uri);
                playActivity.getContentResolver().delete(uri, "_data=?", new String[]{playActivity.filePath});
            } catch (Exception exception) {
                Log.e("", "Media store row not deleted", exception);
            }
            // way 1 restarts home as a new, cleared task and ends the process. Any other value
            // just finishes the player, so the screen that opened it shows again.
            if (playActivity.way == 1) {
                Intent intent = new Intent(playActivity, AndroidHomeConverter.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                playActivity.startActivity(intent);
                playActivity.finish();
                System.exit(0);
            } else if (playActivity.way == 0) {
                playActivity.finish();
            } else {
                playActivity.finish();
            }
        }
    }

    final AudioViewPlay playActivity;
}
