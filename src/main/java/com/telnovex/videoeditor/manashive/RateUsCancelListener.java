/*
 * Closes the rate-us dialog built by RateUsClickListener and takes no other action.
 */
package com.telnovex.videoeditor.manashive;

import android.app.Dialog;
import android.view.View;

class RateUsCancelListener implements View.OnClickListener {
	final RateUsClickListener parentListener;
	final Dialog dialog;

	RateUsCancelListener(RateUsClickListener parentListener,Dialog dialog){
		this.parentListener=parentListener;
		this.dialog=dialog;
	}
	public void onClick(View v) {
		dialog.dismiss();
	}

}
