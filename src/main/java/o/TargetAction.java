/*
 * Delivers the outcome of an image request to a target reached through the reference field
 * setRepresentative. On success the target gets the bitmap and where it came from; on failure it
 * gets the exception and an error drawable. When the reference is null or cleared, neither outcome
 * is delivered.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.Reference;

final class TargetAction extends elementsIdentityEquals<MotionLayoutMotionTracker> {
    TargetAction(isTypeVariableAgainstStarProjectionForSelfType picasso, MotionLayoutMotionTracker target, KeyDeserializers request, int memoryPolicy, int networkPolicy, Drawable errorDrawable, String key, Object tag, int errorResId) {
        super(picasso, target, request, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag, false);
    }

    @Override
    final void Yz_(Bitmap bitmap, isTypeVariableAgainstStarProjectionForSelfType.BuiltInFictitiousFunctionClassFactory from) {
        if (bitmap == null) {
            // A null bitmap is treated as a broken contract rather than a failure, so it never
            // reaches the target.
            throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", this));
        }
        Reference reference = this.setRepresentative;
        MotionLayoutMotionTracker target = (MotionLayoutMotionTracker) (reference == null ? null : reference.get());
        if (target != null) {
            target.onBitmapLoaded(bitmap, from);
            // Checked after the callback, so a target that recycles the bitmap it was given makes
            // this throw.
            if (bitmap.isRecycled()) {
                throw new IllegalStateException("Target callback must not recycle bitmap!");
            }
        }
    }

    @Override
    final void isCompatVectorFromResourcesEnabled(Exception e) {
        Reference reference = this.setRepresentative;
        MotionLayoutMotionTracker target = (MotionLayoutMotionTracker) (reference == null ? null : reference.get());
        if (target != null) {
            // A non-zero error resource id wins over the stored error drawable, which is used only
            // when the id is 0.
            if (this.isValidPerfMetric != 0) {
                target.onBitmapFailed(e, UserApiClientshippingAddresses2.BuiltInFictitiousFunctionClassFactory_3.getResources().getDrawable(this.isValidPerfMetric));
            } else {
                target.onBitmapFailed(e, this.findIgnoreUnknownProperties);
            }
        }
    }
}
