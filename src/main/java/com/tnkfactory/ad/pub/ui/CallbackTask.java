/*
 * Runnable that, when run, calls toggle on the target AdLayout with the name carried by the
 * TimedName payload.
 */
package com.tnkfactory.ad.pub.ui;

import com.tnkfactory.ad.pub.AdLayout;

public class CallbackTask implements Runnable {
    public final AdLayout target;
    public final TimedName payload;

    @Override
    public void run() {
        target.toggle(payload.name);
    }

    public CallbackTask(AdLayout target, TimedName payload) {
        this.target = target;
        this.payload = payload;
    }
}
