/*
 * Collects what image requests share: the connection, registry supplier, paging, per-class
 * adapters, listeners, converter, subscriber and option flags, all fixed at construction. Only the
 * RequestManagerComponent is created later, on the first call to getComponent, and is reused after
 * that.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;

public final class RequestContext extends ContextWrapper {
    static final ClassAdapter<?, ?> DEFAULT_ADAPTER = new DefaultClassAdapter<>();
    private RequestManagerComponent component;
    /**
     * Source of the component factory, consulted only from getComponent.
     */
    private final Glide.isValidPerfMetric componentsProvider;
    public final RealtimeConnection connection;
    final Map<Class<?>, ClassAdapter<?, ?>> classAdapters;
    final Converter converter;
    final List<RequestListener<Object>> listeners;
    public final int options;
    public final Suppliers.Supplier<Registry> registryProvider;
    final SnapshotPaging snapshotPaging;
    public final TopicsSubscriber subscriber;

    public RequestContext(Context context, RealtimeConnection realtimeConnection, Suppliers.Supplier<Registry> registrySupplier, SnapshotPaging snapshotPaging, Glide.isValidPerfMetric componentsProvider, Map<Class<?>, ClassAdapter<?, ?>> map, List<RequestListener<Object>> list, Converter converter, TopicsSubscriber topicsSubscriber, int options) {
        // The wrapper's base is always the application context, whatever context is passed in, so
        // it lives as long as the application rather than the caller's Activity.
        super(context.getApplicationContext());
        this.connection = realtimeConnection;
        this.snapshotPaging = snapshotPaging;
        this.componentsProvider = componentsProvider;
        this.listeners = list;
        this.classAdapters = map;
        this.converter = converter;
        this.subscriber = topicsSubscriber;
        this.options = options;
        this.registryProvider = new Suppliers$3(registrySupplier);
    }

    public final RequestManagerComponent getComponent() {
        RequestManagerComponent requestManagerComponent;
        // Locking on this makes the check and the creation atomic, so concurrent first callers get
        // the same component and the provider chain runs only once.
        synchronized (this) {
            if (this.component == null) {
                this.component = this.componentsProvider.isCompatVectorFromResourcesEnabled().SeparatorsKtinsertEventSeparatorsseparatorState1();
            }
            requestManagerComponent = this.component;
        }
        return requestManagerComponent;
    }
}
