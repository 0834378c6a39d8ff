/*
 * Builds and shows a new rate-us dialog on each tap from the settings screen. The dialog has a
 * transparent, untitled window, a custom layout, and two buttons: one cancels, the other opens the
 * store listing.
 */
package com.telnovex.videoeditor.manashive;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

class RateUsClickListener implements View.OnClickListener {
	final AppSettings settings;

	RateUsClickListener(AppSettings settings){
		this.settings=settings;
	}
	public void onClick(View v) {
		final Dialog dialog = new Dialog(settings);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.setContentView(R.layout.dialog_rate_us);
		// Because the dialog is not cancelable, back and outside taps leave it open; only its two
		// buttons dismiss it.
		dialog.setCancelable(false);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		// Copies the window's current attributes, so only width, height and gravity change.
		lp.copyFrom(window.getAttributes());
		// A screen width of at least 720, as reported by DisplayUtils, gets a fixed 320 dp dialog;
		// narrower screens stretch it to full width.
		if (DisplayUtils.getScreenWidth() >= 720) {
			lp.width = DisplayUtils.dpToPx(320);
		} else {
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;

		}
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER_HORIZONTAL;
		window.setAttributes(lp);

		TextView tvCancel = dialog.findViewById(R.id.tvCancel);
		// The rate button is the view with the tvSave id in the layout.
		TextView tvRateUs = dialog.findViewById(R.id.tvSave);

		tvCancel.setOnClickListener(new RateUsCancelListener( this, dialog));
		tvRateUs.setOnClickListener(new RateUsSaveListener( this, dialog));
		dialog.show();
	}

}
