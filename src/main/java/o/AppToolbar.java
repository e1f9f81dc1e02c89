package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The toolbar above a progress list. */
public class AppToolbar extends Toolbar {
    public AppToolbar(Context context) {
        this(context, null);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
