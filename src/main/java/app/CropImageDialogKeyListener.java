package app;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.canhub.cropper.CropImageActivity;

public final class CropImageDialogKeyListener implements DialogInterface.OnKeyListener {
    public final CropImageActivity activity;

    public CropImageDialogKeyListener(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return CropImageActivity.fF_(this.activity, keyCode, keyEvent);
    }
}
