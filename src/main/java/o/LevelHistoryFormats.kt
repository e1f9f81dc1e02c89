package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import java.text.DecimalFormat

/** An amount of won with thousands separators: 1234567 gives "1,234,567". */
fun Long.toAmountString(): String = DecimalFormat("#,##0").format(this)

/** This dp size as a text size of the same pixels, whatever the user's font scale. */
@Composable
fun Dp.dpToTextUnit(): TextUnit = with(LocalDensity.current) { toSp() }
