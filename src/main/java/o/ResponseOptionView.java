/*
 * A text view that styles itself as a response option in every constructor. It sets a drawable
 * background and a resolved text color. When the background is a GradientDrawable, it also adds a
 * stroke in that same color.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class ResponseOptionView extends AppCompatTextView {
    public ResponseOptionView(Context context) {
        super(context);
        applyStyle();
    }

    public ResponseOptionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyStyle();
    }

    public ResponseOptionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyStyle();
    }

    private void applyStyle() {
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), ViewResources.drawable.option_background));
        int textColor = ColorResolver.resolveColor(ViewResources.attr.option_text_color, getContext(), ViewResources.color.option_text_color);
        setTextColor(textColor);
        // mutate() gives this view its own copy of the drawable state, so changing the stroke does
        // not alter other drawables loaded from the same resource.
        Drawable mutate = getBackground().mutate();
        if (mutate instanceof GradientDrawable) {
            ((GradientDrawable) mutate).setStroke((int) getResources().getDimension(ViewResources.dimen.option_stroke_width), textColor);
            return;
        }
        // Without a GradientDrawable the background is kept but has no stroke; only a log line
        // records it.
        LogHelper.log("ResponseOptionView", "Unable to set stroke on background as background is not of type GradientDrawable");
    }
}
