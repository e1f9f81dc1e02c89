/*
 * Starts an activity with an Intent whose data is the URI parsed from the owner's link_url string
 * resource.
 */
package o

import android.content.Intent
import android.net.Uri

import kotlin.jvm.internal.Lambda
import com.torlavia.stockplus.R

internal class LinkOpener(
    private val fragment: CertificationOwner
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.startActivity(Intent().apply { data = Uri.parse(fragment.getString(R.string.link_url)) })
    }
}
