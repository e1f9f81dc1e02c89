/*
 * Data-binding class for a search-result row that shows a symbol with its KRW and USDT market
 * figures. The constructor takes 32 views from the inflated tree by slot, passes them to the base
 * class and clears the tags on the bound ones. setResultItem stores a SearchResultItem.Symbol and
 * sets dirty bit 0. executeBindings later copies the symbol's fields into view text and
 * visibility. The dirty flags are read and reset under the object lock, so a change that arrives
 * during a pass is kept for the next one.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public final class SymbolItemBinding extends SymbolItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Views that have only an id get slots 16 to 31; the root is slot 0 and the views driven
        // by expressions take slots 1 to 15.
        SymbolItemBinding.VIEW_IDS.put(R.id.divider, 16);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_1, 17);
        SymbolItemBinding.VIEW_IDS.put(R.id.divider_1, 18);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_2, 19);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_3, 20);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_4, 21);
        SymbolItemBinding.VIEW_IDS.put(R.id.divider_2, 22);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_5, 23);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_6, 24);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_7, 25);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_8, 26);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_9, 27);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_10, 28);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_11, 29);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_12, 30);
        SymbolItemBinding.VIEW_IDS.put(R.id.label_13, 31);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new resultItem and bit 0x2 marks a full invalidation; -1 sets both until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;

    public SymbolItemBinding(DataBindingComponent bindingComponent, View root) {
        // 32 gives one slot per view: the root, 15 bound views and 16 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEW_IDS));
    }

    private SymbolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base class's parameters. The casts check only the
        // type, so a swapped index between two TextViews would bind the wrong view without any
        // error.
        super(bindingComponent, root, (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[11], (ConstraintLayout) bindings[1], (View) bindings[16], (android.widget.Space) bindings[3], (View) bindings[18], (View) bindings[22], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[5]);
        this.marketKrwExchange.setTag(null);
        this.marketKrwExchangeUpDown.setTag(null);
        this.marketKrwPrice.setTag(null);
        this.marketKrwPriceDetail.setTag(null);
        this.marketKrwVolume.setTag(null);
        this.marketLabel.setTag(null);
        this.marketTypeFavoriteCount.setTag(null);
        this.marketTypeIcon.setTag(null);
        this.marketTypeLabel.setTag(null);
        this.marketUsdtExchange.setTag(null);
        this.marketUsdtExchangeUpDown.setTag(null);
        this.marketUsdtPrice.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // These tags were needed only by mapBindings to find each view, so they are cleared once
        // the lookup is done.
        this.rootLayout.setTag(null);
        this.symbolItem.setTag(null);
        this.symbolLabel.setTag(null);
        this.tagNew.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before a
        // result item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit is set. executeBindings tests the mask 0x3, so this bit
            // alone triggers a full write.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 56 is accepted, the same id that setResultItem notifies. Any other id returns
        // false and changes nothing.
        if (56 == variableId) {
            setResultItem((SearchResultItem.Symbol) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setResultItem(SearchResultItem.Symbol ResultItem) {
        // The field is assigned before the dirty bit is set, so the pass that the rebind request
        // schedules reads the new item.
        this.resultItem = ResultItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setter that runs after this
        // point sets its bit again, which causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String resultItemMarketTypeIcon = null;
        String resultItemKrwPriceDetail = null;
        String resultItemSymbolLabel = null;
        int resultItemKrwVolumeVisibility = 0;
        String resultItemFavoriteCount = null;
        String resultItemKrwExchange = null;
        String resultItemUsdtExchangeUpDown = null;
        String resultItemUsdtExchange = null;
        String resultItemTagNewText = null;
        String resultItemUsdtPrice = null;
        String resultItemKrwExchangeUpDown = null;
        String resultItemKrwPrice = null;
        String resultItemMarketTypeLabel = null;
        int resultItemKrwVisibility = 0;
        String resultItemSymbolText = null;
        SearchResultItem.Symbol symbol = resultItem;
        // If the flags are dirty but no symbol is set, the locals keep their defaults. Every text
        // is then cleared, and the three visibility calls get 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0 && symbol != null) {
            resultItemMarketTypeIcon = symbol.marketTypeIcon;
            resultItemKrwPriceDetail = symbol.krwPriceDetail;
            resultItemSymbolLabel = symbol.symbolLabel;
            resultItemKrwVolumeVisibility = symbol.krwVolumeVisibility;
            resultItemFavoriteCount = symbol.favoriteCount;
            resultItemKrwExchange = symbol.krwExchange;
            resultItemUsdtExchangeUpDown = symbol.usdtExchangeUpDown;
            resultItemUsdtExchange = symbol.usdtExchange;
            resultItemTagNewText = symbol.tagNewText;
            resultItemUsdtPrice = symbol.usdtPrice;
            resultItemKrwExchangeUpDown = symbol.krwExchangeUpDown;
            resultItemKrwPrice = symbol.krwPrice;
            resultItemMarketTypeLabel = symbol.marketTypeLabel;
            // krwVisibility controls both marketKrwPrice and marketLabel, so the two views always
            // share the same visibility.
            resultItemKrwVisibility = symbol.krwVisibility;
            resultItemSymbolText = symbol.symbolText;
        }
        // With a flag value of 2 from invalidateAll, 2 & 3 = 2, so every view is written. With 0,
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.marketKrwExchange, resultItemKrwExchange);
            TextViewBindingAdapter.setText(this.marketKrwExchangeUpDown, resultItemKrwExchangeUpDown);
            TextViewBindingAdapter.setText(this.marketKrwPrice, resultItemKrwPrice);
            this.marketKrwPrice.setVisibility(resultItemKrwVisibility);
            TextViewBindingAdapter.setText(this.marketKrwPriceDetail, resultItemKrwPriceDetail);
            this.marketKrwVolume.setVisibility(resultItemKrwVolumeVisibility);
            this.marketLabel.setVisibility(resultItemKrwVisibility);
            TextViewBindingAdapter.setText(this.marketTypeFavoriteCount, resultItemFavoriteCount);
            TextViewBindingAdapter.setText(this.marketTypeIcon, resultItemMarketTypeIcon);
            TextViewBindingAdapter.setText(this.marketTypeLabel, resultItemMarketTypeLabel);
            TextViewBindingAdapter.setText(this.marketUsdtExchange, resultItemUsdtExchange);
            TextViewBindingAdapter.setText(this.marketUsdtExchangeUpDown, resultItemUsdtExchangeUpDown);
            TextViewBindingAdapter.setText(this.marketUsdtPrice, resultItemUsdtPrice);
            TextViewBindingAdapter.setText(this.symbolItem, resultItemSymbolText);
            TextViewBindingAdapter.setText(this.symbolLabel, resultItemSymbolLabel);
            TextViewBindingAdapter.setText(this.tagNew, resultItemTagNewText);
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldValue) {
        // Returns false, so no observed field ever requests a rebind.
        return false;
    }
}
