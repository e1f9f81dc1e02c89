/*
 * Abstract data binding for the shareholder item layout that exposes its three text views as final
 * fields. inflate builds the layout with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDetailCompanyShareholdersItemBinding extends ViewDataBinding {
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;

    protected ViewholderDetailCompanyShareholdersItemBinding(Object bindingComponent, View view, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3) {
        // The 0 is the count of observable local fields, so nothing here is observed.
        super(bindingComponent, view, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public static ViewholderDetailCompanyShareholdersItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false, no parent layout parameters apply, and the
        // caller must attach the returned root view.
        return (ViewholderDetailCompanyShareholdersItemBinding) inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_company_shareholders_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
