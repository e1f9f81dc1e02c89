// Stand-in for Amazon Device Messaging's manifest check (not served): the app must declare a
// receiver for the ADM registration and message intents.
package com.amazon.device.messaging.development;

import android.content.Context;
import android.content.Intent;

public final class ADMManifest {
    private ADMManifest() {
    }

    public static void checkManifestAuthoredProperly(Context context) {
        for (String action : new String[] {
                "com.amazon.device.messaging.intent.REGISTRATION",
                "com.amazon.device.messaging.intent.RECEIVE"}) {
            Intent intent = new Intent(action).setPackage(context.getPackageName());
            if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
                throw new IllegalStateException("No receiver declared for " + action);
            }
        }
    }
}
