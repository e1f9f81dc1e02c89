/*
 * Builds navigation directions. Each factory returns an ActionOnlyNavDirections for one action id,
 * with no arguments attached.
 */
package o

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlavia.stockplus.R

class NavActions {
    companion object {
        fun duration(): NavDirections {
            // A new directions object is built on every call.
            return ActionOnlyNavDirections(R.id.action_duration)
        }

        fun thumbIcon(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_thumb_icon)
        }

        fun macRandomization(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mac_randomization)
        }

        fun validPin(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_valid_pin)
        }
    }
}
