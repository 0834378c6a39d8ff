/*
 * Exercises the player screen on a real ten-second tone made by ffmpeg. Setup opens the activity
 * with the file path and gives the shadow video view the length measured from the file. It then
 * fires the prepared callback by hand. The shadow view does not really play, so tests move its
 * position with seekTo and run the main looper so the activity's periodic update copies that
 * position into the bar. MediaStoreProvider records media-store deletes so the delete test can see
 * which path was removed.
 */
package com.telnovex.videoeditor.manashive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private File song;
    private AudioViewPlay player;
    private ShadowVideoView video;

    @Before
    public void openOnARealFile() throws Exception {
        // TestMedia.make picks its ffmpeg recipe by extension, so a .wav name gets the ten-second
        // tone alone.
        song = TestMedia.make(new File(Environment.getExternalStorageDirectory(), "VideoEditor/Audio/tone.wav"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioViewPlay.class)
                .putExtra("song", song.getPath()).putExtra("way", 0);
        player = Robolectric.buildActivity(AudioViewPlay.class, intent).setup().get();
        video = shadowOf(player.videoView);
        // The activity must pass the exact song path to the video view.
        assertEquals(song.getPath(), video.getVideoPath());
        // The shadow reports a duration only once one is set; here it comes from ffprobe on the
        // real file, which is why later checks allow some slack.
        video.setDuration(TestMedia.preparedPlayer(song).getDuration());
        // The callback gets a null player, so the activity's handler must take the duration from
        // the view.
        video.getOnPreparedListener().onPrepared(null);
    }

    @Test
    public void oncePreparedTheBarSpansTheDuration() {
        assertEquals(player.duration, player.seekBar.getMax());
        // Allows 100 ms of slack around the ten-second length.
        assertEquals(10000, player.duration, 100);
        assertEquals("00:00", player.currentTimeText.getText().toString());
        assertEquals("00:10", player.totalTimeText.getText().toString());
    }

    @Test
    public void playMovesTheBarPauseStopsAndCompletionResets() {
        // Setting the bar before pressing play checks that playback starts from the bar's
        // position, 3000 ms.
        player.seekBar.setProgress(3000);
        player.playButton.performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(3000, player.videoView.getCurrentPosition());
        player.videoView.seekTo(4200);
        // After the view jumps to 4200 ms, 200 ms of looper time lets the periodic update copy it
        // into the bar and label, where 4200 ms shows as 00:04.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(4200, player.seekBar.getProgress());
        assertEquals("00:04", player.currentTimeText.getText().toString());

        player.playButton.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        // Tapping the video while paused resumes playback and sets isPlaying again.
        player.videoView.performClick();
        assertTrue(player.isPlaying);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Completion stops playback and rewinds both the bar and the label to zero.
        video.getOnCompletionListener().onCompletion(null);
        assertFalse(player.isPlaying);
        assertEquals(0, player.seekBar.getProgress());
        assertEquals("00:00", player.currentTimeText.getText().toString());
    }

    /** The device's media store, which answers how many rows it deleted, none included. */
    static class MediaStoreProvider extends ContentProvider {
        /**
         * The first selection argument of each delete call, which the test expects to be the file
         * path.
         */
        final List<String> deletedPaths = new ArrayList<>();

        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        public int delete(Uri uri, String where, String[] args) {
            // args[0] assumes the app passes at least one selection argument.
            deletedPaths.add(args[0]);
            return 0;
        }
    }

    @Test
    public void deleteAsksFirst() {
        MediaStoreProvider mediaStore = new MediaStoreProvider();
        // Registered under the media authority so that resolver calls on MediaStore URIs reach
        // this provider.
        ShadowContentResolver.registerProviderInternal("media", mediaStore);
        player.findViewById(R.id.deleteButton).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The negative answer closes the dialog, leaves the file on disk and keeps the screen
        // open.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertTrue(song.exists());
        assertFalse(player.isFinishing());

        player.findViewById(R.id.deleteButton).performClick();
        // The positive answer removes the file, sends one media-store delete with its path, and
        // finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(song.exists());
        assertEquals(List.of(song.getPath()), mediaStore.deletedPaths);
        assertTrue(player.isFinishing());
    }

    @Test
    public void anErrorShowsItsToast() {
        // The error listener must return true to mark the error as handled, which stops VideoView
        // from reporting it to the user itself.
        assertTrue(video.getOnErrorListener().onError(null, 1, 0));
        assertEquals("Video Player Not Supproting", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timesAreMinutesAndSeconds() throws Exception {
        // formatTime truncates to whole seconds and never rolls minutes into hours: 59999 ms gives
        // 00:59, 65400 ms gives 01:05 and 4500000 ms gives 75:00.
        assertEquals("00:00", AudioViewPlay.formatTime(0));
        assertEquals("00:59", AudioViewPlay.formatTime(59999));
        assertEquals("01:05", AudioViewPlay.formatTime(65400));
        assertEquals("75:00", AudioViewPlay.formatTime(4500000));
    }
}
