/*
 * Adapts ErrorHandler to a Consumer: each accepted item is cast to Exception, and then an error
 * report is triggered for the owner.
 */
package o;

public final class ErrorReportConsumer implements java.util.function.Consumer {
    public final ErrorHandler owner;

    public ErrorReportConsumer(ErrorHandler errorHandler) {
        this.owner = errorHandler;
    }

    @Override
    public final void accept(Object obj) {
        ErrorHandler errorHandler = this.owner;
        Exception exception = (Exception) obj;
        ErrorHandler.reportError(errorHandler);
    }
}
