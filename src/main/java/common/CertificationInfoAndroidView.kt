/*
 * Bridges Compose into a View-based layout: the setters write mutable Compose state, and Content
 * reads that state, so each setter call recomposes the themed CertificationInfo composable with
 * the current values.
 */
package common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import o.CertificationInfoView as CertificationInfo

class CertificationInfoAndroidView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
    /**
     * All three values start as null and stay null until their setter is called; null is passed to
     * CertificationInfo unchanged.
     */
    private val amount = mutableStateOf<Double?>(null)
    private val profitRate = mutableStateOf<Double?>(null)
    private val profileImageUrl = mutableStateOf<String?>(null)

    fun setAmount(amount: Double?) {
        this.amount.value = amount
    }

    fun setProfitRate(profitRate: Double?) {
        this.profitRate.value = profitRate
    }

    fun setProfileImageUrl(profileImageUrl: String?) {
        this.profileImageUrl.value = profileImageUrl
    }

    @Composable
    override fun Content() {
        AppTheme {
            CertificationInfo(
                amount.value,
                profitRate.value,
                profileImageUrl.value
            )
        }
    }
}
