/*
 * A data-binding holder for the frame_news_group layout. It exposes the layout's constraint and
 * frame layouts, tab bar, list, two text views and a plain view as fields set once in the
 * constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class FrameNewsGroupBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final android.widget.TextView textView;
    public final android.widget.TextView titleView;
    public final View view;

    protected FrameNewsGroupBinding(Object obj, View root, ConstraintLayout constraintLayout, FrameLayout frameLayout, TabLayout tabLayout, RecyclerView recyclerView, android.widget.TextView textView, android.widget.TextView titleView, View view) {
        // The 0 is the number of observable fields this binding tracks, so none are observed.
        super(obj, root, 0);
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.titleView = titleView;
        this.view = view;
    }

    public static FrameNewsGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the layout with the default DataBindingComponent and attaches it to viewGroup,
        // since attachToParent is true. The cast holds only while frame_news_group is a
        // data-binding layout producing this type.
        return (FrameNewsGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.frame_news_group, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
