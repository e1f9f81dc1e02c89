/*
 * Supplies a new ActivityState on each get call, built from seven injected providers for the
 * activity, store, validator, layout, updater, item source and session. create only wraps the
 * providers, and get asks each one for an instance, passing them in constructor order. Nothing is
 * cached, so every get call invokes each provider once and returns a fresh object.
 */
package o;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityStateProvider implements InstanceFactory {
    private final InstanceProvider<AppCompatActivity> activityProvider;
    private final InstanceProvider<ActivityStateStore> storeProvider;
    private final InstanceProvider<ActivityStateValidator> validatorProvider;
    private final InstanceProvider<ActivityStateLayout> layoutProvider;
    private final InstanceProvider<ActivityStateUpdater> updaterProvider;
    private final InstanceProvider<ActivityStateItemSource> itemSourceProvider;
    private final InstanceProvider<ActivityStateSession> sessionProvider;

    private ActivityStateProvider(InstanceProvider<AppCompatActivity> activityProvider, InstanceProvider<ActivityStateStore> storeProvider, InstanceProvider<ActivityStateValidator> validatorProvider, InstanceProvider<ActivityStateLayout> layoutProvider, InstanceProvider<ActivityStateUpdater> updaterProvider, InstanceProvider<ActivityStateItemSource> itemSourceProvider, InstanceProvider<ActivityStateSession> sessionProvider) {
        this.activityProvider = activityProvider;
        this.storeProvider = storeProvider;
        this.validatorProvider = validatorProvider;
        this.layoutProvider = layoutProvider;
        this.updaterProvider = updaterProvider;
        this.itemSourceProvider = itemSourceProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static factory that forwards to the private constructor, which is the only way to build this
     * class from outside.
     */
    public static ActivityStateProvider create(InstanceProvider<AppCompatActivity> activityProvider, InstanceProvider<ActivityStateStore> storeProvider, InstanceProvider<ActivityStateValidator> validatorProvider, InstanceProvider<ActivityStateLayout> layoutProvider, InstanceProvider<ActivityStateUpdater> updaterProvider, InstanceProvider<ActivityStateItemSource> itemSourceProvider, InstanceProvider<ActivityStateSession> sessionProvider) {
        return new ActivityStateProvider(activityProvider, storeProvider, validatorProvider, layoutProvider, updaterProvider, itemSourceProvider, sessionProvider);
    }

    /**
     * The providers are called in argument order, activity first and session last, so any side
     * effects of those providers happen in that order too.
     */
    @Override
    public final Object get() {
        return new ActivityState(this.activityProvider.get(), this.storeProvider.get(), this.validatorProvider.get(), this.layoutProvider.get(), this.updaterProvider.get(), this.itemSourceProvider.get(), this.sessionProvider.get());
    }
}
