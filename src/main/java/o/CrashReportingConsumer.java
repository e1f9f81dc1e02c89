/*
 * Consumer that ignores each value it receives and only calls CrashReporter.reportException.
 */
package o;

import common.CrashReporter;

public final class CrashReportingConsumer implements java.util.function.Consumer {
    @Override
    public final void accept(Object obj) {
        CrashReporter.reportException();
    }
}
