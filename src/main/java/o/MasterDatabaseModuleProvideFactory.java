/*
 * Supplies a StockMasterDao on each get() by taking a MasterDatabase from the provider and asking
 * the module to build the DAO from it. A null DAO from the module raises an exception instead of
 * being returned.
 */
package o;

import app.StockMasterDao;
import com.torlavia.stockplus.core.database.asset.MasterDatabase;
import com.torlavia.stockplus.core.database.asset.MasterDatabaseModule;

public final class MasterDatabaseModuleProvideFactory implements ProvisionFactory {
    private InstanceProvider<MasterDatabase> databaseProvider;
    private MasterDatabaseModule module;

    @Override
    public final Object get() {
        // The database is requested from the provider on every call, before the module is asked
        // for the DAO.
        return provide(this.module, this.databaseProvider.get());
    }

    public static StockMasterDao provide(MasterDatabaseModule masterDatabaseModule, MasterDatabase masterDatabase) {
        StockMasterDao dao = masterDatabaseModule.provideStockMasterDao(masterDatabase);
        // Turning a null result into a NullPointerException means neither provide nor get() can
        // return null.
        if (dao != null) {
            return dao;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
