/*
 * Abstract data-binding base for the forex detail list item. It holds five text views that a
 * generated subclass passes in, and inflate builds the layout through the default binding
 * component without attaching it to a parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDetailForexBinding extends ViewDataBinding {

    public final AppCompatTextView text1;

    public final AppCompatTextView text2;

    public final AppCompatTextView text3;

    public final AppCompatTextView text4;

    public final AppCompatTextView text5;

    protected ListItemDetailForexBinding(Object obj, View view, AppCompatTextView text1,
                                         AppCompatTextView text2, AppCompatTextView text3,
                                         AppCompatTextView text4, AppCompatTextView text5) {
        // 0 is the number of observable local fields, since this binding watches none.
        super(obj, view, 0);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    public static ListItemDetailForexBinding inflate(LayoutInflater layoutInflater, ViewGroup
            inflate) {
        // Passing false keeps the new view detached from the given parent; the cast assumes the
        // layout's binding is a subclass of this type.
        return (ListItemDetailForexBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.torlavia.stockplus.R.layout.list_item_detail_forex, inflate, false,
                DataBindingUtil.getDefaultComponent());
    }

}
