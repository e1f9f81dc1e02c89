package com.selvetra.ks;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A connection to the certificate (CRL) server: tokens are sent as one type byte, a 4-byte
 * big-endian length and the data, and read back in the same form.
 */
public class KSNet {
    private static final int TIMEOUT_MILLIS = 10_000;

    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;

    public KSNet(String ip, int port) throws KSNetException {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, port), TIMEOUT_MILLIS);
            socket.setSoTimeout(TIMEOUT_MILLIS);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        } catch (IOException e) {
            throw new KSNetException("can't connect to " + ip + ":" + port);
        }
    }

    public void writeToken(byte[] data, byte type) throws IOException {
        out.writeByte(type);
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    /** The data of the next token, or null when the server closed the connection. */
    public byte[] readToken() throws IOException {
        int type = in.read();
        if (type < 0) return null;
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return data;
    }

    /** Sends the bytes as they are, for protocols that frame their own packets. */
    public void write(byte[] data) throws IOException {
        out.write(data);
        out.flush();
    }

    /** Reads what has arrived into the buffer; the count read, or -1 at the end of the stream. */
    public int read(byte[] buffer) throws IOException {
        return in.read(buffer);
    }

    /** Fills the buffer completely, waiting for the rest of a packet. */
    public void readFully(byte[] buffer) throws IOException {
        in.readFully(buffer);
    }

    /** Closes the connection; a socket that fails to close is reported as a network error. */
    public void close() throws KSNetException {
        try {
            socket.close();
        } catch (IOException e) {
            throw new KSNetException("can't close the connection: " + e.getMessage());
        }
    }
}
