package com.tnkfactory.ad.pub.ui;

import android.view.View;

import com.tnkfactory.ad.pub.AdLayout;

public class SecondaryClickListener implements View.OnClickListener {
    public final AdLayout owner;

    public SecondaryClickListener(AdLayout ad) { this.owner = ad; }

    public void onClick(View view) {
        // The clicked view's tag is passed to AdLayout.toggle to decide the effect.
        AdLayout.toggle(owner, view);
    }
}
