package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The toolbar of a list screen. */
public class ListToolbar extends Toolbar {
    public ListToolbar(Context context) {
        this(context, null);
    }

    public ListToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
