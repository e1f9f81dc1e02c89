package com.quarira.transkey.cmvp;

// runs the task's work
class WorkRunnable implements Runnable {
	
	final ProgressTask task;
	
	@Override
	public void run() {
	  
	  task.doWork();
	  // then post the finish callback on the task's handler
	  task.handler.post(task.finished);
	}
	
	WorkRunnable(ProgressTask task) {
		this.task = task;
	}
}
