/*
 * Implements the Room DAO for ReadNewsData rows. insert writes one ReadNewsData through a prebuilt
 * insertion adapter inside a write transaction. getByIds builds a SELECT with one placeholder per
 * id, binds the ids and hands a Callable to CoroutinesRoom; that Callable reads the cursor into a
 * list of ReadNewsData keyed by NewsId. Both methods share the RoomDatabase given to the
 * constructor and suspend through the supplied Continuation. The query is acquired in getByIds and
 * released by the Callable once its cursor closes, so each Callable serves one run.
 */
package o;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReadNewsDataDao
  implements ReadNewsDao
{
  /**
   * Shared by both methods: the insertion adapter, the query execution and the insert transaction
   * all go through this database.
   */
  private final RoomDatabase __db;
  /**
   * Built once in the constructor and reused for every insert; Room compiles its statement from
   * createQuery and fills it through bind.
   */
  private final EntityInsertionAdapter<ReadNewsData> __insertionAdapterOfReadNewsData;
  
  public ReadNewsDataDao(RoomDatabase paramRoomDatabase)
  {
    __db = paramRoomDatabase;
    __insertionAdapterOfReadNewsData = new EntityInsertionAdapter(paramRoomDatabase)
    {
      // Positions 1 to 4 follow the column order of createQuery: url, title, then the NewsId id
      // and type. A null url or title binds SQL NULL. getId() is dereferenced without a check, so
      // every inserted row needs a non-null NewsId.
      @Override
      public final void bind(SupportSQLiteStatement paramAnonymousSupportSQLiteStatement, Object paramAnonymousObject)
      {
        ReadNewsData readNewsData = (ReadNewsData)paramAnonymousObject;
        if (readNewsData.getUrl() == null) {
          paramAnonymousSupportSQLiteStatement.bindNull(1);
        } else {
          paramAnonymousSupportSQLiteStatement.bindString(1, readNewsData.getUrl());
        }
        if (readNewsData.getTitle() == null) {
          paramAnonymousSupportSQLiteStatement.bindNull(2);
        } else {
          paramAnonymousSupportSQLiteStatement.bindString(2, readNewsData.getTitle());
        }
        NewsId readNewsKey = readNewsData.getId();
        paramAnonymousSupportSQLiteStatement.bindLong(3, readNewsKey.getNewsId());
        paramAnonymousSupportSQLiteStatement.bindLong(4, readNewsKey.getNewsType());
      }
      
      @Override
      public final String createQuery()
      {
        // OR REPLACE means a row that breaks a uniqueness constraint replaces the existing row
        // instead of aborting the insert.
        return "INSERT OR REPLACE INTO `ReadNewsData` (`url`,`title`,`id`,`type`) VALUES (?,?,?,?)";
      }
    };
  }
  
  /**
   * Returns the shared immutable empty list from Collections, so callers cannot add to it.
   */
  public static List<Class<?>> emptyClassList()
  {
    return Collections.emptyList();
  }
  
  @Override
  public final Object getByIds(List<Long> paramList, Continuation<? super List<ReadNewsData>> paramContinuation)
  {
    // For ids [5, 9] this builds SELECT * FROM ReadNewsData WHERE id IN(?,?) and then binds 5 at
    // position 1 and 9 at position 2.
    StringBuilder localStringBuilder = StringUtil.newStringBuilder();
    localStringBuilder.append("SELECT * FROM ReadNewsData WHERE id IN(");
    int i = paramList.size();
    StringUtil.appendPlaceholders(localStringBuilder, i);
    localStringBuilder.append(")");
    // The argument count given to acquire equals the number of placeholders, so every bind below
    // has a slot.
    RoomSQLiteQuery localRoomSQLiteQuery = RoomSQLiteQuery.acquire(localStringBuilder.toString(), i);
    // i is reused as the 1-based bind position and counts up alongside the iterator.
    i = 1;
    Iterator<Long> localIterator = paramList.iterator();
    while (localIterator.hasNext())
    {
      Long localLong = (Long)localIterator.next();
      // A null id binds SQL NULL, and NULL never equals a value in an IN list, so it matches no
      // row.
      if (localLong == null) {
        localRoomSQLiteQuery.bindNull(i);
      } else {
        localRoomSQLiteQuery.bindLong(i, localLong.longValue());
      }
      i += 1;
    }
    CancellationSignal localCancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the Callable below reads the rows and then
    // releases the query.
    return CoroutinesRoom.execute(__db, false, localCancellationSignal, new Callable()
    {
      private static final byte[] NAME_BYTES = {};
      private static final int NAME_SEED;
      private static int charParity;
      private static int charCounter;
      private static int rowCounter;
      private static int rowParity;
      private static char maskChar;
      private static int maskInt;
      private static long maskLong;
      
      static
      {
        NAME_SEED = 52;
        charParity = 0;
        charCounter = 1;
        rowCounter = 0;
        rowParity = 1;
        maskChar = '\u19f5';
        maskInt = 737288598;
        maskLong = 5915167692817963509L;
      }
      
      // Decodes an obfuscated string into result[0]; the per-character steps are invoked reflectively.
      private static void decodeChars(char[] keySource, int shift, char[] tableSource, char mask, char[] input, Object[] result)
        throws Throwable
      {
        int unusedMod = 2 % 2;
        // The key and table arrays are copied first, so the mask XOR and the shift applied next
        // change only the copies and never the caller's arrays.
        CipherState state = new CipherState();
        int keyLength = keySource.length;
        char[] key = new char[keyLength];
        int tableLength = tableSource.length;
        char[] table = new char[tableLength];
        System.arraycopy(keySource, 0, key, 0, keyLength);
        System.arraycopy(tableSource, 0, table, 0, tableLength);
        key[0] ^= mask;
        table[2] += (char) shift;
        int inputLength = input.length;
        char[] output = new char[inputLength];
        // state.index is the position in input. The reflective steps read and update state, and
        // the loop advances the index once per output character.
        state.index = 0;
        while (state.index < inputLength)
        {
          int step = charCounter + 121;
          charParity = step % 128;
          int stepParity = step % 2;
          int first;
          int second;
          char replacement;
          try
          {
            Object[] firstArgs = { state };
            // Each Method is looked up once and stored in ReflectionCache.methodCache under a
            // fixed int key. Later characters and later calls reuse the cached Method instead of
            // loading the class and resolving the name again.
            Object firstMethod = ReflectionCache.methodCache.get(-1783196429);
            if (firstMethod == null)
            {
              int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 308;
              int classLength = KeyEvent.getDeadChar(0, 0) + 11;
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class cipherClass = (Class) ReflectionCache.loadClass(classIndex, classLength, (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] methodName = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 9), methodName);
              firstMethod = cipherClass.getMethod((String) methodName[0], Object.class);
              ReflectionCache.methodCache.put(-1783196429, firstMethod);
            }
            // The first two steps return the indexes used into table and key for this character.
            first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
            Object[] secondArgs = { state };
            Object secondMethod = ReflectionCache.methodCache.get(-17302075);
            if (secondMethod == null)
            {
              Class cipherClass = (Class) ReflectionCache.loadClass(354 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33, (char) (36159 - TextUtils.indexOf("", '0', 0, 0)));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] methodName = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 6), methodName);
              secondMethod = cipherClass.getMethod((String) methodName[0], Object.class);
              ReflectionCache.methodCache.put(-17302075, secondMethod);
            }
            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            int scaledKey = key[state.index % 4] * 32718;
            char tableChar = table[first];
            Object[] thirdArgs = new Object[3];
            thirdArgs[2] = (int) tableChar;
            thirdArgs[1] = scaledKey;
            thirdArgs[0] = state;
            Object thirdMethod = ReflectionCache.methodCache.get(-770167111);
            if (thirdMethod == null)
            {
              int classIndex = 1053 - View.MeasureSpec.getMode(0);
              int classLength = 27 - Color.red(0);
              float pointLength = PointF.length(0.0F, 0.0F);
              Class cipherClass = (Class) ReflectionCache.loadClass(classIndex, classLength, (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 63876));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] methodName = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 7), methodName);
              thirdMethod = cipherClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(-770167111, thirdMethod);
            }
            ((Method) thirdMethod).invoke(null, thirdArgs);
            int scaledSecond = key[second] * 32718;
            char secondTableChar = table[first];
            Object[] fourthArgs = new Object[2];
            fourthArgs[1] = (int) secondTableChar;
            fourthArgs[0] = scaledSecond;
            Object fourthMethod = ReflectionCache.methodCache.get(-1542043908);
            if (fourthMethod == null)
            {
              Class cipherClass = (Class) ReflectionCache.loadClass(604 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 51 - Color.red(0), (char) (android.os.Process.getGidForName("") + 39574));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] methodName = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
              fourthMethod = cipherClass.getMethod((String) methodName[0], int.class, int.class);
              ReflectionCache.methodCache.put(-1542043908, fourthMethod);
            }
            // The fourth step produces the character that replaces table[second].
            replacement = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);
          }
          catch (Throwable e)
          {
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, and errors raised by invoke
            // itself are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          table[second] = replacement;
          // key[second] takes the key character the steps left in state, so later characters see
          // the updated key.
          key[second] = state.keyChar;
          int outputIndex = state.index;
          char inputChar = input[state.index];
          // Each output character is the input character XORed with the updated key character and
          // three fixed mask terms.
          output[outputIndex] = (char) (int) (key[second] ^ inputChar
              ^ (maskLong ^ 0x5216e5ad3d4819f5L)
              ^ (int) (maskInt ^ 0x5216e5ad3d4819f5L)
              ^ (char) (int) (maskChar ^ 0x5216e5ad3d4819f5L));
          state.index++;
          int nextStep = charCounter + 109;
          charParity = nextStep % 128;
          int nextParity = nextStep % 2;
        }
        // The text comes back through result[0] because the method itself returns void.
        result[0] = new String(output);
      }
      
      // Delegates to queryRows and returns its list unchanged.
      @Override
      public final Object call()
        throws Exception
      {
        int unusedMod = 2 % 2;
        int step = rowCounter + 13;
        rowParity = step % 128;
        int stepParity = step % 2;
        List<ReadNewsData> rows = queryRows();
        int nextStep = rowCounter + 99;
        rowParity = nextStep % 128;
        int nextParity = nextStep % 2;
        return rows;
      }
      
      private List<ReadNewsData> queryRows()
        throws Exception
      {
        try
        {
          int unusedMod = 2 % 2;
          // The cursor is read directly, without a copy, and with no cancellation signal of its
          // own.
          Cursor cursor = DBUtil.query(__db, localRoomSQLiteQuery, false, null);
          try
          {
            Object[] urlColumn = new Object[1];
            decodeChars(new char[0], KeyEvent.keyCodeFromString("") + 624706973, new char[0], (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24847), new char[0], urlColumn);
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
            // column, so a schema mismatch fails before any row is read. Each index is resolved
            // once and reused for every row.
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) urlColumn[0]).intern());
            int titleShift = 795374519 - (ViewConfiguration.getLongPressTimeout() >> 16);
            long threadTime = SystemClock.currentThreadTimeMillis();
            char titleMask = (char) (24667 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            Object[] titleColumn = new Object[1];
            decodeChars(new char[0], titleShift, new char[0], titleMask, new char[0], titleColumn);
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) titleColumn[0]).intern());
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
            Object[] typeColumn = new Object[1];
            decodeChars(new char[0], View.combineMeasuredStates(0, 0), new char[0], (char) (11273 - View.MeasureSpec.makeMeasureSpec(0, 0)), new char[0], typeColumn);
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeColumn[0]).intern());
            // The list is sized to the cursor's row count so adding rows never regrows it.
            List<ReadNewsData> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext())
            {
              int rowStep = rowCounter + 77;
              rowParity = rowStep % 128;
              int rowStepParity = rowStep % 2;
              String url;
              // A NULL url column yields a null url rather than a string.
              if (cursor.isNull(urlIndex))
              {
                int nullStep = rowCounter + 125;
                rowParity = nullStep % 128;
                int nullParity = nullStep % 2;
                url = null;
              }
              else
              {
                url = cursor.getString(urlIndex);
                int valueStep = rowCounter + 111;
                rowParity = valueStep % 128;
                int valueParity = valueStep % 2;
              }
              String title;
              // title follows the same rule: a NULL column maps to null.
              if (!cursor.isNull(titleIndex))
              {
                title = cursor.getString(titleIndex);
              }
              else
              {
                int nullStep = rowParity + 9;
                rowCounter = nullStep % 128;
                int nullParity = nullStep % 2;
                title = null;
              }
              // id and type are read as primitives with no null check.
              long id = cursor.getLong(idIndex);
              int type = cursor.getInt(typeIndex);
              // The key pairs id and type the same way bind stores them at positions 3 and 4, so a
              // row read here carries the NewsId it was inserted with.
              NewsId readNewsKey = new NewsId(id, type);
              rows.add(new ReadNewsData(readNewsKey, url, title));
            }
            return rows;
          }
          finally
          {
            // Closing the cursor and releasing the query both run even when reading throws. After
            // release Room may reuse the pooled query, so this Callable must not run a second
            // time.
            cursor.close();
            localRoomSQLiteQuery.release();
          }
        }
        catch (Throwable thrown)
        {
          // Any Throwable, checked ones included, leaves queryRows unwrapped through sneakyThrow.
          throw sneakyThrow(thrown);
        }
      }
      
      // Writes bytes from index 0 up to and including last, lowering value at each step by the
      // next byte of NAME_BYTES. It then builds the result with the String(byte[], int hibyte)
      // constructor, where hibyte 0 maps each byte to a char from 0 to 255.
      private static void decodeBytes(byte offset, int length, short seed, Object[] result)
      {
        int position = 4 - offset * 4;
        int doubled = length * 2;
        int value = 106 - seed;
        byte[] data = NAME_BYTES;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (data == null)
        {
          index = 0;
          value = position++ + -value;
        }
        else
        {
          index = 0;
        }
        for (;;)
        {
          bytes[index] = (byte) value;
          if (index == last)
          {
            result[0] = new String(bytes, 0);
            return;
          }
          byte current = data[position];
          index++;
          position++;
          value += -current;
        }
      }
      
      // T is erased, so the cast goes unchecked at runtime and thrown is rethrown as it is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
      {
        throw (T) thrown;
      }
    }, paramContinuation);
  }
  
  @Override
  public final Object insert(ReadNewsData paramReadNewsData, Continuation<? super Unit> paramContinuation)
  {
    // The Callable owns the whole write: beginTransaction, insert, setTransactionSuccessful, and
    // then endTransaction in finally. If insert throws, the success mark is skipped and
    // endTransaction rolls the insert back.
    Callable localCallable = new Callable()
    {
      @Override
      public final Unit call()
        throws Exception
      {
        __db.beginTransaction();
        try
        {
          __insertionAdapterOfReadNewsData.insert(paramReadNewsData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally
        {
          __db.endTransaction();
        }
      }
    };
    // true tells CoroutinesRoom that the Callable runs in a transaction, so it is dispatched on
    // Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, localCallable, paramContinuation);
  }
}
