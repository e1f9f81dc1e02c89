/*
 * Shows a bottom sheet where the user types a short memo of up to 12 characters and then confirms
 * or cancels. initViewDataBinding hosts a Compose tree, and its remembered text state is the only
 * source of the field's value. Each edit travels from BasicTextField up through
 * AlarmWriteMemoBottomSheetContainer to a handler that rejects text containing other-symbol
 * characters with a toast and otherwise stores the first 12 characters. The field takes focus
 * once, when the content first composes. Confirm passes the current text to the onConfirm
 * callback, if one is set, and closes the sheet; cancel just closes it.
 */
package o

import common.AppTheme
import common.FragmentComposeViewBinding

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.util.regex.Pattern
import o.TypoText as AppText
import o.BottomSheet

// 알람 메모 작성 bottom sheet
class AlarmWriteMemoBottomSheet : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {
    /**
     * Called with the current memo text when confirm is tapped; while it is null, confirm only
     * dismisses the sheet.
     */
    private var onConfirm: ((String) -> Unit)? = null

    /**
     * Tells the base class to inflate the layout that holds the ComposeView used below.
     */
    override val layoutRes: Int
        get() = R.layout.fragment_compose_view

    override fun initViewDataBinding() {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the
            // remembered state below lives as long as the sheet's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Starts empty each time this composition is created; it is the only place the
                    // memo text is kept.
                    var text by remember { mutableStateOf("") }
                    val focusRequester = remember { FocusRequester() }

                    var isSymbol by remember { mutableStateOf(false) }
                    // Keyed on Unit, so it runs once after the first composition, by which point
                    // the focusRequester is attached to the text field.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }

                    BottomSheet(
                        "메모 추가",
                    ) {
                        // onValueChange runs `\p{So}` (Unicode "Symbol, other") with find(), so a
                        // single such character anywhere in the new value rejects the whole edit.
                        AlarmWriteMemoBottomSheetContainer(
                            text = text,
                            focusRequester = focusRequester,
                            onClear = {
                                text = ""
                            },
                            onValueChange = {
                                // Reject input containing symbol characters such as emoji
                                isSymbol =
                                    Pattern.compile("\\p{So}+", Pattern.CASE_INSENSITIVE).matcher(it).find()

                                if (!isSymbol) {
                                    // Truncates rather than rejects: pasting "abcdefghijklmno" (15
                                    // chars) stores "abcdefghijkl". The length is counted in
                                    // UTF-16 chars.
                                    text = it.take(12)
                                } else {
                                    // text is left unchanged here, so the field keeps showing the
                                    // value it had before the rejected edit.
                                    Toast.makeText(
                                        requireContext(),
                                        "잘못된 문자가 입력되었습니다.",
                                        Toast.LENGTH_SHORT,
                                    ).show()
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Nothing to observe; all state lives in the composition.
     */
    override fun initObserver() {
    }

    /**
     * Returns false for the base class's scrim-visibility hook.
     */
    override fun isScrimVisible() = false

    @Composable
    private fun AlarmWriteMemoInput(
        text: String,
        focusRequester: FocusRequester,
        onClear: () -> Unit,
        onValueChange: (String) -> Unit,
    ) {
        // The text field gets weight 1f, so it takes whatever width the clear icon and counter
        // leave.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .background(
                        colorResource(id = R.color.g10_elevated),
                        RoundedCornerShape(size = 4.dp),
                    ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Controlled field: it shows only the `text` passed in, so an edit the handler drops
            // or truncates never appears on screen.
            BasicTextField(
                value = text,
                onValueChange = {
                    onValueChange(it)
                },
                modifier =
                    Modifier
                        .weight(1f)
                        .height(44.dp)
                        .focusRequester(focusRequester),
                textStyle = TextStyle(color = colorResource(id = R.color.g90)),
                singleLine = true,
                cursorBrush = SolidColor(colorResource(id = R.color.g90)),
                decorationBox = {
                    Box(
                        modifier = Modifier.padding(start = 12.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // 플레이스 홀더
                        if (text.isEmpty()) {
                            // Placeholder is drawn only while text is empty, in the same Box as
                            // the input, so the two overlap at the start edge.
                            AppText(
                                // 메모
                                text = "메모",
                                typo = AppTypo.Body1,
                                modifier = Modifier.padding(start = 1.dp),
                                color = colorResource(R.color.g40),
                            )
                        }
                        // Draws the actual editable text; leaving this out would hide the input
                        // and cursor.
                        it()
                    }
                },
            )

            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Calls onClear, which resets the stored text to "" and so also resets the
                // counter.
                Icon(
                    painter = painterResource(id = R.drawable.ic16_m_close),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(horizontal = 12.dp)
                            .clickable(onClick = onClear),
                    tint = colorResource(R.color.g50),
                )
                // For "abc" this shows "3/12". It is grey (g40) only when empty, and the 12
                // matches the take(12) limit in the handler.
                AppText(
                    // 12/12
                    text = "${text.length}/12",
                    typo = AppTypo.Body3,
                    color =
                        colorResource(
                            if (text.isEmpty()) R.color.g40 else R.color.g90,
                        ),
                )
            }
        }
    }

    /**
     * Stacks the input and the buttons with fixed spacing. Confirm reads the `text` parameter, so
     * it sends the value from the latest recomposition.
     */
    @Composable
    fun AlarmWriteMemoBottomSheetContainer(
        text: String,
        focusRequester: FocusRequester,
        onClear: () -> Unit,
        onValueChange: (String) -> Unit,
    ) {
        Column {
            Spacer(Modifier.height(16.dp))

            AlarmWriteMemoInput(
                text = text,
                focusRequester = focusRequester,
                onClear = onClear,
                onValueChange = onValueChange,
            )

            Spacer(Modifier.height(28.dp))

            // Cancel only dismisses. Confirm invokes the callback before dismiss() so the text is
            // delivered before the sheet closes.
            CancelConfirmButtons(
                cancel = stringResource(R.string.cancel),
                confirm = stringResource(R.string.confirm),
                onCancel = { dismiss() },
                onConfirm = {
                    onConfirm?.invoke(text)
                    dismiss()
                },
            )
        }
    }

    /**
     * Empty companion object.
     */
    companion object
}
