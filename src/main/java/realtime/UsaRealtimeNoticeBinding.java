package realtime;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that UsaRealtimeNoticeBindingImpl binds; UsaRealtimeNoticeBindingImpl fills the fields.
 */
public abstract class UsaRealtimeNoticeBinding extends ViewDataBinding {
    public final UsaRealtimeLayoutBinding layoutUsaRealtime;
    public final TextView textClose;
    public final TextView textCloseHideMonth;

    protected UsaRealtimeNoticeBinding(Object bindingComponent, View root, UsaRealtimeLayoutBinding layoutUsaRealtime, TextView textClose, TextView textCloseHideMonth) {
        super(bindingComponent, root, 0);
        this.layoutUsaRealtime = layoutUsaRealtime;
        this.textClose = textClose;
        this.textCloseHideMonth = textCloseHideMonth;
    }
}
