package fcl.garnetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers of the chart library: colours, unit conversion, number formatting, the moving
 * averages the indicators are built from, and reading the JSON the setting store writes.
 */
public final class ChartCommon {

    private ChartCommon() {
    }

    /** The buttons of the chart's action layout and tool box; a view carries its tag. */
    public enum ButtonTag {
        SETTING,
        COPY,
        SAVE,
        TOOL_SETTING,
        TOOL_DELETE,
        HORIZONTAL_LINE,
        DIAGONAL_LINE,
        TREND_LINE,
        DIVIDE_3,
        DIVIDE_4,
        FIBONACCI_RETRACEMENTS,
        FIBONACCI_TIME_ZONES,
        RATE,
        TRIANGLE,
        OVAL,
        RECTANGLE,
        TEXT,
        UNDO_ONE,
        UNDO_ALL,
        ADD_ALARM,
        BUY,
        SELL,
        INQUIRY
    }

    /** Reads a number from an item of a series (a candle, an indicator point). */
    public interface ValueMapper<T> {
        double value(T item);
    }

    /** A {@link ValueMapper} written as getValue. */
    public interface ValueExtractor<T> extends ValueMapper<T> {
        double getValue(T item);

        @Override
        default double value(T item) {
            return getValue(item);
        }
    }

    public interface ValueSelector<T> extends ValueMapper<T> {
    }

    public interface ValueGetter<T> extends ValueMapper<T> {
    }

    /** Builds an item from its JSON form. */
    public interface JsonElementFactory<J, T> {
        T create(J json) throws JSONException;
    }

    /** Builds a value from its JSON text. */
    public interface JsonTextParser<T> {
        T parse(String json) throws JSONException;
    }

    // ---- colours ----
    public static final int e = 0xFFE12D2D;
    public static final int a = 0xFF1E64D2;
    public static final int c = 0xFFB4B4B4;

    public static final int MA_LINE_COLOR_01 = 0xFFE71909;
    public static final int MA_LINE_COLOR_02 = 0xFF1E64D2;
    public static final int MA_LINE_COLOR_03 = 0xFF2DA94F;
    public static final int MA_LINE_COLOR_04 = 0xFFF0A000;
    public static final int MA_LINE_COLOR_05 = 0xFF8C46C8;
    public static final int MA1_COLOR = MA_LINE_COLOR_01;
    public static final int MA2_COLOR = MA_LINE_COLOR_02;
    public static final int MA3_COLOR = MA_LINE_COLOR_03;
    public static final int MA4_COLOR = MA_LINE_COLOR_04;
    public static final int MA5_COLOR = MA_LINE_COLOR_01;
    public static final int MA10_COLOR = MA_LINE_COLOR_02;
    public static final int MA20_COLOR = MA_LINE_COLOR_03;
    public static final int MA60_COLOR = MA_LINE_COLOR_04;
    public static final int MA120_COLOR = MA_LINE_COLOR_05;
    public static final int maColor1 = MA_LINE_COLOR_01;
    public static final int maColor2 = MA_LINE_COLOR_02;
    public static final int maColor3 = MA_LINE_COLOR_03;
    public static final int maColor4 = MA_LINE_COLOR_04;
    public static final int maColor5 = MA_LINE_COLOR_05;
    public static final int SIGNAL_COLOR = 0xFFEFAE00;
    public static final int signalColor = SIGNAL_COLOR;
    public static final int upperLevelColor = 0xFFD02A55;
    public static final int lowerLevelColor = 0xFF352ABF;
    public static final int upperLineColor = upperLevelColor;
    public static final int lowerLineColor = lowerLevelColor;
    public static final int upperGuideColor = upperLevelColor;
    public static final int lowerGuideColor = lowerLevelColor;
    public static final int limitLineColor = 0xFF787878;
    public static final int risingColor = e;
    public static final int fallingColor = a;
    public static final int accentColor = 0xFFE71909;
    public static final int subColor = Color.GRAY;

    // ---- units ----

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dipToPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** The activity a context belongs to, or null. */
    public static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    // ---- numbers ----

    /** The number with thousands separators and exactly the given fraction digits. */
    public static String getFormattedNumber(double value, int fractionDigits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "";
        }
        StringBuilder pattern = new StringBuilder("#,##0");
        if (fractionDigits > 0) {
            pattern.append('.');
            for (int i = 0; i < fractionDigits; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.KOREA)).format(value);
    }

    public static String getFormattedNumber(double value) {
        return getFormattedNumber(value, 0);
    }

    public static String getFormattedNumber(long value) {
        return getFormattedNumber((double) value, 0);
    }

    public static String formatValue(double value, int fractionDigits) {
        return getFormattedNumber(value, fractionDigits);
    }

    public static String formatDecimal(double value, int fractionDigits) {
        return getFormattedNumber(value, fractionDigits);
    }

    // ---- moving averages ----

    /** Simple average of the period ending at index; NaN while fewer than period items from start. */
    public static <T> double sma(List<T> list, int index, int start, int period, ValueMapper<T> mapper) {
        if (period <= 0 || index - start + 1 < period || index >= list.size()) {
            return Double.NaN;
        }
        double sum = 0.0;
        for (int i = index - period + 1; i <= index; i++) {
            sum += mapper.value(list.get(i));
        }
        return sum / period;
    }

    /** Weighted average of the period ending at index, the newest item weighing period. */
    public static <T> double wma(List<T> list, int index, int start, int period, ValueMapper<T> mapper) {
        if (period <= 0 || index - start + 1 < period || index >= list.size()) {
            return Double.NaN;
        }
        double sum = 0.0;
        double weights = 0.0;
        for (int k = 0; k < period; k++) {
            int weight = period - k;
            sum += mapper.value(list.get(index - k)) * weight;
            weights += weight;
        }
        return sum / weights;
    }

    private static <T, P> double smoothed(List<T> source, List<P> results, int index, int start, int period,
                                          ValueMapper<T> sourceMapper, ValueMapper<P> resultMapper, double alpha) {
        if (period <= 0 || index - start + 1 < period || index >= source.size()) {
            return Double.NaN;
        }
        // The first full period is seeded with its plain average; later ones fold one item in.
        if (index - start + 1 == period) {
            return sma(source, index, start, period, sourceMapper);
        }
        double previous = resultMapper.value(results.get(index - 1));
        if (Double.isNaN(previous)) {
            return sma(source, index, start, period, sourceMapper);
        }
        return previous + alpha * (sourceMapper.value(source.get(index)) - previous);
    }

    /** Exponential average (2 / (period + 1)); results holds the averages of earlier indices. */
    public static <T, P> double ema(List<T> source, List<P> results, int index, int start, int period,
                                    ValueMapper<T> sourceMapper, ValueMapper<P> resultMapper) {
        return smoothed(source, results, index, start, period, sourceMapper, resultMapper, 2.0 / (period + 1));
    }

    /** Smoothed (Wilder) average (1 / period); results holds the averages of earlier indices. */
    public static <T, P> double smma(List<T> source, List<P> results, int index, int start, int period,
                                     ValueMapper<T> sourceMapper, ValueMapper<P> resultMapper) {
        return smoothed(source, results, index, start, period, sourceMapper, resultMapper, 1.0 / period);
    }

    public static <T> double movingAverage(List<T> list, int index, int period, ValueMapper<T> mapper) {
        return sma(list, index, 0, period, mapper);
    }

    // ---- JSON ----

    /** The strings of a JSON array text; empty for null, blank or broken text. */
    public static ArrayList<String> parseStringList(String json) {
        ArrayList<String> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    public static ArrayList<String> toList(String json) {
        return parseStringList(json);
    }

    public static ArrayList<String> fromJSONArray(String json) {
        return parseStringList(json);
    }

    /** The items of a JSON array text of objects; empty for null, blank or broken text. */
    public static <T> ArrayList<T> parseJsonList(String json, JsonElementFactory<JSONObject, T> factory) {
        ArrayList<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(factory.create(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    public static <T> ArrayList<T> fromJSONArray(String json, JsonElementFactory<JSONObject, T> factory) {
        return parseJsonList(json, factory);
    }

    public static <T> ArrayList<T> toJSONObjectList(String json, JsonElementFactory<JSONObject, T> factory) {
        return parseJsonList(json, factory);
    }

    /** A JSON object text whose values are texts (or arrays) read by the parser, by key. */
    public static <T> HashMap<String, T> parseJsonMap(String json, JsonTextParser<T> parser) {
        HashMap<String, T> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, parser.parse(object.get(key).toString()));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }

    public static <T> HashMap<String, T> parseListMap(String json, JsonTextParser<T> parser) {
        return parseJsonMap(json, parser);
    }

    public static <T> HashMap<String, T> fromJSONObjectMap(String json, JsonTextParser<T> parser) {
        return parseJsonMap(json, parser);
    }

    public static <T> HashMap<String, T> toMap(String json, JsonTextParser<T> parser) {
        return parseJsonMap(json, parser);
    }

    /** Packed form of {@link #parseJsonList(String, JsonElementFactory)}: args hold the text and the factory. */
    @SuppressWarnings("unchecked")
    public static Object parseJsonList(Object[] args, int code, int mask, int seed) {
        return parseJsonList((String) args[0], (JsonElementFactory<JSONObject, Object>) args[1]);
    }

    /**
     * Packed calls of this class; code + mask picks the call: 0 the activity of a context, 1 a
     * whole number, 3 a count, 4 a number with fraction digits (args: value, digits), 5 a JSON list.
     */
    public static Object dispatch(Object[] args, int code, int mask, int seed) {
        switch (code + mask) {
            case 0:
                return findActivity((Context) args[0]);
            case 1:
            case 3:
                return getFormattedNumber(((Number) args[0]).longValue());
            case 4:
                return getFormattedNumber(((Number) args[0]).doubleValue(), ((Number) args[1]).intValue());
            case 5:
                return parseJsonList(args, code, mask, seed);
            default:
                throw new IllegalArgumentException("ChartCommon.dispatch: no call for code " + (code + mask));
        }
    }
}
