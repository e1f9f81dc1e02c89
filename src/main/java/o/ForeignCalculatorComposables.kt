/*
 * Draws a 40dp-high calculator header row with three parts: a mode toggle, the mode-dependent
 * content, and a bordered two-cell option box. A remembered CalculatorMode state and flags in
 * SimpleForeignCalculatorViewModel, obtained through Hilt, drive the row. The mode is read from
 * and written to the state only through dispatch calls, and the view model's secondaryModeEnabled
 * flag is kept in step after each toggle. Each user action updates the view model first and then
 * logs an event, so the log records the new values.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText

/**
 * Holds the header composable as a private member, so CalculatorToggleRow can only be called from
 * inside this object.
 */
object ForeignCalculatorComposables {
    private var counterA: Int = 0
    private var counterB: Int = 0
    private var stamp: Long = 0L

    // Row with the mode toggle, the mode dependent content and the option switch.
    @Composable
    private fun CalculatorToggleRow() {
        ViewConfiguration.getScrollBarSize()
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        TextUtils.getTrimmedLength("")
        Color.green(0)
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        MotionEvent.axisFromString("")
        View.combineMeasuredStates(0, 0)
        Color.blue(0)
        ExpandableListView.getPackedPositionForChild(0, 0)
        val viewModel: SimpleForeignCalculatorViewModel = hiltViewModel()
        // The initial mode comes from the view model flag only once, when this node first enters
        // composition, because remember keeps the state after that. Later changes to the flag do
        // not reset it, so the click handler below has to write both the state and the flag.
        val state = remember {
            mutableStateOf(
                if (viewModel.secondaryModeEnabled.value) {
                    CalculatorMode.SECONDARY
                } else {
                    CalculatorMode.PRIMARY
                }
            )
        }
        // Both boxes inside use a height of 40dp, so they fill this row's height exactly.
        val modifier = Modifier.height(40.dp).fillMaxWidth()
        Process.getElapsedCpuTime()
        ViewConfiguration.getJumpTapTimeout()
        ViewConfiguration.getPressedStateDuration()
        Row(modifier = modifier) {
            KeyEvent.getMaxKeyCode()
            Color.rgb(0, 0, 0)
            ViewConfiguration.getPressedStateDuration()
            // The 40dp square tap target is the toggle. clearAndSetSemantics with an empty block
            // removes the semantics of this node and its children, so the label and icon inside
            // are not exposed to accessibility services.
            val modifier2 = Modifier
                .padding(start = 13.dp, end = 4.dp)
                .size(40.dp)
                .clickableWithoutRipple {
                    // Flip the mode held in the state and mirror it into the view model.
                    val readArgs = arrayOf<Any?>(state)
                    // The current mode is read through dispatch and cast to CalculatorMode before
                    // toggled() is applied, so the read has to happen before the write dispatch on
                    // the next line.
                    val writeArgs = arrayOf<Any?>(
                        state,
                        (dispatch(readArgs, 986049007, -986049006, System.currentTimeMillis().toInt()) as CalculatorMode).toggled()
                    )
                    dispatch(writeArgs, -1859094215, 1859094218, System.currentTimeMillis().toInt())
                    // onModeToggled runs after the state is written but before
                    // secondaryModeEnabled is updated, so any code in it that reads that flag
                    // still sees the old mode.
                    viewModel.onModeToggled()
                    // The state is read again after the write, so the flag matches the new mode.
                    // For example, a toggle from PRIMARY to SECONDARY sets the flag to true.
                    viewModel.secondaryModeEnabled.value =
                        (dispatch(arrayOf<Any?>(state), 986049007, -986049006, System.currentTimeMillis().toInt()) as CalculatorMode) == CalculatorMode.SECONDARY
                    // The extra option is only kept in secondary mode. Switching from secondary to
                    // primary while it is on calls updateExtraOption(false), while switching into
                    // secondary leaves it as it is.
                    if (!viewModel.secondaryModeEnabled.value && viewModel.extraOptionEnabled.value) {
                        viewModel.updateExtraOption(false)
                    }
                    // An existing selection follows the new mode. When nothing is selected (null)
                    // or NEUTRAL is selected, the selection is left unchanged.
                    if (viewModel.selectedMode.value != null && viewModel.selectedMode.value != CalculatorMode.NEUTRAL) {
                        viewModel.selectMode(
                            dispatch(arrayOf<Any?>(state), 986049007, -986049006, System.currentTimeMillis().toInt()) as CalculatorMode
                        )
                    }
                    val tracker = EventLoggers.getDefault()
                    // Logs the toggle with the default tracker. The label is computed after the
                    // flag update, so it names the mode the user switched to.
                    EventLogger.dispatch(
                        arrayOf<Any?>(
                            tracker,
                            LogScreen.CALCULATOR,
                            LogArea.MODE_BUTTON,
                            LogAction.TOGGLE_MODE,
                            if (viewModel.secondaryModeEnabled.value) LogLabel.SECONDARY else LogLabel.PRIMARY
                        ), 794361554, -794361554, System.identityHashCode(tracker)
                    )
                }
                .clearAndSetSemantics { }
            TextUtils.indexOf("", '0', 0)
            Process.myPid()
            Color.alpha(0)
            Box(modifier = modifier2) {
                ViewConfiguration.getTapTimeout()
                AndroidCharacter.getMirror('0')
                View.resolveSizeAndState(0, 0, 0)
                // The label reads the mode through readMode(state), so it updates when the state
                // changes after a toggle.
                AppText(
                    text = readMode(state).label(),
                    typo = AppTypo.Tab2,
                    color = colorResource(R.color.text_default),
                    modifier = Modifier.align(Alignment.CenterStart),
                )
                // Small decorative marker pinned to the bottom-right corner of the toggle, with no
                // content description.
                Icon(
                    painter = painterResource(R.drawable.ic_corner_indicator),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp).align(Alignment.BottomEnd),
                    tint = colorResource(R.color.icon_tint),
                )
            }
            // The mode-dependent content receives the current mode, a weight-1 modifier so it
            // takes the width the two fixed boxes leave, and the current composer.
            dispatch(arrayOf<Any?>(readMode(state), Modifier.weight(1f), currentComposer, 0), 825870390, -825870388, 0)
            // The 80x40dp option box has a 1dp outline with 4dp rounded corners, and its two
            // weighted cells split it evenly.
            val border = Modifier
                .padding(start = 8.dp, end = 13.dp)
                .size(width = 80.dp, height = 40.dp)
                .border(BorderStroke(1.dp, colorResource(R.color.border_line)), RoundedCornerShape(4.dp))
            ViewConfiguration.getDoubleTapTimeout()
            KeyEvent.getMaxKeyCode()
            ViewConfiguration.getMinimumFlingVelocity()
            Row(modifier = border) {
                Color.blue(0)
                ViewConfiguration.getKeyRepeatTimeout()
                Color.red(0)
                val modifier3 = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableWithoutRipple {
                        // Tapping the left cell stores a lambda in dialogState. When called, that
                        // lambda sets dialogState back to null, so whoever shows the dialog can
                        // use it to close it.
                        viewModel.dialogState().value = { viewModel.dialogState().value = null }
                    }
                    .clearAndSetSemantics { }
                Process.myPid()
                TextUtils.getOffsetBefore("", 0)
                ViewConfiguration.getTapTimeout()
                Box(modifier = modifier3) {
                    View.MeasureSpec.getSize(0)
                    SystemClock.elapsedRealtime()
                    ViewConfiguration.getPressedStateDuration()
                    val typo = AppTypo.Body2
                    val colorResource2 = colorResource(R.color.text_default)
                    val align4 = Modifier.align(Alignment.Center)
                    val length = PointF.length(0.0f, 0.0f)
                    // The sign of the length is mapped to -1, 0 or 1 and then offset by 2.
                    // PointF.length(0,0) is 0, so code is 2.
                    val code = (if (length > 0.0f) {
                            1
                        } else if (length == 0.0f) {
                            0
                        } else {
                            -1
                        }) + 2
                    // The jump-tap timeout is shifted right by 16 bits, so any timeout below 65536
                    // adds 0 and code2 is 431.
                    val code2 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 431
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    // complexToFraction(0, 0, 0) gives 0, so the sign term is 0 and key is the
                    // char with code 14818.
                    val key = (14818 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                    // The label text is stored encoded and decoded on use.
                    val decoded = arrayOfNulls<Any>(1)
                    // decodeString fills decoded[0] from code, code2 and key. The result is cast
                    // to String and interned before it is shown as the cell label.
                    decodeString(code, code2, key, decoded)
                    AppText(
                        text = (decoded[0] as String).intern(),
                        typo = typo,
                        color = colorResource2,
                        modifier = align4,
                    )
                }
                // A 1dp vertical divider in the border color separates the two cells.
                Divider(
                    modifier = Modifier.width(1.dp).fillMaxHeight(),
                    color = colorResource(R.color.border_line),
                )
                // The selected background is rounded only on the right corners, matching the box's
                // 4dp outline because this cell sits at the right edge.
                val optionBackground = if (viewModel.isOptionSelected.value) {
                    colorResource(R.color.selected_background)
                } else {
                    androidx.compose.ui.graphics.Color.Transparent
                }
                val modifier4 = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(optionBackground, AbsoluteRoundedCornerShape(topRight = 4.dp, bottomRight = 4.dp))
                    .clickableWithoutRipple {
                        // The selection is flipped before logging, so the ON/OFF label records the
                        // new state.
                        viewModel.isOptionSelected.value = !viewModel.isOptionSelected.value
                        val tracker = EventLoggers.getDefault()
                        EventLogger.dispatch(
                            arrayOf<Any?>(
                                tracker,
                                LogScreen.CALCULATOR,
                                if (viewModel.isDetailMode()) LogArea.OPTION_DETAIL else LogArea.OPTION_SIMPLE,
                                if (viewModel.secondaryModeEnabled.value) LogAction.OPTION_IN_SECONDARY else LogAction.OPTION_IN_PRIMARY,
                                if (viewModel.isOptionSelected.value) LogLabel.ON else LogLabel.OFF
                            ), 794361554, -794361554, System.identityHashCode(tracker)
                        )
                    }
                    .clearAndSetSemantics {
                        val optionSelected = viewModel.isOptionSelected.value
                        val secondaryMode = viewModel.secondaryModeEnabled.value
                    }
                View.MeasureSpec.getSize(0)
                ViewConfiguration.getMinimumFlingVelocity()
                ViewConfiguration.getMaximumFlingVelocity()
                Box(modifier = modifier4) {
                    KeyEvent.getDeadChar(0, 0)
                    Process.myPid()
                    ViewConfiguration.getMaximumFlingVelocity()
                    // The icon shows the current mode. Its tint switches to the selected color
                    // while the option is on.
                    val painter = painterResource(
                        if (viewModel.secondaryModeEnabled.value) {
                            R.drawable.ic_mode_secondary
                        } else {
                            R.drawable.ic_mode_primary
                        }
                    )
                    val tint = colorResource(
                        if (viewModel.isOptionSelected.value) {
                            R.color.selected_icon
                        } else {
                            R.color.text_default
                        }
                    )
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = tint,
                    )
                }
            }
        }
    }
}
