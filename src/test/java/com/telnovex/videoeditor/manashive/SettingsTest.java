/*
 * Checks the settings screen. Setup opens the rate-us dialog before each test. The tests then
 * check that the dialog cannot be cancelled and spans the full width, that cancel closes it
 * without launching anything, and that rate closes it and starts a view intent for the app's store
 * page. A last test checks that the close button finishes the screen.
 */
package com.telnovex.videoeditor.manashive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppSettings settings;
    private Dialog rateUs;

    @Before
    public void openRateUs() {
        settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        settings.findViewById(R.id.rateUs).performClick();
        // ShadowDialog keeps the most recently shown dialog, which is the one this click opened.
        rateUs = ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateUsOpensAFixedFullWidthDialog() {
        assertTrue(rateUs.isShowing());
        assertFalse(shadowOf(rateUs).isCancelable());
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, rateUs.getWindow().getAttributes().width);
    }

    @Test
    public void cancelClosesAndRateOpensTheStore() {
        rateUs.findViewById(R.id.tvCancel).performClick();
        assertFalse(rateUs.isShowing());
        // Cancelling must not start any activity.
        assertNull(shadowOf(settings).getNextStartedActivity());

        settings.findViewById(R.id.rateUs).performClick();
        // The dialog is looked up again after the new click, in case a fresh instance was shown.
        rateUs = ShadowDialog.getLatestDialog();
        rateUs.findViewById(R.id.tvSave).performClick();
        assertFalse(rateUs.isShowing());
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data must point at the store page for this app's package.
        assertEquals("market://details?id=com.telnovex.videoeditor.manashive", store.getDataString());
    }

    @Test
    public void closeEndsTheScreen() {
        settings.findViewById(R.id.closeButton).performClick();
        assertTrue(settings.isFinishing());
    }
}
