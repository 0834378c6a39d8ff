/*
 * Prepares a trim when save is tapped. It pauses playback, then builds the output path: the
 * input's base name, plus the current time in milliseconds, plus the chosen extension, under the
 * app folder's Video directory. It then starts TrimVideoTask on the trimmer.
 */
package com.telnovex.videoeditor.manashive;

import android.os.Environment;
import android.util.Log;
import android.view.View;

class SaveClickListener2 implements View.OnClickListener {
	final TelnoVex trimmer;

	SaveClickListener2(TelnoVex trimmer){
		this.trimmer=trimmer;
	}
	public void onClick(View v) {

		// Stops the preview first and brings the button and flag in line with the paused state.
		if (trimmer.videoView.isPlaying()) {
			trimmer.videoView.pause();
			trimmer.playButton
					.setBackgroundResource(R.mipmap.r_play);
			trimmer.isPlaying = false;

		}
		try {
			// Takes the text after the last slash; for /sdcard/a/clip.mp4 this gives clip.mp4,
			// which becomes clip below.
			String filename = trimmer.inputPath
					.substring(trimmer.inputPath.lastIndexOf("/") + 1);
			// A name without a dot is kept whole.
			if (filename.lastIndexOf(".") >= 0) {
				filename = filename.substring(0, filename.lastIndexOf("."));
			}
			// MPG, MPEG and WMV output is written as MKV
			if (trimmer.outputExtension.equals(".mpg")) {
				// outputExtension itself is overwritten, so later saves keep .mkv even though the
				// format label still shows the earlier choice.
				trimmer.outputExtension = ".mkv";
				trimmer.outputPath = Environment
						.getExternalStorageDirectory()
						+ "/"
						+ trimmer.getResources().getString(
								R.string.folder_name) + "/Video/" + filename
						+ System.currentTimeMillis() + ".mkv";
			} else if (trimmer.outputExtension.equals(".mpeg")) {
				trimmer.outputExtension = ".mkv";
				trimmer.outputPath = Environment
						.getExternalStorageDirectory()
						+ "/"
						+ trimmer.getResources().getString(
								R.string.folder_name) + "/Video/" + filename
						+ System.currentTimeMillis() + ".mkv";
			} else if (trimmer.outputExtension.equals(".wmv")) {
				trimmer.outputExtension = ".mkv";
				trimmer.outputPath = Environment
						.getExternalStorageDirectory()
						+ "/"
						+ trimmer.getResources().getString(
								R.string.folder_name) + "/Video/" + filename
						+ System.currentTimeMillis() + ".mkv";
			} else {

				// For base name clip with .mp4, the file name is clip, then the millisecond
				// timestamp, then .mp4, for example clip123456.mp4.
				trimmer.outputPath = Environment
						.getExternalStorageDirectory()
						+ "/"
						+ trimmer.getResources().getString(
								R.string.folder_name)
						+ "/Video/"
						+ filename
						+ System.currentTimeMillis()
						+ trimmer.outputExtension;
			}
			Log.e("", "Output File" + trimmer.outputPath);
			Log.e("", "Output Format" + trimmer.outputExtension);
		} catch (Exception e) {
		}

		// Runs outside the try, so the task starts even if building the path threw; in that case
		// outputPath keeps its previous value.
		new TrimVideoTask(trimmer).execute();

	}

}
