/*
 * Sets a Firebase Remote Config builder's fetch timeout and minimum fetch interval from
 * RemoteConfigRepository, as a function object usable as a lambda.
 */
package o

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigSettingsInitializer : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setFetchTimeoutInSeconds(RemoteConfigRepository.fetchTimeoutSeconds())
        builder.setMinimumFetchIntervalInSeconds(RemoteConfigRepository.minimumFetchIntervalSeconds())
    }
}
