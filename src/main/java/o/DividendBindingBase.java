package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dividend input form, one field per view with an id; {@link DividendInputBinding}
 * supplies them. The price is the dividend per share, the quantity the number of shares held.
 */
public abstract class DividendBindingBase extends ViewDataBinding {
    public final AppCompatEditText priceEdit;
    public final AppCompatEditText quantityEdit;
    public final LinearLayout priceLayout;
    public final LinearLayout quantityLayout;
    public final SelectBoxLayout selectBoxLayout;
    public final AppCompatTextView commentTaxText;
    public final AppCompatTextView expectedDividendText;
    public final AppCompatTextView noTaxText;
    public final AppCompatTextView taxText;

    protected DividendBindingBase(Object bindingComponent, View root, AppCompatEditText priceEdit,
            AppCompatEditText quantityEdit, LinearLayout priceLayout, LinearLayout quantityLayout,
            SelectBoxLayout selectBoxLayout, AppCompatTextView commentTaxText,
            AppCompatTextView expectedDividendText, AppCompatTextView noTaxText,
            AppCompatTextView taxText) {
        super(bindingComponent, root, 0);
        this.priceEdit = priceEdit;
        this.quantityEdit = quantityEdit;
        this.priceLayout = priceLayout;
        this.quantityLayout = quantityLayout;
        this.selectBoxLayout = selectBoxLayout;
        this.commentTaxText = commentTaxText;
        this.expectedDividendText = expectedDividendText;
        this.noTaxText = noTaxText;
        this.taxText = taxText;
    }
}
