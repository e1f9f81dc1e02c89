/*
 * Holds keypad view settings, labels, messages and a byte array, and moves them through an Android
 * Parcel. writeToParcel writes the fields in one fixed sequence, and CREATOR.createFromParcel
 * reads them back in exactly the same sequence into a new instance, so together the two methods
 * define one wire format. Each boolean travels as a one-element array. Any field added, removed or
 * moved must change in both methods at the same position, or every later value is read from the
 * wrong place.
 */
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are package-private, so only code in this package can set or read them. createFromParcel
 * assigns every field, and fills keyLabels in place, so the initializers only matter for instances
 * that are written without being set.
 */
public class TransKeyViewDataParcel implements Parcelable {
	int keypadType;
	int inputType;
	int inputMaxLength;
	int inputMinLength;
	int cancelBtnOption;
	String nameLabel;
	/**
	 * Starts with two slots, and createFromParcel fills this same array. Parcel.readStringArray
	 * throws if the written length differs, so keyLabels must still have exactly two entries when
	 * it is written.
	 */
	String[] keyLabels = new String[2];
	/**
	 * These empty-string defaults do not survive a round trip if a sender set the field to null,
	 * because readString then returns null.
	 */
	String hint = "";
	/**
	 * writeByteArray records a null array as a length of -1, and createByteArray turns that back
	 * into null. Otherwise createByteArray returns a new array.
	 */
	byte[] secureKey;
	int dataLength;
	int completeBtnOption;
	int errorCode;
	boolean disableSymbol;
	boolean disableSpace;
	boolean useRandomNumpad;
	String disableSymbolMessage;
	String maxLengthMessage = "";
	String minLengthMessage = "";
	int useAutoFocusing;
	int keypadWidth = 0;
	int keypadHeight = 0;
	int keypadLeft = 0;
	int keypadTop = 0;
	boolean useLandscapeScale = false;
	boolean useNavibar = false;
	String popupTitle = "";
	int inputPlainVisibleLength = 0;
	boolean usePlainText = false;
	int keyboardLayout = 0;
	int keyboardLanguage = 0;
	boolean useSoundEffect = false;
	boolean useVibration = false;
	boolean useHighContrast = false;
	int backgroundColor = 0;
	boolean useCustomBackground = false;
	String customBackgroundName;
	boolean useShiftLock = false;
	int shiftState = 0;
	boolean isLandscape = false;
	boolean isTablet = false;
	boolean useSplitKeypad = false;
	boolean useFixedHeight = false;
	int fixedHeight = 0;
	int bottomMargin = 0;
	boolean useTalkback = false;
	boolean useAccessibilityHint = false;

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * The order of these calls is the format that CREATOR reads, line for line. flags is not used,
	 * so the output is the same whatever it holds.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.keypadType);
		dest.writeInt(this.inputType);
		dest.writeInt(this.inputMaxLength);
		dest.writeInt(this.inputMinLength);
		dest.writeInt(this.cancelBtnOption);
		dest.writeString(this.nameLabel);
		dest.writeStringArray(this.keyLabels);
		dest.writeString(this.hint);
		dest.writeByteArray(this.secureKey);
		dest.writeInt(this.dataLength);
		dest.writeInt(this.completeBtnOption);
		dest.writeInt(this.errorCode);
		// Wrapping the flag in a one-element array writes a length of 1 and then the value. The
		// reader allocates matching one-element arrays, and readBooleanArray throws on any other
		// length.
		dest.writeBooleanArray(new boolean[]{this.disableSymbol});
		dest.writeBooleanArray(new boolean[]{this.disableSpace});
		dest.writeBooleanArray(new boolean[]{this.useRandomNumpad});
		dest.writeString(this.disableSymbolMessage);
		dest.writeString(this.maxLengthMessage);
		dest.writeString(this.minLengthMessage);
		// useAutoFocusing is an int here, so it is written as a plain int, unlike the boolean
		// flags around it.
		dest.writeInt(this.useAutoFocusing);
		dest.writeInt(this.keypadWidth);
		dest.writeInt(this.keypadHeight);
		dest.writeInt(this.keypadLeft);
		dest.writeInt(this.keypadTop);
		dest.writeBooleanArray(new boolean[]{this.useLandscapeScale});
		dest.writeBooleanArray(new boolean[]{this.useNavibar});
		dest.writeString(this.popupTitle);
		dest.writeInt(this.inputPlainVisibleLength);
		dest.writeBooleanArray(new boolean[]{this.usePlainText});
		dest.writeInt(this.keyboardLayout);
		dest.writeInt(this.keyboardLanguage);
		dest.writeBooleanArray(new boolean[]{this.useSoundEffect});
		dest.writeBooleanArray(new boolean[]{this.useVibration});
		dest.writeBooleanArray(new boolean[]{this.useHighContrast});
		dest.writeInt(this.backgroundColor);
		dest.writeBooleanArray(new boolean[]{this.useCustomBackground});
		dest.writeString(this.customBackgroundName);
		dest.writeBooleanArray(new boolean[]{this.useShiftLock});
		dest.writeInt(this.shiftState);
		dest.writeBooleanArray(new boolean[]{this.isLandscape});
		dest.writeBooleanArray(new boolean[]{this.isTablet});
		dest.writeBooleanArray(new boolean[]{this.useSplitKeypad});
		dest.writeBooleanArray(new boolean[]{this.useFixedHeight});
		dest.writeInt(this.fixedHeight);
		dest.writeInt(this.bottomMargin);
		dest.writeBooleanArray(new boolean[]{this.useTalkback});
		dest.writeBooleanArray(new boolean[]{this.useAccessibilityHint});
	}

	/**
	 * Android finds this public static CREATOR field by its name when it rebuilds instances, so
	 * the field must keep this name.
	 */
	public static final Parcelable.Creator<TransKeyViewDataParcel> CREATOR
			= new Parcelable.Creator<TransKeyViewDataParcel>() {
		// Starts from a default instance and overwrites each field in the writer's order. A single
		// read out of step shifts every value after it.
		public TransKeyViewDataParcel createFromParcel(Parcel in) {
			TransKeyViewDataParcel object = new TransKeyViewDataParcel();
			object.keypadType = in.readInt();
			object.inputType = in.readInt();
			object.inputMaxLength = in.readInt();
			object.inputMinLength = in.readInt();
			object.cancelBtnOption = in.readInt();
			object.nameLabel = in.readString();
			// Fills the preset two-slot keyLabels array instead of replacing it. A sender whose
			// array had a different number of entries makes this call throw.
			in.readStringArray(object.keyLabels);
			object.hint = in.readString();
			object.secureKey = in.createByteArray();
			object.dataLength = in.readInt();
			object.completeBtnOption = in.readInt();
			object.errorCode = in.readInt();
			boolean[] disableSymbol = new boolean[1];
			in.readBooleanArray(disableSymbol);
			object.disableSymbol = disableSymbol[0];
			boolean[] disableSpace = new boolean[1];
			in.readBooleanArray(disableSpace);
			object.disableSpace = disableSpace[0];
			boolean[] useRandomNumpad = new boolean[1];
			in.readBooleanArray(useRandomNumpad);
			object.useRandomNumpad = useRandomNumpad[0];
			object.disableSymbolMessage = in.readString();
			object.maxLengthMessage = in.readString();
			object.minLengthMessage = in.readString();
			object.useAutoFocusing = in.readInt();
			object.keypadWidth = in.readInt();
			object.keypadHeight = in.readInt();
			object.keypadLeft = in.readInt();
			object.keypadTop = in.readInt();
			boolean[] useLandscapeScale = new boolean[1];
			in.readBooleanArray(useLandscapeScale);
			object.useLandscapeScale = useLandscapeScale[0];
			boolean[] useNavi = new boolean[1];
			in.readBooleanArray(useNavi);
			object.useNavibar = useNavi[0];
			object.popupTitle = in.readString();
			object.inputPlainVisibleLength = in.readInt();
			boolean[] usePlainText = new boolean[1];
			in.readBooleanArray(usePlainText);
			object.usePlainText = usePlainText[0];
			object.keyboardLayout = in.readInt();
			object.keyboardLanguage = in.readInt();
			boolean[] useSoundEffect = new boolean[1];
			in.readBooleanArray(useSoundEffect);
			object.useSoundEffect = useSoundEffect[0];
			boolean[] useVibration = new boolean[1];
			in.readBooleanArray(useVibration);
			object.useVibration = useVibration[0];
			boolean[] useHighContrast = new boolean[1];
			in.readBooleanArray(useHighContrast);
			object.useHighContrast = useHighContrast[0];
			object.backgroundColor = in.readInt();
			boolean[] useCustomBackground = new boolean[1];
			in.readBooleanArray(useCustomBackground);
			object.useCustomBackground = useCustomBackground[0];
			object.customBackgroundName = in.readString();
			boolean[] useShiftLock = new boolean[1];
			in.readBooleanArray(useShiftLock);
			object.useShiftLock = useShiftLock[0];
			object.shiftState = in.readInt();
			boolean[] isLandscape = new boolean[1];
			in.readBooleanArray(isLandscape);
			object.isLandscape = isLandscape[0];
			boolean[] isTablet = new boolean[1];
			in.readBooleanArray(isTablet);
			object.isTablet = isTablet[0];
			boolean[] useSplitKeypad = new boolean[1];
			in.readBooleanArray(useSplitKeypad);
			object.useSplitKeypad = useSplitKeypad[0];
			boolean[] useFixedHeight = new boolean[1];
			in.readBooleanArray(useFixedHeight);
			object.useFixedHeight = useFixedHeight[0];
			object.fixedHeight = in.readInt();
			object.bottomMargin = in.readInt();
			boolean[] useTalkback = new boolean[1];
			in.readBooleanArray(useTalkback);
			object.useTalkback = useTalkback[0];
			boolean[] useAccessibilityHint = new boolean[1];
			in.readBooleanArray(useAccessibilityHint);
			object.useAccessibilityHint = useAccessibilityHint[0];

			return object;
		}

		// Returns an array of nulls of the requested size, as the Parcelable contract expects.
		public TransKeyViewDataParcel[] newArray(int size) {
			return new TransKeyViewDataParcel[size];
		}
	};
}
