/*
 * Runnable that toggles the cursor's visibility and, while the cursor's blinking flag is true,
 * reposts itself on the cursor's handler 500 ms later.
 */
package com.quarira.transkey;

class CursorBlinkTask implements Runnable
{
    final CursorView cursorView;
    CursorBlinkTask(final CursorView cursorView) {
        this.cursorView = cursorView;
    }

    @Override
    public void run() {
        this.cursorView.toggleCursorVisibility();
        if (this.cursorView.blinking) {
            this.cursorView.handler.postDelayed(this, 500L);
        }
    }
}
