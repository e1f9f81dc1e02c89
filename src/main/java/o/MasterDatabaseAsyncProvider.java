/*
 * Factory that asks MasterDatabaseModule for a MasterDataSource built from a MasterDatabase,
 * either through stored providers in get or directly through the static provideAsync.
 */
package o;

import com.torlavia.stockplus.core.database.asset.MasterDatabase;
import com.torlavia.stockplus.core.database.asset.MasterDatabaseModule;

public final class MasterDatabaseAsyncProvider implements BindingFactory {
    private DependencyProvider<MasterDatabase> databaseProvider;
    private MasterDatabaseModule module;

    @Override
    public final Object get() {
        MasterDataSource dataSource;
        dataSource = this.module.provideMasterDataSource(this.databaseProvider.get());
        // A null from the module is rejected with NullPointerException, since the provider method
        // is not marked nullable.
        if (dataSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dataSource;
    }

    /**
     * Does the same work as get but takes the module and database as arguments, for callers that
     * already hold both.
     */
    public static MasterDataSource provideAsync(MasterDatabaseModule masterDatabaseModule, MasterDatabase masterDatabase) {
        MasterDataSource dataSource;
        dataSource = masterDatabaseModule.provideMasterDataSource(masterDatabase);
        if (dataSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dataSource;
    }
}
