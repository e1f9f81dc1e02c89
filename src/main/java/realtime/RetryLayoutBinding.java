/*
 * Abstract binding for a layout with a retry button, an error layout, a loading layout and a
 * StubHolder, plus a bindable loading flag that a subclass handles through setLoading.
 */
package realtime;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RetryLayoutBinding extends ViewDataBinding {
    @Bindable
    protected Boolean loading;
    public final Button retryButton;
    public final LinearLayout errorLayout;
    public final StubHolder stub;
    public final LinearLayout loadingLayout;

    protected RetryLayoutBinding(Object obj, View view, Button retryButton, LinearLayout errorLayout, StubHolder stub, LinearLayout loadingLayout) {
        super(obj, view, 0);
        this.retryButton = retryButton;
        this.errorLayout = errorLayout;
        this.stub = stub;
        this.loadingLayout = loadingLayout;
    }

    public abstract void setLoading(Boolean loading);
}
