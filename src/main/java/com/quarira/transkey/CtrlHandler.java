/*
 * Ignores the message content: every message runs two TransKeyCtrl steps, in order, on the
 * controller's handlerTarget, the second also passing handlerExtra.
 */
package com.quarira.transkey;

import android.os.Handler;
import android.os.Message;

class CtrlHandler extends Handler {
	
	final TransKeyCtrl ctrl;
	
	@Override
	public void handleMessage(Message message) {
		
		super.handleMessage(message);
		TransKeyCtrl.access$32400(ctrl, ctrl.handlerTarget);
		TransKeyCtrl.access$30800(ctrl, ctrl.handlerTarget, ctrl.handlerExtra);
	}
	
	CtrlHandler(TransKeyCtrl transKeyCtrl) {
		
		ctrl = transKeyCtrl;
	}
}
