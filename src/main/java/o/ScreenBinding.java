package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

/**
 * Binding for a screen with header texts, chips, a refreshable list and a message area.
 */
public abstract class ScreenBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final FrameLayout container;
    public final ChipGroup chipGroup;
    public final View divider;
    public final ImageView icon;
    public final TextView messageText;
    public final PageSize pageSize;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The constructor order differs from the field order. Several arguments share the
     * AppCompatTextView type (title, subtitle, action), so a misordered call still compiles but
     * binds the wrong views.
     */
    protected ScreenBinding(Object obj, View view, FrameLayout frameLayout, View view2, ConstraintLayout constraintLayout, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout, AppCompatTextView appCompatTextView3, RecyclerView recyclerView, ChipGroup chipGroup, PageSize pageSize, TextView textView) {
        // The 1 reserves one observable field slot for this layout.
        super(obj, view, 1);
        this.container = frameLayout;
        this.divider = view2;
        this.rootLayout = constraintLayout;
        this.icon = imageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.refreshLayout = coloredSwipeRefreshLayout;
        this.actionText = appCompatTextView3;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.pageSize = pageSize;
        this.messageText = textView;
    }
}
