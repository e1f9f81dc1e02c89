/*
 * Holds one drawing tool's saved state: its tool and parent keys, the chart type and interval,
 * begin and end points as value, time and leading index, and line and text styling. toJSON writes
 * this state and the JSONObject constructor reads it back, filling absent entries with defaults;
 * the copy constructor duplicates it for copied tools. getItemTypeList picks which rows a setting
 * screen shows for the tool kind. loadFromLastInfo and saveInfo exchange style values with the
 * last-used info kept in ToolInfoStore, adjusting colors for dark mode. Text colors are kept per
 * theme and resolved by the current dark-mode flag.
 */
package fcl.garnetec.tool;

import android.graphics.Color;

import fcl.garnetec.extension.ColorConverter;
import fcl.garnetec.extension.ColorParser;
import fcl.garnetec.extension.JSONParcelable;
import fcl.garnetec.library.LibraryKeyLookup;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.ChartLineWidth;
import fcl.garnetec.setting.ToolInfoStore;
import fcl.garnetec.setting.ToolSettingKey;

import java.text.DateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import yuku.ambilwarna.ChartStringDecoder;

public class ToolDrawInfo implements JSONParcelable {

    /**
     * Also the fallback for line and fill colors that load as transparent.
     */
    public static final int DEFAULT_TOOL_COLOR = Color.rgb(74, 184, 0);

    public static final float DEFAULT_TOOL_LINE_WIDTH = 2;
    public static final float DEFAULT_TEXT_SIZE_DP = 14;

    public static final int DEFAULT_TOOL_TEXT_COLOR = Color.rgb(51, 51, 51);
    public static final int DEFAULT_TOOL_TEXT_COLOR_DARK = Color.rgb(210, 212, 214);

    /**
     * Matched against ToolSettingKey values to pick setting rows, and against one fixed key to
     * decide which style fields are saved.
     */
    public String toolKey;
    public String parentKey;

    public int chartType;
    public int chartInterval;

    public double beginValue;
    public long beginTimeMs;
    public int beginLeadingIndex;

    public double endValue;
    public long endTimeMs;
    public int endLeadingIndex;

    public int lineColor = DEFAULT_TOOL_COLOR;
    public float lineWidth = DEFAULT_TOOL_LINE_WIDTH;

    public String text;

    public int fillColor = DEFAULT_TOOL_COLOR;
    /**
     * Two text colors are kept so each theme holds its own choice; getResolvedTextColor and
     * setResolvedTextColor touch only the active one.
     */
    public int textColor = DEFAULT_TOOL_TEXT_COLOR;
    public int textColorDark = DEFAULT_TOOL_TEXT_COLOR_DARK;
    public float textSizeDp = DEFAULT_TEXT_SIZE_DP;

    /**
     * Editing-only values: toJSON never writes them and the JSON constructor never reads them, but
     * the copy constructor carries them over.
     */
    public long beginTimeMsForEditing;
    public long endTimeMsForEditing;
    public DateFormat dateFormatForEditing;

    /** Set when the user picks a new begin or end time in a setting screen; the tool then moves
     * its point to that time and clears the flag. */
    public boolean beginTimeChanged;
    public boolean endTimeChanged;

    /** Whether a begin time is set (0 means none). */
    public boolean isBeginTimeAvailable() {
        return beginTimeMs > 0;
    }

    /** Whether an end time is set (0 means none). */
    public boolean isEndTimeAvailable() {
        return endTimeMs > 0;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        return toJSON(false);
    }

    /**
     * With allSave false, only the common fields are written unless toolKey equals the key checked
     * below; either condition adds the text, fill color, both text colors and text size.
     */
    public JSONObject toJSON(final boolean allSave) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonObject.put(LibraryKeyLookup.decode(""), toolKey);
        jsonObject.put(ChartStringDecoder.decode(""), parentKey);
        jsonObject.put(LibraryKeyLookup.decode(""), chartType);
        jsonObject.put(ChartStringDecoder.decode(""), chartInterval);

        jsonObject.put(LibraryKeyLookup.decode(""), beginValue);
        jsonObject.put(ChartStringDecoder.decode(""), beginTimeMs);
        jsonObject.put(LibraryKeyLookup.decode(""), beginLeadingIndex);

        jsonObject.put(ChartStringDecoder.decode(""), endValue);
        jsonObject.put(LibraryKeyLookup.decode(""), endTimeMs);
        jsonObject.put(ChartStringDecoder.decode(""), endLeadingIndex);

        // Colors are written as color strings and the width as a ChartLineWidth ordinal; the
        // constructor accepts these forms as well as int colors and raw widths.
        jsonObject.put(LibraryKeyLookup.decode(""), ColorConverter.toColorString(lineColor));
        // The width is snapped to a ChartLineWidth entry, so a width between entries is stored as
        // whichever entry fromValue returns.
        jsonObject.put(ChartStringDecoder.decode(""), ChartLineWidth.fromValue(lineWidth).ordinal());

        if (allSave ||
                LibraryKeyLookup.decode("").equals(toolKey)) {
            jsonObject.put(ChartStringDecoder.decode(""), text);
            jsonObject.put(LibraryKeyLookup.decode(""), ColorConverter.toColorString(fillColor));
            jsonObject.put(ChartStringDecoder.decode(""), ColorConverter.toColorString(textColor));
            jsonObject.put(LibraryKeyLookup.decode(""), ColorConverter.toColorString(textColorDark));
            jsonObject.put(ChartStringDecoder.decode(""), textSizeDp);
        }

        return jsonObject;
    }

    /**
     * Absent entries leave zero, an empty string or the defaults set below.
     */
    public ToolDrawInfo(final JSONObject jsonObject) {
        toolKey = jsonObject.optString(ChartStringDecoder.decode(""));
        parentKey = jsonObject.optString(LibraryKeyLookup.decode(""));
        chartType = jsonObject.optInt(ChartStringDecoder.decode(""));
        chartInterval = jsonObject.optInt(LibraryKeyLookup.decode(""));
        beginValue = jsonObject.optDouble(ChartStringDecoder.decode(""), 0);
        beginTimeMs = jsonObject.optLong(LibraryKeyLookup.decode(""));
        beginLeadingIndex = jsonObject.optInt(ChartStringDecoder.decode(""));
        endValue = jsonObject.optDouble(LibraryKeyLookup.decode(""), 0);
        endTimeMs = jsonObject.optLong(ChartStringDecoder.decode(""));
        endLeadingIndex = jsonObject.optInt(LibraryKeyLookup.decode(""));

        // A three-step fallback: an int color, else a parsed color string, else the default.
        // Because 0 means not found here, a stored fully transparent color also comes back as
        // DEFAULT_TOOL_COLOR.
        lineColor = jsonObject.optInt(ChartStringDecoder.decode(""));
        if (lineColor == Color.TRANSPARENT) {
            lineColor = ColorParser.parseColor(jsonObject.optString(LibraryKeyLookup.decode(""), ""));
        }
        if (lineColor == Color.TRANSPARENT) {
            lineColor = DEFAULT_TOOL_COLOR;
        }

        // Prefer the stored width ordinal, fall back to a raw width value
        final int ordinal = jsonObject.optInt(ChartStringDecoder.decode(""), -1);
        if (ordinal >= 0 && ordinal < ChartLineWidth.values().length) {
            lineWidth = ChartLineWidth.values()[ordinal].width;
        } else {
            lineWidth = ChartLineWidth.fromValue((float) jsonObject.optDouble(LibraryKeyLookup.decode(""), DEFAULT_TOOL_LINE_WIDTH)).width;
        }

        text = jsonObject.optString(ChartStringDecoder.decode(""), "");
        // Same int, then string, then default chain as lineColor.
        fillColor = jsonObject.optInt(LibraryKeyLookup.decode(""));
        if (fillColor == Color.TRANSPARENT) {
            fillColor = ColorParser.parseColor(jsonObject.optString(ChartStringDecoder.decode(""), ""));
        }
        if (fillColor == Color.TRANSPARENT) {
            fillColor = DEFAULT_TOOL_COLOR;
        }

        // Each theme's text color falls back to its own default.
        textColor = jsonObject.optInt(LibraryKeyLookup.decode(""));
        if (textColor == Color.TRANSPARENT) {
            textColor = ColorParser.parseColor(jsonObject.optString(ChartStringDecoder.decode(""), ""));
        }
        if (textColor == Color.TRANSPARENT) {
            textColor = DEFAULT_TOOL_TEXT_COLOR;
        }

        textColorDark = jsonObject.optInt(LibraryKeyLookup.decode(""));
        if (textColorDark == Color.TRANSPARENT) {
            textColorDark = ColorParser.parseColor(jsonObject.optString(ChartStringDecoder.decode(""), ""));
        }
        if (textColorDark == Color.TRANSPARENT) {
            textColorDark = DEFAULT_TOOL_TEXT_COLOR_DARK;
        }

        // optDouble with no default yields NaN when the entry is absent or not a number, which
        // moves on to the next key and finally to the 14 dp default.
        textSizeDp = (float) jsonObject.optDouble(LibraryKeyLookup.decode(""));
        if (Float.isNaN(textSizeDp)) {
            textSizeDp = (float) jsonObject.optDouble(ChartStringDecoder.decode(""));
        }
        if (Float.isNaN(textSizeDp)) {
            textSizeDp = DEFAULT_TEXT_SIZE_DP;
        }
    }

    /** The settings a tool's setting screen shows, one row each. */
    public enum ItemType {
        BEGIN_VALUE("시작 가격", true, false),
        END_VALUE("종료 가격", true, false),
        BEGIN_TIME("시작 날짜", false, true),
        END_TIME("종료 날짜", false, true),
        LINE("선", false, false),
        TEXT("텍스트", false, false);

        private final String title;
        private final boolean value;
        private final boolean time;

        ItemType(String title, boolean value, boolean time) {
            this.title = title;
            this.value = value;
            this.time = time;
        }

        /** The row's label on the setting screen. */
        public String getTitle() {
            return title;
        }

        /** Whether the row edits a price typed as a number. */
        public boolean isValue() {
            return value;
        }

        /** Whether the row edits a date picked from the date pickers. */
        public boolean isTime() {
            return time;
        }
    }

    /**
     * The rows of this tool's setting screen: a horizontal line has its price and line; the text
     * box its place and text; the other tools both points and the line.
     */
    public java.util.List<ItemType> getItemTypeList() {
        ToolSettingKey key = ToolSettingKey.fromValue(toolKey);
        if (key == ToolSettingKey.HLINE) {
            return java.util.Arrays.asList(ItemType.END_VALUE, ItemType.LINE);
        }
        if (key == ToolSettingKey.TEXT) {
            return java.util.Arrays.asList(ItemType.BEGIN_TIME, ItemType.BEGIN_VALUE, ItemType.TEXT);
        }
        if (key == ToolSettingKey.RATE) {
            return java.util.Arrays.asList(ItemType.BEGIN_TIME, ItemType.END_TIME, ItemType.LINE);
        }
        // Any tool key matching none of the three above gets both points and the line.
        return java.util.Arrays.asList(ItemType.BEGIN_TIME, ItemType.BEGIN_VALUE, ItemType.END_TIME, ItemType.END_VALUE, ItemType.LINE);
    }

    /** The text color of the active theme: the dark one in dark mode, the light one otherwise. */
    public int getResolvedTextColor() {
        return ChartGlobalSetting.INSTANCE.getDarkMode() ? textColorDark : textColor;
    }

    /** Sets the text color of the active theme only; the other theme keeps its own. */
    public void setResolvedTextColor(int color) {
        if (ChartGlobalSetting.INSTANCE.getDarkMode()) {
            textColorDark = color;
        } else {
            textColor = color;
        }
    }

    /** The tool's name, or its key when the key is unknown. */
    public String getTitle() {
        ToolSettingKey key = ToolSettingKey.fromValue(toolKey);
        return key != null ? key.getTitle() : toolKey;
    }

    /**
     * Starts from the field defaults: the default colors, width 2, 14 dp text, zero points, and
     * null keys and text.
     */
    public ToolDrawInfo() {

    }

    /**
     * Copies field by field; beginTimeChanged and endTimeChanged are not copied and start false,
     * and dateFormatForEditing refers to the same DateFormat object in both.
     */
    public ToolDrawInfo(ToolDrawInfo other) {
        this.toolKey = other.toolKey;
        this.parentKey = other.parentKey;

        this.chartType = other.chartType;
        this.chartInterval = other.chartInterval;

        this.beginValue = other.beginValue;
        this.beginTimeMs = other.beginTimeMs;
        this.beginLeadingIndex = other.beginLeadingIndex;

        this.endValue = other.endValue;
        this.endTimeMs = other.endTimeMs;
        this.endLeadingIndex = other.endLeadingIndex;

        this.lineColor = other.lineColor;
        this.lineWidth = other.lineWidth;

        this.text = other.text;
        this.fillColor = other.fillColor;
        this.textColor = other.textColor;
        this.textColorDark = other.textColorDark;
        this.textSizeDp = other.textSizeDp;

        this.beginTimeMsForEditing = other.beginTimeMsForEditing;
        this.endTimeMsForEditing = other.endTimeMsForEditing;
        this.dateFormatForEditing = other.dateFormatForEditing;
    }

    /**
     * Applies the last-used style from ToolInfoStore to this tool, leaving keys, points and text
     * alone; in dark mode the line and fill colors then pass through convertForDarkMode.
     */
    public void loadFromLastInfo() {
        final ToolDrawInfo lastToolDrawInfo =
                ToolInfoStore.getLastInfo();
        lineColor = lastToolDrawInfo.lineColor;
        lineWidth = lastToolDrawInfo.lineWidth;

        fillColor = lastToolDrawInfo.fillColor;
        textColor = lastToolDrawInfo.textColor;
        textColorDark = lastToolDrawInfo.textColorDark;
        textSizeDp = lastToolDrawInfo.textSizeDp;

        if (ChartGlobalSetting.INSTANCE.getDarkMode()) {
            lineColor = ColorConverter.convertForDarkMode(lineColor);
            fillColor = ColorConverter.convertForDarkMode(fillColor);
        }
    }

    /**
     * Records this tool's line style in ToolInfoStore as the last-used style; fill and text
     * styling are recorded only for the key checked below. In dark mode the stored info's line and
     * fill colors pass through convertForDarkMode before setLastInfo writes the info back.
     */
    public void saveInfo() {
        final ToolDrawInfo lastToolDrawInfo =
                ToolInfoStore.getLastInfo();
        lastToolDrawInfo.lineColor = lineColor;
        lastToolDrawInfo.lineWidth = lineWidth;
        if (LibraryKeyLookup.decode("").equals(toolKey)) {
            lastToolDrawInfo.fillColor = fillColor;
            lastToolDrawInfo.textColor = textColor;
            lastToolDrawInfo.textColorDark = textColorDark;
            lastToolDrawInfo.textSizeDp = textSizeDp;
        }

        if (ChartGlobalSetting.INSTANCE.getDarkMode()) {
            lastToolDrawInfo.lineColor = ColorConverter.convertForDarkMode(lastToolDrawInfo.lineColor);
            lastToolDrawInfo.fillColor = ColorConverter.convertForDarkMode(lastToolDrawInfo.fillColor);
        }

        ToolInfoStore.setLastInfo(lastToolDrawInfo);
    }
}
