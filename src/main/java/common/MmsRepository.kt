package common

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.torlavia.stockplus.receiver.MmsReceiver
import javax.inject.Inject

/**
 * The app's receipt of the brokers' conclusion messages by MMS: [register] turns on the receiver
 * the manifest declares, once the user has granted the SMS permission.
 */
class MmsRepository @Inject constructor(val context: Context)

/**
 * The league's SMS certification: once the SMS permission is granted, the conclusion messages are
 * received (see [register]) and certify the user's trades.
 */
fun MmsRepository.requestSmsCertification() = register()

/** Turns on the MMS receiver; the messages arrive through it from then on. */
fun MmsRepository.register() {
    context.packageManager.setComponentEnabledSetting(
        ComponentName(context, MmsReceiver::class.java),
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP
    )
}
