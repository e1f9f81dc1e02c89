/*
 * Lists the detail info child tabs, each paired with the string resource that titles it.
 */
package com.torlavia.stockplus.ui.detail.info

import androidx.annotation.StringRes
import com.torlavia.stockplus.R

enum class DetailInfoChildTab(@StringRes val titleResId: Int) {

    Summary(R.string.detail_info_summary),
    /**
     * Shares its title resource with WebViewUsa.
     */
    WebViewKorea(R.string.detail_info_webview),
    WebViewUsa(R.string.detail_info_webview),
    Diagnosis(R.string.detail_info_diagnosis),
    Finance(R.string.detail_info_finance),
    Company(R.string.detail_info_company),
    Dividend(R.string.detail_info_dividend)
}
