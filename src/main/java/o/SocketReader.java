/*
 * Runnable that reads a connection's socket stream and splits it into length-framed packets for a
 * Handler. The Handler gives the header size once at construction and the packet size from each
 * header, and receives each complete Packet. Bytes pile up in a 102400-byte buffer, and leftovers
 * are shifted to the front after each packet. End of stream, a bad packet size or another
 * non-timeout error disconnects the Connection and ends the loop.
 */
package o;

import com.torlavia.stockplus.trade.fcl.socket.FWNetError;

import java.io.IOException;

public final class SocketReader implements java.lang.Runnable {

    private Connection con;
    private java.net.Socket socket;
    private Handler handler;
    private byte[] buffer;
    private int bufferLength;
    private int packetSize;
    private int headerSize;
    private boolean paused;
    boolean stopped;
    java.io.DataInputStream input;
    private boolean closed;
    java.lang.String tag;

    /**
     * getPacketSize sees the whole buffer once more than headerSize bytes are held and returns the
     * packet's total length, header included.
     */
    public interface Handler {

        public abstract int getHeaderSize();

        public abstract int getPacketSize(byte[] bs);

        public abstract boolean handle(Packet packet);

    }

    @Override
    public void run()
    {
        bufferLength = 0;
        
        while (!stopped) {
            if (!paused) {
                try {
                    // Reads append after bytes already held, so a packet split across reads
                    // completes in place.
                    int recv_len = input.read(buffer, bufferLength, buffer.length - bufferLength);
                    
                    // Detect peer disconnection
                    if (recv_len < 0)
                        throw new IOException();
                    
                    bufferLength += recv_len;
                    
                    while (bufferLength > headerSize) {
                        // packetSize persists across reads, so each header is parsed once even
                        // when the body arrives later.
                        if (packetSize == 0) {
                            packetSize = handler.getPacketSize(buffer);
                            // A size of 0 or above the buffer length could never be framed, so the
                            // stream is dropped.
                            if (packetSize <= 0 || packetSize > buffer.length) {
                                packetSize = 0;
                                throw new IOException("Invalid packet size");
                            }
                        }
                        
                        if (bufferLength >= packetSize) {
                            Packet packet = new Packet(buffer, packetSize);
                            
                            // Handler failures are only printed; the packet is still consumed and
                            // reading goes on.
                            try {
                                handler.handle(packet);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            
                            bufferLength -= packetSize;
                            
                            // Example: 150 bytes held and a 100-byte packet leave 50, moved to
                            // index 0 to begin the next packet.
                            System.arraycopy(buffer, packetSize, buffer, 0, bufferLength);
                            
                            packetSize = 0;
                        } else {
                            break;
                        }
                    }
                } catch (java.net.SocketTimeoutException e) {
                    // A read timeout is not fatal; the outer loop reads again.
                    System.out.println("SocketTimeoutException");
                } catch (java.io.IOException e) {
                    System.out.println("IOException");
                    FWNetError ne = FWNetError.NE_DISCONNECT;
                    con.disconnect();
                    stopped = true;
                    e.printStackTrace();
                } catch (Exception e) {
                    System.out.println("Exception");
                    FWNetError ne = FWNetError.NE_DISCONNECT;
                    con.disconnect();
                    stopped = true;
                    e.printStackTrace();
                }
            }
        }
    }

    public SocketReader(Connection con, Handler handler) throws java.lang.Exception
    {
        super();
        this.packetSize = 0;
        this.tag = "";
        this.paused = false;
        this.stopped = false;
        this.closed = false;
        this.con = con;
        this.socket = con.socket;
        this.handler = handler;
        this.bufferLength = 0;
        this.packetSize = 0;
        this.input = new java.io.DataInputStream(this.socket.getInputStream());
        this.buffer = new byte[102400];
        this.headerSize = this.handler.getHeaderSize();
        return;
    }
}
