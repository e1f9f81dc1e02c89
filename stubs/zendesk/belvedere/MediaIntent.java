// Stand-in for Zendesk's Belvedere media library (not served): an intent that picks media, with
// the request code to start it under. Its public fields carry the names the library gives them. It is
// Parcelable, as the library's is, so a pending one survives in saved state.
package zendesk.belvedere;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaIntent implements Parcelable {
    public static final int TARGET_DOCUMENT = 1;
    public static final int TARGET_CAMERA = 2;

    /** The intent to start. */
    public final Intent intent;
    /** The request code for startActivityForResult. */
    public final int requestCode;
    /** The permission the intent needs, or null. */
    public final String permission;
    /** Whether the intent can be started without asking for the permission first. */
    public final boolean isAvailable;
    /** TARGET_DOCUMENT or TARGET_CAMERA. */
    public final int target;

    MediaIntent(Intent intent, int requestCode, String permission, boolean available, int target) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.permission = permission;
        this.isAvailable = available;
        this.target = target;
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
        dest.writeParcelable(intent, flags);
        dest.writeInt(requestCode);
        dest.writeString(permission);
        dest.writeInt(isAvailable ? 1 : 0);
        dest.writeInt(target);
    }
}
