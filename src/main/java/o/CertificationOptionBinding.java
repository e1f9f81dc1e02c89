/*
 * Base binding for a certification option row that holds five text views and two divider views as
 * public final fields for subclasses and callers. inflate builds the row from its layout with the
 * default binding component and attaches it to the given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CertificationOptionBinding extends ViewDataBinding {
    public final android.widget.TextView actionText;
    public final View bottomDivider;
    public final android.widget.TextView noticeText;
    public final android.widget.TextView subtitleText;
    public final View topDivider;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;

    protected CertificationOptionBinding(Object _bindingComponent, View _root, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView valueText, android.widget.TextView noticeText, android.widget.TextView actionText, View topDivider, View bottomDivider) {
        // The 0 means this binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.noticeText = noticeText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public static CertificationOptionBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing true attaches the inflated row to root, so the row is added to that parent as
        // part of the call.
        return (CertificationOptionBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.layout_certification_option, root, true, DataBindingUtil.getDefaultComponent());
    }
}
