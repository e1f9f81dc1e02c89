/*
 * A ProgressTask whose work step clears the finished flag and sends message 0 through the
 * inherited handler. doHandleMsg reads only the message code, and updateGUI does nothing, so
 * GuiRunnable runs without changing any views.
 */
package com.quarira.transkey.cmvp;

import android.content.Context;
import android.os.Message;

import o.r8lambdaxlDdAHSh7_bGizzb6cGutCW0_gQ;

public class CMVPWork extends ProgressTask {
	
	 r8lambdaxlDdAHSh7_bGizzb6cGutCW0_gQ callback = null;
	 public Boolean finished = false;
	 
	 @Override
	 public void doWork() {
	     // Reset on every run, so a task that is started again begins with finished false.
	     finished=false;
	     handler.sendEmptyMessage(0);
	 }
	 
	 public void setWork(r8lambdaxlDdAHSh7_bGizzb6cGutCW0_gQ work) {
	     callback = work;
	 }
	 
	 public CMVPWork(Context context, r8lambdaxlDdAHSh7_bGizzb6cGutCW0_gQ work) {
	     super(context);
	 
	     callback = work;
	 }
	 
	 public CMVPWork(Context context) {
	     super(context);
	 }
		 
	 @Override
	 public void StartWork(boolean cancellable) {
	     super.StartWork(cancellable);
	 }
	 
	 @Override
	 public void doHandleMsg(Message msg) {
	     int what = msg.what;
	 }
	 // no GUI updates
	 @Override
	 public void updateGUI() {}
}
