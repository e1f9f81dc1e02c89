package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The clickable row of an asset on the lock screen (viewholder_lock_screen_asset), as ViewholderLockScreenAssetBinding types it.
 */
public class ImageTextButton extends LinearLayout {
    public ImageTextButton(Context context) {
        super(context);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
