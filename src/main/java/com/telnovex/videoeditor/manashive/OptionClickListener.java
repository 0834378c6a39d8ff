/*
 * Shows the trimmer's output-format popup, anchored to the view that was tapped.
 */
package com.telnovex.videoeditor.manashive;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
	final TelnoVex trimmer;
	OptionClickListener(TelnoVex trimmer){
		this.trimmer=trimmer;
	}

	public void onClick(View v) {
		trimmer.formatPopup.show(v);
	}

}
