package com.telnovex.videoeditor.manashive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void opensOnTheSavedFiles() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "VideoEditor/Video");
        video.mkdirs();
        new File(video, "a.mp4").createNewFile();
        AndroidHomeConverter home = Robolectric.buildActivity(AndroidHomeConverter.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListFragment page = (ListFragment) home.viewPager.getAdapter().instantiateItem(home.viewPager, 0);
        ListView list = page.getListView();
        System.out.println(list.getAdapter().getCount() + " " + list.getAdapter().getItem(0));
    }
}
