package com.telnovex.videoeditor.manashive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** Real media made with ffmpeg, read back with ffprobe. */
final class TestMedia {
    /**
     * Requires the command on the PATH. Stderr is merged into stdout so a single stream read takes
     * all output before waitFor. A nonzero exit fails the test with that output.
     */
    static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (process.waitFor() != 0) {
            throw new AssertionError(output);
        }
        return output;
    }

    /** A 10 s test pattern with a tone (a key frame a second), or the tone alone. */
    static File make(File file) throws Exception {
        file.getParentFile().mkdirs();
        if (file.getName().endsWith(".mp4")) {
            // At 10 frames per second, -g 10 puts a key frame every second. -y overwrites a file
            // left by an earlier test.
            run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=10:size=160x120:rate=10",
                    "-f", "lavfi", "-i", "sine=duration=10", "-g", "10", "-pix_fmt", "yuv420p", file.getPath());
        } else {
            run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=duration=10", file.getPath());
        }
        return file;
    }

    static String probe(File file, String entry) throws Exception {
        // csv=p=0 prints bare values. Only the first line is kept, so a stream entry gives the
        // first stream's value.
        return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0", file.getPath()).split("\n")[0];
    }

    /** A player prepared on the file, with its real length. */
    static MediaPlayer preparedPlayer(File file) throws Exception {
        // ffprobe reports seconds, so "10.000000" becomes 10000 ms.
        int millis = (int) Math.round(Double.parseDouble(probe(file, "format=duration")) * 1000);
        // Gives the shadow player the file's length, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(millis, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(file.getPath());
        // Marks the player prepared without calling prepare, so getDuration answers.
        shadowOf(player).setState(ShadowMediaPlayer.State.PREPARED);
        return player;
    }

    /** Lets the main looper run until the task that showed the dialog has closed it. */
    static void awaitClosed(Dialog dialog) throws InterruptedException {
        // Waits at most 600 × 100 ms = 60 s and returns without failing, so the caller must check
        // the outcome.
        for (int i = 0; i < 600 && dialog.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The one file in the folder, once the ffmpeg that the app started has ended. */
    static File awaitOutput(File folder) throws Exception {
        for (int i = 0; i < 600; i++) {
            File[] files = folder.listFiles();
            // Waits for exactly one file and no child processes, so output is never read while
            // ffmpeg is still writing it.
            if (files != null && files.length == 1 && ProcessHandle.current().children().count() == 0) {
                return files[0];
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no output in " + folder);
    }
}
