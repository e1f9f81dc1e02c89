/*
 * Returns the key string from the certification view model's Hilt key module, either statically or
 * through the ValueProvider interface; both paths run the same null check.
 */
package o;

import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragmentViewModel_HiltModules;

import java.util.Objects;

public final class CertificationBottomSheetFragmentViewModelKeyProvider implements ValueProvider {
    public static String getKey() {
        String str = CertificationBottomSheetFragmentViewModel_HiltModules.KeyModule.provideKey();
        // A null key throws NullPointerException here instead of reaching callers.
        Objects.requireNonNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    @Override
    public final Object get() {
        String str = CertificationBottomSheetFragmentViewModel_HiltModules.KeyModule.provideKey();
        Objects.requireNonNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }
}
