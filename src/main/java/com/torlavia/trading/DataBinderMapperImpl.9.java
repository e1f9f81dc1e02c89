package com.torlavia.trading;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.nio.ByteBuffer;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final byte[] INTERNAL_EMPTY_BYTES = {};

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static final class InnerBrLookup {
    private static long charKey;

    private static char[] charTable;

    private static final byte[] INTERNAL_EMPTY_BYTES = {};

    static final HashMap<String, Integer> sKeys;

    // Loads the encoded character table and its key.
    static void initCharTable() {
        try {
            char[] decodedChars = new char[6040];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(decodedChars, 0, 6040);
            charTable = decodedChars;
            charKey = -3821480020695909454L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string byte by byte from running differences taken from the byte table.
    private static void decodeString(int lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
        byte[] source = INTERNAL_EMPTY_BYTES;
        int sourceIndex = offsetSeed * 2 + 4;
        int value = 116 - valueSeed;
        int doubled = lengthSeed * 2;
        byte[] result = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int index;
        if (source == null) {
            value += -sourceIndex;
            sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -source[sourceIndex];
            sourceIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
  }
}
