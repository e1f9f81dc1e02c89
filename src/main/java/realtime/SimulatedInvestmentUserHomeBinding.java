package realtime;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

import binding.ToolbarSimulatedInvestmentUserHomeBinding;
import o.ProfileView;

/**
 * Binding of layout/activity_simulated_investment_user_home (the simulated investment user home):
 * the tab container, header, nickname, profile thumbnail, tab bar, included toolbar and the
 * holdings button. o.ActivitySimulatedInvestmentUserHomeBinding fills it.
 */
public abstract class SimulatedInvestmentUserHomeBinding extends ViewDataBinding {
    public final FrameLayout tabContainer;

    public final View header;

    public final TextView nickText;

    public final ProfileView thumbImage;

    public final StockPlusTopTabLayout tabLayout;

    public final ToolbarSimulatedInvestmentUserHomeBinding toolbar;

    public final AppCompatTextView infoButton;

    protected SimulatedInvestmentUserHomeBinding(Object bindingComponent, View root, FrameLayout tabContainer,
            View header, TextView nickText, ProfileView thumbImage, StockPlusTopTabLayout tabLayout,
            ToolbarSimulatedInvestmentUserHomeBinding toolbar, AppCompatTextView infoButton) {
        // One local field slot: the included toolbar binding.
        super(bindingComponent, root, 1);
        this.tabContainer = tabContainer;
        this.header = header;
        this.nickText = nickText;
        this.thumbImage = thumbImage;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.infoButton = infoButton;
    }
}
