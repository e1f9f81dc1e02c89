/*
 * Concrete BaseAdLayout built by create(), which passes loadCount and errorCount as width and
 * height, shows adType 4 ads immediately and returns null if construction throws.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;

import com.tnkfactory.ad.pub.AdResponse;

public class SimpleAdLayout extends BaseAdLayout {

	/*
	 * Factory method
	 */
	public static SimpleAdLayout create(Context ctx, AdResponse dataItem) {
		try {
			SimpleAdLayout layout = new SimpleAdLayout(ctx, dataItem);
			if (dataItem.adType == 4) {
				layout.show();
			}
			return layout;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public SimpleAdLayout(Context ctx, AdResponse dataItem) {
		super(ctx, dataItem.loadCount, dataItem.errorCount, dataItem, false);
	}

	@Override
	public void clearAnimations(int reason, boolean raiseEvent) {
		;
	}
}
