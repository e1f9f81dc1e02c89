/*
 * Coordinates a native scanning engine (BEngineJNI). It loads and initializes the engine, replaces
 * outdated pattern files with bundled assets, and runs scans, rooting checks and pattern updates
 * on EngineActionThread workers. Public entry points check DroidXState and the static scanReady
 * flag, set the engine state, and pass a typed argument to startAction. startAction starts a
 * thread that reports back through notifyOfThreadComplete. Completions posted as ResultMessage
 * objects go through postResultMessage, which runs on the main looper, notifies the shared
 * EngineResultObserver list, and on a failed result restores the assets and retries once.
 * registerObserver must run first, because it stores the Context the other paths read; much of the
 * state is static, so all helpers share observers, flags and the pattern version.
 */
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import java.util.Iterator;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.UsableAsyncTask;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.provide.Const;

import internal.EngineActionThread;
import internal.EngineEnvironment;
import internal.GetCurrentVersionTask;
import internal.LogLineCallback;
import internal.ResultMessage;
import internal.ThreadCompleteListener;

/**
 * it manages calling bengine functions and synchronizing them
 */
public class BEngineHelper implements ThreadCompleteListener<EngineActionThread> {
    /**
     * Fallback build number that initUpdateParams restores on every registration; it is passed
     * unchanged to BEngineJNI.UpdateEngine.
     */
    private static final int defaultBuildNumber = 443;

    /**
     * Time limit in seconds handed to BEngineJNI.UpdateEngine. The default of 8 holds only until
     * initUpdateParams converts GlobalValues.getUpdateMaxTime() from milliseconds; for example,
     * 15500 becomes 15 by integer division.
     */
    private int timeoutSeconds = 8;
    private String packageName = Const.decode("");
    private int buildNumber = defaultBuildNumber;
    private String serverPrefix = ScanResult.decode("");
    private String patternDir = ScanResult.decode("");

    private Context context;
    /**
     * Scan mode read from GlobalValues when an installed-package scan starts: 0 selects
     * actionFastScanInstalled and any other value selects actionScanInstalled.
     */
    private int fastscanMode = 0;
    /**
     * Static gate that lets only one scan start at a time across all helpers. Scan entry points
     * clear it before starting a thread, and notifyOfThreadComplete or actionStop set it back to
     * true.
     */
    private static boolean scanReady = true;
    public static boolean bRunningAsynctask;
    /**
     * Set from initResultCode at the end of initializeEngine and cleared when asset copying fails.
     * While it is false, initEngine loads the native library again before initializing.
     */
    private static boolean initSuccess = false;
    /**
     * 1 once actionStop has marked a stop, 0 otherwise. notifyOfThreadComplete resets it, and a
     * second actionStop while it is 1 is refused.
     */
    private static int actionState = 0;
    /**
     * Size reported by BEngineJNI.MeasurePatternSize after the last update; postResultMessage
     * passes it to observers as both arguments of onMeasureEngineUpdateFilesize.
     */
    private static int patternSize = 0;
    /**
     * Exposed through getMaxRetries; no method in this class reads it directly.
     */
    private int maxRetries = 2;
    /**
     * Observer list shared by every helper. registerObserver replaces an earlier entry with the
     * same package name, and each result is broadcast to all entries.
     */
    private static ArrayList<EngineResultObserver> observers = new ArrayList<>();
    /**
     * Code of the action in progress, shared by all helpers and reset to 0 when an action ends.
     * Overloads taking a package name store the code they report to observers here before
     * delegating.
     */
    private static int runningAction;
    /**
     * Action codes passed to startAction and carried in ResultMessage; postResultMessage branches
     * on them. Codes 3 and 6 are reported to observers as literals by the scanOneDirectory and
     * scanAllFiles overloads.
     */
    private static final int actionFastScanInstalled = 0;
    private static final int actionScanPackage = 1;
    private static final int actionScanFile = 2;
    private static final int actionScanDirectory = 4;
    private static final int actionScanDirectories = 5;
    private static final int actionScanAll = 7;
    private static final int actionScanInstalled = 8;
    private static final int actionCheckRootingThread = 9;
    private static final int actionUpdateEngine = 10;
    private static final int actionCheckRootingEx = 11;
    private static final int actionVirusScanProgress = 12;
    private static final int actionScanPackageInfo = 13;
    private static final int actionScanFileName = 14;
    /**
     * Besides naming a code, this value bounds the wait loop in initEngine at 16 polls.
     */
    private static final int actionUnused = 16;
    /**
     * Outcome of initialization given to onInitializeComplete: 0 or below counts as success, 100
     * marks a failed library load, 101 an unusable pattern directory and 102 a failed asset copy.
     */
    private static int initResultCode = 0;

    /**
     * Raised by getCurrentServerPatternVersion while it waits for GetCurrentVersionTask. It polls
     * this flag, which setServerVersionPending and notifyOfThreadComplete overwrite.
     */
    private static boolean serverVersionPending = false;
    /**
     * Raw server reply stored through setServerVersionResult; getCurrentServerPatternVersion
     * splits it and keeps only the first field.
     */
    private static String serverVersionResult = null;
    /**
     * Installed pattern version, set by initializeEngine and updateInstalledPattern; it stays null
     * until the first initialization.
     */
    private static String localPatternVersion;

    /**
     * Lines collected during the extended rooting check, keyed by log type, so a later line of the
     * same type replaces an earlier one. The map is cleared before a retry.
     */
    private HashMap<Long, String> logLines = new HashMap<>();

    private static final String emptyValue = ScanResult.decode("");
    private static final String versionSeparator = Const.decode("");

    /**
     * Resets the update parameters for the registering package. serverPrefix and buildNumber are
     * restored on each call, so values set for an earlier package do not carry over.
     */
    private void initUpdateParams(String packagename) {
        serverPrefix = Const.decode("");
        buildNumber = defaultBuildNumber;
        packageName = packagename;

        timeoutSeconds = GlobalValues.getUpdateMaxTime() / 1000;
    }

    /**
     * Returns 0 for a null, empty or '*'-prefixed update reply, which is the same failure test
     * that updateInstalledPattern uses; otherwise it asks the native engine for the size.
     */
    private int measurePatternSize(Context context, String result) {
        int size = 0;
        if (result != null && result.length() > 0 && (result.charAt(0) != '*')) {
            size = BEngineJNI.MeasurePatternSize(0);
        }

        return size;
    }

    /**
     * Reads the installed pattern and engine versions, replaces outdated patterns from the assets,
     * records the version and tells every observer that initialization is done. It runs under the
     * helper's monitor, so two initializations on the same instance cannot overlap.
     */
    private void initializeEngine() {
        synchronized (this) {
            actionState = 0;

            String result = BEngineJNI.GetVersion(patternDir, 0);

            String embeddedV = readAssetVersion(context);

            String[] versions = null;
            String embeddedEngV = "";
            // A reply longer than 11 characters is taken to carry two fields: the first is the
            // pattern version and the second the engine version. Shorter replies are kept whole as
            // the pattern version.
            if (result.length() > 11) {
                versions = result.split(Const.decode(""));
                if (versions.length > 1) {
                    embeddedEngV = versions[1];
                    result = versions[0];
                }
            }
            // Empty strings, as returned by a failed asset read, leave the previous global values
            // in place.
            if (embeddedV.length() != 0) {
                GlobalValues.setEmbeddedPatternVersion(embeddedV);
            }
            if(embeddedEngV.length() != 0) {
                GlobalValues.setEngineVersion(embeddedEngV);
            }

            DXLog.LOGD(ScanResult.decode(""), Const.decode("") + result);
            DXLog.LOGD(ScanResult.decode(""), Const.decode("") + embeddedV);
            DXLog.LOGD(ScanResult.decode(""), Const.decode("") + embeddedEngV);

            // Stays 0 when the first 8 characters are not a number or the reply is shorter than 8,
            // which forces the replacement branch below. A reply starting with 20300000 parses to
            // that value and skips the copy, while 20100000 triggers it.
            int resultVerValue = 0;
            try {
                resultVerValue = Integer.parseInt(result.substring(0, 8));
            } catch (Exception ex) {

            }

            // patterns older than this version are replaced by the bundled assets
            if (resultVerValue < 20220222) {
                DXLog.LOGD(ScanResult.decode(""), resultVerValue + Const.decode(""));
                // Reset before copying, so a copy failure (which sets 102) is the only thing that
                // changes the outcome in this branch.
                initResultCode = 0;
                copyAssetsToDataDir(context);

                // The version is read again because the copied asset files replaced the ones just
                // measured.
                result = BEngineJNI.GetVersion(patternDir, 0);
                if (result.length() > 11) {
                    versions = result.split(ScanResult.decode(""));
                    if (versions.length > 1) {
                        result = versions[0];
                    }
                }
            }

            localPatternVersion = result;
            DXLog.LOGD(Const.decode(""), ScanResult.decode("") + localPatternVersion);

            // Codes 0 and below count as success. A code of 101 left by an earlier initEngine call
            // keeps initSuccess false unless the copy branch above reset the code.
            initSuccess = (initResultCode <= 0) ? true : false;

            DXLog.LOGD(Const.decode(""), ScanResult.decode(""));
            for (EngineResultObserver observer : observers) {
                observer.onInitializeComplete(initResultCode);
            }
            // Clears the running action and returns the engine to idle, ending the INIT state set
            // by initEngine.
            runningAction = 0;
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
        }
    }

    /**
     * Builds the bundled pattern version from the header of one asset file. Bytes 4 to 7 are read
     * as a little-endian int, and its decimal form is split after eight digits; for example,
     * 1234567890 becomes "12345678", a constant separator and "90". Returns an empty string when
     * the asset cannot be opened.
     */
    private String readAssetVersion(Context context) {
        String gzVersion = "";
        byte[] header = new byte[1024];

        InputStream rawIs = null;

        try {
            rawIs = context.getAssets().open(Const.decode(""));
            if(rawIs != null) {
                // With fewer than 4 bytes read, gzVersion stays empty and the substring below
                // throws. A number with fewer than 10 digits also throws IndexOutOfBoundsException
                // there, and the catch leaves the unsplit decimal string as the result.
                if (rawIs.read(header) >= 4) {
                    gzVersion = String.valueOf(ByteBuffer.wrap(header, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getInt());
                }
                gzVersion = gzVersion.substring(0, 8) + ScanResult.decode("") + gzVersion.substring(8, 10);
            }
        } catch (IndexOutOfBoundsException | IOException | NullPointerException e) {
            DXLog.LOGE(Const.decode(""), Arrays.toString(e.getStackTrace()));
        } finally {
            // A close failure is only printed and does not change the returned version.
            if(rawIs != null) {
                try {
                    rawIs.close();
                } catch ( IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return gzVersion;
    }

    /**
     * Starts initialization for a newly registered observer. It waits for running engine work,
     * marks the update action as running, then either loads the native library or re-initializes
     * and checks the pattern directory. It returns at once when an update is already running.
     */
    private void initEngine(Context context, EngineResultObserver engineResultObserver) {
        this.context = context;
        // Update parameters are reset even when the early return below is taken.
        initUpdateParams(engineResultObserver.getPackagename());

        if (actionUpdateEngine == runningAction) {
            return;
        }

        // Polls DroidXState every 200 ms and gives up after 16 polls, about 3.2 seconds, then
        // continues whether or not the other work has finished.
        for (int i = 0; i != actionUnused; i++) {
            if (!DroidXState.IsRunning()) {
                break;
            }

            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Claims the update action, so a registration arriving during initialization takes the
        // early return above.
        runningAction = actionUpdateEngine;
        engineResultObserver.startEngineAction(actionUpdateEngine);

        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_INIT);

        if (ServiceCallbackController.getServiceCallback() != null) {
            ServiceCallbackController.getServiceCallback();
        }

        if (!initSuccess) {
            boolean binit = BEngineJNI.LoadLibrary(this.context);
            // The data directory prefix is the files directory path cut at the first occurrence of
            // a constant followed by the package name. If that text is absent, indexOf gives -1
            // and substring throws StringIndexOutOfBoundsException.
            BEngineJNI.SetDataDirPreFix(context.getFilesDir().getAbsolutePath().substring(0,
                    context.getFilesDir().getAbsolutePath().indexOf(
                            ScanResult.decode("") + context.getPackageName())));
            // initializeEngine runs before the load result is checked, so after a failed load
            // observers first get its code and then code 100 below.
            initializeEngine();
            if (!binit) {
                for (EngineResultObserver observer : observers) {
                    observer.onInitializeComplete(100);
                }
                runningAction = 0;
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                return;
            }
        } else {
            // The library is already loaded here, so only the versions and assets are refreshed
            // before the directory check.
            initializeEngine();

            // pre-verifying
            boolean noError = verifyPatternDir();
            // An unreadable or unwritable directory or file overrides the code that
            // initializeEngine reported with 101, so observers receive a second
            // onInitializeComplete.
            if (!noError) {
                initResultCode = 101;

                for (EngineResultObserver observer : observers) {
                    observer.onInitializeComplete(initResultCode);
                }
                runningAction = 0;
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            }
        }
    }

    /**
     * Each new helper resets the shared engine state to idle and the shared running action to 0,
     * which also affects helpers already in use.
     */
    public BEngineHelper() {
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
        runningAction = actionFastScanInstalled;
    }

    /**
     * Deletes the direct children of file, then the directory itself if the last child deletion
     * succeeded. A directory with no children keeps success false and is left in place. An
     * existing plain file makes listFiles return null; the resulting exception is caught and false
     * is returned.
     */
    private boolean deleteRecursively(File file) {
        boolean success = false;
        try {
            if (file.exists()) {
                File[] contents = file.listFiles();
                for (File ff : contents) {
                    success = ff.delete();
                }
                if (success && file.isDirectory()) {
                    success = file.delete();
                }
            }
        } catch (Exception e) {
            success = false;
            DXLog.LOGD(Const.decode(""), ScanResult.decode(""));
        }

        return success;
    }

    /**
     * Copies in 1 KB chunks until end of stream. Neither stream is closed, so the caller owns
     * both.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        final byte[] buffer = new byte[1024];
        int size;
        while ((size = in.read(buffer)) != -1) {
            out.write(buffer, 0, size);
        }
    }

    /**
     * Copies every file in one asset folder into a folder under the app's data directory,
     * overwriting same-named files. If the target folder is missing, it is created and the method
     * returns without copying. A failure on one file stops the loop before later files and sets
     * initResultCode to 102 with initSuccess false. A failure outside the loop also clears the
     * folder through deleteRecursively.
     */
    private void copyAssetsToDataDir(Context context) {
        File dir = null;
        try {
            AssetManager am = context.getAssets();
            String files[] = am.list(ScanResult.decode(""));

            dir = new File(context.getApplicationInfo().dataDir + Const.decode(""));
            if (!dir.exists()) {
                dir.mkdir();
                return;
            }

            for (int i = 0; i < files.length; i++) {
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = am.open(ScanResult.decode("") + files[i]);
                    os = new FileOutputStream(context.getApplicationInfo().dataDir +
                            Const.decode("") + files[i]);
                    copyStream(is, os);
                    os.flush();
                } catch (Exception e) {
                    DXLog.LOGE(Const.decode(""), e.getMessage());
                    initSuccess = false;
                    initResultCode = 102;
                    return;
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (os != null)
                            os.close();

                    } catch (IOException e) {
                        DXLog.LOGE(ScanResult.decode(""), e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            initSuccess = false;
            DXLog.LOGE(ScanResult.decode(""), e.getMessage());
            if (dir != null) {
                deleteRecursively(dir);
            }
            initResultCode = 102;
        }
    }

    public void passExtraIntArrayValueToObserver(int type, String packageName, int[] data) {
        for (EngineResultObserver observer : observers) {
            observer.onReceiveExtraIntArrayValue(type, packageName, data);
        }
    }

    /**
     * Sets actionState to 1, which other code can read through getActionState, and reopens
     * scanReady. It does not touch the worker thread, and it returns false when a stop is already
     * marked.
     */
    public boolean actionStop() {
        if (actionState == 1) {
            DXLog.LOGW(Const.decode(""), ScanResult.decode(""));
            return false;
        }

        DXLog.LOGI(Const.decode(""), ScanResult.decode(""));

        scanReady = true;
        actionState = 1;
        return true;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * Replaces an observer registered under the same package name, appends the new one, then
     * initializes the engine. This is where context is first set, so it must precede calls that
     * use it.
     */
    public void registerObserver(Context context, EngineResultObserver engineResultObserver) {
        for (Iterator<EngineResultObserver> i = observers.iterator(); i.hasNext(); ) {
            EngineResultObserver item = i.next();
            if (engineResultObserver.getPackagename().equals(item.getPackagename())) {
                i.remove();
                break;
            }
        }
        observers.add(engineResultObserver);

        initEngine(context, engineResultObserver);
    }

    /**
     * Removes only the first observer whose package name matches.
     */
    public void removeObserver(String packageName) {
        for (Iterator<EngineResultObserver> i = observers.iterator(); i.hasNext(); ) {
            EngineResultObserver item = i.next();
            if (packageName.equals(item.getPackagename())) {
                i.remove();
                break;
            }
        }
    }

    /**
     * Removes by object equality rather than by package name.
     */
    public void removeObserver(EngineResultObserver engineResultObserver) {
        observers.remove(engineResultObserver);
    }

    /**
     * Returns true when the pattern folder is missing, or when it is a readable, writable
     * directory whose direct children are all readable and writable. It needs the context stored
     * by registerObserver.
     */
    public boolean verifyPatternDir() {
        boolean result = false;

        File dir = new File(context.getApplicationInfo().dataDir + Const.decode(""));
        if (dir.exists()) {
            if (dir.canRead() && dir.canWrite() && dir.isDirectory()) {
                File[] files = dir.listFiles();

                for (File tf : files) {
                    if (!tf.canRead() || !tf.canWrite()) {
                        return result;
                    }
                }
                result = true;
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Tells the first observer registered under packagename that action 7 is starting, stores
     * packagename for the native update, then runs the update.
     */
    public boolean updateEngine(String packagename) {
        for (EngineResultObserver observer : observers) {
            if (packagename.equals(observer.getPackagename())) {
                runningAction = actionScanAll;
                observer.startEngineAction(actionScanAll);
                break;
            }
        }

        packageName = packagename;
        return updateEngine();
    }

    /**
     * When the engine is busy, posts a -100 result for the update action, which the handler passes
     * to every observer as the update result. Otherwise it enters the UPDATE state and starts the
     * update thread. Returns whether a thread was started.
     */
    public boolean updateEngine() {
        if (DroidXState.IsRunning()) {
            ResultMessage msg = new ResultMessage(this);
            ResultMessage.setResultCode(msg, -100);
            ResultMessage.setAction(msg, actionUpdateEngine);
            postResultMessage(msg);
            return false;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_UPDATE);

        startAction(actionUpdateEngine, null);

        return true;
    }

    /**
     * A busy engine gets a posted -100 result and false. Otherwise scanReady keeps a second scan
     * from starting until notifyOfThreadComplete or actionStop reopens it.
     */
    public boolean scanAllFiles() {
        if (DroidXState.IsRunning()) {
            ResultMessage msg = new ResultMessage(this);
            ResultMessage.setResultCode(msg, -100);
            ResultMessage.setAction(msg, actionScanAll);
            postResultMessage(msg);
            return false;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);

        if (scanReady == false)
            return false;
        scanReady = false;

        startAction(actionScanAll, null);

        return true;
    }

    /**
     * Reports code 6 to the matching observer, then runs the plain full scan.
     */
    public boolean scanAllFiles(String packagename) {
        for (EngineResultObserver observer : observers) {
            if (packagename.equals(observer.getPackagename())) {
                runningAction = 6;
                observer.startEngineAction(6);
                break;
            }
        }

        return scanAllFiles();
    }

    /**
     * Chooses the fast or full installed-package action from GlobalValues.getFastscanMode() at
     * call time, after passing the busy and scanReady checks.
     */
    public boolean scanInstalledPackages(boolean systemScan) {
        if (DroidXState.IsRunning()) {
            DXLog.LOGT(Const.decode(""), ScanResult.decode("") + DroidXState.getEngineState().name());
            ResultMessage msg = new ResultMessage(this);
            ResultMessage.setResultCode(msg, -100);
            // fastscanMode here still holds the value from the last started scan, because it is
            // refreshed only after the checks below.
            ResultMessage.setAction(msg, fastscanMode == 0 ? actionFastScanInstalled : actionScanInstalled);
            postResultMessage(msg);
            return false;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);

        if (scanReady == false)
            return false;
        scanReady = false;

        fastscanMode = GlobalValues.getFastscanMode();

        DXLog.LOGT(Const.decode(""), ScanResult.decode("") + fastscanMode);

        if (fastscanMode == 0) {
            startAction(actionFastScanInstalled, null);
        } else {
            startAction(actionScanInstalled, null);
        }

        return true;
    }

    /**
     * Reports actionScanDirectories to the matching observer, then delegates to the
     * installed-package scan.
     */
    public boolean scanInstalledPackages(String packagename, boolean scanSystem) {
        DXLog.LOGT(Const.decode(""), ScanResult.decode("") + packagename);

        for (EngineResultObserver observer : observers) {
            if (packagename.equals(observer.getPackagename())) {
                runningAction = actionScanDirectories;
                observer.startEngineAction(actionScanDirectories);
                break;
            }
        }
        return scanInstalledPackages(scanSystem);
    }

    /**
     * Scans one file by path. A busy engine is reported synchronously through onSingleScanComplete
     * with a result of type -100 instead of a posted message, and this path does not use the
     * scanReady gate.
     */
    public void scanOneFile(String filePath) {
        if (DroidXState.IsRunning()) {
            ScanResult result = new ScanResult();
            result.setType(-100);
            for (EngineResultObserver observer : observers) {
                observer.onSingleScanComplete(result);
            }
            runningAction = 0;
            return;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);

        startAction(actionScanFileName, filePath);
    }

        /**
         * Scans one existing directory. Returns false without starting a thread for a null path, a
         * missing path, a plain file or a closed scanReady gate.
         */
        public boolean scanOneDirectory(String dirPath) {
            if (DroidXState.IsRunning()) {
                ResultMessage msg = new ResultMessage(this);
                ResultMessage.setResultCode(msg, -100);
                ResultMessage.setAction(msg, actionScanDirectory);
                postResultMessage(msg);
                return false;
            }
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);

            if (dirPath == null) {
                return false;
            }

            File file = new File(dirPath);
            if (!file.exists()) {
                return false;
            }
            if (file.isDirectory() == false) {
                return false;
            }
            if (scanReady == false) {
                return false;
            }
            scanReady = false;

            startAction(actionScanDirectory, dirPath);

            return true;
        }

    /**
     * Scans several directories at once. A path ending with a fixed suffix loses its last
     * character, and paths that do not exist are logged and dropped. If no path remains, or
     * scanReady is closed, no thread starts and false is returned; given two paths where only one
     * exists, only that one is scanned.
     */
    public boolean scanDirectories(ArrayList<String> dirPaths) {
        if (DroidXState.IsRunning()) {
            ResultMessage msg = new ResultMessage(this);
            ResultMessage.setResultCode(msg, -100);
            ResultMessage.setAction(msg, actionScanDirectories);
            postResultMessage(msg);
            return false;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);

        if (dirPaths == null || dirPaths.size() == 0) {
            return false;
        }

        ArrayList<String> realPaths = new ArrayList<>();

        for (String path : dirPaths) {
            if (path.endsWith(ScanResult.decode(""))) {
                path = path.substring(0, path.length() - 1);
            }

            try {
                File file = new File(path);
                if (!file.exists()) {
                    DXLog.LOGD(Const.decode(""), ScanResult.decode("") + path);
                    continue;
                } else {
                    realPaths.add(path);
                }

            } catch (NullPointerException ignored) {
            }
        }

        if (realPaths.size() == 0) {
            return false;
        }

        if (scanReady == false) {
            return false;
        }
        scanReady = false;

        startAction(actionScanDirectories, realPaths);

        return true;
    }

    /**
     * Reports code 3 to the matching observer, then delegates.
     */
    public boolean scanOneDirectory(String packagename, String dirPath) {
        for (EngineResultObserver observer : observers) {
            if (packagename.equals(observer.getPackagename())) {
                runningAction = 3;
                observer.startEngineAction(3);
                break;
            }
        }
        return scanOneDirectory(dirPath);
    }

    /**
     * Reports actionScanFile to the matching observer, then delegates.
     */
    public void scanOneFile(String packagename, String filePath) {
        for (EngineResultObserver observer : observers) {
            if (packagename.equals(observer.getPackagename())) {
                runningAction = actionScanFile;
                observer.startEngineAction(actionScanFile);
                break;
            }
        }
        scanOneFile(filePath);
    }

    /**
     * Scans the source file (applicationInfo.sourceDir) of one installed package. Each failure
     * before the thread starts sends onSingleScanComplete(null), resets the running action and
     * returns to idle. These failures are: no context, a null name or one equal to a constant, an
     * unknown package, or a source path under a fixed prefix when systemScan is false. Only the
     * busy case sends a -100 result instead.
     */
    public void scanOnePackage(String packageName, boolean systemScan) {
        if (DroidXState.IsRunning()) {
            ScanResult result = new ScanResult();
            result.setType(-100);
            for (EngineResultObserver observer : observers) {
                observer.onSingleScanComplete(result);
            }
            runningAction = 0;
            return;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);

        if (context == null) {
            for (EngineResultObserver observer : observers) {
                observer.onSingleScanComplete(null);
            }
            resetRunningAction();
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        if (packageName == null || Const.decode("").equals(packageName)) {
            DXLog.LOGD(ScanResult.decode(""), Const.decode(""));
            for (EngineResultObserver observer : observers) {
                observer.onSingleScanComplete(null);
            }
            resetRunningAction();
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            DXLog.LOGD(ScanResult.decode(""), Const.decode(""));
            for (EngineResultObserver observer : observers) {
                observer.onSingleScanComplete(null);
            }
            resetRunningAction();
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        String filePath = packageInfo.applicationInfo.sourceDir;
        if (systemScan == false && filePath != null &&
                filePath.startsWith(ScanResult.decode(""))) {
            for (EngineResultObserver observer : observers) {
                observer.onSingleScanComplete(null);
            }
            resetRunningAction();
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        // The thread receives the package name and its source path, in that order.
        String[] objects = {packageName, filePath};

        startAction(actionScanPackageInfo, objects);
    }

    /**
     * Reports actionScanPackage to the observer registered under packagename, then scans
     * targetPackagename.
     */
    public void scanOnePackage(String packagename, String targetPackagename, boolean systemScan) {
        for (EngineResultObserver observer : observers) {
            if (packagename.equals(observer.getPackagename())) {
                runningAction = actionScanPackage;
                observer.startEngineAction(actionScanPackage);
                break;
            }
        }
        scanOnePackage(targetPackagename, systemScan);
    }

    /**
     * Reports code 8 to the matching observer, then starts the basic rooting check.
     */
    public boolean checkRooting(String packagename) {
        for (EngineResultObserver observer : observers) {
            if (packagename.equals(observer.getPackagename())) {
                runningAction = actionScanInstalled;
                observer.startEngineAction(actionScanInstalled);
                break;
            }
        }

        return checkRooting();
    }

    /**
     * Returns false whether or not the check started; the outcome arrives later through the posted
     * result message.
     */
    public boolean checkRooting() {
        checkRootingThread();
        return false;
    }

    /**
     * Reports code 9 to the matching observer, then starts the extended check.
     */
    public boolean checkRootingEx(String packagename) {
        for (EngineResultObserver observer : observers) {
            if (packagename.equals(observer.getPackagename())) {
                runningAction = actionCheckRootingThread;
                observer.startEngineAction(actionCheckRootingThread);
                break;
            }
        }

        return checkRootingEx();
    }

    /**
     * Starts the extended rooting scan in the ROOT_SCAN state. Results posted for this action
     * reach observers through onRootingScanComplete.
     */
    public boolean checkRootingEx() {
        if (DroidXState.IsRunning()) {
            ResultMessage msg = new ResultMessage(this);
            ResultMessage.setResultCode(msg, -100);
            ResultMessage.setAction(msg, actionCheckRootingEx);
            postResultMessage(msg);
            return false;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_ROOT_SCAN);

        startAction(actionCheckRootingEx, null);

        return true;
    }

    /**
     * Starts the basic rooting check in the ROOT_CHECK state. Results posted for this action reach
     * observers through onRootingCheckComplete.
     */
    public void checkRootingThread() {
        if (DroidXState.IsRunning()) {
            ResultMessage msg = new ResultMessage(this);
            ResultMessage.setResultCode(msg, -100);
            ResultMessage.setAction(msg, actionCheckRootingThread);
            postResultMessage(msg);
            return;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_ROOT_CHECK);

        startAction(actionCheckRootingThread, null);
    }

    /**
     * Falls back to a constant string until initializeEngine or updateInstalledPattern has stored
     * a version.
     */
    public String getCurrentLocalPatternVersion() {
        String result;
        if (localPatternVersion == null)
            result = Const.decode("");
        else
            result = localPatternVersion;
        return result;
    }

    /**
     * Blocks the calling thread while GetCurrentVersionTask fetches the server version. The
     * request string is built from serverPrefix, packageName and two constants.
     */
    public String getCurrentServerPatternVersion() {
        String result = "";
        serverVersionPending = true;

        UsableAsyncTask<String, Void, String> task = new GetCurrentVersionTask(this);
        String[] objects = {new String(serverPrefix + ScanResult.decode("") + packageName +
                Const.decode(""))};

        task.executeOnExecutor(UsableAsyncTask.THREAD_POOL_EXECUTOR, objects);

        // wait up to 200 * 20 ms for the task to deliver the server version
        int count = 0;
        while (serverVersionPending) {
            if (count >= 200) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            count++;
        }

        // The reply is used only if the wait ended within 100 polls (about 2 seconds) and a reply
        // was stored. Its first field is kept only when it starts with the expected prefix;
        // otherwise a constant fallback is returned.
        if (count < 100 && serverVersionResult != null) {
            String[] versions = serverVersionResult.split(Const.decode(""));

            if (versions[0].startsWith(ScanResult.decode(""))) {
                result = versions[0];
            } else {
                result = Const.decode("");
            }
        } else {
            result = ScanResult.decode("");
        }
        return result;
    }

    /**
     * Creates the worker thread for an action, with the argument that action needs; each cast
     * expects the type that the matching caller above passes. Codes without a case, such as
     * actionScanPackage, start nothing.
     */
    private void startAction(int action, Object argument) {
        EngineActionThread task = null;

        switch (action) {
            case actionFastScanInstalled:
            case actionScanInstalled:
            case actionScanAll:
            case actionUpdateEngine:
                // These actions take no argument.
                task = new EngineActionThread(this, context, action, null, (byte) 0);
                break;
            case actionScanDirectory:
                String dirPath = (String)argument;
                task = new EngineActionThread(this, context, action, dirPath, (byte) 0);
                break;
            case actionScanDirectories:
                ArrayList dirPaths = (ArrayList)argument;
                task = new EngineActionThread(this, context, action, dirPaths, (byte) 0);
                break;
            case actionScanPackageInfo:
                String[] packageInfos = (String[])argument;
                task = new EngineActionThread(this, context, action, packageInfos, (byte) 0);
                break;
            case actionScanFileName:
                String fileName = (String)argument;
                task = new EngineActionThread(this, context, action, fileName, (byte) 0);
                break;
            case actionCheckRootingThread:
                // Lines logged by the basic rooting check are discarded.
                task = new EngineActionThread(this, context, action, new LogLineCallback() {
                    @Override
                    public final void onLogLine(String prefix, byte[] line, long logType) {

                    }
                }, (byte) 0);
                // If the thread dies with an exception, the handler logs each frame's method name.
                // Unless a frame matches a known method, it posts code -1 so observers still get a
                // completion. A -1 result is not below -1, so it is reported without the
                // restore-and-retry step.
                task.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public final void uncaughtException(Thread thread, Throwable ex) {
                        DXLog.LOGE(Const.decode(""), RootingResult.decode(""));

                        StackTraceElement[] stacks = ex.getStackTrace();
                        boolean foundKnownMethod = false;
                        for (StackTraceElement stack : stacks) {
                            DXLog.LOGD(Const.decode(""), RootingResult.decode("") + stack.getMethodName());
                            if (stack.getMethodName().equals(Const.decode(""))) {
                                foundKnownMethod = true;
                            }
                        }

                        if (foundKnownMethod == false) {

                            ResultMessage msg = new ResultMessage(BEngineHelper.this);
                            ResultMessage.setResultCode(msg, -1);
                            ResultMessage.setAction(msg, actionCheckRootingThread);
                            postResultMessage(msg);
                        }
                    }
                });
                break;
            case actionCheckRootingEx:
                task = new EngineActionThread(this, context, action, new LogLineCallback() {
                    @Override
                    public final void onLogLine(String prefix, byte[] line, long logType) {
                        // Each line is stored as its prefix, a constant and the line bytes
                        // converted with the platform default charset.
                        String str = prefix + DroidXState.decode("") + new String(line);
                        logLines.put(logType, str);
                    }
                }, (byte) 0);
                task.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public final void uncaughtException(Thread thread, Throwable ex) {
                        StackTraceElement[] stacks = ex.getStackTrace();
                        boolean foundKnownMethod = false;
                        for (StackTraceElement stack : stacks) {
                            DXLog.LOGD(EngineEnvironment.decode(""), ServiceCallbackController.decode("") + stack.getMethodName());
                            if (stack.getMethodName().equals(EngineEnvironment.decode(""))) {
                                foundKnownMethod = true;
                            }
                        }

                        if (foundKnownMethod == false) {
                            ResultMessage msg = new ResultMessage(BEngineHelper.this);
                            ResultMessage.setResultCode(msg, -1);
                            ResultMessage.setAction(msg, actionCheckRootingEx);
                            postResultMessage(msg);
                        }
                    }
                });
                break;
        }
        // Registering the helper as a listener routes the thread's completion to
        // notifyOfThreadComplete, which reopens scanReady.
        if (task != null) {
            task.listeners.add(this);
            task.start();
        }
        return;
    }

     /**
      * Copies the finished thread's pending flag into serverVersionPending, reopens scanReady,
      * clears a marked stop and clears bRunningAsynctask.
      */
     @Override
     public void notifyOfThreadComplete(EngineActionThread task) {
            setServerVersionPending(EngineActionThread.isPending(task));
            scanReady = true;
            actionState = 0;
            bRunningAsynctask = false;
     }

        /**
         * Runs the native pattern update and returns 0 when the version changed, 1 when it is
         * unchanged and 2 when no update was possible or the reply marks a failure. With installed
         * version A, reply B gives 0 and stores B, reply A gives 1, and a reply starting with '*'
         * gives 2 and keeps A.
         */
        private int updateInstalledPattern(Context context) {
            if (!EngineEnvironment.isUpdatePossible(context)) {
                DXLog.LOGD(ScanResult.decode(""), Const.decode(""));
                return 2;
            }

            String serverprefix = serverPrefix;
            int buildnumber = buildNumber;
            String packageName1 = packageName;

            // A leading constant is stripped from a local copy of the prefix; the field keeps it.
            // replaceFirst treats its first argument as a regular expression.
            if (serverprefix.startsWith(Const.decode(""))) {
                serverprefix = serverprefix.replaceFirst(ScanResult.decode(""), "");
            }

            DXLog.LOGI(Const.decode(""), ScanResult.decode("") + serverprefix + Const.decode("") + buildnumber);
            DXLog.LOGI(ScanResult.decode(""), Const.decode("") + packageName1 + ScanResult.decode("") + timeoutSeconds);

            String[] versions = null;
            String version = BEngineJNI.GetVersion(patternDir, 0);
            // Uses the same two-field split as initializeEngine; only the pattern version is
            // compared with the update reply.
            if (version.length() > 11) {
                versions = version.split(Const.decode(""));
                if (versions.length > 1) {
                    version = versions[0];
                }
            }
            int resultCode = 2;
            String result;
            String logValue = GlobalValues.getCustomerLogValue();
        // Without a customer log value, the app's versionName and versionCode joined by a constant
        // are sent; if the package lookup fails, an empty string is sent. The update call sits in
        // finally, so it runs in both cases.
        if (logValue == null) {
            String logStr = logValue;
            try {
                String versionName = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
                int versionCode = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
                logStr = versionName + ScanResult.decode("") + versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                logStr = "";
            } finally {
                result = BEngineJNI.UpdateEngine(this, packageName1, serverprefix, buildnumber, patternDir, timeoutSeconds, logStr);
            }
        } else {
            DXLog.LOGD(Const.decode(""), ScanResult.decode("") + logValue);
            result = BEngineJNI.UpdateEngine(this, packageName1, serverprefix, buildnumber, patternDir, timeoutSeconds, logValue);
        }
            // Measured before the reply is checked; a failed update gives a size of 0.
            patternSize = measurePatternSize(context, result);

            String tmpVersion = version;
            if (result != null && result.length() > 0 && result.charAt(0) != '*') {
                if (version.equals(result)) {
                    DXLog.LOGD(ScanResult.decode(""), version + Const.decode("") + result + ScanResult.decode(""));
                    resultCode = 1;
                } else {
                    DXLog.LOGD(Const.decode(""), version + ScanResult.decode("") + result + Const.decode(""));
                    tmpVersion = result;
                    resultCode = 0;
                }

            } else {
                DXLog.LOGD(Const.decode(""), result);
            }

            // The installed version is published on every path past the first check and stays at
            // the old version when the update failed.
            localPatternVersion = tmpVersion;
            GlobalValues.setInstalledPatternVersion(localPatternVersion);

        return resultCode;
    }

    /**
     * Runs result handling on the main thread. A one-off Handler bound to the main looper is
     * created and sent an empty message, and handleMessage reads msg from the enclosing call. For
     * scan and rooting actions, a negative result code is first wrapped into a single result of
     * that type.
     */
    private void postResultMessage(ResultMessage msg) {
        new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message message) {
                super.handleMessage(message);
                // For update results, a busy -100 overrides both the message's update result and
                // the global one. Every observer gets the pattern size and the update result, and
                // the running action is cleared.
                if (ResultMessage.getAction(msg) == actionUpdateEngine) {
                    if (ResultMessage.getResultCode(msg) == -100) {
                        ResultMessage.setUpdateResult(msg, ResultMessage.getResultCode(msg));
                        GlobalValues.setUpdateResult(-100);
                    }
                    for (EngineResultObserver observer : observers) {
                        observer.onMeasureEngineUpdateFilesize(patternSize, patternSize);
                        observer.onUpdateComplete(ResultMessage.getUpdateResult(msg));
                    }
                    resetRunningAction();
                } else if (ResultMessage.getAction(msg) == actionCheckRootingThread) {
                    // For example, code -3 becomes one RootingResult of type -3, which
                    // hasFailedResult counts as a failure; -1 and -100 are reported directly.
                    if (ResultMessage.getResultCode(msg) < 0) {
                        RootingResult result = new RootingResult();
                        result.setType( ResultMessage.getResultCode(msg) );

                        ResultMessage.setRootingResults(msg, new ArrayList() );
                        ResultMessage.getRootingResults(msg).add(result);
                    }

                    // restore the engine files and retry once
                    if(GlobalValues.isNeedToRecovery() && hasFailedResult(actionCheckRootingThread)) {
                        // The recovery flag drops to false before the retry, so a second failure
                        // takes the reporting branch, which raises the flag again. A failing
                        // action therefore gets at most one restore and retry in a row.
                        GlobalValues.setNeedToRecovery(false);

                        copyAssetsToDataDir(context);

                        // Set to idle before the retry call, which checks DroidXState.IsRunning
                        // before starting.
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        checkRootingThread();
                    } else {
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        for(EngineResultObserver observer : observers) {
                            observer.onRootingCheckComplete( ResultMessage.getRootingResults(msg) );
                        }
                        resetRunningAction();

                        GlobalValues.setNeedToRecovery(true);
                    }
                } else if (ResultMessage.getAction(msg) == actionCheckRootingEx) {
                    if (ResultMessage.getResultCode(msg) < 0) {
                        RootingResult result = new RootingResult();
                        result.setType(ResultMessage.getResultCode(msg));

                        ResultMessage.setRootingResults( msg, new ArrayList() );
                        ResultMessage.getRootingResults(msg).add(result);
                    }

                    // restore the engine files and retry once
                    if(GlobalValues.isNeedToRecovery() && hasFailedResult(actionCheckRootingEx)) {
                        GlobalValues.setNeedToRecovery(false);
                        copyAssetsToDataDir(context);
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        // Lines from the failed run are dropped so the retry's log starts empty.
                        logLines.clear();
                        checkRootingEx();
                    } else {
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        for(EngineResultObserver observer : observers) {
                            observer.onRootingScanComplete( ResultMessage.getRootingResults(msg) );
                        }
                        resetRunningAction();

                        GlobalValues.setNeedToRecovery(true);
                    }
                } else if (ResultMessage.getAction(msg) == actionVirusScanProgress) {
                    // Progress messages only forward the value, maximum and target; the running
                    // action is left unchanged.
                    for(EngineResultObserver observer : observers) {
                        observer.onProgressVirusScan( ResultMessage.getProgressValue(msg),
                                                        ResultMessage.getProgressMax(msg),
                                                        ResultMessage.getTarget(msg) );
                    }
                } else if (ResultMessage.getAction(msg) == actionScanPackageInfo) {
                    if (ResultMessage.getResultCode(msg) < 0) {
                        ScanResult result = new ScanResult();
                        result.setType( ResultMessage.getResultCode(msg) );

                        ResultMessage.setScanResults( msg, new ArrayList() );
                        ResultMessage.getScanResults(msg).add(result);
                    }

                    // restore the engine files and retry once
                    if(GlobalValues.isNeedToRecovery() && hasFailedResult(actionScanPackageInfo)) {
                        GlobalValues.setNeedToRecovery(false);

                        copyAssetsToDataDir(context);

                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        // The retry scans with systemScan true, so the fixed-prefix exclusion in
                        // scanOnePackage does not apply.
                        scanOnePackage(ResultMessage.getTarget(msg), true);
                    } else {
                        // Only the first result is reported; an empty list reports null.
                        ScanResult result = null;
                        if (ResultMessage.getScanResults(msg).size() != 0) {
                            result = (ScanResult) ResultMessage.getScanResults(msg).get(0);
                        }
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        resetRunningAction();

                        GlobalValues.setNeedToRecovery(true);

                        DXLog.LOGD(ScanResult.decode(""), Const.decode(""));

                        for (EngineResultObserver observer : observers) {
                            observer.onSingleScanComplete(result);
                        }
                    }
                } else if (ResultMessage.getAction(msg) == actionScanFileName) {
                    if (ResultMessage.getResultCode(msg) < 0) {
                        ScanResult result = new ScanResult();
                        result.setType( ResultMessage.getResultCode(msg) );

                        ResultMessage.setScanResults(msg, new ArrayList() );
                        ResultMessage.getScanResults(msg).add(result);
                    }

                    // restore the engine files and retry once
                    if(GlobalValues.isNeedToRecovery() && hasFailedResult(actionScanFileName)) {
                        GlobalValues.setNeedToRecovery(false);

                        copyAssetsToDataDir(context);

                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        // The retry rescans the same file path taken from the message target.
                        scanOneFile(ResultMessage.getTarget(msg));
                    } else {
                        resetRunningAction();
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        GlobalValues.setNeedToRecovery(true);

                        ScanResult result = null;
                        if (ResultMessage.getScanResults(msg).size() != 0) {
                            result = (ScanResult) ResultMessage.getScanResults(msg).get(0);
                        }

                        for (EngineResultObserver observer : observers) {
                            observer.onSingleScanComplete(result);
                        }
                        DXLog.LOGD(ScanResult.decode(""), Const.decode(""));
                    }
                } else {
                    if (ResultMessage.getResultCode(msg) < 0) {
                        ScanResult result = new ScanResult();
                        result.setType( ResultMessage.getResultCode(msg) );

                        ResultMessage.setScanResults(msg, new ArrayList() );
                        ResultMessage.getScanResults(msg).add(result);
                    }

                    // restore the engine files and retry once
                    if(GlobalValues.isNeedToRecovery() && hasFailedResult(ResultMessage.getAction(msg))) {
                        GlobalValues.setNeedToRecovery(false);

                        copyAssetsToDataDir(context);

                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                        // Only installed-package and full scans are restarted here; an
                        // installed-package scan restarts with the current fast-scan mode.
                        switch (ResultMessage.getAction(msg)) {
                            case actionFastScanInstalled:
                            case actionScanInstalled:
                                scanInstalledPackages(true);
                                break;
                            case actionScanAll:
                                scanAllFiles();
                                break;
                            // For this code, a stored directory list takes priority over a single
                            // directory.
                            case -2:
                                if (ResultMessage.getDirPaths(msg) != null) {
                                    scanDirectories(ResultMessage.getDirPaths(msg));
                                } else if (ResultMessage.getDirPath(msg) != null) {
                                    scanOneDirectory( ResultMessage.getDirPath(msg) );
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // The whole scan result list goes to each observer's onScanComplete.
                        for (EngineResultObserver observer : observers) {
                            observer.onScanComplete(ResultMessage.getScanResults(msg));
                        }
                        resetRunningAction();
                        DXLog.LOGD(ScanResult.decode(""), Const.decode(""));

                        GlobalValues.setNeedToRecovery(true);
                    }
                }

                // Busy -100 replies and progress messages leave the engine state alone, so they do
                // not change the state of work already running. Other messages return to idle
                // unless a retry cleared the recovery flag and started new work.
                if( ResultMessage.getResultCode(msg) != -100 &&
                        ResultMessage.getAction(msg) != actionVirusScanProgress ) {
                    if (GlobalValues.isNeedToRecovery()) {
                        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                    }
                }

            }


            // A result counts as failed when the first entry's type is below -1 and is not -100;
            // for example, -2 triggers recovery while -1, 0 and -100 do not. Rooting actions read
            // the rooting list and all other actions read the scan list; a null or empty list
            // never counts as failed.
            private boolean hasFailedResult(int scanType) {
                boolean result = false;

                if( scanType == actionCheckRootingEx || scanType == actionCheckRootingThread ) {
                    if( ResultMessage.getRootingResults(msg) != null
                            && ResultMessage.getRootingResults(msg).size() > 0
                            && ((RootingResult) ResultMessage.getRootingResults(msg).get(0)).getType() < -1
                            && ((RootingResult) ResultMessage.getRootingResults(msg).get(0)).getType() != -100) {

                        result = true;
                    }
                } else {
                    if( ResultMessage.getScanResults(msg) != null
                            && ResultMessage.getScanResults(msg).size() > 0
                            && ((ScanResult) ResultMessage.getScanResults(msg).get(0)).getType() < -1
                            && ((ScanResult) ResultMessage.getScanResults(msg).get(0)).getType() != -100) {

                        result = true;
                    }
                }

                return result;
            }
        }.sendEmptyMessage(0);
    }

    public static int getPatternSize() {
        return patternSize;
    }

    /**
     * These static accessors take the helper as an argument, exposing its instance state and
     * private methods to other classes; the setters return the value they store.
     */
    public static int getTimeoutSeconds(BEngineHelper helper) {
        return helper.timeoutSeconds;
    }

    public static int getActionState() {
        return actionState;
    }

    public static int setActionState(int st)
    {
        actionState = st;
        return st;
    }

    public static int getMaxRetries(BEngineHelper helper) {
        return helper.maxRetries;
    }

    /**
     * Static bridge to the private pattern update and its 0, 1 or 2 result.
     */
    public static int updateInstalledPattern(BEngineHelper helper, Context context) {
        return helper.updateInstalledPattern(context);
    }

    public static Context getContext(BEngineHelper helper) {
        return helper.context;
    }

    public static String setServerVersionResult(String result) {
        serverVersionResult = result;
        return result;
    }

    /**
     * Returns the shared list itself, so a caller's changes affect every later broadcast.
     */
    public static ArrayList getObservers() {
        return observers;
    }

    public static HashMap getLogLines(BEngineHelper helper) {
        return helper.logLines;
    }

    public static ScanResult parseScanResult(BEngineHelper helper, String result, ScanResult resultObject) {
        return helper.parseScanResult(result, resultObject);
    }

    public static void resetRunningAction(BEngineHelper helper) {
        helper.resetRunningAction();
    }

    public static void copyAssetsToDataDir(BEngineHelper helper, Context context) {
        helper.copyAssetsToDataDir(context);
    }

    public static void postResultMessage(BEngineHelper helper, ResultMessage msg) {
        helper.postResultMessage(msg);
    }

    public static boolean setServerVersionPending(boolean ser) {
        serverVersionPending = ser;
        return ser;
    }

    /**
     * Clears the shared action code, so getStateCurrentRunningAction returns 0 afterwards.
     */
    private void resetRunningAction() {
        runningAction = 0;
    }

    public int getStateCurrentRunningAction() {
        return runningAction;
    }

    /**
     * Turns one native scan reply into resultObject or null. A reply starting with a constant
     * marker sets type -2 or -1, depending on the first field after its first two characters.
     * Otherwise a two-field reply supplies the name and level, and a level below 10 maps to result
     * code 1 and 10 or more to 2; for example, 15 gives 2 and 3 gives 1. Other field counts and
     * empty replies return null, and a non-numeric level throws NumberFormatException.
     */
    private ScanResult parseScanResult(String result, ScanResult resultObject) {
        ScanResult sr = resultObject;

        if (result.length() > 0) {
            if (result.startsWith(Const.decode(""))) {
                DXLog.LOGE(ScanResult.decode(""), Const.decode("") + result);
                String otaresult = result.substring(2);
                String[] scaninfo = otaresult.split(ScanResult.decode(""));
                if (Const.decode("").equals(scaninfo[0])) {
                    sr.setType(-2);
                } else {
                    sr.setType(-1);
                }
                return sr;
            }
            String[] scaninfo = result.split(ScanResult.decode(""));
            int level = 0;
            if (scaninfo.length == 2) {
                if (Integer.parseInt(scaninfo[1]) < 10) {
                    level = 1;
                } else if (Integer.parseInt(scaninfo[1]) == 0) {
                    level = 0;
                } else {
                    level = 2;
                }

                sr.setResultCode(level);
                sr.setDescription(scaninfo[0]); // name
                sr.setDescription2(scaninfo[1]); // level

                if (sr.getResultCode() == 0) {
                    DXLog.LOGD(Const.decode(""), ScanResult.decode(""));
                    return null;
                }
                return sr;
            }
            DXLog.LOGD(Const.decode(""), ScanResult.decode(""));
        }

        return null;
    }

    /**
     * Unlike the other overloads, sets runningAction to actionScanDirectory even when no observer
     * matches, then delegates.
     */
    public boolean scanDirectories(String packagename, ArrayList<String> arrayList) {
        runningAction = actionScanDirectory;
        for (EngineResultObserver observer : observers) {
            if (packagename.equals(observer.getPackagename())) {
                observer.startEngineAction(actionScanDirectory);
                break;
            }
        }
        return scanDirectories(arrayList);
    }

}
