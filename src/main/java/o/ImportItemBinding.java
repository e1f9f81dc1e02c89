/*
 * Abstract binding for the import view holder layout that exposes its image view and text view.
 * bind() attaches it to a view that has already been inflated.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ImportItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextView textView;

    protected ImportItemBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, TextView textView) {
        super(bindingComponent, view, 0);
        this.imageView = appCompatImageView;
        this.textView = textView;
    }

    public static ImportItemBinding bind(View view) {
        // Uses the default binding component, and the layout id is passed so the view is bound
        // against that layout.
        return (ImportItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_security_firm_lmport);
    }
}
