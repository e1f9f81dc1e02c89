package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.ToolbarSimulatedInvestmentUserHomeBinding;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

/**
 * Abstract data binding base of ActivitySimulatedInvestmentUserHomeBinding: holds the views and included bindings the layout binds by id and
 * the variables that ActivitySimulatedInvestmentUserHomeBinding sets.
 */
public abstract class SimulatedInvestmentBindingBase extends ViewDataBinding {

    public final FrameLayout fragmentContainer;
    public final View header;
    public final android.widget.TextView nick;
    public final ProfileView profile;
    public final StockPlusTopTabLayout tabLayout;
    public final ToolbarSimulatedInvestmentUserHomeBinding toolbar;
    public final AppCompatTextView trading;

    protected SimulatedInvestmentBindingBase(DataBindingComponent bindingComponent, View rootView, FrameLayout fragmentContainer, View header, android.widget.TextView nick, ProfileView profile, StockPlusTopTabLayout tabLayout, ToolbarSimulatedInvestmentUserHomeBinding toolbar, AppCompatTextView trading) {
        super(bindingComponent, rootView, 0);
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.nick = nick;
        this.profile = profile;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.trading = trading;
    }
}
