/*
 * Abstract data binding for a stock board detail screen. It keeps the image view, text view, view
 * pager and view model it is given as final references, and leaves the concrete layout wiring to
 * subclasses.
 */
package app;

import com.torlavia.stockplus.ui.detail.board.DetailStockBoardViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class DetailStockBoardBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public final DetailStockBoardViewModel viewModel;
    public final AppCompatImageView imageView;
    public final ViewPager2 viewPager;

    protected DetailStockBoardBinding(Object object, View view, AppCompatImageView appCompatImageView, DetailStockBoardViewModel detailStockBoardViewModel, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        // Zero tells ViewDataBinding there are no locally observed fields.
        super(object, view, 0);
        this.imageView = appCompatImageView;
        this.viewModel = detailStockBoardViewModel;
        this.textView = appCompatTextView;
        this.viewPager = viewPager2;
    }
}
