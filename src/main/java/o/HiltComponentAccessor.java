package o;

import android.app.Application;
import android.content.Context;

public final class HiltComponentAccessor {

    public static Object generatedComponent(Context context) {
        // Resolves through the application context, so any Context from this process works.
        Application application = ApplicationContexts.getApplication(context.getApplicationContext());
        if (application instanceof ComponentProvider) {
            return ((ComponentProvider) application).component();
        } else {
            // Fails fast when the Application does not implement ComponentProvider, and names the
            // class actually found.
            throw new IllegalArgumentException(
                    String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                            new Object[]{application.getClass()}));
        }
    }

}
