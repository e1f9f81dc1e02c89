/*
 * Hosts a Compose screen: onCreate wraps a Scaffold in AppTheme, with ForeignDisclaimerTopBar as
 * its top bar and its body taken from ForeignDisclaimerComposables.foreignDisclaimerLambda.
 */
package o

import common.AppTheme

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback

class ForeignDisclaimerActivity : BaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContent {
			AppTheme {
				Scaffold(topBar = { ForeignDisclaimerTopBar(this@ForeignDisclaimerActivity) },
					content = ForeignDisclaimerComposables.foreignDisclaimerLambda)
			}
		}
	}
}

@Composable
private fun ForeignDisclaimerTopBar(activity: ForeignDisclaimerActivity) {
    TopBar(
        title = "해외시세 책임한계 고지",
        padding = 0.dp,
        visible = true,
        onBack = remember(activity) { { activity.finish() } },
        onBackLongClick = remember(activity) { { defaultBackLongClickCallback.invoke(activity) } }
    )
}
