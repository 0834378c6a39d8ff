/*
 * Plays a file in a VideoView with a seek bar, time labels and a play button; the behavior sits in
 * listener objects built with this activity, which share its package-visible fields, handler and
 * progressRunnable. Delete first asks in a dialog.
 */
package com.telnovex.videoeditor.manashive;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.text.ParseException;

/**
 * The player of a saved or just made file ("song"); "way" 1 means it was just made, and a delete
 * then goes back to a fresh home.
 */
public class AudioViewPlay extends Activity {
    String filePath;
    /**
     * 0 when the intent carries no "way".
     */
    int way;
    VideoView videoView;
    SeekBar seekBar;
    TextView currentTimeText;
    TextView totalTimeText;
    int duration;
    View playButton;
    boolean isPlaying;
    final Handler handler = new Handler();
    final Runnable progressRunnable = new PlaybackProgressRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        filePath = getIntent().getStringExtra("song");
        way = getIntent().getIntExtra("way", 0);
        videoView = findViewById(R.id.videoView);
        seekBar = findViewById(R.id.seekBar);
        currentTimeText = findViewById(R.id.currentTimeText);
        totalTimeText = findViewById(R.id.totalTimeText);
        playButton = findViewById(R.id.playButton);

        // Preparing is asynchronous, so the listeners set just after still receive its callbacks.
        videoView.setVideoPath(filePath);
        videoView.setOnPreparedListener(new AudioPreparedListener(this));
        videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnClickListener(new PlayPauseClickListener(this));
        playButton.setOnClickListener(new PlayButtonClickListener(this));
        findViewById(R.id.homeButton).setOnClickListener(new BackToHomeClickListener(this));
        // The tap only opens the question; Yes and No each go to their own listener.
        findViewById(R.id.deleteButton).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("Delete this file?")
                .setPositiveButton("Yes", new DeleteFileDialogListener(this))
                .setNegativeButton("No", new DialogNoOpListener(this))
                .show());
    }

    void togglePlayPause() {
        // Toggles through the play button's own click listener, so callers share its state
        // handling.
        playButton.performClick();
    }

    static String formatTime(int millis) throws ParseException {
        // Always padded: 65000 ms gives "01:05".
        return TelnoVex.formatTime(millis, true);
    }
}
