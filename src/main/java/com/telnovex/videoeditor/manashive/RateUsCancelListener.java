package com.telnovex.videoeditor.manashive;

import android.app.Dialog;
import android.view.View;

class RateUsCancelListener implements View.OnClickListener {
	final RateUsClickListener parentListener;
	final Dialog d;

	RateUsCancelListener(RateUsClickListener parentListener,Dialog d){
		this.parentListener=parentListener;
		this.d=d;
	}
	public void onClick(View v) {
		// Explicit dismiss is required because the dialog is not cancelable.
		d.dismiss();
	}

}
