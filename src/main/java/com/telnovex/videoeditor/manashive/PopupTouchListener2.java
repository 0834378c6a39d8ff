/*
 * Logs each touch on the popup and returns false, so the event is not consumed and the view's
 * normal touch handling still runs.
 */
package com.telnovex.videoeditor.manashive;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener2 implements View.OnTouchListener {
	final TelnoVex trimmer;
	
	PopupTouchListener2(TelnoVex trimmer){
		this.trimmer=trimmer;
	}
	public boolean onTouch(View v, MotionEvent event) {
		Log.d("POPUP", "Touch false");
		return false;
	}

}
