/*
 * Walks the user through a list of flagged paths one confirmation dialog at a time. Each path is
 * either deleted as a plain file or handed to the system uninstaller when it names an installed
 * package, and the shared malware store is kept in step. onCreate builds the path list and an
 * iterator over it, then calls processNextPath. Each dialog button, and the uninstaller's return
 * in onActivityResult, calls processNextPath again, so the sequence advances only through user
 * actions. bType picks which store (2 or 4) is read and edited throughout. When the iterator runs
 * out, the stale store entries are pruned, the shared ServiceCallback is notified and the activity
 * finishes.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.provide.Const;

public class DialogRemoveFile extends Activity {
    private final String TAG = "";
    
    private Dialog popupDlg;
    
    /**
     * A snapshot of paths copied out of the store or the intent, so removing store entries during
     * the session does not disturb iteration over this list.
     */
    private List<String> removeFilePaths = null;
    private Iterator<String> iteratorRemoveFilePaths = null;
    private String sTitle = null;
    private String sMessage = null;
    private String sAlertYes = null;
	private String sAlertNo = null;
	
	/**
	 * Counts the paths already taken from the iterator; at start-up it is also the position the
	 * iterator resumes from.
	 */
	private int index = 0;
	/**
	 * True selects store 2 and false selects store 4; the value is also passed to
	 * onRemoveCompleted. A fresh start defaults it to true when the intent carries no extra.
	 */
	private boolean bType = true;
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		/* Save index position */
		outState.putBoolean(RootingResult.decodeResultString(""), bType);
		// Stores index minus one because index was already advanced past the path whose dialog is
		// on screen. With [a, b, c] and b showing, index is 2 and 1 is saved, the position of b.
		outState.putInt(Const.decodeConstString(""), (index - 1));
		// The copy is needed because the field is typed as List while the bundle only accepts an
		// ArrayList.
		outState.putStringArrayList(RootingResult.decodeResultString(""), new ArrayList<String>(removeFilePaths));
	}
	
	private void processNextPath() {
		/* Check last position */
		while (removeFilePaths != null && iteratorRemoveFilePaths.hasNext()) {
			String removeFilePath = iteratorRemoveFilePaths.next();
			index++;
			
			if (!removeFilePath.startsWith(Const.decodeConstString(""))) {
				/* Process next path, to remove file */
				showRemoveFileDialog(removeFilePath);
				// Returning leaves the loop paused; the dialog's buttons resume it later.
				return;
			}
			
			// An archive that cannot be parsed yields null and is skipped.
			PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(removeFilePath, 0);
			/* Error, get PackageInfo */
			if (packageInfo == null) {
				continue;
			}
			
			// getPackageInfo throws NameNotFoundException when the package is not installed, and
			// that exception is the signal to skip the path.
			try {
				/* Check if app is Installed */
				getPackageManager().getPackageInfo(packageInfo.packageName, 0);
				/* Process next path, to uninstall app */
				showUninstallDialog(packageInfo.packageName);
				return;
			} catch (PackageManager.NameNotFoundException e) {
				continue;
			}
		}
		
		/* Sync app list */
		List<String> removePackage = new ArrayList<String>();
		List<String> removeStore = new ArrayList<String>();
		if(bType){
			for (Map.Entry<String, ScanResult> entry : GlobalValues.getMalwareStore(2).entrySet()) {
				ScanResult scanResult = entry.getValue();
				String filepath = entry.getKey();
				if(filepath.startsWith(RootingResult.decodeResultString(""))){
					
					removePackage.add(scanResult.getPackageName());
					removeStore.add(entry.getKey());					
				}
			}
			for(int i = 0 ; removeStore.size() > i ; i++){		
				String packageName = removePackage.get(i);
				try {
					getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
				} catch (PackageManager.NameNotFoundException e) {
					GlobalValues.getMalwareStore(2).remove(removeStore.get(i));
				}
			}
		}else{
			for (Map.Entry<String, ScanResult> entry : GlobalValues.getMalwareStore(4).entrySet()) {
				ScanResult scanResult = entry.getValue();
				String filepath = entry.getKey();
				if(filepath.startsWith(Const.decodeConstString(""))){
					removePackage.add(scanResult.getPackageName());
					removeStore.add(entry.getKey());
				}
			}
			for(int i = 0 ; removeStore.size() > i ; i++){		
				String packageName = removePackage.get(i);
				try {
					getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
				} catch (PackageManager.NameNotFoundException e) {
					GlobalValues.getMalwareStore(4).remove(removeStore.get(i));
				}
			}
		}

		/* Notify callback */
		if(ServiceCallbackController.getServiceCallback() != null) {
			ServiceCallbackController.getServiceCallback().onRemoveCompleted(this.bType);
		}

		
		closeDialog();
	}
	
	/* Process next path, to uninstall app */
	private void showUninstallDialog(final String sPackageName) {
		PackageItemInfo packageItemInfo = null;
		try {
			// If the package has disappeared since the loop checked it, the method moves straight
			// on to the next path.
			packageItemInfo = getPackageManager().getApplicationInfo(sPackageName, 0);
		} catch (PackageManager.NameNotFoundException e1) {
			processNextPath();
			return;
		}

		if (packageItemInfo != null) {
			/* Get App label */
			String labelName = (String)packageItemInfo.loadLabel(getPackageManager());
			
			/* Load dialog texts */
			loadDialogTexts(labelName);
			
			// When the activity is finishing, no dialog is shown and the sequence stops here.
			if (!isFinishing()) {
				AlertDialog.Builder ad = new AlertDialog.Builder(this);
				/* Title */
				ad.setTitle(sTitle);
				/* Description */
				ad.setMessage(sMessage);
				/* Delete button */
				ad.setPositiveButton(sAlertYes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The package is checked again at click time because it may have been
						// removed while the dialog was open; in that case the dialog is dismissed
						// and the path is skipped.
						try {
							PackageItemInfo packageItemInfo = null;
							packageItemInfo = getPackageManager().getApplicationInfo(sPackageName, 0);
							packageItemInfo.loadLabel(getPackageManager());
						} catch (PackageManager.NameNotFoundException e) {
							dialog.dismiss();
							
							/* Process next path */
							processNextPath();
							return;
						} catch (Exception e1) {
							dialog.dismiss();
							
							/* Process next path */
							processNextPath();
						}
						
						// Request code 1 is what onActivityResult matches to resume the sequence
						// once the uninstaller returns.
						Intent intent = new Intent(ServiceCallbackController.decodeCallbackString(""));
						intent.setData(Uri.fromParts(Const.decodeConstString(""), sPackageName, null));
	
						/* Start Uninstall */
						startActivityForResult(intent, 1);
					}
				});
				/* Cancel button */
				ad.setNegativeButton(sAlertNo, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						
						/* Process next path */
						processNextPath();
					}
				});
				// The dialog is not cancelable so that back cannot dismiss it without a choice;
				// otherwise no button handler would run and the sequence would stall.
				ad.setCancelable(false);
				
				popupDlg = ad.create();
				
				popupDlg.show();
			}	
		} else {
			/* Process next Path */
			processNextPath();
		}
	}
	
	private void showRemoveFileDialog(final String sRemoveFilePath) {
		loadDialogTextsFallback(sRemoveFilePath);
		
		if (!isFinishing()) {
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			/* Title */
			ad.setTitle(sTitle);
			/* Description */
			ad.setMessage(sMessage);
			/* Delete button */
			ad.setPositiveButton(sAlertYes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The store entry, keyed by the original path, is removed only when deletion
					// succeeds. A failed delete is retried through the canonical path, which
					// resolves symbolic links and relative parts. The sequence advances either
					// way, so a file that cannot be deleted keeps its store entry.
					File f = new File(sRemoveFilePath);
					if (f.delete()) {
						if(bType){
							GlobalValues.getMalwareStore(2).remove(sRemoveFilePath);
						}else{
							GlobalValues.getMalwareStore(4).remove(sRemoveFilePath);
						}
					} else {
						try {
							if(f.getCanonicalFile().delete()) {
								if(bType){
									GlobalValues.getMalwareStore(2).remove(sRemoveFilePath);
								}else{
									GlobalValues.getMalwareStore(4).remove(sRemoveFilePath);
								}
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					
					/* Process next path */
					processNextPath();
				}
			});
			/* Cancel button */
			ad.setNegativeButton(sAlertNo, new DialogInterface.OnClickListener() {
				// Declining keeps the file and its store entry.
				@Override
				public void onClick(DialogInterface dialog, int which) {
					/* Process next path */
					processNextPath();
				}
			});
			ad.setCancelable(false);
			
			popupDlg = ad.create();
			
			popupDlg.show();
		}
	}
	
    public DialogRemoveFile() {
    	
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        /* Request no Title bar */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /* Set transparent background drawable */
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        /* Disable background dimming */
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        
        /* Get layout params */
        LinearLayout linearLayout =  new LinearLayout(DialogRemoveFile.this);
        // A full-screen empty layout over a transparent, undimmed window means only the dialogs
        // are visible above the previous screen.
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        int iWidth = metrics.widthPixels;
        int iHeight = metrics.heightPixels;
        addContentView(linearLayout, new LinearLayout.LayoutParams(iWidth, iHeight));
        
        /* Initiate removeFilePaths */
        removeFilePaths = new ArrayList<String>();
        
		/* Set default variables */
        if (savedInstanceState != null) {
        	// A restored instance resumes from its saved list and index. A fresh start uses the
        	// intent action as a single path when one is present, and otherwise takes every key of
        	// the chosen store.
        	bType = savedInstanceState.getBoolean(Const.decodeConstString(""));
			index = savedInstanceState.getInt(RootingResult.decodeResultString(""));
			removeFilePaths = savedInstanceState.getStringArrayList(Const.decodeConstString(""));
		} else {
			bType = getIntent().getBooleanExtra(RootingResult.decodeResultString(""), true);
			index = 0;
			
			/* Single path passed as the intent action */
			if (getIntent().getAction() != null) {
				DXLog.LOGD(TAG, Const.decodeConstString("") + getIntent().getAction());
				DXLog.LOGD(TAG, RootingResult.decodeResultString("") + bType);
				
				/* Copy map value */
				removeFilePaths.add(getIntent().getAction());
			} else {
				/* Copy map */
				if(bType){
					for (String scanKey : GlobalValues.getMalwareStore(2).keySet()) {
						removeFilePaths.add(scanKey);
					}
				}else{
					for (String scanKey : GlobalValues.getMalwareStore(4).keySet()) {
						removeFilePaths.add(scanKey);
					}
				}
			}
		}
        
        // listIterator(index) makes the first next() return the element at index; for example,
        // index 1 resumes at the second path.
        iteratorRemoveFilePaths = removeFilePaths.listIterator(index);
        
        if (removeFilePaths == null || removeFilePaths.isEmpty()) {
        	/* In case empty removeFilePaths, close dialog */
        	closeDialog();
        } else {
        	/* Process next path */
        	processNextPath();
		}
    }
	
    /*
     * Load texts from string resources
     */
    private void loadDialogTexts(String sAppName) {
    	// getIdentifier returns 0 for a missing name, and getString then throws, so each lookup
    	// falls back to an empty string. Blank values are then replaced by built-in defaults
    	// below.
    	try {
    		sTitle = getString(getResources().getIdentifier(RootingResult.decodeResultString(""), Const.decodeConstString(""), getPackageName()));
    	}catch (Exception e) {
			sTitle = "";
		}
    	
    	try {
			sMessage = getString(getResources().getIdentifier(RootingResult.decodeResultString(""), Const.decodeConstString(""), getPackageName()));
		}catch (Exception e) {
			sMessage = "";
		}
    	
    	try{
    		sAlertYes = getString(getResources().getIdentifier(RootingResult.decodeResultString(""), Const.decodeConstString(""), getPackageName()));
    	}catch(Exception e){
    		sAlertYes = "";
    	}
    	
    	try {
			sAlertNo = getString(getResources().getIdentifier(RootingResult.decodeResultString(""), Const.decodeConstString(""), getPackageName()));
		} catch	(Exception e) {
			sAlertNo = "";
		}
    	
    	if (sTitle == null|| sTitle.trim().equals("")) {
    		sTitle = RootingResult.decodeResultString("");
		}
    	
    	if (sMessage == null || sMessage.trim().equals("")) {
			sMessage = Const.decodeConstString("");
		}
    	
    	if (sAlertYes == null || sAlertYes.trim().equals("")) {
			sAlertYes = RootingResult.decodeResultString("");
		}
		
		if (sAlertNo == null || sAlertNo.trim().equals("")) {
			sAlertNo = Const.decodeConstString("");
		}
		
		// The placeholder in the message is replaced by the app label, so the dialog names the app
		// being uninstalled.
		sMessage = sMessage.replace(RootingResult.decodeResultString(""), sAppName);
		
    }
    
    /**
     * Follows the same lookup-then-default scheme as loadDialogTexts, using other resource names,
     * and fills the placeholder with the file path.
     */
    private void loadDialogTextsFallback(String sFilePath) {
    	try {
    		sTitle = getString(getResources().getIdentifier(Const.decodeConstString(""), RootingResult.decodeResultString(""), getPackageName()));
    	} catch (Exception e) {
			sTitle = "";
		}
    	
    	try {
			sMessage = getString(getResources().getIdentifier(Const.decodeConstString(""), RootingResult.decodeResultString(""), getPackageName()));
		} catch	(Exception e) {
			sMessage = "";
		}
    	
    	try	
    	{
    		sAlertYes = getString(getResources().getIdentifier(Const.decodeConstString(""), RootingResult.decodeResultString(""), getPackageName()));
    	} catch (Exception e) {
    		sAlertYes = "";
    	}
    	
    	try {
			sAlertNo = getString(getResources().getIdentifier(Const.decodeConstString(""), RootingResult.decodeResultString(""), getPackageName()));
		} catch	(Exception e) {
			sAlertNo = "";
		}
    	
    	if (sTitle == null|| sTitle.trim().equals("")) {
    		sTitle = Const.decodeConstString("");
		}
    	
    	if (sMessage == null || sMessage.trim().equals("")) {
			sMessage = RootingResult.decodeResultString("");
		}
    	
    	if (sAlertYes == null || sAlertYes.trim().equals("")) {
			sAlertYes = Const.decodeConstString("");
		}
		
		if (sAlertNo == null || sAlertNo.trim().equals("")) {
			sAlertNo = RootingResult.decodeResultString("");
		}
		
		sMessage = sMessage.replace(Const.decodeConstString(""), sFilePath);
    }
    
	private void closeDialog() {	
		finish();
		// Passing 0, 0 suppresses the closing animation, in keeping with the transparent window.
		overridePendingTransition(0, 0);
	}

    @Override
    public void onDestroy() {	
    	super.onDestroy();
    }
    
    /**
     * Returns the most recently created dialog, or null before the first one is shown.
     */
    public Dialog getDialog() {
    	return popupDlg;
    }
    
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		DXLog.LOGD(Const.decodeConstString(""), RootingResult.decodeResultString("") + resultCode + Const.decodeConstString("") + requestCode);
		
		// Only the uninstall request resumes the sequence. resultCode is not checked; the store
		// sync at the end settles whether the app is actually gone.
		if (requestCode == 1) {
			processNextPath();
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
}
