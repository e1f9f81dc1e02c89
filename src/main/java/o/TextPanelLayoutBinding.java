package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TextPanelBinding binds, one field per view the binding maps.
 */
public abstract class TextPanelLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView textGoMyPage;
    public final AppCompatTextView textMessage;
    public final FrameLayout textServiceInfo;
    public final AppCompatTextView textTitle;

    protected TextPanelLayoutBinding(Object bindingComponent, View root, AppCompatTextView textGoMyPage, AppCompatTextView textMessage, FrameLayout textServiceInfo, AppCompatTextView textTitle) {
        super(bindingComponent, root, 0);
        this.textGoMyPage = textGoMyPage;
        this.textMessage = textMessage;
        this.textServiceInfo = textServiceInfo;
        this.textTitle = textTitle;
    }
}
