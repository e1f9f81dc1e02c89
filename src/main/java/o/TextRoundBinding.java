package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that TextRoundBindingImpl binds, one field per view the binding maps.
 */
public abstract class TextRoundBinding extends ViewDataBinding {
    public final TextView textRound;

    protected TextRoundBinding(Object bindingComponent, View root, TextView textRound) {
        super(bindingComponent, root, 0);
        this.textRound = textRound;
    }
}
