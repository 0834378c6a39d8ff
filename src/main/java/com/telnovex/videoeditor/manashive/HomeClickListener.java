/*
 * Opens the list of converted items that matches the home pager's visible tab. Page 0 launches
 * ConvertedSelectVideo, page 1 launches ConvertedSelectAudio, and any other page does nothing.
 */
package com.telnovex.videoeditor.manashive;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
	final AndroidHomeConverter converter;

	HomeClickListener(AndroidHomeConverter converter){
		this.converter=converter;
	}
	public void onClick(View v) {
		Log.e("","Current fragment "+converter.viewPager.getCurrentItem());
        // Page indices follow HomePagerAdapter, where position 0 is the video fragment and
        // position 1 is the audio fragment.
        if(converter.viewPager.getCurrentItem() == 0) {
            Intent intent = new Intent(converter, ConvertedSelectVideo.class);
            converter.startActivity(intent);
        } else if(converter.viewPager.getCurrentItem() == 1) {
            Intent intent = new Intent(converter, ConvertedSelectAudio.class);
            converter.startActivity(intent);
        }
	}

}
