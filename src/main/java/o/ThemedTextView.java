/*
 * Text view that styles itself: each of the three constructors runs applyTheme after superclass
 * setup, which sets the label text colour and background drawable before adding a colour filter to
 * it.
 */
package o;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class ThemedTextView extends AppCompatTextView {
    public ThemedTextView(Context context) {
        super(context);
        applyTheme();
    }

    public ThemedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public ThemedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTheme();
    }

    private void applyTheme() {
        setTextColor(ContextCompat.getColor(getContext(), LabelResources.color.labelText));
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), LabelResources.drawable.labelBackground));
        // Tint the background with the theme colour, falling back to the default colour
        int color;
        color = ThemeColors.resolveColor(LabelResources.attr.labelTint, getContext(), LabelResources.color.labelTintDefault);
        // mutate() gives this view its own drawable state, so the filter does not change other
        // views sharing the drawable; SRC_ATOP keeps the drawable's shape and alpha while
        // replacing its colour.
        getBackground()
                .mutate()
                .setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }
}
