package com.quarira.transkey.cmvp;

// updates the GUI of the task
class GuiRunnable implements Runnable {
	
	final ProgressTask task;
	
	@Override
	public void run() {
		
		task.updateGUI();
		// dismiss the dialog only if the task asks for it
		if (task.dismissOnFinish) {
		  task.dialog.dismiss();
		}
	}
	
	GuiRunnable(ProgressTask task) {
		this.task = task;
	}
}
