package o;

import app.CallDispatcher;

import com.dalronia.cloud.KSCertificateExt;

import kotlin.jvm.functions.Function1;

/**
 * Consumer that passes each accepted exception to CallDispatcher.dispatch as one Object array,
 * together with the stored handler function and certificate. Two fixed int constants and the
 * current time cast to an int go with it.
 */
public final class ErrorHandlerConsumer implements java.util.function.Consumer<Exception> {


    public final Function1 handler;
    public final KSCertificateExt certificate;


    public ErrorHandlerConsumer(Function1 handler, KSCertificateExt ext) {
        this.handler = handler;
        certificate = ext;
    }


    @Override
    public final void accept(Exception error) {
        CallDispatcher.dispatch(
                new Object[]{handler, certificate, error},
                -431203697, 431203709, (int) System.currentTimeMillis());
    }
}
