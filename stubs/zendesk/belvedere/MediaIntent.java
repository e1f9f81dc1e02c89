// Stand-in for Zendesk's Belvedere media library (not served): an intent that picks media, with
// the request code to start it under. The short field names are the ones the callers use. It is
// Parcelable, as the library's is, so a pending one survives in saved state.
package zendesk.belvedere;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaIntent implements Parcelable {
    public static final int TARGET_DOCUMENT = 1;
    public static final int TARGET_CAMERA = 2;

    /** The intent to start. */
    public final Intent findIgnoreUnknownProperties;
    /** The request code for startActivityForResult. */
    public final int ProtoBufTypeBuilder;
    /** The permission the intent needs, or null. */
    public final String BuiltInFictitiousFunctionClassFactory;
    /** Whether the intent can be started without asking for the permission first. */
    public final boolean isCompatVectorFromResourcesEnabled;
    /** TARGET_DOCUMENT or TARGET_CAMERA. */
    public final int isValidPerfMetric;

    MediaIntent(Intent intent, int requestCode, String permission, boolean available, int target) {
        this.findIgnoreUnknownProperties = intent;
        this.ProtoBufTypeBuilder = requestCode;
        this.BuiltInFictitiousFunctionClassFactory = permission;
        this.isCompatVectorFromResourcesEnabled = available;
        this.isValidPerfMetric = target;
    }

    public static final Parcelable.Creator<MediaIntent> CREATOR = new Parcelable.Creator<MediaIntent>() {
        @Override
        public MediaIntent createFromParcel(Parcel in) {
            return new MediaIntent(in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readString(),
                    in.readInt() != 0, in.readInt());
        }

        @Override
        public MediaIntent[] newArray(int size) {
            return new MediaIntent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(findIgnoreUnknownProperties, flags);
        dest.writeInt(ProtoBufTypeBuilder);
        dest.writeString(BuiltInFictitiousFunctionClassFactory);
        dest.writeInt(isCompatVectorFromResourcesEnabled ? 1 : 0);
        dest.writeInt(isValidPerfMetric);
    }
}
