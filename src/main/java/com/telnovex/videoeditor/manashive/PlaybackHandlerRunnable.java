/*
 * Delayed task posted by PlaybackHandler. Running it asks the handler for its next update through
 * scheduleUpdate.
 */
package com.telnovex.videoeditor.manashive;

class PlaybackHandlerRunnable implements Runnable {
    PlaybackHandlerRunnable(PlaybackHandler playbackhandler) {
        handler = playbackhandler;
    }

    public void run() {
        handler.scheduleUpdate();
    }

    final PlaybackHandler handler;
}
