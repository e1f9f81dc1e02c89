/*
 * Supplies a StockMasterDao for dependency injection by having the module build it from a
 * MasterDatabase. The get method resolves the database through the stored provider at call time.
 * The static provide method takes a database directly. Both reject a null DAO with the same
 * exception.
 */
package o;

import app.StockMasterDao;
import com.torlavia.stockplus.core.database.asset.MasterDatabase;
import com.torlavia.stockplus.core.database.asset.MasterDatabaseModule;

public final class MasterDatabaseFactory implements InstanceFactory {
  private InstanceProvider<MasterDatabase> database;

  private MasterDatabaseModule module;

  public MasterDatabaseFactory(MasterDatabaseModule module, InstanceProvider<MasterDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static StockMasterDao provide(MasterDatabaseModule paramMasterDatabaseModule, MasterDatabase paramMasterDatabase) {
    StockMasterDao masterDao = paramMasterDatabaseModule.provideStockMasterDao(paramMasterDatabase);
    if (masterDao == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); 
    return masterDao;
  }

  public final Object get() {
    // Each call fetches the database from the provider and asks the module for a DAO, so results
    // are not cached here.
    StockMasterDao masterDao = this.module.provideStockMasterDao(this.database.get());
    if (masterDao == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); 
    return masterDao;
  }
}
