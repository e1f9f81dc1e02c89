/*
 * Kotlin two-argument callback that ignores its first argument. When the second argument is true,
 * it grants the stored WebView permission request for the listed camera-capture and storage
 * resources. When it is false nothing is called, so the request is neither granted nor denied
 * here. It always returns Unit.
 */
package o;

import android.webkit.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionGrantAction implements Function2 {
    public final PermissionRequest request;

    @Override
    public final Object invoke(Object permission, Object granted) {
        PermissionRequest permissionRequest = this.request;
        if(((Boolean)granted).booleanValue()) {
            permissionRequest.grant(new String[]{"android.webkit.resource.VIDEO_CAPTURE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
        return Unit.INSTANCE;
    }

    public PermissionGrantAction(PermissionRequest request) {
        this.request = request;
    }
}
