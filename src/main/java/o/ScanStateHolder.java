/*
 * Plain mutable state for a scan built on an engine helper: a count, selected and pending indices,
 * result lists, flags, a state code, and several strings. All access goes through static getter
 * and setter pairs that take the holder as their first argument. Each setter returns the value it
 * stored, so a call can sit inside a larger expression. Values are stored as given, with no
 * validation, copying or synchronization.
 */
package o;

import java.util.ArrayList;

import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

public class ScanStateHolder {
    /**
     * Set once at construction and the only final field; nothing else in this class reads it.
     */
    public final BEngineLibraryHelper helper;
    private int scanCount;
    private int selectedIndex;
    private int pendingIndex;
    private ArrayList<ScanResult> scanResults;
    private ArrayList<RootingResult> rootingResults;
    private int flags;
    private int stateCode;
    private String label;
    private String pathText;
    private ArrayList<String> names;

    public ScanStateHolder(BEngineLibraryHelper engineHelper) {
        this.helper = engineHelper;
        this.scanCount = 0;
        // Both indices start at -1, unlike the count, flags and state code, which start at 0.
        this.selectedIndex = -1;
        this.pendingIndex = -1;
        // Lists and strings start null, not empty, so their getters return null until a setter
        // runs.
        this.scanResults = null;
        this.rootingResults = null;
        this.flags = 0;
        this.stateCode = 0;
        this.label = null;
        this.pathText = null;
        this.names = null;
    }

    /**
     * Returns its argument; for example, setSelectedIndex(h, 3) stores 3 and evaluates to 3.
     */
    public static int setSelectedIndex(ScanStateHolder holder, int index) {
        holder.selectedIndex = index;
        return index;
    }

    public static ArrayList getNames(ScanStateHolder holder) {
        return holder.names;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it are visible
     * through getNames.
     */
    public static ArrayList setNames(ScanStateHolder holder, ArrayList items) {
        holder.names = items;
        return items;
    }

    public static int setScanCount(ScanStateHolder holder, int count) {
        holder.scanCount = count;
        return count;
    }

    public static String getLabel(ScanStateHolder holder) {
        return holder.label;
    }

    public static ArrayList setScanResults(ScanStateHolder holder, ArrayList items) {
        holder.scanResults = items;
        return items;
    }

    public static ArrayList getRootingResults(ScanStateHolder holder) {
        return holder.rootingResults;
    }

    public static ArrayList getScanResults(ScanStateHolder holder) {
        return holder.scanResults;
    }

    public static int getStateCode(ScanStateHolder holder) {
        return holder.stateCode;
    }

    public static int setPendingIndex(ScanStateHolder holder, int index) {
        holder.pendingIndex = index;
        return index;
    }

    public static String setLabel(ScanStateHolder holder, String str) {
        holder.label = str;
        return str;
    }

    public static ArrayList setRootingResults(ScanStateHolder holder, ArrayList items) {
        holder.rootingResults = items;
        return items;
    }

    public static int getPendingIndex(ScanStateHolder holder) {
        return holder.pendingIndex;
    }

    public static int setFlags(ScanStateHolder holder, int flagValue) {
        holder.flags = flagValue;
        return flagValue;
    }

    public static String setPathText(ScanStateHolder holder, String text) {
        holder.pathText = text;
        return text;
    }

    public static int getScanCount(ScanStateHolder holder) {
        return holder.scanCount;
    }

    public static int setStateCode(ScanStateHolder holder, int code) {
        holder.stateCode = code;
        return code;
    }

    public static int getSelectedIndex(ScanStateHolder holder) {
        return holder.selectedIndex;
    }

    public static String getPathText(ScanStateHolder holder) {
        return holder.pathText;
    }

    public static int getFlags(ScanStateHolder holder) {
        return holder.flags;
    }
}
