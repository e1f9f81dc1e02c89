package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract data binding base of CurrencyConverterBinding: holds the views and included bindings the layout binds by id and
 * the variables that CurrencyConverterBinding sets.
 */
public abstract class CurrencyConverterBindingBase extends ViewDataBinding {

    public final LinearLayout containerInputFrom;
    public final LinearLayout containerInputTo;
    public final AppCompatEditText editFrom;
    public final AppCompatEditText editTo;
    public final AppCompatImageView imageCountryFlagFrom;
    public final AppCompatImageView imageCountryFlagTo;
    public final AppCompatImageView imageDropDownFrom;
    public final AppCompatImageView imageDropDownTo;
    public final AppCompatTextView textCountryCodeFrom;
    public final AppCompatTextView textCountryCodeTo;
    public final AppCompatTextView textCountryNameFrom;
    public final AppCompatTextView textCountryNameTo;
    public final AppCompatTextView textCurrencyNameFrom;
    public final AppCompatTextView textCurrencyNameTo;
    public final ToolbarTitleBinding toolbarTitle;

    protected CurrencyConverterBindingBase(DataBindingComponent bindingComponent, View rootView, LinearLayout containerInputFrom, LinearLayout containerInputTo, AppCompatEditText editFrom, AppCompatEditText editTo, AppCompatImageView imageCountryFlagFrom, AppCompatImageView imageCountryFlagTo, AppCompatImageView imageDropDownFrom, AppCompatImageView imageDropDownTo, AppCompatTextView textCountryCodeFrom, AppCompatTextView textCountryCodeTo, AppCompatTextView textCountryNameFrom, AppCompatTextView textCountryNameTo, AppCompatTextView textCurrencyNameFrom, AppCompatTextView textCurrencyNameTo, ToolbarTitleBinding toolbarTitle) {
        super(bindingComponent, rootView, 0);
        this.containerInputFrom = containerInputFrom;
        this.containerInputTo = containerInputTo;
        this.editFrom = editFrom;
        this.editTo = editTo;
        this.imageCountryFlagFrom = imageCountryFlagFrom;
        this.imageCountryFlagTo = imageCountryFlagTo;
        this.imageDropDownFrom = imageDropDownFrom;
        this.imageDropDownTo = imageDropDownTo;
        this.textCountryCodeFrom = textCountryCodeFrom;
        this.textCountryCodeTo = textCountryCodeTo;
        this.textCountryNameFrom = textCountryNameFrom;
        this.textCountryNameTo = textCountryNameTo;
        this.textCurrencyNameFrom = textCurrencyNameFrom;
        this.textCurrencyNameTo = textCurrencyNameTo;
        this.toolbarTitle = toolbarTitle;
    }
}
