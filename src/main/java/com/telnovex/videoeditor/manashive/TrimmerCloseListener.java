/*
 * Finishes the trimmer activity when the bound view is tapped.
 */
package com.telnovex.videoeditor.manashive;

import android.view.View;

class TrimmerCloseListener implements View.OnClickListener {
	final TelnoVex trimmer;
	
	TrimmerCloseListener(TelnoVex trimmer){
		this.trimmer=trimmer;
	}
	public void onClick(View v) {
		trimmer.finish();
	}

}
