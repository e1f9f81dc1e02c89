/*
 * Pairs a banner request with the RelativeLayout parameters to apply, passed wherever BaseAdLayout
 * expects an action callback.
 */
package com.tnkfactory.ad.pub.ui;

import android.widget.RelativeLayout;

public class LayoutParamsHolder implements BaseAdLayout.ActionCallback {

	public final BannerRequest parent;
	public final RelativeLayout.LayoutParams layoutParams;	

	public LayoutParamsHolder(BannerRequest parent, RelativeLayout.LayoutParams p) {
		this.parent = parent;
		this.layoutParams = p;
	}
}
