/*
 * Injection factory that builds a StockMasterDao by asking MasterDatabaseModule to create it from
 * a MasterDatabase; get pulls the database from its provider on each call, while provideMasterDao
 * takes both as arguments.
 */
package o;

import app.StockMasterDao;
import com.torlavia.stockplus.core.database.asset.MasterDatabase;
import com.torlavia.stockplus.core.database.asset.MasterDatabaseModule;

public final class MasterDaoFactory implements InstanceFactory {
    private MasterDatabaseModule module;
    private ValueProvider<MasterDatabase> databaseProvider;

    public MasterDaoFactory(MasterDatabaseModule module, ValueProvider<MasterDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static StockMasterDao provideMasterDao(MasterDatabaseModule receiver, MasterDatabase database) {
        StockMasterDao result = receiver.provideStockMasterDao(database);
        // A null DAO becomes a NullPointerException, so neither path ever returns null.
        if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public final Object get() {
        // Each call asks the provider and the module again; any reuse of one DAO is up to them.
        StockMasterDao tmp = this.module.provideStockMasterDao(databaseProvider.get());
        if (tmp == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return tmp;
    }
}
