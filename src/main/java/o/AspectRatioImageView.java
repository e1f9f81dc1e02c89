/*
 * Image view that keeps the width its parent offers and sets the height from the drawable's
 * intrinsic height-to-width ratio, measuring as a plain image view when no drawable is set.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AspectRatioImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Takes the offered width and derives the height from the drawable's aspect ratio.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            // For example, a 300-pixel width and a 200 by 100 drawable give 300 * (100 / 200) =
            // 150; the int cast truncates the float product toward zero.
            setMeasuredDimension(size, (int) (((float) size) * (((float) drawable.getIntrinsicHeight()) / ((float) drawable.getIntrinsicWidth()))));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
