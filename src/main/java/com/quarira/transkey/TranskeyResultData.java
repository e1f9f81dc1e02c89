/*
 * Carries several result strings, a byte array with a separate length, an error message and two
 * integer codes through an Android Parcel. writeToParcel and CREATOR.createFromParcel handle the
 * fields in one matching order.
 */
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All fields are public and start as null or 0. Null strings and a null byte array come back as
 * null after a round trip.
 */
public class TranskeyResultData implements Parcelable {
    public String cipherData;
    public String cipherDataEx;
    public String cipherDataExWithPadding;
    public String cipherDataPBKDF;
    public String dummyData;
    public byte[] secureKey;
    public int dataLength;
    public String secureData;
    public String secureDataEx;
    public String secureDataWithTimestamp;
    public String errorMessage;
    public int error;
    public int resultCode;

    public static final Parcelable.Creator<TranskeyResultData> CREATOR = new Parcelable.Creator<TranskeyResultData>() {
        // Reads in exactly the order writeToParcel writes. A field added to only one method
        // misaligns every value after it.
        public TranskeyResultData createFromParcel(Parcel in) {
            TranskeyResultData object = new TranskeyResultData();
            object.cipherData = in.readString();
            object.cipherDataEx = in.readString();
            object.cipherDataExWithPadding = in.readString();
            object.cipherDataPBKDF = in.readString();
            object.dummyData = in.readString();
            // Returns a new array, or null when a null array was written.
            object.secureKey = in.createByteArray();
            object.dataLength = in.readInt();
            object.secureData = in.readString();
            object.secureDataEx = in.readString();
            object.secureDataWithTimestamp = in.readString();
            object.errorMessage = in.readString();
            object.error = in.readInt();
            object.resultCode = in.readInt();
            return object;
        }

        public TranskeyResultData[] newArray(int size) {
            return new TranskeyResultData[size];
        }
    };

    public TranskeyResultData() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the format that createFromParcel reads. flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cipherData);
        dest.writeString(this.cipherDataEx);
        dest.writeString(this.cipherDataExWithPadding);
        dest.writeString(this.cipherDataPBKDF);
        dest.writeString(this.dummyData);
        dest.writeByteArray(this.secureKey);
        dest.writeInt(this.dataLength);
        dest.writeString(this.secureData);
        dest.writeString(this.secureDataEx);
        dest.writeString(this.secureDataWithTimestamp);
        dest.writeString(this.errorMessage);
        dest.writeInt(this.error);
        dest.writeInt(this.resultCode);
    }
}
