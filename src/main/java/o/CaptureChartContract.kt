/*
 * Starts the chart capture screen for an asset given as a string and turns its reply into a path
 * and asset key, or into null when the screen did not finish with RESULT_OK.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity

class CaptureChartContract : ActivityResultContract<String, CaptureChartContract.CaptureChartResult?>() {

    data class CaptureChartResult(
        val path: String,
        val assetKey: String
    ) {
        override fun toString(): String = "Result(path=$path, assetKey=$assetKey)"
    }

    override fun createIntent(context: Context, input: String): Intent =
        CaptureChartActivity.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): CaptureChartResult? {
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            // A missing intent or extra becomes an empty string, so a RESULT_OK reply always
            // yields a result object.
            val path = intent?.getStringExtra("path") ?: ""
            val assetKey = intent?.getStringExtra("asset_key") ?: ""
            CaptureChartResult(
                path = path,
                assetKey = assetKey
            )
        }
    }
}
