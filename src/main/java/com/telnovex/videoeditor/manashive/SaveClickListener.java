/*
 * Starts a conversion from the conversion screen. It pauses any running preview, builds outputPath
 * in the Audio subfolder of the app folder on external storage, then runs AudioConvertTask.
 */
package com.telnovex.videoeditor.manashive;

import android.os.Environment;
import android.util.Log;
import android.view.View;

class SaveClickListener implements android.view.View.OnClickListener {
    SaveClickListener(ConvertedAudioConvert convertedAudioConvert) {
        convertActivity = convertedAudioConvert;
    }

    public void onClick(View view) {
        if (convertActivity.videoView.isPlaying()) {
            convertActivity.videoView.pause();
            convertActivity.playButton.setBackgroundResource(R.mipmap.r_play);
            convertActivity.isPlaying = false;
        }
        try {
            // Takes the name after the last slash and cuts it at the last dot. For example,
            // /x/song.mp4 with .wav gives song<millis>.wav, and a name with no dot is used whole.
            int slash = convertActivity.inputPath.lastIndexOf("/");
            String fileName = convertActivity.inputPath.substring(slash + 1);
            int dot = fileName.lastIndexOf(".");
            // The name is the input base name plus the current millis plus outputFormat, so
            // repeated saves get new files in the chosen format.
            convertActivity.outputPath = Environment.getExternalStorageDirectory() + "/" + convertActivity.getResources().getString(R.string.folder_name) + "/Audio/" + (dot < 0 ? fileName : fileName.substring(0, dot)) + System.currentTimeMillis() + convertActivity.outputFormat;
            Log.e("", "Output File" + convertActivity.outputPath);
            Log.e("", "Output Format" + convertActivity.outputFormat);
        } catch (Exception exception) {

        }
        // The task starts even if building the path threw. In that case outputPath keeps whatever
        // value it held before.
        new AudioConvertTask(convertActivity).execute();
    }

    final ConvertedAudioConvert convertActivity;
}
