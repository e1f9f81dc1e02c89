/*
 * Computes SHA-1 digests in plain Java: digest hands the message to processBlocks, which resets
 * the chaining state, pads the message and loads each 64-byte block's sixteen big-endian words
 * into schedule before compressBlock mixes them into hashState. digest then writes the five state
 * words out as 20 bytes, and digestHex renders them as lowercase hex. hashState and schedule are
 * per-instance fields rewritten on every call, so one instance handles one digest at a time. The
 * class also holds a reflective helper that looks up a method through ReflectionCache and calls it
 * with three long values.
 */
package com.quarira.transkey.crypto;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.ReflectionCache;
import fcl.garnetec.extension.StringResolver;

public class Sha1Digest {
   /**
    * Byte source read by fillDecodedString as it builds a string.
    */
   private static final byte[] INIT_BYTES = new byte[0];
   private static final int DECODE_CONSTANT;
   private final int[] EMPTY_INIT = new int[0];
   /**
    * The five 32-bit chaining words, reset at the start of every processBlocks call.
    */
   private int[] hashState = new int[5];
   /**
    * 80-word message schedule: words 0-15 come from the current block, 16-79 are expanded in
    * compressBlock, and all are cleared after each block.
    */
   private int[] schedule = new int[80];

   static {
      DECODE_CONSTANT = 124;
   }

   /**
    * Appends 0x80, then zero bytes, then the 64-bit bit length, so the total is a multiple of 64.
    * Example: a 3-byte message has remainder 3, so zeroCount is 52 and paddedLength 64 (3+1+52+8);
    * remainder 60 gives zeroCount 59 and 128 bytes in total (60+1+59+8).
    */
   private byte[] padMessage(byte[] message) {
      int length = message.length;
      int remainder = length % 64;
      int zeroCount;
      int paddedLength;
      if (remainder < 56) {
         zeroCount = 55 - remainder;
         paddedLength = length - remainder + 64;
      } else if (remainder == 56) {
         paddedLength = length + 72;
         zeroCount = 63;
      } else {
         zeroCount = 119 - remainder;
         paddedLength = length + 64 - remainder + 64;
      }

      byte[] padded = new byte[paddedLength];
      System.arraycopy(message, 0, padded, 0, length);
      int position = length + 1;
      // Byte.MIN_VALUE is 0x80, the single 1 bit that must follow the message.
      padded[length] = Byte.MIN_VALUE;

      for(int count = 0; count < zeroCount; ++position) {
         ++count;
         padded[position] = 0;
      }

      // message length in bits, big-endian
      long bitLength = length * 8L;
      padded[position] = (byte)((int)(bitLength >> 56));
      padded[position + 1] = (byte)((int)(255L & bitLength >> 48));
      padded[position + 2] = (byte)((int)(bitLength >> 40 & 255L));
      padded[position + 3] = (byte)((int)(bitLength >> 32 & 255L));
      padded[position + 4] = (byte)((int)(bitLength >> 24 & 255L));
      padded[position + 5] = (byte)((int)(bitLength >> 16 & 255L));
      padded[position + 6] = (byte)((int)(bitLength >> 8 & 255L));
      position += 7;
      padded[position] = (byte)((int)(bitLength & 255L));
      return padded;
   }

   /**
    * Returns the constant digest length 20, which digest does not use.
    */
   private int processBlocks(byte[] message) {
      // Standard SHA-1 initial values, set on every call so the same instance can compute
      // successive digests.
      this.hashState[0] = 0x67452301;
      this.hashState[1] = 0xEFCDAB89;
      this.hashState[2] = 0x98BADCFE;
      this.hashState[3] = 0x10325476;
      this.hashState[4] = 0xC3D2E1F0;
      byte[] padded = this.padMessage(message);

      for(int block = 0; block < padded.length / 64; ++block) {
         int word = 0;

         // All sixteen words of a block must be loaded before compressBlock runs, because it
         // expands the schedule from them.
         while(true) {
            if (word >= 16) {
               this.compressBlock();
               break;
            }

            this.schedule[word] = this.readInt(padded, block * 64 + word * 4);
            ++word;
         }
      }

      return 20;
   }

   public byte[] digest(byte[] message) {
      this.processBlocks(message);
      byte[] result = new byte[20];

      // Each state word is written big-endian at offset index*4, filling all 20 bytes.
      for(int index = 0; index < this.hashState.length; ++index) {
         this.writeInt(this.hashState[index], result, index * 4);
      }

      return result;
   }

   public String digestHex(byte[] message) {
      return toHex(this.digest(message));
   }

   /**
    * Bitwise XOR, used in rounds 20-39 and 60-79; the empty synchronized block only takes and
    * releases this object's lock.
    */
   private int parity(int x, int y, int z) {
      synchronized (this) {
      }

      return x ^ y ^ z;
   }

   /**
    * Per bit, takes y where x is 1 and z where x is 0; used in rounds 0-19.
    */
   private int choose(int x, int y, int z) {
      synchronized (this) {
      }

      return x & y | z & ~x;
   }

   /**
    * Per bit, yields the value that at least two of x, y and z share; used in rounds 40-59.
    */
   private int majority(int x, int y, int z) {
      synchronized (this) {
      }

      return x & y | x & z | y & z;
   }

   private int rotateLeft(int value, int bits) {
      synchronized (this) {
      }

      return value << bits | value >>> 32 - bits;
   }

   private int readInt(byte[] bytes, int offset) {
      byte first = bytes[offset];
      byte second = bytes[offset + 1];
      byte third = bytes[offset + 2];
      // Big-endian: the & 255 masks strip sign extension, so bytes 0x80,0,0,1 give 0x80000001.
      return bytes[offset + 3] & 255 | ((first & 255) << 24 | (second & 255) << 16 | (third & 255) << 8);
   }

   private void writeInt(int value, byte[] bytes, int offset) {
      bytes[offset] = (byte)(value >>> 24);
      bytes[offset + 1] = (byte)(value >>> 16);
      bytes[offset + 2] = (byte)(value >>> 8);
      bytes[offset + 3] = (byte)value;
   }

   /**
    * Runs the 80 SHA-1 rounds on the block loaded into schedule and adds the result into
    * hashState.
    */
   private void compressBlock() {
      for(int round = 16; round <= 79; ++round) {
         // Schedule expansion: each new word is the XOR of the words 3, 8, 14 and 16 back, rotated
         // left by one bit.
         int mixed = this.schedule[round - 3] ^ this.schedule[round - 8] ^ this.schedule[round - 14] ^ this.schedule[round - 16];
         this.schedule[round] = this.rotateLeft(mixed, 1);
      }

      int[] working = new int[5];

      for(int index = 0; index < 5; ++index) {
         working[index] = this.hashState[index];
      }

      int round = 0;
      while(round <= 19) {
         int rotated = this.rotateLeft(working[0], 5);
         int mixed = this.choose(working[1], working[2], working[3]);
         int last = working[4];
         int word = this.schedule[round];
         working[4] = working[3];
         working[3] = working[2];
         working[2] = this.rotateLeft(working[1], 30);
         working[1] = working[0];
         ++round;
         // 1518500249 is the rounds 0-19 constant 0x5A827999; round was already used to fetch
         // word, so the earlier increment does not shift the index.
         working[0] = rotated + mixed + last + word + 1518500249;
      }

      round = 20;
      while(round <= 39) {
         int rotated = this.rotateLeft(working[0], 5);
         int mixed = this.parity(working[1], working[2], working[3]);
         int last = working[4];
         int word = this.schedule[round];
         working[4] = working[3];
         working[3] = working[2];
         working[2] = this.rotateLeft(working[1], 30);
         working[1] = working[0];
         ++round;
         // 1859775393 is the rounds 20-39 constant 0x6ED9EBA1.
         working[0] = rotated + mixed + last + word + 1859775393;
      }

      round = 40;
      while(round <= 59) {
         int rotated = this.rotateLeft(working[0], 5);
         int mixed = this.majority(working[1], working[2], working[3]);
         int last = working[4];
         int word = this.schedule[round];
         working[4] = working[3];
         working[3] = working[2];
         working[2] = this.rotateLeft(working[1], 30);
         working[1] = working[0];
         ++round;
         // Subtracting 1894007588 equals adding 0x8F1BBCDC, the rounds 40-59 constant, in 32-bit
         // wrapping arithmetic.
         working[0] = rotated + mixed + last + word - 1894007588;
      }

      round = 60;
      while(round <= 79) {
         int rotated = this.rotateLeft(working[0], 5);
         int mixed = this.parity(working[1], working[2], working[3]);
         int last = working[4];
         int word = this.schedule[round];
         working[4] = working[3];
         working[3] = working[2];
         working[2] = this.rotateLeft(working[1], 30);
         working[1] = working[0];
         ++round;
         // Subtracting 899497514 equals adding 0xCA62C1D6, the rounds 60-79 constant.
         working[0] = rotated + mixed + last + word - 899497514;
      }

      for(int index = 0; index < 5; ++index) {
         // int addition wraps, giving the modulo 2^32 sum that SHA-1 uses.
         this.hashState[index] += working[index];
      }

      for(int index = 0; index < this.schedule.length; ++index) {
         this.schedule[index] = 0;
      }
   }

   /**
    * Produces two lowercase hex characters per byte, so a 20-byte digest becomes 40 characters,
    * matching HmacUtil.getDigestHexLength for SHA-1.
    */
   private static String toHex(byte[] bytes) {
      String hex = "";
      int index = 0;

      while(index < bytes.length) {
         StringBuilder builder = (new StringBuilder()).insert(0, hex);
         String pair = toHexByte(bytes[index]);
         ++index;
         hex = builder.append(pair).toString();
      }

      return hex;
   }

   private static String toHexByte(byte value) {
      char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
      // The byte is sign-extended to int before the shift, so & 15 is needed to keep only the high
      // nibble; -1 (0xff) gives "ff".
      char[] pair = new char[]{digits[value >>> 4 & 15], digits[value & 15]};
      return new String(pair);
   }

   /**
    * Prints a string from StringResolver and then its SHA-1 in hex.
    */
   public static void main(String[] args) {
      String text = StringResolver.resolve("");
      System.out.println(text);
      String hex = (new Sha1Digest()).digestHex(text.getBytes());
      System.out.println(hex);
   }

   /**
    * Writes a byte at each position, starting from value and then subtracting successive source
    * bytes, until position reaches last, then stores the resulting string in result[0]. The output
    * length is 1 - 4*lengthSeed, so with lengthSeed 0 it is one byte and source is never read.
    */
   private static void fillDecodedString(byte indexSeed, short valueSeed, short lengthSeed, Object[] result) {
      byte[] source = INIT_BYTES;
      int value = 66 - valueSeed * 4;
      int index = 3 - indexSeed * 3;
      int scaledLength = lengthSeed * 4;
      byte[] decoded = new byte[1 - scaledLength];
      int last = 0 - scaledLength;
      int position = -1;
      if (source == null) {
         position = -1;
         value = -index + last;
      }

      while(true) {
         ++position;
         decoded[position] = (byte)value;
         if (position == last) {
            // This String constructor takes 0 as the high byte, so each byte becomes one char with
            // a zero upper half.
            result[0] = new String(decoded, 0);
            return;
         }
         ++index;
         value = value + (-source[index]);
      }
   }

   // Resolves the target method once, caches it, and invokes it with the three arguments.
   public static char invokeReflectively(long first, long second, long third) {
      try {
         try {
            Object[] arguments = new Object[]{first, second, third};
            // The Method is cached under a fixed key, so class loading and lookup happen only on
            // the first call.
            Object cached = ReflectionCache.methodCache.get(886304751);
            if (cached == null) {
               long elapsedRealtime = SystemClock.elapsedRealtime();
               Class targetClass = (Class) ReflectionCache.loadClass(1443 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 4, (char) (46079 - (char) (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))));
               byte indexSeed = (byte) 0;
               byte valueSeed = (byte) indexSeed;
               Object[] nameHolder = new Object[1];
               fillDecodedString(indexSeed, valueSeed, (byte) valueSeed, nameHolder);
               // The target is found by name with three long parameters, matching the boxed
               // arguments array.
               cached = targetClass.getMethod((String) nameHolder[0], Long.TYPE, Long.TYPE, Long.TYPE);
               ReflectionCache.methodCache.put(886304751, cached);
            }

            // Invoked with a null receiver, so the target must be static; the result is unboxed as
            // a Character.
            return ((Character) ((Method) cached).invoke((Object) null, arguments)).charValue();
         } catch (Throwable error) {
            // Method.invoke wraps exceptions thrown by the target, so its cause is thrown when
            // present to surface the target's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            } else {
               throw error;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns; the throw keyword only satisfies the compiler's return-path
         // check.
         throw rethrow(thrown);
      }
   }

   /**
    * The cast to T is erased at run time, which lets a checked Throwable propagate without a
    * throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
