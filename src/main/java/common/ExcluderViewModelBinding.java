/*
 * Holds the views of a layout with one TextView, four LinearLayouts and five more TextViews, plus
 * the bindable viewModel that a concrete subclass receives through setViewModel and binds to them.
 * The protected constructor stores each view in the field matching its parameter position. It
 * passes 0 to ViewDataBinding as the count of observed local fields, so the superclass tracks no
 * observables for this binding.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ExcluderViewModelBinding extends ViewDataBinding {

    @Bindable
    protected ExcluderViewModel viewModel;
    public final TextView textView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Callers must pass the views in field order: textView, the four layouts, then the five texts.
     */
    protected ExcluderViewModelBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, 0);
        this.textView = textView;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.fourthLayout = linearLayout4;
        this.firstText = textView2;
        this.secondText = textView3;
        this.thirdText = textView4;
        this.fourthText = textView5;
        this.fifthText = textView6;
    }

    public abstract void setViewModel(ExcluderViewModel excluderViewModel);
}
