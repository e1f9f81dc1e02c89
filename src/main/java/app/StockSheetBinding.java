package app;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the stock sheet layout: close button, stock logo and profile badge, title and
 * subtitle, a bottom line and the list.
 */
public abstract class StockSheetBinding extends ViewDataBinding {
    public final View bottomLine;
    public final AppCompatImageView imageProfileBadge;
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgStockLogo;
    public final RecyclerView rv;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    protected StockSheetBinding(Object bindingComponent, View root, View bottomLine,
            AppCompatImageView imageProfileBadge, AppCompatImageView imgClose,
            AppCompatImageView imgStockLogo, RecyclerView rv, TextView tvSubtitle, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.bottomLine = bottomLine;
        this.imageProfileBadge = imageProfileBadge;
        this.imgClose = imgClose;
        this.imgStockLogo = imgStockLogo;
        this.rv = rv;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
