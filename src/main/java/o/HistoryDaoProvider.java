/*
 * Provides a HistoryDao from HistoryDatabaseModule. The static helper takes the database as an
 * argument, while get() fetches the database from its provider on every call before asking the
 * module.
 */
package o;

import com.torlavia.stockplus.core.database.history.HistoryDatabaseModule;
import com.torlavia.stockplus.core.database.history.StockplusHistoryDatabase;

public final class HistoryDaoProvider implements ValueProvider {
    private DatabaseProvider<StockplusHistoryDatabase> databaseProvider;
    private HistoryDatabaseModule module;

    public static HistoryDao provideHistoryDao(HistoryDatabaseModule instance, StockplusHistoryDatabase stockplusHistoryDatabase) {
        // Both this helper and get() throw NullPointerException instead of handing back a null
        // DAO.
        HistoryDao provided = instance.provideHistoryDao(stockplusHistoryDatabase);
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        HistoryDao provided = this.module.provideHistoryDao(this.databaseProvider.get());
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
