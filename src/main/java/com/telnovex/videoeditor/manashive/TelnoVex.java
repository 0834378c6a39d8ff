/*
 * Sets up the video trimmer: loads the input into a VideoView and wires the seek bar, typed start
 * and end seconds, play, the format menu, save and close to listener objects built with this
 * activity, which reach its package-visible fields. The static formatMenu, formatTime and
 * runCommand are shared with the audio cutter. Playing seeks to the range start and blocks the
 * seek bar from slicing while playbackHandler schedules updates.
 */
package com.telnovex.videoeditor.manashive;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.actionmenu.widget.ActionMenu;
import com.actionmenu.widget.OnActionItemClickListener;
import com.app.allmodel.RangeSeekBar;
import com.app.allmodel.TrimRange;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * The video trimmer: previews the video, selects a range with the seek bar or typed seconds, picks
 * the output format and saves the range through ffmpeg.
 */
public class TelnoVex extends Activity {
    /**
     * Static, so shared by all trimmer instances; each onCreate sets it true again.
     */
    static boolean firstRangeUpdate;
    static final String[] FORMATS = {"MP4", "AVI", "MPG", "MOV", "MPEG", "FLV", "WMV", "MKV"};

    String inputPath;
    String extension;
    String outputPath;
    /**
     * Default output extension, matching the MP4 label set in onCreate.
     */
    String outputExtension = ".mp4";
    VideoView videoView;
    RangeSeekBar rangeSeekBar;
    final TrimRange rangeTracker = new TrimRange();
    TextView startTimeLabel;
    TextView endTimeLabel;
    TextView formatLabel;
    String startTimeText;
    String endTimeText;
    int startMillis;
    int endMillis;
    int durationSeconds;
    EditText startTimeInput;
    EditText endTimeInput;
    View playButton;
    View playIcon;
    boolean isPlaying;
    ActionMenu formatPopup;
    ProgressDialog progressDialog;
    /**
     * Built with this activity; togglePlayback asks it to schedule updates while playing.
     */
    final PlaybackHandler playbackHandler = new PlaybackHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cutter);
        firstRangeUpdate = true;
        inputPath = getIntent().getStringExtra("path");
        // Keeps the dot: "/x/clip.mov" gives ".mov"; a path with no dot gives an empty string.
        extension = inputPath.lastIndexOf('.') < 0 ? "" : inputPath.substring(inputPath.lastIndexOf('.'));
        videoView = findViewById(R.id.videoView);
        rangeSeekBar = findViewById(R.id.rangeSeekBar);
        startTimeLabel = findViewById(R.id.startTimeLabel);
        endTimeLabel = findViewById(R.id.endTimeLabel);
        formatLabel = findViewById(R.id.formatLabel);
        startTimeInput = findViewById(R.id.startTimeInput);
        endTimeInput = findViewById(R.id.endTimeInput);
        playButton = findViewById(R.id.playButton);
        playIcon = findViewById(R.id.previewImage);
        formatLabel.setText("MP4");

        videoView.setVideoPath(inputPath);
        videoView.setOnPreparedListener(new TrimmerPreparedListener(this));
        videoView.setOnCompletionListener(new PlayerCompletionListener(this));
        videoView.setOnErrorListener(new PlayerErrorListener(this));
        videoView.setOnTouchListener(new TelnoVexTouchListener(this));
        startTimeInput.setOnEditorActionListener(new StartTimeEditorListener(this));
        endTimeInput.setOnEditorActionListener(new EndTimeEditorListener(this));

        // Ids follow FORMATS order, so id 1 is MP4 and id 8 is MKV.
        formatPopup = formatMenu(this, FORMATS, new FormatSelectedListener(this), new PopupTouchListener2(this));
        findViewById(R.id.formatButton).setOnClickListener(new OptionClickListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new SaveClickListener2(this));
        findViewById(R.id.closeButton).setOnClickListener(new TrimmerCloseListener(this));
    }

    /** A menu of the formats, with ids 1, 2, 3… in their order. */
    static ActionMenu formatMenu(Activity activity, String[] formats, OnActionItemClickListener listener, View.OnTouchListener interceptor) {
        ActionMenu menu = new ActionMenu(activity);
        for (int i = 0; i < formats.length; i++) {
            menu.addActionItem(i + 1, formats[i]);
        }
        menu.setOnActionItemClickListener(listener);
        menu.setTouchInterceptor(interceptor);
        return menu;
    }

    /** Runs after the play listener flipped isPlaying. */
    void togglePlayback() {
        if (isPlaying) {
            // Always restarts from the range start, not from where it paused.
            videoView.seekTo(rangeTracker.getStart());
            videoView.start();
            // Touches on the seek bar are refused from here until it is unblocked again.
            rangeSeekBar.setSliceBlocked(true);
            playbackHandler.scheduleUpdate();
        } else {
            videoView.pause();
        }
    }

    /** "mm:ss", minutes not wrapped at the hour. */
    static String formatTime(int millis, boolean padded) {
        // Whole minutes, then seconds within the minute: 75000 ms gives "01:15", or "1:15"
        // unpadded; 3700000 ms gives "61:40".
        return String.format(Locale.US, padded ? "%02d:%02d" : "%d:%02d", millis / 60000, millis / 1000 % 60);
    }

    /**
     * Runs the command line, command[0] being the program, and waits until it ends; true if it
     * ended well.
     */
    static boolean runCommand(String... command) {
        try {
            // Merges error output into standard output, so one reader drains both.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // Closing stdin means a program that reads input sees its end instead of waiting.
            process.getOutputStream().close();
            BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Read to the end before waitFor; left unread, a full pipe could stall the program,
            // and waitFor with it.
            for (String line = output.readLine(); line != null; line = output.readLine()) {
                Log.d(command[0], line);
            }
            int exit = process.waitFor();
            Log.i(command[0], "exit " + exit);
            // Only exit code 0 counts as success.
            return exit == 0;
        } catch (IOException | InterruptedException e) {
            Log.e(command[0], "failed", e);
            return false;
        }
    }

    /** A media store that takes no file paths (Android 10 on) is left to the media scanner. */
    void addToGallery(String path) {
        ContentValues values = new ContentValues();
        // The row holds the path and, as time taken, the moment of insertion.
        values.put(MediaStore.Video.Media.DATA, path);
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
        try {
            getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (IllegalArgumentException | SecurityException e) {
            Log.w("", "Media store refused " + path, e);
        }
    }
}
