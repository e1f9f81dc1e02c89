/*
 * Draws one tappable row of the foreign-exchange calculator for a given option, backed by the
 * injected SimpleForeignCalculatorViewModel. A tap selects the option in the view model and then
 * logs the click with a section chosen by the current mode. The row shows one of two things. For
 * Main while the calculator is pending, it can show bold placeholder text. Otherwise it shows the
 * option's label plus a suffix, right-aligned, in a color chosen by ordinal and mode.
 */
package common

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import com.torlavia.stockplus.designsystem.typo.AppTypo

import kotlin.NoWhenBranchMatchedException

// Counters stepped along the control flow; they carry no state the screen reads.
private var opaqueCounter = 0
private var opaqueSeed = 0
private var opaqueKey = 0L

/**
 * Reads its state and colors from the view model and resources, so the row recomposes whenever the
 * view-model values it reads change.
 */
@Composable
fun CalculatorOptionRow(option: CalculatorOption) {
    opaqueCounter = (opaqueSeed + 97) % 128
    CdmaCellLocation.convertQuartSecToDecDegrees(0)
    ViewConfiguration.getScrollFriction()
    ViewConfiguration.getGlobalActionKeyTimeout()
    View.resolveSize(0, 0)
    Process.myTid()
    SystemClock.uptimeMillis()
    // The click handler and the row content share this one view model instance, so a selection
    // made on tap is what the content reads back.
    val viewModel = hiltViewModel<SimpleForeignCalculatorViewModel>()
    SystemClock.currentThreadTimeMillis()
    TextUtils.lastIndexOf("", '0', 0, 0)
    ViewConfiguration.getScrollFriction()
    AudioTrack.getMinVolume()
    View.resolveSize(0, 0)
    Color.green(0)
    // The first 1dp horizontal padding sits outside the background, leaving a 1dp uncolored gap on
    // each side. The 10dp by 8dp padding sits inside the colored area.
    Row(
        modifier = Modifier
            .padding(horizontal = 1.dp)
            .fillMaxSize()
            .background(colorResource(R.color.calculator_option_background))
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .clickableItem {
                // The main option ignores clicks while the view model has it disabled.
                if (option == CalculatorOption.Main && viewModel.isMainOptionDisabled.value) {
                    // Returning from the labelled lambda exits only the click handler, so a
                    // disabled Main option is neither selected nor logged.
                    return@clickableItem
                }
                // Selection runs before logging, so isSecondaryMode below reads the mode after the
                // selection.
                viewModel.selectOption(option)
                // This when is exhaustive over the enum, so adding an option entry stops
                // compilation until it gets a log target here.
                val target = when (option) {
                    CalculatorOption.Main -> LogTarget.MainOption
                    CalculatorOption.Alternate -> LogTarget.AlternateOption
                    CalculatorOption.Extra -> LogTarget.ExtraOption
                }
                LogManager.logger().sendClick(
                    LogScreen.Calculator,
                    if (viewModel.isSecondaryMode()) LogSection.SecondaryMode else LogSection.PrimaryMode,
                    target
                )
            },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ExpandableListView.getPackedPositionChild(0L)
        Color.red(0)
        ViewConfiguration.getTapTimeout()
        var showsPlaceholder = false
        // The placeholder needs all three conditions: the option is Main, the status is Pending
        // and isPlaceholderVisible is true. Any other case falls through to the label.
        if (option == CalculatorOption.Main && viewModel.calculatorStatus() == CalculatorStatus.Pending) {
            opaqueSeed = (opaqueCounter + 93) % 128
            showsPlaceholder = viewModel.isPlaceholderVisible.value
        }
        if (showsPlaceholder) {
            opaqueCounter = (opaqueSeed + 79) % 128
            val placeholderColor = colorResource(R.color.calculator_placeholder_text)
            // decodeString writes its result into slot 0 of this one-element array. The cast to
            // String below fails if that slot is left null.
            val placeholderOut = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", '0', 0, 0) + 4,
                1381 - (ViewConfiguration.getEdgeSlop() shr 16),
                (View.resolveSize(0, 0) + 10320).toChar(),
                placeholderOut
            )
            TypoText(
                (placeholderOut[0] as String).intern(),
                AppTypo.Body1Short,
                color = placeholderColor,
                fontWeight = FontWeight.Bold
            )
        } else {
            // Alternate gets its own suffix, while Extra and Main share another.
            val suffix = when (option) {
                CalculatorOption.Alternate -> {
                    val suffixOut = arrayOfNulls<Any>(1)
                    decodeString(
                        Color.green(0) + 2,
                        1388 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        suffixOut
                    )
                    (suffixOut[0] as String).intern()
                }
                CalculatorOption.Extra, CalculatorOption.Main -> {
                    val suffixOut = arrayOfNulls<Any>(1)
                    decodeString(
                        3 - TextUtils.lastIndexOf("", '0'),
                        1384 - Color.blue(0),
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 31821).toChar(),
                        suffixOut
                    )
                    (suffixOut[0] as String).intern()
                }
            }
            // Ordinals 0 and 1 share the plain option text color. Ordinal 2 uses
            // calculator_option_secondary_text in secondary mode and colorM6 otherwise.
            val color = when (option.ordinal) {
                0, 1 -> colorResource(R.color.calculator_option_text)
                else -> {
                    opaqueCounter = (opaqueSeed + 123) % 128
                    when (option.ordinal) {
                        2 -> {
                            val colorId = if (viewModel.isSecondaryMode()) {
                                val next = opaqueSeed + 5
                                opaqueCounter = next % 128
                                if (next % 2 == 0) {
                                    throw NullPointerException()
                                }
                                R.color.calculator_option_secondary_text
                            } else {
                                R.color.colorM6
                            }
                            colorResource(colorId)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            val inputValue = viewModel.inputValue.value
            // The label is the view model's text for the option followed directly by the suffix,
            // with no separator. If optionLabel returns "X", the shown text is "X" plus the
            // suffix.
            val label = viewModel.optionLabel(option) + suffix
            // The 9dp size is converted to sp. maxLines 1 with autoResize keeps long labels on one
            // line, and TextAlign.End matches the Row's end arrangement.
            FixedSizeTypoText(
                text = label,
                typo = AppTypo.Body1Short,
                fontSize = dpToSp(9.dp),
                color = color,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
                maxLines = 1,
                autoResize = true
            )
        }
    }
}
