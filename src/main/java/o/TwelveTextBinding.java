/*
 * Abstract binding base that holds twelve text views supplied by a subclass constructor and
 * exposes them as public final fields. It adds no binding logic of its own; the subclass provides
 * the root view and the text views found in its layout.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwelveTextBinding extends ViewDataBinding {
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;

    protected TwelveTextBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12) {
        // Zero local fields: this base tracks no observable fields.
        super(obj, view, 0);
        // Fields are assigned by parameter position, first parameter to textView1 through twelfth
        // to textView12, whatever order the fields are declared in, so subclasses must pass the
        // views in that numeric order.
        this.textView1 = appCompatTextView;
        this.textView2 = appCompatTextView2;
        this.textView3 = appCompatTextView3;
        this.textView4 = appCompatTextView4;
        this.textView5 = appCompatTextView5;
        this.textView6 = appCompatTextView6;
        this.textView7 = appCompatTextView7;
        this.textView8 = appCompatTextView8;
        this.textView9 = appCompatTextView9;
        this.textView10 = appCompatTextView10;
        this.textView11 = appCompatTextView11;
        this.textView12 = appCompatTextView12;
    }
}
