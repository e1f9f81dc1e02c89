/*
 * Holds three composable lazy-list item bodies in mutable static fields and exposes each through a
 * static getter. Callers can reuse the same lambda instances instead of building new ones on each
 * call. The bodies render tab content, a full-width band, and horizontally centered content.
 */
package realtime

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

object NewsTabScreenSingletons {
    /**
     * Lambda 객체를 미리 생성하여 static 필드로 저장합니다.
     */
    @JvmField
    var tabContentLambda: @Composable LazyItemScope.() -> Unit =
        @Composable { TabContent() }

    /**
     * Draws a 10 dp tall band that spans the full row width, filled with the bg_ground color.
     */
    @JvmField
    var spacerLambda: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.bg_ground))
            )
        }

    @JvmField
    var centeredContentLambda: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // fillMaxWidth followed by wrapContentWidth lets the content keep its own width while
            // being centered in the full row, and the vertical padding is then added around it.
            CenteredContent(
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(vertical = 10.dp),
                true
            )
        }

    /**
     * Tab 콘텐츠 렌더링을 위한 람다
     */
    @JvmStatic
    fun getTabContent(): @Composable LazyItemScope.() -> Unit = tabContentLambda

    /**
     * Spacer 콘텐츠 렌더링을 위한 람다
     */
    @JvmStatic
    fun getSpacerContent(): @Composable LazyItemScope.() -> Unit = spacerLambda

    /**
     * Centered 콘텐츠 렌더링을 위한 람다
     */
    @JvmStatic
    fun getCenteredContent(): @Composable LazyItemScope.() -> Unit = centeredContentLambda
}
