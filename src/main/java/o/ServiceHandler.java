/*
 * Dispatches each Message sent to the library service by the integer action stored in its Bundle
 * under Constants.DX_ACTION, on the Looper of the thread that built the handler. The service is
 * reached through a WeakReference, so once it is collected, or DroidXLibraryService.iIiiIIIiiI_4
 * returns null for it, messages are dropped. The scan and rooting actions first ask the Policy
 * read through iIiiIIIiiI_2 whether it has expired; if so they report to the object from
 * iIiiIIIiiI_3 instead of working. Otherwise they start a scan through ScanLauncher or run a
 * rooting check. Other actions reset or read the GlobalValues malware stores and update result, or
 * forward Bundle values to service methods.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Policy;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

// DroidXLibraryService 로 전달된 메시지를 처리하는 Handler.
// 서비스는 WeakReference 로 참조한다.


public class ServiceHandler extends Handler
{
    /**
     * Public and not final; handleMessage reads it once at the start of each message and keeps a
     * strong local copy for the rest of that message.
     */
    public WeakReference<DroidXLibraryService> serviceRef;
    /**
     * The no-argument Handler constructor binds to the calling thread's Looper and throws if that
     * thread has none. Holding the service weakly means queued messages do not keep it alive.
     */
    public ServiceHandler(DroidXLibraryService service) {
        serviceRef = new WeakReference<DroidXLibraryService>(service);
    }


    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);

        // getData creates an empty Bundle when none was set, so data is never null; missing keys
        // then read as 0, false or null in the cases below.
        Bundle data = msg.getData();

        // Dereferenced once so the service cannot be cleared midway; many branches call through
        // the iIiiIIIiiI_4 value, so a null there also drops the message.
        DroidXLibraryService service = serviceRef.get();
        if (service == null || DroidXLibraryService.iIiiIIIiiI_4(service) == null) {
            return;
        }

        // A message without DX_ACTION reads as 0 and is therefore handled as action 0.
        int action = data.getInt(Constants.DX_ACTION);

        // 0, 1, 8 만 switch 이후의 결과 태스크를 실행하고, 나머지는 처리 후 바로 반환한다.
        switch (action) {
            case 0:
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                DroidXLibraryService.IIIIiiiiII_2(service);
                break;

            // Only stores 1 to 3 are reset here; store 4 is left as it is. Case 65 resets store 4
            // on its own, and cases 19 and 64 reset store 3.
            case 1: // 악성코드 저장소 초기화.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                GlobalValues.initMalwareStore(1);
                GlobalValues.initMalwareStore(2);
                GlobalValues.initMalwareStore(3);
                break;

            // Passes true to iIiiIIIiiI_7 before loading; cases 3 and 4 pass false after handing a
            // result to the iIiiIIIiiI_3 object. Returns without running the result task.
            case 2: { // 업데이트 확인 초기화 후 정책 로드.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                DroidXLibraryService.iIiiIIIiiI_7(service, true);

                GlobalValues.initUpdateCheck();
                // The Policy is created only on first use and then reused. If action 2 has never
                // run it stays null, which is why the later cases test it before use.
                if(DroidXLibraryService.iIiiIIIiiI_2(service) == null) {
                    DroidXLibraryService.iIiiIIIiiI(service, new Policy(service));
                }
                DroidXLibraryService.iIiiIIIiiI_2(service).Load();
                return;
            }

            case 3: // 실 업데이트 진행.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                // With no Policy the result stays 0, the same as a Policy that returned 0, so both
                // take the updateEngine path below.
                int iNetPolicyResult = 0;
                if(DroidXLibraryService.iIiiIIIiiI_2(service) != null) {
                    iNetPolicyResult = DroidXLibraryService.iIiiIIIiiI_2(service).getPolicyResult();
                }

                // Only positive results overwrite the global update result. Example: -1 leaves the
                // earlier global value in place, but the -1 is still what gets passed to
                // ProtoBufTypeBuilder below.
                if(iNetPolicyResult > 0) {  // 정책 결과를 업데이트 결과로 설정.
                    GlobalValues.setUpdateResult(iNetPolicyResult);
                }

                // Nothing further happens, and iIiiIIIiiI_7 is not called, unless
                // iIiiIIIiiI_6(service) is true.
                if(DroidXLibraryService.iIiiIIIiiI_6(service)) {
                    // An expired policy reports iNetPolicyResult to the iIiiIIIiiI_3 object, if
                    // there is one, and passes false to iIiiIIIiiI_7 without touching the engine.
                    if(DroidXLibraryService.iIiiIIIiiI_2(service) != null && DroidXLibraryService.iIiiIIIiiI_2(service).getPolicyExpired()) {
                        if(DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                            DroidXLibraryService.iIiiIIIiiI_3(service).ProtoBufTypeBuilder(iNetPolicyResult);
                        }
                        DroidXLibraryService.iIiiIIIiiI_7(service, false);
                    } else {
                        // Example: a Policy result of 0 calls updateEngine and leaves iIiiIIIiiI_7
                        // unchanged. Any nonzero result, say 5, is reported at once and passes
                        // false to iIiiIIIiiI_7.
                        if(iNetPolicyResult == 0) {
                            DroidXLibraryService.iIiiIIIiiI_4(service).isValidPerfMetric.updateEngine();
                        } else {
                            if(DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                                DroidXLibraryService.iIiiIIIiiI_3(service).ProtoBufTypeBuilder(iNetPolicyResult);
                            }
                            DroidXLibraryService.iIiiIIIiiI_7(service, false);
                        }
                    }
                }
                return;
            case 4: { // 엔진 업데이트 결과를 콜백으로 전달.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                // A missing DX_ENGINE_UPDATE reads as 0.
                int iEngineUpdate = data.getInt(Constants.DX_ENGINE_UPDATE);
                // Acts only when iIiiIIIiiI_6 is true and an iIiiIIIiiI_3 object exists; otherwise
                // the message is dropped and iIiiIIIiiI_7 is not called.
                if(DroidXLibraryService.iIiiIIIiiI_6(service) && DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                    // A nonzero engine value replaces the update result only while that result is
                    // still 0, setting it to 7. An earlier nonzero result, for example 3 stored by
                    // case 3, is kept and reported instead.
                    if(GlobalValues.getUpdateResult() == 0 && iEngineUpdate != 0) {
                        GlobalValues.setUpdateResult(7);
                    }

                    DroidXLibraryService.iIiiIIIiiI_3(service).ProtoBufTypeBuilder(GlobalValues.getUpdateResult());
                    DroidXLibraryService.iIiiIIIiiI_7(service, false);
                }
                return;
            }

            // Writes no log entry, unlike every other named case.
            case 8:
                break;

            // With an expired policy, the iIiiIIIiiI_3 object first gets an empty string. Unless
            // the default remove dialog mode is on, it then gets isValidPerfMetric(1, empty map),
            // and no scan starts. Otherwise the action code is forwarded unchanged to startScan
            // with a null target.
            case 17: { // 정책 만료 시 콜백에 알리고, 아니면 대상 없이 스캔 시작.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                if(DroidXLibraryService.iIiiIIIiiI_2(service) != null && DroidXLibraryService.iIiiIIIiiI_2(service).getPolicyExpired()) {
                    if(DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                        DroidXLibraryService.iIiiIIIiiI_3(service).ProtoBufTypeBuilder("");
                        if(GlobalValues.isbDefaultRemoveDialogMode()) {
                            DroidXLibraryService.iIiiIIIiiI_3(service);
                        } else {
                            DroidXLibraryService.iIiiIIIiiI_3(service).isValidPerfMetric(1, new HashMap<>());
                        }
                    }
                } else {
                    ScanLauncher.startScan(DroidXLibraryService.iIiiIIIiiI_4(service), action, null, false);
                }
                return;
            }
            // Same handling as case 17; only the action code forwarded to startScan differs.
            case 18: {
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                if(DroidXLibraryService.iIiiIIIiiI_2(service) != null && DroidXLibraryService.iIiiIIIiiI_2(service).getPolicyExpired()) {
                    if(DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                        DroidXLibraryService.iIiiIIIiiI_3(service).ProtoBufTypeBuilder("");
                        if(GlobalValues.isbDefaultRemoveDialogMode()) {
                            DroidXLibraryService.iIiiIIIiiI_3(service);
                        } else {
                            DroidXLibraryService.iIiiIIIiiI_3(service).isValidPerfMetric(1, new HashMap<>());
                        }
                    }
                } else {
                    ScanLauncher.startScan(DroidXLibraryService.iIiiIIIiiI_4(service), action, null, false);
                }
                return;
            }
            case 19: { // 파일 경로 스캔 시작.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                // Unlike cases 17 and 18, an expired policy here skips the empty-string
                // ProtoBufTypeBuilder call.
                if(DroidXLibraryService.iIiiIIIiiI_2(service) != null && DroidXLibraryService.iIiiIIIiiI_2(service).getPolicyExpired()) {
                    if(DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                        if(GlobalValues.isbDefaultRemoveDialogMode()) {
                            DroidXLibraryService.iIiiIIIiiI_3(service);
                        } else {
                            DroidXLibraryService.iIiiIIIiiI_3(service).isValidPerfMetric(1, new HashMap<>());
                        }
                    }
                } else {
                    // A missing DX_FILE_PATH gives null, which is then passed as the scan target.
                    // Store 3 is reset before the scan starts.
                    String szPathName = data.getString(Constants.DX_FILE_PATH);
                    GlobalValues.initMalwareStore(3);
                    ScanLauncher.startScan(DroidXLibraryService.iIiiIIIiiI_4(service), action, szPathName, false);
                }
                return;
            }
            case 48: { // 스캔 완료 후 처리.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));

                // A true DX_MALWARE_REMOVE_TYPE selects store 1, while false or absent selects
                // store 3.
                boolean bRemoveFile = data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE);
                if (bRemoveFile) {
                    GlobalValues.getMalwareStore(1).size();
                } else {
                    GlobalValues.getMalwareStore(3).size();
                }

                if (DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                    // The service's iIiiIIIiiI(service) value picks the follow-up: 1 calls
                    // iIiiIIIiiI_5, 2 and 3 call ScanLauncher.finishScan, and any other value does
                    // nothing. None of this runs without an iIiiIIIiiI_3 object.
                    switch (DroidXLibraryService.iIiiIIIiiI(service)) {
                        case 1:
                            DroidXLibraryService.iIiiIIIiiI_3(service);
                            DroidXLibraryService.iIiiIIIiiI_5(service);
                            break;
                        case 2:
                            DroidXLibraryService.iIiiIIIiiI_3(service);
                            ScanLauncher.finishScan(DroidXLibraryService.iIiiIIIiiI_4(service));
                            break;
                        case 3: {
                            ScanLauncher.finishScan(DroidXLibraryService.iIiiIIIiiI_4(service));
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                return;
            }

            // Mirrors case 48 but uses stores 2 and 4 in place of 1 and 3; the same follow-up by
            // iIiiIIIiiI(service) applies.
            case 49: { // 스캔 완료 후 처리.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                boolean bRemoveFile = data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE);
                if (bRemoveFile) {
                    GlobalValues.getMalwareStore(2).size();
                } else {
                    GlobalValues.getMalwareStore(4).size();
                }

                if (DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                    switch (DroidXLibraryService.iIiiIIIiiI(service)) {
                        case 1:
                            DroidXLibraryService.iIiiIIIiiI_3(service);
                            DroidXLibraryService.iIiiIIIiiI_5(service);
                            break;
                        case 2:
                            DroidXLibraryService.iIiiIIIiiI_3(service);
                            ScanLauncher.finishScan(DroidXLibraryService.iIiiIIIiiI_4(service));
                            break;
                        case 3:
                            ScanLauncher.finishScan(DroidXLibraryService.iIiiIIIiiI_4(service));
                            break;
                        default: {
                            break;
                        }
                    }
                }
                return;
            }

            // Actions 32 and 33 pass DX_MALWARE_REMOVE_TYPE, false when absent, to IIIIiiiiII and
            // iIiiIIIiiI respectively. Neither action checks the policy.
            case 32:
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                DroidXLibraryService.IIIIiiiiII(service, data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE));
                return;
            case 33:
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                DroidXLibraryService.iIiiIIIiiI(service, data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE));
                return;
            case 80:
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                // Both options are read under keys returned by DroidXLibraryManager.iIiiIIIiiI,
                // and each reads as 0 when absent.
                int iFirstOption = data.getInt(DroidXLibraryManager.iIiiIIIiiI(""));
                int iSecondOption = data.getInt(DroidXLibraryManager.iIiiIIIiiI(""));
                DroidXLibraryService.iIiiIIIiiI(service, data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE), iFirstOption, iSecondOption);
                return;
            case 96:
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                int iScanType = data.getInt(Constants.DX_SCAN_TYPE);
                // An absent DX_SCAN_RESULT yields null, which the cast lets through; a stored
                // value of another Serializable type makes the cast throw ClassCastException here.
                ScanResult kScanResult = (ScanResult) data.getSerializable(Constants.DX_SCAN_RESULT);
                DroidXLibraryService.iIiiIIIiiI(service, iScanType, data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE), kScanResult);
                return;
            // An expired policy calls isCompatVectorFromResourcesEnabled(0) on the iIiiIIIiiI_3
            // object instead of checking. Case 16 below does the same, but calls checkRooting
            // rather than checkRootingEx.
            case 26: // 루팅 검사(확장).
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                if(DroidXLibraryService.iIiiIIIiiI_2(service) != null && DroidXLibraryService.iIiiIIIiiI_2(service).getPolicyExpired()) {
                    if(DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                        DroidXLibraryService.iIiiIIIiiI_3(service).isCompatVectorFromResourcesEnabled(0);
                    }
                } else {
                    DroidXLibraryService.iIiiIIIiiI_4(service).isValidPerfMetric.checkRootingEx();
                }
                return;
            case 16: // 루팅 검사.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                if(DroidXLibraryService.iIiiIIIiiI_2(service) != null && DroidXLibraryService.iIiiIIIiiI_2(service).getPolicyExpired()) {
                    if(DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                        DroidXLibraryService.iIiiIIIiiI_3(service).isCompatVectorFromResourcesEnabled(0);
                    }
                } else {
                    DroidXLibraryService.iIiiIIIiiI_4(service).isValidPerfMetric.checkRooting();
                }
                return;
            // Handled like case 19, except that store 4 is reset before the path scan instead of
            // store 3.
            case 65: // 파일 경로 스캔 시작.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                if(DroidXLibraryService.iIiiIIIiiI_2(service) != null && DroidXLibraryService.iIiiIIIiiI_2(service).getPolicyExpired()) {
                    if(DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                        if(GlobalValues.isbDefaultRemoveDialogMode()) {
                            DroidXLibraryService.iIiiIIIiiI_3(service);
                        } else {
                            DroidXLibraryService.iIiiIIIiiI_3(service).isValidPerfMetric(1, new HashMap<>());
                        }
                    }
                } else {
                    String szNativeFileName = data.getString(Constants.DX_FILE_PATH);
                    GlobalValues.initMalwareStore(4);
                    ScanLauncher.startScan(DroidXLibraryService.iIiiIIIiiI_4(service), action, szNativeFileName, false);
                }
                return;
            case 64: // 패키지 스캔 시작.
                DXLog.LOGD(DroidXLibraryService.iIiiIIIiiI(), DroidXLibraryManager.iIiiIIIiiI(""));
                if(DroidXLibraryService.iIiiIIIiiI_2(service) != null && DroidXLibraryService.iIiiIIIiiI_2(service).getPolicyExpired()) {
                    if(DroidXLibraryService.iIiiIIIiiI_3(service) != null) {
                        if(GlobalValues.isbDefaultRemoveDialogMode()) {
                            DroidXLibraryService.iIiiIIIiiI_3(service);
                        } else {
                            DroidXLibraryService.iIiiIIIiiI_3(service).isValidPerfMetric(1, new HashMap<>());
                        }
                    }
                } else {
                    String szPackageName = data.getString(Constants.DX_PACKAGE_NAME);
                    // A present name has every occurrence of one string from
                    // DroidXLibraryManager.iIiiIIIiiI removed. An absent name is replaced by
                    // another value from that same method.
                    if(szPackageName != null) {
                        szPackageName = szPackageName.replace(DroidXLibraryManager.iIiiIIIiiI(""), "");
                    } else {
                        szPackageName = DroidXLibraryManager.iIiiIIIiiI("");
                    }
                    // Shares store 3 with case 19, so a package scan and a file path scan each
                    // clear what the other left there.
                    GlobalValues.initMalwareStore(3);
                    ScanLauncher.startScan(DroidXLibraryService.iIiiIIIiiI_4(service), action, szPackageName, false);
                }
                return;

            // Unlisted actions, such as 5 to 7, are ignored without a log entry or a result task.
            default:
                return;
        }

        // A missing DX_INIT_COMPLETE_RESULT_CODE reads as 0. A new ActionResultTask is built for
        // each message and given the action and that code.
        int iComplete = data.getInt(Constants.DX_INIT_COMPLETE_RESULT_CODE, 0);
        new ActionResultTask(service).execute(action, iComplete);

    }
}
