/*
 * Shows a draggable bottom sheet of fee text in which one underlined phrase is tappable and opens
 * a URI. initView puts a Compose tree into the binding's compose view. The tap handler relies on
 * the text layout stored by onTextLayout to turn a touch point into a character offset, then reads
 * the string annotation at that offset. The URI is resolved on an application-wide coroutine
 * scope: the intent from the resolver is used if there is one, and otherwise a plain view intent
 * for the URI.
 */
package realtime

import common.FragmentComposeViewBinding
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo
import common.AppTheme
import common.SchemeToIntent as IntentResolver
import kotlinx.coroutines.launch
import o.BottomSheet

class MoreSettingProfitFeeInfoBottomsheetDialogFragment() :
    BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    override val draggable: Boolean = true

    /**
     * Supplies the layout behind FragmentComposeViewBinding; initView uses its composeView.
     */
    override fun layoutId() = R.layout.fragment_compose_view

    override fun initView() {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // does not outlive the fragment's view.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {

            AppTheme {
                // onClose dismisses this fragment. The outer `this` label is needed because inside
                // the composable lambdas a bare dismiss() would not clearly refer to the fragment.
                BottomSheet(
                    title = "관심그룹 수수료 입력",
                    onClose = { this@MoreSettingProfitFeeInfoBottomsheetDialogFragment.dismiss() }
                ) {
                    Spacer(modifier = Modifier.height(16.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 13.dp, vertical = 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "설정하신 수수료를 반영하여 관심종목/그룹의 수익률을 계산합니다.",
                            style = AppTypo.Body1,
                            color = colorResource(R.color.g90),
                            fontSize = dpToSp(16.dp)
                        )
                        Spacer(modifier = Modifier.height(20.dp))

                        // Stays null until the Text below has been laid out once. Until then a tap
                        // does nothing, because the offset lookup needs this layout.
                        var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

                        // The style and the annotation both cover the same range. indexOf finds
                        // the tag phrase at index 14 (earlier "그룹의" does not match), so start is
                        // 14 and the exclusive end is 14 + 4 = 18.
                        val annotatedString = buildAnnotatedString {
                            append("보유종목/그룹의 수수료는 그룹편집>보유그룹별 수수료 입력 버튼을 통해 개별 입력이 가능합니다.")
                            // "그룹편집"에 밑줄 적용
                            addStyle(
                                SpanStyle(textDecoration = TextDecoration.Underline),
                                start = "보유종목/그룹의 수수료는 그룹편집>보유그룹별 수수료 입력 버튼을 통해 개별 입력이 가능합니다.".indexOf("그룹편집"),
                                end = "보유종목/그룹의 수수료는 그룹편집>보유그룹별 수수료 입력 버튼을 통해 개별 입력이 가능합니다.".indexOf("그룹편집") + "그룹편집".length
                            )
                            // "그룹편집" 부분에 클릭 가능한 태그 추가
                            addStringAnnotation(
                                tag = "그룹편집",
                                annotation = "stockplus://edit?tab=group",
                                start = "보유종목/그룹의 수수료는 그룹편집>보유그룹별 수수료 입력 버튼을 통해 개별 입력이 가능합니다.".indexOf("그룹편집"),
                                end = "보유종목/그룹의 수수료는 그룹편집>보유그룹별 수수료 입력 버튼을 통해 개별 입력이 가능합니다.".indexOf("그룹편집") + "그룹편집".length
                            )
                        }

                        Text(
                            text = annotatedString,
                            style = AppTypo.Body3,
                            color = colorResource(R.color.g50),
                            fontSize = dpToSp(13.dp),
                            modifier = Modifier.pointerInput(Unit) {
                                // pointerInput is keyed on Unit, so the detector is not restarted
                                // on recomposition. It reads textLayoutResult through the state
                                // delegate, so it still sees the latest layout.
                                detectTapGestures(
                                    onTap = { offset ->
                                        textLayoutResult?.let { layoutResult ->
                                            val position = layoutResult.getOffsetForPosition(offset)
                                            // "그룹편집" 태그가 있는지 확인
                                            annotatedString.getStringAnnotations(position, position)
                                                .firstOrNull()
                                                ?.let { annotation ->
                                                    if (annotation.tag == "그룹편집") {
                                                        // The context is captured here on the UI thread,
                                                        // before the coroutine starts, and the coroutine
                                                        // then uses it.
                                                        val context = requireContext()
                                                        val uri = Uri.parse(annotation.item)

                                                        // This runs on the application-wide scope rather
                                                        // than one tied to the fragment, so the launch is
                                                        // not cancelled if the sheet is dismissed while
                                                        // resolveSuspend is still working.
                                                        KSApp.instance.appScope.launch {
                                                            // A null result means the resolver produced no
                                                            // intent, and the run branch below then handles the
                                                            // URI.
                                                            IntentResolver.resolveSuspend(
                                                                context,
                                                                uri
                                                            )?.let {
                                                                // launch failures are ignored
                                                                try {
                                                                    context.startActivity(
                                                                        it
                                                                    )
                                                                } catch (e: Exception) {
                                                                }
                                                            } ?: run {
                                                                // Fallback path: an ACTION_VIEW intent built from
                                                                // the raw URI. Like the first path, any exception
                                                                // from startActivity is swallowed.
                                                                try {
                                                                    context.startActivity(
                                                                        Intent(
                                                                            Intent.ACTION_VIEW,
                                                                            uri
                                                                        )
                                                                    )
                                                                } catch (e: Exception) {
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                        }
                                    }
                                )
                            },
                            onTextLayout = { textLayoutResult = it }
                        )
                    }
                    Spacer(modifier = Modifier.height(28.dp))
                }
            }
        }
    }

    /**
     * Overrides the base class to return false for scrim visibility.
     */
    override fun isScrimVisible(): Boolean = false

    /**
     * Nothing is needed after view creation, because all setup happens in initView.
     */
    override fun afterViewCreated() {}

    companion object {
        /**
         * Creates the fragment with no arguments bundle; nothing is passed in.
         */
        fun newInstance(): MoreSettingProfitFeeInfoBottomsheetDialogFragment {
            return MoreSettingProfitFeeInfoBottomsheetDialogFragment()
        }
    }
}
