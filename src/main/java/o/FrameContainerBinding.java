/*
 * Data-binding base holding one optional FrameLayout and no observed fields; the two-argument
 * constructor delegates to the three-argument one.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding
{
	public final FrameLayout frameLayout;

	protected FrameContainerBinding(final Object o, final View view, final FrameLayout frameLayout) {
		super(o, view, 0);
		this.frameLayout = frameLayout;
	}

	/**
	 * For a layout without the frame child: frameLayout stays null.
	 */
	protected FrameContainerBinding(final Object o, final View view) {
		this(o, view, null);
	}
}
