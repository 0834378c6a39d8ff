/*
 * Drives the home screen under Robolectric against real folders in external storage. Before each
 * test the video folder holds two files and the audio folder holds one. The tests then check the
 * two pager pages, their lists, the long-press menu, tap-to-play and the buttons. The page helper
 * builds the activity once per test and reuses it, so a delete on one call is still seen on the
 * next. Started intents are read back from the activity's shadow queue in launch order.
 */
package com.telnovex.videoeditor.manashive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The tests expect the Video page to list this folder and the Audio page to list the folder
     * below it.
     */
    private final File videos = new File(Environment.getExternalStorageDirectory(), "VideoEditor/Video");
    private final File audios = new File(Environment.getExternalStorageDirectory(), "VideoEditor/Audio");
    private AndroidHomeConverter home;

    /**
     * mkdirs and createNewFile just return false when the path already exists, so this setup does
     * not fail if the tree is already there.
     */
    @Before
    public void saveFiles() throws Exception {
        videos.mkdirs();
        audios.mkdirs();
        new File(videos, "a.mp4").createNewFile();
        new File(videos, "b.mkv").createNewFile();
        new File(audios, "c.mp3").createNewFile();
    }

    private ListView page(int position) {
        // The activity is built only on first use, so pages fetched later in the same test share
        // its state.
        if (home == null) {
            home = Robolectric.buildActivity(AndroidHomeConverter.class).setup().get();
        }
        home.viewPager.setCurrentItem(position);
        // Draining the main looper lets the pager settle on the new page before its fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListFragment fragment = (ListFragment) home.viewPager.getAdapter().instantiateItem(home.viewPager, position);
        return fragment.getListView();
    }

    private void longPressThenChoose(ListView list, int row, int menuPosition) {
        // Calls the long-click listener directly, with the row index as both position and id;
        // getChildAt(row) needs that row to be laid out, which these short lists allow.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(row), row, row);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ListView items = (ListView) menu.getContentView();
        // The popup must be open with Edit as its first entry before anything is chosen.
        assertEquals("Edit", items.getAdapter().getItem(0).toString());
        // menuPosition picks the entry by index: the tests use 0 to edit, 1 to delete and 2 to
        // share, and the choice must also dismiss the popup.
        items.performItemClick(null, menuPosition, 0);
        assertFalse(menu.isShowing());
        // Idling afterwards lets work posted by the chosen action, such as refreshing the list
        // after a delete, finish before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Each call pops one queued launch, and returns null when nothing more was started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void opensOnVideoAndAudioPagesListingTheSavedFiles() {
        ListView list = page(0);
        assertEquals("Video", home.viewPager.getAdapter().getPageTitle(0));
        assertEquals("Audio", home.viewPager.getAdapter().getPageTitle(1));
        // Only the two video files appear on the Video page, with a.mp4 expected first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("a.mp4", list.getAdapter().getItem(0));
        assertEquals("c.mp3", page(1).getAdapter().getItem(0));
    }

    @Test
    public void anEmptyFolderShowsTheEmptyTextAndMissingFoldersAreMade() {
        // The only file is removed first because File.delete cannot remove a non-empty directory.
        new File(audios, "c.mp3").delete();
        audios.delete();
        ListView list = page(1);
        // Opening the Audio page must recreate the missing folder and show an empty list.
        assertTrue(audios.isDirectory());
        assertEquals(0, list.getAdapter().getCount());
        // 0x00ff0001: the id of ListFragment's own empty text
        TextView empty = (TextView) ((android.view.ViewGroup) list.getParent().getParent()).findViewById(0x00ff0001);
        assertEquals("No files yet", empty.getText().toString());
    }

    @Test
    public void addOpensThePickerOfTheCurrentPage() {
        page(0);
        home.findViewById(R.id.addButton).performClick();
        assertEquals(ConvertedSelectVideo.class.getName(), started().getComponent().getClassName());
        page(1);
        home.findViewById(R.id.addButton).performClick();
        assertEquals(ConvertedSelectAudio.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void videoMenuEditsSharesAndDeletes() {
        // Row 0 is a.mp4, and entry 0 opens it in the trimmer with its full path under the extra
        // path.
        longPressThenChoose(page(0), 0, 0);
        Intent edit = started();
        assertEquals(TelnoVex.class.getName(), edit.getComponent().getClassName());
        assertEquals(new File(videos, "a.mp4").getPath(), edit.getStringExtra("path"));

        // Row 1 is b.mkv, and entry 2 launches a chooser; the actual send intent is wrapped in its
        // EXTRA_INTENT.
        longPressThenChoose(page(0), 1, 2);
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/b.mkv"));

        // Entry 1 removes a.mp4 from disk, and the refreshed list leaves b.mkv alone at row 0.
        longPressThenChoose(page(0), 0, 1);
        assertFalse(new File(videos, "a.mp4").exists());
        assertEquals(1, page(0).getAdapter().getCount());
        assertEquals("b.mkv", page(0).getAdapter().getItem(0));
    }

    @Test
    public void audioMenuEditsAndDeletes() {
        // On the audio page, entry 0 opens the converter instead of the trimmer.
        longPressThenChoose(page(1), 0, 0);
        Intent edit = started();
        assertEquals(ConvertedAudioConvert.class.getName(), edit.getComponent().getClassName());
        assertEquals(new File(audios, "c.mp3").getPath(), edit.getStringExtra("path"));

        longPressThenChoose(page(1), 0, 1);
        assertFalse(new File(audios, "c.mp3").exists());
        // page(1) reuses the same activity, so this count shows the list after the delete.
        assertEquals(0, page(1).getAdapter().getCount());
    }

    @Test
    public void aTapPlaysTheFile() {
        ListView list = page(1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent play = started();
        assertEquals(AudioViewPlay.class.getName(), play.getComponent().getClassName());
        assertEquals(new File(audios, "c.mp3").getPath(), play.getStringExtra("song"));
        // The -1 default makes the check fail if the extra way is missing; the player expects 0
        // here.
        assertEquals(0, play.getIntExtra("way", -1));
    }

    @Test
    public void settingsButtonOpensSettings() {
        page(0);
        home.findViewById(R.id.settingsButton).performClick();
        assertEquals(AppSettings.class.getName(), started().getComponent().getClassName());
    }
}
