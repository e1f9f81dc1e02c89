package com.quarira.transkey.cmvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;

/**
 * Runs doWork on a worker thread while a progress dialog shows; the work's messages go to
 * doHandleMsg on the main thread, and updateGUI runs there once the work is done.
 */
public abstract class ProgressTask {

	protected final Context context;
	final WorkHandler handler;
	final Runnable finished;
	ProgressDialog dialog;
	boolean dismissOnFinish = true;

	public ProgressTask(Context context) {
		this.context = context;
		this.handler = new WorkHandler(this);
		this.finished = new GuiRunnable(this);
	}

	public abstract void doWork();

	public abstract void doHandleMsg(Message msg);

	public abstract void updateGUI();

	public void StartWork(boolean cancellable) {
		dialog = new ProgressDialog(context);
		dialog.setCancelable(cancellable);
		dialog.show();
		new Thread(new WorkRunnable(this)).start();
	}
}
