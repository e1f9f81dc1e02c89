/*
 * Mutable holder for one scan's state: status, progress, error code, last message, current path,
 * the lists of paths, scan results and rooting results, and two indexes. All access goes through
 * static accessors that take the session as their first argument. Each setter stores the value and
 * returns it, so a call can sit inside an expression. Nothing is synchronized, so a session shared
 * across threads needs outside locking.
 */
package o;

import java.util.ArrayList;

import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class ScanSession {
    /**
     * Final and public, the only field reachable without the static accessors.
     */
    public final BEngineHelper engine;
    private int errorCode;
    private String lastMessage;
    private String currentPath;
    private ArrayList<String> pathList;
    private ArrayList<ScanResult> scanResults;
    private ArrayList<RootingResult> rootingResults;
    private int scanStatus;
    private int resultIndex;
    private int progress;
    private int selectedIndex;

    public ScanSession(BEngineHelper bEngineHelper) {
        this.engine = bEngineHelper;
        this.scanStatus = 0;
        // Both indexes start at -1 rather than 0; code that indexes a list with them has to handle
        // -1 first.
        this.resultIndex = -1;
        this.selectedIndex = -1;
        // The lists start null, not empty, so their getters return null until a setter runs.
        this.scanResults = null;
        this.rootingResults = null;
        this.errorCode = 0;
        this.progress = 0;
        this.lastMessage = null;
        this.currentPath = null;
        this.pathList = null;
    }

    /**
     * Example: setErrorCode(s, 5) stores 5 and returns 5; the return value is always the field
     * just written.
     */
    public static int setErrorCode(ScanSession scanSession, int newCode) {
        scanSession.errorCode = newCode;

        return scanSession.errorCode;
    }

    public static int getSelectedIndex(ScanSession scanSession) {
        return scanSession.selectedIndex;
    }

    public static int getResultIndex(ScanSession scanSession) {
        return scanSession.resultIndex;
    }

    /**
     * Raw ArrayList parameters accept any element type without a check. The list is stored by
     * reference, so later changes by the caller show through getRootingResults.
     */
    public static ArrayList setRootingResults(ScanSession scanSession, ArrayList arrayList) {
        scanSession.rootingResults = arrayList;

        return scanSession.rootingResults;
    }

    public static ArrayList getRootingResults(ScanSession scanSession) {
        return scanSession.rootingResults;
    }

    public static int getErrorCode(ScanSession scanSession) {
        return scanSession.errorCode;
    }

    public static String setCurrentPath(ScanSession scanSession, String newPath) {
        scanSession.currentPath = newPath;

        return scanSession.currentPath;
    }

    public static ArrayList setPathList(ScanSession scanSession, ArrayList pathList) {
        scanSession.pathList = pathList;

        return scanSession.pathList;
    }

    public static int getScanStatus(ScanSession scanSession) {
        return scanSession.scanStatus;
    }

    public static ArrayList setScanResults(ScanSession scanSession, ArrayList scanResults) {
        scanSession.scanResults = scanResults;

        return scanSession.scanResults;
    }

    public static ArrayList getPathList(ScanSession scanSession) {
        return scanSession.pathList;
    }

    public static String setLastMessage(ScanSession scanSession, String lastMessage) {
        scanSession.lastMessage = lastMessage;

        return scanSession.lastMessage;
    }

    public static int getProgress(ScanSession scanSession) {
        return scanSession.progress;
    }

    public static String getCurrentPath(ScanSession scanSession) {
        return scanSession.currentPath;
    }

    /**
     * No check is made on the status value; any int replaces the current one.
     */
    public static int setScanStatus(ScanSession scanSession, int scanStatus) {
        scanSession.scanStatus = scanStatus;

        return scanSession.scanStatus;
    }

    public static int setSelectedIndex(ScanSession scanSession, int selectedIndex) {
        scanSession.selectedIndex = selectedIndex;

        return scanSession.selectedIndex;
    }

    public static int setResultIndex(ScanSession scanSession, int resultIndex) {
        scanSession.resultIndex = resultIndex;

        return scanSession.resultIndex;
    }

    public static ArrayList getScanResults(ScanSession scanSession) {
        return scanSession.scanResults;
    }

    public static String getLastMessage(ScanSession scanSession) {
        return scanSession.lastMessage;
    }

    /**
     * Any int is accepted, with no clamping to a range.
     */
    public static int setProgress(ScanSession scanSession, int progress) {
        scanSession.progress = progress;

        return scanSession.progress;
    }
}
