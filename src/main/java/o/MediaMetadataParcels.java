/*
 * Static helpers that write and read android.media.MediaMetadata through a Parcel, typed as Object
 * for callers.
 */
package o;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaMetadataParcels {
    /**
     * Throws ClassCastException if metadata is not a MediaMetadata.
     */
    public static void writeToParcel(Object metadata, Parcel dest, int flags) {
        ((MediaMetadata) metadata).writeToParcel(dest, flags);
    }

    /**
     * Reads from the parcel's current position, so it must follow the order that writeToParcel
     * used.
     */
    public static Object readFromParcel(Parcel parcelIn) {
        return MediaMetadata.CREATOR.createFromParcel(parcelIn);
    }
}
