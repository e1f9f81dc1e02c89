package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;

/**
 * Declares the two bindable variables. The subclass setters store them and mark the matching dirty
 * bits.
 */
public abstract class KeywordItemBinding extends ViewDataBinding {

    @Bindable
    protected ChartAnalysisNewsAdapter.KeywordListener stockItem;

    @Bindable
    protected ChartAnalysisNewsListItem.Keywords.Keyword keyword;

    protected KeywordItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setKeyword(ChartAnalysisNewsListItem.Keywords.Keyword keyword);

    public abstract void setStockItem(ChartAnalysisNewsAdapter.KeywordListener listener);
}
