/*
 * Turns a click into an empty message, with what code 8, on the owning AdLayout's handler.
 */
package com.tnkfactory.ad.pub.ui;

import android.os.Handler;
import android.view.View;

import com.tnkfactory.ad.pub.AdLayout;

public class HandlerClickListener implements View.OnClickListener {
    public final AdLayout owner;

    public HandlerClickListener(AdLayout ad) { this.owner = ad; }

    public void onClick(View view) {
        Handler handler = owner.handler;
        // While the owner has no handler, the click is dropped.
        if (handler != null) handler.sendEmptyMessage(8);
    }
}
