/*
 * Declares the data binding for the simulated investment status header layout: fourteen public
 * view references plus a bindable header item that the layout's expressions read. inflate is the
 * entry point; the data binding library builds the concrete subclass, which maps the inflated
 * views and hands them up through the protected constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CertificationItemBinding extends ViewDataBinding {
    public final android.widget.TextView amountView;
    public final android.widget.TextView badgeView;
    @Bindable
    protected SimulatedInvestmentStatusHeaderItem data;
    public final android.widget.TextView descriptionView;
    public final AssetStatusView footerView;
    public final android.widget.TextView iconView;
    public final AppCompatTextView infoView;
    public final AssetStatusView labelView;
    public final android.widget.TextView noteView;
    public final android.widget.TextView progressView;
    public final AssetStatusView rateView;
    public final android.widget.TextView statusView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final AssetStatusView valueView;

    /**
     * Views arrive as title, subtitle, status, description, label, icon, value, badge, amount,
     * rate, progress, footer, info, note, which differs from the field order, so callers must
     * follow this parameter order. The 0 passed to super means no observable fields are tracked.
     */
    protected CertificationItemBinding(Object obj, View view, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView statusView, android.widget.TextView descriptionView, AssetStatusView labelView, android.widget.TextView iconView, AssetStatusView valueView, android.widget.TextView badgeView, android.widget.TextView amountView, AssetStatusView rateView, android.widget.TextView progressView, AssetStatusView footerView, AppCompatTextView infoView, android.widget.TextView noteView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.descriptionView = descriptionView;
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.badgeView = badgeView;
        this.amountView = amountView;
        this.rateView = rateView;
        this.progressView = progressView;
        this.footerView = footerView;
        this.infoView = infoView;
        this.noteView = noteView;
    }

    /**
     * Passing false leaves the new view unattached, so viewGroup only lends layout parameters and
     * the caller adds the view itself.
     */
    public static CertificationItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (CertificationItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_simulated_investment_status_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
