/*
 * Shows a dismissible bottom sheet with a title and three bulleted text items taken from string
 * resources, where only the second item is drawn in the brand color with some phrases in bold.
 * initViewDataBinding puts Compose content into the binding's composeView and wraps Item in a
 * scaffold whose close action dismisses the fragment. Item reads the three strings and hands each
 * one to Body. Body finds the bold ranges inside the second string and draws a small colored dot
 * beside the styled text.
 */
package o

import common.FragmentComposeViewBinding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo
import realtime.dpToSp

class SyncAccountDecimalHelpBottomSheet : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    /**
     * The factory takes no arguments, so every instance shows the same content.
     */
    companion object {
        fun newInstance(): SyncAccountDecimalHelpBottomSheet {
            return SyncAccountDecimalHelpBottomSheet()
        }
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isScrimVisible(): Boolean {
        return false
    }

    /**
     * The inflated layout must contain the composeView that initViewDataBinding fills.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_compose_view
    }

    override fun initViewDataBinding() {
        binding.composeView.apply {
            // This strategy frees the composition when the fragment's view lifecycle is destroyed,
            // not when the view is only detached from its window.
            this.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            this.setContent {
                BottomSheetContent {
                    BottomSheetScaffold(
                        title = stringResource(R.string.sync_account_realtime_alarm_title),
                        onClose = remember(this@SyncAccountDecimalHelpBottomSheet) { { dismiss() } }
                    ) {
                        Item()
                    }
                }
            }
        }
    }

    @Composable
    private fun Item() {
        val list = listOf(
            stringResource(R.string.sync_account_realtime_alarm_content1),
            stringResource(R.string.sync_account_realtime_alarm_content2),
            stringResource(R.string.sync_account_realtime_alarm_content3),
        )
        Column(
            modifier = Modifier.padding(horizontal = 13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // An item is highlighted when its text equals the second string by value, not by its
            // position in the list.
            list.forEach { Body(isHighlighted = it == stringResource(R.string.sync_account_realtime_alarm_content2), text = it) }
            Spacer(modifier = Modifier.height(21.dp))
        }
    }

    @Composable
    private fun Body(isHighlighted: Boolean, text: String) {
        // Bold ranges are located in the second content string, the only highlighted item
        val content2String = stringResource(id = R.string.sync_account_realtime_alarm_content2)
        // Each start is the index of a fixed literal inside the second string, and the matching
        // end below is that start plus the literal's length; for example, a 5-character literal
        // found at index 12 is bolded from 12 up to 17, with the end excluded.
        val spannableStart1 = content2String.indexOf("\ubb34\uc0c1\uc99d\uc790(\uac10\uc790), \uc561\uba74\ubd84\ud560(\ubcd1\ud569) \ub4f1 \uad8c\ub9ac\ubcc0\uacbd")
        val spannableStart2 = content2String.indexOf("\uc18c\uc218\uc810 \uc8fc\ubb38 \uccb4\uacb0 \uac74")
        val spannableStart3 = content2String.indexOf("\uc9c1\uc811 \uc5c5\ub370\uc774\ud2b8")

        val annotatedText = buildAnnotatedString {
            append(text)
            // The offsets were measured on the second string but are applied to text; they line up
            // because this branch runs only when text equals that string.
            if (isHighlighted) {
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold), spannableStart1,
                    spannableStart1 + "\ubb34\uc0c1\uc99d\uc790(\uac10\uc790), \uc561\uba74\ubd84\ud560(\ubcd1\ud569) \ub4f1 \uad8c\ub9ac\ubcc0\uacbd".length
                )
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold), spannableStart2,
                    spannableStart2 + "\uc18c\uc218\uc810 \uc8fc\ubb38 \uccb4\uacb0 \uac74".length
                )
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold), spannableStart3,
                    spannableStart3 + "\uc9c1\uc811 \uc5c5\ub370\uc774\ud2b8".length
                )
            }
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 4dp dot is pushed down 10dp to sit beside the first text line, and it uses the
            // same color as the text.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(if (isHighlighted) colorResource(id = R.color.brand) else colorResource(id = R.color.g60))
            )
            Text(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .fillMaxWidth(),
                text = annotatedText,
                fontSize = dpToSp(AppTypo.Body1.fontSize.dp),
                lineHeight = dpToSp(AppTypo.Body1.lineHeight.dp),
                color = if (isHighlighted) colorResource(id = R.color.brand) else colorResource(id = R.color.g60),
            )
        }
        // This 8dp gap follows every item, which adds to the 16dp above the list and the 21dp
        // below it in Item.
        Spacer(modifier = Modifier.height(8.dp))
    }

    override fun setIconSize() {

    }
}
