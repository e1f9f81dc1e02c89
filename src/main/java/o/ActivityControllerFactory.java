/*
 * Builds a new ActivityController on every get call from three providers. Each provider is queried
 * at that moment, so no controller instance is shared between calls.
 */
package o;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityControllerFactory implements InstanceFactory
{
    private final ValueProvider<AppCompatActivity> activityProvider;
    private final ValueProvider<ExtraDependency> aodProvider;
    private final ValueProvider<DependencyWrapper> cursorProvider;
    
    @Override
    public Object get() {
        // Providers are read in the order activity, cursor, aod, which matches the controller's
        // argument order rather than the field order.
        return new ActivityController(this.activityProvider.get(), this.cursorProvider.get(), this.aodProvider.get());
    }
    
    private ActivityControllerFactory(final ValueProvider<AppCompatActivity> activityProvider, final ValueProvider<DependencyWrapper> cursorProvider, final ValueProvider<ExtraDependency> aodProvider) {
        this.activityProvider = activityProvider;
        this.cursorProvider = cursorProvider;
        this.aodProvider = aodProvider;
    }
    
    /**
     * Arguments are positional: the second is the cursor provider and the third the aod provider.
     */
    public static ActivityControllerFactory create(final ValueProvider<AppCompatActivity> valueProvider, final ValueProvider<DependencyWrapper> valueProvider2, final ValueProvider<ExtraDependency> valueProvider3) {
        return new ActivityControllerFactory(valueProvider, valueProvider2, valueProvider3);
    }
}
