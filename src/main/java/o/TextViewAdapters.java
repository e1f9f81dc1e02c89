package o;

import android.view.ViewGroup;
import android.widget.TextView;

/** Text view setters that the radio settings binding calls by name. */
public final class TextViewAdapters {
    private TextViewAdapters() {
    }

    /** Gives [view] the width of [size] dp (the large layout's rows are wider). */
    public static void applySize(TextView view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = common.DimensionUtils.dpToPx(view.getContext(), size);
        view.setLayoutParams(params);
    }
}
