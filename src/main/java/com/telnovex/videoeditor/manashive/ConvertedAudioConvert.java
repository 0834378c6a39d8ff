/*
 * Sets up the audio cutter: loads the input into a VideoView and wires the seek bar, a typed
 * start, play, the format menu, save and close to listener objects built with this activity. Only
 * the start can be typed, as the end input is disabled. It reuses the trimmer's formatMenu and
 * formatTime, and AudioConvertTask reads inputPath, outputPath, startPosition and endPosition from
 * it.
 */
package com.telnovex.videoeditor.manashive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.actionmenu.widget.ActionMenu;
import com.app.allmodel.RangeSeekBar;
import com.app.allmodel.TrimRange;

/**
 * The audio cutter and converter: previews the audio, selects a range, picks the output format and
 * saves the range in it through ffmpeg.
 */
public class ConvertedAudioConvert extends Activity {
    /**
     * Static, so shared across instances; each onCreate sets it true again.
     */
    static boolean firstRangeUpdate;
    /**
     * Order matters: the format menu gives these ids 1..9, so WAV is id 2 and OGG id 9.
     */
    static final String[] FORMATS = {"MP3", "WAV", "FLAC", "AAC", "M4A", "WMA", "OPUS", "AIFF", "OGG"};

    String inputPath;
    String outputPath;
    /**
     * Matches the AAC label set in onCreate; the extension picks ffmpeg's output format.
     */
    String outputFormat = ".aac";
    VideoView videoView;
    View previewView;
    RangeSeekBar rangeSeekBar;
    final TrimRange rangeTracker = new TrimRange();
    TextView startTimeView;
    TextView endTimeView;
    TextView formatText;
    String startTimeString;
    String endTimeString;
    int startPosition;
    int endPosition;
    int durationSeconds;
    EditText startTimeInput;
    EditText endTimeInput;
    View playButton;
    boolean isPlaying;
    ActionMenu formatMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cutter);
        firstRangeUpdate = true;
        inputPath = getIntent().getStringExtra("path");
        videoView = findViewById(R.id.videoView);
        previewView = findViewById(R.id.previewImage);
        rangeSeekBar = findViewById(R.id.rangeSeekBar);
        startTimeView = findViewById(R.id.startTimeLabel);
        endTimeView = findViewById(R.id.endTimeLabel);
        formatText = findViewById(R.id.formatLabel);
        startTimeInput = findViewById(R.id.startTimeInput);
        endTimeInput = findViewById(R.id.endTimeInput);
        // The end is not typed here; only the start input takes edits.
        endTimeInput.setEnabled(false);
        playButton = findViewById(R.id.playButton);
        formatText.setText("AAC");

        videoView.setVideoPath(inputPath);
        videoView.setOnPreparedListener(new TrimPreparedListener(this));
        startTimeInput.setOnEditorActionListener(new TimeInputActionListener(this));

        formatMenu = TelnoVex.formatMenu(this, FORMATS, new FormatSelectListener(this), new PopupTouchListener(this));
        findViewById(R.id.formatButton).setOnClickListener(new OptionsClickListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new FinishClickListener(this));
    }

    /** Runs after the play listener flipped isPlaying. */
    void togglePlayback() {
        if (isPlaying) {
            // The preview image gives way to the playing video.
            previewView.setVisibility(View.GONE);
            // Always starts from the range start the seek bar last reported, not from where it
            // paused.
            videoView.seekTo(rangeTracker.getStart());
            videoView.start();
        } else {
            videoView.pause();
        }
    }

    static String formatTime(int millis, boolean padded) {
        return TelnoVex.formatTime(millis, padded);
    }
}
