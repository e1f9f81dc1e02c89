/*
 * Turns one kind of package broadcast into a request for the service callback. The action must
 * equal a fixed string. The bundle holds the integer 64, the intent's data string and a fixed
 * value, and it is dropped if no callback is registered.
 */
package net.melvivio.droidx3.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class PackageInstallReceiver extends BroadcastReceiver {

	private final String tag = "";
	@Override
	public void onReceive(Context context, Intent intent) {
		
		if (intent.getAction().equals(DroidXState.decode(""))) {
			
			DXLog.LOGD(tag, DroidXState.decode("") + intent.getDataString());

			Bundle data = new Bundle();
			data.putInt(DroidXState.decode(""), 64);
			data.putString(DroidXState.decode(""), intent.getDataString());
			// Both the keys and the values here are fixed strings; only the data string comes from
			// the broadcast.
			data.putString(DroidXState.decode(""), DroidXState.decode(""));

			if(ServiceCallbackController.getServiceCallback() != null)
				ServiceCallbackController.getServiceCallback().requestAction(data);
		}
	}

}
