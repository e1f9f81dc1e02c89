/*
 * Groups the engine's fixed values: integer codes for actions, scan kinds, results and errors,
 * boolean mode switches, API-level thresholds, notification ids, and String keys and texts. The
 * int and boolean fields are compile-time constants, so the compiler copies their values into
 * every class that reads them. Editing one here takes effect in those classes only after they are
 * recompiled. Every String field is instead set at class initialization by a call to
 * ConstantStringsA.lookupA or ConstantStringsB.lookupB, and those calls run in declaration order.
 * Reading only int or boolean fields never triggers that initialization. The same number recurs
 * across groups, so a value is meaningful only together with the group it was taken from.
 */
package net.melvivio.droidx3.common;

import o.ConstantStringsB;
import o.ConstantStringsA;

/**
 *
 * 엔진 상수 클래스 (Constants class of library)
 *
 */

public class Constants {

	// Build Type
	public static final int BUILD_IBUILD_BEFORE_SETTING_VALUE = 0;
	/**
	 * APK and library builds take 1 and 2, which leaves 0 to the before-setting value declared
	 * above them.
	 */
	public static final int BUILD_APK = 1;
	public static final int BUILD_LIB = 2;

	// Build Mode
	public static final boolean BUILD_STANDALONEMODE_OFF = false;
	/**
	 * Each mode pair is simply false and true, so a boolean mode flag compares equally well
	 * against either constant of its pair.
	 */
	public static final boolean BUILD_STANDALONEMODE_ON = true;
	public static final boolean BUILD_WEBMODE_OFF = false;
	public static final boolean BUILD_WEBMODE_ON = true;

	// Actions
	public static final int DX_ACTION_SYSTEM_INIT = 0;
	/**
	 * Action codes fall in bands: 0–8 for setup and update steps, 16–26 for scans, 32–33 for
	 * removal requests, 48–49 for removal results, and 64–68 for package, mount and receiver
	 * events. After those come 80, 96, 128 and 144 on their own. Every action value is distinct,
	 * so a single int identifies the action.
	 */
	public static final int DX_ACTION_INIT = 1;
	public static final int DX_ACTION_UPDATE = 2;
	public static final int DX_ACTION_UPDATE_POLICY_COMPLETE = 3;
	public static final int DX_ACTION_UPDATE_ENGINE_COMPLETE = 4;
	public static final int DX_ACTION_UPDATE_TIME = 5;
	public static final int DX_ACTION_GET_ENGINE_VERSION = 6;

	// Brevent 사용을 위한 액션
	public static final int DX_ACTION_BREVENT_UPDATE = 7;

	public static final int DX_ACTION_INIT_COMPLETE = 8;
	public static final int DX_ACTION_ROOT_CHECK = 16;
	public static final int DX_ACTION_MALWARE_SCAN = 17;
	public static final int DX_ACTION_SDCARD_SCAN = 18;
	public static final int DX_ACTION_SDCARD_CUSTOM_SCAN = 19;
	public static final int DX_ACTION_SCAN_CANCEL = 20;
	public static final int DX_ACTION_BREVENT_SCAN = 21;
	public static final int DX_ACTION_PORT_SCAN = 22;
	public static final int DX_ACTION_PORT_SCAN_COMPLETE = 23;
	public static final int DX_ACTION_SDCARD_CUSTOM_MULTI_SCAN = 24;
	public static final int DX_ACTION_STOP_SCAN = 25;
	public static final int DX_ACTION_ROOT_SCAN = 26;
	public static final int DX_ACTION_REMOVE_PACKAGE = 32;
	public static final int DX_ACTION_REMOVE_FILE = 33;
	/**
	 * Each removal result is its request plus 16: package removal goes from 32 to 48, and file
	 * removal from 33 to 49.
	 */
	public static final int DX_ACTION_REMOVE_PACKAGE_RESULT = 48;
	public static final int DX_ACTION_REMOVE_FILE_RESULT = 49;
	
	public static final int DX_ACTION_NEW_PACKAGE = 64;
	public static final int DX_ACTION_SDCARD_MOUNT = 65;
	public static final int DX_ACTION_REGISTER_RECEIVER = 66;
	public static final int DX_ACTION_UNREGISTER_RECEIVER = 67;
	public static final int DX_ACTION_NEW_FILE = 68;
	public static final int DX_ACTION_SEND_RESULTLIST = 80;
	public static final int DX_ACTION_SINGLE_SCAN_COMPLETE = 96;
	public static final int DX_ACTION_CHECK_FOR_UPDATE = 128;
	public static final int DX_ACTION_INIT_ONSERVICE_CONNECTED = 144;
	
	//Log Priority
	public static final int LOG_VERBOSE = 1;
	/**
	 * Priorities rise from 1 for verbose to 5 for error, so a test such as level >= LOG_WARN lets
	 * through only the warn and error levels.
	 */
	public static final int LOG_DEBUG = 2;
	public static final int LOG_INFO = 3;
	public static final int LOG_WARN = 4;
	public static final int LOG_ERROR = 5;
	
	//Engine Type
	public static final int DX_ENGINE_TYPE_BE = 1;
	public static final int DX_ENGINE_TYPE_NQ = 2;
	
	//Malware Type
	public static final int DX_MALWARE_TYPE_PACKAGE = 1;
	public static final int DX_MALWARE_TYPE_FILE = 2;

	//Error Code
	public static final int DX_ERROR = -1;
	/**
	 * DX_ERROR (-1), DX_SUCCESS (0) and DX_FAIL (1) are three separate outcomes, so a test of
	 * result != DX_SUCCESS covers both of the other two.
	 */
	public static final int DX_SUCCESS = 0;
	public static final int DX_FAIL = 1;
	
	//Rooterror code
	public static final int DX_ROOT_CHECK_RESULT_LOG_WRITE_FAIL = 0;
	/**
	 * Root-check log writes report 10 on success and 0 on failure, rather than the 0/1 pair of the
	 * general codes above.
	 */
	public static final int DX_ROOT_CHECK_RESULT_LOG_WRITE_SUCCESS = 10;
	
	//Root Scan code
	public static final int DX_ROOT_SCAN_LOG_WRITE_MASKING = 16384;
	public static final int DX_ROOT_SCAN_RESULT_LOG_WRITE_FAIL = 0;
	/**
	 * DX_ROOT_SCAN_RESULT_LOG_WRITE_SUCCESS and DX_ROOT_SCAN_LOG_WRITE_MASKING are the same single
	 * bit, 16384. The SU, PROC and OTH results all lie below that bit, so OR-ing a result with it
	 * keeps both parts readable. For example, 10240 | 16384 = 26624; then 26624 & 16384 = 16384
	 * and 26624 & 16383 = 10240.
	 */
	public static final int DX_ROOT_SCAN_RESULT_LOG_WRITE_SUCCESS = 16384;
	/**
	 * 8192 sets bit 13, 10240 sets bits 13 and 11, and 12288 sets bits 13 and 12. None of them has
	 * bit 10 (1024), so AND-ing any of these results with DX_ROOT_SCAN_MASKING gives 0.
	 */
	public static final int DX_ROOT_SCAN_MASKING = 1024;
	public static final int DX_ROOT_SCAN_RESULT_SU = 8192;
	public static final int DX_ROOT_SCAN_RESULT_PROC = 10240;
	public static final int DX_ROOT_SCAN_RESULT_OTH = 12288;
	
	//FastScan Code
	public static final int DX_FASTSCAN_MODE_OFF = 0;
	/**
	 * FastScan is an int switch, 0 for off and 1 for on, unlike the boolean build modes above.
	 */
	public static final int DX_FASTSCAN_MODE_ON = 1;
	
	//Update Mode
	public static final int DX_UPDATE_MODE_ALL = 0;
	public static final int DX_UPDATE_MODE_PATTERN = 1;
	
	//Policy parser type Const
	public static final String POLICY_PARSER_INT = ConstantStringsA.lookupA("");
	/**
	 * This and every later String field gets its value from a lookup call, not a literal. None of
	 * them can therefore serve as a switch case label or take part in a constant expression. Each
	 * keeps whatever value the lookup returned when Constants initialized.
	 */
	public static final String POLICY_PARSER_BOOLEAN = ConstantStringsB.lookupB("");
	public static final String POLICY_PARSER_STRING = ConstantStringsA.lookupA("");
	public static final String POLICY_PARSER_LICENSE = ConstantStringsB.lookupB("");

	//Charset Encode
	public static final String KOR_ENCODING = ConstantStringsA.lookupA("");
	
	//Patten Version
	public static final int DX_PATTEN_VERSION = 2;

	//알람 및 채널 부분 SDK LEVEL Const
	public static final int NOTIFICATION_POLICY_LIMIT_SDK_LEVEL = 28;
	/**
	 * The alarm and channel thresholds share the value 26 with WEBVIEW_POLICY_LIMIT_SDK_LEVEL, but
	 * they are separate fields, so changing one leaves the others as they are.
	 */
	public static final int NOTIFICATION_POLICY_ALARM_SDK_LEVEL = 26;
	public static final int NOTIFICATION_POLICY_CHANNEL_SDK_LEVEL = 26;

	//WebView SDK LEVEL Const
	public static final int WEBVIEW_POLICY_LIMIT_SDK_LEVEL = 26;
	
	//NotificationManager Update
	public static final int DX_BUILD_VERSION = 1;
	public static final String DX_INTRO_LAYOUT_ID = ConstantStringsB.lookupB("");

	//Notification Id
	public static final int DX_NOTIFICATION_ID = -60876;

	//Reserve Scan Notification Id
	public static final int DX_RESERVE_SCAN_NOTIFICATION_ID = -974011;
	
	//Permission 정책 SDK LEVEL Const
	public static final int PERMISSION_POLICY_SDK_LEVEL = 23;
	/**
	 * The storage threshold of 30 is above the general permission threshold of 23, so a level of
	 * 29 satisfies level >= 23 but not level >= 30.
	 */
	public static final int PERMISSION_STORAGE_PLOICY_SDK_LEVEL = 30;

	//Version Control
	public static final int DX_VERSION = 0;
	public static final int DX_ENGINE_VERSION = 4;
	public static final String DX_NOTIFICATION_CHANNEL_ID = ConstantStringsA.lookupA("");
	public static final String DX_NOTIFICATION_RESULT_CHANNEL_ID = ConstantStringsB.lookupB("");
	/**
	 * The parent check time of 60000 is six times the 10000 of the lower-version variant on the
	 * next line.
	 */
	public static final int DX_NOTIFICATION_PARENT_CHECK_TIME = 60000;
	public static final int DX_NOTIFICATION_PARENT_CHECK_TIME_LOWER_LOLIPOP = 10000;
	/**
	 * Receiver malware types continue the package/file numbering at 3 and 4, after
	 * DX_MALWARE_TYPE_PACKAGE (1) and DX_MALWARE_TYPE_FILE (2), so all four malware types stay
	 * distinct.
	 */
	public static final int DX_MALWARE_TYPE_RECEIVER_PACKAGE 	= 	3;
	public static final int DX_MALWARE_TYPE_RECEIVER_FILE		= 	4;

	//Real Time Notification
	public static final int DX_REALTIME_NOTIFICATION_GROUP_ID = -15584170;
	/**
	 * The unknown-app group id is one above the real-time group id. Both differ from -60876 and
	 * -974011, so no two notification ids in this class share a value.
	 */
	public static final int DX_REALTIME_NOTIFICATION_UNKNOWN_GROUP_ID = -15584169;
	public static final String DX_REALTIME_NOTIFICATION_CHANNEL_ID = ConstantStringsA.lookupA("");
	public static final String DX_REALTIME_NOTIFICATION_UNKNOWN_CHANNEL_ID = ConstantStringsB.lookupB("");
	public static final String DX_REALTIME_NOTIFICATION_GROUP_KEY = ConstantStringsA.lookupA("");
	public static final String DX_REALTIME_NOTIFICATION_UNKOWN_GROUP_KEY = ConstantStringsB.lookupB("");
	public static final String DX_REALTIME_NOTIFICATION_DELETE_ACTION = ConstantStringsA.lookupA("");
	public static final String DX_REALTIME_NOTIFICATION_CONFIRM_ACTION = ConstantStringsB.lookupB("");
	public static final String DX_REALTIME_NOTIFICATION_CONTENT = ConstantStringsA.lookupA("");
	
	//Scan Notification (Layout, View, String)
	public static final String DX_NOTIFICATION_LAYOUT_ID = ConstantStringsB.lookupB("");
	public static final String DX_SCANNOTIFICATION_LAYOUT_ID = ConstantStringsA.lookupA("");
	public static final String DX_NOTIFICATION_VIEW_ID = ConstantStringsB.lookupB("");
	public static final String DX_NOTIFICATION_STRING_ID = ConstantStringsA.lookupA("");
	public static final String DX_NOTIFICATION_PARENT_NAME = ConstantStringsB.lookupB("");
	public static final String DX_NOTIFICATION_ICON_RES_ID = ConstantStringsA.lookupA("");
	public static final String DX_NOTIFICATION_ICON_W_RES_ID = ConstantStringsB.lookupB("");
	
	//Dialog yes,no
	public static final String ALERT_YES = ConstantStringsA.lookupA("");
	public static final String ALERT_NO = ConstantStringsB.lookupB("");
	
	//Uninstall Title, Message
	public static final String UNINSTALL_TITLE = ConstantStringsA.lookupA("");
	public static final String UNINSTALL_MESSAGE = ConstantStringsB.lookupB("");
	
	//Remove File Dialog Title, Message
	public static final String REMOVE_FILE_TITLE = ConstantStringsA.lookupA("");
	public static final String REMOVE_FILE_MESSAGE = ConstantStringsB.lookupB("");
	
	//Unknown Uninstall Title, Message
	public static final String UNINSTALL_UNKNOWN_TITLE = ConstantStringsA.lookupA("");
	public static final String UNINSTALL_UNKNOWN_MESSAGE = ConstantStringsB.lookupB("");
	
	//Notification Channel Name
	public static final String SCANRESULT_NOTIFICATION_CHANNEL_NAME = ConstantStringsA.lookupA("");
	public static final String REALTIME_NOTIFICATION_CHANNEL_NAME = ConstantStringsB.lookupB("");

	//Real Time Notification (Action,Ticker, Content Text)
	public static final String REALTIME_NOTIFICATION_CONFIRM_ACTION_NAME	=	ConstantStringsA.lookupA("");
	public static final String REALTIME_NOTIFICATION_DELETE_ACTION_NAME		=	ConstantStringsB.lookupB("");
	public static final String REALTIME_NOTIFICATION_FILE_TICKER_NAME		=	ConstantStringsA.lookupA("");
	public static final String REALTIME_NOTIFICATION_CONTENT_FILE_TEXT_NAME	=	ConstantStringsB.lookupB("");
	public static final String REALTIME_NOTIFICATION_CONTENT_FILE_TITLE_NAME	=	ConstantStringsA.lookupA("");
	public static final String REALTIME_NOTIFICATION_APP_TICKER_NAME		=	ConstantStringsB.lookupB("");
	public static final String REALTIME_NOTIFICATION_CONTENT_APP_TEXT_NAME	=	ConstantStringsA.lookupA("");
	public static final String REALTIME_NOTIFICATION_UNKOWN_APP_TICKER_NAME			=	ConstantStringsB.lookupB("");
	public static final String REALTIME_NOTIFICATION_CONTENT_UNKOWN_APP_TEXT_NAME	=	ConstantStringsA.lookupA("");
	public static final String NOTIFICATION_TICKER_NAME								=	ConstantStringsB.lookupB("");
	public static final String NOTIFICATION_TICKER_NAME2							=	ConstantStringsA.lookupA("");
	public static final String NOTIFICATION_CONTENT_APP_TEXT_NAME					=	ConstantStringsB.lookupB("");
	public static final String NOTIFICATION_MSG 		= ConstantStringsA.lookupA("");
	public static final String NOTIFICATION_TILE 		= ConstantStringsB.lookupB("");
	public static final String NOTIFICATION_MSG_FOREGROUND 		= ConstantStringsA.lookupA("");
	public static final String NOTIFICATION_TILE_FOREGROUND 	= ConstantStringsB.lookupB("");
	
	//Malware Package Scan Notification Type
	public static final String DX_MALWARE_PACKAGESCAN_TYPE = ConstantStringsA.lookupA("");
	
	//Service Stop Dialog
	public static final String SERVICE_STOP_TITLE = ConstantStringsB.lookupB("");
	public static final String SERVICE_STOP_MESSAGE = ConstantStringsA.lookupA("");
	
	/**
	 * The NO_REG constants are false and the REG constants are true, and the install pair and the
	 * SDCard-mount pair follow the same pattern.
	 */
	public static final boolean DX_ACTION_PACKAGE_INSTALL_NO_REG = false;
	public static final boolean DX_OPTION_PACKAGE_INSTALL_REG = true;
	public static final boolean DX_ACTION_SDCARD_MOUNT_NO_REG = false;
	
	public static final boolean DX_OPTION_SDCARD_MOUNT_REG = true;
	/**
	 * These String keys also come from the lookup calls, so the first read of any of them
	 * initializes Constants. If one lookup throws, initialization fails with
	 * ExceptionInInitializerError, and later uses of the class get NoClassDefFoundError.
	 */
	public static final String DX_INVOKE = ConstantStringsB.lookupB("");
	public static final String DX_INVOKE_ALL = ConstantStringsA.lookupA("");
	public static final String DX_ACTION = ConstantStringsB.lookupB("");
	public static final String DX_SCAN_TYPE = ConstantStringsA.lookupA("");
	public static final String DX_SCAN_CALLBACK_TYPE = ConstantStringsB.lookupB("");
	public static final String DX_SCAN_RESULT = ConstantStringsA.lookupA("");
	public static final String DX_FILE_PATH = ConstantStringsB.lookupB("");
	public static final String DX_PACKAGE_NAME = ConstantStringsA.lookupA("");
	public static final String DX_MALWARE_REMOVE_TYPE = ConstantStringsB.lookupB("");
	public static final String DX_ENGINE_UPDATE = ConstantStringsA.lookupA("");

	public static final String DX_STANDALONE_MODE = ConstantStringsB.lookupB("");
	public static final String DX_INIT_COMPLETE_RESULT_CODE = ConstantStringsA.lookupA("");
	public static final String DX_MULTI_FILE_PATH = ConstantStringsB.lookupB("");
	
	//DX Engine Queue Content
	public static final String DX_QUEUE_TYPE = ConstantStringsA.lookupA("");
	public static final String DX_QUEUE_PACKAGE = ConstantStringsB.lookupB("");
	public static final String DX_QUEUE_FILE = ConstantStringsA.lookupA("");
	
	/**
	 * Initialization errors start at 100, clear of DX_ERROR, DX_SUCCESS and DX_FAIL and of
	 * DX_COMMON_ERROR_ENGINE_ALREADY_RUNNING at -100.
	 */
	public static final int DX_INITIALIZE_ERROR_JNI_SIGN_VERIFY_FAIL	=	100;
	public static final int DX_INITIALIZE_ERROR_VERIFY_PATTERNFILES	=	101;
	public static final int DX_INITIALIZE_ERROR_COPY_PATTERNFILES	=	102;
	
	/**
	 * DX_REQUEST_CODE shares the value 1 with DX_SCAN_FLOW, so the two cannot be told apart by
	 * value alone.
	 */
	public static final int DX_REQUEST_CODE = 1;
	public static final int DX_SCAN_FLOW = 1;
	public static final int DX_SCAN_RECEIVER = 2;
	public static final int DX_SCAN_DETAIL = 3;
	
	/**
	 * Each dialog code is its scan code plus 10: flow goes from 1 to 11 and receiver from 2 to 12.
	 * DX_SCAN_DETAIL (3) has no dialog counterpart.
	 */
	public static final int DX_SCAN_DIALOG_FLOW = 11;
	public static final int DX_SCAN_DIALOG_RECEIVER = 12;
	
	/**
	 * Scan-call codes run from 1 to 4, with the Brevent scan in the last slot after the custom
	 * list.
	 */
	public static final int DX_SCAN_CALL_INSTALLED_APP = 1;
	public static final int DX_SCAN_CALL_ALL_FILE = 2;
	public static final int DX_SCAN_CALL_CUSTOM_LIST = 3;
	public static final int DX_SCAN_BREVENT = 4;
	
	//Scan Detail Code (Enum)
	public static final int DX_DETAIL_SCAN_TIME = 0;
	/**
	 * Detail codes start at 0 with the time entry, unlike the scan-call codes above, which start
	 * at 1.
	 */
	public static final int DX_DETAIL_SCAN_NONE = 1;
	public static final int DX_DETAIL_SCAN_PACKAGE = 2;
	public static final int DX_DETAIL_SCAN_SDCARD = 3;
	public static final int DX_DETAIL_SCAN_ALL = 4;
	
	//Update Error
	public static final int DX_UPDATE_ERROR_OFFLINE = 1;
	/**
	 * Update errors run from 1 to 8 without gaps and leave 0 unused in this group.
	 */
	public static final int DX_UPDATE_ERROR_XMLPARSER = 2;
	public static final int DX_UPDATE_ERROR_DECRYPT = 3;
	public static final int DX_UPDATE_ERROR_NOFILE = 4;
	public static final int DX_UPDATE_ERROR_IO = 5;
	public static final int DX_UPDATE_ERROR_SIGNATURE = 6;
	public static final int DX_UPDATE_ERROR_ENGINE = 7;
	public static final int DX_UPDATE_ERROR_MAX_TIME_OVER = 8;

	/**
	 * At -100, the already-running code lies outside every other error range in this class: -1 to
	 * 1, 0 and 10 for root-check logs, 1 to 8 for updates, and 100 to 102 for initialization.
	 */
	public static final int DX_COMMON_ERROR_ENGINE_ALREADY_RUNNING= -100;
	
	//엔진 EXPORT 함수 관련 ENUM
	public static final int DX_ENGINE_HELPER_NOTHING								= 0;
	/**
	 * Helper codes run from 0 to 10 without gaps, with 0 as the do-nothing entry, so any value
	 * below 0 or above 10 is outside the set.
	 */
	public static final int DX_ENGINE_HELPER_SCAN_ONE_PACKAGE 						= 1;
	public static final int DX_ENGINE_HELPER_SCAN_ONE_FILE							= 2;
	public static final int DX_ENGINE_HELPER_SCAN_ONE_DIRECTORY 					= 3;
	public static final int DX_ENGINE_HELPER_SCAN_DIRECTORIES 						= 4;
	public static final int DX_ENGINE_HELPER_SCAN_INSTALLED_PACKAGES 				= 5;
	public static final int DX_ENGINE_HELPER_SCAN_ALL_FILES 						= 6;
	public static final int DX_ENGINE_HELPER_UPDATE_ENGINE							= 7;
	public static final int DX_ENGINE_HELPER_CHECK_ROOTING 							= 8;
	public static final int DX_ENGINE_HELPER_CHECK_ROOTING_EX 						= 9;
	public static final int DX_ENGINE_HELPER_INITIALIZE 							= 10;
	
	//Embedded Patten Version
	public static final int DX_EMBEDDED_PATTEN_VERSION = 3;
}
