// Stand-in for Zendesk's Belvedere media library (not served): an intent that picks media, with
// the request code to start it under. The short field names are the ones the callers use.
package zendesk.belvedere;

import android.content.Intent;

public class MediaIntent {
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
}
