package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The toolbar of a web page. */
public class PageToolbar extends Toolbar {
    public PageToolbar(Context context) {
        this(context, null);
    }

    public PageToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
