/*
 * Supplies a MasterDatabase by calling MasterDatabaseModule.provideMasterDatabase, either per get
 * call with a Context from the provider or through the static helper with explicit arguments. Both
 * paths turn a null result into a NullPointerException instead of returning it.
 */
package o;

import android.content.Context;

import com.torlavia.stockplus.core.database.asset.MasterDatabase;
import com.torlavia.stockplus.core.database.asset.MasterDatabaseModule;
import dagger.internal.Provider;

public final class MasterDatabaseProvider implements KeyguardUtilsApi16Impl {
    private MasterDatabaseModule module;
    private Provider<Context> contextProvider;

    public MasterDatabaseProvider(MasterDatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // A Context is pulled from contextProvider on every get; whether the same database comes
        // back each time is left to the module.
        Object provideMasterDatabase = this.module.provideMasterDatabase(this.contextProvider.get());
        if (provideMasterDatabase != null) {
            return (MasterDatabase) provideMasterDatabase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static MasterDatabase provideMasterDatabase(MasterDatabaseModule masterDatabaseModule, Context context) {
        MasterDatabase provideMasterDatabase = masterDatabaseModule.provideMasterDatabase(context);
        if (provideMasterDatabase != null) {
            return provideMasterDatabase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
