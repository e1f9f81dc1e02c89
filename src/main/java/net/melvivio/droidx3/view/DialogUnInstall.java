/*
 * Walks a list of package names one at a time and shows a non-cancelable dialog for each.
 * Confirming starts a system activity for result with a URI built from that package name. The
 * result, the negative button and a package that can no longer be found all call
 * removeNextPackage. That method advances mCurrentRemoveIndex toward mMaxIndex. When the list is
 * used up, it drops from malware store 1 or 3 (chosen by bType) every entry whose package is no
 * longer installed, then finishes. The list comes either from a store or from the intent action.
 * The index, the flag and sInvoke survive recreation through the saved-state Bundle. On destroy,
 * the service callback is told which store was being handled.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import common.StringDecoder;

@SuppressWarnings("deprecation")
public class DialogUnInstall extends Activity {
    private final String TAG = "";

    private Dialog popupDlg;

    /**
     * Built in onCreate. Index -1 means no dialog has been shown yet, and mMaxIndex is the last
     * valid index (size - 1).
     */
    private List<String> mPackageNames = null;
    private int mCurrentRemoveIndex = -1;
    private int mMaxIndex = 0;

    private String sTitle = null;
    private String sMessage = null;
    private String sAlertYes = null;
    private String sAlertNo = null;

    private boolean bType = true;
    private String sInvoke = null;

    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
        DXLog.LOGD(TAG, ServiceCallbackController.decodeString(""));
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one used for the uninstall request. resultCode is ignored, so the
        // flow advances whether or not the user went through with it.
        if(requestCode == 1) {
            removeNextPackage();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Description : removeNextPackage
     */
    private void removeNextPackage() {
        // Checking the bound first keeps get(index + 1) inside the list. Example: 3 names give
        // mMaxIndex 2, and indexes 0, 1 and 2 are shown in turn; at index 2 the test 2 < 2 fails
        // and pruning runs.
        if((mCurrentRemoveIndex < mMaxIndex) && (mPackageNames.get(mCurrentRemoveIndex + 1) != null)) {
            mCurrentRemoveIndex += 1;
            String packageName = mPackageNames.get(mCurrentRemoveIndex);
            showUninstallDialog(packageName);
        } else {
            // Package names and store keys are collected into two parallel lists first. Removal
            // then happens in a second loop, after iteration over the entry set has ended.
            List<String> FilteringList = new ArrayList<String>();
            List<String> FilteringList2 = new ArrayList<String>();
            // The same flag picks store 1 or store 3 as in onCreate. Even when the list was only
            // the intent action, pruning still covers the whole chosen store.
            if(bType) {
                for (Map.Entry<String, ScanResult> entry : GlobalValues.getMalwareStore(1).entrySet()) {
                    FilteringList.add(entry.getValue().getPackageName());
                    FilteringList2.add(entry.getKey());
                }
                for (int i = 0; FilteringList2.size() > i; i++) {
                    String mPn = (String) FilteringList.get(i);
                    try {
                        // NameNotFoundException signals the package is gone, so its entry is
                        // removed by key; entries for still-installed packages stay.
                        getApplicationContext().getPackageManager().getPackageInfo(mPn, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        GlobalValues.getMalwareStore(1).remove(FilteringList2.get(i));
                    }
                }
            } else {
                for (Map.Entry<String, ScanResult> entry : GlobalValues.getMalwareStore(3).entrySet()) {
                    FilteringList.add(entry.getValue().getPackageName());
                    FilteringList2.add(entry.getKey());
                }
                for (int i = 0; FilteringList2.size() > i; i++) {
                    String mPn = (String) FilteringList.get(i);
                    try {
                        getApplicationContext().getPackageManager().getPackageInfo(mPn, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        GlobalValues.getMalwareStore(3).remove(FilteringList2.get(i));
                    }
                }
            }
            finish();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause() {
        super.onPause();
        DXLog.LOGD(TAG, RootingResult.decodeString(""));
        // A button click has already dismissed the dialog before the uninstall screen pauses this
        // activity. The activity then stays alive to receive onActivityResult. Leaving while the
        // dialog is still showing ends the whole flow, as does pausing before any dialog was
        // created.
        if(popupDlg != null) {
            if (popupDlg.isShowing()) {
                DXLog.LOGD(TAG, ServiceCallbackController.decodeString(""));
                popupDlg.dismiss();
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Description : 진입점 함수
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  // hide TitleBar
        // A color value of 0 is fully transparent, so only the dialog is visible over whatever is
        // behind.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        if(savedInstanceState != null) {
            // restore state
            bType = savedInstanceState.getBoolean(RootingResult.decodeString(""));
            sInvoke = savedInstanceState.getString(ServiceCallbackController.decodeString(""));
            mCurrentRemoveIndex = savedInstanceState.getInt(RootingResult.decodeString(""));
            mMaxIndex = savedInstanceState.getInt(ServiceCallbackController.decodeString(""));
        } else {
            // Without an extra the flag defaults to false, which selects store 3 or the single
            // package from the action.
            bType = getIntent().getBooleanExtra(RootingResult.decodeString(""), false);
            sInvoke = getIntent().getStringExtra(ServiceCallbackController.decodeString(""));
        }

        DisplayMetrics dMetrics = getApplicationContext().getResources().getDisplayMetrics();
        final int DISPLAY_WIDTH_PIXELS = dMetrics.widthPixels;
        final int DISPLAY_HEIGHT_PIXELS = dMetrics.heightPixels;

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DISPLAY_WIDTH_PIXELS, DISPLAY_HEIGHT_PIXELS);
        // An empty layout sized to the display's pixel dimensions serves as the only content view.
        addContentView(linearLayout, params);

        mPackageNames = new ArrayList<String>();

        // 제거 대상 패키지 목록 구성
        if (getIntent().getAction() != null) {
            DXLog.LOGD(TAG, RootingResult.decodeString("") + getIntent().getAction());

            DXLog.LOGD(TAG, ServiceCallbackController.decodeString("") + bType);
            DXLog.LOGD(TAG, RootingResult.decodeString("") + sInvoke);
            if (bType) {
                for (Map.Entry<String, ScanResult> entry : GlobalValues.getMalwareStore(1).entrySet()) {
                    ScanResult sr = (ScanResult) entry.getValue();
                    String sPn = sr.getPackageName();
                    mPackageNames.add(sPn);
                }
            } else {
                // With bType false, the intent action is treated as the single package name to
                // handle.
                mPackageNames.add(getIntent().getAction());
            }
        } else {
            if(bType) {
                for (Map.Entry<String, ScanResult> entry : GlobalValues.getMalwareStore(1).entrySet()) {
                    ScanResult sr = (ScanResult) entry.getValue();
                    final String sPn = sr.getPackageName();
                    mPackageNames.add(sPn);
                }
            } else {
                for (Map.Entry<String, ScanResult> entry : GlobalValues.getMalwareStore(3).entrySet()) {
                    ScanResult sr = (ScanResult) entry.getValue();
                    final String sPn = sr.getPackageName();
                    mPackageNames.add(sPn);
                }
            }
        }

        // An empty list gives -1. With a fresh index of -1, the test below then fails and the
        // activity finishes without showing anything.
        mMaxIndex = mPackageNames.size() -1;

        // Example: 2 names give mMaxIndex 1. Starting from -1, the test -1 < 1 passes and get(0)
        // is checked, so the index becomes 0 and the first dialog appears.
        if (((mCurrentRemoveIndex < mMaxIndex) && (mPackageNames.get(mCurrentRemoveIndex + 1) != null))) {
            mCurrentRemoveIndex += 1;
            if(mCurrentRemoveIndex >= 0) {
                showUninstallDialog(mPackageNames.get(mCurrentRemoveIndex));
            } else {
                finishActivity();
            }
        } else {
            finishActivity();
        }
    }

    /**
     * Description : onSaveInstanceState
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores one less than the current index; onCreate increments the restored index before
        // showing a dialog.
        outState.putInt(ServiceCallbackController.decodeString(""),
                this.mCurrentRemoveIndex - 1);
        outState.putInt(RootingResult.decodeString(""),
                this.mMaxIndex);
        outState.putBoolean(ServiceCallbackController.decodeString(""), this.bType);
        outState.putString(RootingResult.decodeString(""), this.sInvoke);
    }

    /**
     * Description : Dynamic string resource
     *
     * @param appName
     */
    private void loadDialogStrings(String appName) {
        // dialog text strings 저장
        // Dynamic string resource load

        try {
            // getIdentifier returns 0 for an unknown name, and getString(0) throws. The catch
            // leaves an empty string, which the checks below replace with a fallback.
            sTitle = getString(getResources().getIdentifier(
                    ServiceCallbackController.decodeString(""), RootingResult.decodeString(""),
                    getPackageName()));
        } catch (Exception e) {
            sTitle = "";
        }

        try {
            sMessage = getString(
                    getResources()
                            .getIdentifier(
                                    ServiceCallbackController.decodeString(""),
                                    RootingResult.decodeString(""),
                                    getPackageName()));
        } catch (Exception e) {
            sMessage = "";
        }

        try {
            sAlertYes = getString(
                    getResources()
                            .getIdentifier(
                                    ServiceCallbackController.decodeString(""),
                                    RootingResult.decodeString(""),
                                    getPackageName()));
        } catch (Exception e) {
            sAlertYes = "";
        }

        try {
            sAlertNo = getString(
                    getResources()
                            .getIdentifier(
                                    ServiceCallbackController.decodeString(""),
                                    RootingResult.decodeString(""),
                                    getPackageName()));
        } catch (Exception e) {
            sAlertNo = "";
        }

        if (sTitle == null || sTitle.trim().equals("")) {
            sTitle = ServiceCallbackController.decodeString("");
        }
        if (sMessage == null || sMessage.trim().equals("")) {
            sMessage = RootingResult.decodeString("");
        }
        if (sAlertYes == null || sAlertYes.trim().equals("")) {
            sAlertYes = ServiceCallbackController.decodeString("");
        }
        if (sAlertNo == null || sAlertNo.trim().equals("")) {
            sAlertNo = RootingResult.decodeString("");
        }

        // The placeholder token in the message is replaced with the app's label, so each dialog
        // names the app it is about.
        sMessage = sMessage.replace(ServiceCallbackController.decodeString(""),
                appName);
    }

    /**
     * Description : 사용자의 기기에 설치된 악성 앱을 눈에 보이는 다이얼로그 창을 통한 사용자의 직접적인 제거를 유도한다.
     * 사용자가 다이얼로그에서 제거를 선택하는 경우 해당 앱의 정보를 조회하여 시스템에 제거요청을 한다.
     */
    private void showUninstallDialog(final String sPackageName) {
        PackageItemInfo appInfo = null;

        try {
            // A package that is already uninstalled is skipped by moving straight on to the next
            // one.
            appInfo = getPackageManager().getApplicationInfo(sPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            removeNextPackage();
            return;
        }

        if (appInfo != null) {
            String appName = (String) appInfo.loadLabel(getPackageManager());

            loadDialogStrings(appName);

            // No dialog is built once the activity is finishing, since it would have no live
            // window to attach to.
            if (!isFinishing()) {
                AlertDialog.Builder alert = new AlertDialog.Builder(DialogUnInstall.this);
                alert.setTitle(sTitle);
                alert.setMessage(sMessage);

                alert.setPositiveButton(sAlertYes,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PackageItemInfo appInfo = null;
                                try {
                                    // The package is looked up again at click time because it may
                                    // have been removed while the dialog was showing.
                                    appInfo = getPackageManager().getApplicationInfo(sPackageName, 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    removeNextPackage();
                                    return;
                                }

                                if (appInfo != null) {
                                    String appName = (String) appInfo.loadLabel(getPackageManager());

                                    Intent intent = new Intent(RootingResult.decodeString(""));
                                    intent.setData(Uri.fromParts(StringDecoder.decode(""),
                                            sPackageName, null));
                                    // Request code 1 routes the return through onActivityResult,
                                    // which advances to the next package.
                                    startActivityForResult(intent, 1);
                                } else {
                                    removeNextPackage();
                                }
                            }
                        });

                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        DXLog.LOGD(TAG, ServiceCallbackController.decodeString(""));
                    }
                });

                alert.setNegativeButton(sAlertNo,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                removeNextPackage();
                            }
                        });

                // Back and outside touches cannot dismiss the dialog, so only the two buttons move
                // the flow forward.
                alert.setCancelable(false);
                popupDlg = alert.create();
                popupDlg.show();
            }
        } else {
            removeNextPackage();
        }
    }

    /**
     * Description : 상태에 따른 Activity Finish
     */
    private void finishActivity() {
        DXLog.LOGD(TAG, RootingResult.decodeString(""));
        // Passing 0 for both animations suppresses the transition, so the transparent activity
        // closes without a visible animation.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onDestroy() {
        DXLog.LOGD(TAG, RootingResult.decodeString(""));
        // Dismissing here keeps a still-attached dialog from outliving its activity's window.
        if(popupDlg != null) popupDlg.dismiss();
        if(ServiceCallbackController.getServiceCallback() != null) {
            // Passing the flag tells the callback whether store 1 or store 3 was being handled.
            ServiceCallbackController.getServiceCallback().onUninstallDialogDestroyed(bType);
        }

        super.onDestroy();
    }

    public Dialog getDialog() {
        // Returns null until the first dialog has been created; afterwards it holds the most
        // recently shown one.
        return this.popupDlg;
    }
}
