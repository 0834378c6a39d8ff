/*
 * Opens the app's store page through a market: URI built from the package name, then closes the
 * rate-us dialog.
 */
package com.telnovex.videoeditor.manashive;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateUsSaveListener implements View.OnClickListener {
	final RateUsClickListener parentListener;
	final Dialog dialog;

	RateUsSaveListener(RateUsClickListener parentListener,Dialog dialog){
		this.parentListener=parentListener;
		this.dialog=dialog;
	}
	public void onClick(View v) {
		Uri uri = Uri.parse("market://details?id="
				+ parentListener.settings.getPackageName());
		Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
		// If no installed app handles the market: URI, startActivity throws and the dismiss below
		// is never reached.
		parentListener.settings.startActivity(rateIntent);
		dialog.dismiss();
	}

}
