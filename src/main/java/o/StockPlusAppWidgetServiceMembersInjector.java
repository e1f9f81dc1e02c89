/*
 * Static setters that fill three fields of a StockPlusAppWidgetService: a favorite-asset DAO, a
 * widget repository and a user manager. Each writes its argument straight into the service with no
 * checks, so null is stored as given. They share no state and can run in any order.
 */
package o;

import com.torlavia.stockplus.service.StockPlusAppWidgetService;

public final class StockPlusAppWidgetServiceMembersInjector implements Injector<StockPlusAppWidgetService> {
    public static void injectAppWidgetFavoriteAssetDAO(StockPlusAppWidgetService stockPlusAppWidgetService, AppWidgetFavoriteAssetDAO appWidgetFavoriteAssetDAO) {
        stockPlusAppWidgetService.appWidgetFavoriteAssetDAO = appWidgetFavoriteAssetDAO;
    }

    public static void injectWidgetRepository(StockPlusAppWidgetService stockPlusAppWidgetService, WidgetRepository widgetRepository) {
        stockPlusAppWidgetService.widgetRepository = widgetRepository;
    }

    public static void injectUserManager(StockPlusAppWidgetService stockPlusAppWidgetService, UserManager userManager) {
        stockPlusAppWidgetService.userManager = userManager;
    }
}
