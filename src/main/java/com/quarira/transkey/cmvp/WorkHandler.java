package com.quarira.transkey.cmvp;

import android.os.Handler;
import android.os.Message;

// handle message events
class WorkHandler extends Handler {
	
	final ProgressTask task;
	
	@Override
	public void handleMessage(Message msg) {
		
	  // deliver the event to the task
	  super.handleMessage(msg);
	  task.doHandleMsg(msg);
	}
	
	WorkHandler(ProgressTask task) {
		this.task = task;
	}
}
