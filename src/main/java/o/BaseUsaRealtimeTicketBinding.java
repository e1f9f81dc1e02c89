package o;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import binding.LayoutUsaRealtimeNetworkErrorBinding;
import binding.LayoutUsaRealtimeTicketDetailBinding;
import binding.LayoutUsaRealtimeTicketRegisterBinding;
import binding.LayoutUsaRealtimeTicketSoldOutBinding;
import binding.LayoutUsaRealtimeTicketSyncAccountBinding;

/**
 * Binding of layout/fragment_usa_realtime_ticket: the five included panels (register, sync
 * account, ticket detail list, sold out, network error), the holdings-sync container, and the
 * bound click callback (variable 37), which the register and sync-account panels' buttons call. The panels are also reachable under the names the ticket
 * screen uses: verifierBinding (register), listBinding (detail), soldOutBinding, infoBinding
 * (sync account) and requestBinding (network error).
 */
public abstract class BaseUsaRealtimeTicketBinding extends ViewDataBinding {
    public final LayoutUsaRealtimeTicketDetailBinding detailLayout;
    public final LayoutUsaRealtimeNetworkErrorBinding networkErrorLayout;
    public final LayoutUsaRealtimeTicketRegisterBinding registerLayout;
    public final LayoutUsaRealtimeTicketSoldOutBinding soldOutLayout;
    public final LayoutUsaRealtimeTicketSyncAccountBinding syncAccountLayout;
    public final FragmentContainerView syncHoldingContainer;

    protected UsaRealtimeTicketCallback callback;

    protected BaseUsaRealtimeTicketBinding(DataBindingComponent bindingComponent, View root,
            LayoutUsaRealtimeTicketDetailBinding detailLayout, LayoutUsaRealtimeNetworkErrorBinding networkErrorLayout,
            LayoutUsaRealtimeTicketRegisterBinding registerLayout, LayoutUsaRealtimeTicketSoldOutBinding soldOutLayout,
            LayoutUsaRealtimeTicketSyncAccountBinding syncAccountLayout, FragmentContainerView syncHoldingContainer) {
        super(bindingComponent, root, 5);
        this.detailLayout = detailLayout;
        this.networkErrorLayout = networkErrorLayout;
        this.registerLayout = registerLayout;
        this.soldOutLayout = soldOutLayout;
        this.syncAccountLayout = syncAccountLayout;
        this.syncHoldingContainer = syncHoldingContainer;
    }

    public abstract void setCallback(@Nullable UsaRealtimeTicketCallback callback);

    @Nullable
    public UsaRealtimeTicketCallback getCallback() {
        return callback;
    }

    public LayoutUsaRealtimeTicketRegisterBinding getVerifierBinding() {
        return registerLayout;
    }

    public LayoutUsaRealtimeTicketDetailBinding getListBinding() {
        return detailLayout;
    }

    public LayoutUsaRealtimeTicketSoldOutBinding getSoldOutBinding() {
        return soldOutLayout;
    }

    public LayoutUsaRealtimeTicketSyncAccountBinding getInfoBinding() {
        return syncAccountLayout;
    }

    public LayoutUsaRealtimeNetworkErrorBinding getRequestBinding() {
        return networkErrorLayout;
    }
}
