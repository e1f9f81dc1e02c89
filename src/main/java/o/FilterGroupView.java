package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Group of filter options in the search news filter row; the bindings hold it as a view group.
 * Each option is one chip in a row; a tap on a chip hands its index to the click callback, and the
 * selected index marks one chip as selected.
 */
public class FilterGroupView extends LinearLayout {

    private List<String> items = Collections.emptyList();
    private Function1<? super Integer, Unit> onClickChip;
    private int selectedIndex = -1;

    public FilterGroupView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public FilterGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public FilterGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public List<String> getItems() {
        return items;
    }

    /** Replaces the chips with one per item, in order; the selection is kept by index. */
    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        removeAllViews();
        for (int i = 0; i < this.items.size(); i++) {
            final int index = i;
            TextView chip = new TextView(getContext());
            chip.setText(this.items.get(i));
            chip.setGravity(Gravity.CENTER);
            chip.setSelected(i == selectedIndex);
            chip.setOnClickListener(v -> {
                if (onClickChip != null) {
                    onClickChip.invoke(index);
                }
            });
            addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public Function1<? super Integer, Unit> getOnClickChip() {
        return onClickChip;
    }

    public void setOnClickChip(Function1<? super Integer, Unit> onClickChip) {
        this.onClickChip = onClickChip;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Marks the chip at the index as selected and the others not; an index outside the chips selects none. */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selectedIndex);
        }
    }
}
