package o

import androidx.annotation.ColorInt
import java.math.BigDecimal

/** The colours a profit is painted in: [rise] for a gain, [fall] for a loss, [flat] for none. */
data class ColorTheme(@ColorInt val rise: Int, @ColorInt val fall: Int, @ColorInt val flat: Int) {

    @ColorInt
    fun colorOf(amount: BigDecimal?): Int = when {
        amount == null || amount.signum() == 0 -> flat
        amount.signum() > 0 -> rise
        else -> fall
    }
}
