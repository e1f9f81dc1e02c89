/*
 * Holds one premium service with its title, description and free flag.
 */
package o

import com.torlavia.stockplus.model.data.premium.PremiumService

data class PremiumVM(val service: PremiumService, val title: String, val desc: String, val isFree: Boolean)
