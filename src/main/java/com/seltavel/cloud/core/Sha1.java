/*
 * Computes SHA-1 digests incrementally. Input bytes are gathered four at a time in a small buffer
 * and packed big-endian into the 16-word block held in words. Each full block runs transformBlock,
 * which folds it into the five chaining values h0 to h4 and clears the block. Callers feed data
 * through either update method, then call doFinal, which pads, appends the bit length, writes the
 * 20-byte result and resets the instance for the next message. All state lives in public mutable
 * fields of one instance, so interleaving two messages on one instance mixes them.
 */
package com.seltavel.cloud.core;

public class Sha1 {
    /**
     * Five 32-bit chaining words of 4 bytes each give 20 bytes; doFinal writes exactly this many,
     * so out needs that much room from outOff.
     */
    public static final int DIGEST_LENGTH = 20;
    /**
     * finish reads this count before padding. The bulk path in update(byte[],int,int) adds 4 per
     * word itself because appendWord does not count bytes.
     */
    public long byteCount;           // Number of input bytes processed
    /**
     * Allocated by the constructor; its length also sets the stride of the bulk loop in
     * update(byte[],int,int).
     */
    public byte[] buffer;            //   4 bytes long Working buffer of bytes

    public int bufferPos;          //   Write position in the working buffer
    /**
     * Number of words already placed in the current block, between 0 and 15 between calls;
     * reaching 16 triggers transformBlock, which sets it back to 0.
     */
    public int wordCount;
    public int h0,h1,h2,h3,h4;        //   5 32-bit words of the hash value, h0 is MSW, h4 is LSW
    /**
     * Slots 0 to 15 hold the current block and slots 16 to 79 are filled by the expansion in
     * transformBlock. Every slot is zeroed after each block, so finish can treat untouched slots
     * as padding zeros.
     */
    public int words[] = new int[80];

    /**
     * Works in three phases: drain single bytes until the buffer is empty, copy whole words
     * straight from in, then feed the tail byte by byte. Example: with 2 bytes buffered and len
     * 11, two bytes complete the buffered word, leaving 9; the bulk loop takes two words, leaving
     * 1; the tail loop buffers that last byte.
     */
    public void update(byte in[], int offset, int len) {
        int readLen = len;
        int inPos = offset;
        // Finishing the partly filled buffer first keeps the words taken directly from in aligned
        // with the bytes that came before them.
        while ((bufferPos != 0) && (readLen > 0)) {
            update(in[inPos++]);
            readLen--;
        }

        int bufferLen = buffer.length;                 //   Original length of working buffer
        // Because the test is strict, a final exact four bytes go through the byte loop below,
        // which packs them into a word the same way.
        while (readLen > bufferLen) {
            appendWord(in, inPos);
            inPos += bufferLen;
            readLen -= bufferLen;
            // appendWord does not touch byteCount, so the bulk path has to count these bytes here.
            byteCount += bufferLen;
        }

        while (readLen > 0) {
            update(in[inPos++]);
            readLen--;
        }
    }

    /**
     * Stores one byte; when the buffer holds four, they become one word in the block and the
     * buffer rewinds to position 0.
     */
    public void update(byte in)
    {
        buffer[bufferPos++] = in;
        if (bufferPos == buffer.length) {
            appendWord(buffer,0);
            bufferPos = 0;
        }
        byteCount++;
    }

    /**
     * Restores the starting state: empty buffer, zero byte count, the initial chaining values and
     * an empty block. Any partly hashed message is discarded.
     */
    public void reset(){
        byteCount = 0;
        bufferPos = 0;

        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = 0;
        }

        // The standard SHA-1 initial chaining values.
        h0 = 0x67452301;
        h1 = 0xefcdab89;
        h2 = 0x98badcfe;
        h3 = 0x10325476;
        h4 = 0xc3d2e1f0;

        wordCount = 0;
        for(int i=0;i!=words.length;i++){
            words[i] = 0;
        }
    }

    /**
     * Pads the message and appends its length so that the final block is complete. Example: after
     * 55 bytes, the 0x80 byte makes 56 bytes, which is 14 words, so the length fits in slots 14
     * and 15 of the same block. After 56 bytes, 0x80 plus three zeros makes a fifteenth word, so
     * that block is hashed and the length goes into a fresh block.
     */
    public void finish(){
        // Taken before padding because the padding bytes pass through update, which increments
        // byteCount.
        long bitCount = byteCount * 8;     //   Make it a bit count

        // Append pad as per spec - first bit 1, rest 0
        update((byte) 0x80);            //   First bit 1, rest 0
        // Zero bytes run to the next word boundary. Example: after 5 message bytes, 0x80 makes 6
        // and two zeros make 8.
        while (bufferPos != 0)
            update((byte) 0x00);

        //   Hash block if there is no room left for the length words
        if (wordCount > 14) {
            // transformBlock clears words and wordCount, so the block that receives the length
            // starts all zero.
            transformBlock();
        }

        // The 64-bit bit count goes big-endian into the last two words. Slots between the current
        // wordCount and 13 are already zero from the last clear.
        words[14] = (int) (bitCount >>> 32);        //   2 words for total bit length
        words[15] = (int) (bitCount);

        // Hash it
        transformBlock();
    }

    /**
     * Returns the number of bytes written, always 20, starting at outOff.
     */
    public int doFinal(byte[] out, int outOff){
        finish();

        writeWord(h0, out, outOff);
        writeWord(h1, out, outOff+4);
        writeWord(h2, out, outOff+8);
        writeWord(h3, out, outOff+12);
        writeWord(h4, out, outOff+16);

        // Resetting here lets the same instance start a new message without a separate call.
        reset();

        return DIGEST_LENGTH;
    }

    /**
     * Any bytes fed earlier through update become part of this digest as well; out must hold at
     * least 20 bytes.
     */
    public void digestOut(byte []out, byte[] data){
        update(data,0,data.length);
        doFinal(out,0);
    }

    /**
     * Same sequence as digestOut, but into a newly allocated 20-byte array; earlier update calls
     * are also included.
     */
    public byte[] digest(byte[] data){
        byte [] res = new byte[DIGEST_LENGTH];
        update(data,0,data.length);
        doFinal(res,0);
        return res;
    }

    /**
     * XOR of the three inputs, used for steps 20 to 39 and 60 to 79.
     */
    public final int parity(int x, int y, int z){synchronized (this) { return x^y^z;} }
    /**
     * Takes each bit from y where the bit of x is 1 and from z where it is 0. Example: x=1100,
     * y=1010, z=0110 gives y^z=1100, x&that=1100, z^that=1010, which is the top bits of y and the
     * low bits of z.
     */
    public final int ch(int x, int y, int z){synchronized (this) { return z^(x&(y^z)); }}
    /**
     * A result bit is set when at least two of the three input bits are set.
     */
    public final int majority(int x, int y, int z){synchronized (this) { return (x&y)|(x&z)|(y&z); }}
    /**
     * The unsigned right shift brings the bits pushed out on the left back in on the right; it is
     * called here with n of 1, 5 and 30.
     */
    public final int rotateLeft(int x, int n){synchronized (this) { return (x<<n) | (x>>>(32-n));}}

    /**
     * Packs four bytes big-endian into the next block slot. The first byte is not masked because
     * shifting it by 24 pushes its sign-extension bits out of the int. Example: bytes 0x80, 0x01,
     * 0x02, 0x03 give 0x80010203.
     */
    public final void appendWord(byte[] in, int inPos) {
        words[wordCount++] =  (in[inPos]   )<<24 |
                (in[inPos+1]&0xff)<<16 |
                (in[inPos+2]&0xff)<<8  |
                (in[inPos+3]&0xff);

        // A full block of 16 words is hashed immediately, which empties words for the next block.
        if (wordCount == 16)
            transformBlock();
    }

    /**
     * Writes the most significant byte first; out needs room for outPos+3.
     */
    public final void writeWord(int val, byte[] out, int outPos){
        out[outPos]   = (byte) (val>>>24);
        out[outPos+1] = (byte) (val>>>16);
        out[outPos+2] = (byte) (val>>>8);
        out[outPos+3] = (byte) val;
    }

    public final void transformBlock() {
        // Expands the 16 block words to 80: each new word is the XOR of the words 3, 8, 14 and 16
        // places back, rotated left by 1. Slots 0 to 15 must already hold the block.
        for (int j = 16; j <= 79; j++){
            words[j] = rotateLeft((words[j-3] ^ words[j-8] ^ words[j-14] ^ words[j-16]), 1);
        }

        // Working copies of h0 to h4; the chaining values change only when the results are added
        // back at the end.
        int Y = h0;
        int Z = h1;
        int W = h2;
        int U = h3;
        int X = h4;

        int V;

        //   Round 1
        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[0];
        // After each step the five values shift along one place: V becomes Y, old Y becomes Z, old
        // Z rotated by 30 becomes W, and so on down to X. This pattern is the same for all 80
        // steps; only the bit function and the added constant change every 20 steps.
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[1];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[2];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[3];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[4];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[5];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[6];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[7];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[8];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[9];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[10];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[11];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[12];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[13];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[14];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[15];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[16];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[17];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[18];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + ch(Z, W, U) + X + 0x5a827999 + words[19];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        //   Round 2
        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[20];
        // Steps 20 to 39 use parity and a second constant.
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[21];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[22];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[23];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[24];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[25];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[26];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[27];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[28];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[29];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[30];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[31];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[32];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[33];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[34];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[35];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[36];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[37];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[38];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0x6ed9eba1 + words[39];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        //   Round 3
        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[40];
        // Steps 40 to 59 use majority and a third constant.
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[41];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[42];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[43];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[44];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[45];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[46];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[47];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[48];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[49];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[50];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[51];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[52];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[53];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[54];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[55];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[56];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[57];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[58];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + majority(Z, W, U) + X + 0x8f1bbcdc + words[59];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        //   Round 4
        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[60];
        // Steps 60 to 79 use parity again, with a fourth constant.
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[61];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[62];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[63];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[64];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[65];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[66];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[67];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[68];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[69];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[70];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[71];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[72];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[73];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[74];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[75];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[76];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[77];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[78];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        V = rotateLeft(Y, 5) + parity(Z, W, U) + X + 0xca62c1d6 + words[79];
        X = U; U = W; W = rotateLeft(Z, 30); Z = Y; Y = V;

        // Adds the block result into the chaining values; int overflow wraps modulo 2^32, which
        // the sum relies on.
        h0 += Y;
        h1 += Z;
        h2 += W;
        h3 += U;
        h4 += X;

        // Clearing lets the next appendWord start at slot 0, and lets finish rely on unused slots
        // being zero.
        wordCount = 0;
        for(int i=0;i!=words.length;i++){
            words[i] = 0;
        }
    }

    /**
     * buffer must exist before reset runs, because reset loops over buffer.length. A 4-byte buffer
     * makes each flush in update produce exactly one word.
     */
    public Sha1(){
        buffer = new byte[4];
        bufferPos = 0;
        reset();
    }
}
