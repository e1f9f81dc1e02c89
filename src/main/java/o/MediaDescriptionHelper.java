/*
 * Static helpers that read, parcel and build platform MediaDescription objects while callers hold
 * them only as Object. Each method casts its argument, so passing anything other than a
 * MediaDescription or its Builder makes the cast throw ClassCastException. To build one, a caller
 * gets a builder from newInstance, applies the setters to that same builder and then calls build.
 */
package o;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

public class MediaDescriptionHelper {

    public static String getMediaId(Object description) {
        return ((MediaDescription) description).getMediaId();
    }

    public static CharSequence getTitle(Object description) {
        return (((MediaDescription) description)).getTitle();
    }

    public static CharSequence getSubtitle(Object description) {
        return ((MediaDescription) description).getSubtitle();
    }

    public static CharSequence getDescription(Object description) {
        return ((MediaDescription) description).getDescription();
    }

    public static Bitmap getIconBitmap2(Object description) {
        return ((MediaDescription) description).getIconBitmap();
    }

    public static Uri getIconUri2(Object description) {
        return ((MediaDescription) description).getIconUri();
    }

    public static Bundle getExtras2(Object description) {
        return ((MediaDescription) description).getExtras();
    }

    public static void writeToParcel2(Object description, Parcel parcel, int flags) {
        ((MediaDescription) description).writeToParcel(parcel, flags);
    }

    /**
     * Rebuilds a MediaDescription from a parcel laid out as writeToParcel2 writes it; the parcel
     * must be positioned at that data.
     */
    public static Object CREATOR_createFromParcel(Parcel parcel) {
        return MediaDescription.CREATOR.createFromParcel(parcel);
    }

    public static class BuilderImpl {

        /**
         * Returns an empty platform builder typed as Object, so callers need no reference to the
         * platform class.
         */
        public static Object newInstance() {
            return new MediaDescription.Builder();
        }

        /**
         * The builder returned by the setter is dropped because the same builder object is changed
         * in place.
         */
        public static void setMediaId(Object builder, String mediaId) {
            ((MediaDescription.Builder) builder).setMediaId(mediaId);
        }

        public static void setTitle(Object builder, CharSequence title) {
            ((MediaDescription.Builder) builder).setTitle(title);
        }

        public static void setSubtitle(Object builder, CharSequence subtitle) {
            ((MediaDescription.Builder) builder).setSubtitle(subtitle);
        }

        public static void setDescription(Object builder, CharSequence description) {
            ((MediaDescription.Builder) builder).setDescription(description);
        }

        public static void setIconBitmap2(Object builder, Bitmap icon) {
            ((MediaDescription.Builder) builder).setIconBitmap(icon);
        }

        public static void setIconUri2(Object builder, Uri iconUri) {
            ((MediaDescription.Builder) builder).setIconUri(iconUri);
        }

        public static void setExtras2(Object builder, Bundle extras) {
            ((MediaDescription.Builder) builder).setExtras(extras);
        }

        /**
         * Produces a MediaDescription from the values set so far on the builder; fields never set
         * come out null.
         */
        public static Object build(Object builder) {
            return ((MediaDescription.Builder) builder).build();
        }
    }
}
