/*
 * Runnable that, when run, makes the bound TransKeyView replace its last character with an
 * asterisk.
 */
package com.quarira.transkey;

class AsteriskReplaceTask implements Runnable
{
    final TransKeyView transKeyView;
    AsteriskReplaceTask(final TransKeyView transKeyView) {
        this.transKeyView = transKeyView;
    }

    @Override
    public void run() {
        this.transKeyView.ReplaceLastCharToAsterisk();
    }
}
