package o

import common.ChangeColors

import android.content.Context
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab
import com.torlavia.stockplus.ui.detail.info.DetailInfoWebUsaChildTab

object StockDisplayUtils {
    const val DEFAULT_VALUE = 8

    @JvmStatic
    fun getRateColor(context: Context, rate: Double): Int {
        // Exactly zero gets the neutral g50 color; any other rate is classified by Change.fromRate
        // and colored by its change direction.
        return if (rate == 0.0) {
            ContextCompat.getColor(context, R.color.g50)
        } else {
            val change = Change.fromRate(rate)
            ContextCompat.getColor(context, ChangeColors.colorRes(change))
        }
    }

    @Deprecated(
        "Use getRateColor(Context, Double) instead",
        ReplaceWith("getRateColor(context, rate)")
    )
    @JvmStatic
    fun getRateColor(rate: Double): Int {
        return if (rate == 0.0) {
            // Without a context from ContextProvider this returns 0, which is not a
            // valid color resource value, so callers get a fully transparent color.
            ContextProvider.getContext()?.let { getRateColor(it, rate) } ?: 0
        } else {
            val change = Change.fromRate(rate)
            ContextProvider.getContext()?.let {
                ContextCompat.getColor(
                    it,
                    ChangeColors.colorRes(change),
                )
            } ?: 0
        }
    }

    /**
     * 국내 탭을 URL 파라미터로 매핑
     * WebView Korea/WebView Usa 탭은 null 반환
     */
    @JvmStatic
    fun toApiKey(tab: DetailInfoChildTab): String? = when (tab) {
        DetailInfoChildTab.Summary -> "summaryinfo"
        // WebView tabs have no API key; callers must handle null.
        DetailInfoChildTab.WebViewKorea, DetailInfoChildTab.WebViewUsa -> null
        DetailInfoChildTab.Diagnosis -> "analysis"
        DetailInfoChildTab.Finance -> "financial"
        DetailInfoChildTab.Company -> "company"
        DetailInfoChildTab.Dividend -> "dividend"
    }

    /**
     * Built on first access only; "detailinfo" and "summaryinfo" both map to Summary, so the
     * reverse of toApiKey is not one-to-one.
     */
    private val domesticChildTabMapLazy = lazy {
        mapOf(
            "summaryinfo" to DetailInfoChildTab.Summary,
            "detailinfo" to DetailInfoChildTab.Summary,
            "analysis" to DetailInfoChildTab.Diagnosis,
            "financial" to DetailInfoChildTab.Finance,
            "company" to DetailInfoChildTab.Company,
            "dividend" to DetailInfoChildTab.Dividend,
        )
    }

    @JvmStatic
    val domesticChildTabMap: Map<String, DetailInfoChildTab> by domesticChildTabMapLazy

    /**
     * 해외 탭 URL 파라미터 매핑
     */
    val usaChildTabMap: Map<String, DetailInfoWebUsaChildTab> by lazy {
        // Only four keys exist here; analysis and company have no overseas tab, so lookups for
        // them return null.
        mapOf(
            "summaryinfo" to DetailInfoWebUsaChildTab.Summary,
            "detailinfo" to DetailInfoWebUsaChildTab.Summary,
            "financial" to DetailInfoWebUsaChildTab.Finance,
            "dividend" to DetailInfoWebUsaChildTab.Dividend,
        )
    }

    /**
     * 종목 로고 URL을 생성한다.
     * roundLastDigit이면 끝자리가 0이 아닌 코드의 끝자리를 0으로 치환한다.
     * @param code 종목 코드
     * @param roundLastDigit 끝자리를 0으로 치환할지 여부
     */
    @JvmStatic
    fun getCompanyLogoUrl(code: String?, roundLastDigit: Boolean): String? {
        // Null or empty code yields no URL rather than a broken one.
        return if (code.isNullOrEmpty()) {
            null
        } else {
            // Rounding takes precedence over the CRIX handling: with roundLastDigit true, "005935"
            // becomes "005930" and a CRIX code is rounded without being resolved.
            val resolvedCode = if (roundLastDigit && code.last() != '0') {
                code.dropLast(1) + "0"
            } else {
                if (code.startsWith("CRIX.")) {
                    // The CRIX prefix is rewritten only when splitCrix finds the parts of
                    // the code; otherwise the code is used unchanged.
                    if (BottomAppBarFabAnimationMode.splitCrix(code) != null) {
                        "CRIX." + BottomAppBarFabAnimationMode.quoteOf(code)
                    } else {
                        code
                    }
                } else {
                    code
                }
            }
            "https://quotation-static.example/company-logo/$resolvedCode.png"
        }
    }

    /**
     * 트렌드 코드를 한글로 출력합니다.
     */
    @JvmStatic
    fun getTrendLabel(code: Int): String = when (code) {
        1 -> "강한 매도세"
        2 -> "매도세"
        3 -> "특이동향 없음"
        4 -> "매수세"
        5 -> "강한 매수세"
        else -> ""
    }
}
