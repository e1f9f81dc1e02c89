package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ViewSecuritiesFirmBinding binds, one field per view the binding maps.
 */
public abstract class SecuritiesFirmBinding extends ViewDataBinding {
    public final AppCompatImageView imgClose;
    public final AppCompatImageView koreaTradeSecurities;
    public final LinearLayout koreaTradeSecuritiesContainer;
    public final AppCompatImageView simulatedInvestment;
    public final LinearLayout simulatedInvestmentContainer;
    public final TextView tvChangeSecurityFirm;
    public final TextView tvKoreaSecurityFirm;
    public final TextView tvTitle;

    protected SecuritiesFirmBinding(Object bindingComponent, View root, AppCompatImageView imgClose, AppCompatImageView koreaTradeSecurities, LinearLayout koreaTradeSecuritiesContainer, AppCompatImageView simulatedInvestment, LinearLayout simulatedInvestmentContainer, TextView tvChangeSecurityFirm, TextView tvKoreaSecurityFirm, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.imgClose = imgClose;
        this.koreaTradeSecurities = koreaTradeSecurities;
        this.koreaTradeSecuritiesContainer = koreaTradeSecuritiesContainer;
        this.simulatedInvestment = simulatedInvestment;
        this.simulatedInvestmentContainer = simulatedInvestmentContainer;
        this.tvChangeSecurityFirm = tvChangeSecurityFirm;
        this.tvKoreaSecurityFirm = tvKoreaSecurityFirm;
        this.tvTitle = tvTitle;
    }
}
