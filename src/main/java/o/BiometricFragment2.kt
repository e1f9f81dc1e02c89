/*
 * Looks up which package installed this app and maps it to a BiometricFragment4 result. An
 * installer name starting with one of the three accepted prefixes yields Verified. Anything else
 * is first recorded to Crashlytics with the installer name, then returned as an Error carrying a
 * user-facing message.
 */
package o

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BiometricFragment2(private val context: Context) : BiometricFragment5 {
    override fun checkInstaller(): BiometricFragment4 {
        val packageName = context.packageName
        // A null installer makes every safe-call comparison false, so it falls into the else
        // branch.
        val installer = context.packageManager.getInstallerPackageName(packageName)

        val verfied = when {
            installer?.startsWith("com.android.vending") == true -> {
                BiometricFragment4.Verified
            }
            installer?.startsWith("com.lge.bnr") == true -> {
                BiometricFragment4.Verified
            }
            installer?.startsWith("com.samsung.knox.securefolder") == true -> {
                BiometricFragment4.Verified
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordException(IllegalAccessException("install package : $installer"))
                BiometricFragment4.Error("현재 실행하신 '증권플러스' 는 비정상적 접근으로 확인되어 본 서비스를 이용할 수 없습니다.\n\n서비스 이용을 위하여 앱 삭제 후 구글 플레이스토어를 통해 앱을 다운로드 해주시기 바랍니다.")
            }
        }

        return verfied
    }

    companion object
}
