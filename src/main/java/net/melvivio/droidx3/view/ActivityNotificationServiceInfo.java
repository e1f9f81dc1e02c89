/*
 * Shows a notification-info screen and, on each resume, either has the registered service callback
 * write the installed pattern version into its text view or, with no callback, cancels
 * notification -60876 and its alarm. onCreate builds the view: it finds the layout and its image
 * and text views by resource name rather than by generated ids. The static activity field is
 * overwritten with each newly created instance. The service callback held by
 * ServiceCallbackController decides which path runs, and it is checked again on every resume.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.receiver.LibraryParentCheckReceiver;

public class ActivityNotificationServiceInfo extends Activity {
    //**********************************************************************************************
    // Field
    //**********************************************************************************************
    private static Activity activity =null;
    private ImageView imageView = null;
    private TextView textView = null;
    private ImageButton imageButton = null;

    //**********************************************************************************************
    // Override
    //**********************************************************************************************
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  // hide TitleBar
        setContentView(this.getResources().getIdentifier(Constants.DX_NOTIFICATION_LAYOUT_ID, DroidXLibraryManager.decodeString(""), getPackageName()));
        activity = this;
        // Fields start null for every new instance, so each lookup runs once per creation.
        if(imageView == null) {
            imageView = (ImageView)findViewById(this.getResources().getIdentifier(DroidXLibraryManager.decodeString(""), DroidXLibraryManager.decodeString(""), getPackageName()));
        }
        if(textView == null){
            textView = (TextView)findViewById(this.getResources().getIdentifier(Constants.DX_NOTIFICATION_VIEW_ID, DroidXLibraryManager.decodeString(""), getPackageName()));
        }
        imageView.setImageResource(this.getResources().getIdentifier(DroidXLibraryManager.decodeString(""), DroidXLibraryManager.decodeString(""), getPackageName()));
        if(ServiceCallbackController.getServiceCallback() != null) {
            ServiceCallbackController.getServiceCallback();
        } else {
            // With no callback there is nothing to refresh, so the notification with id -60876 is
            // cancelled along with the alarm whose PendingIntent uses the same number as its
            // request code.
            NotificationManager manager = (NotificationManager)getApplicationContext().getSystemService(DroidXLibraryManager.decodeString(""));
            if(manager != null) {
                manager.cancel(-60876);
                cancelNotificationAlarm();
            }
        }
    } // end of method - onCreate

    /**
     * Description :     일정시간마다 LibraryParentCheckReceiver를 호출하는 알람을 해제한다
     *
     */
    private void cancelNotificationAlarm() {
        // The component and the action must match the intent used when the alarm was scheduled, or
        // the lookup below finds nothing to cancel.
        Intent intent = new Intent(this, LibraryParentCheckReceiver.class);
        intent.setAction(getApplicationContext().getPackageName());
        // FLAG_NO_CREATE makes getBroadcast return null when no matching PendingIntent exists, so
        // nothing is created just to be cancelled.
        PendingIntent sender = PendingIntent.getBroadcast(this, -60876, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if(sender != null) {
            AlarmManager am = (AlarmManager)getSystemService(DroidXLibraryManager.decodeString(""));
            if(sender != null && am != null) {
                am.cancel(sender);
                // Cancelling the PendingIntent itself as well as the alarm means a later
                // FLAG_NO_CREATE lookup returns null.
                sender.cancel();
            }
        }
    } // end of method - cancelNotificationAlarm()

    private void updateNotificationView() {
        String strVersion = GlobalValues.getInstalledPatternVersion();
        if(ServiceCallbackController.getServiceCallback() != null) {
            // The callback receives the text view and is responsible for putting the version
            // string into it.
            ServiceCallbackController.getServiceCallback().updateVersionView(strVersion, textView);
        } else {
            NotificationManager manager = (NotificationManager)getApplicationContext().getSystemService(DroidXLibraryManager.decodeString(""));
            if(manager != null) {
                manager.cancel(-60876);
                cancelNotificationAlarm();
                // The screen closes only inside the manager check; if no NotificationManager is
                // returned, the activity stays open.
                finish();
            }
        }
    } // end of method - updateNotificationView()

    @Override
    public void onBackPressed() {  // Back button이 눌리면, 그대로 exit
        super.onBackPressed();
        finish();
    } // end of method

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreate and every return to the foreground, so the version text is
        // refreshed each time the screen becomes visible.
        updateNotificationView();
    } // end of method
} // end of class
