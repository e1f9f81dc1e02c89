package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.R

object MarketingAlarmSettingComposables {
    /**
     * Stored as a value so list items can reuse one divider block inside LazyColumn item scopes.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(color = colorResource(R.color.line_light))
    }
}
