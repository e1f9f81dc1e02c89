/*
 * Declares the binding for a daily-trade detail layout. It holds final references to its dividers,
 * title, included header, list, empty and count texts and footer, and keeps the bound view model
 * in a @Bindable field. A concrete subclass implements setViewModel.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeViewModel;

public abstract class DetailCrixDailyTradeBinding extends ViewDataBinding {

    public final View dividerTop;

    public final TextView textTitle;

    public final View dividerBottom;

    /**
     * Binding of an included header layout; its own child views are reached through it, not
     * through this class.
     */
    public final DailyTradeHeaderBinding listHeader;

    public final TextView textEmpty;

    public final RecyclerView recyclerView;

    public final TextView textCount;

    public final View viewFooter;

    @Bindable
    protected DetailCrixDailyTradeViewModel viewModel;

    protected DetailCrixDailyTradeBinding(Object _bindingComponent,
                                       View _root,
                                       View dividerTop,
                                       TextView textTitle,
                                       View dividerBottom,
                                       DailyTradeHeaderBinding listHeader,
                                       TextView textEmpty,
                                       RecyclerView recyclerView,
                                       TextView textCount,
                                       View viewFooter
    ) {
        // The 1 is the local field observer count given to ViewDataBinding, reserving one slot for
        // observable values.
        super(_bindingComponent, _root, 1);
        this.dividerTop = dividerTop;
        this.textTitle = textTitle;
        this.dividerBottom = dividerBottom;
        this.listHeader = listHeader;
        this.textEmpty = textEmpty;
        this.recyclerView = recyclerView;
        this.textCount = textCount;
        this.viewFooter = viewFooter;
    }

    /**
     * Only public way to supply the model; viewModel is protected, so it holds null until a
     * subclass assigns it.
     */
    public abstract void setViewModel(DetailCrixDailyTradeViewModel viewModel);

}
