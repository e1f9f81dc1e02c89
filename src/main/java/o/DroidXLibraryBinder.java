/*
 * An Android Binder that returns the DroidXLibraryService it was constructed with, so a client
 * that receives the binder can reach that service instance through getService.
 */
package o;

import android.os.Binder;

import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

public final class DroidXLibraryBinder extends Binder implements ServiceBinder {
    public final DroidXLibraryService service;

    public DroidXLibraryBinder(DroidXLibraryService droidXLibraryService) {
        this.service = droidXLibraryService;
    }

    @Override
    public final BoundService getService() {
        DroidXLibraryService droidXLibraryService = this.service;
        return droidXLibraryService;
    }
}
