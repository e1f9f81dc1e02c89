package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * LazyColumn 내부에서 n열 그리드 형태로 아이템을 렌더링하는 확장 함수.
 * - 한 row 당 columns개의 셀을 Row로 배치합니다.
 * - 각 셀은 weight(1f)를 적용해 n열 균등 폭으로 배치됩니다.
 * - 마지막 row의 빈 칸은 같은 폭의 Spacer로 채웁니다.
 * - horizontalArrangement로 좌우 정렬 제어(기본 Start).
 * - horizontalSpacing이 0보다 크면 첫 셀 앞과 각 셀 뒤에 간격 Spacer를 둡니다.
 * - verticalSpacing이 0보다 크면 row 사이에 간격 Spacer를 둡니다.
 *
 * @param list 렌더링 대상 리스트
 * @param columns 한 row 당 열 개수
 * @param horizontalArrangement Row 내의 수평 정렬 방식
 * @param horizontalSpacing 셀 좌우 간격
 * @param verticalSpacing row 사이 간격
 * @param content (item) -> Unit 컴포저블 콘텐츠 빌더
 */
fun LazyListScope.gridItems(
    list: List<*>,
    columns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    content: @Composable BoxScope.(Any?) -> Unit,
) {
    val colCount = columns
    // This is ceiling division: 7 items in 3 columns gives (7-1)/3+1 = 3 rows. A nonzero columns
    // value is required whenever the list is non-empty.
    val rowCount = if (list.isEmpty()) 0 else (list.size - 1) / colCount + 1

    items(rowCount) { rowIndex ->
        Row(
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top
        ) {
            for (colIndex in 0 until colCount) {
                // A leading gap only before the first cell, so the outer edges match the gaps
                // between cells.
                if (colIndex == 0 && horizontalSpacing > 0.dp) Spacer(modifier = Modifier.width(horizontalSpacing))

                // Items fill row by row. In 3 columns, row 2 and column 1 map to index 7.
                val listIndex = rowIndex * colCount + colIndex
                if (listIndex < list.size) {
                    val item = list[listIndex]
                    // 셀마다 별도의 movable 그룹(키 없음)으로 감싼다
                    key(null) {
                        Box(
                            modifier = Modifier.weight(1f, fill = true),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = true
                        ) {
                            content(item)
                        }
                    }
                } else {
                    // A weighted empty slot keeps the cells in a short last row the same width as
                    // in full rows.
                    Spacer(modifier = Modifier.weight(1f))
                }

                // A gap after every slot, including the last one, which gives a trailing edge gap.
                if (horizontalSpacing > 0.dp) Spacer(modifier = Modifier.width(horizontalSpacing))
            }
        }
        // The vertical gap is emitted after the Row inside the same lazy item and skipped for the
        // last row, so there is no bottom gap.
        if (rowCount >= 2 && rowIndex < rowCount - 1 && verticalSpacing > 0.dp) Spacer(modifier = Modifier.height(verticalSpacing))
    }
}
