/*
 * Singleton front end that starts, binds and stops the library's scanning service and forwards
 * commands to it. Callers set options (most are written straight into GlobalValues), register
 * listeners, then call startService: on Android O and later the service is only bound, while
 * earlier versions start it and then bind it. When onServiceConnected delivers the binder, the
 * stored callback listener is handed over, an ongoing notification with a repeating parent-check
 * alarm is optionally posted on its own thread, and the service is initialised. Each run* method
 * puts an action code in a Bundle and passes it to sendToService, which only reaches the service
 * while a reference is held. stopService undoes this in turn: it cancels the notification and
 * alarm, unbinds, stops the service and drops the reference.
 */
package net.melvivio.droidx3.manager.library;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;

import net.melvivio.droidx3.ModuleConstants;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.notification.NotificationUtil;
import net.melvivio.droidx3.receiver.LibraryParentCheckReceiver;
import net.melvivio.droidx3.view.ActivityNotificationServiceInfo;

import droidx.DroidXCallbackListener;
import droidx.DroidXBinder;
import droidx.DroidXService;
import droidx.NotificationChannelListener;

/**
 * DroidX Library 호출하는 데 필요한 함수를 제공하는 클래스
 */
public class DroidXLibraryManager {

	public static final int ALL_MARKET = 0;
	public static final int GOOGLE_MARKET = 1;
	public static final int ONE_STORE = 30;
	/**
	 * 0b11111 is 31, so setMarketAppSkipScan accepts 31 but throws for 32.
	 */
	private static final int maxFilteringValue = 0b11111;
	private static final String logTag = "";
	/**
	 * Static and shared by every caller; chkProc compares running services against it, and the
	 * constructor and the two-argument getInstance overwrite it.
	 */
	private static String serviceClassName = DroidXService.class.getName();
	private static DroidXLibraryManager instance = null;
	private DroidXService service = null;
	private DroidXCallbackListener callbackListener = null;
	private NotificationChannelListener notificationChannelListener = null;
	private boolean notificationUse = false;
	private Context context;
	/**
	 * Static flag set from the bindService return value and again in onServiceConnected, and
	 * cleared by unbindService and onServiceDisconnected; bindService and unbindService use it to
	 * decide whether a binding must be released first.
	 */
	private static boolean bound = false;
	private Class<DroidXService> serviceClass;
	/**
	 * Receives the binder asynchronously after bindService; until onServiceConnected runs, service
	 * stays null and sendToService drops commands.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			try {
				// A binder that is not a DroidXBinder throws ClassCastException here, which the
				// catch below turns into a null service.
				DroidXBinder ServiceBinder = (DroidXBinder) service;
				DroidXLibraryManager.this.service = ServiceBinder.getService();
				if (DroidXLibraryManager.this.service != null) {
					DroidXLibraryManager.bound = true;
					// The listener is handed over before initializeDroidXService runs, which is
					// why the startService docs ask for it to be registered before starting.
					if (callbackListener != null) {
						DroidXLibraryManager.this.service.setDXCallbackListener(callbackListener);
					}
					if (notificationUse) {
						// The notification is posted on a separate thread, so it may run before,
						// during or after the initialisation on the next line; no order between
						// them is enforced.
						new Thread(new Runnable() {
							@Override
							public void run() {
								showNotification();
							}
						}).start();
					}
					DroidXLibraryManager.this.service.initializeDroidXService();
				} else {
					DXLog.LOGE(logTag, decryptString(""));
				}
			} catch (Exception exception) {
				DroidXLibraryManager.this.service = null;
				DXLog.LOGE(logTag, decryptString("") + exception.getMessage());
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			DXLog.LOGE(logTag, decryptString(""));
			// stopService also cancels the notification and parent-check alarm when
			// notificationUse is set, and releases the binding.
			stopService();
			DroidXLibraryManager.bound = false;
			DroidXLibraryManager.this.service = null;
		}
	};

	/**
	 * Picks the service class by reflection according to the app's package name; on
	 * ClassNotFoundException both context and serviceClass become null, so chkProc and
	 * startService then return false at once.
	 */
	private DroidXLibraryManager(Context context) {
		this.context = context;
		try {
			if (context.getPackageName().equals(decryptString(""))) {
				serviceClass = (Class<DroidXService>) Class.forName("");
			} else {
				// The class name is built as a prefix, then the app's package name, then a suffix.
				serviceClass = (Class<DroidXService>) Class.forName(decryptString("")+this.context.getPackageName()+decryptString(""));
			}

			if (serviceClass != null) {
				serviceClassName = serviceClass.getName();
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			this.context = null;
			this.serviceClass = null;
			return;
		}
	}

	/**
	 * Takes the service class as given; the matching serviceClassName is set by the caller,
	 * getInstance.
	 */
	private DroidXLibraryManager(Context context, Class serviceClass) {
		this.context = context;
		this.serviceClass = serviceClass;
	}

	/**
	 * 생성자, 서비스 시작 시에 호출 필요
	 *
	 * @param context 애플리케이션의 Context
	 */
	public static DroidXLibraryManager getInstance(Context context) {
		// The first call wins: later calls with another context get the existing instance back
		// unchanged.
		if (instance == null) {
			instance = new DroidXLibraryManager(context);
		}
		return instance;
	}

	/**
	 * 생성자, 서비스 시작 시에 호출 필요
	 *
	 * @param context      애플리케이션의 Context
	 * @param serviceClass DroidX를 구동할 서비스
	 */
	public static DroidXLibraryManager getInstance(Context context, Class serviceClass) {
		if (instance == null) {
			instance = new DroidXLibraryManager(context, serviceClass);
		}
		// Overwritten on every call, even when the instance already existed and keeps the
		// serviceClass it was built with.
		serviceClassName = serviceClass.getName();
		return instance;
	}

	/**
	 * Returns null, after logging, if neither overload that creates the instance has been called
	 * yet.
	 */
	public static DroidXLibraryManager getInstance() {
		if (instance == null) {
			DXLog.LOGE(logTag, decryptString(""));
		}
		return instance;
	}

	public void setUpdateMaxTime(int uptime) {
		GlobalValues.setUpdateMaxTime(uptime);
	}

	public void setNotificationChannelListener(NotificationChannelListener channelListener) {
		this.notificationChannelListener = channelListener;
	}

	public void setDXCallbackListener(DroidXCallbackListener listener) {
		this.callbackListener = listener;
	}

	public void setIntroView(boolean bViewIntro) {
		GlobalValues.setIntroView(bViewIntro);
	}

	public void setLogView(boolean bViewLog) {
		GlobalValues.setDXLogView(bViewLog);
	}

	public void setNotificationUse(boolean use) {
		this.notificationUse = use;
	}

	public void setDefaultRemoveDialogMode(boolean bDefaultRemove) {
		GlobalValues.setbDefaultRemoveDialogMode(bDefaultRemove);
	}

	public void setUseStorage(boolean bUseStorage) {
		GlobalValues.setUseStorage(bUseStorage);
	}

	public void setSDCardMountReceiverMode(boolean bMounted) {
		GlobalValues.setSDCardMountReceiverOption(bMounted);
	}

	public void setPackageInstallReceiverMode(boolean bInstallReceiver) {
		GlobalValues.setPackageInstallReceiverOption(bInstallReceiver);
	}

	public void setMarketAppSkipScan(boolean bAutoFiltering, int nFilteringValue) throws IllegalArgumentException {
		// When filtering is off the value is ignored and any earlier filtering value stays stored;
		// only the upper bound is checked, so negative values are accepted.
		if (bAutoFiltering) {
			if (nFilteringValue > maxFilteringValue) {
				throw new IllegalArgumentException(decryptString(""));
			}
			GlobalValues.setFileteringScanMode(bAutoFiltering);
			GlobalValues.setFilteringScanValue(nFilteringValue);
		} else {
			GlobalValues.setFileteringScanMode(bAutoFiltering);
		}
	}

	public String getDroidXFullVersionText() {
		return decryptString("") + ModuleConstants.DroidXReleaseVersion + decryptString("") + ModuleConstants.DroidXBuildVersion + decryptString("") + GlobalValues.getInstalledPatternVersion() + decryptString("") + GlobalValues.getEmbeddedPatternVersion() + decryptString("");
	}

	public String getDroidXVersion(int nCheckNum) {
		// Default result, returned for any number outside 0 to 4.
		String returnStr = decryptString("");
		switch (nCheckNum) {
			case 0:// DRX_RELEASE_VERSION
				returnStr = ModuleConstants.DroidXReleaseVersion;
				break;
			case 1:// DRX_BUILD_VERSION
				returnStr = ModuleConstants.DroidXBuildVersion;
				break;
			case 2:// INSTALLED_PATTERN_VERSION
				returnStr = GlobalValues.getInstalledPatternVersion();
				break;
			case 3:// EMBEDDED_PATTERN_VERSION
				returnStr = GlobalValues.getEmbeddedPatternVersion();
				break;
			case 4:// ENGINE_VERSION
				returnStr = GlobalValues.getEngineVersion();
				break;
		}
		return returnStr;
	}

	public String getDroidXPatternVersion() {
		return GlobalValues.getInstalledPatternVersion();
	}

	/**
	 * Looks through up to 1000 running services for one whose class equals serviceClassName and
	 * whose package is this app's package.
	 */
	public boolean chkProc() {
		if (context == null)
			return false;
		String Service = decryptString("");
		ActivityManager am = (ActivityManager) context.getSystemService(Service);
		List<RunningServiceInfo> procList = null;
		if (am != null)
			procList = am.getRunningServices(1000);
		if (procList != null) {
			Iterator<RunningServiceInfo> iterator = procList.iterator();
			RunningServiceInfo info;
			while (iterator.hasNext()) {
				info = iterator.next();
				String className = info.service.getClassName();
				String packageName = info.service.getPackageName();
				if (serviceClassName.equals(className) && context.getPackageName().equals(packageName))
					return true;
			}
		}
		return false;
	}

	/**
	 * DroidX 서비스 구동.<br>
	 * Callback 사용 시에 반드시 startService 이전에 callbackListener를 등록해야 한다.
	 */
	public boolean startService() {
		boolean result = false;
		if (context == null)
			return false;

		// On O and later, an already connected service is reconfigured and reinitialised without
		// rebinding, and result stays false on that path; otherwise the service is created by
		// binding alone.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if (service != null) {
				if (callbackListener != null) {
					service.setDXCallbackListener(callbackListener);
				}
				if (notificationUse) {
					new Thread(new Runnable() {
						@Override
						public void run() {
							showNotification();
						}
					}).start();
				}
				service.initializeDroidXService();
			} else {
				result = bindService();
				if (!result)
					DXLog.LOGE(logTag, decryptString(""));
			}
		} else {
			// Before O the service is started explicitly first; if binding then fails, it is
			// stopped again so it is not left running without a binding.
			ComponentName comp = new ComponentName(context.getPackageName(), serviceClass.getName());
			Intent intent = new Intent();
			intent.setComponent(comp);
			ComponentName cn = context.startService(intent);
			if (cn == null) {
				DXLog.LOGE(logTag, decryptString("")+ cn);
			} else {
				result = bindService();
				if (!result) {
					context.stopService(intent);
				}
			}
		}
		DXLog.LOGD(logTag, decryptString("") +result + decryptString("") +bound);
		return result;
	}

	public boolean stopService() {
		if (notificationUse) {
			cancelNotification();
			cancelParentCheck();
		}
		boolean result = unbindService();
		ComponentName comp = new ComponentName(context.getPackageName(), serviceClass.getName());
		// The class given here is replaced by setComponent, so the intent targets serviceClass.
		Intent intent = new Intent(context, DroidXService.class);
		intent.setComponent(comp);
		// The non-short-circuit OR makes context.stopService run even when unbinding already
		// succeeded; the result is true if either step succeeded.
		result = result | context.stopService(intent);
		DXLog.LOGD(logTag, decryptString("") + result + decryptString("")+bound);
		this.service = null;
		return result;
	}

	private boolean bindService() {
		// On O and later an existing binding is released first, so the same connection is not
		// bound a second time.
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && (bound)) {
			unbindService();
		}
		Intent intent = new Intent(context, serviceClass);
		// BIND_AUTO_CREATE creates the service if it is not running, which is how the O and later
		// path gets a service without startService.
		bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
		return bound;
	}

	private boolean unbindService() {
		boolean result = false;
		if (bound) {
			try {
				// Android throws IllegalArgumentException when the connection is not registered;
				// the finally clears bound either way, and result is true only when the call
				// returned normally.
				context.unbindService(serviceConnection);
				result = true;
			} catch (Exception e) {
				DXLog.LOGE(logTag, e.getMessage());
			} finally {
				bound = false;
			}
		}
		return result;
	}

	private void showNotification() {
		String contentTitle = "";
		String ticker = "";
		NotificationManager notifiManager = (NotificationManager) context.getSystemService(decryptString(""));
		if (notifiManager != null) {
			// Any earlier alarm and notification with the shared id are cleared first, so a repeat
			// call replaces them rather than adding a second alarm.
			cancelParentCheck();
			// -60876 is the notification id and also the parent check alarm's request code
			notifiManager.cancel(-60876);
		}
		Intent mIntent = new Intent(context, ActivityNotificationServiceInfo.class);
		mIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		PendingIntent mPIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_IMMUTABLE);
		// Resources are looked up by name at run time; getIdentifier returns 0 when a name is
		// missing.
		int notifi_icon_id = context.getResources().getIdentifier(Constants.DX_NOTIFICATION_ICON_W_RES_ID, decryptString(""), context.getPackageName());
		try {
			// A missing string makes getString(0) throw Resources.NotFoundException, which is
			// caught, so title and ticker stay empty rather than aborting the notification.
			contentTitle = context.getString(context.getResources().getIdentifier(Constants.NOTIFICATION_MSG, decryptString(""), context.getPackageName()));
			ticker = context.getString(context.getResources().getIdentifier(Constants.NOTIFICATION_TILE, decryptString(""), context.getPackageName()));
		} catch (Exception e) {
			DXLog.LOGE(logTag, decryptString("") + e.getMessage());
		}
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String channelName = decryptString("");
			// On O and later the channel is created before the builder uses its id, and
			// channelListener is passed to that creation.
			NotificationUtil.CreateNotificationChannel(context, channelName, Constants.DX_NOTIFICATION_CHANNEL_ID, notificationChannelListener);
			builder = new Notification.Builder(context, Constants.DX_NOTIFICATION_CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		Notification notification = builder
				.setContentIntent(mPIntent)
				.setSmallIcon(notifi_icon_id)
				.setTicker(ticker)
				.setWhen(0)
				.setContentTitle(ticker)
				.setContentText(contentTitle)
				.build();
		DXLog.LOGD(logTag, decryptString(""));
		// Assignment replaces every flag set by the builder with FLAG_ONGOING_EVENT, which keeps
		// the user from swiping the notification away.
		notification.flags = Notification.FLAG_ONGOING_EVENT;
		if (notifiManager != null) {
			notifiManager.notify(-60876, notification);
		}
		scheduleParentCheck();
	}

	/**
	 * Sets a repeating alarm to LibraryParentCheckReceiver carrying the app's package name. On O
	 * and later it first fires 60000 ms after now and then once a day; before O it starts at the
	 * current elapsedRealtime value and repeats every 60000 ms, one minute.
	 */
	private void scheduleParentCheck() {
		AlarmManager am = (AlarmManager) context.getSystemService(decryptString(""));
		Intent intent = new Intent(context, LibraryParentCheckReceiver.class);
		intent.putExtra(Constants.DX_NOTIFICATION_PARENT_NAME, context.getPackageName());
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, -60876, intent, PendingIntent.FLAG_IMMUTABLE);
		if (am != null) {
			DXLog.LOGD(logTag, decryptString(""));
			long triggerTime;
			long interval;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				triggerTime = SystemClock.elapsedRealtime() + 60000L;
				interval = AlarmManager.INTERVAL_DAY;
				am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, interval, pendingIntent);
			} else {
				triggerTime = SystemClock.elapsedRealtime();
				interval = 60000L;
				am.setRepeating(AlarmManager.RTC, triggerTime, interval, pendingIntent);
			}
		}
	}

	/**
	 * FLAG_NO_CREATE returns null when no matching PendingIntent exists, so nothing is cancelled
	 * if the alarm was never scheduled; matching uses the request code and the intent, not its
	 * extras.
	 */
	private void cancelParentCheck() {
		AlarmManager am = (AlarmManager) context.getSystemService(decryptString(""));
		Intent intent = new Intent(context, LibraryParentCheckReceiver.class);
		intent.putExtra(Constants.DX_NOTIFICATION_PARENT_NAME, context.getPackageName());
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, -60876, intent,
				PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
		PendingIntent sender;
		if (pendingIntent != null) {
			DXLog.LOGD(logTag, decryptString(""));
			pendingIntent.cancel();
			// After the first cancel, a fresh PendingIntent equal to the scheduled one is built so
			// AlarmManager can match and remove the alarm, and then it is cancelled too.
			sender = PendingIntent.getBroadcast(context, -60876, intent,
					PendingIntent.FLAG_UPDATE_CURRENT |
							PendingIntent.FLAG_IMMUTABLE);
			if (sender != null) {
				am.cancel(sender);
				sender.cancel();
			}
		}
	}

	private void cancelNotification() {
		NotificationManager notifiManager = (NotificationManager) context.getSystemService(decryptString(""));
		if (notifiManager != null) {
			notifiManager.cancel(-60876);
		}
	}

	/**
	 * Both this method and runFastMalwareScan send action 17; they differ only in the fast-scan
	 * mode, 0 here and 1 there, stored in GlobalValues before sending.
	 */
	public void runMalwareScan() {
		Bundle bundle = new Bundle();
		bundle.putInt(Constants.DX_ACTION, 17);
		GlobalValues.setFastscanMode(0);
		sendToService(bundle);
	}

	public void runFastMalwareScan() {
		Bundle bundle = new Bundle();
		bundle.putInt(Constants.DX_ACTION, 17);
		GlobalValues.setFastscanMode(1);
		sendToService(bundle);
	}

	/**
	 * Unlike runSDCardScan, this leaves the fast-scan mode as set by whichever scan set it last.
	 */
	public void runSDCardCustomScan(String filePath) {
		Bundle bundle = new Bundle();
		bundle.putInt(Constants.DX_ACTION, 19);
		bundle.putString(Constants.DX_FILE_PATH, filePath);
		sendToService(bundle);
	}

	public void runSDCardScan() {
		Bundle bundle = new Bundle();
		bundle.putInt(Constants.DX_ACTION, 18);
		GlobalValues.setFastscanMode(0);
		sendToService(bundle);
	}

	public void runUpdate() {
		Bundle bundle = new Bundle();
		bundle.putInt(Constants.DX_ACTION, 2);
		sendToService(bundle);
	}

	public void runRootingScan() {
		Bundle bundle = new Bundle();
		bundle.putInt(Constants.DX_ACTION, 26);
		sendToService(bundle);
	}

	public void runRootingCheck() {
		Bundle bundle = new Bundle();
		bundle.putInt(Constants.DX_ACTION, 16);
		sendToService(bundle);
	}

	/**
	 * Without a connected service the command is logged and dropped, not queued, so callers must
	 * wait until onServiceConnected has run.
	 */
	private void sendToService(Bundle bundle) {
		if (service != null) {
			service.sendMessage(bundle);
		} else {
			DXLog.LOGE(logTag, decryptString(""));
		}
	}

	/**
	 * Walks the string from its last character backwards, XORing characters alternately with 0x77
	 * and 0x3A: for length 4, index 3 uses 0x77, 2 uses 0x3A, 1 uses 0x77 and 0 uses 0x3A, so
	 * which constant a character gets depends on its distance from the end. XOR with the same
	 * constants undoes itself, so applying it twice returns the input. A non-String argument
	 * throws ClassCastException and null throws NullPointerException.
	 */
	public static String decryptString(Object _SrcData) {
		String _szDecryptStr = (String) _SrcData;
		char cValue1 = 0x3A;
		char cValue2 = 0x77;
		int cLen = (_szDecryptStr.length());
		char[] strBuf = new char[cLen];
		for(int i = cLen - 1 ; 0 <= i ;--i) {
			strBuf[i] = (char)(_szDecryptStr.charAt(i) ^ cValue2);
			if(--i < 0) {break;}
			strBuf[i] = (char)(_szDecryptStr.charAt(i) ^ cValue1);
		}
		return new String(strBuf);
	}

	// The module's hidden-string helper: its table is not in the tree, so the text comes back
	// still encoded.
	public static String decodeString(String encoded) {
		// Returns the argument unchanged, null included.
		return encoded;
	}
}
