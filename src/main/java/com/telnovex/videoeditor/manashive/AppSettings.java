/*
 * Shows the settings layout and hands the rate-us and close buttons to listener objects built with
 * this activity.
 */
package com.telnovex.videoeditor.manashive;

import android.app.Activity;
import android.os.Bundle;

public class AppSettings extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.rateUs).setOnClickListener(new RateUsClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new SettingsCloseListener(this));
    }
}
