/*
 * Abstract base for the user-level footer binding, exposing seven text views from the inflated
 * layout; the constructor stores them in order and inflate creates the concrete binding from the
 * layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderUserLevelFooterBinding extends ViewDataBinding {
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;

    protected ViewholderUserLevelFooterBinding(Object bindingComponent, View view, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7) {
        // Zero tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, view, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    public static ViewholderUserLevelFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Uses the default binding component and does not attach the view, so the caller adds the
        // root to viewGroup or another parent; the cast holds only if this layout produces this
        // binding type.
        return (ViewholderUserLevelFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_user_level_footer, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
