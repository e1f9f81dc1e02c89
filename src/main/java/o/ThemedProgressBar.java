/*
 * Indeterminate ProgressBar tinted from the theme. Each of the three constructors passes its
 * arguments to ProgressBar and switches on indeterminate mode. It then resolves a color from the
 * progressColor theme attribute together with the progressColor color resource, and applies that
 * color to the indeterminate drawable.
 */
package o;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

// Progress Bar whose color is changed by theme color
public class ThemedProgressBar extends ProgressBar {

	public ThemedProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setIndeterminate(true);
		int progressColor = ThemeColors.resolveColor(ThemeRes.attr.progressColor, getContext(),
					ThemeRes.color.progressColor);
		// SRC_IN keeps the drawable's shape from its alpha and fills that shape with the resolved
		// color.
		getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
	}

	public ThemedProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIndeterminate(true);
		int progressColor = ThemeColors.resolveColor(ThemeRes.attr.progressColor, getContext(),
					ThemeRes.color.progressColor);
		getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
	}

	public ThemedProgressBar(Context context) {
		super(context);
		setIndeterminate(true);
		int progressColor = ThemeColors.resolveColor(ThemeRes.attr.progressColor, getContext(),
					ThemeRes.color.progressColor);
		getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
	}
}
