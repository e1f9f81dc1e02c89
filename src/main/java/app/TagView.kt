/*
 * Shows a row of alarm tags inside a Compose view that classic Android layouts can host.
 * setTagItem writes into a MutableState that Content reads, so each non-null update recomposes the
 * row.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.domain.usecase.GetAlarmTags
import common.AppTheme
import o.GetTagComponent

/**
 * 알림 태그를 보여주는 뷰
 */
internal class TagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * 알림 태그 항목을 갖고 있는 데이터.
     */
    private val tagState: MutableState<GetAlarmTags.TagResult> =
        mutableStateOf(GetAlarmTags.TagResult(listOf()))

    /**
     * 알림 태그 데이터를 설정할 수 있도록 돕는 함수. null 이면 무시한다.
     *
     * @param tag GetAlarmTags.TagResult
     */
    fun setTagItem(tag: GetAlarmTags.TagResult?) {
        // A null argument keeps the last shown result rather than clearing the row.
        if (tag != null) {
            tagState.value = tag
        }
    }

    @Composable
    override fun Content() {
        AppTheme {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each tag gets one GetTagComponent, and all of them receive the same delay from
                // the current result; an empty list draws an empty row.
                tagState.value.tags.forEach {
                    GetTagComponent(
                        it,
                        tagState.value.delay
                    )
                    // A 4dp gap follows every tag, including the last one.
                    Spacer(Modifier.width(4.dp))
                }
            }
        }
    }
}
