/*
 * `Handler` for `DroidXLibraryService` that holds the service only weakly, so pending messages do
 * not keep it alive. A message with `what` 0 starts a scan chosen by the global detail scan
 * option. A message with `what` 5, when `iIiiIIIiiI_6` holds for the service, logs, reports an
 * update result to the listener if there is one, and then calls `iIiiIIIiiI_7` with false.
 * Messages are ignored once the service is collected or `iIiiIIIiiI_4` returns null.
 */
package app;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class ScanServiceHandler extends Handler {
    public WeakReference<DroidXLibraryService> serviceRef;

    public ScanServiceHandler(DroidXLibraryService droidXLibraryService) {
        this.serviceRef = new WeakReference<>(droidXLibraryService);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        DroidXLibraryService droidXLibraryService = this.serviceRef.get();
        // Both checks guard every branch below; other `what` values fall through with no effect.
        if (droidXLibraryService != null && DroidXLibraryService.iIiiIIIiiI_4(droidXLibraryService) != null) {
            int i = message.what;
            if (i == 0) {
                int detailScanOption = GlobalValues.getDetailScanOption();
                // Option 1 requests the default scan, 2 uses 17, and both 3 and 4 use 18; any
                // other option does nothing.
                if (detailScanOption == 1) {
                    ScanRequests.requestDefaultScan(DroidXLibraryService.iIiiIIIiiI_4(droidXLibraryService));
                } else if (detailScanOption == 2) {
                    ScanRequests.requestScan(DroidXLibraryService.iIiiIIIiiI_4(droidXLibraryService), 17, null, true);
                } else if (detailScanOption == 3) {
                    ScanRequests.requestScan(DroidXLibraryService.iIiiIIIiiI_4(droidXLibraryService), 18, null, true);
                } else if (detailScanOption == 4) {
                    ScanRequests.requestScan(DroidXLibraryService.iIiiIIIiiI_4(droidXLibraryService), 18, null, true);
                }
            } else if (i == 5 && DroidXLibraryService.iIiiIIIiiI_6(droidXLibraryService)) {
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                if (DroidXLibraryService.iIiiIIIiiI_3(droidXLibraryService) != null) {
                    // The result is stored globally first, and the listener receives the value
                    // read back from `GlobalValues`.
                    GlobalValues.setUpdateResult(8);
                    DroidXLibraryService.iIiiIIIiiI_3(droidXLibraryService).onUpdateResult(GlobalValues.getUpdateResult());
                }
                // Runs whether or not a listener was present, so the condition checked by
                // `iIiiIIIiiI_6` is reset on each handled message 5.
                DroidXLibraryService.iIiiIIIiiI_7(droidXLibraryService, false);
            }
        }
    }
}
