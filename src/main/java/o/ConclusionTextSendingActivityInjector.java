package o;

import com.torlavia.stockplus.view.activity.ConclusionTextSendingActivity;

/**
 * Injection entry point for ConclusionTextSendingActivity members: the component fills the fields.
 */
public interface ConclusionTextSendingActivityInjector {
    void inject(ConclusionTextSendingActivity conclusionTextSendingActivity);
}
