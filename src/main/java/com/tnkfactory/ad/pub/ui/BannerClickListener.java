/*
 * Forwards a click to AdLayout.sendTagMessage, passing the owning AdLayout and the clicked view.
 */
package com.tnkfactory.ad.pub.ui;

import android.view.View;

import com.tnkfactory.ad.pub.AdLayout;

public class BannerClickListener implements View.OnClickListener {
    public final AdLayout owner;

    public BannerClickListener(AdLayout ad) { this.owner = ad; }

    public void onClick(View view) {
        AdLayout.sendTagMessage(owner, view);
    }
}
