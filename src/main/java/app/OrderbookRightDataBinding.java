package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the order book's right data column: three included data-item rows, registered as local fields 0 to 2.
 */
public abstract class OrderbookRightDataBinding extends ViewDataBinding {
    public final binding.LayoutOrderbookRightDataItemBinding thirdItem;
    public final binding.LayoutOrderbookRightDataItemBinding secondItem;
    public final binding.LayoutOrderbookRightDataItemBinding firstItem;

    protected OrderbookRightDataBinding(Object bindingComponent, View root, binding.LayoutOrderbookRightDataItemBinding thirdItem, binding.LayoutOrderbookRightDataItemBinding secondItem, binding.LayoutOrderbookRightDataItemBinding firstItem) {
        super(bindingComponent, root, 3);
        this.thirdItem = thirdItem;
        this.secondItem = secondItem;
        this.firstItem = firstItem;
    }
}
