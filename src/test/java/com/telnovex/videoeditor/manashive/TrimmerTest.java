/*
 * Drives the video trimmer on a real ten-second ffmpeg clip with a key frame each second. Setup
 * opens the activity on the clip and fires the prepared callback with a player that reports the
 * measured length. Tests cover the range seek bar, typed start and end seconds with their alert
 * messages, range preview playback, and the format menu. They also cover saving, which fails
 * without an output folder and otherwise writes the clip and opens it in the player. drag, type
 * and choose simulate a thumb drag, a keyboard Done and a popup pick.
 */
package com.telnovex.videoeditor.manashive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TrimmerTest {
    private File video;
    private TelnoVex trimmer;
    private ShadowVideoView player;

    @Before
    public void openOnARealVideo() throws Exception {
        // The .mp4 name selects TestMedia's recipe of a test pattern plus tone.
        video = TestMedia.make(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelnoVex.class).putExtra("path", video.getPath());
        trimmer = Robolectric.buildActivity(TelnoVex.class, intent).setup().get();
        player = shadowOf(trimmer.videoView);
        // Unlike the player test, this callback gets a real prepared MediaPlayer whose duration
        // comes from ffprobe.
        player.getOnPreparedListener().onPrepared(TestMedia.preparedPlayer(video));
    }

    /**
     * All three events share one timestamp and y = 10, and the move goes straight to toX in a
     * single step.
     */
    static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    /**
     * Only onEditorAction with Done triggers validation. The latest alert persists, so once any
     * alert has been shown, a later valid entry still returns that older message rather than null.
     */
    static String type(EditText input, String text) {
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static void choose(View button, int position) {
        // The button opens the popup, and the entry is then clicked by index with no row view.
        button.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) menu.getContentView()).performItemClick(null, position, 0);
    }

    @Test
    public void oncePreparedTheRangeSpansTheWholeVideo() {
        assertEquals(0, trimmer.rangeSeekBar.getLeftProgress());
        // The right thumb sits at the full 10000 ms, the labels show 00:00 to 00:10, and the
        // inputs hold whole seconds.
        assertEquals(10000, trimmer.rangeSeekBar.getRightProgress());
        assertEquals("00:00", trimmer.startTimeLabel.getText().toString());
        assertEquals("00:10", trimmer.endTimeLabel.getText().toString());
        assertEquals("0", trimmer.startTimeInput.getText().toString());
        assertEquals("10", trimmer.endTimeInput.getText().toString());
        assertEquals(10, trimmer.durationSeconds);
    }

    @Test
    public void draggingTheLeftThumbMovesTheRangeAndSeeks() {
        int width = trimmer.rangeSeekBar.getWidth();
        assertTrue(width > 100);
        // Pressing 24 px in catches the left thumb, and dropping it at mid-width should land near
        // 5000 ms, within 200.
        drag(trimmer.rangeSeekBar, 24, width / 2f);
        assertEquals(5000, trimmer.startMillis, 200);
        assertEquals(trimmer.startMillis, trimmer.videoView.getCurrentPosition());
        // The 00:0 prefix only matches while the start is under ten seconds, which holds near
        // five.
        assertEquals("00:0" + trimmer.startMillis / 1000, trimmer.startTimeLabel.getText().toString());
        assertEquals("" + trimmer.startMillis / 1000, trimmer.startTimeInput.getText().toString());
        // The track is taken to run from 24 px to width - 24 px, so the right thumb dropped at 24
        // + (width - 48) * 0.75 should land near 7500 ms.
        drag(trimmer.rangeSeekBar, width - 24, 24 + (width - 48) * 0.75f);
        assertEquals(7500, trimmer.endMillis, 200);
        assertEquals("00:0" + trimmer.endMillis / 1000, trimmer.endTimeLabel.getText().toString());
    }

    @Test
    public void typedSecondsMoveTheThumbsAndBadOnesAreRefused() {
        // Valid seconds raise no alert and move the matching thumb: 3 s to 3000 ms, then 6 s to
        // 6000 ms.
        assertNull(type(trimmer.startTimeInput, "3"));
        assertEquals(3000, trimmer.rangeSeekBar.getLeftProgress());
        assertNull(type(trimmer.endTimeInput, "6"));
        assertEquals(6000, trimmer.rangeSeekBar.getRightProgress());

        // A blank entry is refused, and the field is put back to the last accepted value, 3.
        assertEquals("Enter the Start Time !", type(trimmer.startTimeInput, " "));
        assertEquals("3", trimmer.startTimeInput.getText().toString());
        // A start of 10 is refused, as is an end of 11 on this ten-second clip.
        assertEquals("Invalid Start Time .", type(trimmer.startTimeInput, "10"));
        assertEquals("Enter the End Time !", type(trimmer.endTimeInput, ""));
        assertEquals("Invalid End Time .", type(trimmer.endTimeInput, "11"));
        assertEquals("6", trimmer.endTimeInput.getText().toString());
        // Clearing the last alert makes sure the next message comes from this entry and not the
        // earlier identical one.
        ShadowAlertDialog.reset();
        // An end of 0 is refused too, and both thumbs keep 3000 and 6000 ms through all the
        // refusals.
        assertEquals("Invalid End Time .", type(trimmer.endTimeInput, "0"));
        assertEquals(3000, trimmer.rangeSeekBar.getLeftProgress());
        assertEquals(6000, trimmer.rangeSeekBar.getRightProgress());
    }

    @Test
    public void playPreviewsTheRangeAndPausesAtItsEnd() {
        // The preview range is 3 to 5 s.
        type(trimmer.startTimeInput, "3");
        type(trimmer.endTimeInput, "5");
        trimmer.playButton.performClick();
        assertTrue(trimmer.isPlaying);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(3000, trimmer.videoView.getCurrentPosition());
        assertEquals(View.GONE, trimmer.playIcon.getVisibility());
        assertFalse("slicing is blocked while playing", trimmer.rangeSeekBar.onTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 24, 10, 0)));

        // Jumping past the 5 s end and running 100 ms of looper lets the activity's periodic check
        // pause playback. It also restores the play icon and lets the bar take touches again.
        trimmer.videoView.seekTo(6000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(trimmer.isPlaying);
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        assertEquals(View.VISIBLE, trimmer.playIcon.getVisibility());
        assertTrue(trimmer.rangeSeekBar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 24, 10, 0)));

        trimmer.playButton.performClick();
        // A touch on the video while it plays pauses it.
        trimmer.videoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(trimmer.isPlaying);
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());

        trimmer.playButton.performClick();
        // Completion clears the playing flag, and play still starts the video again afterwards.
        player.getOnCompletionListener().onCompletion(null);
        assertFalse(trimmer.isPlaying);
        trimmer.playButton.performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    @Test
    public void eachFormatSetsTheLabelAndExtension() {
        // Each FORMATS entry, picked by its menu index, must show its name and set a lower-case
        // extension with a leading dot.
        for (int i = 0; i < TelnoVex.FORMATS.length; i++) {
            choose(trimmer.findViewById(R.id.formatButton), i);
            assertEquals(TelnoVex.FORMATS[i], trimmer.formatLabel.getText().toString());
            assertEquals("." + TelnoVex.FORMATS[i].toLowerCase(), trimmer.outputExtension);
        }
    }

    @Test
    public void saveWritesTheRangeAsMkvForMpgThenPlaysIt() throws Exception {
        // The range is 1 to 6 s, five seconds long, with the format at menu index 2.
        type(trimmer.startTimeInput, "1");
        type(trimmer.endTimeInput, "6");
        choose(trimmer.findViewById(R.id.formatButton), 2);
        trimmer.findViewById(R.id.saveButton).performClick();
        // awaitClosed polls for up to about 60 s until the progress dialog closes. Without the
        // folder, a failure toast is shown and nothing is started.
        TestMedia.awaitClosed(trimmer.progressDialog);
        assertEquals("no folder to write in", "Sorry, the video could not be saved.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(trimmer).getNextStartedActivity());
        assertFalse(trimmer.isFinishing());

        File saved = new File(Environment.getExternalStorageDirectory(), "VideoEditor/Video");
        saved.mkdirs(); // made by home
        trimmer.findViewById(R.id.saveButton).performClick();
        // With the folder present, the save must leave exactly one file, named clip plus digits
        // with a .mkv extension, and record its path in outputPath.
        File output = TestMedia.awaitOutput(saved);
        assertTrue(output.getName().matches("clip\\d+\\.mkv"));
        assertEquals(output.getPath(), trimmer.outputPath);
        // ffprobe must measure about 5 s, within 1 s because cuts may snap to the one-second key
        // frames, and the first stream must be h264.
        assertEquals(5.0, Double.parseDouble(TestMedia.probe(output, "format=duration")), 1.0);
        assertEquals("h264", TestMedia.probe(output, "stream=codec_name"));
        TestMedia.awaitClosed(trimmer.progressDialog);
        // Once the dialog closes, the player must be started on the output and the trimmer must
        // finish.
        Intent play = shadowOf(trimmer).getNextStartedActivity();
        assertEquals(AudioViewPlay.class.getName(), play.getComponent().getClassName());
        assertEquals(output.getPath(), play.getStringExtra("song"));
        assertTrue(trimmer.isFinishing());
    }

    @Test
    public void closeEndsTheScreen() {
        // The close button must finish the trimmer.
        trimmer.findViewById(R.id.closeButton).performClick();
        assertTrue(trimmer.isFinishing());
    }
}
