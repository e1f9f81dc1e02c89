/*
 * Single-method contract that receives a Drawable and an ApplyCallback.
 */
package o;

import android.graphics.drawable.Drawable;

public abstract interface DrawableApplier {
	public abstract void applyDrawable(Drawable d, ApplyCallback callback);
}
