/*
 * Handles notification actions about a detected malware package or file on the IntentService
 * worker thread, parsing a package name and a target path out of the intent's action string. The
 * action's prefix picks the path: one prefix records the item in GlobalValues and opens a removal
 * or uninstall dialog, another records it and reports straight to the service callback. Both paths
 * then cancel the item's notification by its package name hash. Afterwards the group notification
 * -15584170 is cancelled if NotificationUtil reports it is left. An action that exactly equals one
 * fixed string only notifies the callback.
 */
package net.melvivio.droidx3.notification;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.view.DialogRemoveFile;
import net.melvivio.droidx3.view.DialogUnInstall;

import common.StringDecoder;

public class NotificationActionIntentService extends IntentService {

	private static final String TAG = RootingResult.decode("");

	public NotificationActionIntentService() {
		super(StringDecoder.decode(""));
	}

	@Override
	public void onHandleIntent(Intent receivedIntent) {
		// IntentService passes null when the service is restarted after its process was killed, so
		// there is nothing to handle.
		if (receivedIntent == null) {
			return;
		}

		Context context = getApplicationContext();

		NotificationManager notiManager = (NotificationManager) context.getSystemService(RootingResult.decode(""));
		String id = receivedIntent.getAction();
		
		if (id != null && id.contains(StringDecoder.decode(""))
				&& id.contains(RootingResult.decode(""))) {

			// The package name starts three characters past the first marker and ends where the
			// second marker begins; the target path runs from three characters past a marker to
			// the end of the action.
			String packageName = id.substring(id.indexOf(StringDecoder.decode("")) + 3, id.indexOf(RootingResult.decode("")));
			String targetPath = id.substring(id.indexOf(StringDecoder.decode("")) + 3);
			ScanResult result = new ScanResult();
			result.setPackageName(packageName);
			result.setTargetPath(targetPath);

			DXLog.LOGD(RootingResult.decode(""), StringDecoder.decode("") + packageName + RootingResult.decode("") + targetPath);

			if (id.startsWith(StringDecoder.decode(""))) {

				// A package name with this prefix is handled as a file, using store code 4 and
				// DialogRemoveFile; any other name is handled as a package, using code 3 and
				// DialogUnInstall.
				if (packageName.startsWith(RootingResult.decode(""))) {
					GlobalValues.setMalwareStore(result, 4);

					try {
						Intent i = new Intent(getApplicationContext(), DialogRemoveFile.class);
						// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
						// Service context, not an Activity.
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
						i.setAction(targetPath);
						i.putExtra(StringDecoder.decode(""), true);
						startActivity(i);
					} catch (Exception e) {
						// If the dialog cannot start, the callback is still told the item was
						// handled; the file branch passes true and the package branch below passes
						// false.
						DXLog.LOGE(RootingResult.decode(""), StringDecoder.decode(""));
						if (ServiceCallbackController.getServiceCallback() != null) {
							ServiceCallbackController.getServiceCallback().onMalwareFileHandled(true);
						}

					}
				}
				else {
					GlobalValues.setMalwareStore(result, 3);

					try {
						Intent i = new Intent(getApplicationContext(), DialogUnInstall.class);
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
						i.setAction(packageName);
						i.putExtra(RootingResult.decode(""), false);
						startActivity(i);
					} catch (Exception e) {
						DXLog.LOGE(StringDecoder.decode(""), RootingResult.decode(""));
						if (ServiceCallbackController.getServiceCallback() != null) {
							ServiceCallbackController.getServiceCallback().onMalwarePackageHandled(false);
						}
					}

				}

				if (notiManager != null) {
					// Cancels the notification whose id is the package name's hashCode.
					notiManager.cancel(packageName.hashCode());
				}
			}
			else if (id.startsWith(StringDecoder.decode(""))) {

				// This prefix records the item and reports it without showing any dialog, using
				// the same codes and flags as the branch above.
				if (packageName.startsWith(RootingResult.decode(""))) {
					GlobalValues.setMalwareStore(result, 4);
					if (ServiceCallbackController.getServiceCallback() != null) {
						ServiceCallbackController.getServiceCallback().onMalwareFileHandled(true);
					}
				} else {
					GlobalValues.setMalwareStore(result, 3);
					if (ServiceCallbackController.getServiceCallback() != null) {
						ServiceCallbackController.getServiceCallback().onMalwarePackageHandled(false);
					}
				}

				if (notiManager != null) {
					notiManager.cancel(packageName.hashCode());
				}
			}


			// Runs whichever prefix matched, even when neither did.
			if (NotificationUtil.IsLeftGroupNotification(getApplicationContext(), -15584170)) {
				if (notiManager != null) {
					notiManager.cancel(-15584170);
				}
			}
		} else if (id != null && id.equals(StringDecoder.decode(""))) {
			// This action carries no markers, so no item is parsed or stored; the callback just
			// receives true.
			if (ServiceCallbackController.getServiceCallback() != null) {
				ServiceCallbackController.getServiceCallback().onMalwarePackageHandled(true);
			}
		}
	}

	// onStartCommand 는 default 이므로 삭제 가능
	@Override
	public int onStartCommand(Intent intent,  int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}
}
