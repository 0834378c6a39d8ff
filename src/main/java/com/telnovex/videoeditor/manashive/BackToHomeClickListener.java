/*
 * Leaves the player for the home screen and ends the process.
 */
package com.telnovex.videoeditor.manashive;

import android.content.Intent;
import android.view.View;

class BackToHomeClickListener implements android.view.View.OnClickListener {
    BackToHomeClickListener(AudioViewPlay audioViewPlay) {
        playActivity = audioViewPlay;
    }

    public void onClick(View view) {
        Intent intent = new Intent(playActivity, AndroidHomeConverter.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so Back cannot return
        // to the player.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        playActivity.startActivity(intent);
        playActivity.finish();
        System.exit(0);
    }

    final AudioViewPlay playActivity;
}
