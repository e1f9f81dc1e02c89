package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.HorizontalScrollView;

/**
 * The horizontally scrolling row of sort chips in the post list header (view_post_list_header), as SortChipsBinding types it.
 */
public class ChipScrollView extends HorizontalScrollView {
    public ChipScrollView(Context context) {
        super(context);
    }

    public ChipScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
