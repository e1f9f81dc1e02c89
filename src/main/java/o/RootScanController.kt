/*
 * Runs a device check through DroidXLibraryManager as a callback-driven chain: start the service,
 * run the update, run the rooting check, then run a fast malware scan. The anonymous callback
 * advances rootState through these steps and reports onPassed, onDetected or onError to the
 * current Listener. On detection, launchResultActivity opens RootingDeviceActivity with a code
 * such as "DX-R1" or "DX-M2" and ends the process. start picks where to resume from rootState, and
 * reset stops the service and clears the state and listener.
 */
package o

import android.content.Context
import com.torlavia.stockplus.ui.activity.RootingDeviceActivity
import com.torlavia.stockplus.ui.activity.RootingDeviceType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess
import net.melvivio.droidx3.engine.ScanResult
import net.melvivio.droidx3.manager.library.DroidXLibraryManager
import droidx.DroidXCallbackListener as DroidXCallback

class RootScanController @AutoInject constructor(
    private val context: Context,
    private val libraryManager: DroidXLibraryManager,
) : RootingChecker {

    /**
     * Set by start and cleared by reset. Callbacks use safe calls, so events that arrive after
     * reset notify no one.
     */
    private var listener: RootingChecker.Listener? = null

    /**
     * Written from callbacks and read in start. The code uses 0 for not started, 1 after update, 3
     * while the rooting check runs, 4 once the malware scan is started and 5 after the scan
     * result.
     */
    @Volatile
    private var rootState: Int = 0

    private val rootingFlag = AtomicBoolean(false)
    private var resultCode: String = ""
    private var deviceType: RootingDeviceType = RootingDeviceType.Rooting
    private var malwarePackages: List<String> = emptyList()

    private val callback = object : DroidXCallback {
        // On codes 100 and 102, onError must come before reset, because reset nulls the listener.
        override fun callbackInit(code: Int) {
            AppLog.Default.init("DroidX callbackInit : %s", code)
            when (code) {
                100, 102 -> {
                    listener?.onError()
                    reset()
                }
                else -> libraryManager.runUpdate()
            }
        }

        override fun callbackUpdate(code: Int) {
            AppLog.Default.init("DroidX callbackUpdate : %s", code)
            // An update result of any code moves the chain on to the rooting check.
            rootState = 1
            checkRootingProcess()
        }

        override fun callbackRoot(code: Int) {
            AppLog.Default.init("DroidX callbackRoot : %s", code)
            when (code) {
                -100 -> return

                1, 2 -> {
                    AppLog.Default.warning("DroidX 루팅체크 ==> 루팅된 디바이스..")
                    FirebaseCrashlytics.getInstance().recordException(DroidXReportException("droidx rooting code ==> $code"))
                    rootingFlag.set(true)
                    // For example, code 2 gives "DX-R2".
                    resultCode = "DX-R$code"
                    launchResultActivity()
                    listener?.onDetected()

                    if (libraryManager.chkProc()) {
                        libraryManager.stopService()
                    }
                    return
                }

                0, 3 -> {
                    rootingFlag.set(false)
                    listener?.onPassed()
                    AppLog.Default.warning("DroidX 루팅체크 ==> 정상적인 디바이스..")
                    rootState = 4
                    libraryManager.runFastMalwareScan()
                    return
                }

                else -> {
                    AppLog.Default.warning("DroidX 루팅체크 ==> 루팅 검사 실패...")
                    listener?.onError()
                    rootState = 4
                    libraryManager.runFastMalwareScan()
                }
            }
        }

        override fun callbackMalwareResult(code: Int, map: Map<*, *>) {
            AppLog.Default.init("DroidX callbackMalwareResult : %s", code)
            // The -100 code is ignored before any state change, like in callbackRoot.
            if (code == -100) return

            // Setting 5 makes a later start() run the whole chain again from startService.
            rootState = 5

            if (libraryManager.chkProc()) {
                libraryManager.stopService()
            }

            // Detection needs a positive code and at least one ScanResult whose resultCode is 1.
            // For example, two such results give count 2, resultCode "DX-M2", and both package
            // names in malwarePackages.
            if (code > 0 && map.values.filterIsInstance<ScanResult>().any { it.resultCode == 1 }) {
                val malwareResults = map.values.filterIsInstance<ScanResult>().filter { it.resultCode == 1 }
                val count = malwareResults.size
                val joinedMalwares = malwareResults.joinToString { "${it.packageName}=${it.description}" }
                malwarePackages = malwareResults.map { it.packageName }.toList()

                FirebaseCrashlytics.getInstance().recordException(DroidXReportException("droidx mallware scan ==> count:\$$count, malwareList=[$joinedMalwares]"))
                rootingFlag.set(true)
                resultCode = "DX-M$count"
                deviceType = RootingDeviceType.Malware
                launchResultActivity()
                listener?.onDetected()
            } else if (code < 0) {
                listener?.onError()
            } else {
                listener?.onPassed()
            }
        }

        override fun callbackUpdateMessage(s: String) {}

        override fun callbackInitMessage(s: String) {}
    }

    init {
        // The callback is registered at construction, so it is in place before start can trigger
        // any service call.
        libraryManager.setDXCallbackListener(callback)
    }

    @Synchronized
    override fun start(builder: RootingChecker.Listener) {
        listener = builder

        // Cases by rootState: 0 or 5 restarts the service; 1 to 3 resumes the rooting check; 4 or
        // higher replays the stored result without scanning again.
        if (rootState == 0 || rootState == 5) {
            libraryManager.startService()
        } else if (rootState < 4) {
            checkRootingProcess()
        } else {
            if (rootingFlag.get()) {
                launchResultActivity()
                listener?.onDetected()
            } else {
                listener?.onPassed()
            }
        }
    }

    override fun reset() {
        AppLog.Default.init("Droidx reset")
        // The service is stopped only if chkProc reports it running. Setting rootState to 0 makes
        // the next start run the full chain.
        if (libraryManager.chkProc()) {
            libraryManager.stopService()
        }
        rootState = 0
        rootingFlag.set(false)
        listener = null
    }

    /**
     * deviceType and resultCode must be set before this call. exitProcess(0) ends the app right
     * after the activity is started.
     */
    private fun launchResultActivity() {
        val intent = RootingDeviceActivity.createIntent(context, deviceType, resultCode)
        if (malwarePackages.isNotEmpty()) {
            // The package list is copied into an ArrayList so it can travel as a Serializable
            // extra.
            intent.putExtra("malware_packages", ArrayList(malwarePackages) as java.io.Serializable)
        }
        context.startActivity(intent)
        exitProcess(0)
    }

    private fun checkRootingProcess() {
        // If chkProc fails, rootState drops to 0 and the service is started again, restarting the
        // chain from the beginning.
        if (libraryManager.chkProc()) {
            rootState = 3
            libraryManager.runRootingCheck()
        } else {
            rootState = 0
            libraryManager.startService()
        }
    }

    companion object {
        const val STATE_LIMIT = 8
    }
}
