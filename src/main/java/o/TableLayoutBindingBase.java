package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TableLayoutBinding binds, one field per view the binding maps.
 */
public abstract class TableLayoutBindingBase extends ViewDataBinding {
    public final android.view.View divider;
    public final android.view.View dummyBackground;
    public final androidx.recyclerview.widget.RecyclerView dummyRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView fixedRecyclerView;
    public final android.widget.TextView fixedTitle;
    public final android.widget.HorizontalScrollView headerScrollView;
    public final androidx.recyclerview.widget.RecyclerView itemRecyclerView;
    public final android.widget.HorizontalScrollView itemScrollView;
    public final androidx.appcompat.widget.AppCompatImageView leftArrow;
    public final androidx.appcompat.widget.AppCompatImageView rightArrow;
    public final androidx.appcompat.widget.AppCompatImageView toggle;
    public final android.view.View verticalDivider;

    protected TableLayoutBindingBase(Object bindingComponent, View root, android.view.View divider, android.view.View dummyBackground, androidx.recyclerview.widget.RecyclerView dummyRecyclerView, androidx.recyclerview.widget.RecyclerView fixedRecyclerView, android.widget.TextView fixedTitle, android.widget.HorizontalScrollView headerScrollView, androidx.recyclerview.widget.RecyclerView itemRecyclerView, android.widget.HorizontalScrollView itemScrollView, androidx.appcompat.widget.AppCompatImageView leftArrow, androidx.appcompat.widget.AppCompatImageView rightArrow, androidx.appcompat.widget.AppCompatImageView toggle, android.view.View verticalDivider) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.dummyBackground = dummyBackground;
        this.dummyRecyclerView = dummyRecyclerView;
        this.fixedRecyclerView = fixedRecyclerView;
        this.fixedTitle = fixedTitle;
        this.headerScrollView = headerScrollView;
        this.itemRecyclerView = itemRecyclerView;
        this.itemScrollView = itemScrollView;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.toggle = toggle;
        this.verticalDivider = verticalDivider;
    }
}
