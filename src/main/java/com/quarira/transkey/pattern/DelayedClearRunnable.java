/*
 * Clears the manager's pattern view when run, unless the manager reports that a new pattern has
 * started.
 */
package com.quarira.transkey.pattern;

class DelayedClearRunnable implements Runnable {
    final TransKeyPatternManager manager;

    @Override
    public void run() {
        if (!manager.patternInProgress)
            manager.patternView.clearPattern();
    }

    DelayedClearRunnable(TransKeyPatternManager manager) {
        this.manager = manager;
    }
}
