/*
 * Paint subclass that ignores text locale lists and, below API 30, applies alpha by rewriting the
 * top byte of the current color.
 */
package o;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class ExtendedPaint extends Paint {
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    public ExtendedPaint() {
    }

    public ExtendedPaint(int i) {
        super(i);
    }

    public ExtendedPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ExtendedPaint(PorterDuff.Mode mode, byte b) {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so this constructor also enables antialiasing
        // before it sets the transfer mode.
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int i) {
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            // The mask keeps the RGB bits and the converted alpha replaces the top byte: color
            // 0xFF123456 with a converted alpha of 0x80 becomes 0x80123456.
            setColor((color & 16777215) | (AlphaUtils.toAlpha(i) << 24));
            return;
        }
        super.setAlpha(AlphaUtils.toAlpha(i));
    }
}
