/*
 * Generated data-binding class that holds a view-holder layout's frame layout, linear layout, six
 * image views and six text views as public final fields. The static inflate method builds the
 * binding from the layout resource, and the protected constructor receives the views already found
 * in that layout and stores each one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailDiagnosisLeadInvestorBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final LinearLayout linearLayout;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;

    protected DetailDiagnosisLeadInvestorBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6, LinearLayout linearLayout, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6) {
        // Passes 0 as the count of observable local fields, so the base binding tracks no observed
        // fields for this layout.
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public static DetailDiagnosisLeadInvestorBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so root only supplies layout parameters and the caller must add
        // the returned binding's root view to a parent itself; the binding gets the default
        // DataBindingComponent currently set on DataBindingUtil.
        return (DetailDiagnosisLeadInvestorBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_diagnosis_lead_investor, root, false, DataBindingUtil.getDefaultComponent());
    }
}
