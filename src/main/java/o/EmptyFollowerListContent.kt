package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

// 팔로워가 없을 때 목록에 보여 주는 항목
val emptyFollowerListContent: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = """팔로워가 없습니다.""",
        style = AppTypo.Body1,
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
            .background(colorResource(id = R.color.bg_content))
            .wrapContentSize(Alignment.Center),
        color = colorResource(id = R.color.g50)
    )
}
