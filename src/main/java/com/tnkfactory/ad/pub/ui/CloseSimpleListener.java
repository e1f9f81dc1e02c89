/*
 * Click listener that asks an AdLayout to perform its CLOSE_SIMPLE action by sending that code as
 * an empty message to the layout's handler.
 */
package com.tnkfactory.ad.pub.ui;

import android.os.Handler;
import android.view.View;

import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.pub.AdLayout;

public class CloseSimpleListener implements View.OnClickListener
{
	public final AdLayout ad;

	public CloseSimpleListener(AdLayout ad)
	{
		this.ad = ad;
	}

	@Override
	public void onClick(View v)
	{
		AdLayout ad = this.ad;
		int action = AdListener.CLOSE_SIMPLE;

		Handler h = ad.handler;
		// When the layout has no handler, the click does nothing.
		if (h != null) {
			h.sendEmptyMessage(action);
		}
	}
}
