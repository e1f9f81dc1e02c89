/*
 * Builds an on-screen keypad as a RelativeLayout. The character codes of the chosen keyboard type
 * go into a buffer, and blank keys are mixed in at random positions or copied from a given string.
 * The view then inflates a layout and fills its rows with KeypadKey image views whose drawables
 * are looked up by resource name. initKeypad runs computeKeyLayout before buildKeyboard, because
 * key sizing and placeKey read the scale, gaps and column edges it sets. Each placed character key
 * is stored in keyButtonsById so touch interception can hit-test it with findKeyAt. Taps and
 * releases go to the DslConstraintSet given to setKeyListener.
 */
package com.quarira.transkey;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.Dlog;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import o.DslConstraintSet;
import o.LazyJavaClassMemberScopecomputeNonDeclaredFunctions3;
import o.MaterialTimePicker;
import o.TreeBidiMapInverseViewMapEntryIterator;
import o.first_xTcfx_M;
import o.removeListListener;

/**
 * Main keypad view class
 */
public class KeypadViewPopover extends RelativeLayout implements View.OnClickListener, View.OnTouchListener
{
	/** Key codes of the special (non-character) keys. */
	public static final int KEY_SPECIAL_1 = -1;
	public static final int KEY_SPECIAL_2 = -2;
	public static final int KEY_SPECIAL_3 = -3;
	public static final int KEY_SPECIAL_4 = -4;
	public static final int KEY_SPECIAL_5 = -5;
	public static final int KEY_SPECIAL_6 = -6;
	public static final int KEY_SPECIAL_7 = -7;
	/**
	 * A bottom-row key with this code is made long-clickable or not, depending on counter parity
	 * at build time.
	 */
	public static final int KEY_SPECIAL_8 = -8;
	/**
	 * Code given to blank keys and to keys of excluded characters; when the finger is over such a
	 * key, touch interception clears the highlight instead of pressing it.
	 */
	public static final int KEY_SPECIAL_9 = -9;
	/**
	 * When a bottom-row entry carries this code, buildKeyboard skips that entry and builds the one
	 * after it instead.
	 */
	public static final int KEY_SPECIAL_10 = -10;

	private static final String EMPTY_TEXT = "";
	private static final String EMPTY_DESCRIPTION = "";

	/** Values used by the string decoder. */
	private static int keyA;
	private static int keyB;
	private static int keyC;
	private static byte[] byteTable;
	private static short[] shortTable;
	private static final byte[] ENCODED_CHARS = {};
	private static final int ENCODED_BASE;
	private static int cipherCounterA;
	private static int cipherCounterB;

	/**
	 * Static counters that many methods advance by a fixed step modulo 128; several branches are
	 * chosen by their parity, so the order of calls across all instances decides which branch
	 * runs.
	 */
	private static int opIndexA;
	private static int opIndexB;

	/** Resource names of the key rows; the last one is the bottom row of special keys. */
	static final String[] LABEL_IDS;

	/** Character codes of each keyboard type. */
	private static int[] row4Codes;
	private static int[] row5Codes;
	private static int[] row6Codes;
	private static int[] row7Codes;
	private static int[] row8Codes;
	private static int[] row9Codes;

	/** Image name of the blank key. */
	static String spaceLabel;
	static String descTextDefault;

	/** Indexes into {@link #labelStrings}. */
	static int LABEL_IDX_0;
	static int LABEL_IDX_1;
	static int LABEL_INDEX_2;
	static int LABEL_IDX_3;
	static int LABEL_IDX_4;
	static int LABEL_IDX_5;
	static int LABEL_IDX_6;

	/** Prefixes of the key image names. */
	static String[] labelStrings;

	/**
	 * Lengths of the code rows for types 5 to 9 in that order; type 4 has no entry, so index i
	 * maps to type i + 5.
	 */
	static int[] rowLengths;

	/** Bottom row buttons as {label suffix, key code} pairs. */
	static final int[][] rowsA;
	static final int[][] rowsC;
	static final int[][] rowsB;

	LayoutInflater inflater;

	String packageName;

	/**
	 * Pressed background of character keys on every type except 4.
	 */
	private int idHeaderA;

	/**
	 * Normal background of character keys on type 9, and of keys with code 10 or more on the other
	 * non-4 types.
	 */
	private int idHeaderB;

	NumberKeyboardPref deviceInfo;

	Context context;

	public int keyboardType;

	DslConstraintSet constraints;

	/** Right edge of each key column, keyed by column number starting at 1. */
	Map<Integer, Integer> keyPositions;

	Resources resources;

	/**
	 * Key that was under the finger at ACTION_DOWN; compared on later events to detect that the
	 * finger moved to another key.
	 */
	protected KeypadKey pressedKey;

	View keypadView;

	/**
	 * Normal background of character keys with code below 10 on types other than 4 and 9.
	 */
	private int backgroundResIdA;

	/**
	 * Characters in layout order, read left to right across all rows; a ' ' entry becomes a blank
	 * key.
	 */
	StringBuffer keyLabelBuffer;

	/**
	 * Pressed background of character keys on type 4.
	 */
	private int backgroundResIdB;

	/**
	 * Set once the finger is seen over a key other than pressedKey. A release on the same key
	 * without movement is then left to the key's own click handling.
	 */
	protected boolean touchMoved;

	/**
	 * Normal background of character keys on type 4.
	 */
	private int backgroundResIdC;

	/**
	 * Placed character keys keyed by the code passed to placeKey, which is the character itself; a
	 * repeated character replaces the earlier entry, so only the last one can be hit by findKeyAt.
	 */
	Map<Integer, Object> keyButtonsById = new HashMap<>();

	/**
	 * Scaled width and height of one character key, measured by placeKey from the first label it
	 * sees and reused for every later key.
	 */
	int keyWidthPx = 0;

	int keyHeightPx = 0;

	/**
	 * Scaled width of the function key at the start of row 3; placeKey shifts that row's character
	 * cells by one or two depending on it.
	 */
	int charKeyWidthPx = 0;

	int touchX = 0;

	int touchY = 0;

	/**
	 * Index of the key currently highlighted while tracking a touch; 0 is used as "none".
	 */
	int pressedIndex = 0;

	int downIndex = 0;

	/**
	 * Cleared when buildKeyboard stops before building keys; reported by isInputEnabled.
	 */
	private boolean enabledFlag = true;

	/** Characters whose keys are shown blank on keyboard type 9. */
	private String customLabel = "";

	/**
	 * Counts of blank-shown characters on type 9, by key code range 0–8, 9–18, 19–27 and 28–31.
	 */
	private int[] keyCellCounts = new int[4];

	/** Number of blank keys inserted among the character keys. */
	int keyRows = 4;

	/**
	 * Screen size as reported by NumberKeyboardPref; applyKeyMargins adds bottom padding only when
	 * both are non-zero.
	 */
	int keyboardWidthPx = 0;

	int keyboardHeightPx = 0;

	float keyWidthScale = 0.0F;

	/**
	 * Holds the density from NumberKeyboardPref; used to subtract the side padding when deriving
	 * keyScale.
	 */
	float keySpacingScale = 1.0F;

	/**
	 * Factor from image pixels to on-screen pixels; every key width and height is an intrinsic
	 * image size times this value.
	 */
	float keyScale = 0.0F;

	/**
	 * Screen width divided by a base width, or 1.0 on screens whose size class is above 6.
	 */
	private float popupScale = 0.0F;

	int keyMarginBase = 0;

	int keyMarginStep = 0;

	int keyGapA = 0;

	int keyGapC = 0;

	int keyPaddingB = 0;

	int keyGapB = 0;

	int labelOffset = 0;

	boolean isLastRow = false;

	/** When set, key click sounds are turned off. */
	boolean useSoundEffects;

	/**
	 * Value 1 gives character keys pressed/unpressed state-list backgrounds; any other value gives
	 * a single background resource, swapped by touch tracking.
	 */
	int layoutMode;

	private final int maxColumns;
	private final int plusColumns;
	private final int defaultKeyGap;
	private final int defaultRowGap;
	private final int sidePadding;
	private final float portraitBaseWidth;
	private final float landscapeBaseWidth;

	/**
	 * Key shown in its pressed state during touch tracking, so its background can be reset when
	 * the finger leaves it.
	 */
	private KeypadKey activeKey;

	int bottomPadding;

	/** When set, the backspace key gets no pressed image. */
	boolean plainBackspace;

	/**
	 * Added to every key's top margin and, in placeKey, once per row when computing y.
	 */
	private int topPadding;

	/**
	 * Extra top margin for row 0 blank and character keys, and an offset added to every placed
	 * key's y.
	 */
	private int firstRowTopPad;

	/**
	 * When set, character keys get a spoken description from translateLabel and the KEY_SPECIAL_4
	 * key gets one too.
	 */
	boolean accessibilityEnabled;

	boolean optionFlag;

	/**
	 * Chooses between two images for the first function key of row 3 on types 6 and 8.
	 */
	boolean altSwitchLabel;

	/**
	 * Values 1 to 14 pick a suffix for a set of bottom-row images; any other value leaves the
	 * image name unchanged.
	 */
	int labelStyle;

	/**
	 * Requested keypad width; computeKeyLayout replaces 0 or any value wider than the screen with
	 * the screen width.
	 */
	int preferredWidth;

	/**
	 * When set, the bottom row comes from an ordered map built in buildKeyboard instead of the
	 * static tables.
	 */
	boolean customButtons;

	static {
		ENCODED_BASE = 68;
		cipherCounterA = 0;
		cipherCounterB = 1;
		opIndexA = 0;
		opIndexB = 1;
		initDecodeTables();
		LABEL_IDS = new String[]{MaterialTimePicker.ProtoBufTypeBuilder(""),
				Dlog.decodeString(""),
				MaterialTimePicker.ProtoBufTypeBuilder(""),
				Dlog.decodeString(""),
				MaterialTimePicker.ProtoBufTypeBuilder("")};
		row4Codes = new int[]{};
		row5Codes = new int[]{};
		row6Codes = new int[]{};
		row7Codes = new int[]{};
		row8Codes = new int[]{};
		row9Codes = new int[]{};
		spaceLabel = "";
		descTextDefault = "";
		LABEL_IDX_0 = 0;
		LABEL_IDX_1 = 1;
		LABEL_INDEX_2 = 2;
		LABEL_IDX_3 = 3;
		LABEL_IDX_4 = 4;
		LABEL_IDX_5 = 5;
		LABEL_IDX_6 = 6;
		labelStrings = new String[]{Dlog.decodeString(""),
				MaterialTimePicker.ProtoBufTypeBuilder(""),
				Dlog.decodeString(""),
				MaterialTimePicker.ProtoBufTypeBuilder(""),
				Dlog.decodeString(""),
				MaterialTimePicker.ProtoBufTypeBuilder(""),
				Dlog.decodeString("")};
		// Reads the code arrays, so it must come after they are assigned above.
		rowLengths = new int[]{row5Codes.length, row6Codes.length, row7Codes.length, row8Codes.length,
				row9Codes.length};
		rowsA = new int[][]{};
		rowsC = new int[][]{};
		rowsB = new int[][]{};
		// opIndexB is 1 at this point, so i is 90, opIndexA becomes 90 and the even branch is
		// taken.
		int i = opIndexB + 89;
		opIndexA = i % 128;
		if (i % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	/**
	 * Full-option form. Every field is stored before initKeypad because building the keys reads
	 * them.
	 */
	public KeypadViewPopover(Context context, int keyboardType, int keyRows, int labelOffset, boolean isLastRow,
			int bottomPadding, int topPadding, int firstRowTopPad, boolean plainBackspace, int preferredWidth,
			boolean useSoundEffects, int layoutMode, boolean accessibilityEnabled, boolean optionFlag,
			boolean altSwitchLabel, int labelStyle, boolean customButtons) {
		super(context);
		// Reset here, but initKeypad overwrites both from its own arguments.
		this.useSoundEffects = false;
		this.layoutMode = 0;
		this.maxColumns = 11;
		this.plusColumns = 4;
		this.defaultKeyGap = 4;
		this.defaultRowGap = 4;
		this.sidePadding = 10;
		this.portraitBaseWidth = 480.0F;
		this.landscapeBaseWidth = 800.0F;
		this.activeKey = null;
		this.bottomPadding = bottomPadding;
		this.plainBackspace = plainBackspace;
		this.topPadding = topPadding;
		this.firstRowTopPad = firstRowTopPad;
		this.accessibilityEnabled = accessibilityEnabled;
		this.optionFlag = optionFlag;
		this.altSwitchLabel = altSwitchLabel;
		this.labelStyle = labelStyle;
		this.preferredWidth = preferredWidth;
		this.customButtons = customButtons;
		initKeypad(keyboardType, keyRows, null, labelOffset, isLastRow, useSoundEffects, layoutMode);
	}

	/**
	 * Form without bottom padding; plainBackspace and altSwitchLabel are fixed off and
	 * customButtons keeps its default false.
	 */
	public KeypadViewPopover(Context context, int keyboardType, int keyRows, int labelOffset, boolean isLastRow,
			int preferredWidth, boolean useSoundEffects, int layoutMode, int topPadding, int firstRowTopPad,
			boolean accessibilityEnabled, boolean optionFlag, int labelStyle) {
		super(context);
		this.bottomPadding = 0;
		this.plainBackspace = false;
		this.useSoundEffects = false;
		this.layoutMode = 0;
		this.altSwitchLabel = false;
		this.maxColumns = 11;
		this.plusColumns = 4;
		this.defaultKeyGap = 4;
		this.defaultRowGap = 4;
		this.sidePadding = 10;
		this.portraitBaseWidth = 480.0F;
		this.landscapeBaseWidth = 800.0F;
		this.activeKey = null;
		this.preferredWidth = preferredWidth;
		this.topPadding = topPadding;
		this.firstRowTopPad = firstRowTopPad;
		this.accessibilityEnabled = accessibilityEnabled;
		this.optionFlag = optionFlag;
		this.labelStyle = labelStyle;
		initKeypad(keyboardType, keyRows, null, labelOffset, isLastRow, useSoundEffects, layoutMode);
	}

	/**
	 * Takes a shuffled string whose blank positions are copied into the key buffer instead of
	 * being drawn at random.
	 */
	public KeypadViewPopover(Context context, int keyboardType, int keyRows, StringBuffer shuffledString,
			int labelOffset, boolean isLastRow, int bottomPadding, int topPadding, boolean plainBackspace,
			int preferredWidth, boolean useSoundEffects, int layoutMode) {
		super(context);
		this.firstRowTopPad = 0;
		this.useSoundEffects = false;
		this.layoutMode = 0;
		this.accessibilityEnabled = false;
		this.optionFlag = false;
		this.altSwitchLabel = false;
		this.labelStyle = 0;
		this.maxColumns = 11;
		this.plusColumns = 4;
		this.defaultKeyGap = 4;
		this.defaultRowGap = 4;
		this.sidePadding = 10;
		this.portraitBaseWidth = 480.0F;
		this.landscapeBaseWidth = 800.0F;
		this.activeKey = null;
		this.bottomPadding = bottomPadding;
		this.plainBackspace = plainBackspace;
		this.topPadding = topPadding;
		this.preferredWidth = preferredWidth;
		this.customButtons = this.customButtons;
		initKeypad(keyboardType, keyRows, shuffledString, labelOffset, isLastRow, useSoundEffects, layoutMode);
	}

	/**
	 * Shuffled-string form without padding options, but with a choice of custom bottom-row
	 * buttons.
	 */
	public KeypadViewPopover(Context context, int keyboardType, int keyRows, StringBuffer shuffledString,
			int labelOffset, boolean isLastRow, int preferredWidth, boolean useSoundEffects, int layoutMode,
			boolean customButtons) {
		super(context);
		this.bottomPadding = 0;
		this.topPadding = 0;
		this.firstRowTopPad = 0;
		this.plainBackspace = false;
		this.useSoundEffects = false;
		this.layoutMode = 0;
		this.accessibilityEnabled = false;
		this.optionFlag = false;
		this.altSwitchLabel = false;
		this.labelStyle = 0;
		this.maxColumns = 11;
		this.plusColumns = 4;
		this.defaultKeyGap = 4;
		this.defaultRowGap = 4;
		this.sidePadding = 10;
		this.portraitBaseWidth = 480.0F;
		this.landscapeBaseWidth = 800.0F;
		this.activeKey = null;
		this.preferredWidth = preferredWidth;
		this.customButtons = customButtons;
		initKeypad(keyboardType, keyRows, shuffledString, labelOffset, isLastRow, useSoundEffects, layoutMode);
	}

	/** Decodes an obfuscated string into {@code os[0]}. */
	private static void decipher(int i, byte b, int i1, short s, int i2, Object[] os) {
		// Every helper method is found by reflection once and cached in indexOfKeyframe under a
		// fixed integer key, so later calls skip the lookup.
		try {
			int i3 = 2 % 2;
			first_xTcfx_M m = new first_xTcfx_M();
			StringBuilder builder = new StringBuilder();
			int i4 = keyA;
			Throwable e;
			l1: {
				int intValue;
				try {
					Object[] os1 = new Object[2];
					os1[1] = i4;
					os1[0] = i;
					Object o1 = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1723615470);
					if (o1 == null) {
						Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(View.MeasureSpec.getMode(0)
								+ 1301, 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
								(char) (1050 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
						byte b1 = (byte) (ENCODED_CHARS[0] - 1);
						byte b2 = (byte) b1;
						Object[] os2 = new Object[1];
						decodeSequence(b1, b2, (byte) b2, os2);
						o1 = helperClass.getMethod((String) os2[0], int.class, int.class);
						TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1723615470, o1);
					}
					intValue = (Integer) ((Method) o1).invoke(null, os1);
				} catch (Throwable e1) {
					e = e1;
					break l1;
				}
				// i5 becomes 1 only when the first helper returns -1; the length is then read from
				// the tables instead, and i5 also adjusts the start index below.
				int i5;
				if (intValue == -1) {
					int i6 = cipherCounterB + 43;
					cipherCounterA = i6 % 128;
					int i7 = i6 % 2;
					i5 = 1;
				} else {
					i5 = 0;
				}
				if (i5 == 1) {
					byte[] table = byteTable;
					if (table != null) {
						int length = table.length;
						byte[] bs = new byte[length];
						int i6 = 0;
						while (i6 < length) {
							int i7 = cipherCounterA + 75;
							cipherCounterB = i7 % 128;
							if (i7 % 2 == 0) {
								byte b1 = table[i6];
								byte byteValue;
								try {
									Object[] os1 = {(int) b1};
									Object o1 = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1891580838);
									if (o1 == null) {
										float length1 = PointF.length(0.0F, 0.0F);
										long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
										o1 = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(224
												- (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
												(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
												+ 64, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 686)))
												.getMethod("", int.class);
										TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1891580838, o1);
									}
									byteValue = (Byte) ((Method) o1).invoke(null, os1);
								} catch (Throwable e1) {
									e = e1;
									break l1;
								}
								bs[i6] = byteValue;
								i6 /= 0;
								continue;
							}
							byte b1 = table[i6];
							byte byteValue;
							try {
								Object[] os1 = {(int) b1};
								Object o1 = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1891580838);
								if (o1 == null) {
									o1 = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(TextUtils.lastIndexOf("",
											'0') + 225, 63 - Color.green(0),
											(char) (TextUtils.getOffsetBefore("", 0) + 686))).getMethod("", int.class);
									TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1891580838, o1);
								}
								byteValue = (Byte) ((Method) o1).invoke(null, os1);
							} catch (Throwable e1) {
								e = e1;
								break l1;
							}
							bs[i6] = byteValue;
							i6++;
						}
						table = bs;
					}
					if (table != null) {
						byte[] currentTable = byteTable;
						int i6 = keyB;
						int intValue1;
						try {
							Object[] os1 = new Object[2];
							os1[1] = i6;
							os1[0] = i2;
							Object o1 = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1723615470);
							if (o1 == null) {
								Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1301
										- (KeyEvent.getMaxKeyCode() >> 16), 3 - TextUtils.lastIndexOf("", '0', 0, 0),
										(char) (1050 - (android.os.Process.myPid() >> 22)));
								byte b1 = (byte) (ENCODED_CHARS[0] - 1);
								byte b2 = (byte) b1;
								Object[] os2 = new Object[1];
								decodeSequence(b1, b2, (byte) b2, os2);
								o1 = helperClass.getMethod((String) os2[0], int.class, int.class);
								TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1723615470, o1);
							}
							intValue1 = (Integer) ((Method) o1).invoke(null, os1);
						} catch (Throwable e1) {
							Throwable cause = e1.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e1;
						}
						intValue = (byte) ((byte) (int) (currentTable[intValue1] ^ 0x103f3a52078152f1L)
								+ (int) (keyA ^ 0x103f3a52078152f1L));
					} else {
						intValue = (short) ((short) (int) (shortTable[i2
								+ (int) (keyB ^ 0x103f3a52078152f1L)] ^ 0x103f3a52078152f1L)
								+ (int) (keyA ^ 0x103f3a52078152f1L));
					}
				}
				// Only a positive length produces characters; a zero or negative length leaves the
				// builder empty, so os[0] receives "".
				if (intValue > 0) {
					m.isValidPerfMetric = i2 + intValue - 2 + (int) (keyB ^ 0x103f3a52078152f1L) + i5;
					int keyCValue = keyC;
					Object o1;
					try {
						Object[] os1 = new Object[4];
						os1[3] = builder;
						os1[2] = keyCValue;
						os1[1] = i1;
						os1[0] = m;
						Object o2 = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1781857480);
						if (o2 == null) {
							Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(View.MeasureSpec.getSize(0)
									+ 1427, 4 - Color.blue(0), (char) KeyEvent.normalizeMetaState(0));
							byte b1 = ENCODED_CHARS[0];
							byte b2 = (byte) b1;
							Object[] os2 = new Object[1];
							decodeSequence((byte) (b1 - 1), b2, (byte) (b2 - 1), os2);
							o2 = helperClass.getMethod((String) os2[0], Object.class, int.class, int.class,
									Object.class);
							TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1781857480, o2);
						}
						o1 = ((Method) o2).invoke(null, os1);
					} catch (Throwable e1) {
						e = e1;
						break l1;
					}
					((StringBuilder) o1).append(m.findIgnoreUnknownProperties);
					m.BuiltInFictitiousFunctionClassFactory = m.findIgnoreUnknownProperties;
					byte[] table = byteTable;
					if (table != null) {
						int length = table.length;
						byte[] bs = new byte[length];
						for (int i6 = 0; i6 < length; i6++) {
							bs[i6] = (byte) (int) (table[i6] ^ 0x103f3a52078152f1L);
						}
						table = bs;
					}
					int i6 = table != null ? 1 : 0;
					m.isCompatVectorFromResourcesEnabled = 1;
					// Builds the rest of the string one character at a time. Each character is the
					// previous one plus a table entry adjusted by s and b, and the table index
					// walks backwards.
					while (m.isCompatVectorFromResourcesEnabled < intValue) {
						if (i6 != 0) {
							int i7 = cipherCounterB + 67;
							cipherCounterA = i7 % 128;
							int i8 = i7 % 2;
							byte b1 = (byte) (int) (byteTable[m.isValidPerfMetric--]
									^ 0x103f3a52078152f1L);
							m.findIgnoreUnknownProperties = (char) (m.BuiltInFictitiousFunctionClassFactory
									+ ((byte) (b1 + s) ^ b));
						} else {
							short s1 = (short) (int) (shortTable[m.isValidPerfMetric--] ^ 0x103f3a52078152f1L);
							m.findIgnoreUnknownProperties = (char) (m.BuiltInFictitiousFunctionClassFactory
									+ ((short) (s1 + s) ^ b));
						}
						builder.append(m.findIgnoreUnknownProperties);
						m.BuiltInFictitiousFunctionClassFactory = m.findIgnoreUnknownProperties;
						m.isCompatVectorFromResourcesEnabled++;
						int i7 = cipherCounterB + 85;
						cipherCounterA = i7 % 128;
						int i8 = i7 % 2;
					}
				}
				os[0] = builder.toString();
				return;
			}
			// Errors from reflective calls arrive wrapped, so the cause is thrown when present.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		} catch (Throwable undeclared) {
			// rethrow lets any Throwable leave this method without a throws clause.
			throw rethrow(undeclared);
		}
	}

	private void initKeypad(int keyboardType, int keyRows, StringBuffer shuffledString, int labelOffset,
			boolean isLastRow, boolean useSoundEffects, int layoutMode) {
		int i1 = 2 % 2;
		this.keyboardType = keyboardType;
		this.keyRows = keyRows;
		keyLabelBuffer = new StringBuffer(50);
		this.labelOffset = labelOffset;
		this.isLastRow = isLastRow;
		this.useSoundEffects = useSoundEffects;
		this.layoutMode = layoutMode;

		// Loads the character codes of the chosen type; any other type leaves the buffer empty, so
		// no character keys are built.
		switch (keyboardType) {
		case 4:
			for (int i = 0; i < row4Codes.length; i++) {
				int i4 = opIndexA + 43;
				opIndexB = i4 % 128;
				int i5 = i4 % 2;
				keyLabelBuffer.append((char) row4Codes[i]);
			}
			break;
		case 5:
			for (int i = 0; i < row5Codes.length; i++) {
				keyLabelBuffer.append((char) row5Codes[i]);
				int i4 = opIndexA + 17;
				opIndexB = i4 % 128;
				int i5 = i4 % 2;
			}
			break;
		case 6:
			for (int i = 0; i < row6Codes.length; i++) {
				int i4 = opIndexA + 71;
				opIndexB = i4 % 128;
				int i5 = i4 % 2;
				keyLabelBuffer.append((char) row6Codes[i]);
			}
			break;
		case 7:
			for (int i = 0; i < row7Codes.length; i++) {
				keyLabelBuffer.append((char) row7Codes[i]);
			}
			break;
		case 8:
			for (int i = 0; i < row8Codes.length; i++) {
				keyLabelBuffer.append((char) row8Codes[i]);
			}
			break;
		case 9:
			for (int i = 0; i < row9Codes.length; i++) {
				keyLabelBuffer.append((char) row9Codes[i]);
			}
			break;
		default:
			break;
		}

		context = getContext();
		resources = getResources();
		packageName = context.getPackageName();

		// Without a shuffled string the blanks are placed at random; with one, its blank positions
		// are copied so both layouts match.
		if (shuffledString == null) {
			fillRandomSpaces();
		} else {
			copySpaces(shuffledString, keyLabelBuffer);
		}

		// The layout must be added before buildKeyboard, which finds its row views by id.
		int keyboardLayoutId = resources.getIdentifier(Dlog.decodeString(""), MaterialTimePicker.ProtoBufTypeBuilder(""), packageName);
		inflater = (LayoutInflater) context.getSystemService(Dlog.decodeString(""));
		keypadView = inflater.inflate(keyboardLayoutId, null);
		addView(keypadView);

		// Must precede buildKeyboard: keyScale and keyPositions are read while sizing keys. With
		// keyPositions still null, nearestKeyPosition returns widths unsnapped.
		computeKeyLayout();

		buildKeyboard();

		setOnTouchListener(this);
	}

	/** Inserts blank keys at random positions of {@link #keyLabelBuffer}. */
	private void fillRandomSpaces() {
		int i = 2 % 2;
		int i1 = opIndexA + 35;
		opIndexB = i1 % 128;
		try {
			int keyBufferLength = keyLabelBuffer.length();
			// Target length, not a count: the buffer grows until it holds keyRows blanks beyond
			// the starting characters, e.g. 36 characters with keyRows 4 stop at 40.
			int maxSpaces = keyRows + keyBufferLength;
			Random random = SecureRandom.getInstance(MaterialTimePicker.ProtoBufTypeBuilder(""));
			int type = keyboardType;
			// Which types take the fixed five-blank layout depends on counter parity: type 4 or 5
			// at the first test, 47 or 6 at the second.
			boolean fixedLayout = (i1 % 2 == 0) ? type == 4 : type == 5;
			if (!fixedLayout) {
				int i3 = opIndexA + 7;
				opIndexB = i3 % 128;
				fixedLayout = (i3 % 2 == 0) ? type == 47 : type == 6;
				if (!fixedLayout) {
					if (type != 7 && type != 8) {
						// Each pass inserts one blank anywhere before the current end and updates
						// the length, so the loop ends after exactly maxSpaces minus the starting
						// length inserts.
						while (keyBufferLength < maxSpaces) {
							int randomPosition = random.nextInt(keyBufferLength);
							keyLabelBuffer.insert(randomPosition, ' ');
							int newKeyBufferLength = keyLabelBuffer.length();
							if (keyBufferLength < newKeyBufferLength) {
								keyBufferLength = newKeyBufferLength;
							}
						}
					} else {
						// Types 7 and 8 put one blank among the first 11 positions, the first row,
						// and all later blanks at position 11 or beyond.
						int randomPosition = random.nextInt(11);
						keyLabelBuffer.insert(randomPosition, ' ');
						int index = keyBufferLength;
						while (index < maxSpaces) {
							randomPosition = random.nextInt(keyBufferLength - 11);
							keyLabelBuffer.insert(randomPosition + 11, ' ');
							int newKeyBufferLength = keyLabelBuffer.length();
							if (index < newKeyBufferLength) {
								index = newKeyBufferLength;
							}
						}
					}
				}
			}
			// Five blanks at offsets 0, 11, 22, 22 and 33 with ranges 11, 11, 10, 11 and 8. Each
			// insert lands in the already grown buffer, so earlier blanks shift the later rows.
			if (fixedLayout) {
				int randomPosition = random.nextInt(11);
				keyLabelBuffer.insert(randomPosition, ' ');
				randomPosition = random.nextInt(11);
				keyLabelBuffer.insert(randomPosition + 11, ' ');
				randomPosition = random.nextInt(10);
				keyLabelBuffer.insert(randomPosition + 22, ' ');
				randomPosition = random.nextInt(11);
				keyLabelBuffer.insert(randomPosition + 22, ' ');
				randomPosition = random.nextInt(8);
				keyLabelBuffer.insert(randomPosition + 33, ' ');
			}
		} catch (NoSuchAlgorithmException exception) {
			DebugLog.warn(Dlog.decodeString(""), exception.getStackTrace().toString());
		}
		// Type 9 gets an extra string appended after the blanks have been placed.
		if (keyboardType == 9) {
			keyLabelBuffer.append(MaterialTimePicker.ProtoBufTypeBuilder(""));
		}
	}

	/** Set margins for keys depending on what row the key appears on. */
	private void applyKeyMargins(LinearLayout.LayoutParams params, LinearLayout.LayoutParams spaceParams, int colIndex, int rowIndex) {
		int i1 = 2 % 2;
		// spaceParams sizes blank and character keys and params sizes row-3 function keys. Both
		// start with the row's top margin and no bottom margin.
		spaceParams.topMargin = keyMarginStep + topPadding;
		spaceParams.bottomMargin = 0;
		params.topMargin = keyMarginStep + topPadding;
		params.bottomMargin = 0;

		// Only blank and character keys in row 0 get the extra first-row padding; function keys
		// are never in row 0.
		if (rowIndex == 0) {
			int i3 = opIndexA + 79;
			opIndexB = i3 % 128;
			int i4 = i3 % 2;
			spaceParams.topMargin += firstRowTopPad;
		}

		// The first column always uses the fixed gap keyGapA. In row 3 on non-4 types a function
		// key takes column 0, so the character key there uses the inter-key gap keyGapC.
		if (colIndex == 0) {
			int i3 = opIndexA + 49;
			opIndexB = i3 % 128;
			int i4 = i3 % 2;
			params.leftMargin = keyGapA;
			params.rightMargin = 0;
			if (rowIndex == 3 && keyboardType != 4) {
				int i5 = opIndexA + 67;
				opIndexB = i5 % 128;
				int i6 = i5 % 2;
				spaceParams.leftMargin = keyGapC;
				spaceParams.rightMargin = 0;
			} else {
				spaceParams.leftMargin = keyGapA;
				spaceParams.rightMargin = 0;
			}
		} else if (keyboardType == 4) {
			spaceParams.leftMargin = keyPaddingB;
			spaceParams.rightMargin = 0;
			params.leftMargin = keyGapB;
			params.rightMargin = 0;
		} else {
			spaceParams.leftMargin = keyGapC;
			spaceParams.rightMargin = 0;
			params.leftMargin = keyGapB;
			params.rightMargin = 0;
		}

		// The last character row also gets a bottom margin, only when the screen size is known and
		// bottomPadding is positive. Counter parity sets the cap threshold at 50 or 77; past it
		// the padding is set to 50, e.g. 60 becomes 50 with the 50 threshold.
		if (rowIndex == 3) {
			DebugLog.warn("", new StringBuilder().insert(0, Dlog.decodeString("")).append(keyboardWidthPx)
					.append(MaterialTimePicker.ProtoBufTypeBuilder("")).append(keyboardHeightPx)
					.append(Dlog.decodeString("")).append(bottomPadding).toString());

			if (keyboardHeightPx != 0 && keyboardWidthPx != 0) {
				int i3 = opIndexA;
				int i4 = i3 + 3;
				opIndexB = i4 % 128;
				int padding;
				if (i4 % 2 == 0) {
					padding = bottomPadding;
					int i6 = 30 / 0;
					if (padding <= 0) {
						return;
					}
				} else {
					padding = bottomPadding;
					if (padding <= 0) {
						return;
					}
				}
				i3 += 11;
				opIndexB = i3 % 128;
				if (i3 % 2 == 0 ? padding >= 77 : padding >= 50) {
					bottomPadding = 50;
					DebugLog.warn("", new StringBuilder().insert(0, MaterialTimePicker.ProtoBufTypeBuilder("")).append(bottomPadding).toString());
					spaceParams.bottomMargin = bottomPadding;
					params.bottomMargin = bottomPadding;
					return;
				}
				DebugLog.warn("", new StringBuilder().insert(0, Dlog.decodeString("")).append(bottomPadding).toString());
				spaceParams.bottomMargin = bottomPadding;
				params.bottomMargin = bottomPadding;
			}
		}
	}

	protected void buildKeyboard() {
		int i = 2 % 2;
		int i1 = opIndexA + 47;
		opIndexB = i1 % 128;
		Integer firstKey;
		Integer zeroKey;
		Integer thirdKey;
		// Building stops, a toast is shown and input is marked disabled unless
		// KeypadView.validationState equals the value picked here (5 or 2 by counter parity); the
		// same value becomes the map key of the third custom button.
		if (i1 % 2 == 0) {
			int state = KeypadView.validationState;
			firstKey = 1;
			zeroKey = 0;
			thirdKey = 5;
			if (state != 5) {
				Toast.makeText(context, MaterialTimePicker.ProtoBufTypeBuilder(""), Toast.LENGTH_LONG).show();
				enabledFlag = false;
				return;
			}
		} else {
			int state = KeypadView.validationState;
			firstKey = 1;
			zeroKey = 0;
			thirdKey = 2;
			if (state != 2) {
				Toast.makeText(context, MaterialTimePicker.ProtoBufTypeBuilder(""), Toast.LENGTH_LONG).show();
				enabledFlag = false;
				return;
			}
		}

		// Characters listed here are shown as blank keys on type 9; see isSpecialChar.
		customLabel = TransKeyPopOver.dummyString;

		int[][] buttonProperties;
		// Map keys are label suffixes and values are key codes, in insertion order. When thirdKey
		// is 5, the later put(5, KEY_SPECIAL_5) replaces that entry in place, so the map has six
		// entries.
		if (customButtons) {
			LinkedHashMap<Integer, Integer> buttons = new LinkedHashMap<>();
			buttons.put(firstKey, KEY_SPECIAL_6);
			buttons.put(zeroKey, KEY_SPECIAL_8);
			buttons.put(thirdKey, KEY_SPECIAL_2);
			buttons.put(3, KEY_SPECIAL_1);
			buttons.put(4, KEY_SPECIAL_4);
			buttons.put(9, KEY_SPECIAL_10);
			buttons.put(5, KEY_SPECIAL_5);
			buttonProperties = removeListListener.findIgnoreUnknownProperties(buttons);
		} else {
			buttonProperties = rowsA;
		}

		int columns;
		// Type 4 has four columns and uses rowsB. Other types have 11 columns, and type 9 uses its
		// own set with KEY_SPECIAL_3 in place of KEY_SPECIAL_2.
		if (keyboardType == 4) {
			buttonProperties = rowsB;
			resources.getIdentifier(spaceLabel, Dlog.decodeString(""), packageName);
			columns = 4;
		} else {
			if (keyboardType == 9) {
				if (customButtons) {
					LinkedHashMap<Integer, Integer> buttons = new LinkedHashMap<>();
					buttons.put(firstKey, KEY_SPECIAL_6);
					buttons.put(zeroKey, KEY_SPECIAL_8);
					buttons.put(thirdKey, KEY_SPECIAL_3);
					buttons.put(3, KEY_SPECIAL_1);
					buttons.put(4, KEY_SPECIAL_4);
					buttons.put(9, KEY_SPECIAL_10);
					buttons.put(5, KEY_SPECIAL_5);
					buttonProperties = removeListListener.findIgnoreUnknownProperties(buttons);
				} else {
					buttonProperties = rowsC;
				}
			}
			resources.getIdentifier(descTextDefault, MaterialTimePicker.ProtoBufTypeBuilder(""), packageName);
			columns = 11;
		}

		// Number of character codes for the type; it caps how many character keys are built.
		int keyIndex;
		switch (keyboardType) {
		case 4:
			keyIndex = row4Codes.length;
			break;
		case 5:
			keyIndex = row5Codes.length;
			break;
		case 6:
			keyIndex = row6Codes.length;
			break;
		case 7:
			keyIndex = row7Codes.length;
			break;
		case 8:
			keyIndex = row8Codes.length;
			break;
		case 9:
			keyIndex = row9Codes.length;
			break;
		default:
			keyIndex = 0;
			break;
		}

		// Background ids must be loaded before any key is measured, since measureDrawable applies
		// them.
		loadResourceIds();

		// rowPadding is the read position in keyLabelBuffer across all rows; keyWeight counts
		// built character keys and becomes each one's key code.
		String charLabel = null;
		int keyWeight = 0;
		int rowPadding = 0;
		int specialKeyCount = 0;

		// Rows 0 to 3, but type 4 stops after row 2.
		for (int index = 0; index < 4 && (keyboardType != 4 || index != 3); index++) {
			LinearLayout rowView = (LinearLayout) findViewById(resources.getIdentifier(LABEL_IDS[index],
					Dlog.decodeString(""), packageName));

			for (int colIndex = 0; colIndex < columns; colIndex++) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				applyKeyMargins(params, spaceParams, colIndex, index);

				// In row 3, column 0 gets a function key from rowsA[0] before its character key,
				// and column 8 gets a function key from rowsA[1] that ends the row, leaving room
				// for eight characters.
				if (index == 3) {
					if (colIndex == 0) {
						if (keyboardType != 6 && keyboardType != 8) {
							charLabel = labelStrings[LABEL_IDX_5] + MaterialTimePicker.ProtoBufTypeBuilder("");
						} else {
							charLabel = altSwitchLabel
									? labelStrings[LABEL_IDX_5] + MaterialTimePicker.ProtoBufTypeBuilder("")
									: labelStrings[LABEL_IDX_5] + Dlog.decodeString("");
						}

						KeypadKey key = new KeypadKey(context, rowsA[0][1]);
						Rect dim = measureDrawable(key, charLabel, charLabel + Dlog.decodeString(""));

						key.setOnClickListener(this);
						// A function key's width is snapped to the nearest column edge so it lines
						// up with the character grid.
						params.width = nearestKeyPosition(Math.round(dim.right * keyScale));
						params.height = Math.round(dim.bottom * keyScale);
						key.setLayoutParams(params);
						key.setFocusable(false);

						int type = keyboardType;
						if (type != 6) {
							int i8 = opIndexA + 81;
							int i9 = i8 % 128;
							opIndexB = i9;
							int i10 = i8 % 2;
							if (type != 8) {
								i9 += 11;
								opIndexA = i9 % 128;
								if (i9 % 2 != 0) {
									key.setContentDescription(Dlog.decodeString(""));
									int i11 = 71 / 0;
								} else {
									key.setContentDescription(Dlog.decodeString(""));
								}
							} else {
								key.setContentDescription(MaterialTimePicker.ProtoBufTypeBuilder(""));
							}
						} else {
							key.setContentDescription(MaterialTimePicker.ProtoBufTypeBuilder(""));
						}

						rowView.addView(key);

						if (useSoundEffects) {
							key.setSoundEffectsEnabled(false);
						}
						specialKeyCount++;
						// Used by placeKey to decide whether row-3 characters shift by one cell or
						// two.
						charKeyWidthPx = Math.round((dim.right - dim.left) * keyScale);
					}

					if (colIndex == 8) {
						charLabel = labelStrings[LABEL_IDX_5] + rowsA[1][0];
						KeypadKey key = new KeypadKey(context, rowsA[1][1]);
						Rect dim = measureDrawable(key, charLabel, charLabel + MaterialTimePicker.ProtoBufTypeBuilder(""));

						key.setOnClickListener(this);
						params.width = nearestKeyPosition(Math.round(dim.right * keyScale));
						params.height = Math.round(dim.bottom * keyScale);
						key.setLayoutParams(params);
						key.setFocusable(false);

						if (!accessibilityEnabled) {
							key.setContentDescription(MaterialTimePicker.ProtoBufTypeBuilder(""));
						} else {
							key.setContentDescription(Dlog.decodeString(""));
							int i8 = opIndexA + 31;
							opIndexB = i8 % 128;
							if (i8 % 2 == 0) {
								int i9 = 5 / 4;
							}
						}
						rowView.addView(key);

						if (useSoundEffects) {
							key.setSoundEffectsEnabled(false);
						}
						specialKeyCount++;
						break;
					}
				}

				// Once the buffer is used up, each remaining row ends at once.
				if (rowPadding >= keyLabelBuffer.length()) {
					break;
				}

				char encoded = keyLabelBuffer.charAt(rowPadding);
				rowPadding++;

				// Blank keys get only a touch listener and no click listener, and are never
				// placed, so findKeyAt cannot return them.
				if (encoded == ' ') {
					KeypadKey key = new KeypadKey(context, KEY_SPECIAL_9);

					if (keyboardType == 4) {
						charLabel = spaceLabel;
					} else {
						charLabel = descTextDefault;
					}

					Rect dim = measureDrawable(key, charLabel, charLabel);
					key.setOnTouchListener(this);

					spaceParams.width = nearestKeyPosition(Math.round(dim.right * keyScale));
					spaceParams.height = Math.round(dim.bottom * keyScale);
					key.setLayoutParams(spaceParams);

					key.setContentDescription("");
					rowView.addView(key);
				} else {
					// Stops the row when all character codes already have keys, even if blanks
					// remain in the buffer.
					if (keyIndex <= keyWeight) {
						break;
					}
					// The buffer entry goes through DEC_WORD, and the resulting character picks
					// the image and the spoken description.
					char c = (char) LazyJavaClassMemberScopecomputeNonDeclaredFunctions3.DEC_WORD(encoded);

					// Image names are a prefix plus an index: lowercase uses c - 97 ('c' gives 2),
					// uppercase c - 65. Digits use the key's position keyWeight, not the digit's
					// value.
					if (Character.isLowerCase(c)) {
						charLabel = labelStrings[LABEL_IDX_0] + (c - 97);
					} else if (Character.isUpperCase(c)) {
						charLabel = labelStrings[LABEL_IDX_1] + (c - 65);
					} else if (Character.isDigit(c)) {
						if (keyboardType == 4) {
							charLabel = labelStrings[LABEL_IDX_4] + keyWeight;
						} else {
							charLabel = labelStrings[LABEL_INDEX_2] + keyWeight;
						}
					} else if (!Character.isSpace(c)) {
						// Other symbols use the digit image prefix for positions 10 to 20 and the
						// symbol prefix otherwise, minus 11 from 21 up, e.g. position 25 gives
						// symbol image 14. A whitespace character keeps the previous label.
						boolean numberImage = false;
						if (keyWeight >= 10) {
							int i8 = opIndexB + 87;
							opIndexA = i8 % 128;
							int i9 = i8 % 2;
							numberImage = keyWeight < 21;
						}
						if (numberImage) {
							charLabel = labelStrings[LABEL_INDEX_2] + keyWeight;
						} else {
							int imageId = keyWeight >= 21 ? keyWeight - 11 : keyWeight;
							charLabel = labelStrings[LABEL_IDX_3] + imageId;
						}
					}

					KeypadKey key = new KeypadKey(context, keyWeight);

					if (accessibilityEnabled) {
						key.setContentDescription(translateLabel(String.valueOf(c)));
					} else {
						key.setContentDescription(Dlog.decodeString(""));
					}

					// Excluded characters get no listeners, the blank image and code
					// KEY_SPECIAL_9. Touch tracking then treats them as blanks, though they still
					// take a cell and are placed.
					if (!isSpecialChar(c)) {
						key.setClickable(true);
						key.setOnTouchListener(this);
						key.setOnClickListener(this);
					} else {
						// keys of excluded characters are shown blank
						charLabel = descTextDefault;
						if (key.keyCode <= 8) {
							int i8 = opIndexB + 5;
							opIndexA = i8 % 128;
							int i9 = i8 % 2;
							this.keyCellCounts[0]++;
						} else if (key.keyCode <= 18) {
							this.keyCellCounts[1]++;
						} else if (key.keyCode <= 27) {
							int i8 = opIndexA + 23;
							opIndexB = i8 % 128;
							if (i8 % 2 == 0) {
								int[] counts = this.keyCellCounts;
								counts[4] = counts[2] >> 1;
							} else {
								this.keyCellCounts[2]++;
							}
						} else if (key.keyCode <= 31) {
							this.keyCellCounts[3]++;
						}
						key.keyCode = KEY_SPECIAL_9;
					}

					Rect dim = measureDrawable(key, charLabel, charLabel + MaterialTimePicker.ProtoBufTypeBuilder(""));

					// Unlike function keys, character key widths are not snapped to column edges.
					spaceParams.width = Math.round(dim.right * keyScale);
					spaceParams.height = Math.round(dim.bottom * keyScale);
					key.setLayoutParams(spaceParams);
					key.setFocusable(false);

					rowView.addView(key);

					// Runs after addView. The character, not keyWeight, is passed as the code, so
					// keyButtonsById is keyed by character.
					placeKey(key, c, charLabel, index, colIndex);

					if (useSoundEffects) {
						key.setSoundEffectsEnabled(false);
					}

					keyWeight++;
				}
			}
		}

		// The bottom row continues from specialKeyCount. When row 3 built both function keys it
		// starts at index 2, so entries 0 and 1 of the chosen table are not repeated.
		LinearLayout bottomRow = (LinearLayout) findViewById(resources.getIdentifier(LABEL_IDS[4],
				Dlog.decodeString(""), packageName));

		// Counts bottom-row keys built so far; only the first one gets the fixed left gap keyGapA.
		int encodeConstant = 0;
		for (; specialKeyCount < buttonProperties.length; specialKeyCount++) {
			if (buttonProperties[specialKeyCount][1] == KEY_SPECIAL_10) {
				specialKeyCount++;
			}

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.topMargin = keyMarginStep;
			params.bottomMargin = keyMarginStep;

			if (encodeConstant == 0) {
				encodeConstant++;
				params.leftMargin = keyGapA;
				params.rightMargin = 0;
			} else {
				if (keyboardType == 4) {
					int i7 = opIndexA + 83;
					opIndexB = i7 % 128;
					int i8 = i7 % 2;
					params.leftMargin = keyPaddingB;
					params.rightMargin = 0;
				} else {
					params.leftMargin = keyGapB;
					params.rightMargin = 0;
				}
				encodeConstant++;
			}

			String label;
			if (keyboardType == 4) {
				label = labelStrings[LABEL_IDX_6] + buttonProperties[specialKeyCount][0];
			} else {
				label = labelStrings[LABEL_IDX_5] + buttonProperties[specialKeyCount][0];
			}

			KeypadKey keyLabel = new KeypadKey(context, buttonProperties[specialKeyCount][1]);

			String modifiedLabel;
			// For a fixed set of bottom-row images, labelStyle 1 to 14 appends a style suffix;
			// other styles and other images keep the plain name.
			if (label.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))
					|| label.equals(Dlog.decodeString(""))
					|| label.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))
					|| label.equals(Dlog.decodeString(""))
					|| label.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))
					|| label.equals(Dlog.decodeString(""))
					|| label.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))
					|| label.equals(Dlog.decodeString(""))
					|| label.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))
					|| label.equals(Dlog.decodeString(""))) {
				switch (labelStyle) {
				case 1:
					modifiedLabel = label + MaterialTimePicker.ProtoBufTypeBuilder("");
					break;
				case 2:
					modifiedLabel = label + Dlog.decodeString("");
					break;
				case 3:
					modifiedLabel = label + MaterialTimePicker.ProtoBufTypeBuilder("");
					break;
				case 4:
					modifiedLabel = label + MaterialTimePicker.ProtoBufTypeBuilder("");
					break;
				case 5:
					modifiedLabel = label + MaterialTimePicker.ProtoBufTypeBuilder("");
					break;
				case 6:
					modifiedLabel = label + Dlog.decodeString("");
					break;
				case 7:
					modifiedLabel = label + Dlog.decodeString("");
					break;
				case 8:
					modifiedLabel = label + Dlog.decodeString("");
					break;
				case 9:
					modifiedLabel = label + MaterialTimePicker.ProtoBufTypeBuilder("");
					break;
				case 10:
					modifiedLabel = label + Dlog.decodeString("");
					break;
				case 11:
					modifiedLabel = label + MaterialTimePicker.ProtoBufTypeBuilder("");
					break;
				case 12:
					modifiedLabel = label + Dlog.decodeString("");
					break;
				case 13:
					modifiedLabel = label + MaterialTimePicker.ProtoBufTypeBuilder("");
					break;
				case 14:
					modifiedLabel = label + Dlog.decodeString("");
					break;
				default:
					modifiedLabel = label;
					break;
				}
			} else {
				modifiedLabel = label;
			}

			// use the styled image only if such a resource exists
			if (resources.getIdentifier(modifiedLabel, MaterialTimePicker.ProtoBufTypeBuilder(""), packageName) != 0) {
				label = modifiedLabel;
			}

			Rect dim = measureDrawable(keyLabel, label, label + Dlog.decodeString(""));
			keyLabel.setOnClickListener(this);

			// The last key gets a right margin equal to the left edge gap, so the row is padded on
			// both sides.
			if (specialKeyCount == buttonProperties.length - 1) {
				params.rightMargin = keyGapA;
			}

			params.width = nearestKeyPosition(Math.round(dim.right * keyScale));
			params.height = Math.round(dim.bottom * keyScale);

			keyLabel.setLayoutParams(params);
			keyLabel.setFocusable(false);

			if (keyLabel.keyCode == KEY_SPECIAL_1) {
				keyLabel.setContentDescription(MaterialTimePicker.ProtoBufTypeBuilder(""));
			} else if (keyLabel.keyCode == KEY_SPECIAL_2) {
				keyLabel.setContentDescription(Dlog.decodeString(""));
			} else if (keyLabel.keyCode == KEY_SPECIAL_3) {
				keyLabel.setContentDescription(MaterialTimePicker.ProtoBufTypeBuilder(""));
			} else if (keyLabel.keyCode == KEY_SPECIAL_5) {
				keyLabel.setContentDescription(Dlog.decodeString(""));
			} else if (keyLabel.keyCode == KEY_SPECIAL_10) {
				keyLabel.setContentDescription(MaterialTimePicker.ProtoBufTypeBuilder(""));
			} else if (keyLabel.keyCode == KEY_SPECIAL_8) {
				keyLabel.setContentDescription(Dlog.decodeString(""));
			}

			// KEY_SPECIAL_4 gets its description only with accessibility on. With it off, every
			// key outside the six codes above gets a generic description instead.
			if (accessibilityEnabled) {
				if (keyLabel.keyCode == KEY_SPECIAL_4) {
					keyLabel.setContentDescription(MaterialTimePicker.ProtoBufTypeBuilder(""));
				}
			} else if (keyLabel.keyCode != KEY_SPECIAL_1 && keyLabel.keyCode != KEY_SPECIAL_2 && keyLabel.keyCode != KEY_SPECIAL_3
					&& keyLabel.keyCode != KEY_SPECIAL_5 && keyLabel.keyCode != KEY_SPECIAL_10 && keyLabel.keyCode != KEY_SPECIAL_8) {
				keyLabel.setContentDescription(MaterialTimePicker.ProtoBufTypeBuilder(""));
			}
			bottomRow.addView(keyLabel);

			if (buttonProperties[specialKeyCount][1] == KEY_SPECIAL_8) {
				int i7 = opIndexA + 19;
				opIndexB = i7 % 128;
				if (i7 % 2 == 0) {
					keyLabel.setLongClickable(false);
				} else {
					keyLabel.setLongClickable(true);
				}
			}

			if (useSoundEffects) {
				int i7 = opIndexA + 97;
				opIndexB = i7 % 128;
				int i8 = i7 % 2;
				keyLabel.setSoundEffectsEnabled(false);
			}
		}
	}

	/** Inserts a blank into {@code keyBuffer} at every position where {@code target} holds one. */
	private void copySpaces(StringBuffer target, StringBuffer keyBuffer) {
		int i = 2 % 2;
		int i1 = opIndexB + 3;
		opIndexA = i1 % 128;
		int i2 = i1 % 2;
		int keyBufferLength = target.length();
		int i3 = opIndexA + 87;
		opIndexB = i3 % 128;
		int i4 = i3 % 2;

		// Positions are visited left to right. Each earlier insert has already shifted keyBuffer
		// to match target, so target "a b" turns keyBuffer "ab" into "a b".
		for (int charIndex = 0; charIndex < keyBufferLength; charIndex++) {
			int i6 = opIndexB + 15;
			opIndexA = i6 % 128;
			int i7 = i6 % 2;
			if (target.charAt(charIndex) == ' ') {
				keyBuffer.insert(charIndex, ' ');
			}
		}
		int i5 = opIndexB + 93;
		opIndexA = i5 % 128;
		int i6 = i5 % 2;
	}

	/** Load the IDs of the key background resources. */
	private void loadResourceIds() {
		int i = 2 % 2;
		int i1 = opIndexB + 51;
		opIndexA = i1 % 128;
		int i2 = i1 % 2;

		// Five background drawables: normal for low codes, normal for others, pressed, and normal
		// and pressed for type 4. getIdentifier yields 0 for a name that does not exist.
		backgroundResIdA = resources.getIdentifier(Dlog.decodeString(""), MaterialTimePicker.ProtoBufTypeBuilder(""), packageName);
		idHeaderB = resources.getIdentifier(Dlog.decodeString(""), MaterialTimePicker.ProtoBufTypeBuilder(""), packageName);
		idHeaderA = resources.getIdentifier(Dlog.decodeString(""), MaterialTimePicker.ProtoBufTypeBuilder(""), packageName);
		backgroundResIdC = resources.getIdentifier(Dlog.decodeString(""), MaterialTimePicker.ProtoBufTypeBuilder(""), packageName);
		backgroundResIdB = resources.getIdentifier(Dlog.decodeString(""), MaterialTimePicker.ProtoBufTypeBuilder(""), packageName);

		int i3 = opIndexA + 99;
		opIndexB = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Decodes a resource bitmap and gives it corners of radius 12 pixels. The source bitmap is
	 * recycled only after the rounded copy has been drawn from it.
	 */
	public static Drawable createRoundedDrawable(Resources res, int id) {
		int i1 = 2 % 2;
		Bitmap bitmap = BitmapFactory.decodeResource(res, id);
		Bitmap rounded = roundBitmapCorners(bitmap, 12.0F);
		BitmapDrawable dr = new BitmapDrawable(res, rounded);
		bitmap.recycle();
		int i2 = opIndexB + 11;
		opIndexA = i2 % 128;
		int i3 = i2 % 2;
		return dr;
	}

	/** Computes the key scale, gaps and column positions from the device size. */
	protected int computeKeyLayout() {
		int i = 2 % 2;
		(deviceInfo = new NumberKeyboardPref()).init(context);
		deviceInfo.measure();
		keyboardHeightPx = deviceInfo.getScreenHeight();
		this.keyboardWidthPx = deviceInfo.getScreenWidth();
		keyWidthScale = deviceInfo.getWidthScale();
		keySpacingScale = deviceInfo.getDensity();
		int width = this.keyboardWidthPx;

		// For an odd counter value, portrait divides the screen width by 480 (1080 gives 2.25);
		// landscape always divides by 800.
		if (deviceInfo.isPortrait()) {
			int i1 = opIndexA + 75;
			int i2 = i1 % 128;
			opIndexB = i2;
			popupScale = i1 % 2 == 0 ? width + 480.0F : width / 480.0F;
			i2 += 37;
			opIndexA = i2 % 128;
			int i3 = i2 % 2;
		} else {
			popupScale = width / 800.0F;
		}

		if (deviceInfo.screenSize > 6) {
			popupScale = 1.0F;
		}

		int columnCount;
		if (keyboardType == 4) {
			columnCount = 4;
		} else {
			columnCount = 11;
		}

		keyGapC = (int) (keySpacingScale * 4.0F / 1.5F);
		keyGapA = 4;

		// A preferred width of 0, or one wider than the screen, is replaced by the screen width.
		int preferred = this.preferredWidth;
		if (preferred != 0) {
			int i2 = opIndexB + 31;
			opIndexA = i2 % 128;
			int i3 = i2 % 2;
			if (preferred > this.keyboardWidthPx) {
				preferred = this.keyboardWidthPx;
			}
		} else {
			preferred = this.keyboardWidthPx;
		}
		this.preferredWidth = preferred;

		keyGapC = 4;
		// The width of one reference digit image drives the scale of every key.
		int keyDrawableId = keyboardType == 4
				? resources.getIdentifier(labelStrings[LABEL_IDX_4] + Dlog.decodeString(""), MaterialTimePicker.ProtoBufTypeBuilder(""), packageName)
				: resources.getIdentifier(labelStrings[LABEL_INDEX_2] + Dlog.decodeString(""), MaterialTimePicker.ProtoBufTypeBuilder(""), packageName);

		int drawableWidth = resources.getDrawable(keyDrawableId).getIntrinsicWidth();
		float density = keySpacingScale;
		// Fits columnCount images and the gaps between them into the width left after side
		// padding. E.g. width 1080, density 3, image 40, 11 columns: (1080 - 60 - 8) / (440 + 40)
		// ≈ 2.108, so the gap is round(8.43) = 8 and the key width round(84.3) = 84.
		keyScale = (this.preferredWidth - density * 10.0F * 2.0F - keyGapA * 2)
				/ (drawableWidth * columnCount + keyGapC * (columnCount - 1));
		int gap = Math.round(keyScale * 4.0F);
		keyGapC = gap;
		keyMarginStep = gap;
		keyGapB = gap;
		keyPaddingB = gap;

		int keyWidth = Math.round(drawableWidth * keyScale);

		// Right edge of column c is keyWidth * c + gap * (c - 1); with width 84 and gap 8, the
		// edges run 84, 176, 268 and so on.
		keyPositions = new HashMap<>();

		int index = 0;
		while (index < columnCount) {
			int i5 = opIndexB + 91;
			opIndexA = i5 % 128;
			int i6 = i5 % 2;
			int column = index + 1;
			keyPositions.put(column, Math.round(keyWidth * column + keyGapC * index));
			int i7 = opIndexB + 97;
			opIndexA = i7 % 128;
			int i8 = i7 % 2;
			index = column;
		}

		return this.keyboardWidthPx;
	}

	/** Round the corners of a bitmap.*/
	public static Bitmap roundBitmapCorners(Bitmap bitmap, float pixels) {
		int i = 2 % 2;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xFF424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, width, height);
		final RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		// Clears to transparent and paints an opaque rounded mask. SRC_IN then keeps source pixels
		// only inside the mask, so the corners stay transparent; the mask colour does not matter,
		// only its alpha.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, pixels, pixels, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		int i1 = opIndexB + 79;
		opIndexA = i1 % 128;
		int i2 = i1 % 2;
		return output;
	}

	/** Sets a background with normal and pressed images on a character key. */
	private void setKeyBackground(KeypadKey key) {
		int i = 2 % 2;
		if (key == null) {
			return;
		}

		// Only keys with non-negative codes, the character keys, are given these state lists;
		// function and blank keys keep theirs.
		if (key.keyCode >= 0) {
			int type = keyboardType;
			if (type == 4) {
				Drawable imgDrawable = resources.getDrawable(backgroundResIdC);
				Drawable focusedDrawable = resources.getDrawable(backgroundResIdB);
				StateListDrawable states = new StateListDrawable();
				states.addState(new int[]{-android.R.attr.state_pressed}, imgDrawable);
				states.addState(new int[]{android.R.attr.state_pressed}, focusedDrawable);
				key.setBackgroundDrawable(states);
				int i1 = opIndexB + 61;
				opIndexA = i1 % 128;
				if (i1 % 2 != 0) {
					throw null;
				}
				return;
			}

			int resourceId;
			if (type != 9 && key.keyCode < 10) {
				int i1 = opIndexA + 39;
				opIndexB = i1 % 128;
				if (i1 % 2 == 0) {
					throw null;
				}
				resourceId = backgroundResIdA;
			} else {
				resourceId = idHeaderB;
			}

			Drawable imgDrawable = resources.getDrawable(resourceId);
			Drawable focusedDrawable = resources.getDrawable(idHeaderA);
			StateListDrawable states = new StateListDrawable();
			states.addState(new int[]{-android.R.attr.state_pressed}, imgDrawable);
			states.addState(new int[]{android.R.attr.state_pressed}, focusedDrawable);
			key.setBackgroundDrawable(states);
		}
	}

	/** Applies the images named {@code label} and {@code desc} to the key and returns the image size. */
	private Rect measureDrawable(KeypadKey key, String label, String desc) {
		int i = 2 % 2;
		int i1 = opIndexA + 55;
		opIndexB = i1 % 128;
		int i2 = i1 % 2;

		// For the blank image, the pressed image is the same image, so blank keys do not change
		// when touched.
		if (label.equals(descTextDefault)) {
			int i3 = opIndexB + 77;
			opIndexA = i3 % 128;
			if (i3 % 2 != 0) {
				throw null;
			}
			desc = label;
		}

		try {
			int resId = resources.getIdentifier(label, Dlog.decodeString(""), packageName);
			Drawable d = resources.getDrawable(resId);
			if (d != null) {
				// Character keys with a real image show it in the foreground over a key
				// background. Other keys use their image as the unpressed background and desc as
				// the pressed one, except that backspace gets no pressed image when plainBackspace
				// is set.
				if (key.keyCode >= 0 && !label.equals(descTextDefault)) {
					if (layoutMode == 1) {
						int i3 = opIndexB + 55;
						opIndexA = i3 % 128;
						if (i3 % 2 != 0) {
							setKeyBackground(key);
							int i4 = 55 / 0;
						} else {
							setKeyBackground(key);
						}
					} else {
						setKeyPressedState(key, false);
					}
					key.setImageDrawable(d);
				} else {
					StateListDrawable stateListDrawable = new StateListDrawable();
					int backgroundId = resources.getIdentifier(desc, MaterialTimePicker.ProtoBufTypeBuilder(""), packageName);
					Drawable background = resources.getDrawable(backgroundId);

					if (d != null) {
						stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, d);
						int i3 = opIndexA + 27;
						opIndexB = i3 % 128;
						int i4 = i3 % 2;
					}
					if ((!plainBackspace || key.keyCode != KEY_SPECIAL_2) && background != null) {
						stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, background);
					}

					key.setBackgroundDrawable(stateListDrawable);
				}

				// Returns the unscaled intrinsic size; callers multiply by keyScale.
				return new Rect(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			}
		} catch (Exception e) {
			DebugLog.error("", new StringBuilder().insert(0, Dlog.decodeString("")).append(e.toString()).toString());
			return new Rect(0, 0, 0, 0);
		}

		int i3 = opIndexA + 107;
		opIndexB = i3 % 128;
		if (i3 % 2 == 0) {
			int i4 = 99 / 0;
		}
		return null;
	}

	/** Look for a key cell nearest to the number {@code x}, and return its actual position on the screen. */
	private int nearestKeyPosition(int x) {
		int i1 = 2 % 2;
		if (keyPositions == null) {
			return x;
		}

		// Finds the first column edge at or beyond x and returns whichever of it and the previous
		// edge is closer. With edges 84 and 176, x 150 gives 176 and x 100 gives 84. The loop
		// stops before the last column, so x past the second-to-last edge comes back unchanged.
		for (int i = 1; i < keyPositions.size(); i++) {
			if (keyPositions.get(i) != null) {
				int i3 = opIndexA + 111;
				opIndexB = i3 % 128;
				int i4 = i3 % 2;

				if (keyPositions.get(i).intValue() >= x) {
					if (i == 1) {
						return keyPositions.get(i).intValue();
					}

					int position = keyPositions.get(i).intValue();
					int previous = i - 1;
					if (position - x < x - keyPositions.get(previous).intValue()) {
						int i6 = opIndexB + 109;
						opIndexA = i6 % 128;
						if (i6 % 2 != 0) {
							keyPositions.get(i).intValue();
							((Object) null).hashCode();
							throw null;
						}
						return keyPositions.get(i).intValue();
					}
					return keyPositions.get(previous).intValue();
				}
			}
		}

		return x;
	}

	/** Sets the normal or pressed background of a character key. */
	private void setKeyPressedState(KeypadKey key, boolean state) {
		int i = 2 % 2;
		if (key == null) {
			return;
		}

		if (key.keyCode >= 0) {
			// Pressed uses the pressed background of the type. Unpressed uses the type-4 normal
			// background, the low-code background on non-9 types, or the general one.
			if (state) {
				if (keyboardType == 4) {
					key.setBackgroundResource(backgroundResIdB);
					int i1 = opIndexB + 35;
					opIndexA = i1 % 128;
					int i2 = i1 % 2;
					return;
				}
				key.setBackgroundResource(idHeaderA);
				return;
			}

			int type = keyboardType;
			if (type == 4) {
				key.setBackgroundResource(backgroundResIdC);
				return;
			}
			if (type != 9) {
				int i1 = opIndexA + 93;
				opIndexB = i1 % 128;
				if (i1 % 2 == 0 ? key.keyCode < 77 : key.keyCode < 10) {
					key.setBackgroundResource(backgroundResIdA);
					return;
				}
			}
			key.setBackgroundResource(idHeaderB);
		}

		int i1 = opIndexA + 87;
		opIndexB = i1 % 128;
		int i2 = i1 % 2;
	}

	public int getKeyboardType() {
		int i = 2 % 2;
		int counter = opIndexB;
		int i1 = counter + 87;
		opIndexA = i1 % 128;
		int i2 = i1 % 2;
		int type = this.keyboardType;
		int i3 = counter + 63;
		opIndexA = i3 % 128;
		int i4 = i3 % 2;
		return type;
	}

	@Override
	public void onClick(View v) {
		int i = 2 % 2;
		if (constraints != null && v instanceof KeypadKey) {
			int i1 = opIndexB + 99;
			opIndexA = i1 % 128;
			int i2 = i1 % 2;

			KeypadKey key = (KeypadKey) v;
			setKeyPressedState(key, false);
			activeKey = null;
			pressedIndex = 0;
			downIndex = 0;

			constraints.onKey(key);
		}

		int i1 = opIndexA + 53;
		opIndexB = i1 % 128;
		int i2 = i1 % 2;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		// Counter parity decides whether layoutMode 0 or 1 bypasses the tracking below.
		// Coordinates are relative to this view and are hit-tested against placed keys.
		int i = 2 % 2;
		int counter = opIndexB;
		int i1 = counter + 111;
		opIndexA = i1 % 128;
		if (i1 % 2 != 0 ? layoutMode == 0 : layoutMode == 1) {
			counter += 69;
			opIndexA = counter % 128;
			int i2 = counter % 2;
			return super.onInterceptTouchEvent(e);
		}

		touchX = (int) e.getX();
		int y = touchY = (int) e.getY();
		KeypadKey key = findKeyAt(touchX, y);
		int action = e.getAction();

		// ACTION_DOWN only records the key and clears touchMoved. ACTION_UP on that same key
		// without movement returns early and leaves the key's own click to call onClick.
		if (action != MotionEvent.ACTION_DOWN) {
			int i3 = opIndexA;
			int i4 = i3 + 49;
			opIndexB = i4 % 128;
			int i5 = i4 % 2;
			if (action == MotionEvent.ACTION_UP) {
				if (key == pressedKey) {
					i3 += 107;
					opIndexB = i3 % 128;
					int i6 = i3 % 2;
					if (!touchMoved) {
						return false;
					}
				}

				// A release after moving delivers the key under the finger to the listener, or
				// clears the highlight when no key is there. Actions other than up and move pass
				// through untouched.
				touchX = (int) e.getX();
				int upY = touchY = (int) e.getY();
				KeypadKey released = findKeyAt(touchX, upY);

				if (released != null) {
					constraints.onKey(released);
					setKeyPressedState(released, false);
					activeKey = null;
				} else {
					setKeyPressedState(activeKey, false);
					activeKey = null;
					int i7 = opIndexB + 57;
					opIndexA = i7 % 128;
					int i8 = i7 % 2;
				}

				pressedIndex = 0;
				downIndex = 0;
				return super.onInterceptTouchEvent(e);
			}
			if (action != MotionEvent.ACTION_MOVE) {
				return super.onInterceptTouchEvent(e);
			}
		} else {
			pressedKey = key;
			touchMoved = false;
		}

		// Any event over a key other than the one pressed at down marks the touch as moved.
		if (pressedKey != key) {
			touchMoved = true;
		}

		if (key != null && key.keyCode == KEY_SPECIAL_9) {
			int i3 = opIndexB + 75;
			opIndexA = i3 % 128;
			if (i3 % 2 != 0) {
				setKeyPressedState(activeKey, false);
				return true;
			}
			setKeyPressedState(activeKey, false);
			return false;
		}

		// The highlight moves only when the key index changes, so repeated move events over one
		// key redraw nothing.
		if (key != null) {
			int keyIndex = key.keyIndex;
			downIndex = keyIndex;
			if (pressedIndex != keyIndex) {
				pressedIndex = keyIndex;
				setKeyPressedState(activeKey, false);
				setKeyPressedState(key, true);
				activeKey = key;
				int i3 = opIndexB + 63;
				opIndexA = i3 % 128;
				int i4 = i3 % 2;
			}
		} else {
			pressedIndex = 0;
			downIndex = 0;
			setKeyPressedState(activeKey, false);
			activeKey = null;
		}

		return super.onInterceptTouchEvent(e);
	}

	/** Returns the bottom row key with code {@link #KEY_SPECIAL_4}, or null. */
	protected KeypadKey findSpecial4Key() {
		// Scans the bottom row's children, casting each to KeypadKey, and returns the first with
		// code KEY_SPECIAL_4. The row is looked up by the LABEL_IDS index that counter parity
		// picks.
		int i = 2 % 2;
		int i1 = opIndexA + 123;
		opIndexB = i1 % 128;
		Resources res;
		String rowId;
		if (i1 % 2 == 0) {
			res = this.resources;
			rowId = LABEL_IDS[5];
		} else {
			res = this.resources;
			rowId = LABEL_IDS[4];
		}
		LinearLayout rowView = (LinearLayout) findViewById(res.getIdentifier(rowId,
				MaterialTimePicker.ProtoBufTypeBuilder(""), packageName));
		int childCount = rowView.getChildCount();
		for (int index = 0; index < childCount; index++) {
			int i3 = opIndexB + 79;
			opIndexA = i3 % 128;
			int i4 = i3 % 2;
			KeypadKey child = (KeypadKey) rowView.getChildAt(index);
			if (child.keyCode == KEY_SPECIAL_4) {
				return child;
			}
		}
		return null;
	}

	/** Records the on-screen bounds of a character key. */
	public void placeKey(KeypadKey key, int code, String label, int row, int column) {
		int i3 = 2 % 2;
		int i4 = opIndexB + 15;
		opIndexA = i4 % 128;
		if (i4 % 2 != 0) {
			throw null;
		}

		// Measured once from the first label placed; every later key reuses this size even if its
		// image differs.
		if (keyWidthPx == 0 || this.keyHeightPx == 0) {
			Rect measured = measureKeyText(label);
			keyWidthPx = measured.right - measured.left;
			this.keyHeightPx = measured.bottom - measured.top;
			keyWidthPx = Math.round(keyWidthPx * keyScale);
			this.keyHeightPx = Math.round(this.keyHeightPx * keyScale);
		}

		// In row 3 the character cells shift past the leading function key: by 2 if it is wider
		// than 1.5 keys, else by 1. E.g. key width 84 and function width 170 > 126 move column 0
		// to cell 2.
		int cell = row == 3 ? charKeyWidthPx > keyWidthPx * 1.5F ? column + 2 : column + 1 : column;
		int x;
		int gap;
		if (keyboardType == 4) {
			int i7 = opIndexB + 71;
			opIndexA = i7 % 128;
			x = i7 % 2 != 0 ? keyGapA % (keyWidthPx % cell) : keyGapA + keyWidthPx * cell;
			gap = this.keyPaddingB;
		} else {
			// The gap is added per cell when the key info is set, so cell 3 with width 84, gap 8
			// and keyGapA 4 lands at x = 4 + 252 + 24 = 280.
			x = keyGapA + keyWidthPx * cell;
			gap = keyGapC;
		}

		int base = keyMarginBase;
		int margin = this.keyMarginStep;
		int height = this.keyHeightPx;
		// Each row adds one key height and one margin, plus topPadding per row. Row 2 with height
		// 100, margin 8, base 0 and no padding gives y = 8 + 200 + 16 = 224, before firstRowTopPad
		// is added.
		int y = base + margin + height * row + margin * row + topPadding * (row + 1);
		if (row > 3) {
			y += bottomPadding;
			int i9 = opIndexB + 97;
			opIndexA = i9 % 128;
			int i10 = i9 % 2;
		}
		key.setKeyInfo(code, x + gap * cell, y + firstRowTopPad, keyWidthPx, height, row, cell, label);
		keyButtonsById.put(code, key);
	}

	/** Returns the size of the image named {@code str}. */
	public Rect measureKeyText(String str) {
		int i = 2 % 2;
		int i1 = opIndexB + 57;
		opIndexA = i1 % 128;
		int i2 = i1 % 2;
		int resId = resources.getIdentifier(str, Dlog.decodeString(""), getContext().getPackageName());
		Rect dim = null;
		try {
			Drawable keyImg = resources.getDrawable(resId);
			if (keyImg != null) {
				dim = new Rect();
				dim.left = 0;
				dim.right = keyImg.getIntrinsicWidth();
				dim.top = 0;
				dim.bottom = keyImg.getIntrinsicHeight();
			}
		} catch (Exception e) {
			return new Rect(0, 0, 0, 0);
		}
		if (dim != null) {
			int i3 = opIndexA + 75;
			opIndexB = i3 % 128;
			if (i3 % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
			return dim;
		}
		int i3 = opIndexA + 31;
		opIndexB = i3 % 128;
		if (i3 % 2 == 0) {
			int i4 = 9 / 0;
		}
		return null;
	}

	/**
	 * The listener receives keys from onClick and from releases seen in onInterceptTouchEvent.
	 */
	public void setKeyListener(DslConstraintSet listener) {
		int i = 2 % 2;
		int i1 = opIndexA + 79;
		int i2 = i1 % 128;
		opIndexB = i2;
		int i3 = i1 % 2;
		this.constraints = listener;
		if (i3 == 0) {
			throw null;
		}
		i2 += 95;
		opIndexA = i2 % 128;
		int i4 = i2 % 2;
	}

	/** Returns the character key whose bounds contain the point, or null. */
	public KeypadKey findKeyAt(int x, int y) {
		int i2 = 2 % 2;
		int i3 = opIndexA + 121;
		opIndexB = i3 % 128;
		if (i3 % 2 == 0) {
			keyButtonsById.entrySet().iterator();
			((Object) null).hashCode();
			throw null;
		}
		Iterator<Map.Entry<Integer, Object>> iterator = keyButtonsById.entrySet().iterator();
		while (iterator.hasNext()) {
			int i4 = opIndexB + 81;
			opIndexA = i4 % 128;
			if (i4 % 2 != 0) {
				int left = ((KeypadKey) iterator.next().getValue()).keyLeft;
				throw null;
			}
			KeypadKey value = (KeypadKey) iterator.next().getValue();
			if (x >= value.keyLeft && x <= value.keyRight) {
				int i5 = opIndexA + 119;
				opIndexB = i5 % 128;
				int i6 = i5 % 2;
				if (y >= value.keyTop && y <= value.keyBottom) {
					return value;
				}
			}
		}
		return null;
	}

	/** Returns the spoken description of a character key. */
	private String translateLabel(String s) {
		String desc = s;
		int i = 2 % 2;
		int i1 = -57 - (KeyEvent.getMaxKeyCode() >> 16);
		byte b = (byte) View.resolveSize(0, 0);
		int i2 = -914042315 - MotionEvent.axisFromString("");
		float scrollFriction = ViewConfiguration.getScrollFriction();
		short s2 = (short) (52 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
		int i3 = 2001353928 - (ViewConfiguration.getScrollBarSize() >> 8);
		Object[] os = new Object[1];
		decipher(i1, b, i2, s2, i3, os);
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(((String) os[0]).intern()))) {
			int i4 = opIndexA + 71;
			opIndexB = i4 % 128;
			if (i4 % 2 == 0) {
				Dlog.decodeString("");
				((Object) null).hashCode();
				throw null;
			}
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			int i4 = opIndexA + 57;
			opIndexB = i4 % 128;
			int i5 = i4 % 2;
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			int i4 = opIndexB + 55;
			opIndexA = i4 % 128;
			int i5 = i4 % 2;
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			int i4 = opIndexB + 47;
			opIndexA = i4 % 128;
			if (i4 % 2 != 0) {
				Dlog.decodeString("");
				throw null;
			}
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			int i4 = opIndexB + 119;
			opIndexA = i4 % 128;
			if (i4 % 2 != 0) {
				Dlog.decodeString("");
				((Object) null).hashCode();
				throw null;
			}
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			return Dlog.decodeString("");
		}
		if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			return Dlog.decodeString("");
		}
		if (!s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				return Dlog.decodeString("");
			}
			int i4 = -9 - AndroidCharacter.getMirror('0');
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			byte b1 = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
			int i5 = -914042320 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
			short s3 = (short) (-18 - Color.argb(0, 0, 0, 0));
			int i6 = android.os.Process.getGidForName("") + 2001353929;
			Object[] os2 = new Object[1];
			decipher(i4, b1, i5, s3, i6, os2);
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(((String) os2[0]).intern()))) {
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				int i7 = opIndexA + 25;
				opIndexB = i7 % 128;
				int i8 = i7 % 2;
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				return Dlog.decodeString("");
			}
			if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				int i7 = opIndexB + 117;
				opIndexA = i7 % 128;
				if (i7 % 2 != 0) {
					Dlog.decodeString("");
					((Object) null).hashCode();
					throw null;
				}
				return Dlog.decodeString("");
			}
			if (!s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
				if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
					return Dlog.decodeString("");
				}
				int i7 = View.resolveSizeAndState(0, 0, 0) - 57;
				byte b2 = (byte) (TextUtils.indexOf("", '0', 0) + 1);
				int i8 = View.resolveSizeAndState(0, 0, 0) - 914042327;
				short s4 = (short) (119 - TextUtils.indexOf("", ""));
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				int i9 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2001353927;
				Object[] os3 = new Object[1];
				decipher(i7, b2, i8, s4, i9, os3);
				if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(((String) os3[0]).intern()))) {
					return Dlog.decodeString("");
				}
				if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
					int i10 = opIndexB + 113;
					opIndexA = i10 % 128;
					int i11 = i10 % 2;
					return Dlog.decodeString("");
				}
				if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(""))) {
					return Dlog.decodeString("");
				}
				int i10 = -57 - View.getDefaultSize(0, 0);
				float complexToFloat = TypedValue.complexToFloat(0);
				byte b3 = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
				int i11 = (ViewConfiguration.getTouchSlop() >> 8) - 914042315;
				float scrollFriction1 = ViewConfiguration.getScrollFriction();
				short s5 = (short) (72 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
				int i12 = 2001353928 - TextUtils.getOffsetBefore("", 0);
				Object[] os4 = new Object[1];
				decipher(i10, b3, i11, s5, i12, os4);
				if (s.equals(MaterialTimePicker.ProtoBufTypeBuilder(((String) os4[0]).intern()))) {
					int i13 = opIndexB + 39;
					opIndexA = i13 % 128;
					if (i13 % 2 != 0) {
						desc = Dlog.decodeString("");
						int i14 = 89 / 0;
					} else {
						desc = Dlog.decodeString("");
					}
				}
				// Reached when nothing earlier matched; desc still holds the input unless the last
				// comparison replaced it.
				return desc;
			}
			return Dlog.decodeString("");
		}
		int i4 = opIndexA + 105;
		opIndexB = i4 % 128;
		int i5 = i4 % 2;
		return Dlog.decodeString("");
	}

	/** True if the character's key should be shown blank. */
	private Boolean isSpecialChar(char word) {
		int i = 2 % 2;
		String excluded = this.customLabel;
		Boolean result = Boolean.FALSE;
		if (excluded == null) {
			int i1 = opIndexB + 73;
			opIndexA = i1 % 128;
			int i2 = i1 % 2;
			return result;
		}
		if (keyboardType != 9) {
			int i1 = opIndexA + 37;
			opIndexB = i1 % 128;
			int i2 = i1 % 2;
			return result;
		}
		if (excluded.contains(Character.toString(word))) {
			int i1 = opIndexA + 73;
			opIndexB = i1 % 128;
			int i2 = i1 % 2;
			return Boolean.TRUE;
		}
		return result;
	}

	/**
	 * False once buildKeyboard has stopped early.
	 */
	public boolean isInputEnabled() {
		int i = 2 % 2;
		int i1 = opIndexB + 119;
		int i2 = opIndexA = i1 % 128;
		int i3 = i1 % 2;
		boolean enabled = this.enabledFlag;
		int i4 = i2 + 79;
		opIndexB = i4 % 128;
		int i5 = i4 % 2;
		return enabled;
	}

	/**
	 * Scale from image pixels to screen pixels, valid after computeKeyLayout.
	 */
	public float getKeyScale() {
		int i = 2 % 2;
		int i1 = opIndexB + 59;
		int i2 = i1 % 128;
		opIndexA = i2;
		float scale;
		if (i1 % 2 != 0) {
			scale = this.keyScale;
			int i3 = 91 / 0;
		} else {
			scale = this.keyScale;
		}
		i2 += 99;
		opIndexB = i2 % 128;
		if (i2 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return scale;
	}

	/**
	 * Width-based scale derived in computeKeyLayout, or 1.0 on screens whose size class is above
	 * 6.
	 */
	public float getPopupScale() {
		int i = 2 % 2;
		int i1 = opIndexB + 113;
		int i2 = opIndexA = i1 % 128;
		int i3 = i1 % 2;
		float f = popupScale;
		int i4 = i2 + 71;
		opIndexB = i4 % 128;
		if (i4 % 2 == 0) {
			throw null;
		}
		return f;
	}

	/**
	 * Sets the static values read by decipher; the static initializer calls it before any label
	 * string is built.
	 */
	static void initDecodeTables() {
		keyC = 838499567 + 1;
		keyA = 125915849 + 2;
		keyB = -1892380215 + 0;
		byteTable = new byte[] {
				-0x0F, -0x0F, -0x0F, -0x0F
		};
	}

	@Override
	public boolean onTouch(View v, MotionEvent m) {
		int i = 2 % 2;
		int counter = opIndexA;
		int i2 = counter + 87;
		opIndexB = i2 % 128;
		int i3 = i2 % 2;
		int i4 = counter + 75;
		opIndexB = i4 % 128;
		int i5 = i4 % 2;
		return false;
	}

	/**
	 * Fills 1 - 4 * s bytes, starting from offset * 5 + 68 and adding one ENCODED_CHARS entry per
	 * step. The String(byte[], int) constructor puts each byte into the low half of a character.
	 */
	private static void decodeSequence(byte b, int offset, short s, Object[] args) {
		int size = s * 4;
		int index = b * 3 + 4;
		byte[] source = ENCODED_CHARS;
		int value = offset * 5 + 68;
		byte[] result = new byte[1 - size];
		int last = 0 - size;
		int position;
		if (source == null) {
			int next = index;
			next++;
			position = 0;
			value = index + value;
			index = next;
		} else {
			position = 0;
		}
		while (true) {
			result[position] = (byte) value;
			int next = position + 1;
			if (position == last) {
				args[0] = new String(result, 0);
				return;
			}
			byte current = source[index];
			index++;
			position = next;
			value = current + value;
		}
	}

	/**
	 * The unchecked generic cast lets a checked Throwable leave without being declared; the method
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
