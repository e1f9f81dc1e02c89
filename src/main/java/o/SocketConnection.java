/*
 * Owns one TCP socket to a fixed host and port and tracks its FWNetState. connect() opens the
 * socket with 10-second connect and read timeouts, then builds a SocketReceiver and SocketSender
 * around this object. It runs the receiver on its own thread and reports success or failure to the
 * listener. close() marks the state as disconnected and shuts both streams and the socket.
 * disconnect() also sets stopped, which keeps disconnectIfNeeded() from notifying.
 */
package o;

import com.torlavia.stockplus.trade.fcl.socket.FWNetState;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public abstract class SocketConnection implements SocketReceiver.Listener, SocketSender.Listener {

	private String host;
	private int port;
    private SocketReceiver receiver;
	public SocketSender sender;
	Socket socket;
	private Thread receiverThread;
	private FWNetState state;
    public boolean stopped = false;
    /**
     * Static, so every connection shares it; it numbers receiver thread names and grows only on
     * successful connects.
     */
    static int connectionCount = 0;
    public ConnectionStateListener listener;
    /**
     * Prefix for the receiver thread's name: with name "Quote" and count 2, the thread is
     * "Quote:Receiver:2".
     */
    public String name = "";

    public SocketConnection(String host, int port) {
        this.host = host;
        this.port = port;
        // The socket is created once here, and connect() reuses it rather than making a new one.
        socket = new Socket();
    }

    /**
     * Returns early when already disconnected, so repeated calls close and notify at most once;
     * the listener is called without a null check and receives NS_DISCONNECT, which close() has
     * just set.
     */
    final void disconnectIfNeeded() {
        if (state == FWNetState.NS_DISCONNECT)
            return;

        close();
        if (!stopped) {
            listener.onStateChanged(state);
        }
    }
    
	/**
	 * Blocks until the socket connects or fails, then returns the resulting state as well as
	 * reporting it.
	 */
	public final FWNetState connect() {
        try {
            stopped = false;
            socket.connect(new InetSocketAddress(host, port), 10000);
            socket.setKeepAlive(true);
            socket.setTcpNoDelay(true);
            // A read that waits longer than 10000 ms throws SocketTimeoutException instead of
            // blocking forever.
            socket.setSoTimeout(10000);
            receiver = new SocketReceiver(this, this);
            sender = new SocketSender(this, this);
        } catch (Exception e) {
            e.printStackTrace();
            // The listener hears NS_CONNECT_FAIL before the state field is updated, so a callback
            // still sees the old value.
            if (listener != null) listener.onStateChanged(FWNetState.NS_CONNECT_FAIL);
            state = FWNetState.NS_CONNECT_FAIL;
			return state;
		} catch (AssertionError e) {
            e.printStackTrace();
            if (listener != null) listener.onStateChanged(FWNetState.NS_CONNECT_FAIL);
            state = FWNetState.NS_CONNECT_FAIL;
			return state;
		}

        if (receiver == null) {
            if (listener != null) listener.onStateChanged(FWNetState.NS_CONNECT_FAIL);
            state = FWNetState.NS_CONNECT_FAIL;
        } else {
            state = FWNetState.NS_CONNECT;
            receiverThread = new Thread(receiver);
            receiverThread.setName(name + ":Receiver:" + connectionCount);
            receiver.name = name + ":Receiver:" + connectionCount;
            receiverThread.setPriority(Thread.NORM_PRIORITY);
            // The thread starts before the listener hears NS_CONNECT, and the counter grows
            // afterwards, so the next connection gets the next number.
            receiverThread.start();
            if (listener != null)
                listener.onStateChanged(FWNetState.NS_CONNECT);
            connectionCount++;
        }

        return state;
    }

	public final FWNetState getState() {

        // Only a live-looking state is rechecked; fail, disconnect and none are returned as
        // stored.
        if (state != FWNetState.NS_CONNECT_FAIL && state != FWNetState.NS_DISCONNECT
                && state != FWNetState.NS_NONE) {
            if (this.socket != null) {
                // isConnected() stays true after a socket closes, so this catches only a socket
                // that never connected; close() sets the state itself.
                if (!this.socket.isConnected()) {
                    state = FWNetState.NS_DISCONNECT;
                }
            } else
                state = FWNetState.NS_NONE;
		}

		return state;
	}

	public final void close() {

        try {
            // Set first, so the state reads as disconnected even if a later close throws.
            state = FWNetState.NS_DISCONNECT;

            if (receiver != null) {
                // A failed stream close is ignored so that the remaining streams and the socket
                // still get closed.
                receiver.stopped = true;
                InputStream inputStream = receiver.inputStream;
                if (inputStream != null)
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        // ignored
                    }
            }

            if (sender != null) {
                sender.stopped = true;
                OutputStream outputStream = sender.outputStream;
                if (outputStream != null)
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        // ignored
                    }

            }


            if (socket != null)
                socket.close();

            receiverThread = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public final void disconnect() {
        // Set before close(), so a disconnectIfNeeded() call arriving during shutdown stays
        // silent.
        stopped = true;//명시적인 disconnect 요청일 때만 true, connect()에서 false로
		close();
        // Unlike disconnectIfNeeded(), this notifies even when the state was already
        // NS_DISCONNECT.
        if (listener != null)
            listener.onStateChanged(FWNetState.NS_DISCONNECT);
	}


}
