package o;

import com.torlavia.stockplus.ui.upbit.UpbitHoldingGroupSyncCallbackActivity;

/**
 * Injection entry point for UpbitHoldingGroupSyncCallbackActivity members: the component fills the fields.
 */
public interface UpbitSyncCallbackInjector {
    void inject(UpbitHoldingGroupSyncCallbackActivity upbitHoldingGroupSyncCallbackActivity);
}
