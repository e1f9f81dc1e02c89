/*
 * Base for the keyword chip binding. It holds the keyword and the tap listener as bindable fields
 * and leaves their setters to the subclass. It adds item and listener aliases that delegate to
 * those setters.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;
import realtime.ChartAnalysisNewsAdapter;

public abstract class KeywordItemBinding extends ViewDataBinding {

    @Bindable
    protected ChartAnalysisNewsAdapter.Listener stockItem;

    @Bindable
    protected ChartAnalysisNewsListItem.KeywordHeader.Keyword keyword;

    protected KeywordItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setKeyword(ChartAnalysisNewsListItem.KeywordHeader.Keyword keyword);

    public abstract void setStockItem(ChartAnalysisNewsAdapter.Listener listener);

    /** The keyword this chip shows, under the name the news adapter uses. */
    public ChartAnalysisNewsListItem.KeywordHeader.Keyword getItem() {
        return keyword;
    }

    /**
     * Goes through setKeyword so the subclass sets its dirty bit, notifies observers and requests
     * a rebind. Writing the field directly would skip all of that.
     */
    public void setItem(ChartAnalysisNewsListItem.KeywordHeader.Keyword item) {
        setKeyword(item);
    }

    /** The listener a tap on the chip reports to. */
    public ChartAnalysisNewsAdapter.Listener getListener() {
        return stockItem;
    }

    /**
     * Delegates for the same reason as setItem, so the listener's dirty bit and notification are
     * not skipped.
     */
    public void setListener(ChartAnalysisNewsAdapter.Listener listener) {
        setStockItem(listener);
    }
}
