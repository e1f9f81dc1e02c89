package o;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row of the post list header that lays out the selectable chips side by side.
 */
public class PostListDetailView extends LinearLayout {
    public PostListDetailView(Context context) {
        super(context);
    }

    public PostListDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostListDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Function1<? super Integer, Unit> onClickChip;

    /** One chip per item, in order; a tap on a chip reports its index. */
    public void setItems(List<String> items) {
        removeAllViews();
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()));
        for (int i = 0; i < items.size(); i++) {
            TextView chip = new TextView(getContext());
            chip.setText(items.get(i));
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(padding, 0, padding, 0);
            final int index = i;
            chip.setOnClickListener(v -> {
                if (onClickChip != null) onClickChip.invoke(index);
            });
            addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnClickChip(Function1<? super Integer, Unit> listener) {
        this.onClickChip = listener;
    }

    /** Marks the chip at [index] selected and the others not. */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    /** The chip at [index], or null when there is none. */
    public TextView getChipView(int index) {
        return index >= 0 && index < getChildCount() && getChildAt(index) instanceof TextView
                ? (TextView) getChildAt(index) : null;
    }
}
