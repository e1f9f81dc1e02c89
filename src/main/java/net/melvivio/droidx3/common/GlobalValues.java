package net.melvivio.droidx3.common;

import java.util.HashMap;
import net.melvivio.droidx3.engine.ScanResult;

/**
 * Process-wide settings and results of the scan library: options set through the library
 * manager, pattern and engine versions, the last update result and the four stores of detected
 * items (1 to 4, by scan type).
 */
public final class GlobalValues {

    /** App stores whose installs the filtering scan skips. */
    public enum Market {
        PLAY_STORE("com.android.vending", 1);

        private final String packageName;
        private final int code;

        Market(String packageName, int code) {
            this.packageName = packageName;
            this.code = code;
        }

        public static Market findBy(String packageName) {
            for (Market m : values()) {
                if (m.packageName.equals(packageName)) {
                    return m;
                }
            }
            return null;
        }

        public static Market findBy(int code) {
            for (Market m : values()) {
                if (m.code == code) {
                    return m;
                }
            }
            return null;
        }
    }

    private static final HashMap<Integer, HashMap<String, ScanResult>> malwareStores = new HashMap<>();

    private static boolean dxLogView;
    private static boolean introView;
    private static boolean needToRecovery;
    private static boolean defaultRemoveDialogMode;
    private static boolean filteringScanMode;
    private static int filteringScanValue;
    private static int fastscanMode;
    private static int detailScanOption;
    private static boolean packageInstallReceiverOption;
    private static boolean sdCardMountReceiverOption;
    private static boolean useStorage;
    private static int updateMaxTime;
    private static int updateResult;
    private static String installedPatternVersion;
    private static String embeddedPatternVersion;
    private static String engineVersion;
    private static String customerLogValue;

    private GlobalValues() {
    }

    public static synchronized HashMap<String, ScanResult> getMalwareStore(int storeType) {
        HashMap<String, ScanResult> store = malwareStores.get(storeType);
        if (store == null) {
            store = new HashMap<>();
            malwareStores.put(storeType, store);
        }
        return store;
    }

    public static synchronized void initMalwareStore(int storeType) {
        malwareStores.put(storeType, new HashMap<>());
    }

    /**
     * Stores 2 and 4 hold files and are keyed by path; stores 1 and 3 hold apps, keyed by package.
     */
    public static synchronized void setMalwareStore(ScanResult result, int storeType) {
        String key = storeType % 2 == 0 ? result.getTargetPath() : result.getPackageName();
        getMalwareStore(storeType).put(key, result);
    }

    public static void initUpdateCheck() {
        updateResult = 0;
    }

    public static boolean isDXLogView() {
        return dxLogView;
    }

    public static void setDXLogView(boolean view) {
        dxLogView = view;
    }

    public static boolean isIntroView() {
        return introView;
    }

    public static void setIntroView(boolean view) {
        introView = view;
    }

    public static boolean isNeedToRecovery() {
        return needToRecovery;
    }

    public static void setNeedToRecovery(boolean need) {
        needToRecovery = need;
    }

    public static boolean isbDefaultRemoveDialogMode() {
        return defaultRemoveDialogMode;
    }

    public static void setbDefaultRemoveDialogMode(boolean mode) {
        defaultRemoveDialogMode = mode;
    }

    public static boolean getFilteringScanMode() {
        return filteringScanMode;
    }

    public static void setFileteringScanMode(boolean mode) {
        filteringScanMode = mode;
    }

    public static int getFilteringScanValue() {
        return filteringScanValue;
    }

    public static void setFilteringScanValue(int value) {
        filteringScanValue = value;
    }

    public static int getFastscanMode() {
        return fastscanMode;
    }

    public static void setFastscanMode(int mode) {
        fastscanMode = mode;
    }

    public static int getDetailScanOption() {
        return detailScanOption;
    }

    public static boolean getPackageInstallReceiverOption() {
        return packageInstallReceiverOption;
    }

    public static void setPackageInstallReceiverOption(boolean option) {
        packageInstallReceiverOption = option;
    }

    public static boolean getSDCardMountReceiverOption() {
        return sdCardMountReceiverOption;
    }

    public static void setSDCardMountReceiverOption(boolean option) {
        sdCardMountReceiverOption = option;
    }

    public static boolean getUseStorage() {
        return useStorage;
    }

    public static void setUseStorage(boolean use) {
        useStorage = use;
    }

    public static int getUpdateMaxTime() {
        return updateMaxTime;
    }

    public static void setUpdateMaxTime(int time) {
        updateMaxTime = time;
    }

    public static int getUpdateResult() {
        return updateResult;
    }

    public static void setUpdateResult(int result) {
        updateResult = result;
    }

    public static String getInstalledPatternVersion() {
        return installedPatternVersion;
    }

    public static void setInstalledPatternVersion(String version) {
        installedPatternVersion = version;
    }

    public static String getEmbeddedPatternVersion() {
        return embeddedPatternVersion;
    }

    public static void setEmbeddedPatternVersion(String version) {
        embeddedPatternVersion = version;
    }

    public static String getEngineVersion() {
        return engineVersion;
    }

    public static void setEngineVersion(String version) {
        engineVersion = version;
    }

    public static String getCustomerLogValue() {
        return customerLogValue;
    }
}
