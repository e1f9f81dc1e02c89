/*
 * Supplies a NotifyIntent from StoreModule, either through the static provideIntent with an
 * explicit Context or through get, which takes the Context from contextProvider; both paths turn a
 * null result into a NullPointerException.
 */
package o;

import android.content.Context;

import com.torlavia.stockplus.core.data.store.StoreModule;

public final class NotifyIntentProvider implements ValueFactory {

    public static NotifyIntent provideIntent(StoreModule storeModule, Context context) {
        NotifyIntent intent = storeModule.provideNotifyIntent(context);
        if (intent == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return intent;
    }

    private ValueProvider<Context> contextProvider;
    private StoreModule storeModule;

    /**
     * Each call asks the module again, so no intent is cached here.
     */
    @Override
    public final Object get() {
        NotifyIntent intent = storeModule.provideNotifyIntent(contextProvider.get());
        if (intent == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return intent;
    }

}
