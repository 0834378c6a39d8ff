/*
 * Finishes the settings activity when the bound view is tapped.
 */
package com.telnovex.videoeditor.manashive;

import android.view.View;

class SettingsCloseListener implements View.OnClickListener {
	final AppSettings settings;
	
	SettingsCloseListener(AppSettings settings){
		this.settings=settings;
	}
	public void onClick(View v) {
		settings.finish();
	}

}
