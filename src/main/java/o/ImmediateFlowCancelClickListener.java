package o;

import android.view.View;

/**
 * Click handler that cancels the captured flow.
 */
public final class ImmediateFlowCancelClickListener implements android.view.View.OnClickListener {
    public final ImmediateFlow flow;

    public ImmediateFlowCancelClickListener(ImmediateFlow immediateFlow) {
        this.flow = immediateFlow;
    }

    @Override
    public final void onClick(View view) {
        ImmediateFlow.cancel(this.flow);
    }
}
