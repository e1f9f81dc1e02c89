/*
 * Abstract data-binding base that holds typed references to the views of a thumbnail tab layout,
 * all set once in the constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

public abstract class ThumbnailTabBinding extends ViewDataBinding {

    /**
     * Public final fields let callers reach each view directly, without looking views up by id.
     */
    public final FrameLayout frameLayout;
    public final View divider;
    public final android.widget.TextView dateText;
    public final DrawableImageView imageView;
    public final StockPlusTopTabLayout tabLayout;
    public final ThumbnailHolder thumbnailHolder;
    public final AppCompatTextView titleText;


    protected ThumbnailTabBinding(Object bindingComponent, View root, FrameLayout frameLayout, View divider, android.widget.TextView dateText, DrawableImageView imageView, StockPlusTopTabLayout tabLayout, ThumbnailHolder thumbnailHolder, AppCompatTextView titleText) {
        // The 1 passed to ViewDataBinding is the number of local observable fields this binding
        // tracks.
        super(bindingComponent, root, 1);
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.dateText = dateText;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.thumbnailHolder = thumbnailHolder;
        this.titleText = titleText;
    }
}
