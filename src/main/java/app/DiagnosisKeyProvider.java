/*
 * Supplies the key string from DetailDiagnosisViewModel_HiltModules.KeyModule, both statically and
 * through InstanceProvider.get.
 */
package app;

import com.torlavia.stockplus.ui.detail.info.diagnosis.DetailDiagnosisViewModel_HiltModules;

import java.util.Objects;

public final class DiagnosisKeyProvider implements InstanceProvider {
    public static String provideKey() {
        String key = DetailDiagnosisViewModel_HiltModules.KeyModule.provide();
        // A null key throws NullPointerException with this message rather than being returned.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    @Override
    public final Object get() {
        // get repeats provideKey's steps, so each call asks the module again.
        String key = DetailDiagnosisViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }
}
