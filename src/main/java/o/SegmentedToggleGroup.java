package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * The order keypad's quantity/amount switch: a radio group whose checked child's text takes the
 * selected colour; the other children keep the text colour they had when the colour was set.
 */
public class SegmentedToggleGroup extends RadioGroup {
    private int selectedColor;
    private boolean hasSelectedColor;
    private ColorStateList defaultColors;
    private OnCheckedChangeListener externalListener;

    public SegmentedToggleGroup(Context context) {
        super(context);
        init();
    }

    public SegmentedToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setOnCheckedChangeListener((group, checkedId) -> {
            updateColors();
            if (externalListener != null) {
                externalListener.onCheckedChanged(group, checkedId);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        externalListener = listener;
    }

    /** Sets the colour resource the checked child's text is drawn in. */
    public void setSelectedColor(@ColorRes int colorRes) {
        selectedColor = ContextCompat.getColor(getContext(), colorRes);
        hasSelectedColor = true;
        updateColors();
    }

    private void updateColors() {
        if (!hasSelectedColor) {
            return;
        }
        int checkedId = getCheckedRadioButtonId();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView text = (TextView) child;
            if (defaultColors == null) {
                defaultColors = text.getTextColors();
            }
            if (child.getId() == checkedId) {
                text.setTextColor(selectedColor);
            } else if (defaultColors != null) {
                text.setTextColor(defaultColors);
            }
        }
    }
}
