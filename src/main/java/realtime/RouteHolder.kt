package realtime

import com.torlavia.stockplus.feature.web.WebOptions

/**
 * Builds the web options a link is opened with: RouteHolder.defaults() starts from an embedded
 * page, each with-call turns one option on, build() hands the options over.
 */
class RouteHolder private constructor(private var options: WebOptions) {

    /** The page shows its icon. */
    fun withIconSize(): RouteHolder = apply { options = options.copy(showIcon = true) }

    fun build(): WebOptions = options

    companion object {
        @JvmStatic
        fun defaults(): RouteHolder = RouteHolder(WebOptions(isEmbedded = true))
    }
}
