/*
 * Supplies the key string from DetailStockBoardViewModel_HiltModules.KeyModule, both as a static
 * call and through the InstanceProvider get method. Either path throws NullPointerException for a
 * null key instead of returning it.
 */
package o;

import com.torlavia.stockplus.ui.detail.board.DetailStockBoardViewModel_HiltModules;

public final class DetailStockBoardKeyFactory implements InstanceProvider {
    public static String provide() {
        String key = DetailStockBoardViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        String key = DetailStockBoardViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
