/*
 * Robolectric tests of the audio cutter, each opening it on a 10-second tone under Music made by
 * TestMedia and firing its prepared callback by hand. They drive the cutter through the seek bar,
 * the start input, the play and format buttons, save and close, using helpers from TrimmerTest and
 * TestMedia. Saving is checked against the real ffmpeg output: the duration and codec of each
 * written file, then the wait dialog closing, the player starting and the cutter finishing.
 */
package com.telnovex.videoeditor.manashive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioConvertTest {
    private File audio;
    private ConvertedAudioConvert converter;

    @Before
    public void openOnARealAudio() throws Exception {
        audio = TestMedia.make(new File(Environment.getExternalStorageDirectory(), "Music/tone.mp3"));
        converter = open();
    }

    private ConvertedAudioConvert open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConvertedAudioConvert.class).putExtra("path", audio.getPath());
        ConvertedAudioConvert activity = Robolectric.buildActivity(ConvertedAudioConvert.class, intent).setup().get();
        // The prepared listener is fired by hand with a player for the file, which sets the range
        // up.
        shadowOf(activity.videoView).getOnPreparedListener().onPrepared(TestMedia.preparedPlayer(audio));
        return activity;
    }

    @Test
    public void oncePreparedTheRangeSpansTheWholeAudio() {
        // The right thumb sits at the full length, 10000 ms give or take 50.
        assertEquals(10000, converter.rangeSeekBar.getRightProgress(), 50);
        assertEquals("00:00", converter.startTimeView.getText().toString());
        assertEquals("00:10", converter.endTimeView.getText().toString());
        assertEquals("0", converter.startTimeInput.getText().toString());
        assertEquals("10", converter.endTimeInput.getText().toString());
        assertEquals(10, converter.durationSeconds);
    }

    @Test
    public void draggingTheLeftThumbMovesTheRangeAndSeeks() {
        int width = converter.rangeSeekBar.getWidth();
        // From x 24, where toX puts a value of 0, to the middle of the bar: about half of 10000.
        TrimmerTest.drag(converter.rangeSeekBar, 24, width / 2f);
        assertEquals(5000, converter.startPosition, 200);
        // The drag also seeks the player to the new start.
        assertEquals(converter.startPosition, converter.videoView.getCurrentPosition());
        // Label and input show whole seconds of the start: 5000 ms gives "00:05" and "5".
        assertEquals("00:0" + converter.startPosition / 1000, converter.startTimeView.getText().toString());
        assertEquals("" + converter.startPosition / 1000, converter.startTimeInput.getText().toString());
    }

    @Test
    public void aTypedStartMovesTheLeftThumbAndBadOnesAreRefused() {
        // type returns the refusal message, or null when the value is taken.
        assertNull(TrimmerTest.type(converter.startTimeInput, "3"));
        assertEquals(3000, converter.rangeSeekBar.getLeftProgress());
        // An empty start is refused and the input goes back to the last good value.
        assertEquals("Enter the Start Time !", TrimmerTest.type(converter.startTimeInput, ""));
        assertEquals("3", converter.startTimeInput.getText().toString());
        // A start of 10 s, the whole length, is refused and leaves the thumb at 3000.
        assertEquals("Sorry .....", TrimmerTest.type(converter.startTimeInput, "10"));
        assertEquals("3", converter.startTimeInput.getText().toString());
        assertEquals(3000, converter.rangeSeekBar.getLeftProgress());
    }

    @Test
    public void playPreviewsFromTheRangeStart() {
        TrimmerTest.type(converter.startTimeInput, "2");
        // The first click plays from the typed start, 2000 ms, and hides the preview; the second
        // pauses and shows it again.
        converter.playButton.performClick();
        assertEquals(ShadowVideoView.START, shadowOf(converter.videoView).getCurrentVideoState());
        assertEquals(2000, converter.videoView.getCurrentPosition());
        assertEquals(View.GONE, converter.previewView.getVisibility());
        converter.playButton.performClick();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(converter.videoView).getCurrentVideoState());
        assertEquals(View.VISIBLE, converter.previewView.getVisibility());
    }

    @Test
    public void eachFormatSetsTheLabelAndFormat() {
        for (int i = 0; i < ConvertedAudioConvert.FORMATS.length; i++) {
            // choose takes the position in FORMATS.
            TrimmerTest.choose(converter.findViewById(R.id.formatButton), i);
            assertEquals(ConvertedAudioConvert.FORMATS[i], converter.formatText.getText().toString());
            // The chosen label gives the extension: "WAV" gives ".wav".
            assertEquals("." + ConvertedAudioConvert.FORMATS[i].toLowerCase(), converter.outputFormat);
        }
    }

    @Test
    public void saveWritesTheRangeInTheChosenFormatThenPlaysIt() throws Exception {
        TrimmerTest.type(converter.startTimeInput, "2");
        converter.findViewById(R.id.saveButton).performClick();
        // The first save, made before any output folder exists, must fail: the wait closes, a
        // toast says so, nothing starts and the cutter stays open.
        TestMedia.awaitClosed(ShadowDialog.getLatestDialog());
        assertEquals("no folder to write in", "Sorry, the audio could not be saved.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(converter).getNextStartedActivity());
        assertFalse(converter.isFinishing());

        File saved = new File(Environment.getExternalStorageDirectory(), "VideoEditor/Audio");
        saved.mkdirs(); // made by home
        // Each row holds the position in FORMATS, the expected extension and the expected codec
        // name as probe reports it.
        String[][] formats = {{"1", "wav", "pcm_s16le"}, {"8", "ogg", "vorbis"}};
        for (String[] format : formats) {
            // A fresh cutter for each format, since a good save finishes the one before.
            ConvertedAudioConvert activity = open();
            TrimmerTest.type(activity.startTimeInput, "2");
            TrimmerTest.choose(activity.findViewById(R.id.formatButton), Integer.parseInt(format[0]));
            activity.findViewById(R.id.saveButton).performClick();
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            DotsProgressBar dots = wait.findViewById(R.id.dotsProgressBar);
            // While the task runs, the wait dialog's dots keep animating.
            assertTrue(dots.handler.hasCallbacks(dots.animationTask));

            File output = TestMedia.awaitOutput(saved);
            assertTrue(output.getName().matches("tone\\d+\\." + format[1]));
            // A start of 2 s in a 10 s tone leaves 8 s, within 0.2.
            assertEquals(8.0, Double.parseDouble(TestMedia.probe(output, "format=duration")), 0.2);
            assertEquals(format[2], TestMedia.probe(output, "stream=codec_name"));

            // Runs the main-thread work still queued, which includes the task's onPostExecute.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(wait.isShowing());
            assertFalse("the dots stop with their dialog", dots.handler.hasCallbacks(dots.animationTask));
            Intent play = shadowOf(activity).getNextStartedActivity();
            assertEquals(AudioViewPlay.class.getName(), play.getComponent().getClassName());
            assertEquals(output.getPath(), play.getStringExtra("song"));
            // way 1 marks a file just made.
            assertEquals(1, play.getIntExtra("way", 0));
            assertTrue(activity.isFinishing());
            // Removes this round's output before the next format writes into the same folder.
            output.delete();
        }
    }

    @Test
    public void closeEndsTheScreen() {
        converter.findViewById(R.id.closeButton).performClick();
        // Close only finishes the cutter.
        assertTrue(converter.isFinishing());
    }
}
