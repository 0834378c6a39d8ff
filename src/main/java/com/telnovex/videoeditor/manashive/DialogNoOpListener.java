/*
 * A dialog button handler with an empty body, so pressing the button runs no code beyond the
 * dialog's own dismissal.
 */
package com.telnovex.videoeditor.manashive;

import android.content.DialogInterface;

class DialogNoOpListener implements android.content.DialogInterface.OnClickListener {
    DialogNoOpListener(AudioViewPlay audioViewPlay) {
        playActivity = audioViewPlay;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
    }

    final AudioViewPlay playActivity;
}
