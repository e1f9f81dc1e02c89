// Stand-in for the DroidX anti-malware SDK's binder (the SDK's engine is not in the tree): hands
// the bound service to the client in the same process.
package droidx;

import android.os.Binder;

public class DroidXBinder extends Binder {
    private final DroidXService service;

    public DroidXBinder(DroidXService service) {
        this.service = service;
    }

    public DroidXService getService() {
        return service;
    }
}
