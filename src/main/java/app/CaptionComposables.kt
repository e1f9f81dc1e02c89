/*
 * Renders a caption that places a given message between two decoded strings, inside a full-width
 * column below a small top gap. The two functions share file-level counters: CopyDisabledMessage
 * sets counterPrimary from counterSecondary, and currentValueOf reads counterPrimary to choose
 * between returning a state's value and throwing. Each call changes the value the other reads
 * next, so the order of calls decides the outcome. decodeString hands its result back through a
 * one-slot array rather than a return value.
 */
@file:JvmName("CaptionComposables")

package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as AppText
import o.ViewState

// Counters that decide whether the guard branches throw.
private var counterPrimary: Int = 0
private var counterSecondary: Int = 0
private var decodeSeed: Long = 0L

/**
 * Returns the state's value only when counterPrimary + 113 is odd. From the initial 0 the sum is
 * 113, so it returns and leaves counterSecondary at 73. An even sum, such as counterPrimary 89
 * giving 202, reads the value and then throws NullPointerException.
 */
private fun currentValueOf(state: MutableState<ViewState>): ViewState {
    val entry = counterPrimary + 113
    counterSecondary = entry % 128
    if (entry % 2 == 0) {
        state.value
        throw NullPointerException()
    }
    val value = state.value
    val exit = counterPrimary + 73
    counterSecondary = exit % 128
    return value
}

@Composable
private fun CopyDisabledMessage(message: String) {
    // With counterSecondary at 73, the sum 162 wraps to 34 under % 128, which makes the next
    // currentValueOf sum 147, an odd number. Starting from 0, the sum is 89, which gives an even
    // 202 there.
    val entry = counterSecondary + 89
    counterPrimary = entry % 128
    // Platform calls whose results are not used.
    View.MeasureSpec.makeMeasureSpec(0, 0)
    Color.alpha(0)
    ViewConfiguration.getPressedStateDuration()
    ViewConfiguration.getMinimumFlingVelocity()
    SystemClock.uptimeMillis()
    AudioTrack.getMaxVolume()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ViewConfiguration.getScrollBarFadeDuration()
        Color.blue(0)
        ViewConfiguration.getGlobalActionKeyTimeout()
        Spacer(Modifier.height(4.0f.dp))
        TextUtils.getTrimmedLength("")
        TextUtils.indexOf("", "", 0)
        KeyEvent.keyCodeFromString("")
        TextUtils.indexOf("", "")
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        ViewConfiguration.getJumpTapTimeout()
        // The 101 dp end padding keeps the CenterEnd-aligned text short of the right edge, inside
        // an 18 dp high row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(18.0f.dp)
                .padding(end = 101.0f.dp),
            contentAlignment = Alignment.TopStart
        ) {
            View.MeasureSpec.getSize(0)
            ViewConfiguration.getLongPressTimeout()
            Process.myPid()
            // The message is wrapped in a decoded prefix and suffix.
            val prefixOut = arrayOfNulls<Any>(1)
            // The cast to String below needs a String in slot 0 of this array.
            decodeString(
                1 - Process.getGidForName(""),
                670 - (Process.myPid() shr 22),
                KeyEvent.getDeadChar(0, 0).toChar(),
                prefixOut
            )
            // The message goes after the decoded prefix, and the suffix is appended when the text
            // is built.
            val builder = StringBuilder((prefixOut[0] as String).intern()).append(message)
            val suffixOut = arrayOfNulls<Any>(1)
            decodeString(
                4 + (ViewConfiguration.getPressedStateDuration() shr 16),
                673 - Process.getElapsedCpuTime().compareTo(0L),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                suffixOut
            )
            AppText(
                builder.append((suffixOut[0] as String).intern()).toString(),
                AppTypo.CaptionShort,
                modifier = Modifier.align(Alignment.CenterEnd),
                color = colorResource(R.color.caption_text)
            )
        }
    }
}

/**
 * The file's string decoder: its encoded table is not in the sources, so it decodes nothing and
 * throws, naming itself.
 */
@Suppress("UNUSED_PARAMETER")
private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
    // The parameters are ignored, so the caption's composition stops at its first decodeString
    // call, before any text is shown.
    throw IllegalStateException("CaptionComposables.decodeString: the encoded table is not in the sources")
}
