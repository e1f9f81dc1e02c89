/*
 * Holds one encrypted record that Gson can serialize and that can be decrypted on demand into a
 * SecureData holder. Three public entry points go through dispatch, which picks a private handler
 * from the sum of its first two arguments. Decryption builds a key string with decodeChars and
 * passes it with secureKey to a TransKeyDecryptor. The plain text lands in decodedBuffer, and
 * retrieveSecure wraps it in a cached SecureData and then clears the buffer. read and write map
 * the fields to and from a JSON object through field ids supplied by JsonFieldReader and
 * JsonFieldWriter, and most methods also move static counters shared by all instances.
 */
package o;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalronia.securedata.SecureData;
import com.quarira.transkey.TransKeyCipher;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Instances come from create or are filled by read; the implicit constructor leaves every field at
 * its initializer.
 */
public class EncryptedRecord {
  /**
   * Source bytes that decodeName subtracts from its running value; static, so every call reads the
   * same array.
   */
  private static final byte[] nameData = {};
  private static final int magic = 0xB4;
  /**
   * Used only inside decodeChars, where the parity of stateB plus 83 decides how decodeTable is
   * indexed.
   */
  private static int stateA = 0, stateB = 1;
  /**
   * Counters shared by every instance and method; each update stores a sum modulo 128, so for the
   * non-negative sums computed here they stay within 0..127.
   */
  private static int stepState = 0, stepIndex = 1;
  /**
   * Holds plain text from decryptData until clearBuffer empties it in place; readField can replace
   * the object, null included.
   */
  private StringBuffer decodedBuffer = new StringBuffer();
  private static char[] decodeTable = {};
  /**
   * Passed as the mask argument to the second reflective helper for every character decodeChars
   * produces.
   */
  private static long decodeKey = -7857137394095293417L;
  @JsonKey(name = "encrytedDataBySecurity")
  private String encryptedDataBySecurity;
  @JsonKey(name = "encryptedUserPWBySecurityCompany")
  private boolean userPwEncrypted;
  @JsonKey(name = "encryptedData")
  private String encryptedData;
  @JsonKey(name = "encryptedBySecurityCompany")
  private boolean encryptedBySecurityCompany;
  @JsonKey(name = "secureData")
  private SecureData secureData;
  @JsonKey(name = "cipherData")
  private String cipherData = null;
  @JsonKey(name = "secureKey")
  private byte[] secureKey = null;
  /**
   * decryptData sizes its output array from this value, and decodeAll runs one pass per unit of
   * it.
   */
  @JsonKey(name = "iRealDataLength")
  private int realDataLength = 0;

  /**
   * The long expression reduces to p1 + p2 in 32-bit arithmetic, with p3 cancelling out.
   * secureDataView passes 210286572 and -210286570, which sum to 2 and run retrieveSecure, and
   * wipeAll's pair sums to 1 and runs unsetAll. plainString's pair sums to 0, which falls through
   * to readPlain, as does any sum other than 1 or 2.
   */
  public static Object dispatch(Object[] args, int p1, int p2, int p3)  {
    int v3 = ~p1; int v4 = ~p2; int v5 = ~(p1 | p2);
    // mixed boolean-arithmetic expression; always evaluates to p1 + p2
    int op = p1 * -721 + p2 * -721 + (~p3 | ~(v3 | v4) | v5) * 1444 + (~(p3 | p2) | (~(p1 | p3) | v5)) * -1444
        + (~(p1 | v4) | ~(p2 | v3)) * 722;
    switch (op) {
      case 1: return unsetAll(args);
      case 2: return retrieveSecure(args);
    }
    return readPlain(args);

  }

  /**
   * The first call decrypts and caches a SecureData; later calls return that same instance until
   * clearSecureData drops it.
   */
  public final SecureDataView secureDataView()  {
    return (SecureDataView) dispatch(new Object[]{this}, 210286572, -210286570, System.identityHashCode(this));

  }

  /**
   * Returns encryptedDataBySecurity through readPlain, without any decryption.
   */
  public final String plainString() {
    return (String) dispatch(new Object[]{this}, 2006517258, -2006517258, System.identityHashCode(this));

  }

  public final boolean isUserPwEncrypted() {
    int retVal = 2 % 2;
    int base = stepState;
    int next = base + 51;
    stepIndex = next % 128;
    int parity = next % 2;
    boolean result = this.userPwEncrypted;
    int after = base + 51;
    stepIndex = after % 128;
    if (after % 2 == 0) {
      int unused = 33 / 0;
    }
    return result;
  }

  public final boolean isEncryptedBySecurityCompany() {
    int retVal = 2 % 2;
    int next = stepState + 13;
    stepIndex = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return encryptedBySecurityCompany;
  }

  /**
   * Returns encryptedData, not the cipherData field that decryptData decrypts.
   */
  public final String getCipherData() {
    int retVal = 2 % 2;
    int base = stepIndex;
    int next = base + 91;
    stepState = next % 128;
    String str;
    if (next % 2 != 0) {
      str = encryptedData;
      int unused = 75 / 0;
    } else {
      str = encryptedData;
    }
    base += 63;
    stepState = base % 128;
    int parity = base % 2;
    return str;

  }

  /**
   * Through unsetAll this drops cipherData and secureKey and empties decodedBuffer; secureData and
   * realDataLength are left as they are.
   */
  public final void wipeAll() {
    dispatch(new Object[]{this}, -726656990, 726656991, System.identityHashCode(this));

  }

  /**
   * The field takes str exactly as given, null included, but a null or empty argument returns ""
   * while the field keeps the original input.
   */
  public final String setPlainText(String str) {
    int retVal = 2 % 2;
    encryptedDataBySecurity = str;
    if (TextUtils.isEmpty(str)) {
      int next = stepIndex + 45;
      stepState = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      str = "";
    }
    int after = stepState + 41;
    stepIndex = after % 128;
    int parity = after % 2;
    return str;

  }

  private static Object readPlain(Object[] objArr) {
      EncryptedRecord encryptedRecord = (EncryptedRecord) objArr[0];
      int nextRand = 2 % 2;
      int nextRand2 = stepState + 49;
      int nextRand3 = stepIndex = nextRand2 % 128;
      int parity = nextRand2 % 2;
      String str = encryptedRecord.encryptedDataBySecurity;
      int nextRand4 = nextRand3 + 23;
      stepState = nextRand4 % 128;
      if (nextRand4 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return str;

  }

  public final int getRealDataLength() {
    int retVal = 2 % 2;
    int next = stepIndex + 9;
    stepState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return realDataLength;

  }

  /** Decodes the stored cipher payload into the internal string buffer using the TransKey library */
  public final String decryptData() {
    int retVal = 2 % 2;
    // Clearing first keeps text from an earlier call from being prefixed to this result.
    clearBuffer();
    try {
      // These three values come from platform calls and choose which decodeTable characters
      // decodeChars turns into the key string.
      int keyLength = 3 - TextUtils.indexOf("", '0', 0, 0);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int keyOffset = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      char keyMask = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      Object[] result = new Object[1];
      decodeChars(keyLength, keyOffset, keyMask, result);
      String obtainKey = ((String) result[0]).intern();

      // The key string configures the decryptor, and secureKey must be set before
      // getDecryptCipherData reads cipherData.
      TransKeyCipher transKeyCipher = new TransKeyDecryptor(obtainKey);
      transKeyCipher.setSecureKey(secureKey);
      int length = realDataLength;
      // The output is sized from realDataLength: 16 gives a 16-byte array and 0 an empty one. A
      // negative value throws NegativeArraySizeException, which is caught below, so "" is
      // returned.
      byte[] dataBytes = new byte[length];
      // Text is appended only when decryption reports success; on false the buffer stays empty
      // from the clear above.
      if (transKeyCipher.getDecryptCipherData(cipherData, dataBytes)) {
        // The bytes are turned into text with the platform default charset.
        decodedBuffer.append(new String(dataBytes));
        int i2 = 0;
        int counter = stepIndex + 97;
        stepState = counter % 128;
        // overwrite the plain bytes once they are copied
        while (i2 < length) {
          dataBytes[i2] = 1;
          i2++;
          counter = stepIndex + 23;
          stepState = counter % 128;
        }
      }
    } catch (Exception e) {
    }
    // Any exception above is swallowed, so the caller gets the buffer as it stands, empty unless
    // the append ran.
    return decodedBuffer.toString();
  }

  // Decodes count characters of decodeTable starting at offset; reflective helpers are cached in ReflectCache.
  private static void decodeChars(final int count, final int offset,
                              final char key, Object[] resultRef) {

    try {
      int nextRand = 2 % 2;
      // Nothing in either loop body changes cursor.index except the helper invoked with (cursor,
      // cursor), so the loops depend on that call to advance it.
      DecodeCursor cursor = new DecodeCursor();
      long[] decoded = new long[count];
      cursor.index = 0;
      while (cursor.index < count) {
        nextRand = stateB + 83;
        stateA = nextRand % 128;
        int position = cursor.index;
        // When stateB plus 83 is odd, the table index is offset shifted left by the position; when
        // it is even, it is offset plus the position.
        char encoded = nextRand % 2 != 0 ? decodeTable[offset << cursor.index] : decodeTable[offset + cursor.index];
        long unmasked;
        try {
          Object[] callArgs = {(int) encoded};
          // Each helper Method is resolved once and cached in ReflectCache.methods under a fixed
          // integer key, so later characters and calls skip the lookup.
          Object method = ReflectCache.methods.get(2033456071);
          if (method == null) {
            int classId = 453 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 33;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Class helper = (Class) ReflectCache.resolveClass(classId, classLength,
                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1));
            byte length = (byte) nameData.length;
            Object[] name = new Object[1];
            decodeName((byte) 0, length, (byte) (length - 4), name);
            method = helper.getMethod((String) name[0], int.class);
            ReflectCache.methods.put(2033456071, method);
          }
          unmasked = (Long) ((Method) method).invoke(null, callArgs);
        } catch (Throwable th) {
          // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing the
          // cause passes on the helper's own exception, and the outer catch then rethrows it
          // unchecked.
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        long index = cursor.index;
        long mask = decodeKey;
        long value;
        try {
          // The argument order is the first helper's result, the character position, decodeKey,
          // and key widened to int.
          Object[] callArgs = new Object[4];
          callArgs[3] = (int) key;
          callArgs[2] = mask;
          callArgs[1] = index;
          callArgs[0] = unmasked;
          Object method = ReflectCache.methods.get(498817154);
          if (method == null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class helper = (Class) ReflectCache.resolveClass(1343
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                (char) Gravity.getAbsoluteGravity(0, 0));
            byte zero = (byte) 0;
            byte same = (byte) zero;
            Object[] name = new Object[1];
            decodeName(zero, same, (byte) same, name);
            method = helper.getMethod((String) name[0], long.class, long.class, long.class, int.class);
            ReflectCache.methods.put(498817154, method);
          }
          value = (Long) ((Method) method).invoke(null, callArgs);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        // The slot uses the position read before the helpers ran, so the advance call at the end
        // of the pass cannot shift it.
        decoded[position] = value;
        try {
          Object[] callArgs = {cursor, cursor};
          Object method = ReflectCache.methods.get(-2093452903);
          if (method == null) {
            Class helper = (Class) ReflectCache.resolveClass(1053 - View.MeasureSpec.getSize(0),
                AndroidCharacter.getMirror('0') - 21,
                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63876));
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            Object[] name = new Object[1];
            decodeName(zero, one, (byte) (one - 1), name);
            method = helper.getMethod((String) name[0], Object.class, Object.class);
            ReflectCache.methods.put(-2093452903, method);
          }
          ((Method) method).invoke(null, callArgs);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }

      // The second pass narrows each long to a char, keeping only its low 16 bits; for example
      // 0x10041 becomes 0x0041.
      char[] cArr = new char[count];
      // The index restarts at 0 because the first pass left it at its exit value.
      cursor.index = 0;
      nextRand = stateA + 47;
      stateB = nextRand % 128;
      while (cursor.index < count) {
        cArr[cursor.index] = (char) decoded[cursor.index];
        try {
          Object[] callArgs = {cursor, cursor};
          // This uses the same cache key as the advance call in the first pass, so the Method
          // cached there is reused here.
          Object method = ReflectCache.methods.get(-2093452903);
          if (method == null) {
            Class helper = (Class) ReflectCache.resolveClass(1053 - (ViewConfiguration.getPressedStateDuration() >> 16),
                View.resolveSize(0, 0) + 27,
                (char) (63876 - TextUtils.getOffsetAfter("", 0)));
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            Object[] name = new Object[1];
            decodeName(zero, one, (byte) (one - 1), name);
            method = helper.getMethod((String) name[0], Object.class, Object.class);
            ReflectCache.methods.put(-2093452903, method);
          }
          ((Method) method).invoke(null, callArgs);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }

      // The method is void, so its result goes back to the caller through resultRef[0].
      resultRef[0] = new String(cArr);
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }

  }

  /**
   * Empties decodedBuffer in place and keeps the same StringBuffer object; a buffer that is
   * already empty is left untouched.
   */
  public final void clearBuffer() {
    int retVal = 2 % 2;
    if (decodedBuffer.length() > 0) {
      retVal = stepIndex + 9;
      stepState = retVal % 128;
      int parity = retVal % 2;
      StringBuffer buffer = decodedBuffer;
      buffer.delete(0, buffer.length());
    }
    retVal = stepState + 43;
    stepIndex = retVal % 128;
    int parity = retVal % 2;

  }

  private static Object retrieveSecure(Object[] objArr) {
      EncryptedRecord encryptedRecord = (EncryptedRecord) objArr[0];
      int i = 2 % 2;
      i = stepState + 81;
      stepIndex = i % 128;
      int parity = i % 2;
      // Decryption runs only when no SecureData is held, and the decrypted text is turned back
      // into bytes with the platform default charset.
      if (encryptedRecord.secureData == null) {
          encryptedRecord.secureData = new SecureData(encryptedRecord.decryptData().getBytes());
      }

      // Clearing after the wrap removes the plain text from decodedBuffer, also on calls that
      // reused the cached SecureData.
      encryptedRecord.clearBuffer();
      SecureData secureData = encryptedRecord.secureData;
      i = stepIndex + 31;
      stepState = i % 128;
      if (i % 2 != 0) {
          int unused = 35 / 0;
      }
      return secureData;

  }

  public final void clearSecureData() {
    int i = 2 % 2;
    int i2 = stepState;
    int next = i2 + 69;
    stepIndex = next % 128;
    try {
      SecureData current = secureData;
      if (current != null) {
        i2 += 123;
        stepIndex = i2 % 128;
        if (i2 % 2 != 0) {
          // clearPlain runs before clearAll on the held SecureData. Any exception from either is
          // swallowed, so the reference is still dropped below.
          current.clearPlain();
          secureData.clearAll();
          next = stepState + 91;
          stepIndex = next % 128;
        } else {
          current.clearPlain();
          secureData.clearAll();
          int temp = 59 / 0;
        }
      }
    } catch (Exception unused) {
    }
    // With secureData null, the next secureDataView call decrypts from cipherData again.
    secureData = null;
    clearBuffer();

  }

  /**
   * Fields are assigned directly, so secureKey keeps the caller's array and not a copy, and later
   * changes to that array reach decryptData. encryptedDataBySecurity and secureData stay null.
   */
  public static EncryptedRecord create(String encryptedData, boolean userPwEncrypted, boolean encryptedBySecurityCompany, String cipherData, byte[] secureKey, int realDataLength) {
    int nextRand = 2 % 2;
    EncryptedRecord record = new EncryptedRecord();
    record.userPwEncrypted = userPwEncrypted;
    record.encryptedBySecurityCompany = encryptedBySecurityCompany;
    record.encryptedData = encryptedData;
    record.cipherData = cipherData;
    record.secureKey = secureKey;
    record.realDataLength = realDataLength;
    nextRand = stepState + 93;
    stepIndex = nextRand % 128;
    int parity = nextRand % 2;
    return record;

  }

  /**
   * Each pass of the loop decodes one string from platform-derived arguments, computed anew each
   * pass, and appends it. A realDataLength of 0 or less skips the loop and returns "".
   */
  public final String decodeAll() {
    int i = 2 % 2;
    StringBuffer stringBuffer = new StringBuffer();
    int i2 = 0;
    while (i2 < realDataLength) {
      i = stepState + 43;
      stepIndex = i % 128;
      int parity = i % 2;
      Object[] result = new Object[1];
      decodeChars((ViewConfiguration.getJumpTapTimeout() >> 16) + 1, ViewConfiguration.getScrollDefaultDelay() >> 16,
          (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 47648), result);
      stringBuffer.append(((String) result[0]).intern());
      i2++;
      i = stepIndex + 39;
      stepState = i % 128;
      parity = i % 2;
    }
    return stringBuffer.toString();

  }

  /**
   * secureData is not touched, so a SecureData built earlier stays available to secureDataView.
   */
  private static Object unsetAll(Object[] objArr) {
      EncryptedRecord encryptedRecord = (EncryptedRecord) objArr[0];
      int i = 2 % 2;
      i = stepIndex + 7;
      stepState = i % 128;
      int parity = i % 2;
      encryptedRecord.cipherData = null;
      encryptedRecord.secureKey = null;
      encryptedRecord.clearBuffer();
      i = stepState + 57;
      stepIndex = i % 128;
      parity = i % 2;
      return null;

  }

  /**
   * Tests the output of decodeAll, not decodedBuffer; for example, realDataLength 0 makes
   * decodeAll return "", so the result is TRUE.
   */
  public final Boolean isBufferEmpty() {
    int i = 2 % 2;
    i = stepState + 99;
    stepIndex = i % 128;
    int parity = i % 2;
    Boolean bool = TextUtils.isEmpty(decodeAll());
    i = stepState + 115;
    stepIndex = i % 128;
    parity = i % 2;
    return bool;

  }

  /**
   * Reads the value of one JSON entry into the field chosen by id i. Every branch consumes exactly
   * one value, by read, nextNull or skipValue, which leaves the reader at the next name.
   */
  private void readField(Gson gson, JsonReader jsonReader,
      int i) {
    try {
      int i2 = 2 % 2;
      int counter = stepIndex + 9;
      stepState = counter % 128;
      if (counter % 2 != 0) {
        jsonReader.peek();
        throw null;
      }
      // present is false only when the next value is JSON null.
      boolean present = jsonReader.peek() != JsonToken.NULL;
      int next;
      switch (i) {
        case 25:
          if (present) {
            decodedBuffer = gson.getAdapter(StringBuffer.class).read(jsonReader);
          } else {
            decodedBuffer = null;
            jsonReader.nextNull();
          }
          return;
        case 119:
          if (present) {
            next = stepIndex + 91;
            stepState = next % 128;
            if (next % 2 != 0) {
              secureData = gson.getAdapter(SecureData.class).read(jsonReader);
              ((Object) null).hashCode();
              throw null;
            }
            secureData = gson.getAdapter(SecureData.class).read(jsonReader);
          } else {
            secureData = null;
            jsonReader.nextNull();
          }
          return;
        case 157:
          if (present) {
            encryptedDataBySecurity = gson.getAdapter(String.class).read(jsonReader);
          } else {
            encryptedDataBySecurity = null;
            jsonReader.nextNull();
          }
          return;
        case 160:
          if (present) {
            encryptedData = gson.getAdapter(String.class).read(jsonReader);
            next = stepIndex + 37;
            stepState = next % 128;
          } else {
            encryptedData = null;
            jsonReader.nextNull();
          }
          return;
        case 280:
          if (present) {
            // realDataLength, userPwEncrypted and encryptedBySecurityCompany are primitives, so a
            // JSON null consumes the value and keeps their current contents.
            realDataLength = gson.getAdapter(Integer.class).read(jsonReader).intValue();
          } else {
            jsonReader.nextNull();
          }
          return;
        case 486:
          if (present) {
            secureKey = gson.getAdapter(byte[].class).read(jsonReader);
          } else {
            secureKey = null;
            jsonReader.nextNull();
          }
          return;
        case 607:
          if (present) {
            // The Boolean the adapter returns is unboxed into the primitive field.
            userPwEncrypted = gson.getAdapter(Boolean.class).read(jsonReader);
          } else {
            jsonReader.nextNull();
          }
          return;
        case 845:
          if (present) {
            cipherData = gson.getAdapter(String.class).read(jsonReader);
          } else {
            cipherData = null;
            jsonReader.nextNull();
          }
          return;
        case 940:
          if (present) {
            encryptedBySecurityCompany = gson.getAdapter(Boolean.class).read(jsonReader);
          } else {
            jsonReader.nextNull();
            next = stepState + 25;
            stepIndex = next % 128;
          }
          return;
        default:
          // An unknown id skips the value, so extra keys in the input are ignored.
          jsonReader.skipValue();
          return;
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * beginObject throws if the input is not a JSON object. For each entry, fieldReader supplies the
   * id and readField consumes the value, and endObject then requires that every entry was
   * consumed.
   */
  public final void read(Gson gson,
      JsonReader jsonReader, JsonFieldReader fieldReader) throws IOException {
    int i = 2 % 2;
    int counter = stepState + 115;
    stepIndex = counter % 128;
    jsonReader.beginObject();
    counter = stepIndex + 87;
    stepState = counter % 128;
    while (jsonReader.hasNext()) {
      readField(gson, jsonReader, fieldReader.readFieldId(jsonReader));
    }
    jsonReader.endObject();

  }

  private void writeFields(Gson gson, JsonWriter jsonWriter,
      JsonFieldWriter fieldWriter) {
    try {
      int i = 2 % 2;
      int i2 = stepState;
      int i3 = i2 + 49;
      stepIndex = i3 % 128;
      if (i3 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      // Each guard below compares a field with this, an EncryptedRecord that is never the same
      // object as a field of another type, so every guarded field is written, null included.
      Object obj = this;
      if (obj != cipherData) {
        i2 += 31;
        stepIndex = i2 % 128;
        int i5 = i2 % 2;
        // Fields are written in a fixed order, each under a name that fieldWriter produces from
        // the given id.
        fieldWriter.writeFieldName(jsonWriter, 183);
        Class<String> cls = String.class;
        String str = cipherData;
        GsonAdapters.adapterFor(gson, cls, str).write(jsonWriter, str);
        if (i5 == 0) {
          int i6 = 41 / 0;
        }
      }
      if (obj != decodedBuffer) {
        fieldWriter.writeFieldName(jsonWriter, 272);
        Class<StringBuffer> cls3 = StringBuffer.class;
        StringBuffer stringBuffer = decodedBuffer;
        GsonAdapters.adapterFor(gson, cls3, stringBuffer).write(jsonWriter, stringBuffer);
      }
      fieldWriter.writeFieldName(jsonWriter, 812);
      // Primitive fields pass the primitive class object, such as Boolean.TYPE or Integer.TYPE,
      // together with the boxed value.
      Class<Boolean> cls4 = Boolean.TYPE;
      Boolean bool = encryptedBySecurityCompany;
      GsonAdapters.adapterFor(gson, cls4, bool).write(jsonWriter, bool);
      if (obj != encryptedData) {
        fieldWriter.writeFieldName(jsonWriter, 325);
        Class<String> cls5 = String.class;
        String str3 = encryptedData;
        GsonAdapters.adapterFor(gson, cls5, str3).write(jsonWriter, str3);
      }
      fieldWriter.writeFieldName(jsonWriter, 278);
      Class<Boolean> cls6 = Boolean.TYPE;
      Boolean bool2 = userPwEncrypted;
      GsonAdapters.adapterFor(gson, cls6, bool2).write(jsonWriter, bool2);
      if (obj != encryptedDataBySecurity) {
        fieldWriter.writeFieldName(jsonWriter, 332);
        Class<String> cls7 = String.class;
        String str4 = encryptedDataBySecurity;
        GsonAdapters.adapterFor(gson, cls7, str4).write(jsonWriter, str4);
      }
      fieldWriter.writeFieldName(jsonWriter, 829);
      Class<Integer> cls8 = Integer.TYPE;
      Integer num = realDataLength;
      GsonAdapters.adapterFor(gson, cls8, num).write(jsonWriter, num);
      if (obj != secureData) {
        fieldWriter.writeFieldName(jsonWriter, 185);
        Class<SecureData> cls10 = SecureData.class;
        SecureData secureData2 = secureData;
        GsonAdapters.adapterFor(gson, cls10, secureData2).write(jsonWriter, secureData2);
      }
      fieldWriter.writeFieldName(jsonWriter, 174);
      byte[] bArr2 = secureKey;
      GsonAdapters.adapterFor(gson, byte[].class, bArr2).write(jsonWriter, bArr2);
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * writeFields runs between beginObject and endObject, so every name fieldWriter emits lands
   * inside one object.
   */
  public final void write(Gson gson, JsonWriter jsonWriter,
      JsonFieldWriter fieldWriter) {
    try {
      int i = 2 % 2;
      int counter = stepIndex + 9;
      stepState = counter % 128;
      jsonWriter.beginObject();
      writeFields(gson, jsonWriter, fieldWriter);
      jsonWriter.endObject();
      counter = stepState + 31;
      stepIndex = counter % 128;
      if (counter % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  // Builds a reflective member name from nameData.
  private static void decodeName(byte lengthSeed, int base, short offsetSeed, Object[] resultRef) {
    byte[] source = nameData;
    int value = 116 - base;
    int offset = 3 - offsetSeed * 3;
    int scaled = lengthSeed * 3;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int pos;
    if (source == null) {
      value += -offset;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      out[pos] = (byte) value;
      offset++;
      if (pos == last) {
        // The String(byte[], int) constructor uses each byte as the low 8 bits of a char whose
        // high byte is 0.
        resultRef[0] = new String(out, 0);
        return;
      }
      pos++;
      value += -source[offset];
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
