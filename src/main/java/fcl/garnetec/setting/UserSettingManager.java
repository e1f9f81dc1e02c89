/*
 * Persists chart preferences in the SharedPreferences file "savedFenvoZaInfo", naming each entry
 * as a fixed prefix plus a key string taken from a UserSettingKey, a stock code or a
 * caller-supplied string. Instance methods derive the key from originalSettingKey, the landscape
 * flag and two stored flags. Once those flags are on, one manager keeps separate slots per
 * orientation and per chart type, and the flag setters copy data between slots before flipping a
 * flag. Static methods read and write raw snapshots by explicit key. Loaded JSON lists are parsed
 * through ChartCommon and handed to FenvoZaMigrator with the stored version string, and nearly
 * every method steps four shared static counters modulo 128.
 */
package fcl.garnetec.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.extension.JsonExtension;
import app.garnetec.library.ChartLog;
import fcl.garnetec.tool.ToolDrawInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import o.DecodeCursor;
import o.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds only the context, key, landscape flag and provider; every call reads or writes
 * preferences directly, so no stale copy is kept between calls.
 */
public class UserSettingManager {
    /**
     * Written to the version_ entries by saveSetting, saveTool and clearSetting; the static
     * snapshot savers store the caller's snapshotVersion instead.
     */
    public static final String CURRENT_SETTING_VERSION = "1.3";
    /**
     * secondHalfKey, firstHalfKey, secondHalfParam and firstHalfParam are filled by initCipherKeys
     * from the static initializer and read in each round of decodeString, so that initializer must
     * run before any preference name is decoded.
     */
    private static char secondHalfKey;
    /**
     * branchSeed, branchState, dispatchSeed and dispatchState are static, shared by every instance
     * and thread, and stepped by almost every method. Updates are written as (x ^ k) + ((x & k) <<
     * 1), (x & k) + (x | k) or ((x | k) << 1) - (x ^ k), each equal to x + k, then reduced % 128.
     * For x = 10 and k = 0x2d: 10 ^ 45 = 39, (10 & 45) << 1 = 16, and 39 + 16 = 55.
     */
    private static int branchSeed = 1;
    private static int branchState;
    private static char firstHalfKey;
    private static char secondHalfParam;
    private static char firstHalfParam;
    /**
     * Delta table read by decodeStringInto: each byte is added to the previous output byte to
     * produce the next one.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    private static int decodeSeed;
    private static int decodeState;
    private static int dispatchSeed;
    private static int dispatchState;

    /**
     * Supplies the stock code that names tool entries ("tool_" + code); loadTool and saveTool need
     * it set and do not touch tool data while it is null.
     */
    public StockCodeProvider stockCodeProvider;
    /**
     * Opens "savedFenvoZaInfo" for every instance read and write; loadSetting calls
     * getSharedPreferences on it directly instead of going through getPreferences.
     */
    protected final Context context;

    /**
     * 이 UserSettingManager 가 처리하는 설정의 SettingKey.
     * 분석 진행시, LANDSCAPE, TYPE(day, week ..) 에 기반하여 적절한 SettingKey 의 getter 를 사용하여야 한다.
     */
    public UserSettingKey originalSettingKey;

    /**
     * 현재 화면 상태가 LANDSCAPE 인지 여부를 저장.
     */
    public boolean landscape;

    static {
        // The counters get fixed starting values here, and initCipherKeys runs before the class is
        // usable, so decodeString finds its key characters set.
        methodNameSeed = 71;
        decodeSeed = 0;
        decodeState = 1;
        dispatchSeed = 0;
        dispatchState = 1;
        initCipherKeys();
        int initStep = dispatchState + 75;
        dispatchSeed = initStep % 128;
        if (initStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Forwards args to invokeSettingListFactory and returns the parsed list; parseSettingInfoList
     * reaches it with args[0] holding the JSON text.
     */
    public static Object dispatchCall(Object[] args, int firstKey, int secondKey, int timeSeed) {
        int parity = 2 % 2;
        int entryStep = dispatchSeed + 117;
        dispatchState = entryStep % 128;
        int entryParity = entryStep % 2;
        Object object = UserSettingManager.invokeSettingListFactory(args);
        int exitStep = dispatchSeed + 91;
        dispatchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int zero = 67 / 0;
        }
        return object;
    }

    // 인코딩된 문자 쌍마다 16 라운드의 복호화를 거쳐 문자열을 만든다.
    private static void decodeString(int charCount, char[] encoded, Object[] result) {
        // Everything sits inside one try, so any Throwable, checked or not, leaves through rethrow
        // with its type unchanged.
        try {
            int parity = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // decoded has the same length as encoded, and positions are filled pairwise at the
            // same indices they were read from.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Characters are consumed two at a time, pair[0] as the low half and pair[1] as the
            // high half, so encoded needs an even length or the read at index + 1 overruns.
            // Nothing in this method moves cursor.index; the loop relies on the reflected call
            // made after the 16 rounds to advance it.
            while (cursor.index < encoded.length) {
                int step = decodeSeed + 17;
                decodeState = step % 128;
                int stepParity = step % 2;
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                int nextStep = decodeState + 115;
                decodeSeed = nextStep % 128;
                int nextParity = nextStep % 2;
                // sum begins at 58224 and drops by 40503 after each round. Round 0 mixes in 58224,
                // round 1 mixes in 17721 and round 2 mixes in -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    decodeRound:
                    {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Java precedence groups this as (low + sum) ^ ((low << 4) + k), where
                            // k is firstHalfKey XORed with the long constant and cut to 16 bits by
                            // the (char) cast.
                            int mixedLow = low + sum
                                    ^ (low << 4) + (char) (int) (firstHalfKey ^ 0xea3e5308874d9d2eL);
                            int shiftedLow = low >>> 5;
                            char lowParam = UserSettingManager.firstHalfParam;
                            char newHigh;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) lowParam;
                                callArgs[2] = shiftedLow;
                                callArgs[1] = mixedLow;
                                callArgs[0] = (int) high;
                                // The four-int method is looked up once and kept in
                                // ReflectionCache.methodCache under the id 1414262073. Both
                                // half-rounds use that id, so whichever runs first fills the cache
                                // for the other.
                                Object method = ReflectionCache.methodCache.get(1414262073);
                                if (method == null) {
                                    // The class comes from ReflectionCache.loadClass with numbers
                                    // built from platform calls, and the method name from
                                    // decodeStringInto. invoke gets a null receiver, so the target
                                    // must be static, take four ints and return a Character.
                                    Class cipherClass = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                            + 239, (ViewConfiguration.getScrollBarSize() >> 8) + 21,
                                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17865));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeStringInto(zero, zeroCopy, (byte) zeroCopy, methodName);
                                    method = cipherClass.getMethod((String) methodName[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(1414262073, method);
                                }
                                newHigh = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeRound;
                            }
                            // The new high half is stored before the low half is mixed, so the
                            // second half-round works on the updated value; running the halves the
                            // other way round would feed the old high half into the second step.
                            pair[1] = newHigh;
                            char currentLow = pair[0];
                            int mixedHigh = newHigh + sum
                                    ^ (newHigh << 4) + (char) (int) (secondHalfKey ^ 0xea3e5308874d9d2eL);
                            int shiftedHigh = newHigh >>> 5;
                            char highParam = UserSettingManager.secondHalfParam;
                            char newLow;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) highParam;
                                callArgs[2] = shiftedHigh;
                                callArgs[1] = mixedHigh;
                                callArgs[0] = (int) currentLow;
                                Object method = ReflectionCache.methodCache.get(1414262073);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class cipherClass = (Class) ReflectionCache.loadClass((complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 287,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21,
                                            (char) (View.getDefaultSize(0, 0) + 17865));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeStringInto(zero, zeroCopy, (byte) zeroCopy, methodName);
                                    method = cipherClass.getMethod((String) methodName[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(1414262073, method);
                                }
                                newLow = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeRound;
                            }
                            pair[0] = newLow;
                            // sum and round change only here, after both halves are updated, so
                            // both halves of one round use the same constant.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Reached when round hits 16: the mixed pair is stored at the two
                        // positions it was read from.
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        // A second cached method (id -1543416063) receives cursor as both
                        // arguments, and its return value is ignored. The break that follows
                        // leaves the round loop so the outer loop can take the next pair.
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1543416063);
                            if (method == null) {
                                int combinedState = View.combineMeasuredStates(0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(combinedState,
                                        27 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (char) (1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1543416063, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // thrown when present and the raw Throwable otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first charCount characters form the result. A charCount above
            // decoded.length makes the String constructor throw an IndexOutOfBoundsException,
            // which rethrow passes on.
            result[0] = new String(decoded, 0, charCount);
        } catch (Throwable thrown) {
            // rethrow's return type lets this line compile as a throw while the Throwable itself
            // escapes unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The three shorter constructors fill the missing parts with a UserSettingKey built from the
     * DEF_* constants and with landscape false.
     */
    public UserSettingManager(Context context) {
        this(context, new UserSettingKey(), false);
    }

    public UserSettingManager(Context context, boolean landscape) {
        this(context, new UserSettingKey(), landscape);
    }

    public UserSettingManager(Context context, UserSettingKey settingKey) {
        this(context, settingKey, false);
    }

    /**
     * Stores the arguments as given; nothing is read from preferences here, so the flags and chart
     * type are looked up again on each call.
     */
    public UserSettingManager(Context context,
                              UserSettingKey originalSettingKey,
                              boolean landscape) {
        this.context = context;
        this.originalSettingKey = originalSettingKey;
        this.landscape = landscape;
    }

    /**
     * 차트에 설정된 실제 타입을 얻어낸다. 저장된 값을 그대로 반환하며,
     * 사용자가 지정한 차트 타입이 DEFAULT인 경우에도 변환을 시행하지 않음을 유의.
     */
    public int loadChartType() {
        int parity = 2 % 2;

        // The chart type is stored per chartTypeKey alone, without orientation or type suffixes,
        // so both orientations share it; -1 comes back when nothing was saved.
        int chartType = getPreferences().getInt("type_" + originalSettingKey.chartTypeKey, -1);

        branchState = (branchSeed + 59) % 128;
        int exitStep = dispatchSeed + 119;
        dispatchState = exitStep % 128;
        int exitParity = exitStep % 2;

        return chartType;
    }

    /**
     * 사용자가 저장한 차트 interval
     */
    public int loadChartInterval() {
        int parity = 2 % 2;

        // This name has no underscore after "interval", unlike the last_*_interval_ names, and
        // must stay that way to match saveChartTypeAndInterval; -1 comes back when nothing was
        // saved.
        int chartInterval = getPreferences().getInt("interval" + originalSettingKey.chartTypeKey, -1);

        branchSeed = (branchState + 41) % 128;
        int exitStep = dispatchState + 43;
        dispatchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }

        return chartInterval;
    }

    /**
     * 사용자가 가장 최근에 사용한 tick interval
     */
    public int loadLastTickInterval() {
        int parity = 2 % 2;

        // 0 is returned when no tick interval was saved; loadLastMinInterval and
        // loadLastSecInterval follow the same rule with their own prefixes.
        int lastTickInterval = getPreferences().getInt("last_tick_interval_" + originalSettingKey.chartTypeKey, 0);

        branchSeed = (branchState + 55) % 128;
        int exitStep = dispatchState + 83;
        dispatchSeed = exitStep % 128;
        int exitParity = exitStep % 2;

        return lastTickInterval;
    }

    /**
     * 사용자가 가장 최근에 사용한 min interval
     */
    public int loadLastMinInterval() {
        int parity = 2 % 2;

        int lastMinInterval = getPreferences().getInt("last_min_interval_" + originalSettingKey.chartTypeKey, 0);

        int state = branchState;
        branchSeed = ((state & 0x37) + (state | 0x37)) % 128;
        int exitStep = dispatchState + 5;
        dispatchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            int zero = 34 / 0;
        }

        return lastMinInterval;
    }

    /**
     * 사용자가 가장 최근에 사용한 sec interval
     */
    public int loadLastSecInterval() {
        int parity = 2 % 2;

        int lastSecInterval = getPreferences().getInt("last_sec_interval_" + originalSettingKey.chartTypeKey, 0);

        int seed = branchSeed;
        int step = (seed & 0x2f) + (seed | 0x2f);
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        int dispatchStep = dispatchSeed + 79;
        int dispatchValue = dispatchStep % 128;
        dispatchState = dispatchValue;
        if (dispatchStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        dispatchValue += 41;
        dispatchSeed = dispatchValue % 128;
        int exitParity = dispatchValue % 2;

        return lastSecInterval;
    }

    /**
     * 사용자가 선택한 차트 타입과 interval을 저장
     */
    public void saveChartTypeAndInterval(int chartType, int chartInterval) {
        int parity = 2 % 2;

        // Type and interval go into one editor, so a single apply() publishes both together.
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("type_" + originalSettingKey.chartTypeKey, chartType);
        editor.putInt("interval" + originalSettingKey.chartTypeKey, chartInterval);

        // Type 10 also records the interval as the last tick interval, 11 as the last minute
        // interval and 16 as the last second interval; other types leave all three untouched. For
        // example, saving (11, 5) writes type_ = 11, interval = 5 and last_min_interval_ = 5.
        if (chartType == 10) {
            editor.putInt("last_tick_interval_" + originalSettingKey.chartTypeKey, chartInterval);

            int state = branchState;
            int step = (state ^ 0x2d) + ((state & 0x2d) << 1);
            branchSeed = step % 128;
            if (step % 2 == 0) {
                int dispatch = dispatchSeed;
                int firstStep = dispatch + 53;
                dispatchState = firstStep % 128;
                int firstParity = firstStep % 2;
                int zero = 2 / 4;
                int secondStep = dispatch + 45;
                dispatchState = secondStep % 128;
                int secondParity = secondStep % 2;
            }
        } else if (chartType == 11) {
            editor.putInt("last_min_interval_" + originalSettingKey.chartTypeKey, chartInterval);
        } else if (chartType == 16) {

            editor.putInt("last_sec_interval_" + originalSettingKey.chartTypeKey, chartInterval);
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a load right after this sees the new values.
        editor.apply();

        int exitStep = branchState + 15;
        branchSeed = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * 사용자가 저장한 chart setting을 불러옴
     */
    public FenvoZaData loadSetting() {
        int parity = 2 % 2;
        Object[] subChartArgs = new Object[4];
        Object[] visibilityArgs = new Object[4];

        // Opens the file directly with mode 0 (Context.MODE_PRIVATE) rather than through
        // getPreferences.
        SharedPreferences preferences = context.getSharedPreferences("savedFenvoZaInfo", 0);
        UserSettingKey originalKey = this.originalSettingKey;
        visibilityArgs[0] = this;

        // The slot is resolved from the stored multi-orientation and multi-type flags. Once those
        // are on, visibility and sub-chart values come from suffixed names such as
        // "<key>_landscape_minute", while the flags themselves stay under the unsuffixed key.
        UserSettingKey properSettingKey = getProperSettingKey(originalKey, isMultiOrientationSetting(), isMultiTypeSetting());

        FenvoZaData fenvoZaData = new FenvoZaData();

        String visibilityKey = properSettingKey.chartVisibilityKey;
        String subChartKey = properSettingKey.subFenvoZaKey;

        // Missing entries yield an empty primary key, a null string for each of the two lists
        // (handed to ChartCommon.parseStringList), candleCount 0 and mainChartHeightRate 0.0.
        fenvoZaData.visiblePrimaryKey = preferences.getString("primaryChart_" + visibilityKey, "");

        fenvoZaData.visibleOverlayKeyList = ChartCommon.parseStringList(preferences.getString("overlayChart_" + visibilityKey, null));

        fenvoZaData.visibleAdditionalKeyList = ChartCommon.parseStringList(preferences.getString("additionalChart_" + visibilityKey, null));

        fenvoZaData.candleCount = preferences.getInt("candle_count_" + visibilityKey, 0);

        fenvoZaData.mainChartHeightRate = preferences.getFloat("main_chart_height_rate_" + visibilityKey, 0.0f);

        // The stored sub-chart JSON is parsed with ChartCommon.parseListMap. Each entry's JSON
        // goes through parseSettingInfoList, which reaches ChartCommon.parseJsonList by way of
        // dispatchCall and invokeSettingListFactory and builds SettingInfo objects.
        fenvoZaData.currentSettings = ChartCommon.parseListMap(preferences.getString("subChart_" + subChartKey, null), json -> {
            int lambdaParity = 2 % 2;
            int parseStep = dispatchSeed + 125;
            dispatchState = parseStep % 128;
            int parseParity = parseStep % 2;
            List list = parseSettingInfoList(json);
            int returnStep = dispatchState + 59;
            dispatchSeed = returnStep % 128;
            int returnParity = returnStep % 2;
            return list;
        });

        visibilityArgs[1] = fenvoZaData;
        // Stored version strings default to "", which is what FenvoZaMigrator receives when
        // nothing was saved under these names.
        visibilityArgs[2] = preferences.getString("version_" + visibilityKey, "");
        String subChartVersion = preferences.getString("version_" + subChartKey, "");
        visibilityArgs[3] = properSettingKey.chartVisibilityKey;
        subChartArgs[0] = this;
        subChartArgs[1] = fenvoZaData;
        subChartArgs[2] = subChartVersion;
        // Visibility data goes to the migrator first, with its version and chartVisibilityKey, and
        // sub-chart data second, with its own version and subFenvoZaKey. Both calls get the same
        // FenvoZaData object.
        FenvoZaMigrator.dispatch(visibilityArgs, -588481964, 588481965, (int) System.currentTimeMillis());
        subChartArgs[3] = properSettingKey.subFenvoZaKey;
        FenvoZaMigrator.dispatch(subChartArgs, 554708175, -554708173, (int) System.currentTimeMillis());

        // Regulation runs after both migrator calls, so it works on whatever currentSettings they
        // left and can add CUSTOM_LINE and CUSTOM_MARK entries that are still missing.
        regulateSubFenvoZa(fenvoZaData.currentSettings);
        // A missing theme falls back to ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT rather than
        // to an empty string.
        fenvoZaData.themeKey = preferences.getString("themeKey_" + properSettingKey.chartVisibilityKey, ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT);

        int step = branchSeed + 29;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        int dispatchStep = dispatchSeed + 53;
        int dispatchValue = dispatchState = dispatchStep % 128;
        int dispatchParity = dispatchStep % 2;
        int exitStep = dispatchValue + 109;
        dispatchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            int zero = 76 / 0;
        }

        return fenvoZaData;
    }

    private static Object invokeSettingListFactory(Object[] args) {
        int parity = 2 % 2;
        int entryStep = dispatchSeed + 37;
        dispatchState = entryStep % 128;
        int entryParity = entryStep % 2;

        // args[0] must be the JSON text. ChartCommon.parseJsonList receives it together with the
        // SettingInfo::new factory, and its result is cast to ArrayList.
        String json = (String) args[0];
        int state = branchState;
        int step = (state ^ 0x6d) + ((state & 0x6d) << 1);
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ArrayList list = (ArrayList) ChartCommon.parseJsonList(new Object[]{json,
                    (ChartCommon.JsonElementFactory<JSONObject, SettingInfo>) SettingInfo::new}, 2062407364, -2062407359,
                    (int) System.currentTimeMillis());
            throw null;
        }

        ArrayList list = (ArrayList) ChartCommon.parseJsonList(new Object[]{json,
                (ChartCommon.JsonElementFactory<JSONObject, SettingInfo>) SettingInfo::new}, 2062407364, -2062407359,
                (int) System.currentTimeMillis());
        int exitStep = dispatchSeed + 23;
        dispatchState = exitStep % 128;
        int exitParity = exitStep % 2;

        return list;
    }

    /**
     * 사용자의 chart setting을 저장함
     */
    public void saveSetting(FenvoZaData fenvoZaData) {
        int parity = 2 % 2;

        // saveSetting writes to the same suffixed slot that loadSetting reads, because both
        // resolve the key with getProperSettingKey and the stored flags.
        final SharedPreferences.Editor editor = getPreferences().edit();
        final UserSettingKey properSettingKey = getProperSettingKey(originalSettingKey, isMultiOrientationSetting(), isMultiTypeSetting());

        editor.putString("primaryChart_" + properSettingKey.chartVisibilityKey, fenvoZaData.visiblePrimaryKey);
        editor.putString("overlayChart_" + properSettingKey.chartVisibilityKey, JsonExtension.toJsonArray(fenvoZaData.visibleOverlayKeyList).toString());
        editor.putString("additionalChart_" + properSettingKey.chartVisibilityKey, JsonExtension.toJsonArray(fenvoZaData.visibleAdditionalKeyList).toString());

        // A candleCount of -1 and a mainChartHeightRate of -1.0 mean no value: those entries are
        // skipped and any previously stored value survives. A candleCount of 0 is written as 0.
        if (fenvoZaData.candleCount != -1) {
            editor.putInt("candle_count_" + properSettingKey.chartVisibilityKey, fenvoZaData.candleCount);
            branchSeed = (branchState + 113) % 128;
        }
        if (fenvoZaData.mainChartHeightRate != -1.0F) {
            editor.putFloat("main_chart_height_rate_" + properSettingKey.chartVisibilityKey, fenvoZaData.mainChartHeightRate);

            int state = branchState;
            branchSeed = (((state | 0x55) << 1) - (state ^ 0x55)) % 128;
        }

        // currentSettings is serialized through JsonExtension.toJsonObject as one JSON object, the
        // form loadSetting parses back with parseListMap.
        editor.putString("subChart_" + properSettingKey.subFenvoZaKey, ((JSONObject) JsonExtension.toJsonObject(new Object[]{fenvoZaData.currentSettings}, 1808395000, -1808395000, (int) System.currentTimeMillis())).toString());

        editor.putString("themeKey_" + properSettingKey.chartVisibilityKey, fenvoZaData.themeKey);

        // Both slots are stamped with CURRENT_SETTING_VERSION ("1.3"), so the next loadSetting
        // hands the migrator that version.
        editor.putString("version_" + properSettingKey.chartVisibilityKey, CURRENT_SETTING_VERSION);
        editor.putString("version_" + properSettingKey.subFenvoZaKey, CURRENT_SETTING_VERSION);

        editor.apply();

        int exitStep = dispatchState + 25;
        dispatchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    public List<ToolDrawInfo> loadTool() {
        int parity = 2 % 2;

        int entryStep = dispatchState + 7;
        dispatchSeed = entryStep % 128;
        if (entryStep % 2 != 0) {
            int seed = branchSeed;
            branchState = seed + 114 >> 2434;
            if (seed + 111 != 0) {
                getPreferences();
                throw null;
            }
        } else {
            int step = branchSeed + 89;
            branchState = step % 128;
            if (step % 2 != 0) {
                getPreferences();
                throw null;
            }
        }

        // Tool drawings are keyed by stock code rather than by UserSettingKey, so every
        // orientation and chart type shares them.
        SharedPreferences preferences = getPreferences();
        StockCodeProvider provider = this.stockCodeProvider;
        // Without a provider there is no stock code, and this path ends the method without reading
        // tool data.
        if (provider == null) {
            int nullStep = dispatchSeed + 21;
            dispatchState = nullStep % 128;
            int nullParity = nullStep % 2;
            int seed = branchSeed;
            branchState = ((seed & 0x43) + (seed | 0x43)) % 128;
            int exitStep = seed + 81;
            branchState = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return null;
        }

        String stockCode = provider.getStockCode();

        // TextUtils.isEmpty is true for both null and "", and either one likewise ends the method
        // without reading.
        if (TextUtils.isEmpty(stockCode)) {
            int emptyStep = dispatchState + 117;
            dispatchSeed = emptyStep % 128;
            if (emptyStep % 2 != 0) {
                int state = branchState;
                int mixed = (state ^ 9) * (state & 0x55);
                branchSeed = mixed * 14841;
                if (mixed + 5 != 0) {
                    return null;
                }
            } else {
                int state = branchState;
                int mixed = (state ^ 0x37) + ((state & 0x37) << 1);
                branchSeed = mixed % 128;
                if (mixed % 2 != 0) {
                    return null;
                }
            }
            throw null;
        }

        Object[] migrateArgs = new Object[4];
        migrateArgs[0] = this;
        // When nothing is stored, null goes to ChartCommon.parseJsonList, and ToolDrawInfo::new is
        // the factory for the parsed elements.
        ArrayList list = (ArrayList) ChartCommon.parseJsonList(new Object[]{preferences.getString("tool_" + stockCode, null), (ChartCommon.JsonElementFactory<JSONObject, ToolDrawInfo>) ToolDrawInfo::new}, 2062407364, -2062407359, (int) System.currentTimeMillis());
        migrateArgs[1] = list;
        migrateArgs[2] = preferences.getString("version_" + stockCode, "");
        migrateArgs[3] = stockCode;
        // The migrator gets the list, the version stored under "version_" + stockCode ("" if none)
        // and the stock code; the same list object is then returned.
        FenvoZaMigrator.dispatch(migrateArgs, 1799280086, -1799280086, (int) System.currentTimeMillis());
        return list;
    }

    public void saveTool(List<ToolDrawInfo> toolDrawInfoList) {
        int parity = 2 % 2;

        int entryStep = dispatchState + 87;
        dispatchSeed = entryStep % 128;

        SharedPreferences.Editor editor;
        StockCodeProvider provider;
        if (entryStep % 2 != 0) {
            int seed = branchSeed;
            branchState = (seed & 0x35) * (seed | 0x18) << 15849;
            editor = getPreferences().edit();
            provider = this.stockCodeProvider;
            if (provider == null) {
                return;
            }
        } else {
            int seed = branchSeed;
            branchState = ((seed & 0x5b) + (seed | 0x5b)) % 128;
            editor = getPreferences().edit();
            provider = this.stockCodeProvider;
            if (provider == null) {
                return;
            }
        }

        String stockCode = provider.getStockCode();

        // A null or empty stock code leaves the stored tools unchanged.
        if (TextUtils.isEmpty(stockCode)) {
            int emptyStep = dispatchSeed + 15;
            dispatchState = emptyStep % 128;
            int emptyParity = emptyStep % 2;
            branchSeed = (branchState + 3) % 128;

            return;
        }

        // The whole list replaces the stored one as a JSON array, and the stock code's version
        // entry is stamped with CURRENT_SETTING_VERSION.
        editor.putString("tool_" + stockCode, JsonExtension.toJsonArray(toolDrawInfoList).toString());

        editor.putString("version_" + stockCode, CURRENT_SETTING_VERSION);

        editor.apply();

        int seed = branchSeed;
        int exitStep = (seed ^ 0x6b) + ((seed & 0x6b) << 1);
        branchState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * 사용자가 저장한 모든 setting을 지움
     */
    public void clearSetting() {
        int parity = 2 % 2;

        int entryStep = dispatchState + 55;
        dispatchSeed = entryStep % 128;

        SharedPreferences.Editor editor;
        List<UserSettingKey> availableSettingKeyList;
        if (entryStep % 2 != 0) {
            branchSeed = branchState - 15490;
            editor = getPreferences().edit();
            // Both branches expand the key with type suffixes and differ only in the
            // multi-orientation argument, so the landscape slots are cleared only on the path that
            // passes true.
            availableSettingKeyList = getAvailableSettingKeyList(originalSettingKey, false, true);
        } else {
            branchSeed = (branchState + 89) % 128;
            editor = getPreferences().edit();
            availableSettingKeyList = getAvailableSettingKeyList(originalSettingKey, true, true);
        }

        // Each slot loses its visibility, sub-chart and theme entries; chart type, intervals and
        // tool data are not removed here.
        for (UserSettingKey key : availableSettingKeyList) {
            editor.remove("primaryChart_" + key.chartVisibilityKey);
            editor.remove("overlayChart_" + key.chartVisibilityKey);
            editor.remove("additionalChart_" + key.chartVisibilityKey);
            editor.remove("candle_count_" + key.chartVisibilityKey);
            editor.remove("main_chart_height_rate_" + key.chartVisibilityKey);

            editor.remove("subChart_" + key.subFenvoZaKey);

            editor.remove("themeKey_" + key.chartVisibilityKey);

            // The version entries written inside the loop use originalSettingKey, not the loop's
            // key, so the same two names are rewritten on every pass.
            editor.putString("version_" + originalSettingKey.chartVisibilityKey, CURRENT_SETTING_VERSION);
            editor.putString("version_" + originalSettingKey.subFenvoZaKey, CURRENT_SETTING_VERSION);
        }

        // Both multi flags are reset to false, so after clearing, loads resolve to the unsuffixed
        // key again.
        editor.putBoolean("multiOrientationSetting_" + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);
        editor.putBoolean("multiTypeSetting_" + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);

        editor.apply();

        int state = branchState;
        int exitStep = (state ^ 0x7d) + ((state & 0x7d) << 1);
        branchSeed = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        int finalStep = dispatchState + 33;
        dispatchSeed = finalStep % 128;
        int finalParity = finalStep % 2;
    }

    public void copySetting(UserSettingKey destinationKey) {
        int parity = 2 % 2;

        int entryStep = dispatchState + 71;
        dispatchSeed = entryStep % 128;
        int entryParity = entryStep % 2;
        int branchStep = branchSeed + 67;
        branchState = branchStep % 128;

        SharedPreferences.Editor editor;
        SharedPreferences preferences;
        List<UserSettingKey> originalKeys;
        List<UserSettingKey> destinationKeys;
        if (branchStep % 2 != 0) {
            preferences = getPreferences();
            editor = preferences.edit();
            // The two key lists are paired by index, so the destination list must be at least as
            // long as the source list; getAvailableSettingKeyList builds both with the same suffix
            // order.
            originalKeys = getAvailableSettingKeyList(originalSettingKey, true, true);
            destinationKeys = getAvailableSettingKeyList(destinationKey, true, false);
        } else {
            preferences = getPreferences();
            editor = preferences.edit();
            originalKeys = getAvailableSettingKeyList(originalSettingKey, true, true);
            destinationKeys = getAvailableSettingKeyList(destinationKey, true, true);
            int extraStep = dispatchSeed + 21;
            dispatchState = extraStep % 128;
            int extraParity = extraStep % 2;
        }

        int loopEntryStep = dispatchSeed + 33;
        dispatchState = loopEntryStep % 128;
        int loopEntryParity = loopEntryStep % 2;
        int index = 0;
        // copySettingForEqualOriginalKey reads source index i and writes destination index i. With
        // both lists at 14 entries, "<src>_landscape_minute" goes to "<dst>_landscape_minute".
        while (index < originalKeys.size()) {
            int loopStep = dispatchSeed + 71;
            dispatchState = loopStep % 128;
            int loopParity = loopStep % 2;
            copySettingForEqualOriginalKey(preferences, editor, originalKeys.get(index), destinationKeys.get(index));
            // (i ^ 1) + ((i & 1) << 1) equals i + 1; for i = 3 it gives 2 + 2 = 4.
            index = (index ^ 1) + ((index & 1) << 1);
            int loopState = branchState;
            branchSeed = ((loopState ^ 0x3d) + ((loopState & 0x3d) << 1)) % 128;
        }

        // The flags live under chartVisibilityKey + subFenvoZaKey of each key, so the destination
        // inherits the source's orientation and type split.
        boolean multiOrientationSetting = preferences.getBoolean("multiOrientationSetting_" + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);
        boolean multiTypeSetting = preferences.getBoolean("multiTypeSetting_" + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, false);

        editor.putBoolean("multiOrientationSetting_" + destinationKey.chartVisibilityKey + destinationKey.subFenvoZaKey, multiOrientationSetting);
        editor.putBoolean("multiTypeSetting_" + destinationKey.chartVisibilityKey + destinationKey.subFenvoZaKey, multiTypeSetting);

        // Versions are copied as stored rather than stamped, so the migrator sees the same version
        // for the destination as for the source; a missing version is copied as "".
        String version = preferences.getString("version_" + originalSettingKey.chartVisibilityKey, "");
        String subChartVersion = preferences.getString("version_" + originalSettingKey.subFenvoZaKey, "");

        editor.putString("version_" + destinationKey.chartVisibilityKey, version);
        editor.putString("version_" + destinationKey.subFenvoZaKey, subChartVersion);

        editor.apply();
        int exitState = branchState;
        branchSeed = (((exitState | 0x19) << 1) - (exitState ^ 0x19)) % 128;
    }

    /**
     * Reads a visibility snapshot by raw key with no suffix logic, using the same defaults as
     * loadSetting.
     */
    public static FenvoZaExportManager.ChartVisibilitySetting loadChartVisibilitySetting(Context context, String visibilityKey) {
        int parity = 2 % 2;

        SharedPreferences sharedPreferences = context.getSharedPreferences("savedFenvoZaInfo", 0);

        FenvoZaExportManager.ChartVisibilitySetting chartVisibilitySetting = new FenvoZaExportManager.ChartVisibilitySetting();
        chartVisibilitySetting.visiblePrimaryKey = sharedPreferences.getString("primaryChart_" + visibilityKey, "");
        chartVisibilitySetting.visibleOverlayKeyList = ChartCommon.parseStringList(sharedPreferences.getString("overlayChart_" + visibilityKey, null));
        chartVisibilitySetting.visibleAdditionalKeyList = ChartCommon.parseStringList(sharedPreferences.getString("additionalChart_" + visibilityKey, null));
        chartVisibilitySetting.candleCount = sharedPreferences.getInt("candle_count_" + visibilityKey, 0);
        chartVisibilitySetting.mainChartHeightRate = sharedPreferences.getFloat("main_chart_height_rate_" + visibilityKey, 0.0f);

        chartVisibilitySetting.themeKey = sharedPreferences.getString("themeKey_" + visibilityKey, ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT);

        String version = sharedPreferences.getString("version_" + visibilityKey, "");
        // The migrator gets the stored version, or "" when none was saved.
        FenvoZaMigrator.migrateVisibilitySetting(chartVisibilitySetting, version, visibilityKey);

        int seed = branchSeed;
        int step = (seed ^ 0x5d) + ((seed & 0x5d) << 1);
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        int dispatchStep = dispatchState + 77;
        int dispatchValue = dispatchStep % 128;
        dispatchSeed = dispatchValue;
        if (dispatchStep % 2 != 0) {
            throw null;
        }
        dispatchValue += 67;
        dispatchState = dispatchValue % 128;
        int exitParity = dispatchValue % 2;

        return chartVisibilitySetting;
    }

    /**
     * Writes every field unconditionally, including a candleCount of -1 or a mainChartHeightRate
     * of -1.0, which saveSetting would skip.
     */
    public static void saveChartVisibilitySetting(Context context, String snapshotVersion, String visibilityKey, FenvoZaExportManager.ChartVisibilitySetting setting) {
        int parity = 2 % 2;

        int entryStep = dispatchSeed + 113;
        dispatchState = entryStep % 128;
        int entryParity = entryStep % 2;
        int state = branchState;
        branchSeed = (((state | 0x3d) << 1) - (state ^ 0x3d)) % 128;

        SharedPreferences.Editor editor = context.getSharedPreferences("savedFenvoZaInfo", 0).edit();

        editor.putString("primaryChart_" + visibilityKey, setting.visiblePrimaryKey);
        editor.putString("overlayChart_" + visibilityKey, JsonExtension.toJsonArray(setting.visibleOverlayKeyList).toString());
        editor.putString("additionalChart_" + visibilityKey, JsonExtension.toJsonArray(setting.visibleAdditionalKeyList).toString());
        editor.putInt("candle_count_" + visibilityKey, setting.candleCount);
        editor.putFloat("main_chart_height_rate_" + visibilityKey, setting.mainChartHeightRate);
        editor.putString("themeKey_" + visibilityKey, setting.themeKey);

        // The caller's snapshotVersion is stored, not CURRENT_SETTING_VERSION, so an imported
        // snapshot keeps its own version for later loads.
        editor.putString("version_" + visibilityKey, snapshotVersion);

        editor.apply();

        branchState = (branchSeed + 61) % 128;
        int exitStep = dispatchSeed + 21;
        dispatchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Reads sub-chart settings by raw key, then migrates and regulates them in the same order as
     * loadSetting.
     */
    public static FenvoZaExportManager.SubFenvoZa loadSubFenvoZa(Context context, String subFenvoZaKey) {
        int parity = 2 % 2;

        SharedPreferences sharedPreferences = context.getSharedPreferences("savedFenvoZaInfo", 0);

        FenvoZaExportManager.SubFenvoZa subFenvoZa = new FenvoZaExportManager.SubFenvoZa();
        // Each entry's JSON is parsed by parseSubFenvoZaInfo into SettingInfo objects.
        subFenvoZa.currentSettings = ChartCommon.parseListMap(
                sharedPreferences.getString("subChart_" + subFenvoZaKey, null),
                json -> {
                    int lambdaParity = 2 % 2;
                    int parseStep = dispatchState + 41;
                    dispatchSeed = parseStep % 128;
                    int parseParity = parseStep % 2;
                    List list = parseSubFenvoZaInfo(json);
                    int returnStep = dispatchSeed + 111;
                    dispatchState = returnStep % 128;
                    int returnParity = returnStep % 2;
                    return list;
                });

        String version = sharedPreferences.getString("version_" + subFenvoZaKey, "");
        FenvoZaMigrator.migrateSubFenvoZa(subFenvoZa, version, subFenvoZaKey);

        // Regulation follows the migrator call, so default-filling and the CUSTOM_LINE and
        // CUSTOM_MARK insertion act on the map the migrator left.
        regulateSubFenvoZa(subFenvoZa.currentSettings);

        int step = branchState + 123;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int dispatch = dispatchSeed;
        int firstStep = dispatch + 11;
        dispatchState = firstStep % 128;
        int firstParity = firstStep % 2;
        int secondStep = dispatch + 107;
        dispatchState = secondStep % 128;
        int secondParity = secondStep % 2;

        return subFenvoZa;
    }

    /**
     * Performs the same parse as invokeSettingListFactory, reached directly: the JSON text and the
     * SettingInfo::new factory go to ChartCommon.parseJsonList.
     */
    private static List<SettingInfo> parseSubFenvoZaInfo(String json) throws JSONException {
        int parity = 2 % 2;

        int entryStep = dispatchState + 85;
        dispatchSeed = entryStep % 128;

        normalPath:
        {
            if (entryStep % 2 != 0) {
                int shifted = branchSeed << 52;
                branchState = shifted / 31186;
                if (shifted % 3 != 0) {
                    break normalPath;
                }
            } else {
                int step = branchSeed + 17;
                branchState = step % 128;
                if (step % 2 != 0) {
                    break normalPath;
                }
            }

            ArrayList list = (ArrayList) ChartCommon.parseJsonList(new Object[]{json, (ChartCommon.JsonElementFactory<JSONObject, SettingInfo>) SettingInfo::new}, 2062407364, -2062407359, (int) System.currentTimeMillis());
            int exitStep = dispatchState + 63;
            dispatchSeed = exitStep % 128;
            if (exitStep % 2 != 0) {
                int zero = 64 / 0;
            }

            return list;
        }

        ArrayList list = (ArrayList) ChartCommon.parseJsonList(new Object[]{json, (ChartCommon.JsonElementFactory<JSONObject, SettingInfo>) SettingInfo::new}, 2062407364, -2062407359, (int) System.currentTimeMillis());
        throw null;
    }

    /**
     * Stores the sub-chart map as one JSON object, together with the caller's version.
     */
    public static void saveSubFenvoZa(Context context, String snapshotVersion, String subFenvoZaKey, FenvoZaExportManager.SubFenvoZa subFenvoZa) {
        int parity = 2 % 2;

        int entryStep = dispatchSeed + 45;
        dispatchState = entryStep % 128;
        int entryParity = entryStep % 2;
        branchState = (branchSeed + 103) % 128;

        SharedPreferences.Editor editor = context.getSharedPreferences("savedFenvoZaInfo", 0).edit();

        editor.putString("subChart_" + subFenvoZaKey, ((JSONObject) JsonExtension.toJsonObject(new Object[]{subFenvoZa.currentSettings}, 1808395000, -1808395000, (int) System.currentTimeMillis())).toString());
        editor.putString("version_" + subFenvoZaKey, snapshotVersion);

        editor.apply();

        int state = branchState;
        int step = (state ^ 0x57) + ((state & 0x57) << 1);
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int exitStep = dispatchSeed + 1;
        dispatchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Flags are read from "multiOrientationSetting_" + visibilityKey, while instance methods use
     * chartVisibilityKey + subFenvoZaKey, so this matches them only when the caller passes that
     * concatenation. Both default to false.
     */
    public static FenvoZaExportManager.MultiKeySetting loadMultiKeySetting(Context context, String visibilityKey) {
        int parity = 2 % 2;

        SharedPreferences sharedPreferences = context.getSharedPreferences("savedFenvoZaInfo", 0);

        FenvoZaExportManager.MultiKeySetting multiKeySetting = new FenvoZaExportManager.MultiKeySetting();
        multiKeySetting.multiOrientationSetting = sharedPreferences.getBoolean("multiOrientationSetting_" + visibilityKey, false);
        multiKeySetting.multiTypeSetting = sharedPreferences.getBoolean("multiTypeSetting_" + visibilityKey, false);

        branchSeed = (branchState + 57) % 128;
        int exitStep = dispatchState + 3;
        dispatchSeed = exitStep % 128;
        int exitParity = exitStep % 2;

        return multiKeySetting;
    }

    /**
     * Writes both flags without copying any slot data, unlike setMultiOrientationSetting and
     * setMultiTypeSetting.
     */
    public static void saveMultiKeySetting(Context context, String visibilityKey, FenvoZaExportManager.MultiKeySetting setting) {
        int parity = 2 % 2;

        int entryStep = dispatchState + 17;
        dispatchSeed = entryStep % 128;
        int entryParity = entryStep % 2;
        branchSeed = (branchState + 109) % 128;

        SharedPreferences.Editor editor = context.getSharedPreferences("savedFenvoZaInfo", 0).edit();

        editor.putBoolean("multiOrientationSetting_" + visibilityKey, setting.multiOrientationSetting);
        editor.putBoolean("multiTypeSetting_" + visibilityKey, setting.multiTypeSetting);

        editor.apply();

        int state = branchState;
        int step = ((state | 0xf) << 1) - (state ^ 0xf);
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int exitStep = dispatchState + 21;
        dispatchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads a tool list by raw key; given a stock code, it reads the same entries that loadTool
     * uses.
     */
    public static FenvoZaExportManager.ChartToolSetting loadChartToolSetting(Context context, String toolSettingKey) {
        int parity = 2 % 2;
        Object[] parseArgs = new Object[2];

        SharedPreferences sharedPreferences = context.getSharedPreferences("savedFenvoZaInfo", 0);

        FenvoZaExportManager.ChartToolSetting chartToolSetting = new FenvoZaExportManager.ChartToolSetting();
        // A null string goes to parseJsonList when no tools are stored, and ToolDrawInfo::new
        // builds each element.
        parseArgs[0] = sharedPreferences.getString("tool_" + toolSettingKey, null);
        parseArgs[1] = (ChartCommon.JsonElementFactory<JSONObject, ToolDrawInfo>) ToolDrawInfo::new;
        chartToolSetting.toolDrawInfoList = (ArrayList) ChartCommon.parseJsonList(parseArgs, 2062407364, -2062407359, (int) System.currentTimeMillis());
        String version = sharedPreferences.getString("version_" + toolSettingKey, "");
        FenvoZaMigrator.migrateToolSetting(chartToolSetting, version, toolSettingKey);

        int seed = branchSeed;
        branchState = ((seed ^ 3) + ((seed & 3) << 1)) % 128;
        int exitStep = dispatchSeed + 115;
        dispatchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return chartToolSetting;
    }

    /**
     * Writes the list as a JSON array, together with the caller's version.
     */
    public static void saveChartToolSetting(Context context, String snapshotVersion, String toolSettingKey, FenvoZaExportManager.ChartToolSetting setting) {
        int parity = 2 % 2;

        int entryStep = dispatchSeed + 79;
        dispatchState = entryStep % 128;
        int entryParity = entryStep % 2;
        int seed = branchSeed;
        branchState = ((seed & 0x25) + (seed | 0x25)) % 128;

        SharedPreferences.Editor editor = context.getSharedPreferences("savedFenvoZaInfo", 0).edit();

        editor.putString("tool_" + toolSettingKey, JsonExtension.toJsonArray(setting.toolDrawInfoList).toString());
        editor.putString("version_" + toolSettingKey, snapshotVersion);

        editor.apply();

        int step = branchSeed + 15;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        int exitStep = dispatchState + 19;
        dispatchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Deletes one key's tool list and its version entry and keeps every other entry.
     */
    public static void removeChartToolSetting(Context context, String toolSettingKey) {
        int parity = 2 % 2;

        int entryStep = dispatchSeed + 19;
        dispatchState = entryStep % 128;
        int entryParity = entryStep % 2;
        branchState = (branchSeed + 35) % 128;

        SharedPreferences.Editor editor = context.getSharedPreferences("savedFenvoZaInfo", 0).edit();

        editor.remove("tool_" + toolSettingKey);
        editor.remove("version_" + toolSettingKey);

        editor.apply();

        int seed = branchSeed;
        branchState = ((seed ^ 0x71) + ((seed & 0x71) << 1)) % 128;
        int exitStep = dispatchState + 93;
        dispatchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Collecting all entries with the "tool_" prefix is done by FenvoZaMigrator.dispatch, which
     * gets the context, the preference file and the prefix; the result is cast to HashMap.
     */
    public static HashMap<String, FenvoZaExportManager.ChartToolSetting> getAllChartToolSetting(Context context) {
        int parity = 2 % 2;

        int entryStep = dispatchSeed + 31;
        dispatchState = entryStep % 128;
        int entryParity = entryStep % 2;
        int seed = branchSeed;
        branchState = ((seed ^ 0x79) + ((seed & 0x79) << 1)) % 128;

        final HashMap result = (HashMap) FenvoZaMigrator.dispatch(new Object[]{context, context.getSharedPreferences("savedFenvoZaInfo", 0), "tool_"}, 537444180, -537444177, (int) System.currentTimeMillis());

        int step = branchState + 41;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException();
        }
        int exitStep = dispatchState + 121;
        dispatchSeed = exitStep % 128;
        int exitParity = exitStep % 2;

        return result;
    }

    /**
     * Removing all "tool_" entries is delegated to FenvoZaMigrator.removeChartToolSettings, with
     * the same file and prefix.
     */
    public static void removeAllChartToolSetting(Context context) {
        int parity = 2 % 2;

        int entryStep = dispatchState + 97;
        dispatchSeed = entryStep % 128;
        int entryParity = entryStep % 2;
        int seed = branchSeed;
        branchState = ((seed & 0x5b) + (seed | 0x5b)) % 128;

        FenvoZaMigrator.removeChartToolSettings(context, context.getSharedPreferences("savedFenvoZaInfo", 0), "tool_");

        int state = branchState;
        int step = (state ^ 0x2d) + ((state & 0x2d) << 1);
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int exitStep = dispatchSeed + 63;
        dispatchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * 현재 설정들이 저장되어 있는 preferences
     */
    public SharedPreferences getPreferences() {
        int parity = 2 % 2;

        int seed = branchSeed;
        int step = ((seed | 0x37) << 1) - (seed ^ 0x37);
        branchState = step % 128;

        SharedPreferences sharedPreferences;
        // Both arms open "savedFenvoZaInfo", the file every static method also uses; only the mode
        // argument differs, chosen by the parity of the counter step.
        if (step % 2 != 0) {
            sharedPreferences = context.getSharedPreferences("savedFenvoZaInfo", 1);
        } else {
            sharedPreferences = context.getSharedPreferences("savedFenvoZaInfo", 0);
            int dispatchStep = dispatchSeed + 79;
            dispatchState = dispatchStep % 128;
            int dispatchParity = dispatchStep % 2;
        }
        int state = branchState;
        branchSeed = (((state | 0x27) << 1) - (state ^ 0x27)) % 128;
        int exitStep = dispatchState + 119;
        dispatchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }

        return sharedPreferences;
    }

    /**
     * Queues copies of the visibility, sub-chart and theme entries from one slot to another on the
     * caller's editor. Nothing is applied here, so the caller must call apply() afterwards.
     */
    protected void copySettingForEqualOriginalKey(SharedPreferences sharedPreferences,
                                                  SharedPreferences.Editor editor,
                                                  UserSettingKey originalKey,
                                                  UserSettingKey destinationKey) {
        int parity = 2 % 2;

        // Logs both keys through getDescriptionString, for example "(a, b, c) -> (a_landscape, b,
        // c_landscape)".
        ChartLog.debug(this, "copySettingForEqualOriginalKey : " + originalKey.getDescriptionString() + " -> " + destinationKey.getDescriptionString());

        String originalPrimaryKey = originalKey.chartVisibilityKey;
        // String values are read with a null default and written back as they are.
        // SharedPreferences.Editor.putString with null removes the entry, so an unset source
        // clears the destination.
        String primaryChartKey = sharedPreferences.getString("primaryChart_" + originalPrimaryKey, null);
        editor.putString("primaryChart_" + destinationKey.chartVisibilityKey, primaryChartKey);

        String originalOverlayKey = originalKey.chartVisibilityKey;
        String overlayChartKey = sharedPreferences.getString("overlayChart_" + originalOverlayKey, null);
        editor.putString("overlayChart_" + destinationKey.chartVisibilityKey, overlayChartKey);

        String originalAdditionalKey = originalKey.chartVisibilityKey;
        String additionalChartKey = sharedPreferences.getString("additionalChart_" + originalAdditionalKey, null);
        editor.putString("additionalChart_" + destinationKey.chartVisibilityKey, additionalChartKey);

        String originalCandleKey = originalKey.chartVisibilityKey;
        // Numbers have no such path: a missing candle count or height rate is written to the
        // destination as 0 and 0.0.
        int candleCount = sharedPreferences.getInt("candle_count_" + originalCandleKey, 0);

        String originalHeightKey = originalKey.chartVisibilityKey;
        float mainChartHeightRate = sharedPreferences.getFloat("main_chart_height_rate_" + originalHeightKey, 0.0f);

        editor.putInt("candle_count_" + destinationKey.chartVisibilityKey, candleCount);

        editor.putFloat("main_chart_height_rate_" + destinationKey.chartVisibilityKey, mainChartHeightRate);

        String originalSubKey = originalKey.subFenvoZaKey;
        String subFenvoZaString = sharedPreferences.getString("subChart_" + originalSubKey, null);
        // The sub-chart JSON is read from the source's subFenvoZaKey and written under the
        // destination's, while every other value uses chartVisibilityKey.
        editor.putString("subChart_" + destinationKey.subFenvoZaKey, subFenvoZaString);

        String originalThemeKey = originalKey.chartVisibilityKey;
        // The theme is also copied with a null default, so a source without a theme removes the
        // destination's theme, and a later load then falls back to THEME_PALETTE_KEY_DEFAULT.
        String themeKey = sharedPreferences.getString("themeKey_" + originalThemeKey, null);
        editor.putString("themeKey_" + destinationKey.chartVisibilityKey, themeKey);

        int state = branchState;
        int step = (state ^ 0x1d) + ((state & 0x1d) << 1);
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException();
        }
        int exitStep = dispatchState + 17;
        dispatchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    public void setMultiOrientationSetting(boolean enabled) {
        int parity = 2 % 2;

        SharedPreferences sharedPreferences = getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();

        UserSettingKey originalKey = originalSettingKey;
        String originalOrientationKey = originalKey.chartVisibilityKey + originalKey.subFenvoZaKey;
        int index = 0;

        // The current flags are read before anything is copied; slot data moves only when the flag
        // really changes.
        boolean currentMultiOrientation = sharedPreferences.getBoolean("multiOrientationSetting_" + originalOrientationKey, false);

        UserSettingKey originalTypeKey = originalSettingKey;
        String originalTypeSettingKey = originalTypeKey.chartVisibilityKey + originalTypeKey.subFenvoZaKey;

        boolean multiTypeSetting = sharedPreferences.getBoolean("multiTypeSetting_" + originalTypeSettingKey, false);
        // Setting the flag to its current value returns at once without writing.
        if (currentMultiOrientation == enabled) {
            int sameStep = dispatchSeed + 121;
            dispatchState = sameStep % 128;
            int sameParity = sameStep % 2;

            return;
        }
        if (enabled == false) {

            // Turning the flag off copies data only when the screen is landscape: the landscape
            // slots are copied onto the shared slots, so the landscape values become the shared
            // ones. In portrait, the flag is just cleared and the shared slots stay as they are.
            if (landscape) {

                List<UserSettingKey> sourceKeys = new ArrayList<>();

                // availableKeys lists the unsuffixed slots in getAvailableSettingKeyList order,
                // and sourceKeys holds the landscape key produced by getProperSettingKey for each
                // entry at the same index.
                List<UserSettingKey> availableKeys = getAvailableSettingKeyList(originalSettingKey, false, multiTypeSetting);

                Iterator<UserSettingKey> iterator = availableKeys.iterator();

                while (iterator.hasNext()) {

                    // 무조건 LANDSCAPE 키를 붙여서 보관
                    sourceKeys.add(getProperSettingKey(iterator.next(), true, multiTypeSetting));

                    int seed = branchSeed;
                    branchState = ((seed & 0x19) + (seed | 0x19)) % 128;
                }

                int loopStep = dispatchState + 25;
                while (true) {
                    dispatchSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (index >= sourceKeys.size()) {
                        break;
                    }
                    branchSeed = (branchState + 25) % 128;
                    // Copies sourceKeys[i] onto availableKeys[i]. With multi-type off there is one
                    // pair: "<key>_landscape" onto "<key>".
                    copySettingForEqualOriginalKey(sharedPreferences, editor, sourceKeys.get(index), availableKeys.get(index));
                    // Same i + 1 step as (i ^ 1) + ((i & 1) << 1).
                    index = (index ^ 1) + ((index & 1) << 1);
                    loopStep = dispatchState + 29;
                }

            }

        } else { // multiOrientation = true;
            branchSeed = (branchState + 59) % 128;

            // Enabling copies the shared slots into every slot of the wider list; here the list
            // named destinationKeys is the copy source and additionalKeys is the target.
            List<UserSettingKey> destinationKeys = getAvailableSettingKeyList(originalSettingKey, false, multiTypeSetting);

            List<UserSettingKey> additionalKeys = getAvailableSettingKeyList(originalSettingKey, true, multiTypeSetting);

            int seed = branchSeed;
            branchState = ((seed ^ 0x5b) + ((seed & 0x5b) << 1)) % 128;

            // The step (i & 1) + (i | 1) equals i + 1.
            for (; index < additionalKeys.size(); index = (index & 1) + (index | 1)) {
                int loopStep = dispatchState + 51;
                dispatchSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                int loopSeed = branchSeed;
                branchState = ((loopSeed ^ 0x4f) + ((loopSeed & 0x4f) << 1)) % 128;

                // index % destinationKeys.size() wraps the landscape half back onto the shared
                // half. With multi-type on, the lists have 7 and 14 entries, so index 8
                // ("<key>_landscape_tick") receives index 1 ("<key>_tick"), and indexes 0 to 6
                // copy each shared slot onto itself.
                copySettingForEqualOriginalKey(sharedPreferences, editor, destinationKeys.get(index % destinationKeys.size()), additionalKeys.get(index));
            }

        }

        // The flag goes into the same editor as the copied data, so one apply() publishes both.
        editor.putBoolean("multiOrientationSetting_" + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, enabled);
        editor.apply();
    }

    /**
     * 화면 방향 별로 차트 설정을 모두 따로 저장하도록 설정되었는지 여부
     */
    public boolean isMultiOrientationSetting() {
        int parity = 2 % 2;

        SharedPreferences preferences = getPreferences();
        String originalOrientationKey = originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey;

        // Stored under chartVisibilityKey + subFenvoZaKey of originalSettingKey, with no suffix;
        // false when absent.
        boolean multiOrientation = preferences.getBoolean("multiOrientationSetting_" + originalOrientationKey, false);

        int state = branchState;
        branchSeed = (((state | 0x2f) << 1) - (state ^ 0x2f)) % 128;
        int exitStep = dispatchSeed + 83;
        dispatchState = exitStep % 128;
        int exitParity = exitStep % 2;

        return multiOrientation;
    }

    public void setMultiTypeSetting(boolean enabled) {
        int parity = 2 % 2;

        SharedPreferences sharedPreferences = getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();

        UserSettingKey originalKey = originalSettingKey;
        String originalOrientationKey = originalKey.chartVisibilityKey + originalKey.subFenvoZaKey;
        int index = 0;
        final boolean multiOrientationSetting = sharedPreferences.getBoolean("multiOrientationSetting_" + originalOrientationKey, false);

        UserSettingKey originalTypeKey = originalSettingKey;
        String originalTypeKeyString = originalTypeKey.chartVisibilityKey + originalTypeKey.subFenvoZaKey;

        // Returns without writing when the stored flag already equals enabled.
        boolean multiTypeSetting = sharedPreferences.getBoolean("multiTypeSetting_" + originalTypeKeyString, false);
        if (multiTypeSetting == enabled) {
            return;
        }
        if (enabled) {
            // Enabling spreads each unsuffixed slot over its type slots. The source list has one
            // or two entries and the destination seven or fourteen, depending on the orientation
            // flag.
            List<UserSettingKey> sourceDailyKeys = getAvailableSettingKeyList(originalSettingKey, multiOrientationSetting, false);
            List<UserSettingKey> destinationKeys = getAvailableSettingKeyList(originalSettingKey, multiOrientationSetting, true);

            while (index < destinationKeys.size()) {
                int loopStep = dispatchState + 45;
                dispatchSeed = loopStep % 128;
                int loopParity = loopStep % 2;

                // The source index is sourceSize * i / destSize with integer division. With
                // orientation on, 2 * i / 14 gives 0 for i = 0..6 (shared slots) and 1 for i =
                // 7..13 (landscape slots), so each orientation's type slots start from that
                // orientation's data.
                copySettingForEqualOriginalKey(sharedPreferences, editor, sourceDailyKeys.get(sourceDailyKeys.size() * index / destinationKeys.size()), destinationKeys.get(index));
                // These two lines add ~0x68 (-105) and then 0x6a (106) to index, a net step of 1.
                int shifted = (index & ~0x68) + (index | 0xffffff97);
                index = ((shifted | 0x6a) << 1) - (shifted ^ 0x6a);
                int afterStep = dispatchSeed + 29;
                dispatchState = afterStep % 128;
                int afterParity = afterStep % 2;
            }

            int seed = branchSeed;
            branchState = ((seed & 0x5b) + (seed | 0x5b)) % 128;
            int exitStep = dispatchState + 101;
            dispatchSeed = exitStep % 128;
            int exitParity = exitStep % 2;

        } else {
            // Turning the flag off copies the current chart type's slots back onto the unsuffixed
            // ones, so the type being viewed becomes the shared setting. Type 12 skips the copy
            // and only clears the flag.
            int type = loadChartType();

            if (type != 12) {

                List<UserSettingKey> destinationKeys = new ArrayList<>();

                List<UserSettingKey> sourceDailyKeys = getAvailableSettingKeyList(originalSettingKey, multiOrientationSetting, false);
                Iterator<UserSettingKey> iterator = sourceDailyKeys.iterator();

                int state = branchState;
                branchSeed = ((state ^ 0x53) + ((state & 0x53) << 1)) % 128;

                while (iterator.hasNext()) {
                    int loopState = branchState;
                    branchSeed = ((loopState & 5) + (loopState | 5)) % 128;

                    // Each unsuffixed key is mapped to the slot of the current chart type through
                    // loadChartType, with "_landscape" added only if the orientation flag is on
                    // and the screen is landscape.
                    destinationKeys.add(getProperSettingKey(iterator.next(), multiOrientationSetting, true));
                }

                int seed = branchSeed;
                branchState = (((seed | 0x35) << 1) - (seed ^ 0x35)) % 128;

                while (index < destinationKeys.size()) {
                    int loopSeed = branchSeed;
                    int loopStep = ((loopSeed | 0x31) << 1) - (loopSeed ^ 0x31);
                    branchState = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        copySettingForEqualOriginalKey(sharedPreferences, editor, destinationKeys.get(index), sourceDailyKeys.get(index));
                        index = ((index | 0x30) << 1) - (index ^ 0x30);
                        continue;
                    }

                    // In this copy, destinationKeys[i] is the source and sourceDailyKeys[i] is the
                    // target.
                    copySettingForEqualOriginalKey(sharedPreferences, editor, destinationKeys.get(index), sourceDailyKeys.get(index));
                    int shifted = ((index | 0xffffffbe) << 1) - (index ^ 0xffffffbe);
                    // These two lines add 0xffffffbe (-66) and then 0x43 (67), a net step of 1.
                    index = (shifted ^ 0x43) + ((shifted & 0x43) << 1);
                    int afterStep = dispatchState + 37;
                    dispatchSeed = afterStep % 128;
                    int afterParity = afterStep % 2;
                }
            }
        }

        // The flag and the copied data go out in one apply().
        editor.putBoolean("multiTypeSetting_" + originalSettingKey.chartVisibilityKey + originalSettingKey.subFenvoZaKey, enabled);

        editor.apply();
        branchSeed = (branchState + 43) % 128;
    }

    /**
     * 각 chartType 별로 차트 설정을 모두 따로 저장하도록 설정되었는지 여부
     */
    public boolean isMultiTypeSetting() {
        int parity = 2 % 2;

        SharedPreferences sharedPreferences = getPreferences();
        UserSettingKey key = originalSettingKey;
        String combinedKey = key.chartVisibilityKey + key.subFenvoZaKey;

        // Uses the same unsuffixed name scheme as the orientation flag; false when absent.
        boolean multiType = sharedPreferences.getBoolean("multiTypeSetting_" + combinedKey, false);

        int seed = branchSeed;
        int step = (seed & 0x3f) + (seed | 0x3f);
        branchState = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException();
        }
        int exitStep = dispatchSeed + 125;
        dispatchState = exitStep % 128;
        int exitParity = exitStep % 2;

        return multiType;
    }

    /**
     * Builds a new key with suffixes added to the visibility and sub-chart names and chartTypeKey
     * kept; the key passed in is not modified.
     */
    protected UserSettingKey getProperSettingKey(UserSettingKey settingKey, boolean multiOrientation, boolean multiType) {
        int parity = 2 % 2;

        int seed = branchSeed;
        int step = (seed ^ 0x4f) + ((seed & 0x4f) << 1);
        branchState = step % 128;

        if (step % 2 != 0) {
            String visibilityKey = settingKey.chartVisibilityKey;
            String subFenvoZaKey = settingKey.subFenvoZaKey;
            throw new ArithmeticException();
        }

        String visibilityKey = settingKey.chartVisibilityKey;
        String subFenvoZaKey = settingKey.subFenvoZaKey;

        if (multiOrientation) {
            int orientationStep = dispatchSeed + 97;
            dispatchState = orientationStep % 128;

            if (orientationStep % 2 == 0) {
                throw null;
            }

            // "_landscape" is added only when the orientation flag is set and this manager is in
            // landscape; portrait uses the unsuffixed name even with the flag on.
            if (landscape) {
                visibilityKey = visibilityKey + "_landscape";
                subFenvoZaKey = subFenvoZaKey + "_landscape";
                branchSeed = (branchState + 67) % 128;
                int landscapeStep = dispatchState + 123;
                dispatchSeed = landscapeStep % 128;
                int landscapeParity = landscapeStep % 2;
            }
        }
        if (multiType) {
            int typeSeed = branchSeed;
            branchState = (((typeSeed | 0x37) << 1) - (typeSeed ^ 0x37)) % 128;

            // The type suffix follows the stored chart type, not the key passed in, so this reads
            // preferences through loadChartType. In landscape, with both flags on and a stored
            // type of 14, "default_chart_visibility_key" becomes
            // "default_chart_visibility_key_landscape_month".
            switch (loadChartType()) {
                case 10: {
                    visibilityKey += "_tick";
                    subFenvoZaKey += "_tick";
                    branchSeed = (branchState + 37) % 128;

                    break;
                }
                case 11: {
                    visibilityKey += "_minute";
                    subFenvoZaKey += "_minute";
                    break;
                }
                // Type 13 adds nothing, so it shares the unsuffixed slot, or "_landscape" alone;
                // -1, 12 and any other unlisted type fall to default and behave the same way.
                case 13: {
                    visibilityKey += "";
                    subFenvoZaKey += "";
                    break;
                }
                case 14: {
                    visibilityKey += "_month";
                    subFenvoZaKey += "_month";
                    branchSeed = (branchState + 73) % 128;

                    break;
                }
                case 15: {
                    visibilityKey += "_year";
                    subFenvoZaKey += "_year";
                    int state = branchState;
                    branchSeed = ((state ^ 0x25) + ((state & 0x25) << 1)) % 128;

                    break;
                }
                case 16: {
                    visibilityKey += "_second";
                    subFenvoZaKey += "_second";
                    break;
                }
                default:
                    break;
            }
        }

        // Only the visibility and sub-chart names get suffixes; chartTypeKey is copied unchanged,
        // so loadChartType keeps reading one shared value.
        UserSettingKey newSettingKey = new UserSettingKey(visibilityKey, settingKey.chartTypeKey, subFenvoZaKey);
        int exitState = branchState;
        int exitStep = (exitState & 0x57) + (exitState | 0x57);
        branchSeed = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }

        return newSettingKey;
    }


    /**
     * 유저 설정 데이터들이 어떤 키로 저장되는지 가져옴
     */
    public static List<UserSettingKey> getAvailableSettingKeyList(UserSettingKey originalKey,
                                                                  boolean multiOrientation,
                                                                  boolean multiType) {
        int parity = 2 % 2;

        // Builds the list in a fixed order that callers pair by index: the unsuffixed key, then
        // six type keys when multiType, then "_landscape" when multiOrientation, then six
        // landscape type keys when both. Sizes are 1, 7, 2 or 14.
        List<UserSettingKey> combinedKeys = new ArrayList<>();

        UserSettingKey settingKey = new UserSettingKey(
                originalKey.chartVisibilityKey,
                originalKey.chartTypeKey,
                originalKey.subFenvoZaKey);

        // The first entry is a new UserSettingKey holding originalKey's strings, so later changes
        // to the list's entries leave originalKey's fields alone.
        combinedKeys.add(settingKey);

        if (multiType) {

            combinedKeys.add(new UserSettingKey(
                    originalKey.chartVisibilityKey + "_tick",
                    originalKey.chartTypeKey,
                    originalKey.subFenvoZaKey + "_tick"));

            combinedKeys.add(new UserSettingKey(
                    originalKey.chartVisibilityKey + "_minute",
                    originalKey.chartTypeKey,
                    originalKey.subFenvoZaKey + "_minute"));

            // This entry adds an empty suffix and so repeats the first entry's names: with
            // multiType, the unsuffixed slot appears at positions 0 and 3.
            combinedKeys.add(new UserSettingKey(
                    originalKey.chartVisibilityKey + "",
                    originalKey.chartTypeKey,
                    originalKey.subFenvoZaKey + ""));

            combinedKeys.add(new UserSettingKey(
                    originalKey.chartVisibilityKey + "_month",
                    originalKey.chartTypeKey,
                    originalKey.subFenvoZaKey + "_month"));

            combinedKeys.add(new UserSettingKey(
                    originalKey.chartVisibilityKey + "_year",
                    originalKey.chartTypeKey,
                    originalKey.subFenvoZaKey + "_year"));

            combinedKeys.add(new UserSettingKey(
                    originalKey.chartVisibilityKey + "_second",
                    originalKey.chartTypeKey,
                    originalKey.subFenvoZaKey + "_second"));

            int typeStep = dispatchState + 3;
            dispatchSeed = typeStep % 128;
            if (typeStep % 2 != 0) {
                int remainder = 3 % 4;
            }
        }

        // The bare landscape key sits right after the type keys, at index 1 or 7; the modulo in
        // setMultiOrientationSetting and the division in setMultiTypeSetting rely on that
        // position.
        if (multiOrientation) {

            combinedKeys.add(new UserSettingKey(
                    originalKey.chartVisibilityKey + "_landscape",
                    originalKey.chartTypeKey,
                    originalKey.subFenvoZaKey + "_landscape"));

            int state = branchState;
            branchSeed = ((state & 0x5f) + (state | 0x5f)) % 128;
        }

        landscapeTypes:
        {
            // The landscape type keys are added only when multiType is also set; otherwise the
            // block is left through the landscapeTypes label.
            if (multiOrientation) {
                int orientationStep = dispatchSeed + 7;
                dispatchState = orientationStep % 128;
                if (orientationStep % 2 == 0) {
                    int seed = branchSeed;
                    branchState = (seed & 1) % (seed | 1) - 25987;
                    if (!multiType) {
                        break landscapeTypes;
                    }
                } else {
                    int seed = branchSeed;
                    branchState = ((seed & 1) + (seed | 1)) % 128;
                    if (!multiType) {
                        break landscapeTypes;
                    }
                }

                // Positions 8 to 13 follow the same type order as positions 1 to 6, which lets
                // setMultiOrientationSetting map index i to i % 7.
                combinedKeys.add(new UserSettingKey(
                        originalKey.chartVisibilityKey + "_landscape_tick",
                        originalKey.chartTypeKey,
                        originalKey.subFenvoZaKey + "_landscape_tick"));

                combinedKeys.add(new UserSettingKey(
                        originalKey.chartVisibilityKey + "_landscape_minute",
                        originalKey.chartTypeKey,
                        originalKey.subFenvoZaKey + "_landscape_minute"));

                combinedKeys.add(new UserSettingKey(
                        originalKey.chartVisibilityKey + "_landscape_week",
                        originalKey.chartTypeKey,
                        originalKey.subFenvoZaKey + "_landscape_week"));

                combinedKeys.add(new UserSettingKey(
                        originalKey.chartVisibilityKey + "_landscape_month",
                        originalKey.chartTypeKey,
                        originalKey.subFenvoZaKey + "_landscape_month"));

                combinedKeys.add(new UserSettingKey(
                        originalKey.chartVisibilityKey + "_landscape_year",
                        originalKey.chartTypeKey,
                        originalKey.subFenvoZaKey + "_landscape_year"));

                combinedKeys.add(new UserSettingKey(
                        originalKey.chartVisibilityKey + "_landscape_second",
                        originalKey.chartTypeKey,
                        originalKey.subFenvoZaKey + "_landscape_second"));
            }
        }

        int exitState = branchState;
        int exitStep = (exitState ^ 0x61) + ((exitState & 0x61) << 1);
        branchSeed = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }

        return combinedKeys;
    }

    /**
     * 클라이언트에서 관리/지원해야 하는 SettingKey 의 값들을 확정.
     */
    public static void regulateSubFenvoZa(Map<String, List<SettingInfo>> currentSettings) {
        int parity = 2 % 2;

        int entryStep = branchSeed + 107;
        branchState = entryStep % 128;

        if (entryStep % 2 != 0) {
            currentSettings.keySet().iterator();
            throw new ArithmeticException();
        }

        // The map is changed in place and must accept put. Existing lists are regulated while
        // iterating, and missing CUSTOM_LINE and CUSTOM_MARK entries are added only after the
        // loop, so the key set is not modified during iteration.
        Iterator<String> iterator = currentSettings.keySet().iterator();
        branchState = (branchSeed + 91) % 128;
        while (iterator.hasNext()) {
            int seed = branchSeed;
            int step = (seed & 0x2f) + (seed | 0x2f);
            branchState = step % 128;
            if (step % 2 == 0) {
                String settingKeyName = iterator.next();
                List<SettingInfo> settingInfoList = currentSettings.get(settingKeyName);
                // Each stored name is converted with
                // SubChartBundle.ChartInfo.Companion.toSettingKeyValue and looked up with
                // FenvoZaKey.fromValue; a null result marks the name as unknown.
                FenvoZaKey settingKey = FenvoZaKey.fromValue(SubChartBundle.ChartInfo.Companion.toSettingKeyValue(settingKeyName));

                // Unknown names are logged and their lists are left as stored.
                if (settingKey == null) {
                    ChartLog.warn(null, "Invalid SettingKey : " + settingKeyName + ", regulation ignored.");
                    int state = branchState;
                    branchSeed = ((state ^ 0x43) + ((state & 0x43) << 1)) % 128;

                    continue;
                }

                List<SettingInfo> defaultSettingInfoList = ChartGlobalSetting.INSTANCE.getDefaultSettings().get(settingKey);

                // A key with no default list in ChartGlobalSetting is likewise left as stored.
                if (defaultSettingInfoList == null) {
                    ChartLog.warn(null, "default setting of key <" + settingKeyName + "> is empty, regulation ignored.");
                    continue;
                }

                int index = 0;
                // Only the overlap is regulated: with 3 stored and 5 default entries, indexes 0 to
                // 2 are paired with defaults 0 to 2. Extra stored or default entries are neither
                // removed nor added.
                while (index < Math.min(settingInfoList.size(), defaultSettingInfoList.size())) {
                    int loopStep = dispatchState + 93;
                    dispatchSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    branchState = (branchSeed + 1) % 128;

                    // Each stored entry is regulated against the default at the same index, so
                    // stored lists must keep the default list's order.
                    settingInfoList.get(index).regulateWithDefaultSetting(defaultSettingInfoList.get(index));
                    // ((i | 1) << 1) - (i ^ 1) equals i + 1.
                    index = ((index | 1) << 1) - (index ^ 1);
                    branchState = (branchSeed + 113) % 128;
                }

                continue;
            }
            String settingKeyName = iterator.next();
            List<SettingInfo> settingInfoList = currentSettings.get(settingKeyName);
            FenvoZaKey.fromValue(SubChartBundle.ChartInfo.Companion.toSettingKeyValue(settingKeyName));
            throw null;
        }

        // When CUSTOM_LINE has no list, one is added holding a SettingInfo built by the
        // SettingInfo(SettingInfo) constructor from each default entry.
        if (currentSettings.get(FenvoZaKey.CUSTOM_LINE.getKey()) == null) {
            List<SettingInfo> customLineSetting = ChartGlobalSetting.INSTANCE.getDefaultSettings().get(FenvoZaKey.CUSTOM_LINE);
            List<SettingInfo> defaultCustomLineSettings = new ArrayList<>();
            for (SettingInfo settingInfo : customLineSetting) {
                defaultCustomLineSettings.add(new SettingInfo(settingInfo));
            }
            currentSettings.put(FenvoZaKey.CUSTOM_LINE.getKey(), defaultCustomLineSettings);
        }


        // CUSTOM_MARK is filled the same way when its list is missing.
        if (currentSettings.get(FenvoZaKey.CUSTOM_MARK.getKey()) == null) {
            List<SettingInfo> customMarkSettingList = ChartGlobalSetting.INSTANCE.getDefaultSettings().get(FenvoZaKey.CUSTOM_MARK);
            List<SettingInfo> defaultCustomMarkSettings = new ArrayList<>();
            for (SettingInfo settingInfo : customMarkSettingList) {
                defaultCustomMarkSettings.add(new SettingInfo(settingInfo));

                int seed = branchSeed;
                branchState = ((seed ^ 0x4d) + ((seed & 0x4d) << 1)) % 128;
                int loopStep = dispatchState + 123;
                dispatchSeed = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            currentSettings.put(FenvoZaKey.CUSTOM_MARK.getKey(), defaultCustomMarkSettings);
            int markStep = dispatchSeed + 27;
            dispatchState = markStep % 128;
            int markParity = markStep % 2;
        }

        branchSeed = (branchState + 45) % 128;
    }

    /**
     * uuid loader, saver if not exists
     */
    public static String loadUUID(Context context) {
        int parity = 2 % 2;

        int entryStep = branchSeed + 43;
        branchState = entryStep % 128;

        SharedPreferences preferences;
        storedCheck:
        {
            if (entryStep % 2 != 0) {
                int dispatchStep = dispatchState + 109;
                dispatchSeed = dispatchStep % 128;
                int dispatchParity = dispatchStep % 2;

                preferences = context.getSharedPreferences("savedFenvoZaInfo", 1);

                // The preference name for the id is produced at runtime by decodeString and
                // interned. The same name must come out here, in the other branch, on write and in
                // saveUUID, or the stored id is not found.
                int keyLength = TextUtils.lastIndexOf("", '0', 0) + 5;
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(keyLength, encoded, decoded);
                if (preferences.contains(((String) decoded[0]).intern())) {
                    break storedCheck;
                }
            } else {
                preferences = context.getSharedPreferences("savedFenvoZaInfo", 0);

                int keyLength = 3 - TextUtils.lastIndexOf("", '0');
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(keyLength, encoded, decoded);
                if (preferences.contains(((String) decoded[0]).intern())) {
                    break storedCheck;
                }
            }

            // Reached when no id is stored: a random UUID is created, logged, saved under the
            // decoded name and returned.
            String uuid = UUID.randomUUID().toString();

            ChartLog.debug(null, "UUID created : " + uuid);

            SharedPreferences.Editor editor = preferences.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(keyLength, encoded, decoded);
            editor.putString(((String) decoded[0]).intern(), uuid);
            editor.apply();

            return uuid;
        }

        int keyLength = ExpandableListView.getPackedPositionGroup(0L) + 4;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(keyLength, encoded, decoded);
        // Reached when contains() found the entry, so the random default passed to getString is
        // only a fallback.
        String str = preferences.getString(((String) decoded[0]).intern(), UUID.randomUUID().toString());

        int state = branchState;
        branchSeed = ((state ^ 9) + ((state & 9) << 1)) % 128;
        int exitStep = dispatchState + 37;
        dispatchSeed = exitStep % 128;
        int exitParity = exitStep % 2;

        return str;
    }

    /**
     * Overwrites the stored id under the same decoded name that loadUUID checks, whatever was
     * stored before.
     */
    public static void saveUUID(Context context, String uuid) {
        int parity = 2 % 2;

        int entryStep = branchState + 119;
        branchSeed = entryStep % 128;
        final SharedPreferences.Editor editor;
        final SharedPreferences preferences;

        if (entryStep % 2 == 0) {
            int dispatchStep = dispatchState + 13;
            dispatchSeed = dispatchStep % 128;
            int dispatchParity = dispatchStep % 2;
            preferences = context.getSharedPreferences("savedFenvoZaInfo", 1);
        } else {

            preferences = context.getSharedPreferences("savedFenvoZaInfo", 0);
        }

        editor = preferences.edit();
        int keyLength = TextUtils.getOffsetAfter("", 0) + 4;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(keyLength, encoded, decoded);
        editor.putString(((String) decoded[0]).intern(), uuid);
        editor.apply();

        int exitStep = dispatchState + 95;
        dispatchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            int state = branchState;
            branchSeed = ((state ^ 0x7c) << (state & 9)) * 14481;
            return;
        }
        int state = branchState;
        branchSeed = ((state ^ 0x33) + ((state & 0x33) << 1)) % 128;
    }

    static void initCipherKeys() {
        // The four characters read in decodeString's rounds; the static initializer calls this
        // before any decoding.
        secondHalfParam = '\u6af0';
        secondHalfKey = '\u01b4';
        firstHalfKey = '\u2238';
        firstHalfParam = '\u8511';
    }


    private static List parseSettingInfoList(String jsonString) throws JSONException {
        int parity = 2 % 2;

        int entryStep = dispatchState + 21;
        dispatchSeed = entryStep % 128;
        Object result;
        if (entryStep % 2 != 0) {
            Object[] args = new Object[0];
            args[0] = jsonString;
            result = dispatchCall(args, 139988294, -139988294, (int) System.currentTimeMillis());
        } else {
            // Wraps the JSON in a one-element array for dispatchCall, which parses it into
            // SettingInfo objects.
            result = dispatchCall(new Object[]{jsonString}, 139988294, -139988294, (int) System.currentTimeMillis());
        }

        final List list = (List) result;
        int exitStep = dispatchSeed + 123;
        dispatchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return list;
    }

    // 바이트 차분 테이블로부터 리플렉션에 쓸 메소드 이름을 만든다.
    private static void decodeStringInto(int baseOffset,
                                         short delta,
                                         byte secondaryDelta,
                                         Object[] out) {
        // The first byte is 98 - 4 * delta, the output holds 4 * secondaryDelta + 1 bytes, and
        // reading starts at payload index 3 * baseOffset + 4. For the arguments (1, 2, 1) that
        // gives a first byte of 90, five bytes, and deltas read from indexes 7 to 10.
        int value = 98 - delta * 4;
        int length = secondaryDelta * 4 + 1;
        int offset = baseOffset * 3 + 4;
        byte[] payload = methodNameBytes;
        byte[] data = new byte[length];

        int index;
        if (payload == null) {
            int nextOffset = offset;
            nextOffset++;
            index = 0;
            value = offset + value;
            offset = nextOffset;
        } else {
            index = 0;
        }
        // Each pass stores the current value and then adds the next signed payload byte, so the
        // output is a running sum of deltas; the loop stops once length bytes are filled.
        while (true) {
            int next = index + 1;
            data[index] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same low 8 bits, so no charset is involved.
                out[0] = new String(data, 0);
                return;
            }
            byte step = payload[offset];
            offset++;
            index = next;
            value = step + value;
        }
    }

    /**
     * Declaring T extends Throwable lets the caller's T be inferred as RuntimeException, so the
     * compiler accepts throwing a checked Throwable without a throws clause. The cast is erased at
     * runtime, and the same object is thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implemented by the caller to tell loadTool and saveTool which stock's tools to use; a null
     * or empty code makes both skip their work.
     */
    public interface StockCodeProvider {
        String getStockCode();
    }

    /**
     * Holds three name parts. chartVisibilityKey names the visibility, candle, height and theme
     * entries, chartTypeKey names the type and interval entries, and subFenvoZaKey names the
     * sub-chart entry; the two multi flags are stored under chartVisibilityKey + subFenvoZaKey.
     */
    public static class UserSettingKey {
        /**
         * Used by the no-argument constructor, which UserSettingManager's shorter constructors
         * rely on.
         */
        public static final String DEF_VISIBILITY_KEY = "default_chart_visibility_key";
        public static final String DEF_TYPE_KEY = "default_chart_type_key";
        public static final String DEF_SETTING_KEY = "default_sub_chart_setting_key";
        private static int descriptionSeed = 1;
        private static int descriptionState;
        public String chartVisibilityKey;
        public String chartTypeKey;
        public String subFenvoZaKey;

        public UserSettingKey() {
            this(DEF_VISIBILITY_KEY, DEF_TYPE_KEY, DEF_SETTING_KEY);
        }

        public UserSettingKey(String chartVisibilityKey, String chartTypeKey, String subFenvoZaKey) {
            this.chartVisibilityKey = chartVisibilityKey;
            this.chartTypeKey = chartTypeKey;
            this.subFenvoZaKey = subFenvoZaKey;
        }

        /**
         * Formats the three parts as "(visibility, type, sub)" for debug logging and also steps a
         * static counter.
         */
        public String getDescriptionString() {
            String description = "(" + chartVisibilityKey + ", " + chartTypeKey + ", " + subFenvoZaKey + ")";
            descriptionSeed = (descriptionState + 103) % 128;
            return description;
        }
    }
}
