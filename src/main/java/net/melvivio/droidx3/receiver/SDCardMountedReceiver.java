/*
 * Reacts to one storage broadcast by cutting a fixed prefix off the intent's data URI and passing
 * the rest to the service callback's onStorageMounted. Nothing is passed on when no callback is
 * registered.
 */
package net.melvivio.droidx3.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.provide.Const;

public class SDCardMountedReceiver extends BroadcastReceiver {

	private final String tag = "";
	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(DroidXState.decode(""))) {
			String deviceRoot = intent.getData().toString();
		    // Drops as many leading characters as the prefix is long, without checking that they
		    // match it; for example, a 7-character prefix on a 20-character URI leaves the last 13
		    // characters.
		    deviceRoot = deviceRoot.substring(Const.decode("").length());
			
			if (deviceRoot != null) {
				DXLog.LOGD(tag, DroidXState.decode("") + deviceRoot);

				Bundle data = new Bundle();
				data.putInt(Const.decode(""), 65);
				data.putString(DroidXState.decode(""), deviceRoot);
				data.putString(Const.decode(""), DroidXState.decode(""));

				if(ServiceCallbackController.getServiceCallback() != null)
					ServiceCallbackController.getServiceCallback().onStorageMounted(deviceRoot);
			}
		}
	}
}
