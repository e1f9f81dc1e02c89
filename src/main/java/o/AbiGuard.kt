package o

import android.os.Build
import common.ToastUtil

object AbiGuard {
    private val supportedAbis = setOf("armeabi-v7a", "arm64-v8a")

    fun runIfSupported(action: () -> Unit) {
        // Only the device's preferred ABI is checked, not every ABI it can run.
        val mainAbi = Build.SUPPORTED_ABIS[0]
        if (mainAbi.isNotEmpty() && supportedAbis.contains(mainAbi)) {
            // Supported
            action()
        } else {
            // Unsupported
            ToastUtil.show("거래를 진행할 수 없는 디바이스입니다.")
        }
    }

    /** The trade screens' names for the same guard: the action runs only on a supported device. */
    fun run(action: () -> Unit) = runIfSupported(action)

    fun execute(action: () -> Unit) = runIfSupported(action)

    /** The same guard as the Java screens call it. */
    @JvmStatic
    fun runGuarded(action: () -> Unit) = runIfSupported(action)
}
