/*
 * Supplies an AssetDao built by a MasterDatabaseModule from a MasterDatabase in two ways: through
 * the static helper, which takes both as arguments, or through get(), which fetches the database
 * from its provider on each call. Both paths throw on a null result.
 */
package o;

import com.torlavia.stockplus.core.database.asset.MasterDatabase;
import com.torlavia.stockplus.core.database.asset.MasterDatabaseModule;

public final class AssetDaoProvider implements DependencyFactory {
  private MasterDatabaseModule module;

  private DependencyProvider<MasterDatabase> databaseProvider;

  public static AssetDao provideAssetDao(MasterDatabaseModule instance, MasterDatabase database) {
    AssetDao assetDao = instance.provideAssetDao(database);
    if (assetDao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return assetDao;
  }

  @Override
  public final Object get() {
    AssetDao assetDao = module.provideAssetDao(databaseProvider.get());
    if (assetDao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return assetDao;
  }
}
