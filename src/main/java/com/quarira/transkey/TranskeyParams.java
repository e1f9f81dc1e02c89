/*
 * Carries keypad and input settings as public fields with defaults, and flattens them into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel share one fixed sequence,
 * and that sequence is not the declaration order: nameLabel goes third, between inputType and
 * inputMaxLength. Each boolean is wrapped in a one-element array on both sides. Any change must be
 * made at the same position in both methods.
 */
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Callers set the fields they need on a default instance before writing it. Strings that are never
 * set stay null and come back as null.
 */
public class TranskeyParams implements Parcelable {
    /**
     * These defaults apply only to instances built with the constructor. createFromParcel assigns
     * every field from the parcel, so a restored object has the sender's values.
     */
    public int keypadType = 5;
    public int inputType = 0;
    public int inputMaxLength = 16;
    public int inputMinLength = 0;
    public String nameLabel;
    public boolean disableSymbol = false;
    public boolean disableSpace = false;
    public String disableSymbolMessage;
    public String hint;
    public String maxLengthMessage;
    public String minLengthMessage;
    public int cancelBtnOption = 0;
    public int completeBtnOption = 0;
    public String popupTitle;
    public boolean useRandomNumpad = false;
    public boolean useAutoFocusing = false;
    public boolean useLandscapeScale = false;
    public boolean useNavibar = false;
    public int inputPlainVisibleLength = 0;

    public static final Parcelable.Creator<TranskeyParams> CREATOR = new Parcelable.Creator<TranskeyParams>() {
        public TranskeyParams createFromParcel(Parcel in) {
            // Builds on the no-argument constructor and reads in writeToParcel's order. A read in
            // the wrong position shifts every later value.
            TranskeyParams object = new TranskeyParams();
            object.keypadType = in.readInt();
            object.inputType = in.readInt();
            object.nameLabel = in.readString();
            object.inputMaxLength = in.readInt();
            object.inputMinLength = in.readInt();

            boolean[] disableSymbol = new boolean[1];
            in.readBooleanArray(disableSymbol);

            object.disableSymbol = disableSymbol[0];
            boolean[] disableSpace = new boolean[1];
            in.readBooleanArray(disableSpace);

            object.disableSpace = disableSpace[0];

            object.disableSymbolMessage = in.readString();
            object.hint = in.readString();
            object.maxLengthMessage = in.readString();
            object.minLengthMessage = in.readString();
            object.cancelBtnOption = in.readInt();
            object.completeBtnOption = in.readInt();
            object.popupTitle = in.readString();
            boolean[] useRandomNumpad = new boolean[1];
            in.readBooleanArray(useRandomNumpad);

            object.useRandomNumpad = useRandomNumpad[0];
            // This generically named array receives useAutoFocusing, which is a boolean here and
            // so travels as a one-element array like the other flags.
            boolean[] flag = new boolean[1];
            in.readBooleanArray(flag);

            object.useAutoFocusing = flag[0];
            boolean[] useLandscapeScale = new boolean[1];
            in.readBooleanArray(useLandscapeScale);

            object.useLandscapeScale = useLandscapeScale[0];
            boolean[] useNavi = new boolean[1];
            in.readBooleanArray(useNavi);

            object.useNavibar = useNavi[0];
            object.inputPlainVisibleLength = in.readInt();

            return object;
        }

        public TranskeyParams[] newArray(int size) {
            return new TranskeyParams[size];
        }
    };

    /**
     * Used by createFromParcel and by callers. The field initializers supply all defaults.
     */
    public TranskeyParams() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with createFromParcel above. flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keypadType);
        dest.writeInt(this.inputType);
        dest.writeString(this.nameLabel);
        dest.writeInt(this.inputMaxLength);
        dest.writeInt(this.inputMinLength);
        dest.writeBooleanArray(new boolean[]{this.disableSymbol});
        dest.writeBooleanArray(new boolean[]{this.disableSpace});
        dest.writeString(this.disableSymbolMessage);
        dest.writeString(this.hint);
        dest.writeString(this.maxLengthMessage);
        dest.writeString(this.minLengthMessage);
        dest.writeInt(this.cancelBtnOption);
        dest.writeInt(this.completeBtnOption);
        dest.writeString(this.popupTitle);
        dest.writeBooleanArray(new boolean[]{this.useRandomNumpad});
        dest.writeBooleanArray(new boolean[]{this.useAutoFocusing});
        dest.writeBooleanArray(new boolean[]{this.useLandscapeScale});
        dest.writeBooleanArray(new boolean[]{this.useNavibar});
        dest.writeInt(this.inputPlainVisibleLength);
    }
}
