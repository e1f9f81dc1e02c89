/*
 * Abstract binding for a diagnosis tech header row, exposing a divider, a content LinearLayout, a
 * HeaderHelper and title, subtitle and value texts. inflate builds it from its layout with the
 * given parent but does not attach it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDetailDiagnosisTechHeaderBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final View divider;
    public final HeaderHelper helper;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public static ViewholderDetailDiagnosisTechHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout params only; because attach is false, the caller must add the
        // root view itself.
        return (ViewholderDetailDiagnosisTechHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_diagnosis_tech_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Arguments must follow this order (divider, content layout, helper, title, subtitle, value),
     * which differs from the field order.
     */
    protected ViewholderDetailDiagnosisTechHeaderBinding(Object obj, View view, View divider, LinearLayout contentLayout, HeaderHelper helper, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText) {
        // The 0 registers no observable local fields with ViewDataBinding.
        super(obj, view, 0);
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.helper = helper;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
