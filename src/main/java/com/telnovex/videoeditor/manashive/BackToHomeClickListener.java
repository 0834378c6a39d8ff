package com.telnovex.videoeditor.manashive;

import android.content.Intent;
import android.view.View;

class BackToHomeClickListener implements android.view.View.OnClickListener {
    BackToHomeClickListener(AudioViewPlay audioViewPlay) {
        playActivity = audioViewPlay;
    }

    public void onClick(View view) {
        Intent intent = new Intent(playActivity, AndroidHomeConverter.class);
        // Sets FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK to start home as a fresh task.
        intent.addFlags(0x10008000);
        playActivity.startActivity(intent);
        playActivity.finish();
        System.exit(0);
    }

    final AudioViewPlay playActivity;
}
