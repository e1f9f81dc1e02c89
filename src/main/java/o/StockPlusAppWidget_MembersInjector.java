/*
 * Six static setters, each placing one dependency into a StockPlusAppWidget field: the application
 * coroutine scope, the main dispatcher, and four other collaborators. Each one only assigns its
 * argument, with no null check. None depends on another, so they can run in any order. A field
 * keeps its earlier value until its setter runs, and a second call to the same setter replaces the
 * first value.
 */
package o;

import com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class StockPlusAppWidget_MembersInjector implements TapGestureDetectorKtdetectTapGestures219<StockPlusAppWidget> {
    public static void injectApplicationScope(StockPlusAppWidget stockPlusAppWidget, CoroutineScope coroutineScope) {
        stockPlusAppWidget.applicationScope = coroutineScope;
    }

    public static void injectForeground(StockPlusAppWidget stockPlusAppWidget, clearCoplanarSiblingView foreground) {
        stockPlusAppWidget.foreground = foreground;
    }

    public static void injectKakaoUserManager(StockPlusAppWidget stockPlusAppWidget, shouldLayout kakaoUserManager) {
        stockPlusAppWidget.kakaoUserManager = kakaoUserManager;
    }

    public static void injectMainDispatcher(StockPlusAppWidget stockPlusAppWidget, CoroutineDispatcher coroutineDispatcher) {
        stockPlusAppWidget.mainDispatcher = coroutineDispatcher;
    }

    public static void injectSplitScreenLaunchUseCase(StockPlusAppWidget stockPlusAppWidget, BackdropScaffoldKtBackdropScaffoldcalculateBackLayerConstraints11 splitScreenLaunchUseCase) {
        stockPlusAppWidget.splitScreenLaunchUseCase = splitScreenLaunchUseCase;
    }

    public static void injectWidgetRepository(StockPlusAppWidget stockPlusAppWidget, HttpRule widgetRepository) {
        stockPlusAppWidget.widgetRepository = widgetRepository;
    }
}
