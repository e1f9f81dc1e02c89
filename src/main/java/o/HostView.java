package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A view that hosts a background worker for its model (o.VectorComposeKtGroup1, the finance line
 * chart row's chart): the worker is made by {@link #initialize()} each time the view is attached,
 * with the main-thread handler and the shared executor, and the subclass releases it on detach.
 */
public abstract class HostView<M> extends FrameLayout {
    private static final Executor SHARED_EXECUTOR = Executors.newCachedThreadPool();

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final Executor executor = SHARED_EXECUTOR;
    protected M model;
    protected Object worker;

    public HostView(Context context) {
        super(context);
    }

    public HostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Called when the view is attached; subclasses make their worker here. */
    public void initialize() {
        worker = null;
    }

    public abstract M getModel();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initialize();
    }
}
