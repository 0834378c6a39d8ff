/*
 * An AsyncTask run with this converter: onPreExecute shows a wait dialog on the UI thread,
 * doInBackground runs ffmpeg off it through TelnoVex.runCommand, and onPostExecute closes the
 * dialog and acts on the result.
 */
package com.telnovex.videoeditor.manashive;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.Toast;

import java.util.Locale;

/**
 * Cuts the selected range of the input into the output file, ffmpeg taking the format from its
 * extension, while a wait dialog shows the dots; then plays the result, or says that it failed.
 */
class AudioConvertTask extends AsyncTask<Void, Void, Boolean> {
    final ConvertedAudioConvert convertActivity;
    private Dialog waitDialog;

    AudioConvertTask(ConvertedAudioConvert convertActivity) {
        this.convertActivity = convertActivity;
    }

    @Override
    protected void onPreExecute() {
        waitDialog = new Dialog(convertActivity);
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitDialog.setContentView(R.layout.dialog_wait);
        // Not cancelable, so the wait cannot be left before the result arrives.
        waitDialog.setCancelable(false);
        waitDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // -y overwrites; -ss and -t before -i cut while reading the input: start 2000 and end
        // 10000 give -ss 2.000 -t 8.000.
        return TelnoVex.runCommand("ffmpeg", "-y", "-ss", seconds(convertActivity.startPosition),
                "-t", seconds(convertActivity.endPosition - convertActivity.startPosition),
                "-i", convertActivity.inputPath, convertActivity.outputPath);
    }

    private static String seconds(int millis) {
        // Locale.US keeps a dot as the decimal mark on any device: 2500 ms gives "2.500".
        return String.format(Locale.US, "%.3f", millis / 1000.0);
    }

    @Override
    protected void onPostExecute(Boolean succeeded) {
        waitDialog.dismiss();
        // On failure the converter stays open for another try.
        if (!succeeded) {
            Toast.makeText(convertActivity, "Sorry, the audio could not be saved.", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(convertActivity, AudioViewPlay.class);
        intent.putExtra("song", convertActivity.outputPath);
        intent.putExtra("way", 1);
        convertActivity.startActivity(intent);
        convertActivity.finish();
    }
}
