/*
 * Connects the app's scan-engine interface to a native engine reached through BEngineJNI and to
 * EngineTaskThread workers. Registering an observer loads the library and checks the engine's data
 * folder. It then compares the installed pattern version with a threshold and restores the bundled
 * asset files when the version is older or missing. Each scan, update or rooting request first
 * checks DroidXState, marks the new state and starts a worker through startTask. The finished
 * worker returns through notifyOfThreadComplete into dispatchResult, which reports to the shared
 * observer on the main thread and may restore files and rerun the request once. Much of the state
 * is static and shared: scanReady, the stop flag, the observer and the version fields.
 */
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.UsableAsyncTask;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.provide.Const;

import realtime.EngineTaskResult;
import realtime.EngineTaskThread;
import realtime.EngineUtils;
import realtime.RootingOutputCallback;
import realtime.ScanEngine;
import realtime.ServerVersionTask;
import realtime.StringDecoder;
import realtime.ThreadCompleteListener;

/**
 * Implements ScanEngine on top of native BEngineJNI calls and worker threads, and listens for
 * those workers to finish. Static fields are shared by all instances: scanReady, the stop flag,
 * the observer, the pattern size and the version strings. Only the context, package name, server
 * settings and callback outputs belong to one instance. registerObserver must run before any scan,
 * because it supplies the context that every worker receives.
 */
public class BEngineLibraryHelper implements ScanEngine, ThreadCompleteListener<EngineTaskThread> {
    /**
     * Error code handed to the native update call until something else is set; setPackageName
     * resets lastErrorCode back to this value.
     */
    private static final int DEFAULT_ERROR_CODE = 443;
    /**
     * Bound shared by two polling loops. initialize waits up to this many 100 ms sleeps for a stop
     * request to clear. getCurrentServerPatternVersion sleeps this many milliseconds per poll, for
     * up to ten times this many polls.
     */
    private static final int WAIT_LIMIT = 20;
    private String serverUrl = RootingResult.decodeString("");
    private static final String constantText = RootingResult.decodeString("");
    private static final String scanResultText = ScanResult.decodeString("");
    /**
     * Passed to BEngineJNI.UpdateEngine as the error code on each update attempt.
     */
    private int lastErrorCode = 443;
    /**
     * Task type codes given to EngineTaskThread and read back from EngineTaskResult, on which
     * dispatchResult branches. PROGRESS_TYPE is not started by startTask and only arrives in
     * progress reports.
     */
    private static final int PROGRESS_TYPE = 12;
    private static final int ROOTING_SCAN_TYPE = 11;
    private static final int ROOT_CHECK_TYPE = 9;
    private static final int SCAN_ALL_FILES_TYPE = 7;
    private static final int SCAN_DIRECTORIES_TYPE = 5;
    private static final int SCAN_DIRECTORY_TYPE = 4;
    private static final int SCAN_FAST_TYPE = 0;
    private static final int SCAN_INSTALLED_TYPE = 8;
    private static final int SCAN_ONE_FILE_TYPE = 14;
    private static final int SCAN_PACKAGE_TYPE = 13;
    /**
     * Also used as result codes: parseScanResult uses them for low and high scores, and
     * performEngineUpdate uses them for an unchanged version and for no update.
     */
    private static final int SCAN_CODE_1 = 1;
    private static final int SCAN_CODE_2 = 2;
    private static final int UPDATE_TYPE = 10;
    /**
     * Set in initialize. scanOnePackage answers null while it is still null, and startTask hands
     * it to each worker thread.
     */
    private Context context;
    /**
     * Sent to the native update call and appended to the server version query.
     */
    private String packageName = ScanResult.decodeString("");
    /**
     * Seconds the native update may take; setPackageName derives it from the global maximum in
     * milliseconds, so 8000 gives 8.
     */
    private int updateTimeout = 8;

    /**
     * Path given to every GetVersion and UpdateEngine call.
     */
    private String libraryPath = RootingResult.decodeString("");

    /**
     * Static gate against overlapping file scans. Each scan entry point clears it before starting
     * its task, and notifyOfThreadComplete sets it again when any non-update task finishes, so a
     * second scan while one runs returns false.
     */
    private static boolean scanReady = true;
    /**
     * Keeps the fast-scan mode read by the last scanInstalledPackages call. When that method
     * rejects a request as busy, the reported task type is chosen from this stored value.
     */
    private int fastScanMode = SCAN_FAST_TYPE;
    private int resultCode = SCAN_CODE_2;
    /**
     * Version returned by getCurrentLocalPatternVersion; set after the startup check and after
     * every update attempt.
     */
    private static String localPatternVersion;
    /**
     * True only when checkEngineVersion ends with initResultCode zero or below; a failed asset
     * copy clears it.
     */
    private static boolean engineReady = false;
    /**
     * 1 means a stop was requested for the running scan, 0 means none. initialize waits for it to
     * clear, and completion handlers reset it to 0.
     */
    private static int actionStopState = 0;

    /**
     * Size measured after the last update that returned a version, otherwise 0. dispatchResult
     * reports it for both arguments of the size callback.
     */
    private static int patternSize = 0;
    /**
     * Startup outcome handed to onInitializeComplete: 0 means success, 101 means the engine folder
     * is not writable and 102 means the asset copy failed. A library load failure passes 100
     * directly instead.
     */
    private static int initResultCode = 0;

    /**
     * Static, so every instance shares one observer. registerObserver sets it; removeObserver
     * clears it whatever argument it gets.
     */
    private static EngineResultObserver observer;
    /**
     * Set true just before the server version task starts. The polling loop in
     * getCurrentServerPatternVersion ends early once setVersionQueryPending turns it false.
     */
    private static boolean versionQueryPending = false;
    private static String serverVersionResult = null;
    /**
     * Output lines gathered by the rooting scan callback, keyed by the time value the engine
     * passes. Two outputs with the same time keep only the later one. The map is cleared before a
     * recovery rerun of the rooting scan.
     */
    private HashMap<Long, String> callbackOutputs = new HashMap<Long, String>();
    /**
     * Restores the engine's bundled files from the APK assets into a folder under the app data
     * directory. If that folder does not exist yet, it is created and the method returns without
     * copying, so the files arrive on a later call. Any failure sets engineReady false and
     * initResultCode to 102, which checkEngineVersion reports as a failed initialization.
     */
    private void copyAssetsToDataDir(final Context context) {

        InputStream in = null;
        FileOutputStream out = null;
        AssetManager assets;
        String packageFolderInAssets = null;
        File packageFileRoot = null;

        try {
            assets = context.getAssets();
            String[] files;
            // The asset listing is read before the target folder is checked, so a listing failure
            // goes to the outer catch and its cleanup.
            files = assets.list(RootingResult.decodeString(""));
            packageFolderInAssets = ScanResult.decodeString("");
            packageFileRoot = new File(context.
                    getApplicationInfo().dataDir +
                    packageFolderInAssets);
            if (!packageFileRoot.exists()) {
                packageFileRoot.mkdir();
                return;
            }
            // Each listed asset is written under the same name into the data folder, replacing any
            // existing file of that name.
            for (int i = 0; i < files.length; i++) {

                try {

                    in = assets.open(RootingResult.decodeString("") + files[i]);

                    out = new FileOutputStream(context.
                            getApplicationInfo().dataDir +
                            packageFolderInAssets +
                            files[i]);

                    // copyStream moves 1 KB at a time; the flush runs before the finally block
                    // closes the stream.
                    copyStream(in, out);
                    out.flush();
                } catch (Exception e) {
                    DXLog.LOGE(ScanResult.decodeString(""), e.getMessage());
                    // The first file that fails stops the loop, so files after it keep their old
                    // contents.
                    engineReady = false;
                    initResultCode = 102;
                    // The first failed file aborts the whole copy
                    return;
                } finally {
                    // Both streams are closed after each file, on success and on failure. A close
                    // error is only logged and does not end the loop.
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        DXLog.LOGE(RootingResult.decodeString(""), e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            // On a failure outside the per-file copy, such as listing the assets, the partly
            // written folder is deleted so no mix of old and new files remains.
            engineReady = false;
            DXLog.LOGE(RootingResult.decodeString(""), e.getMessage());
            if (packageFileRoot != null) {
                deleteFilesRecursively(packageFileRoot);
            }
            initResultCode = 102;
        }
    }

    /**
     * Turns one line of engine output into the given ScanResult, or into null when the line
     * carries no finding. An error line, marked by its prefix, becomes type -2 when its first
     * field matches a fixed value, and type -1 otherwise. dispatchResult treats type -2 as a
     * reason to restore the engine files and retry. A normal line must split into exactly two
     * fields, the second numeric; empty lines and other field counts give null.
     */
    private ScanResult parseScanResult(String scanStr, ScanResult scanResult) {

        if (scanStr.length() > 0) {

            if (scanStr.startsWith(ScanResult.decodeString(""))) {
                DXLog.LOGE(RootingResult.decodeString(""),
                        ScanResult.decodeString("") + scanStr);
                // substring(2) drops the two-character prefix before splitting the rest into
                // fields.
                String[] splitStrArr = scanStr.substring(2).
                        split(RootingResult.decodeString(""));
                if (ScanResult.decodeString("").equals(splitStrArr[0])) {
                    scanResult.setType(-2);
                    return scanResult;
                } else {
                    scanResult.setType(-1);
                    return scanResult;
                }
            }

            String[] resultStrs = scanStr.
                    split(RootingResult.decodeString(""));
            int resultLength = resultStrs.length;

            if (resultLength == 2) {

                // The second field is a score: under 10 gives code 1 and anything else gives code
                // 2. For example 3 yields SCAN_CODE_1 and 15 yields SCAN_CODE_2. A non-numeric
                // field throws NumberFormatException to the caller.
                if (Integer.parseInt(resultStrs[1]) < 10) {
                    scanResult.setResultCode(SCAN_CODE_1);
                } else if (Integer.parseInt(resultStrs[1]) == 0) {
                    scanResult.setResultCode(SCAN_FAST_TYPE);
                } else {
                    scanResult.setResultCode(SCAN_CODE_2);
                }

                // Both fields are kept unchanged as the two descriptions of the result.
                scanResult.setDescription(resultStrs[0]);
                scanResult.setDescription2(resultStrs[1]);

                if (scanResult.getResultCode() == SCAN_FAST_TYPE) {
                    DXLog.LOGD(ScanResult.decodeString(""),
                            RootingResult.decodeString(""));
                    return null;
                } else {
                    return scanResult;
                }
            } else {
                DXLog.LOGD(ScanResult.decodeString(""),
                        RootingResult.decodeString(""));
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Runs on registration. It records the context and package settings, marks the engine as
     * initializing and loads the native library. It then gives the native side the data-folder
     * prefix, checks the engine folder and hands off to checkEngineVersion, which reports the
     * final outcome. Every early exit reports a code through onInitializeComplete and returns the
     * state to idle.
     */
    private void initialize(Context context, EngineResultObserver observer) {

        this.context = context;
        packageName = observer.getPackagename();
        // setPackageName also resets the server URL, error code and update timeout, so each
        // registration starts from fresh update settings.
        setPackageName(packageName);

        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_INIT);

        // Give a pending stop request up to two seconds to clear
        for (int i = 0; i != WAIT_LIMIT; i++) {
            if (actionStopState != 1) {
                break;
            }
            DXLog.LOGD(RootingResult.decodeString(""),
                    ScanResult.decodeString(""));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        DXLog.LOGD(RootingResult.decodeString(""),
                ScanResult.decodeString(""));

        // A library load failure reports code 100 and stops before any JNI call that needs the
        // library.
        if (!BEngineJNI.LoadLibrary(this.context)) {
            observer.onInitializeComplete(100);
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        // The prefix is the part of the files-dir path before the first occurrence of a fixed
        // separator followed by the package name; only that prefix goes to the native side. If the
        // text is not found, indexOf gives -1 and substring throws.
        String dataDir = context.getFilesDir().getAbsolutePath().
                substring(0, context.getFilesDir().getAbsolutePath().
                        indexOf(RootingResult.decodeString("") +
                                context.getPackageName()));

        DXLog.LOGD(ScanResult.decodeString(""), dataDir);
        BEngineJNI.SetDataDirPreFix(dataDir);

        // A missing folder counts as writable, because copyAssetsToDataDir creates it later.
        if (!isDataDirWritable()) {
            initResultCode = 101;
            observer.onInitializeComplete(initResultCode);
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        // Runs on the registering thread, so unless an earlier step returned, onInitializeComplete
        // fires before registerObserver returns.
        checkEngineVersion();
    }

    /**
     * Forwards an integer array straight to the static observer without a null check, so an
     * observer must be registered first.
     */
    public void passExtraIntArrayValueToObserver(int type, String key, int[] values) {
        observer.onReceiveExtraIntArrayValue(type, key, values);
    }

    /**
     * Sets the shared stop flag; the message and the new value are only logged.
     */
    public static void setActionStop(int stopValue, String msg) {
        DXLog.LOGT(ScanResult.decodeString(""),
                msg + RootingResult.decodeString("") +
                        stopValue);
        actionStopState = stopValue;
    }

    /**
     * Reads the installed version from the native engine and splits off the engine library
     * version. It stores the bundled and library versions globally and restores the asset files
     * when the installed version is missing or below the threshold. It synchronizes on this
     * instance so two registrations of one helper cannot interleave the copy. It ends by setting
     * engineReady, returning to idle and reporting initResultCode.
     */
    private void checkEngineVersion() {
        synchronized (this) {
            // Clears any stop request left from an earlier session before the engine is used
            // again.
            setActionStop(0, RootingResult.decodeString(""));
            String embeddedVersion;
            String libVersion;
            String localVersion = BEngineJNI.GetVersion(libraryPath, SCAN_FAST_TYPE);
            embeddedVersion = readEmbeddedPatternVersion(context);
            libVersion = "";

            // A string longer than 11 characters carries both the pattern version and the library
            // version. A shorter one is taken whole as the pattern version and leaves libVersion
            // empty.
            if (localVersion.length() > 11) {
                String[] localVals = localVersion.
                        split(ScanResult.decodeString(""));
                if (localVals.length > 1) {
                    localVersion = localVals[0];
                    libVersion = localVals[1];
                }
            }

            // Empty values are not stored, so the earlier global values remain.
            if (embeddedVersion.length() != 0) {
                GlobalValues.setEmbeddedPatternVersion(embeddedVersion);
            }
            if (libVersion.length() != 0) {
                GlobalValues.setEngineVersion(libVersion);
            }
            DXLog.LOGD(RootingResult.decodeString(""),
                    ScanResult.decodeString("") + localVersion);
            DXLog.LOGD(RootingResult.decodeString(""),
                    ScanResult.decodeString("") + embeddedVersion);
            DXLog.LOGD(RootingResult.decodeString(""),
                    ScanResult.decodeString("") + libVersion);

            int localIntVersion = 0;

            try {
                // The first eight characters must be digits. A shorter or non-numeric version
                // leaves 0, which is always below the threshold and so always triggers the
                // restore.
                localIntVersion = Integer.parseInt(localVersion.substring(0, 8));
            } catch (Exception e) {
            }
            // Installed pattern is missing or older than the bundled one: restore the asset files
            if (localIntVersion < 20220222 ) {
                DXLog.LOGD(RootingResult.decodeString(""),
                        localIntVersion + ScanResult.decodeString(""));
                // Cleared before the copy, so only a failure in this copy, which sets 102, can
                // stop the engine from becoming ready.
                initResultCode = 0;

                copyAssetsToDataDir(context);
                // Read again after the restore so localPatternVersion reflects the copied files;
                // only the pattern part is kept.
                localVersion = BEngineJNI.GetVersion(libraryPath, SCAN_FAST_TYPE);

                if (localVersion.length() > 11) {
                    String[] localVals = localVersion.
                            split(RootingResult.decodeString(""));
                    if (localVals.length > 1) {
                        localVersion = localVals[0];
                    }
                }
            }

            localPatternVersion = localVersion;
            DXLog.LOGD(ScanResult.decodeString(""),
                    RootingResult.decodeString("") + localPatternVersion);

            // Codes 101 and 102 leave the engine not ready; 0 makes it ready.
            engineReady = initResultCode <= 0;

            DXLog.LOGD(ScanResult.decodeString(""),
                    RootingResult.decodeString(""));
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            // The observer is static and removeObserver may have cleared it in the meantime, hence
            // the check.
            if (observer != null) {
                observer.onInitializeComplete(initResultCode);
            }
        }
    }

    /**
     * Copies until end of stream in 1 KB chunks. Neither stream is closed here; the caller closes
     * both.
     */
    private void copyStream(InputStream in, OutputStream out)
            throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Only sets the shared engine state to idle; nothing can run until registerObserver supplies a
     * context.
     */
    public BEngineLibraryHelper() {
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
    }

    /**
     * Deletes the direct children of f, then f itself, and repeats while f still exists. A child
     * directory is removed only if it is already empty. The result is whether the last delete
     * attempt succeeded. Any exception, such as listFiles returning null for a plain file, is
     * logged and yields false.
     */
    private boolean deleteFilesRecursively(File f) {
        boolean deleted = false;
        boolean lastDeleted = false;

        try {
            while (f.exists()) {
                File[] files = f.listFiles();
                for (File file : files) {
                    lastDeleted = file.delete();
                }
                // The folder itself is removed only when the last child delete in that pass
                // succeeded.
                if ((lastDeleted) && (f.isDirectory())) {
                    lastDeleted = f.delete();
                }
            }
            deleted = lastDeleted;
        } catch (Exception e) {
            DXLog.LOGD(ScanResult.decodeString(""),
                    RootingResult.decodeString(""));
        }

        return deleted;

    }

    /**
     * Reads the bundled pattern version from a binary asset header: a little-endian int at byte
     * offset 4, printed in decimal. The first eight digits are joined by a separator to the next
     * two, so ten digits d1 to d10 become d1 to d8, the separator, then d9 and d10. Fewer than ten
     * digits throw IndexOutOfBoundsException, which is caught, and the plain decimal string is
     * returned. Fewer than four bytes read gives an empty string.
     */
    private String readEmbeddedPatternVersion(Context context) {

        String embedVersion = "";
        InputStream is = null;

        try {
            is = context.getAssets().open(ScanResult.decodeString(""));
            byte[] bytes = new byte[1024];

            if (is != null) {
                int readLength = is.read(bytes);
                if (readLength >= 4) {
                    // The buffer is wrapped from offset 4, so bytes 0 to 3 are skipped.
                    ByteBuffer waveHeader =
                            ByteBuffer.wrap(bytes, 4, 8).
                                    order(ByteOrder.LITTLE_ENDIAN);
                    embedVersion = String.valueOf(waveHeader.getInt());
                }
                embedVersion = embedVersion.substring(0, 8) +
                        RootingResult.decodeString("") +
                        embedVersion.substring(8, 10);
            }
        } catch (IndexOutOfBoundsException |
                IOException |
                NullPointerException ex) {
            DXLog.LOGE(ScanResult.decodeString(""),
                    Arrays.toString(ex.getStackTrace()));
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return embedVersion;
    }

    /**
     * Scans one installed app by package name. A request while a scan runs is dropped silently,
     * and any other running task gets an immediate ScanResult of type -100. Otherwise the state
     * becomes scan, and each rejection below reports null and returns the state to idle. With
     * excludeSystemApp false, apps whose source path starts with a fixed prefix are turned away;
     * with true they are scanned. The recovery path in dispatchResult always passes true.
     */
    @Override
    public void scanOnePackage(String packageName, boolean excludeSystemApp) {
        if (DroidXState.getEngineState().
                equals(DroidXState.EngineState.ENGINE_STATE_SCAN)) {
            return ;
        } else if (DroidXState.IsRunning()) {
            if (observer != null) {
                ScanResult scanResult = new ScanResult();
                scanResult.setPackageName(packageName);
                scanResult.setType(-100);
                observer.onSingleScanComplete(scanResult);
            } else {
                DXLog.LOGE(ScanResult.decodeString(""),
                        RootingResult.decodeString(""));
            }
            return;
        }

        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);

        if (context == null) {
            observer.onSingleScanComplete(null);
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        if (packageName == null || ScanResult.decodeString("").equals(packageName)) {
            DXLog.LOGD(RootingResult.decodeString(""),
                    ScanResult.decodeString(""));
            observer.onSingleScanComplete(null);
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            DXLog.LOGD(RootingResult.decodeString(""),
                    ScanResult.decodeString(""));
            observer.onSingleScanComplete(null);
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        String targetPath = packageInfo.applicationInfo.sourceDir;
        if (!excludeSystemApp && targetPath != null && targetPath.startsWith(RootingResult.decodeString(""))) {
            observer.onSingleScanComplete(null);
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        // The worker receives the package name and its APK path as a two-element array.
        startTask(SCAN_PACKAGE_TYPE, new String[]{packageName, targetPath});
    }

    @Override
    public void removeObserver(EngineResultObserver observer) {
        // Clears the shared observer whatever is passed, so dispatchResult drops the results of
        // tasks still running.
        this.observer = null;
    }

    /**
     * Resets the per-registration update settings. The timeout converts the global maximum from
     * milliseconds to whole seconds, so 15500 gives 15.
     */
    private void setPackageName(String packageName) {
        serverUrl = ScanResult.decodeString("");
        lastErrorCode = DEFAULT_ERROR_CODE;
        this.packageName = packageName;
        updateTimeout = GlobalValues.getUpdateMaxTime() / 1000;
    }

    /**
     * Checks the engine folder under the app data directory. It returns true when the folder does
     * not exist. It returns false when the folder is not a readable, writable directory, or when
     * any entry inside it is not both readable and writable.
     */
    private boolean isDataDirWritable() {
        String dataDir = context.getApplicationInfo().dataDir +
                ScanResult.decodeString("");
        boolean isWritable = true;

        File dir = new File(dataDir);

        if (!dir.exists()) {
            return true;
        }

        if (!dir.canRead() || !dir.canWrite() || !dir.isDirectory()) {
            return false;
        }

        File[] files = dir.listFiles();

        for (File file : files) {

            if (!file.canRead() || !file.canWrite()) {
                return false;
            }
        }

        return isWritable;
    }

    @Override
    public void registerObserver(Context context, EngineResultObserver observer) {
        // The observer is stored before initialize so the completion report from
        // checkEngineVersion reaches it.
        this.observer = observer;
        initialize(context, observer);
    }

    /**
     * The static methods below expose private fields and methods to code outside this class. Those
     * that touch instance state take the instance as an argument.
     */
    public static int getPatternSize() {
        return patternSize;
    }

    public static int getResultCode(BEngineLibraryHelper bEngineLibraryHelper) {
        return bEngineLibraryHelper.resultCode;
    }

    public static int performEngineUpdateOn(BEngineLibraryHelper bEngineLibraryHelper,
                                            Context context) {
        return bEngineLibraryHelper.performEngineUpdate(context);
    }

    public static int getUpdateTimeout(BEngineLibraryHelper bEngineLibraryHelper) {
        return bEngineLibraryHelper.updateTimeout;
    }

    /**
     * The setters here return the value they store.
     */
    public static boolean setScanReady(boolean r) {
        scanReady = r;
        return r;
    }

    public static Context getContextOf(BEngineLibraryHelper bEngineLibraryHelper) {
        return bEngineLibraryHelper.context;
    }

    /**
     * Stores the server's version answer, which getCurrentServerPatternVersion reads after its
     * wait.
     */
    public static String setServerVersionResult(String str) {
        serverVersionResult = str;
        return str;
    }

    public static HashMap getCallbackOutputs(BEngineLibraryHelper bEngineLibraryHelper) {
        return bEngineLibraryHelper.callbackOutputs;
    }

    public static EngineResultObserver getObserver() {
        return observer;
    }

    /**
     * Forwards to appendRequestedPermissions, which collects requested, receiver and service
     * permissions.
     */
    public static void appendReceiverPermissionsOn(BEngineLibraryHelper bEngineLibraryHelper,
                                                   PackageManager packageManager,
                                                   String targetPath,
                                                   StringBuilder requestPermission) throws PackageManager.NameNotFoundException {
        bEngineLibraryHelper.appendRequestedPermissions(packageManager, targetPath, requestPermission);
    }

    public static int getActionStopState() {
        return actionStopState;
    }

    public static void dispatchResultOn(BEngineLibraryHelper bEngineLibraryHelper, EngineTaskResult dropBoxDescriptor) {
        bEngineLibraryHelper.dispatchResult(dropBoxDescriptor);
    }

    public static ScanResult parseScanResultOn(BEngineLibraryHelper bEngineLibraryHelper, String str,
                                               ScanResult scanResult) {
        return bEngineLibraryHelper.parseScanResult(str, scanResult);
    }

    public static boolean isEngineReady() {
        return engineReady;
    }

    public static void copyAssetsOn(BEngineLibraryHelper bEngineLibraryHelper, Context context) {
        bEngineLibraryHelper.copyAssetsToDataDir(context);
    }

    /**
     * Setting this to false ends the polling wait in getCurrentServerPatternVersion.
     */
    public static boolean setVersionQueryPending(boolean value) {
        versionQueryPending = value;
        return value;
    }

    /**
     * Forwards to isMarketFiltered.
     */
    public static boolean isMarketFilteredOn(BEngineLibraryHelper bEngineLibraryHelper, String packageName) {
        return bEngineLibraryHelper.isMarketFiltered(packageName);
    }

    /**
     * Scans one file path with the same busy handling as scanOnePackage. The path is not checked
     * here, and scanReady is neither checked nor cleared.
     */
    @Override
    public void scanOneFile(String targetPath) {
        if (DroidXState.getEngineState().equals(DroidXState.EngineState.ENGINE_STATE_SCAN)) {
            return;
        } else if (DroidXState.IsRunning()) {
            if (observer != null) {
                ScanResult scanResult = new ScanResult();
                scanResult.setTargetPath(targetPath);
                scanResult.setType(-100);
                observer.onSingleScanComplete(scanResult);
            } else {
                DXLog.LOGE(ScanResult.decodeString(""),
                        RootingResult.decodeString(""));
            }
            return;
        }

        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
        this.startTask(SCAN_ONE_FILE_TYPE, targetPath);
    }

    /**
     * Starts a scan of installed apps, fast or full depending on the global fast-scan mode. If the
     * engine is busy with anything other than a scan, dispatchResult gets a -100 result and the
     * method returns false. The state is set to scan before the scanReady check, so while another
     * scan is in flight the call returns false with the state still scan.
     */
    @Override
    public boolean scanInstalledPackages(boolean isFindAll) {
        if (DroidXState.IsRunning() && !DroidXState.getEngineState().
                equals(DroidXState.EngineState.ENGINE_STATE_SCAN)) {
            DXLog.LOGT(ScanResult.decodeString(""),
                    RootingResult.decodeString("") +
                            DroidXState.getEngineState().name());

            EngineTaskResult dropBoxDescriptor = new EngineTaskResult(this);
            EngineTaskResult.setResultCode(dropBoxDescriptor, -100);
            EngineTaskResult.setTaskType(dropBoxDescriptor, fastScanMode ==
                    SCAN_FAST_TYPE ?
                    SCAN_FAST_TYPE : SCAN_INSTALLED_TYPE);
            dispatchResult(dropBoxDescriptor);
            return false;
        } else {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
        }

        if (!scanReady) {
            return false;
        }

        scanReady = false;

        // Read again for each request: 0 selects SCAN_FAST_TYPE, and any other value selects the
        // full installed-package scan.
        fastScanMode = GlobalValues.getFastscanMode();

        DXLog.LOGT(ScanResult.decodeString(""),
                RootingResult.decodeString("") + fastScanMode);

        if (fastScanMode == SCAN_FAST_TYPE) {
            startTask(SCAN_FAST_TYPE, null);
        } else {
            startTask(SCAN_INSTALLED_TYPE, null);
        }

        return true;
    }

    /**
     * Runs one pattern update through the native engine. It returns 0 when a new version was
     * installed, 1 when the answer equals the current version, and 2 when the network is down or
     * the engine answered with an error. For example, with current version A, an answer of A gives
     * 1. An answer of B gives 0 and makes B the installed version. An answer starting with '*'
     * gives 2 and keeps A.
     */
    private int performEngineUpdate(Context context) {
        int result = SCAN_CODE_2;
        boolean isNetworkAvailable = EngineUtils.isNetworkAvailable(context);
        if (!isNetworkAvailable) {
            DXLog.LOGD(RootingResult.decodeString(""),
                    ScanResult.decodeString(""));
            return SCAN_CODE_2;
        }

        String server = serverUrl;
        // When the server URL starts with a fixed prefix, the first regex match of a fixed pattern
        // is removed before the URL is passed on.
        String filter = server.startsWith(ScanResult.decodeString("")) ?
                server.replaceFirst(RootingResult.decodeString(""), "") :
                server;

        int error_code = lastErrorCode;
        String pkg = packageName;

        DXLog.LOGI(ScanResult.decodeString(""),
                RootingResult.decodeString("") +
                        filter +
                        ScanResult.decodeString("") +
                        error_code);
        DXLog.LOGI(RootingResult.decodeString(""),
                ScanResult.decodeString("") +
                        pkg +
                        RootingResult.decodeString("") +
                        updateTimeout);

        // The current version is taken as in checkEngineVersion: the part before the separator
        // when the string is longer than 11 characters.
        String currentPatternVersion = BEngineJNI.GetVersion(libraryPath, SCAN_FAST_TYPE);
        if (currentPatternVersion.length() > 11) {
            String[] localVals = currentPatternVersion.
                    split(ScanResult.decodeString(""));
            if (localVals.length > 1) {
                currentPatternVersion = localVals[0];
            }
        }

        // A preset customer log value is used as is. Otherwise one is built from this app's
        // version name and version code, or left empty when the package is not found.
        String custom = GlobalValues.getCustomerLogValue();
        String updateResult;
        if (custom == null) {
            String customerLogValue;
            try {
                String vername = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
                int vercode = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
                customerLogValue = vername + RootingResult.decodeString("") + vercode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                customerLogValue = "";
            } catch (Throwable e) {
                BEngineJNI.UpdateEngine(this, pkg,
                        filter, error_code, libraryPath, updateTimeout, custom);
                throw e;
            }
            updateResult = BEngineJNI.UpdateEngine(this, pkg,
                    filter, error_code, libraryPath, updateTimeout, customerLogValue);
        } else {
            DXLog.LOGD(ScanResult.decodeString(""),
                    RootingResult.decodeString("") + custom);
            updateResult = BEngineJNI.UpdateEngine(this, pkg,
                    filter, error_code, libraryPath, updateTimeout, custom);

        }

        // The size is measured only for a version answer, otherwise 0, and the shared patternSize
        // is overwritten either way.
        int patternVersionSize = getUpdateSize(context, updateResult);
        patternSize = patternVersionSize;

        // A result starting with '*' is an error message, not a version
        if (updateResult != null &&
                updateResult.length() > 0 &&
                updateResult.charAt(0) != '*') {
            if (currentPatternVersion.equals(updateResult)) {
                DXLog.LOGD(RootingResult.decodeString(""),
                        currentPatternVersion +
                                ScanResult.decodeString("") +
                                updateResult +
                                RootingResult.decodeString(""));
                result = SCAN_CODE_1;
            } else {
                DXLog.LOGD(ScanResult.decodeString(""),
                        currentPatternVersion +
                                RootingResult.decodeString("") +
                                updateResult + ScanResult.decodeString(""));
                currentPatternVersion = updateResult;
                result = 0;
            }
        } else {
            DXLog.LOGD(ScanResult.decodeString(""),
                    updateResult);
        }
        // Stored after errors as well, in which case the global installed version keeps the value
        // read before the update.
        localPatternVersion = currentPatternVersion;
        GlobalValues.setInstalledPatternVersion(currentPatternVersion);

        return result;
    }

    /**
     * Asks the native engine for the pattern size only when the answer is a version, not an empty
     * or '*'-prefixed error answer.
     */
    private int getUpdateSize(Context context, String updateResult) {
        int patternVersionSize = 0;

        if (updateResult != null &&
                updateResult.length() > 0 &&
                updateResult.charAt(0) != '*') {
            patternVersionSize = BEngineJNI.MeasurePatternSize(SCAN_FAST_TYPE);
        }
        return patternVersionSize;
    }

    /**
     * Starts an update unless one is already running, in which case it returns true without
     * starting a second task. Any other busy state gets a -100 update result, which dispatchResult
     * also records as the global update result.
     */
    @Override
    public boolean updateEngine() {
        if (DroidXState.getEngineState() == DroidXState.EngineState.ENGINE_STATE_UPDATE) {
            return true;
        } else if (DroidXState.IsRunning()) {
            EngineTaskResult dropBoxDescriptor = new EngineTaskResult(this);
            EngineTaskResult.setResultCode(dropBoxDescriptor, -100);
            EngineTaskResult.setTaskType(dropBoxDescriptor, UPDATE_TYPE);
            dispatchResult(dropBoxDescriptor);
            return false;
        } else {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_UPDATE);
            startTask(UPDATE_TYPE, null);
            return true;
        }
    }

    /**
     * Full file scan with the same busy handling and scanReady gate as scanInstalledPackages.
     */
    @Override
    public boolean scanAllFiles() {
        if (DroidXState.IsRunning() && !DroidXState.getEngineState().
                equals(DroidXState.EngineState.ENGINE_STATE_SCAN)) {
            EngineTaskResult dropBoxDescriptor = new EngineTaskResult(this);
            EngineTaskResult.setResultCode(dropBoxDescriptor, -100);
            EngineTaskResult.setTaskType(dropBoxDescriptor, SCAN_ALL_FILES_TYPE);
            dispatchResult(dropBoxDescriptor);
            return false;
        } else {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
        }

        if (!scanReady) {
            return false;
        }

        scanReady = false;
        startTask(SCAN_ALL_FILES_TYPE, null);
        return true;
    }

    /**
     * Scans one directory. Unlike the scan methods above, it answers any running task, scans
     * included, with a -100 result. The path must be non-null, exist and be a directory. Each
     * failed check returns false after the state has already been set to scan.
     */
    @Override
    public boolean scanOneDirectory(String target_directory) {

        if (DroidXState.IsRunning()) {
            EngineTaskResult dropBoxDescriptor = new EngineTaskResult(this);
            EngineTaskResult.setResultCode(dropBoxDescriptor, -100);
            EngineTaskResult.setTaskType(dropBoxDescriptor, SCAN_DIRECTORY_TYPE);
            dispatchResult(dropBoxDescriptor);
            return false;
        } else {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
        }

        if (target_directory == null) {
            return false;
        }

        File file = new File(target_directory);

        if (!file.exists()) {
            return false;
        }

        if (!file.isDirectory()) {
            return false;
        }

        if (!scanReady) {
            return false;
        }

        scanReady = false;
        startTask(SCAN_DIRECTORY_TYPE, target_directory);
        return true;
    }

    /**
     * Starts the rooting scan, whose engine output is gathered in callbackOutputs. It returns
     * false only when another task is running.
     */
    @Override
    public boolean checkRootingEx() {

        if (DroidXState.IsRunning()) {
            EngineTaskResult dropBoxDescriptor = new EngineTaskResult(this);
            EngineTaskResult.setResultCode(dropBoxDescriptor, -100);
            EngineTaskResult.setTaskType(dropBoxDescriptor, ROOTING_SCAN_TYPE);
            dispatchResult(dropBoxDescriptor);
            return false;
        } else {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_ROOT_SCAN);
        }

        startTask(ROOTING_SCAN_TYPE, null);
        return true;
    }

    /**
     * Starts the rooting check task, or reports a -100 result of that type when the engine is
     * busy.
     */
    public void checkRootingThread() {

        if (DroidXState.IsRunning()) {
            EngineTaskResult dropBoxDescriptor = new EngineTaskResult(this);
            EngineTaskResult.setResultCode(dropBoxDescriptor, -100);
            EngineTaskResult.setTaskType(dropBoxDescriptor, ROOT_CHECK_TYPE);
            dispatchResult(dropBoxDescriptor);
            return;
        } else {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_ROOT_CHECK);
        }

        startTask(ROOT_CHECK_TYPE, null);
    }

    /**
     * Appends each receiver's required permission on its own line, using targetPath as the package
     * name. The loop returns at the first receiver without a permission, so receivers after it add
     * nothing even if they declare one.
     */
    private void appendReceiverPermissions(PackageManager packageManager,
                                           String targetPath,
                                           StringBuilder permissions) throws PackageManager.NameNotFoundException {
        PackageInfo pkgInfo = packageManager.
                getPackageInfo(targetPath, PackageManager.GET_RECEIVERS);
        if (pkgInfo != null && pkgInfo.receivers != null) {
            for (ActivityInfo component : pkgInfo.receivers) {
                if (component.permission != null &&
                        component.permission.length() > 0) {
                    permissions.append(component.permission);
                    permissions.append('\n');
                } else {
                    return;
                }
            }
        }
    }

    /**
     * True only in filtering mode. A filter value of 0 looks up the given package name in the
     * market table; any other value looks up that value and ignores packageName.
     */
    private boolean isMarketFiltered(String packageName) {
        boolean result = false;

        if (GlobalValues.getFilteringScanMode()) {
            if (GlobalValues.getFilteringScanValue() == 0) {
                result = (GlobalValues.Market.findBy(packageName) != null);
            } else {
                result = (GlobalValues.Market.findBy(GlobalValues.getFilteringScanValue()) != null);
            }
        }

        return result;
    }

    /**
     * Builds a newline-separated list: requested permissions first, then receiver permissions,
     * then service permissions, each from a separate package query. A name-not-found error from
     * any query propagates to the caller.
     */
    private void appendRequestedPermissions(PackageManager packageManager,
                                            String targetPath,
                                            StringBuilder permissions) throws PackageManager.NameNotFoundException {
        PackageInfo info = packageManager.getPackageInfo(targetPath,
                PackageManager.GET_PERMISSIONS);
        String[] permissionNames = info.requestedPermissions;
        if (permissionNames != null && permissionNames.length != 0) {
            for (String str :
                    permissionNames) {
                permissions.append(str);
                permissions.append('\n');
            }
        }
        appendReceiverPermissions(packageManager, targetPath, permissions);
        appendServicePermissions(packageManager, targetPath, permissions);
    }

    @Override
    public boolean checkRooting() {
        // The result arrives later through onRootingCheckComplete, so this method's own return
        // value is always false.
        checkRootingThread();
        return false;
    }

    /**
     * Same as appendReceiverPermissions but for services, and it also stops at the first service
     * without a permission.
     */
    private void appendServicePermissions(PackageManager packageManager,
                                          String targetPath,
                                          StringBuilder permissions) throws PackageManager.NameNotFoundException {
        PackageInfo pkgInfo = packageManager.
                getPackageInfo(targetPath, PackageManager.GET_SERVICES);
        if (pkgInfo != null && pkgInfo.services != null) {
            for (ServiceInfo component : pkgInfo.services) {
                if (component.permission != null &&
                        component.permission.length() > 0) {
                    permissions.append(component.permission);
                    permissions.append('\n');
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Scans several directories. An entry ending with the fixed separator loses its last
     * character, and entries that do not exist are logged and dropped. The task starts only when
     * at least one entry remains and scanReady allows it. The worker gets a new filtered list, not
     * the caller's list; for example, three entries of which one exists start a task with a
     * one-element list.
     */
    public boolean scanDirectories(ArrayList<String> targetDirectories) {

        if (DroidXState.IsRunning()) {
            EngineTaskResult dropBoxDescriptor = new EngineTaskResult(this);
            EngineTaskResult.setResultCode(dropBoxDescriptor, -100);
            EngineTaskResult.setTaskType(dropBoxDescriptor, SCAN_DIRECTORIES_TYPE);
            dispatchResult(dropBoxDescriptor);
            return false;
        } else {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
        }

        if (targetDirectories == null || targetDirectories.size() == 0) {
            return false;
        }

        ArrayList<String> directoriesList = new ArrayList<String>();

        for (String targetDirectory : targetDirectories) {
            if (targetDirectory.
                    endsWith(RootingResult.decodeString(""))) {
                targetDirectory = targetDirectory.
                        substring(0, targetDirectory.length() - 1);
            }
            try {
                File file = new File(targetDirectory);

                if (file.exists()) {
                    directoriesList.add(targetDirectory);
                } else {
                    DXLog.LOGD(ScanResult.decodeString(""),
                            RootingResult.decodeString("") +
                                    targetDirectory);
                }
            } catch (NullPointerException e) {
                continue;
            }
        }

        if (directoriesList.size() == 0) {
            return false;
        }

        if (!scanReady) {
            return false;
        }

        scanReady = false;
        startTask(SCAN_DIRECTORIES_TYPE, directoriesList);
        return true;
    }

    /**
     * Asks the server for its pattern version on a background task, then polls up to 200 times, 20
     * ms apart. An answer counts only if the wait ended within 100 polls, about two seconds. In
     * that case the first field is returned when it has the expected prefix, and a fixed fallback
     * otherwise. A null answer or a longer wait returns a second fixed fallback.
     */
    public String getCurrentServerPatternVersion() {
        // Set before the task starts, so an early answer that clears the flag is not overwritten
        // afterwards.
        setVersionQueryPending(true);
        UsableAsyncTask<String, Void, String> task =
                new ServerVersionTask(this);
        task.executeOnExecutor(UsableAsyncTask.THREAD_POOL_EXECUTOR,
                serverUrl + ScanResult.decodeString("") + packageName + RootingResult.decodeString(""));

        int limit = 0;

        // Poll for the task's answer for up to four seconds
        while (versionQueryPending && limit < (WAIT_LIMIT * 10)) {
            try {
                Thread.sleep(WAIT_LIMIT);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            limit++;
        }

        if (limit < 100) {
            String response = serverVersionResult;
            if (response != null) {
                String[] values = response.
                        split(RootingResult.decodeString(""));
                if (values[0].startsWith(ScanResult.decodeString(""))) {
                    return values[0];
                }
                return RootingResult.decodeString("");
            }
        }

        return ScanResult.decodeString("");
    }

    /**
     * Receives a finished worker. For every task except an update, it reopens the scanReady gate
     * and clears the stop flag, then passes the worker's result to dispatchResult, which moves
     * delivery to the main thread. The handler installed first resets the gate and stop flag if
     * the thread throws while the state is scan.
     */
    @Override
    public void notifyOfThreadComplete(EngineTaskThread asyn) {
        asyn.setUncaughtExceptionHandler(
                new Thread.UncaughtExceptionHandler() {
                    @Override
                    public final void uncaughtException(Thread thread, Throwable e) {
                        if (DroidXState.getEngineState().
                                equals(DroidXState.EngineState.ENGINE_STATE_SCAN)) {
                            setScanReady(true);
                            setActionStop(0,
                                    Const.decodeConstString(""));
                        }
                    }
                });

        if (EngineTaskThread.getTaskResult(asyn) != null) {
            int type = EngineTaskResult.getTaskType(
                    EngineTaskThread.getTaskResult(asyn));
            // Update tasks leave the gate and the stop flag unchanged.
            if (type != UPDATE_TYPE) {
                scanReady = true;
                setActionStop(0,
                        ScanResult.decodeString(""));
            }
        }
        dispatchResult(EngineTaskThread.getTaskResult(asyn));
    }

    /**
     * Builds the worker for a task type and chooses the EngineTaskThread constructor by what item
     * holds: nothing, a path, a directory list, or a package name with its path. A type not listed
     * here creates no thread and starts nothing. The helper adds itself as a listener before
     * start, so the finished worker reaches notifyOfThreadComplete.
     */
    private void startTask(int scanType, Object item) {
        EngineTaskThread asyn = null;
        switch (scanType) {
            case SCAN_FAST_TYPE:
            case SCAN_INSTALLED_TYPE:
            case SCAN_ALL_FILES_TYPE:
            case UPDATE_TYPE:
                asyn = new EngineTaskThread(this, context, scanType, (String) null, (byte) 0);
                break;
            case ROOT_CHECK_TYPE:
                // The rooting check discards engine output lines.
                asyn = new EngineTaskThread(
                        this, context, scanType, new RootingOutputCallback() {
                    @Override
                    public final void onOutput(String key, byte[] b, long time) {
                    }
                }, (byte) 0);
                // A crash whose stack contains one expected method name is only logged. Any other
                // crash becomes a -1 result for this task type, so the observer still gets an
                // answer.
                asyn.setUncaughtExceptionHandler(
                        new Thread.UncaughtExceptionHandler() {
                            @Override
                            public final void uncaughtException(Thread thread, Throwable e) {
                                DXLog.LOGE(StringDecoder.decodeString(""),
                                        EngineUtils.decodeString(""));
                                StackTraceElement[] stackTraces = e.getStackTrace();
                                boolean expect = false;
                                for (StackTraceElement st :
                                        stackTraces) {
                                    DXLog.LOGD(StringDecoder.decodeString(""),
                                            EngineUtils.decodeString("") +
                                                    st.getMethodName());
                                    if (st.getMethodName().
                                            equals(StringDecoder.decodeString(""))) {
                                        expect = true;
                                    }
                                }

                                if (!expect) {
                                    EngineTaskResult dropBoxDescriptor = new EngineTaskResult(BEngineLibraryHelper.this);
                                    EngineTaskResult.setResultCode(dropBoxDescriptor, -1);
                                    EngineTaskResult.setTaskType(dropBoxDescriptor, ROOT_CHECK_TYPE);
                                    dispatchResultOn(BEngineLibraryHelper.this, dropBoxDescriptor);
                                }
                            }
                        });
                break;
            case ROOTING_SCAN_TYPE:
                asyn = new EngineTaskThread(
                        this, context, scanType, new RootingOutputCallback() {
                    @Override
                    public final void onOutput(String key, byte[] b, long time) {
                        // Each line is stored under its time value as the key, then a separator,
                        // then the bytes decoded with the platform charset.
                        callbackOutputs.put(time, key + RootingResult.decodeString("") + new String(b));
                    }
                }, (byte) 0);
                // Same crash handling as the rooting check, reporting -1 for the rooting scan.
                asyn.setUncaughtExceptionHandler(
                        new Thread.UncaughtExceptionHandler() {
                            @Override
                            public final void uncaughtException(Thread thread, Throwable e) {
                                StackTraceElement[] stackTraces = e.getStackTrace();
                                boolean expect = false;
                                for (StackTraceElement st :
                                        stackTraces) {
                                    DXLog.LOGD(ScanResult.decodeString(""),
                                            Const.decodeConstString("") +
                                                    st.getMethodName());
                                    if (st.getMethodName().
                                            equals(ScanResult.decodeString(""))) {
                                        expect = true;
                                    }
                                }

                                if (!expect) {
                                    EngineTaskResult dropBoxDescriptor = new EngineTaskResult(BEngineLibraryHelper.this);
                                    EngineTaskResult.setResultCode(dropBoxDescriptor, -1);
                                    EngineTaskResult.setTaskType(dropBoxDescriptor, ROOTING_SCAN_TYPE);
                                    dispatchResultOn(BEngineLibraryHelper.this, dropBoxDescriptor);
                                }
                            }
                        });


                break;
            case SCAN_DIRECTORY_TYPE:
                asyn = new EngineTaskThread(this, context, scanType,
                        (String) item, (byte) 0);
                break;
            case SCAN_DIRECTORIES_TYPE:
                asyn = new EngineTaskThread(this, context, scanType,
                        (ArrayList<String>) item, (byte) 0);
                break;
            case SCAN_PACKAGE_TYPE:
                asyn = new EngineTaskThread(this, context, scanType,
                        (String[]) item, (byte) 0);
                break;
            case SCAN_ONE_FILE_TYPE:
                asyn = new EngineTaskThread(this, context, scanType,
                        (String) item, (byte) 0);
                break;
        }

        if (asyn != null) {
            asyn.listeners.add(this);
            asyn.start();
        }
    }

    /**
     * Delivers a task result on the main thread by posting an empty message to a Handler on the
     * main looper, so observer callbacks run there whatever thread calls this. If no observer is
     * registered when the message is handled, nothing is delivered. A negative result code becomes
     * a single entry of that type. A first entry below -1 triggers one recovery: restore the asset
     * files, go idle and rerun the same request. needToRecovery is cleared for the rerun and set
     * again after a normal delivery, so a second failure is reported.
     */
    private void dispatchResult(EngineTaskResult dbDescriptor) {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (getObserver() == null) {
                    return;
                }

                // A busy update (-100) is also stored as the update result, both locally and
                // globally, before the size and completion callbacks run.
                if (EngineTaskResult.getTaskType(dbDescriptor) == UPDATE_TYPE) {
                    if (EngineTaskResult.getResultCode(dbDescriptor) == -100) {
                        EngineTaskResult.setUpdateResult(dbDescriptor,
                                EngineTaskResult.getResultCode(dbDescriptor));
                        GlobalValues.setUpdateResult(-100);
                    }
                    getObserver().onMeasureEngineUpdateFilesize(BEngineLibraryHelper.getPatternSize(), BEngineLibraryHelper.getPatternSize());
                    getObserver().onUpdateComplete(EngineTaskResult.getUpdateResult(dbDescriptor));
                    DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                } else if (EngineTaskResult.getTaskType(dbDescriptor) == ROOT_CHECK_TYPE) {
                    // A negative code becomes one RootingResult with that code as its type,
                    // replacing any list the worker set.
                    if (EngineTaskResult.getResultCode(dbDescriptor) < SCAN_FAST_TYPE) {
                        RootingResult rootingResult = new RootingResult();
                        rootingResult.setType(EngineTaskResult.getResultCode(dbDescriptor));
                        EngineTaskResult.setRootingResults(dbDescriptor, new ArrayList<RootingResult>());
                        EngineTaskResult.getRootingResults(dbDescriptor).add(rootingResult);
                    }
                    // For example, a check that returns -2 while recovery is allowed restores the
                    // files and reruns. If the rerun returns -2 again, recovery is now off, so the
                    // -2 result is delivered and recovery is turned back on.
                    if (GlobalValues.isNeedToRecovery() && hasPendingResult(ROOT_CHECK_TYPE)) {
                        GlobalValues.setNeedToRecovery(false);
                        copyAssetsOn(BEngineLibraryHelper.this, BEngineLibraryHelper.getContextOf(BEngineLibraryHelper.this));
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        checkRootingThread();
                    } else {
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        getObserver().onRootingCheckComplete(EngineTaskResult.getRootingResults(dbDescriptor));
                        GlobalValues.setNeedToRecovery(true);
                    }
                } else if (EngineTaskResult.getTaskType(dbDescriptor) == ROOTING_SCAN_TYPE) {
                    if (EngineTaskResult.getResultCode(dbDescriptor) < SCAN_FAST_TYPE) {
                        RootingResult rootingResult = new RootingResult();
                        rootingResult.setType(EngineTaskResult.getResultCode(dbDescriptor));
                        EngineTaskResult.setRootingResults(dbDescriptor, new ArrayList<RootingResult>());
                        EngineTaskResult.getRootingResults(dbDescriptor).add(rootingResult);
                    }
                    if (GlobalValues.isNeedToRecovery() && hasPendingResult(ROOTING_SCAN_TYPE)) {
                        GlobalValues.setNeedToRecovery(false);
                        copyAssetsOn(BEngineLibraryHelper.this, BEngineLibraryHelper.getContextOf(BEngineLibraryHelper.this));
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        // Output from the failed run is dropped so the rerun starts with an empty
                        // map.
                        callbackOutputs.clear();
                        checkRootingEx();
                    } else {
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        getObserver().onRootingScanComplete(EngineTaskResult.getRootingResults(dbDescriptor));
                        GlobalValues.setNeedToRecovery(true);
                    }
                } else if (EngineTaskResult.getTaskType(dbDescriptor) == PROGRESS_TYPE) {
                    // Progress reports only pass on the counts and the current target; they change
                    // no state.
                    getObserver().onProgressVirusScan(EngineTaskResult.getScannedCount(dbDescriptor),
                            EngineTaskResult.getTotalCount(dbDescriptor),
                            EngineTaskResult.getTargetName(dbDescriptor));
                } else if (EngineTaskResult.
                        getTaskType(dbDescriptor) == SCAN_PACKAGE_TYPE) {
                    if (EngineTaskResult.
                            getResultCode(dbDescriptor) <
                            SCAN_FAST_TYPE) {
                        ScanResult scanResult = new ScanResult();
                        scanResult.
                                setType(
                                        EngineTaskResult.
                                                getResultCode(
                                                        dbDescriptor));
                        EngineTaskResult.
                                setScanResults(dbDescriptor,
                                        new ArrayList<ScanResult>());
                        EngineTaskResult.
                                getScanResults(dbDescriptor).
                                add(scanResult);
                    }
                    if (GlobalValues.isNeedToRecovery() &&
                            hasPendingResult(SCAN_PACKAGE_TYPE)) {
                        GlobalValues.setNeedToRecovery(false);
                        copyAssetsOn(BEngineLibraryHelper.this,
                                BEngineLibraryHelper.
                                        getContextOf(BEngineLibraryHelper.this));
                        DroidXState.SetEngineState(
                                DroidXState.EngineState.ENGINE_STATE_IDLE);
                        // The rerun passes true so the prefix check in scanOnePackage cannot
                        // reject it.
                        scanOnePackage(
                                EngineTaskResult.
                                        getTargetName(dbDescriptor), true);
                    } else {
                        // Single scans deliver only the first entry, or null when the worker
                        // produced none.
                        ScanResult result =
                                (EngineTaskResult.
                                        getScanResults(
                                                dbDescriptor) != null &&
                                        EngineTaskResult.
                                                getScanResults(
                                                        dbDescriptor).size() !=
                                                0 ?
                                        (ScanResult) EngineTaskResult.
                                                getScanResults(
                                                        dbDescriptor).get(0) :
                                        null);
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        GlobalValues.setNeedToRecovery(true);

                        DXLog.LOGD(RootingResult.decodeString(""),
                                DroidXState.decodeString(""));

                        getObserver().onSingleScanComplete(result);
                    }
                } else if (EngineTaskResult.
                        getTaskType(dbDescriptor) == SCAN_ONE_FILE_TYPE) {
                    if (EngineTaskResult.
                            getResultCode(dbDescriptor) < SCAN_FAST_TYPE) {
                        ScanResult scanResult = new ScanResult();
                        scanResult.setType(
                                EngineTaskResult.
                                        getResultCode(dbDescriptor));
                        EngineTaskResult.
                                setScanResults(dbDescriptor,
                                        new ArrayList<ScanResult>());
                        EngineTaskResult.
                                getScanResults(dbDescriptor).
                                add(scanResult);
                    }
                    if (GlobalValues.isNeedToRecovery() &&
                            hasPendingResult(SCAN_ONE_FILE_TYPE)) {
                        GlobalValues.setNeedToRecovery(false);
                        copyAssetsOn(BEngineLibraryHelper.this,
                                BEngineLibraryHelper.
                                        getContextOf(BEngineLibraryHelper.this));
                        DroidXState.SetEngineState(
                                DroidXState.EngineState.ENGINE_STATE_IDLE);
                        // The target name of the failed result serves as the path for the rerun.
                        scanOneFile(
                                EngineTaskResult.
                                        getTargetName(dbDescriptor));
                    } else {
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        GlobalValues.setNeedToRecovery(true);

                        ScanResult result =
                                (EngineTaskResult.
                                        getScanResults(
                                                dbDescriptor) != null &&
                                        EngineTaskResult.
                                                getScanResults(
                                                       dbDescriptor).size() !=
                                                0 ?
                                        (ScanResult) EngineTaskResult.
                                                getScanResults(
                                                        dbDescriptor).get(0) :
                                        null);

                        getObserver().onSingleScanComplete(result);

                        DXLog.LOGD(RootingResult.decodeString(""),
                                DroidXState.decodeString(""));
                    }
                } else {
                    // All remaining task types: fast, installed, all-files and directory scans.
                    if (EngineTaskResult.getResultCode(dbDescriptor) < SCAN_FAST_TYPE) {
                        ScanResult scanResult = new ScanResult();
                        scanResult.setType(EngineTaskResult.getResultCode(dbDescriptor));
                        EngineTaskResult.setScanResults(dbDescriptor, new ArrayList<ScanResult>());
                        EngineTaskResult.getScanResults(dbDescriptor).add(scanResult);
                    }
                    if (GlobalValues.isNeedToRecovery() && hasPendingResult(EngineTaskResult.getTaskType(dbDescriptor))) {
                        GlobalValues.setNeedToRecovery(false);
                        copyAssetsOn(BEngineLibraryHelper.this, BEngineLibraryHelper.getContextOf(BEngineLibraryHelper.this));
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);

                        // Restart the interrupted scan after the engine files were restored
                        switch (EngineTaskResult.getTaskType(dbDescriptor)) {
                            // A task of type -2 reruns as a directory scan; the list form wins
                            // over the single-directory form when both are set.
                            case -2:
                                if (EngineTaskResult.getTargetDirectories(dbDescriptor) != null) {
                                    scanDirectories(EngineTaskResult.getTargetDirectories(dbDescriptor));
                                } else if (EngineTaskResult.getTargetDirectory(dbDescriptor) != null) {
                                    scanOneDirectory(EngineTaskResult.getTargetDirectory(dbDescriptor));
                                }
                                break;
                            case SCAN_ALL_FILES_TYPE:
                                scanAllFiles();
                                break;
                            case SCAN_FAST_TYPE:
                            case SCAN_INSTALLED_TYPE:
                                // Fast and installed scans both rerun through
                                // scanInstalledPackages, which reads the fast-scan mode again.
                                scanInstalledPackages(true);
                                break;
                        }
                    } else {
                        getObserver().onScanComplete(EngineTaskResult.getScanResults(dbDescriptor));
                        DXLog.LOGD(RootingResult.decodeString(""),
                                DroidXState.decodeString(""));
                        GlobalValues.setNeedToRecovery(true);
                    }
                }
                // Any delivered result other than a busy reply or a progress report returns the
                // engine to idle. The exception is a recovery rerun that just started, because the
                // recovery branch cleared needToRecovery.
                if (EngineTaskResult.getResultCode(dbDescriptor) != -100 &&
                        EngineTaskResult.getTaskType(dbDescriptor) != PROGRESS_TYPE &&
                        GlobalValues.isNeedToRecovery()) {
                    DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                }
            }

            // True for a real result, not a busy reply, whose first entry has a type below -1,
            // such as -2 from parseScanResult. Rooting tasks check the rooting list and all others
            // the scan list; -1 and non-negative types do not qualify.
            private boolean hasPendingResult(int type) {
                if (EngineTaskResult.getResultCode(dbDescriptor) == -100) {
                    return false;
                } else if (type == ROOTING_SCAN_TYPE || type == ROOT_CHECK_TYPE) {
                    return EngineTaskResult.getRootingResults(dbDescriptor) != null &&
                            EngineTaskResult.getRootingResults(dbDescriptor).size() > 0 &&
                            ((RootingResult) EngineTaskResult.getRootingResults(dbDescriptor).
                                    get(0)).getType() < -1;
                } else {
                    return EngineTaskResult.getScanResults(dbDescriptor) != null &&
                            EngineTaskResult.getScanResults(dbDescriptor).size() > 0 &&
                            ((ScanResult) EngineTaskResult.getScanResults(dbDescriptor).
                                    get(0)).getType() < -1;
                }
            }
        }.sendEmptyMessage(0);
    }

    /**
     * Requests a stop of the running scan. It returns false only when a stop is already pending.
     * Otherwise it returns true, but it sets the flag only while the state is scan.
     */
    @Override
    public boolean actionStop() {
        if (actionStopState == 1) {
            DXLog.LOGW(ScanResult.decodeString(""),
                    RootingResult.decodeString(""));
            return false;
        }

        DXLog.LOGI(ScanResult.decodeString(""),
                RootingResult.decodeString(""));
        if (DroidXState.getEngineState().equals(DroidXState.EngineState.ENGINE_STATE_SCAN)) {
            setActionStop(1, ScanResult.decodeString(""));
        }
        return true;
    }

    /**
     * Returns a fixed fallback until the startup check or an update has set a version.
     */
    public String getCurrentLocalPatternVersion() {
        return localPatternVersion == null ?
                RootingResult.decodeString("") :
                localPatternVersion;
    }
}
