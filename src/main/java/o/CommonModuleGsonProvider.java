/*
 * Supplies the Gson instance that CommonModule.provideGson builds, either through the static
 * provideGson or through get on an instance that holds the module. Both paths throw a
 * NullPointerException with the @Provides message if the module returns null.
 */
package o;

import com.torlavia.stockplus.core.common.di.CommonModule;

import java.util.Objects;

public final class CommonModuleGsonProvider implements KeyguardUtilsApi16Impl {
    private CommonModule commonModule;

    public CommonModuleGsonProvider(CommonModule commonModule) {
        this.commonModule = commonModule;
    }

    public static com.google.gson.Gson provideGson(CommonModule commonModule) {
        com.google.gson.Gson gson = commonModule.provideGson();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

    @Override
    public final Object get() {
        com.google.gson.Gson gson = commonModule.provideGson();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
