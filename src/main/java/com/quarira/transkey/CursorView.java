/*
 * Image view that acts as a blinking cursor. Attaching it to a window creates a Handler if none
 * exists and starts blinking, which posts a CursorBlinkTask after 500 ms. Each run of that task
 * toggles visibility and reposts itself while the blinking flag stays true. Detaching clears the
 * flag and the handler, so the next queued run does not repost and the cycle ends.
 */
package com.quarira.transkey;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.Dlog;

import common.StringDecoder;

public class CursorView extends ImageView
{
    private static final String cursorViewTag = "CursorView";
    private static final String transKeyTag = "TransKey";
    private boolean cursorVisible = true;
    boolean blinking = false;
    Handler handler = null;
    public boolean transparent = false;
    private final int blinkIntervalMs = 500;
    private Runnable blinkTask;

    /**
     * cursorVisible holds the state the next call applies, not the current one: true makes the
     * view visible (0), false makes it invisible (4), and then the flag flips.
     */
    final void toggleCursorVisibility() {
        if (this.cursorVisible) {
            this.setVisibility(0);
        }
        else {
            this.setVisibility(4);
        }
        this.cursorVisible = !this.cursorVisible;
        this.invalidate();
    }
    
    private void startBlinking() {
        DebugLog.warn("CursorView", Dlog.decodeString(""));
        this.blinking = true;
        if (!this.transparent) {
            // Opaque black background, applied only when transparent is not set.
            this.setBackgroundColor(-16777216);
        }
        this.handler.postDelayed(this.blinkTask, 500L);
    }
    
    @Override
    protected void onAttachedToWindow() {
        DebugLog.warn(Dlog.decodeString(""), StringDecoder.decode(""));
        super.onAttachedToWindow();
        // Created lazily because onDetachedFromWindow sets the handler to null, so a reattached
        // view needs a new one.
        if (this.handler == null) {
            this.handler = new Handler();
        }
        this.startBlinking();
    }
    
    public CursorView(final Context context) {
        super(context);
        this.blinkTask = new CursorBlinkTask(this);
    }
    
    public CursorView(final Context context, final AttributeSet set) {
        super(context, set);
        this.blinkTask = new CursorBlinkTask(this);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        DebugLog.warn(Dlog.decodeString(""), StringDecoder.decode(""));
        super.onDetachedFromWindow();
        this.blinking = false;
        this.handler = null;
    }
}
