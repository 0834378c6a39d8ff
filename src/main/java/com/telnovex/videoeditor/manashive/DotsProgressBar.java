/*
 * A custom view that draws a centred row of filled circles, one bright white and the rest faint,
 * as a busy indicator. animationTask, built around this view, is posted on a Handler.
 * startAnimation clears activeDot and reposts the task, and detaching from the window removes it
 * so it does not run while off screen. onMeasure takes the full width it is offered and a height
 * of one dot diameter plus vertical padding.
 */
package com.telnovex.videoeditor.manashive;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {

    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float dotRadius;
    private int viewWidth;
    private int viewHeight;

    Handler handler = new Handler();
    int activeDot = 0;
    /**
     * Gap between neighbouring dots, in the same pixel units as dotRadius.
     */
    private int dotSpacing = 7;
    int dotsCount = 6;
    int dotStep = 1;

    Runnable animationTask = new DotsAnimationRunnable(this);


    public DotsProgressBar(Context context) {
        super(context);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        dotRadius = 8;

        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.WHITE);

        inactivePaint.setStyle(Paint.Style.FILL);
        // White at alpha 0x33, so inactive dots show as faint white.
        inactivePaint.setColor(0x33FFFFFF);

        startAnimation();
    }

    public void startAnimation() {
        // While activeDot is -1 it matches no index in onDraw, so every dot is drawn faint.
        activeDot = -1;
        // Removing the task first keeps init and onAttachedToWindow from queuing two copies.
        handler.removeCallbacks(animationTask);
        handler.post(animationTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(animationTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The row is dotsCount diameters plus dotsCount-1 gaps wide, and x starts at half the
        // space left over. For example, width 200 with 6 dots of radius 8 and spacing 7 gives
        // (200-96-35)/2 = 34.5, and each circle is centred at the current x.
        float x = (viewWidth - dotsCount * dotRadius * 2 - (dotsCount - 1) * dotSpacing) / 2;
        float y = viewHeight / 2;
        for (int i = 0; i < dotsCount; i++) {
            if (i == activeDot) {
                canvas.drawCircle(x, y, dotRadius, activePaint);
            } else {
                canvas.drawCircle(x, y, dotRadius, inactivePaint);
            }
            x += dotRadius * 2 + dotSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored. Radius 8 gives a height of 16 plus top and bottom padding.
        viewHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setDotsCount(int dotsCount) {
        // Takes effect at the next onDraw.
        this.dotsCount = dotsCount;
    }
}
