/*
 * Drives a bouncing-dot animation by changing the progress bar's activeDot and dotStep fields,
 * redrawing the bar, and reposting the bar's animationTask on its handler after 300 ms.
 */
package com.telnovex.videoeditor.manashive;

// Moves the highlighted dot back and forth and schedules itself again every 300 ms.
class DotsAnimationRunnable implements Runnable {
    final DotsProgressBar progressBar;

    DotsAnimationRunnable(DotsProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void run() {
        progressBar.activeDot += progressBar.dotStep;
        // Stepping below 0 bounces the dot to index 1, moving right; with 5 dots at index 0 and
        // step -1, activeDot becomes -1, then 1.
        if(progressBar.activeDot < 0) {
            progressBar.activeDot = 1;
            progressBar.dotStep = 1;
        } else if(progressBar.activeDot > progressBar.dotsCount - 1) {
            // Past the last index the dot bounces to dotsCount - 2, moving left; with a single dot
            // that would be -1, so the dot resets to 0 and moves right.
            if(progressBar.dotsCount - 2 >= 0) {
                progressBar.activeDot = progressBar.dotsCount - 2;
                progressBar.dotStep = -1;
            } else {
                progressBar.activeDot = 0;
                progressBar.dotStep = 1;
            }
        }

        progressBar.invalidate();
        progressBar.handler.postDelayed(progressBar.animationTask, 300L);
    }
}
