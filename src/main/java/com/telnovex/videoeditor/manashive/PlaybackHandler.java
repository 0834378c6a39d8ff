/*
 * Drives the trimming screen's playback marker. Each message moves rangeSeekBar's playing position
 * to the video's current time, and while the video plays inside the right bound another update is
 * queued 50 ms later. Once the video passes the bound or stops, it pauses if needed, restores the
 * play icon, unblocks slicing and clears the marker.
 */
package com.telnovex.videoeditor.manashive;

import android.os.Handler;
import android.os.Message;

class PlaybackHandler extends Handler {
    PlaybackHandler(TelnoVex telnoVex) {
        super();
        trimmer = telnoVex;
        scheduled = false;
        progressTask = new PlaybackHandlerRunnable(this);
    }

    /**
     * scheduled merges repeated requests into one pending message until handleMessage clears it.
     */
    final void scheduleUpdate() {
        if (!scheduled) {
            scheduled = true;
            sendEmptyMessage(0);
        }
    }

    public void handleMessage(Message message) {
        scheduled = false;
        trimmer.rangeSeekBar.setPlayingProgress(trimmer.videoView.getCurrentPosition());
        // For example, with a right bound of 10000 ms, a position of 9990 posts another tick,
        // while 10010 falls to the pause branch.
        if (trimmer.videoView.isPlaying() && trimmer.videoView.getCurrentPosition() < trimmer.rangeSeekBar.getRightProgress()) {
            postDelayed(progressTask, 50L);
        } else {
            if (trimmer.videoView.isPlaying()) {
                trimmer.videoView.pause();
                trimmer.isPlaying = false;
                trimmer.playIcon.setVisibility(android.view.View.VISIBLE);
                trimmer.playButton.setBackgroundResource(R.mipmap.r_play);
            }
            trimmer.rangeSeekBar.setSliceBlocked(false);
            trimmer.rangeSeekBar.clearPlayingProgress();
        }
    }

    private boolean scheduled;
    final TelnoVex trimmer;
    private Runnable progressTask;
}
