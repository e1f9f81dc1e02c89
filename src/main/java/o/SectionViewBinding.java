package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a stock section: title, update time, help, tags, stock cards and the more button; it binds no variables.
 */
public abstract class SectionViewBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView help;
    public final android.widget.FrameLayout more;
    public final android.widget.TextView sectionTitle;
    public final androidx.recyclerview.widget.RecyclerView stockCards;
    public final StockCardsContainer stockCardsContainer;
    public final com.google.android.material.chip.ChipGroup tags;
    public final android.widget.TextView updateAt;

    protected SectionViewBinding(Object bindingComponent, View root, View divider, ImageView help, android.widget.FrameLayout more, android.widget.TextView sectionTitle, androidx.recyclerview.widget.RecyclerView stockCards, StockCardsContainer stockCardsContainer, com.google.android.material.chip.ChipGroup tags, android.widget.TextView updateAt) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.help = help;
        this.more = more;
        this.sectionTitle = sectionTitle;
        this.stockCards = stockCards;
        this.stockCardsContainer = stockCardsContainer;
        this.tags = tags;
        this.updateAt = updateAt;
    }
}
