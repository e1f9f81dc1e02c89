/*
 * Sends one framed request over a TLS socket and decodes a length-prefixed JSON reply into a typed
 * response. send() queues the exchange on a shared single-thread executor, so exchanges run one at
 * a time. The worker connects if needed, writes requestBuffer, and then feeds 4 KB reads to
 * handleData until it reports a finished message or the stream ends. Results reach onResponse or
 * onError on the executor thread, so requestBuffer and the callbacks must be set before send().
 */
package com.seltavel.cloud;

import com.seltavel.cloud.converters.JsonMapper;
import com.seltavel.cloud.request.BaseResponse2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudRequest<ResponseT extends BaseResponse2> {
    /**
     * Created lazily by send() with one core thread and shared by every CloudRequest instance.
     */
    public static ScheduledThreadPoolExecutor executor;
    public static SocketFactory socketFactory;

    public Socket socket;

    public Class<ResponseT> responseClass;
    public ByteBuffer requestBuffer;
    public ByteBuffer responseBuffer;
    public Consumer<Exception> onError;
    public Consumer<ResponseT> onResponse;

    public CloudRequest<ResponseT> send() {
        if (executor == null) {
            synchronized (CloudRequest.class) {
                if (executor == null) {
                    executor = new ScheduledThreadPoolExecutor(1, new ThreadPoolExecutor.AbortPolicy());
                }
            }
        }
        executor.execute(() -> {
            try {
                // An existing socket is reused; it is set to null after an oversized response or
                // a failed exchange, which forces a reconnect next time.
                if (socket == null) {
                    socket = getSocketFactory().createSocket();
                    socket.connect(new InetSocketAddress(Config.getInstance().serverHost, Config.getInstance().serverPort),
                            Config.getInstance().serverConnectTimeout);
                    socket.setSoTimeout(Config.getInstance().serverSocketTimeout);
                }

                // Writes from array index 0 up to limit, so the request bytes must start at offset
                // 0 of the backing array; the buffer's position is ignored.
                socket.getOutputStream().write(requestBuffer.array(), 0, requestBuffer.limit());

                byte[] byteBuffer = new byte[4 * 1024];
                while (true) {
                    int readByteCount = socket.getInputStream().read(byteBuffer);
                    // A closed stream ends the loop without calling either callback.
                    if (readByteCount <= 0)
                        break;

                    if (handleData(byteBuffer, readByteCount))
                        break;
                }
            } catch (IOException | JSONException e) {
                // Only I/O and JSON failures land here: the socket is dropped so the next send
                // reconnects, partial response bytes are discarded, and onError receives the
                // cause.
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                    socket = null;
                }
                this.responseBuffer.clear();
                if (this.onError != null) {
                    this.onError.accept(e);
                }
            }
        });

        return this;
    }

    // A response message is a 4-byte length prefix followed by a UTF-8 JSON body.
    public final boolean handleData(byte[] data, int dataLength) throws IOException, JSONException {
        final int totalMessageLengthLength = 4;

        // Grows in whole 4096-byte steps until the chunk fits: with 1000 bytes free and a
        // 4096-byte chunk, the 3096-byte shortfall rounds up to one step, so capacity rises by
        // 4096, and flip plus put copy over the bytes already held.
        if (dataLength > this.responseBuffer.remaining()) {
            double size = Math.ceil((dataLength - this.responseBuffer.remaining()) / 4096.0);
            ByteBuffer expanded = ByteBuffer.allocate(this.responseBuffer.capacity() + (int) size * 4 * 1024);
            this.responseBuffer.flip();
            expanded.put(this.responseBuffer);
            this.responseBuffer = expanded;
        }
        this.responseBuffer.put(data, 0, dataLength);
        // The write position is saved so the buffer can go back to appending if the message turns
        // out to be incomplete.
        int originalPosition = this.responseBuffer.position();
        this.responseBuffer.flip();

        if (this.responseBuffer.limit() >= totalMessageLengthLength) {
            // The length is read big-endian and counts only the body, not the 4-byte prefix.
            final int messageLength = this.responseBuffer.getInt();

            // Only an exact match parses: with a prefix of 10 and 14 bytes buffered, 10 remain and
            // the body is decoded; with 12 bytes buffered, the method waits for more.
            if (this.responseBuffer.remaining() == messageLength) {
                // The body is taken straight from the backing array, just after the 4-byte prefix.
                JSONObject jsonMessage = new JSONObject(new String(this.responseBuffer.array(), totalMessageLengthLength, messageLength, StandardCharsets.UTF_8));
                this.responseBuffer.clear();
                ResponseT response = new JsonMapper().toObject(jsonMessage, this.responseClass);

                // A nonzero result code becomes a CloudAPIException carrying the message, the code
                // and the raw JSON; in both branches, returning true ends the read loop.
                if (response.getResultCode() == 0) {
                    if (this.onResponse != null) {
                        this.onResponse.accept(response);
                    }
                } else {
                    if (this.onError != null) {
                        this.onError.accept(new CloudAPIException(response.getResultMessage(), response.getResultCode(), jsonMessage));
                    }
                }

                return true;
            } else if (this.responseBuffer.remaining() > messageLength) {
                this.socket.close();
                this.socket = null;
                return true;
            }
        }
        // Incomplete message: the position goes back to the end of the held bytes so the next
        // chunk is appended after them.
        this.responseBuffer.flip();
        this.responseBuffer.limit(originalPosition);
        this.responseBuffer.position(originalPosition);

        return false;
    }

    /**
     * Uses the platform default SSLSocketFactory unless socketFactory was assigned before the
     * first call.
     */
    public static SocketFactory getSocketFactory() {
        if (CloudRequest.socketFactory == null) {
            synchronized (CloudRequest.class) {
                if (CloudRequest.socketFactory == null) {
                    CloudRequest.socketFactory = SSLSocketFactory.getDefault();
                }
            }
        }
        return CloudRequest.socketFactory;
    }

    /**
     * Starts with a 4096-byte response buffer, which handleData enlarges as replies need.
     */
    public CloudRequest(Class<ResponseT> responseClass) {
        this.responseClass = responseClass;
        this.responseBuffer = ByteBuffer.allocate(4096);
    }
}
