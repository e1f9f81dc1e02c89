/*
 * Supplies the notice list view-model key from NoticeListViewModel_HiltModules.KeyModule. It
 * offers the key both as an InstanceProvider and through a static call.
 */
package o;

import com.torlavia.stockplus.ui.notice.NoticeListViewModel_HiltModules;

public final class KeyModuleProvider implements InstanceProvider {
    @Override
    public final Object get() {
        String provideKey = NoticeListViewModel_HiltModules.KeyModule.provideKey();
        if (provideKey != null) {
            return provideKey;
        }
        // A null key is rejected here with a NullPointerException instead of being passed on. The
        // static path below does the same.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static String provideKey() {
        String provideKey = NoticeListViewModel_HiltModules.KeyModule.provideKey();
        if (provideKey != null) {
            String str = provideKey;
            return str;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
