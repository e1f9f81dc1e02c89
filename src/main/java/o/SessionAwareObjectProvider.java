/*
 * Supplies a SessionAwareObject from RealTimeSubscriberModule through get() or the static
 * newSessionAwareObject, throwing NullPointerException whenever the module returns null.
 */
package o;

import com.torlavia.stockplus.di.module.RealTimeSubscriberModule;

public final class SessionAwareObjectProvider
implements KeyguardUtilsApi16Impl {
    private RealTimeSubscriberModule module;

    public SessionAwareObjectProvider(RealTimeSubscriberModule module) {
        this.module = module;
    }

    public static SessionAwareObject newSessionAwareObject(RealTimeSubscriberModule module) {
        SessionAwareObject provided = module.provideSessionAwareObject();
        if (provided != null) return provided;
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // The module is called again on every get(), so any reuse of one instance is up to the
        // module.
        Object provided = this.module.provideSessionAwareObject();
        if (provided != null) return (SessionAwareObject)((Object)provided);
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
