/*
 * Runs a bound Android service that drives a scan controller and turns start requests, binds, init
 * completion and scan results into action-coded Bundles posted to a ResultHandler. onCreate builds
 * the handlers, policy and scan controller and registers a LibraryServiceCallback, so every later
 * path relies on that setup. Scan results enter through handleScanResult, which either reports to
 * the DXCallbackListener, shows a realtime notification, or stores the result in GlobalValues and
 * posts a removal action. The two broadcast receivers are static, so they are shared by every
 * instance and nulled again on unregister. onDestroy and onUnbind stop the scan engine and detach
 * the controller as its observer.
 */
package net.melvivio.droidx3.library.commonlibrary;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Message;

import java.io.File;
import java.util.HashMap;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Policy;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.notification.NotificationActionIntentService;
import net.melvivio.droidx3.notification.NotificationUtil;
import net.melvivio.droidx3.receiver.LibraryParentCheckReceiver;
import net.melvivio.droidx3.receiver.PackageInstallReceiver;
import net.melvivio.droidx3.receiver.SDCardMountedReceiver;
import net.melvivio.droidx3.view.DialogRemoveFile;
import net.melvivio.droidx3.view.DialogUnInstall;

import core.DXCallbackListener;
import o.BoundService;
import o.DroidXLibraryBinder;
import core.InitCompleteListener;
import core.LibraryServiceCallback;
import core.ResultHandler;
import core.ScanController;
import core.ServiceInitTask;
import core.UpdateHandler;

/**
 * Exposes itself to clients through one binder created at construction, and implements the
 * BoundService operations that client code calls through it.
 */
public class DroidXLibraryService extends Service implements BoundService {

	private static final String logTag = "";
	private final IBinder binder = new DroidXLibraryBinder(this);
	private ResultHandler resultHandler;
	private UpdateHandler updateHandler;
	private ScanController scanController;
	private Policy policy;
	private DXCallbackListener callbackListener;
	/**
	 * Static, so a receiver outlives the instance that created it until unregisterReceivers clears
	 * it.
	 */
	private static BroadcastReceiver sdCardMountReceiver;
	private static BroadcastReceiver packageInstallReceiver;
	private boolean resultPending = false;
	/**
	 * Set by handleScanResult to 1 for action 19 and to 2 for any other action; dispatchScanResult
	 * reads it as the listener mode.
	 */
	private int dialogMode = 1;

	/**
	 * Converts an init completion into an action 8 Bundle carrying the result code, so completion
	 * is handled on the ResultHandler like any other action.
	 */
	public InitCompleteListener initCompleteListener = new InitCompleteListener() {
		@Override
		public void onInitComplete(int resultCode) {
			Bundle b = new Bundle();
			b.putInt(Constants.DX_ACTION, 8);
			b.putInt(Constants.DX_INIT_COMPLETE_RESULT_CODE, resultCode);
			sendBundleToHandler(b);
		}
	};

	/**
	 * Delivery depends on resultHandler, which exists only between onCreate and onDestroy; outside
	 * that window the Bundle is dropped and only a log line is written.
	 */
	private void sendBundleToHandler(Bundle b) {
		if (resultHandler != null) {
			Message msg = resultHandler.obtainMessage();
			msg.setData(b);

			resultHandler.sendMessage(msg);
		} else {
			DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));
		}
	}

	@Override
	public void initializeDroidXService() {
		// Runs initialization asynchronously with the argument 144; results come back through
		// initCompleteListener.
		new ServiceInitTask(this).execute(144);
	}

	/**
	 * Builds a bit mask from three permission checks: each check picks one of two decoded strings,
	 * and the pieces are joined and parsed as base 2. For instance, parts 1, 1 and 1 with the
	 * fixed middle 0 give "1101", which parses to 13.
	 */
	private int computeScanFlags() {
		String STORAGE = DroidXLibraryManager.decryptString("");
		String PHONE = DroidXLibraryManager.decryptString("");
		String SMS = DroidXLibraryManager.decryptString("");
		String bStoragePermission;
		String bPhonePermission;
		String bAppPermission;
		int bStorage = getApplicationContext().checkCallingOrSelfPermission(STORAGE);
		int bPhone = getApplicationContext().checkCallingOrSelfPermission(PHONE);
		int bApp = getApplicationContext().checkCallingOrSelfPermission(SMS);

		if (bStorage == PackageManager.PERMISSION_GRANTED){
			bStoragePermission = DroidXLibraryManager.decryptString("");
		}else {
			bStoragePermission = DroidXLibraryManager.decryptString("");
		}

		if (bPhone == PackageManager.PERMISSION_GRANTED){
			bPhonePermission = DroidXLibraryManager.decryptString("");
		}else {
			bPhonePermission = DroidXLibraryManager.decryptString("");
		}

		if (bApp == PackageManager.PERMISSION_GRANTED){
			bAppPermission = DroidXLibraryManager.decryptString("");
		}else {
			bAppPermission = DroidXLibraryManager.decryptString("");
		}

		// The external slot starts from the second permission check and can then be downgraded by
		// the readability test and the storage option below.
		String externalStatus = bPhonePermission;

		// Up to Android 9, a granted permission still counts as denied if external storage is not readable
		if (Build.VERSION.SDK_INT <= 28) {

			try {
				// Only when the status matches that decoded value is the storage directory probed;
				// an unreadable directory swaps in the other value, and any exception leaves the
				// status unchanged.
				if (DroidXLibraryManager.decryptString("").equals(externalStatus)) {
					File file = Environment.getExternalStorageDirectory();
					boolean bForceIgnoreSoftwareUpgrade = file.canRead();

					if (!bForceIgnoreSoftwareUpgrade) {
						externalStatus = DroidXLibraryManager.decryptString("");
					}
				}
			}
			catch (Exception e) {
				DXLog.LOGE(logTag, DroidXLibraryManager.decryptString("") + e.getMessage());
			}
		}

		String bExternalPermission = externalStatus;

		// Turning storage use off in GlobalValues overrides the external slot whatever the
		// permission result was.
		if (!GlobalValues.getUseStorage()) {
			bExternalPermission = DroidXLibraryManager.decryptString("");
		}

		String _bStoragePermission = bStoragePermission;
		String _bExternalPermission = bExternalPermission;
		String _bAppPermission = bAppPermission;

		// The int 0 is concatenated as the character '0', so that bit position is always clear.
		String permission = _bAppPermission + _bExternalPermission + 0 + _bStoragePermission;

		int flags = 0;

		// parseInt with radix 2 throws on any non-binary character, an empty string or a value
		// beyond int range; every such case yields 0.
		try {
			flags = Integer.parseInt(permission, 2);
		} catch (Exception ex) {
			flags = 0;
		}
		return flags;
	}

	/**
	 * Posts action 0; onBind uses this on Android 8 and later.
	 */
	private void sendDefaultAction() {
		DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));
		Bundle b = new Bundle();
		b.putInt(Constants.DX_ACTION, 0);
		sendBundleToHandler(b);
	}

	/**
	 * A null intent posts nothing; an intent without the extra posts action 0.
	 */
	private void handleStartIntent(Intent intent, int startId) {
		DXLog.LOGD(logTag, DroidXLibraryManager.decryptString("") + startId);

		int action = 0;
		if (intent != null) {
			action = intent.getIntExtra(Constants.DX_ACTION, 0);

			Bundle b = new Bundle();
			b.putInt(Constants.DX_ACTION, action);
			sendBundleToHandler(b);
		}
	}

	/**
	 * Posts one notification per target plus a group summary; detectType 64 uses the app layout
	 * and 19 the file layout, while any other value leaves title, ticker and message null. Any
	 * failure, including a null package name or path, is caught and logged.
	 */
	private void showRealtimeNotification(int detectType, boolean isDefaultRemoveDialog, String packageName, String targetPath) {

		try {
			Bitmap icon = null;
			CharSequence title = null;
			String ticker = null;
			String message = null;

			// The id comes from the package name's hash, so a second result for the same package
			// replaces the first notification.
			int id = packageName.hashCode();

			int opt_icon_resid = getResources().getIdentifier(Constants.DX_NOTIFICATION_ICON_W_RES_ID, DroidXLibraryManager.decryptString(""), getPackageName());
			String removeActionName = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_DELETE_ACTION_NAME, DroidXLibraryManager.decryptString(""), getPackageName()));
			String confirmActionName = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_CONFIRM_ACTION_NAME, DroidXLibraryManager.decryptString(""), getPackageName()));

			if (detectType == 64) {
				ticker = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_APP_TICKER_NAME, DroidXLibraryManager.decryptString(""), getPackageName()));
				icon = NotificationUtil.GetLargeIcon(getPackageManager(), packageName);
				message = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_CONTENT_APP_TEXT_NAME, DroidXLibraryManager.decryptString(""), getPackageName()));

				// If the label lookup fails, for example because the package is gone, the
				// notification is still posted with a null title.
				try {
					ApplicationInfo ai = getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
					title = getPackageManager().getApplicationLabel(ai);

				} catch (Throwable e) {
					DXLog.LOGE(logTag, DroidXLibraryManager.decryptString("") + e.getMessage());
				}
			} else if (detectType == 19) {

				ticker = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_FILE_TICKER_NAME, DroidXLibraryManager.decryptString(""), getPackageName()));

				message = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_CONTENT_FILE_TEXT_NAME, DroidXLibraryManager.decryptString(""), getPackageName()));

				// lastIndexOf returns -1 when no separator exists, so the whole path becomes the
				// title; "/sdcard/a.apk" gives "a.apk".
				int idx = targetPath.lastIndexOf(File.separatorChar);
				title = targetPath.substring(idx + 1);
			}

			NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(DroidXLibraryManager.decryptString(""));

			if (nm != null) {
				//intent
				String delActionName = Constants.DX_REALTIME_NOTIFICATION_DELETE_ACTION + DroidXLibraryManager.decryptString("") + packageName + DroidXLibraryManager.decryptString("") + targetPath;
				Intent removeActionIntent = NotificationUtil.createIntent(delActionName, NotificationActionIntentService.class, -1, isDefaultRemoveDialog, getApplicationContext());

				PendingIntent pendingRemoveActionIntent = NotificationUtil.createPendingIntent(NotificationUtil.PENDING_DEST_TYPE.SERVICE, removeActionIntent, this);

				Notification.Action action_delete = NotificationUtil.createNotificationAction(null, removeActionName, pendingRemoveActionIntent);

				String confirmActionIntentName = Constants.DX_REALTIME_NOTIFICATION_CONFIRM_ACTION + DroidXLibraryManager.decryptString("") + packageName + DroidXLibraryManager.decryptString("") + targetPath;
				Intent confirmActionIntent = NotificationUtil.createIntent(confirmActionIntentName, NotificationActionIntentService.class, -1, isDefaultRemoveDialog, this);

				PendingIntent pendingConfirmActionIntent = NotificationUtil.createPendingIntent(NotificationUtil.PENDING_DEST_TYPE.SERVICE, confirmActionIntent, this);

				Notification.Action action_confirm = NotificationUtil.createNotificationAction(null, confirmActionName, pendingConfirmActionIntent);

				// A second PendingIntent built from the same confirm intent; GetNotification
				// receives it as its last argument.
				PendingIntent confirmIntent = NotificationUtil.createPendingIntent(NotificationUtil.PENDING_DEST_TYPE.SERVICE, confirmActionIntent, this);

				Notification n = NotificationUtil.GetNotification(getApplicationContext(), Constants.DX_REALTIME_NOTIFICATION_CHANNEL_ID, icon, title, ticker, message, opt_icon_resid, false, Constants.DX_REALTIME_NOTIFICATION_GROUP_KEY, action_delete, action_confirm, pendingRemoveActionIntent, confirmIntent);

				nm.notify(id, n);

				// create group summary notification
				if (!NotificationUtil.IsActiveGroupSummaryNotification(getApplicationContext(), -15584170) && !NotificationUtil.UnderCountNotification(getApplicationContext())) {
					CharSequence sub_title = getApplicationInfo().loadLabel(getPackageManager());

					n = NotificationUtil.GetNotification(getApplicationContext(), Constants.DX_REALTIME_NOTIFICATION_CHANNEL_ID, null, sub_title, null, null, opt_icon_resid, true, Constants.DX_REALTIME_NOTIFICATION_GROUP_KEY, null, null, null, null);

					nm.notify(-15584170, n);
				}
			}
		} catch (Throwable e) {
			DXLog.LOGE(logTag, DroidXLibraryManager.decryptString("") + e.getMessage());
		}
	}

	/**
	 * With no listener the service stops itself. A negative resultCode delivers an empty map;
	 * otherwise detectType 17, 64 or 21 selects store 1 or 3 and any other type selects 2 or 4,
	 * depending on isDefaultRemoveDialog. Example: detectType 19 with false gives store 4.
	 */
	private void notifyCallbackListener(int mode, boolean isDefaultRemoveDialog, int detectType, int resultCode) {
		if (callbackListener == null) {
			DXLog.LOGE(logTag, DroidXLibraryManager.decryptString(""));
			stopSelf();
			return;
		}

		HashMap<String, ScanResult> malwareStore = null;

		if (resultCode < 0) {
			malwareStore = new HashMap<String, ScanResult>();
		} else {
			if (detectType == 17 || detectType == 64 || detectType == 21) {
				if (isDefaultRemoveDialog) {
					malwareStore = GlobalValues.getMalwareStore(1);
				} else {
					malwareStore = GlobalValues.getMalwareStore(3);
				}
			} else {
				if (isDefaultRemoveDialog) {
					malwareStore = GlobalValues.getMalwareStore(2);
				} else {
					malwareStore = GlobalValues.getMalwareStore(4);
				}
			}
		}

		// Modes 1 to 4 make the same call; any other mode delivers nothing.
		switch (mode) {
			case 1:
				callbackListener.onScanResult(resultCode, malwareStore);
				break;
			case 2:
				callbackListener.onScanResult(resultCode, malwareStore);
				break;
			case 3:
				callbackListener.onScanResult(resultCode, malwareStore);
				break;
			case 4:
				callbackListener.onScanResult(resultCode, malwareStore);
				break;
		}
	}

	private void showRemoveFileDialog(boolean isDefaultRemoveDialog) {
		try {
			Intent dialogIntent = new Intent(this, DialogRemoveFile.class);
			// NEW_TASK is required to start an activity from a service context;
			// EXCLUDE_FROM_RECENTS keeps the dialog out of the recents list.
			dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			dialogIntent.putExtra(Constants.DX_MALWARE_REMOVE_TYPE, isDefaultRemoveDialog);
			startActivity(dialogIntent);
		} catch (Exception e) {
			DXLog.LOGE(logTag, DroidXLibraryManager.decryptString(""));
		}
	}

	/**
	 * Works like showRemoveFileDialog but opens the uninstall dialog; a launch failure is only
	 * logged.
	 */
	private void showUninstallDialog(boolean isDefaultRemoveDialog) {
		try {
			Intent dialogIntent = new Intent(this, DialogUnInstall.class);
			dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			dialogIntent.putExtra(Constants.DX_MALWARE_REMOVE_TYPE, isDefaultRemoveDialog);
			startActivity(dialogIntent);

		} catch (Exception e) {
			DXLog.LOGE(logTag, DroidXLibraryManager.decryptString(""));
		}
	}

	/**
	 * The first argument is forwarded into the isDefaultRemoveDialog slot, so it selects the
	 * malware store that is read.
	 */
	private void dispatchScanResult(boolean isExceptionOccured, int detectType, int resultCode) {
		notifyCallbackListener(dialogMode, isExceptionOccured, detectType, resultCode);
	}

	/**
	 * Action 19 maps to file handling (store 2, remove action 33, mode 1); every other action maps
	 * to store 3, detect type 17, remove action 32 and mode 2. Negative result types are handled
	 * first by handleThreatType.
	 */
	private void handleScanResult(int action, boolean isDefaultRemoveDialog, ScanResult scanResult) {
		int storeType, detectType, removeAction;

		if (action == 19) {
			storeType = 2;
			detectType = 19;
			removeAction = 33;
			dialogMode = 1;
		} else {
			storeType = 3;
			detectType = 17;
			removeAction = 32;
			dialogMode = 2;
		}

		if (scanResult != null) {
			if (!handleThreatType(action, dialogMode, detectType, isDefaultRemoveDialog, scanResult)) {
				// In dialog mode, results with code below 2 are surfaced to the user; higher codes
				// only check that a listener exists.
				if (GlobalValues.isbDefaultRemoveDialogMode())
				{
					if (scanResult.getResultCode() < 2) {
						// 절대 silent 처리 하지 않음
						if (Build.VERSION.SDK_INT >= 29) {
							notifyScanResult(action, storeType, isDefaultRemoveDialog, scanResult);
						} else {
							storeAndSendResult(removeAction, storeType, isDefaultRemoveDialog, scanResult);
						}
						// Returning here skips ScanController.onScanResultHandled at the end,
						// unlike every other path.
						return;
					} else {
						stopIfNoListener(action, 0);
					}
				} else {
					if (scanResult.getResultCode() < 2) {
						//silent 처리
						GlobalValues.setMalwareStore(scanResult, storeType);
						notifyCallbackListener(dialogMode, isDefaultRemoveDialog, detectType, 1);
					} else
					{
						notifyCallbackListener(dialogMode, isDefaultRemoveDialog, detectType, 1);
					}
				}
			}
		} else {
			if (GlobalValues.isbDefaultRemoveDialogMode()) {
				stopIfNoListener(action, 0);
			} else {
				notifyCallbackListener(dialogMode, isDefaultRemoveDialog, detectType, 1);
			}
		}

		// Reached on every path except the early return in dialog mode.
		ScanController.onScanResultHandled(scanController);
	}

	/**
	 * A negative type is treated as an error result: silent mode forwards it as the result code,
	 * which yields an empty map, and dialog mode only checks for a listener. Returning true tells
	 * the caller to skip normal handling.
	 */
	private boolean handleThreatType(int action, int mode, int detectType, boolean isDefaultRemoveDialog, ScanResult scanResult) {
		if (scanResult.getType() < 0) {
			if (!GlobalValues.isbDefaultRemoveDialogMode()) {
				notifyCallbackListener(mode, isDefaultRemoveDialog, detectType, scanResult.getType());
			} else {
				stopIfNoListener(action, scanResult.getType());
			}
			return true;
		}
		return false;
	}

	/**
	 * The store is written before the Bundle is posted, so the handler can read the result when it
	 * processes the remove action.
	 */
	private void storeAndSendResult(int action, int storeType, boolean isDefaultRemoveDialog, ScanResult scanResult) {
		GlobalValues.setMalwareStore(scanResult, storeType);
		Bundle b = new Bundle();
		b.putInt(Constants.DX_ACTION, action);
		b.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, isDefaultRemoveDialog);
		sendBundleToHandler(b);
	}

	/**
	 * The channel is created before posting because Android 8 and later require one; recreating an
	 * existing channel has no effect. The action is passed on as the detect type, so action 19
	 * gets the file layout.
	 */
	private void notifyScanResult(int action, int storeType, boolean isDefaultRemoveDialog, ScanResult scanResult) {
		if (scanResult != null) {
			String channelName = getString(getResources().getIdentifier(Constants.REALTIME_NOTIFICATION_CHANNEL_NAME, DroidXLibraryManager.decryptString(""), getPackageName()));
			NotificationUtil.CreateNotificationChannel(getApplicationContext(), channelName, Constants.DX_REALTIME_NOTIFICATION_CHANNEL_ID, null);
			String packageName = scanResult.getPackageName();
			if (packageName == null) {
				// A missing package name is replaced by a decoded prefix plus the current time, so
				// the hash-based notification id differs from call to call.
				packageName = DroidXLibraryManager.decryptString("") + System.currentTimeMillis();
			}
			showRealtimeNotification(action, isDefaultRemoveDialog, packageName, scanResult.getTargetPath());
		}
	}

	/**
	 * Its only effect is stopping the service when no listener is set; both arguments are ignored.
	 */
	private void stopIfNoListener(int action, int resultCode) {
		if (callbackListener == null) {
			DXLog.LOGE(logTag, DroidXLibraryManager.decryptString(""));
			stopSelf();
		}
	}

	// 메모리정리
	@Override
	public void onTrimMemory(int level) {

		DroidXLibraryManager.decryptString("");
		// 80, 15, 10 and 5 are the complete and running-critical, low and moderate trim levels;
		// those stop the service, while the background levels go to the superclass.
		switch (level) {
			case 80:
			case 15:
			case 10:
			case 5:
				stopSelf();
				break;
			default:
				super.onTrimMemory(level);
				break;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();

		DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));

		resultHandler = new ResultHandler(this);
		updateHandler = new UpdateHandler(this);
		policy = new Policy(this);
		scanController = new ScanController(this, this);

		registerServiceCallback();
	}

	@Override
	public void onDestroy() {
		DroidXLibraryManager.decryptString("");

		// Unregister Broadcast Receiver
		unregisterReceivers();

		// Clean UP Scan Controller
		if (scanController != null) {
			// Stopping the engine and removing the observer keeps the engine from calling back
			// into a controller that is about to be dropped.
			scanController.scanEngine.actionStop();
			scanController.scanEngine.removeObserver(scanController);
		}

		// Clean UP Call Back Listener
		if (callbackListener != null) {
			callbackListener = null;
		}

		// Cancels notification id -60876; realtime notifications and their summary, id -15584170,
		// stay posted.
		cancelSummaryNotification();

		// Cancel Alarm
		cancelParentCheckAlarm();

		// From here on sendMessage and sendBundleToHandler drop Bundles.
		resultHandler = null;

		scanController = null;

		super.onDestroy();
	}

	@Override
	public void sendMessage(Bundle b) {
		if (resultHandler != null) {
			sendBundleToHandler(b);
		} else {
			DXLog.LOGE(logTag, DroidXLibraryManager.decryptString(""));
		}
	}

	private void cancelSummaryNotification() {
		NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(DroidXLibraryManager.decryptString(""));
		if (nm != null)
			nm.cancel(-60876);
	}

	/**
	 * Removing pending messages first leaves at most one delayed update, with its delay taken from
	 * GlobalValues.
	 */
	private void scheduleUpdate() {
		if (updateHandler != null) {
			updateHandler.removeMessages(0);

			Message msg = updateHandler.obtainMessage();
			msg.what = 0;
			updateHandler.sendMessageDelayed(msg, GlobalValues.getUpdateMaxTime());
		}
	}

	/**
	 * Unregistering a receiver that is not registered throws IllegalArgumentException; if that
	 * happens for the first one, the second is skipped and stays set.
	 */
	private void unregisterReceivers() {
		DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));
		try {
			if (packageInstallReceiver != null) {
				unregisterReceiver(packageInstallReceiver);
				packageInstallReceiver = null;
			}

			if (sdCardMountReceiver != null) {
				unregisterReceiver(sdCardMountReceiver);
				sdCardMountReceiver = null;
			}
		} catch (IllegalArgumentException ex) {
			DXLog.LOGE(logTag, DroidXLibraryManager.decryptString("") + ex.getMessage());
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));

		//build version over 8
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			sendDefaultAction();
		}

		return binder;
	}

	/**
	 * FLAG_NO_CREATE returns null when no matching PendingIntent exists, so nothing is cancelled
	 * unless an alarm with request code -60876 and this receiver intent was created.
	 */
	private void cancelParentCheckAlarm() {
		AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(DroidXLibraryManager.decryptString(""));
		Intent checkVendingAppIntent = new Intent(getApplicationContext(), LibraryParentCheckReceiver.class);

		PendingIntent parentCheckAlarmIntent = PendingIntent.getBroadcast(getApplicationContext(), -60876, checkVendingAppIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

		if (parentCheckAlarmIntent != null) {
			DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));

			alarmManager.cancel(parentCheckAlarmIntent);
			parentCheckAlarmIntent.cancel();
		}
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));

		NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(DroidXLibraryManager.decryptString(""));

		if (nm != null) {
			nm.cancel(-60876);

			// Cancel Alarm
			cancelParentCheckAlarm();
		}

		stopSelf();
	}

	private void registerServiceCallback() {
		// Sets the callback globally through ServiceCallbackController, so the latest service
		// created replaces any earlier one.
		ServiceCallbackController.setServiceCallback(new LibraryServiceCallback(this));
		DXLog.LOGD(DroidXLibraryManager.decryptString(""), DroidXLibraryManager.decryptString(""));
	}

	/**
	 * Each receiver is registered only when its GlobalValues option is on; the SD card receiver is
	 * further limited to API levels below 28, and an existing static instance is reused.
	 */
	private void registerReceivers() {
		if (GlobalValues.getPackageInstallReceiverOption()) {
			DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));
			if (packageInstallReceiver == null) {
				packageInstallReceiver = new PackageInstallReceiver();
			}

			IntentFilter installFilter = new IntentFilter();
			installFilter.addAction(DroidXLibraryManager.decryptString(""));
			installFilter.addDataScheme(DroidXLibraryManager.decryptString(""));

			registerReceiver(packageInstallReceiver, installFilter);
		}
		if (GlobalValues.getSDCardMountReceiverOption()) {
			// sdcard mouunt event receiver
			if (Build.VERSION.SDK_INT < 28) {
				if (sdCardMountReceiver == null) {
					sdCardMountReceiver = new SDCardMountedReceiver();
				}
				IntentFilter sdCardMountFilter = new IntentFilter();
				sdCardMountFilter.addAction(DroidXLibraryManager.decryptString(""));
				sdCardMountFilter.addDataScheme(DroidXLibraryManager.decryptString(""));

				registerReceiver(sdCardMountReceiver, sdCardMountFilter);
			}
		}
	}

	@Override
	public boolean onUnbind(Intent arg0) {

		DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));

		if (scanController != null) {
			scanController.scanEngine.actionStop();
			scanController.scanEngine.removeObserver(scanController);
		}

		return false;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));

		handleStartIntent(intent, startId);

		return START_NOT_STICKY;
	}

	@Override
	public void setDXCallbackListener(DXCallbackListener cb) {
		callbackListener = cb;
	}

	@Override
	public void onRebind(Intent intent) {

		super.onRebind(intent);
		DXLog.LOGD(logTag, DroidXLibraryManager.decryptString(""));
	}
}
