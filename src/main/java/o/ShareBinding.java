package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that ShareBindingImpl binds, one field per view the binding maps.
 */
public abstract class ShareBinding extends ViewDataBinding {
    public final android.widget.LinearLayout layoutShare;
    public final android.widget.TextView textMessage;
    public final android.widget.TextView textShare;

    protected ShareBinding(Object bindingComponent, View root, android.widget.LinearLayout layoutShare, android.widget.TextView textMessage, android.widget.TextView textShare) {
        super(bindingComponent, root, 0);
        this.layoutShare = layoutShare;
        this.textMessage = textMessage;
        this.textShare = textShare;
    }
}
