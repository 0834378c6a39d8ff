/*
 * Shows a short toast for any playback error on the player screen. Returning true marks the error
 * handled, so MediaPlayer does not go on to call the completion listener.
 */
package com.telnovex.videoeditor.manashive;

import android.media.MediaPlayer;
import android.widget.Toast;

class VideoErrorListener implements android.media.MediaPlayer.OnErrorListener {
	VideoErrorListener(AudioViewPlay audioViewPlay) {
		playActivity = audioViewPlay;
	}

	public boolean onError(MediaPlayer mediaplayer, int i, int j) {
		Toast.makeText(playActivity.getApplicationContext(), "Video Player Not Supproting", Toast.LENGTH_SHORT).show();
		return true;
	}

	final AudioViewPlay playActivity;
}
