/*
 * Turns a dialog button click into a call that hands the stored Function1 and the clicked button
 * index to a static method on CropImageActivity.
 */
package o;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;

import kotlin.jvm.functions.Function1;

public final class InputTransformation implements DialogInterface.OnClickListener {
    public final Function1 callback;

    public InputTransformation(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CropImageActivity.isCompatVectorFromResourcesEnabled(this.callback, which);
    }
}
