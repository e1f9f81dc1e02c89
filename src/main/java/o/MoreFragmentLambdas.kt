/*
 * Holds shared composable lambdas for a lazy list: a slot that takes a list of BannerGroupItem,
 * and three spacer items for use inside LazyItemScope.
 */
package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.core.model.banner.BannerGroupItem

object MoreFragmentLambdas {
    val moreBannerListLambda: (@Composable (List<BannerGroupItem>) -> Unit) = { list ->

    }
    /**
     * The three spacers differ only in height: 71, 32 and 12 dp, from largest to smallest, and
     * each spans no width of its own.
     */
    val moreTallSpacerLambda: (@Composable LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(71.dp))
    }
    val moreMediumSpacerLambda: (@Composable LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(32.dp))
    }
    val moreSmallSpacerLambda: (@Composable LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(12.dp))
    }
}
