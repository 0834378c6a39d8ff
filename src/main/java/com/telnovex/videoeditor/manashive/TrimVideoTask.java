/*
 * A background job for the trimming screen. onPreExecute shows a progress dialog that cannot be
 * cancelled, doInBackground runs ffmpeg on the selected range, and onPostExecute dismisses the
 * dialog. On success the new file is announced to the media scanner and the gallery, the player
 * opens it with way 1, and this screen finishes. On failure only a toast appears.
 */
package com.telnovex.videoeditor.manashive;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;

/**
 * Runs ffmpeg to cut the selected range from inputPath into outputPath, then hands the result to a
 * player screen, or says that it failed.
 */
class TrimVideoTask extends AsyncTask<Void, Void, Boolean> {

    TrimVideoTask(TelnoVex telnoVex) {
        super();
        trimmer = telnoVex;
    }

    protected Boolean trimVideo(Void params[]) {

        // Start and length are whole seconds, and each end is truncated separately. For example, a
        // start of 1500 ms and an end of 4200 ms give -ss 1 and -t 3.
        String start = "" + (trimmer.startMillis / 1000);
        String duration = "" + ((trimmer.endMillis / 1000) - (trimmer.startMillis / 1000));
        // copy keeps the source streams without re-encoding. avi, mov, mpg, mpeg and wmv instead
        // get mp2 audio and libx264 video.
        String audioCodec = "copy";
        String videoCodec = "copy";

        if (trimmer.extension.equalsIgnoreCase(".avi") || trimmer.extension.equalsIgnoreCase(".mov")) {
            audioCodec = "mp2";
            videoCodec = "libx264";
        }

        if (trimmer.extension.equalsIgnoreCase(".mpg") || trimmer.extension.equalsIgnoreCase(".mpeg")) {
            audioCodec = "mp2";
            videoCodec = "libx264";
        }

        if (trimmer.extension.equalsIgnoreCase(".wmv")) {
            audioCodec = "mp2";
            videoCodec = "libx264";
        }
        // -y overwrites an existing outputPath. -ss placed before -i seeks in the input before
        // decoding. ultrafast makes libx264 encode as fast as it can at the cost of file size.
        return TelnoVex.runCommand("ffmpeg", "-y", "-ss", start, "-t", duration, "-i", trimmer.inputPath, "-vcodec", videoCodec, "-acodec", audioCodec, "-preset", "ultrafast", trimmer.outputPath);
    }

    protected void onTrimFinished(Boolean succeeded) {

        trimmer.progressDialog.dismiss();
        // On failure, nothing is scanned and this screen stays open after the toast.
        if (!succeeded) {
            Toast.makeText(trimmer, "Sorry, the video could not be saved.", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(trimmer.outputPath)));
        trimmer.sendBroadcast(intent);
        trimmer.addToGallery(trimmer.outputPath);

        // From KitKat on, a per-file scan broadcast is sent again. Older releases get a
        // media-mounted broadcast for the file path instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(trimmer.outputPath));
            mediaScanIntent.setData(contentUri);
            trimmer.sendBroadcast(mediaScanIntent);
        } else {
            trimmer.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(new File(trimmer.outputPath))));
        }


        // TrimScanCompletedListener is told when this scan ends. The player below starts without
        // waiting for it.
        MediaScannerConnection.scanFile(trimmer, new String[]{trimmer.outputPath}, null, new TrimScanCompletedListener(this));


        Intent playIntent = new Intent(trimmer, AudioViewPlay.class);
        Bundle extras = new Bundle();
        extras.putString("song", trimmer.outputPath);
        // way 1 makes the player's delete action reopen a fresh home screen instead of just
        // finishing.
        extras.putInt("way", 1);
        playIntent.putExtras(extras);
        trimmer.startActivity(playIntent);
        trimmer.finish();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return trimVideo(params);
    }

    @Override
    protected void onPostExecute(Boolean succeeded) {
        onTrimFinished(succeeded);
    }

    protected void onPreExecute() {
        trimmer.progressDialog = new ProgressDialog(trimmer);
        trimmer.progressDialog.setMessage("Please wait...");
        // The dialog cannot be cancelled, so the user cannot dismiss it while ffmpeg runs. It is
        // dismissed only in onTrimFinished.
        trimmer.progressDialog.setCancelable(false);
        trimmer.progressDialog.show();
    }

    final TelnoVex trimmer;
}
