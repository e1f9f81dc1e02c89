/*
 * Holds four text views of a detail-screen diagnosis row and inflates them from the
 * viewholder_detail_diagnosis_tech_item layout.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class DiagnosisTechItemBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * Inflates without attaching to the container, which only supplies layout params, so the
     * caller must add the root view itself; the cast holds because inflateInternal builds the
     * binding generated for this layout, using the default binding component.
     */
    public static DiagnosisTechItemBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return (DiagnosisTechItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_detail_diagnosis_tech_item, container, false, DataBindingUtil.getDefaultComponent());
    }

    protected DiagnosisTechItemBinding(Object bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        // Zero observable local fields: this binding declares no variables and only exposes its
        // views.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
