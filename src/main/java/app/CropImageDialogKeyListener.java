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
        // The back key, once released, cancels the crop and closes the activity; every key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.activity.setResultCancel();
            this.activity.finish();
        }
        return true;
    }
}
