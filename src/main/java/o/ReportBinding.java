package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SubFenvoZaBottomSheetDialogFragmentBindingImpl binds, one field per view the binding maps.
 */
public abstract class ReportBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnEtcSubmit;
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    public final android.widget.TextView cancel;
    public final android.widget.FrameLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout containerEtc;
    public final android.widget.LinearLayout containerSelect;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutInput;
    public final android.widget.TextView length;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progress;
    public final androidx.recyclerview.widget.RecyclerView rvReport;
    public final android.widget.TextView submit;
    public final android.widget.TextView title;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvWarning;

    protected ReportBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatButton btnEtcSubmit, androidx.constraintlayout.widget.ConstraintLayout buttonLayout, android.widget.TextView cancel, android.widget.FrameLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout containerEtc, android.widget.LinearLayout containerSelect, androidx.appcompat.widget.AppCompatEditText editText, androidx.constraintlayout.widget.ConstraintLayout layoutInput, android.widget.TextView length, com.google.android.material.progressindicator.CircularProgressIndicator progress, androidx.recyclerview.widget.RecyclerView rvReport, android.widget.TextView submit, android.widget.TextView title, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvWarning) {
        super(bindingComponent, root, 0);
        this.btnEtcSubmit = btnEtcSubmit;
        this.buttonLayout = buttonLayout;
        this.cancel = cancel;
        this.rootLayout = rootLayout;
        this.containerEtc = containerEtc;
        this.containerSelect = containerSelect;
        this.editText = editText;
        this.layoutInput = layoutInput;
        this.length = length;
        this.progress = progress;
        this.rvReport = rvReport;
        this.submit = submit;
        this.title = title;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
    }
}
