/*
 * Supplies a PerfReporter from a PerfModule, either through the static provide or through get on
 * an instance that holds the module. Both ask providePerfReporter afresh on every call, with no
 * caching, and reject a null result.
 */
package o;

import com.torlavia.stockplus.core.perf.PerfModule;

public final class PerfReporterProvider implements KeyguardUtilsApi16Impl {
    private PerfModule perfModule;

    public PerfReporterProvider(PerfModule perfModule) {
        this.perfModule = perfModule;
    }

    public static PerfReporter provide(PerfModule perfModule) {
        PerfReporter perfReporter = perfModule.providePerfReporter();
        // A null from the module becomes an immediate NullPointerException here rather than a
        // failure later at the point of use.
        if (perfReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return perfReporter;
    }

    @Override
    public final Object get() {
        PerfReporter perfReporter = this.perfModule.providePerfReporter();
        if (perfReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return perfReporter;
    }
}
