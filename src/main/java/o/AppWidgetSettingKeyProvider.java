/*
 * Supplies a string key from the app widget setting view model's Hilt key module, statically and
 * through get, throwing NullPointerException if the module returns null.
 */
package o;

import com.torlavia.stockplus.ui.appwidget.StockplusAppWidgetSettingViewModel_HiltModules;

public final class AppWidgetSettingKeyProvider implements InstanceFactory {
    public static String provideKey() {
        String key = StockplusAppWidgetSettingViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;}

    @Override // o.InstanceFactory
    public final Object get() {
        return provideKey();}}
