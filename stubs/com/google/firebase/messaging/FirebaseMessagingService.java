// Stand-in for Firebase Cloud Messaging's service base class (not served): a plain Service whose
// hooks do nothing until a subclass overrides them; with no push server nothing calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
