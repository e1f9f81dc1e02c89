/*
 * Holds view references for an SMS request layout, including included bindings for the toolbar and
 * bank name. It also declares five bindable values: visibility, checked and enabled flags plus a
 * title and a description. Subclasses must implement all the setters. The boolean getters read the
 * protected fields directly, and there are no getters for the title or the description.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class SmsRequestBinding extends ViewDataBinding {
    public final android.widget.TextView tvRequestSmsTitle;
    public final IncludeToolbarBinding vToolbar;
    public final BankNameBinding tvBankName;
    public final android.widget.TextView tvDesc;
    public final LinearLayout llFailRequest;
    public final LinearLayout llRequestSms;
    public final Button btnSms;
    public final CheckBox cbServiceSupport;
    public final CheckBox cbCompany;
    public final android.widget.TextView tvCompanyTitle;
    public final FragmentContainerView tvContact;
    public final LinearLayout llCompany;
    public final LinearLayout llMobileCenter;
    public final Button btnMobileCenter;
    /**
     * isVisible, isChecked and isEnabled return these fields as stored, so a setter implementation
     * must write its field for the matching getter to reflect the new value.
     */
    @Bindable
    protected boolean mVisible;
    @Bindable
    protected boolean mChecked;
    @Bindable
    protected boolean mEnabled;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDescription;

    /**
     * Parameter order differs from the field order above: tvContact and tvBankName come last here,
     * so callers must pass views in this order.
     */
    protected SmsRequestBinding(Object obj, View view, android.widget.TextView tvRequestSmsTitle, IncludeToolbarBinding vToolbar,
                                android.widget.TextView tvDesc, LinearLayout llFailRequest, LinearLayout llRequestSms, Button btnSms,
                                CheckBox cbServiceSupport, CheckBox cbCompany, android.widget.TextView tvCompanyTitle,
                                LinearLayout llCompany, LinearLayout llMobileCenter, Button btnMobileCenter,
                                FragmentContainerView tvContact, BankNameBinding tvBankName) {
        // Reserves two local observed-field slots in ViewDataBinding for this binding.
        super(obj, view, 2);
        this.tvRequestSmsTitle = tvRequestSmsTitle;
        this.vToolbar = vToolbar;
        this.tvDesc = tvDesc;
        this.llFailRequest = llFailRequest;
        this.llRequestSms = llRequestSms;
        this.btnSms = btnSms;
        this.cbServiceSupport = cbServiceSupport;
        this.cbCompany = cbCompany;
        this.tvCompanyTitle = tvCompanyTitle;
        this.llCompany = llCompany;
        this.llMobileCenter = llMobileCenter;
        this.btnMobileCenter = btnMobileCenter;
        this.tvContact = tvContact;
        this.tvBankName = tvBankName;
    }

    public abstract void setVisible(boolean flag);

    public abstract void setChecked(boolean flag);

    public abstract void setEnabled(boolean flag);

    public final boolean isVisible() {
        return mVisible;
    }

    public final boolean isChecked() {
        return mChecked;
    }

    public final boolean isEnabled() {
        return mEnabled;
    }

    public abstract void setDescription(String s);

    public abstract void setTitle(String s);
}
