/*
 * Base LinearLayout that runs Hilt field injection for the top tab layout while it is being
 * constructed. The constructor gets the Hilt component from generatedComponent(), casts it to the
 * injector interface and injects this view as a StockPlusTopTabLayout, so only that subclass
 * passes the cast.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import o.GeneratedComponentProvider;

public abstract class BaseStockPlusTopTabLayout extends LinearLayout implements GeneratedComponentProvider {
    private ViewComponentManager delegate;
    private boolean initialized;

    public BaseStockPlusTopTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The flag keeps injection to a single run per instance.
        if (!this.initialized) {
            this.initialized = true;
            ((StockPlusTopTabLayoutInjector) generatedComponent()).injectStockPlusTopTabLayout((StockPlusTopTabLayout) this);
        }
    }

    @Override // app.GeneratedComponentSource
    public final Object generatedComponent() {
        // The manager is created lazily on first use, without fragment bindings, and reused after
        // that.
        if (this.delegate == null) {
            this.delegate = new ViewComponentManager(this, false);
        }
        return this.delegate.generatedComponent();
    }
}
