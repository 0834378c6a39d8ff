/*
 * Holds two thumb values and a playing marker in milliseconds, draws them across the view's width
 * with a THUMB_WIDTH margin at each end, and turns a finger's x back into a value. Each thumb
 * change, whether from a setter or a drag, is clamped against the other thumb and progressMinDiff,
 * then redraws and calls the listener with both values. setMaxValue resets the range, so it must
 * come before any thumb is set.
 */
package com.app.allmodel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar over 0..max ms with a left and a right thumb that select a range, and a marker at the
 * playing position. Setting or dragging a thumb tells the listener the new range.
 */
public class RangeSeekBar extends View {
    private static final int THUMB_WIDTH = 24;
    private final Paint paint = new Paint();
    private OnRangeChangeListener listener;
    private int maxValue;
    private int leftProgress;
    private int rightProgress;
    /**
     * Smallest gap the thumbs keep; setting it moves neither thumb until the next set.
     */
    private int progressMinDiff;
    private int selectedThumb;
    /**
     * -1 hides the playing marker.
     */
    private int playingProgress = -1;
    /**
     * While true, onTouchEvent turns every touch away.
     */
    private boolean sliceBlocked;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSeekBarChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    /** The range then spans the whole 0..max. */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        leftProgress = 0;
        rightProgress = maxValue;
        changed();
    }

    public void setLeftProgress(int progress) {
        // Keeps left between 0 and right minus the gap: with right 6000 and gap 1000, asking 7000
        // gives 5000.
        leftProgress = Math.max(0, Math.min(progress, rightProgress - progressMinDiff));
        changed();
    }

    public void setRightProgress(int progress) {
        // Keeps right between left plus the gap and max; max wins if the two clash.
        rightProgress = Math.min(maxValue, Math.max(progress, leftProgress + progressMinDiff));
        changed();
    }

    public int getLeftProgress() {
        return leftProgress;
    }

    public int getRightProgress() {
        return rightProgress;
    }

    public void setProgressMinDiff(int progressMinDiff) {
        this.progressMinDiff = progressMinDiff;
    }

    /** 1 while the left thumb is dragged, 2 for the right one, 0 otherwise. */
    public int getSelectedThumb() {
        return selectedThumb;
    }

    public void setSliceBlocked(boolean sliceBlocked) {
        this.sliceBlocked = sliceBlocked;
    }

    public void setPlayingProgress(int progress) {
        playingProgress = progress;
        invalidate();
    }

    public void clearPlayingProgress() {
        setPlayingProgress(-1);
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(leftProgress, rightProgress);
        }
    }

    private float toX(int progress) {
        // Maps 0..max onto the track between the margins: width 248 leaves 200 px, so 5000 of
        // 10000 lands at 24 + 100 = 124. Math.max stops a max of 0 from dividing by zero.
        return THUMB_WIDTH + (getWidth() - 2f * THUMB_WIDTH) * progress / Math.max(1, maxValue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to other views.
        if (sliceBlocked || maxValue <= 0) {
            return false;
        }
        float x = event.getX();
        // Inverse of toX; a finger past either margin gives a value outside 0..max, which the
        // setters clamp.
        int progress = Math.round((x - THUMB_WIDTH) * maxValue / (getWidth() - 2f * THUMB_WIDTH));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the thumb nearer the finger; a tie goes to the left one.
                selectedThumb = Math.abs(x - toX(leftProgress)) <= Math.abs(x - toX(rightProgress)) ? 1 : 2;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selectedThumb == 1) {
                    setLeftProgress(progress);
                } else if (selectedThumb == 2) {
                    setRightProgress(progress);
                }
                return true;
            default:
                // Up, cancel and any other action end the drag.
                selectedThumb = 0;
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() / 4f;
        float bottom = getHeight() - top;
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(THUMB_WIDTH, top, getWidth() - THUMB_WIDTH, bottom, paint);
        float left = toX(leftProgress);
        float right = toX(rightProgress);
        paint.setColor(0xFF2E7D32);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(Color.WHITE);
        // The left thumb is drawn just before its x and the right one just after, which is why toX
        // leaves a margin at each end.
        canvas.drawRect(left - THUMB_WIDTH, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + THUMB_WIDTH, getHeight(), paint);
        if (playingProgress >= 0) {
            paint.setColor(Color.YELLOW);
            float x = toX(playingProgress);
            canvas.drawRect(x - 2, 0, x + 2, getHeight(), paint);
        }
    }
}
