package realtime

import android.content.Context
import android.content.Intent

/** Intents of the user home screen's guide pages. */
object IntentFactory {

    /** The ranking guide page. */
    object RankingGuide {
        /** The guide's web address is not in the tree, so no intent can be made for it. */
        @JvmStatic
        fun createIntent(context: Context): Intent =
            throw UnsupportedOperationException("IntentFactory.RankingGuide: the ranking guide address is not in the tree")
    }
}
