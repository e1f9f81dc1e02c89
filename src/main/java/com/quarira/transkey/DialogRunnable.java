/*
 * Runnable that calls addKeyImages on the TransKeyDialog given to its constructor each time it
 * runs.
 */
package com.quarira.transkey;

class DialogRunnable implements Runnable {
	
	final TransKeyDialog dialog;
	
	@Override
	public void run() {
		
		dialog.addKeyImages();
	}
	
	DialogRunnable(TransKeyDialog transKeyDialog) {
		
		dialog = transKeyDialog;
	}
}
