/*
 * Supplies a CommonService on demand: get pulls a Context from the stored provider and passes it,
 * with the stored CommonModule, to the static provideCommonService, which checks the result.
 */
package o;

import android.content.Context;

import com.torlavia.stockplus.core.common.di.CommonModule;

public final class CommonModuleServiceFactory implements ObjectFactory {
    private CommonModule module;
    private InstanceProvider<Context> contextProvider;

    public CommonModuleServiceFactory(CommonModule module, InstanceProvider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static CommonService provideCommonService(CommonModule CommonModule, Context context) {
        CommonService service = CommonModule.provideCommonService(context);
        // A null service throws NullPointerException here instead of reaching callers, so every
        // returned service is non-null.
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    @Override
    public final Object get() {
        return provideCommonService(this.module, this.contextProvider.get());
    }
}
