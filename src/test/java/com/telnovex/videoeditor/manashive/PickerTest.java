/*
 * Checks the two file pickers, each a ListActivity that is expected to gather its kind of media
 * from anywhere under external storage, including subfolders and upper-case extensions, while
 * skipping other files. put creates empty files at paths relative to storage. pick builds a picker
 * and checks its row count. With no rows it checks that the empty view is visible; otherwise it
 * taps one row and returns the launch that the tap caused.
 */
package com.telnovex.videoeditor.manashive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private final File storage = Environment.getExternalStorageDirectory();

    private void put(String... paths) throws Exception {
        for (String path : paths) {
            File file = new File(storage, path);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
    }

    private Intent pick(Class<? extends ListActivity> picker, int count, int position) {
        ListActivity activity = Robolectric.buildActivity(picker).setup().get();
        ListView list = activity.getListView();
        assertEquals(count, list.getAdapter().getCount());
        if (count == 0) {
            assertEquals(View.VISIBLE, activity.findViewById(android.R.id.empty).getVisibility());
            return null;
        }
        // The position is also passed as the id; no row view is needed for the click.
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void videoPickerListsVideosAndOpensTheTrimmer() throws Exception {
        put("Movies/a.mp4", "Movies/trip/b.MKV", "DCIM/c.avi", "Music/song.mp3", "notes.txt");
        // Three of the five files are videos, including the upper-case .MKV in a subfolder, and
        // row 1 must be Movies/a.mp4.
        Intent intent = pick(ConvertedSelectVideo.class, 3, 1);
        assertEquals(TelnoVex.class.getName(), intent.getComponent().getClassName());
        assertEquals(new File(storage, "Movies/a.mp4").getPath(), intent.getStringExtra("path"));
    }

    @Test
    public void audioPickerListsAudiosAndOpensTheConverter() throws Exception {
        put("Music/a.mp3", "Music/live/b.flac", "Podcasts/c.ogg", "Movies/a.mp4", "notes.txt");
        // Likewise, the mp3, flac and ogg files make three rows, and row 2 must be Podcasts/c.ogg.
        Intent intent = pick(ConvertedSelectAudio.class, 3, 2);
        assertEquals(ConvertedAudioConvert.class.getName(), intent.getComponent().getClassName());
        assertEquals(new File(storage, "Podcasts/c.ogg").getPath(), intent.getStringExtra("path"));
    }

    @Test
    public void withoutMediaBothPickersShowTheEmptyText() throws Exception {
        // A lone text file must leave both lists empty, and pick returns null after checking the
        // empty view.
        put("notes.txt");
        pick(ConvertedSelectVideo.class, 0, 0);
        pick(ConvertedSelectAudio.class, 0, 0);
    }
}
