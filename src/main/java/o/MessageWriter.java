/*
 * Writes messages to a connection's output stream and reports each successful write to an optional
 * listener. send serializes the message's payload and writes it in one call; a timeout marks only
 * that message as failed with FWNetError.NE_SENDFAIL, while any other error calls the connection's
 * unshareCollision and sets disconnected.
 */
package o;

import com.torlavia.stockplus.trade.fcl.socket.FWNetError;

import java.io.DataOutputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public final class MessageWriter {
    DataOutputStream outputStream;
    boolean disconnected = false;
    private setShadowPaddingEnabled connection;
    private ArrayList<LazyGridItemProviderKt<?>> messages;
    private SendListener sendListener = null;
    private boolean stopped = false;

    public interface SendListener {
        void onSent(LazyGridItemProviderKt<?> message);
    }

    /**
     * Opens the output stream from connection.unshareCollision here, so a failure propagates out
     * of the constructor.
     */
    public MessageWriter(setShadowPaddingEnabled connection, SendListener sendListener) throws Exception {
        this.connection = connection;
        this.messages = new ArrayList<>();
        this.outputStream = new DataOutputStream(this.connection.unshareCollision.getOutputStream());
        this.sendListener = sendListener;
    }

    /**
     * Returns false for a null message or a failed write, and true only after the write succeeds
     * and the listener, if set, has run.
     */
    public final boolean send(LazyGridItemProviderKt<? extends addOnMapChangedCallback> message) {
        if (message == null) {
            return false;
        }
        MessagesResponse payload = message.isCompatVectorFromResourcesEnabled.isCompatVectorFromResourcesEnabled();
        try {
            this.outputStream.write(payload.findIgnoreUnknownProperties());
        } catch (SocketTimeoutException e) {
            message.isValidPerfMetric(FWNetError.NE_SENDFAIL);
            return false;
        } catch (Exception e2) {
            e2.printStackTrace();
            this.connection.unshareCollision();
            this.disconnected = true;
            return false;
        }
        if (this.sendListener != null) {
            this.sendListener.onSent(message);
        }
        return true;
    }
}
