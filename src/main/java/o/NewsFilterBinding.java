package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the news filter row binding in the integrated search.
 */
public abstract class NewsFilterBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final FilterGroupView selectFilterGroup;
    public final android.widget.TextView textNewsSort;
    public final AppCompatTextView textTitle;

    protected NewsFilterBinding(Object bindingComponent, View root, LinearLayoutCompat container,
            FilterGroupView selectFilterGroup, android.widget.TextView textNewsSort,
            AppCompatTextView textTitle) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.selectFilterGroup = selectFilterGroup;
        this.textNewsSort = textNewsSort;
        this.textTitle = textTitle;
    }

    /** Inflates the row without attaching it to the parent, as a list adapter needs. */
    public static NewsFilterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ViewDataBinding.<NewsFilterBinding>inflateInternal(inflater,
                com.torlavia.stockplus.R.layout.viewholder_integrated_search_news_filter, parent, false, null);
    }
}
