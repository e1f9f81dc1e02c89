// Stand-in for Amazon Device Messaging (not served): ADM exists only on Amazon devices, and this
// stand-in is none, so it reports itself unsupported and a registration only logs.
package com.amazon.device.messaging;

import android.content.Context;
import android.util.Log;

public class ADM {
    private final Context context;

    public ADM(Context context) {
        this.context = context;
    }

    public boolean isSupported() {
        return false;
    }

    public void startRegister() {
        Log.i("ADM", "ADM is not available on this device; " + context.getPackageName() + " is not registered");
    }
}
