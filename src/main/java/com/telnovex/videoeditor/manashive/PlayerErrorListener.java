/*
 * Reports any media player error with a short toast. Returning true marks the error as handled, so
 * the player does not also call its completion listener.
 */
package com.telnovex.videoeditor.manashive;

import android.media.MediaPlayer;
import android.widget.Toast;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    final TelnoVex trimmer;

    PlayerErrorListener(TelnoVex trimmer) {
        this.trimmer = trimmer;
    }

    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(trimmer.getApplicationContext(), "Video Player Not Supproting", Toast.LENGTH_SHORT).show();
        return true;
    }
}
