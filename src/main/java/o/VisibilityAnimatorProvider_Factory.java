/*
 * Dagger-style factory that builds the provider through a module method. On each call, get pulls
 * one value from each of four providers and passes them to the module. The static method does the
 * same with values the caller has already resolved. Both paths reject a null result with
 * NullPointerException.
 */
package o;

import com.torlavia.stockplus.di.module.DataSourceModule;
import dagger.internal.Provider;

public final class VisibilityAnimatorProvider_Factory implements KeyguardUtilsApi16Impl {
    private DataSourceModule module;
    private Provider<writeVarint64ThreeBytes> bytesProvider;
    private Provider<accessgetUnitDensityp> densityProvider;
    private Provider<BooleanArraySerializer> serializerProvider;
    private Provider<nullableSerializersKt__SerializersKt> ktProvider;

    public VisibilityAnimatorProvider_Factory(DataSourceModule module, Provider<writeVarint64ThreeBytes> bytesProvider, Provider<accessgetUnitDensityp> densityProvider, Provider<BooleanArraySerializer> serializerProvider, Provider<nullableSerializersKt__SerializersKt> ktProvider) {
        this.module = module;
        this.bytesProvider = bytesProvider;
        this.densityProvider = densityProvider;
        this.serializerProvider = serializerProvider;
        this.ktProvider = ktProvider;
    }

    @Override
    public final Object get() {
        // The argument order matters: the module takes the Kt value third and the serializer
        // fourth, unlike the order of the constructor's providers.
        VisibilityAnimatorProvider provider = this.module.provideVisibilityAnimatorProvider(this.bytesProvider.get(), this.densityProvider.get(), this.ktProvider.get(), this.serializerProvider.get());
        // The module method is not meant to return null, so a null is treated as a broken contract
        // and fails at once.
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provider;
    }

    /**
     * Lets generated code call the module with values already in hand, without needing a factory
     * instance.
     */
    public static VisibilityAnimatorProvider provideVisibilityAnimatorProvider(DataSourceModule dataSourceModule, writeVarint64ThreeBytes bytes, accessgetUnitDensityp density, nullableSerializersKt__SerializersKt serializersKt, BooleanArraySerializer serializer) {
        VisibilityAnimatorProvider provider = dataSourceModule.provideVisibilityAnimatorProvider(bytes, density, serializersKt, serializer);
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provider;
    }
}
