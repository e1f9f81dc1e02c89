/*
 * Finds the Hilt-generated component for any Context by resolving that context's Application and
 * asking it for its component.
 */
package o;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public final class HiltComponentAccessor {

    /**
     * Returns the component as Object, so callers must cast it to the entry point they need.
     */
    public static Object generatedComponent(Context context) {
        // Going through getApplicationContext lets an activity, service or receiver context
        // resolve to the same Application.
        Application application = Contexts.getApplication(context.getApplicationContext());
        if (application instanceof GeneratedComponentManager) {
            return ((GeneratedComponentManager<?>) application).generatedComponent();
        } else {
            // Fails fast when the Application does not implement GeneratedComponentManager, and
            // names the class actually found.
            throw new IllegalArgumentException(
                    String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                            new Object[]{application.getClass()}));
        }
    }

}
