/*
 * Supplies the two home tabs to a view pager. Position 0 builds a ConvertedVideoFragment and
 * position 1 a ConvertedAudioFragment, each given its position and the application context. Tab
 * titles are read from the converter's tabTitles array.
 */
package com.telnovex.videoeditor.manashive;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.videocon.manashive.fragemnt.ConvertedAudioFragment;
import com.videocon.manashive.fragemnt.ConvertedVideoFragment;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    final AndroidHomeConverter converter;
    /**
     * Must agree with the cases in the switch.
     */
    final int pageCount = 2;

    public HomePagerAdapter(AndroidHomeConverter converter, FragmentManager fragmentManager) {
        super(fragmentManager);

        this.converter = converter;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every fragment as stale on notifyDataSetChanged, so
        // pages are rebuilt through getItem rather than reused.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 leaves this null, and null is returned.
        Fragment fragment = null;
        switch(position) {
            case 0:
                fragment = ConvertedVideoFragment.newInstance(position, converter.getApplicationContext());
                break;
            case 1:
                fragment = ConvertedAudioFragment.newInstance(position, converter.getApplicationContext());
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // tabTitles must hold at least this many entries.
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes tabTitles directly, so a position at or beyond the array's length throws.
        return converter.tabTitles[position];
    }
}
