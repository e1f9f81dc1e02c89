package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of DepositHomeMissionGuarantyInfoBindingImpl: the deposit home mission
 * guaranty info views and its missionGuarantyInfo text variable. The web view at the id
 * text_view_deposit_home_mission_guarantee_amount is named for its type, since the Impl uses the
 * camelCased id for the tagged view it shows when the info is empty.
 */
public abstract class DepositHomeMissionGuarantyInfoBinding extends ViewDataBinding {

    public final TextView textViewDepositHomeMissionDepositAmountInfoList;
    public final LinearLayout linearLayout2;
    public final TextView textViewDepositHomeMissionDepositAmountInfoListLabel;
    public final View textViewDepositHomeMissionGuaranteeAmount;
    public final TextView textViewDepositHomeMissionGuarantyInfo;
    public final TextView headerToolbar;
    public final WebView webViewDepositHomeMissionGuaranteeAmount;

    protected String mMissionGuarantyInfo;

    protected DepositHomeMissionGuarantyInfoBinding(DataBindingComponent bindingComponent, View rootView, TextView textViewDepositHomeMissionDepositAmountInfoList, LinearLayout linearLayout2, TextView textViewDepositHomeMissionDepositAmountInfoListLabel, View textViewDepositHomeMissionGuaranteeAmount, TextView textViewDepositHomeMissionGuarantyInfo, TextView headerToolbar, WebView webViewDepositHomeMissionGuaranteeAmount) {
        super(bindingComponent, rootView, 0);
        this.textViewDepositHomeMissionDepositAmountInfoList = textViewDepositHomeMissionDepositAmountInfoList;
        this.linearLayout2 = linearLayout2;
        this.textViewDepositHomeMissionDepositAmountInfoListLabel = textViewDepositHomeMissionDepositAmountInfoListLabel;
        this.textViewDepositHomeMissionGuaranteeAmount = textViewDepositHomeMissionGuaranteeAmount;
        this.textViewDepositHomeMissionGuarantyInfo = textViewDepositHomeMissionGuarantyInfo;
        this.headerToolbar = headerToolbar;
        this.webViewDepositHomeMissionGuaranteeAmount = webViewDepositHomeMissionGuaranteeAmount;
    }

    public abstract void setMissionGuarantyInfo(String missionGuarantyInfo);
}
