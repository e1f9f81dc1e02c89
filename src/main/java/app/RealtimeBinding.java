package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Method;
import o.CipherState;

/**
 * Views and variables of the layout that realtime binds; realtime fills the fields.
 */
public abstract class RealtimeBinding extends ViewDataBinding {
    public final RealtimeContentBinding container;
    public final RealtimeSummaryView realtimeSummary;
    public final RealtimeDetailView realtimeDetail;

    protected RealtimeBinding(Object bindingComponent, View root, RealtimeContentBinding container, RealtimeSummaryView realtimeSummary, RealtimeDetailView realtimeDetail) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.realtimeSummary = realtimeSummary;
        this.realtimeDetail = realtimeDetail;
    }
}
