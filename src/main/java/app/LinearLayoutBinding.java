/*
 * Abstract data-binding base that holds a SessionFileModel and a CaptureSessionModel as final
 * fields and tells ViewDataBinding it tracks one local observable field.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final CaptureSessionModel contentCaptureSession;
    public final SessionFileModel sessionFile;

    protected LinearLayoutBinding(Object obj, View view, SessionFileModel sessionFile, CaptureSessionModel contentCaptureSession) {
        super(obj, view, 1);
        this.sessionFile = sessionFile;
        this.contentCaptureSession = contentCaptureSession;
    }
}
