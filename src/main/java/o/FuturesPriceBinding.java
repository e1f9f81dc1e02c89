/*
 * Binds the views of a futures price row. The private constructor receives an eight-slot array
 * from mapBindings, keeps slot 0 as the ConstraintLayout root and casts slots 1 to 7 into the
 * superclass view fields. No variables are bound, so invalidateAll only sets one dirty bit and
 * requests a rebind, and executeBindings only clears it.
 */
package o;

public final class FuturesPriceBinding extends o.MarketTrendFutureBinding  {

    @androidx.annotation.Nullable()
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable()
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * All bits are set at start. The constructor's invalidateAll replaces this with 0x1, and any
     * non-zero value counts as pending.
     */
    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull()
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    @java.lang.Override()
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public FuturesPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull()
    android.view.View root) {
        // The size 8 is the root plus the seven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    static {
        // Slot numbers here must match the casts in the private constructor. Slot 1, the future
        // name, and slot 3, the trade price, are cast to AssetStatusView.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_future_name, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_future_delay, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_trade_price, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_change_price, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_change_arrow, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_change_rate, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.candle, 7);
    }

    private FuturesPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull()
    android.view.View root, java.lang.Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 7 comes first and slot 3 last.
        super(bindingComponent, root, ((CandleChartView) bindings[7]), ((android.widget.ImageView) bindings[5]), ((AssetStatusView) bindings[4]), ((androidx.appcompat.widget.AppCompatTextView) bindings[6]), ((android.widget.TextView) bindings[2]), ((AssetStatusView) bindings[1]), ((AssetStatusView) bindings[3]));
        this.root = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @java.lang.Override()
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @java.lang.Override()
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override()
    public boolean setVariable(int variableId, @androidx.annotation.Nullable()
    java.lang.Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @java.lang.Override()
    public boolean onFieldChange(int localFieldId, java.lang.Object object,
            int fieldId) {
        return false;
    }
}
