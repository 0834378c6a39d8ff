package com.telnovex.videoeditor.manashive;

import android.support.v4.a.ae;
import android.support.v4.a.at;
import android.support.v4.a.p;

import com.videocon.manashive.fragemnt.ConvertedAudioFragment;
import com.videocon.manashive.fragemnt.ConvertedVideoFragment;

public class HomePagerAdapter extends at {
    final AndroidHomeConverter converter;
    /**
     * Must agree with the count returned below and the cases in the switch.
     */
    final int pageCount = 2;

    public HomePagerAdapter(AndroidHomeConverter converter, ae fragmentManager) {
        super(fragmentManager);

        this.converter = converter;
    }

    // -2 marks every item as changed
    @Override
    public int a(Object object) {
        return -2;
    }

    @Override
    public p a(int position) {
        // A position outside 0–1 falls through and returns null.
        Object fragment = null;
        switch(position) {
            case 0:
                // Each call builds a new fragment with the application context rather than the
                // activity.
                fragment = ConvertedVideoFragment.newInstance(position, converter.getApplicationContext());
                break;
            case 1:
                fragment = ConvertedAudioFragment.newInstance(position, converter.getApplicationContext());
        }

        return (p) fragment;
    }

    @Override
    public int b() {
        // Hard-coded page count. tabTitles must hold at least this many entries.
        return 2;
    }

    @Override
    public CharSequence c(int position) {
        // Position indexes tabTitles directly, with no bounds check.
        return converter.tabTitles[position];
    }
}
