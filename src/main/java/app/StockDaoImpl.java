/*
 * Implements StockDao's query on a Room database: queryStocks runs a caller-supplied SQLite query
 * through CoroutinesRoom.execute and turns each cursor row into a StockInfo. The row mapping looks
 * up ten column indices by name once, before the loop, and then reads every row by those indices,
 * so a column the query did not select yields null (or false for isIndex) instead of an error. One
 * column name is not a literal; decryptChars builds it at run time, and decryptChars in turn
 * resolves helper methods by reflection and caches them in ReflectionCache.methodCache under
 * integer keys. Any exception raised while reading is rethrown unchanged, whether checked or not.
 */
package app;

import android.database.Cursor;
import android.graphics.Color;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import o.CipherState;

public final class StockDaoImpl implements StockDao {
	/**
	 * Database that the query runs against; it is passed both to CoroutinesRoom.execute and to
	 * DBUtil.query.
	 */
	private final RoomDatabase db;
	private final EntityInsertionAdapter<StockEntity> insertionAdapter;
	private final SharedSQLiteStatement deleteStatement;
	private final SharedSQLiteStatement clearStatement;

	@Override
	public final Object queryStocks(SupportSQLiteQuery query, Continuation<? super java.util.List<StockInfo>> continuation) {
		// A fresh signal is created on each call, so cancelling one coroutine's query does not
		// touch another's.
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(db, false, _cancellationSignal,
			new Callable<java.util.List<StockInfo>>() {
				private static final byte[] encodedNames = {};
				private static final int keyLength;
				private static int decodeCount;
				private static int decodeCheck;
				private static int stateOut;
				private static int stateIn;
				private static int[] keySchedule;

				static {
					// keyLength feeds the name-key arithmetic in decryptChars: 67 & 0xe is 2 and
					// 67 & 5 is 1.
					keyLength = 67;
					decodeCount = 0;
					decodeCheck = 1;
					stateOut = 0;
					stateIn = 1;
					keySchedule = new int[]{};
				}

				@Override
				public final java.util.List<StockInfo> call() throws Exception {
					int i = 2 % 2;
					int i1 = stateIn + 13;
					stateOut = i1 % 128;
					int i2 = i1 % 2;
					java.util.List<StockInfo> result = queryCountries();
					int i3 = stateOut + 109;
					stateIn = i3 % 128;
					int i4 = i3 % 2;
					return result;
				}

				// Builds the list from a cursor over the caller's query; everything that can fail
				// sits inside the outer try, so rethrow sees every failure.
				private java.util.List<StockInfo> queryCountries() throws Exception {
					try {
						int i = 2 % 2;
						Cursor cursor = DBUtil.query(db, query, false, null);
						try {
							final int idIndex =
									CursorUtil.getColumnIndex(cursor, "exchangeCountry");
							final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							// Time since boot is positive, so the sign term is 1 and the length
							// passed to decryptChars is 7 - 1 = 6.
							final int encodedColumnLength = 7 - (elapsedRealtimeNanos < 0L ? -1
									: elapsedRealtimeNanos == 0L ? 0 : 1);
							final int[] encodedColumn = {};
							final Object[] decodedColumn = new Object[1];
							decryptChars(encodedColumnLength, encodedColumn, decodedColumn);
							// The decoded string is used purely as a column name for the index
							// lookup; interning returns the canonical instance of that value.
							final int encodedColumnIndex = CursorUtil.getColumnIndex(cursor,
									((String) decodedColumn[0]).intern());
							final int shortCodeIndex =
									CursorUtil.getColumnIndex(cursor, "shortCode");
							final int koreanNameIndex =
									CursorUtil.getColumnIndex(cursor, "koreanName");
							final int englishNameIndex =
									CursorUtil.getColumnIndex(cursor, "englishName");
							final int countryCodeIndex =
									CursorUtil.getColumnIndex(cursor, "countryCode");
							final int isIndexIndex = CursorUtil.getColumnIndex(cursor, "isIndex");
							final int securityCodeIndex = CursorUtil.getColumnIndex(cursor, "code");
							final int securityGroupIndex =
									CursorUtil.getColumnIndex(cursor, "securityGroup");
							final int searchChoIndex = CursorUtil.getColumnIndex(cursor, "searchCho");
							// Presized to the row count, so adding every row never forces the list
							// to grow.
							final java.util.List<StockInfo> _result =
									new ArrayList<StockInfo>(
											cursor.getCount());
							// moveToNext starts before the first row, so an empty result skips the
							// loop and returns an empty list.
							while (cursor.moveToNext()) {
								int i1 = stateIn + 115;
								stateOut = i1 % 128;
								int i2 = i1 % 2;
								final StockInfo _item;
								final String _tmpExchangeCountry;
								// An index of -1 means the query did not select that column, so
								// the field falls back to null; an SQL NULL also maps to null.
								if (idIndex == -1 || cursor.isNull(idIndex)) {
									_tmpExchangeCountry = null;
								} else {
									_tmpExchangeCountry = cursor.getString(idIndex);
								}
								final String _tmpEncodedColumn;
								if (encodedColumnIndex == -1 || cursor.isNull(encodedColumnIndex)) {
									_tmpEncodedColumn = null;
								} else {
									_tmpEncodedColumn = cursor.getString(encodedColumnIndex);
								}
								final String _tmpShortCode;
								if (shortCodeIndex == -1 || cursor.isNull(shortCodeIndex)) {
									_tmpShortCode = null;
								} else {
									_tmpShortCode = cursor.getString(shortCodeIndex);
								}
								final String _tmpKoreanName;
								if (koreanNameIndex == -1 || cursor.isNull(koreanNameIndex)) {
									_tmpKoreanName = null;
								} else {
									_tmpKoreanName = cursor.getString(koreanNameIndex);
								}
								final String _tmpEnglishName;
								if (englishNameIndex == -1 || cursor.isNull(englishNameIndex)) {
									_tmpEnglishName = null;
								} else {
									_tmpEnglishName = cursor.getString(englishNameIndex);
								}
								final String _tmpCountryCode;
								if (countryCodeIndex == -1 || cursor.isNull(countryCodeIndex)) {
									_tmpCountryCode = null;
								} else {
									_tmpCountryCode = cursor.getString(countryCodeIndex);
								}
								final boolean _tmpIsIndex;
								// isIndex is stored as an integer: any nonzero value becomes true
								// and 0 becomes false; a missing column also gives false.
								if (isIndexIndex == -1) {
									_tmpIsIndex = false;
								} else {
									final int _tmp = cursor.getInt(isIndexIndex);
									if (_tmp != 0) {
										int i3 = stateOut + 43;
										stateIn = i3 % 128;
										int i4 = i3 % 2;
										_tmpIsIndex = true;
									} else {
										int i3 = stateIn + 109;
										stateOut = i3 % 128;
										int i4 = i3 % 2;
										_tmpIsIndex = false;
									}
								}
								final String _tmpSecurityCode;
								if (securityCodeIndex == -1 || cursor.isNull(securityCodeIndex)) {
									_tmpSecurityCode = null;
								} else {
									_tmpSecurityCode = cursor.getString(securityCodeIndex);
								}
								final String _tmpSecurityGroup;
								if (securityGroupIndex == -1 || cursor.isNull(securityGroupIndex)) {
									_tmpSecurityGroup = null;
								} else {
									_tmpSecurityGroup = cursor.getString(securityGroupIndex);
								}
								final String _tmpSearchCho;
								if (searchChoIndex == -1 || cursor.isNull(searchChoIndex)) {
									_tmpSearchCho = null;
								} else {
									_tmpSearchCho = cursor.getString(searchChoIndex);
								}
								// Arguments must follow StockInfo's parameter order; the
								// run-time-named column's value goes second.
								_item = new StockInfo(_tmpExchangeCountry, _tmpEncodedColumn,
										_tmpShortCode, _tmpKoreanName, _tmpEnglishName,
										_tmpCountryCode, _tmpIsIndex, _tmpSecurityCode,
										_tmpSecurityGroup, _tmpSearchCho);
								_result.add(_item);
							}
							return _result;
						} finally {
							// Closing in finally releases the cursor even when building a
							// StockInfo throws.
							cursor.close();
						}
					} catch (Throwable undeclared) {
						// rethrow always throws, so this throw is never reached; it only lets the
						// catch block end without returning a value.
						throw rethrow(undeclared);
					}
				}

				// Decodes an obfuscated string block by block with the key schedule and reflectively resolved helpers.
				private static void decryptChars(int length, int[] encoded, Object[] out) throws Throwable {
					int i2 = 2 % 2;
					// state holds the current block's two 32-bit halves and the read position
					// index, and it is handed to the reflective helpers as well.
					CipherState state = new CipherState();
					char[] block = new char[4];
					// Each encoded int carries two chars (high and low 16 bits), so the buffer is
					// twice the input length; length trims the final string.
					char[] result = new char[encoded.length * 2];
					int[] keys = keySchedule;
					// Each key is passed through a static int-to-int method, and the results go
					// into a new array, so keySchedule itself is left unchanged.
					if (keys != null) {
						final int keysLength = keys.length;
						final int[] localResultBuffer = new int[keysLength];
						for (int counter = 0; counter < keysLength; counter++) {
							final int localKey = keys[counter];
							final int intResult;
							try {
								final Object[] methodArgs = {localKey};
								// On a cache miss the holder class is resolved, the method name is
								// decoded, and the Method is stored; later lookups skip all of
								// that.
								Object methodResult = ReflectionCache.methodCache.get(-762911441);
								if (methodResult == null) {
									final Class methodHolderClass = (Class) ReflectionCache.resolveClass(
										KeyEvent.normalizeMetaState(0) + 1049,
										KeyEvent.normalizeMetaState(0) + 4,
										(char) (64569 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
									final byte nameStart = (byte) 0;
									final byte nameOffset = (byte) (nameStart - 1);
									final Object[] objectArray = new Object[1];
									decodeBytesToString(nameStart, nameOffset, (byte) (nameOffset + 1),
										objectArray);
									methodResult = methodHolderClass.getMethod((String) objectArray[0],
										int.class);
									ReflectionCache.methodCache.put(-762911441, methodResult);
								}
								intResult = (Integer) ((Method) methodResult).invoke(null, methodArgs);
							} catch (final Throwable t) {
								final Throwable cause = t.getCause();
								if (cause != null) throw cause;
								throw t;
							}
							localResultBuffer[counter] = intResult;
						}
						keys = localResultBuffer;
					}
					final int arrayLength = keys.length;
					final int[] constantArray = new int[arrayLength];
					// A second pass applies the same transform to keySchedule under the same cache
					// key, so it finds the Method already cached whenever the first pass ran at
					// least once.
					int[] kthConstant = keySchedule;
					if (kthConstant != null) {
						final int kthLength = kthConstant.length;
						final int[] constantBuffer = new int[kthLength];
						for (int counter = 0; counter < kthLength; counter++) {
							final int constant = kthConstant[counter];
							final int constantResult;
							try {
								final Object[] args = {constant};
								Object field = ReflectionCache.methodCache.get(-762911441);
								if (field == null) {
									final Class searcherClass = (Class) ReflectionCache.resolveClass(
										1049 - (ViewConfiguration.getEdgeSlop() >> 16),
										4 - View.resolveSizeAndState(0, 0, 0),
										(char) (64617 - AndroidCharacter.getMirror('0')));
									final byte nameStart = (byte) 0;
									final byte nameOffset = (byte) (nameStart - 1);
									final Object[] methodName = new Object[1];
									decodeBytesToString(nameStart, nameOffset, (byte) (nameOffset + 1),
										methodName);
									field = searcherClass.getMethod((String) methodName[0],
										int.class);
									ReflectionCache.methodCache.put(-762911441, field);
								}
								constantResult = (Integer) ((Method) field).invoke(null, args);
							} catch (final Throwable reason) {
								final Throwable cause = reason.getCause();
								if (cause != null) throw (cause);
								throw (reason);
							}
							constantBuffer[counter] = constantResult;
						}
						kthConstant = constantBuffer;
					}
					// Copies keys.length transformed constants into constantArray, which serves as
					// the working key array for every block.
					System.arraycopy(kthConstant, 0, constantArray, 0, arrayLength);
					state.index = 0;
					int i3 = decodeCount + 79;
					decodeCheck = i3 % 128;
					int i4 = i3 % 2;
					// Each iteration consumes two ints as one 64-bit block and writes four chars;
					// nothing in this body increments state.index directly, and its only other use
					// is the final helper call, which receives state.
					while (state.index < encoded.length) {
						final int i5 = decodeCount + 113;
						decodeCheck = i5 % 128;
						final int i6 = i5 % 2;
						block[0] = (char) (encoded[state.index] >> 16);
						block[1] = (char) encoded[state.index];
						block[2] = (char) (encoded[state.index + 1] >> 16);
						block[3] = (char) encoded[state.index + 1];
						// Rejoining the two chars rebuilds each original int exactly: left comes
						// from the first int and right from the second.
						state.left = (block[0] << 16) + block[1];
						state.right = (block[2] << 16) + block[3];
						CipherState.expandKey(constantArray);
						// Sixteen rounds: left is XORed with round constant n and run through
						// roundFunction and the helper, then the halves move so that the old right
						// becomes left and the helper's result becomes right.
						for (int constantsLoopCounter = 0; constantsLoopCounter < 16; constantsLoopCounter++) {
							state.left ^= constantArray[constantsLoopCounter];
							final int roundOutput = CipherState.roundFunction(state.left);
							final int roundResult;
							try {
								final Object[] args = new Object[4];
								args[3] = state;
								args[2] = state;
								args[1] = roundOutput;
								args[0] = state;
								Object method = ReflectionCache.methodCache.get(-522361418);
								if (method == null) {
									// Color.alpha(0) is 0 and the packed group position for group
									// 0 is 0, so the class key is 287, the second argument is 21,
									// and argb of all zeros leaves 17865.
									final int classKey = 287 - Color.alpha(0);
									final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									final Class builtinClass = (Class) ReflectionCache.resolveClass(classKey,
										21 - (packedPositionForGroup < 0L ? -1
											: packedPositionForGroup == 0L ? 0 : 1),
										(char) (17865 - Color.argb(0, 0, 0, 0)));
									final byte nameStart = (byte) (keyLength & 0xe);
									final byte nameOffset = (byte) (nameStart - 3);
									final Object[] bytesToStrings = new Object[1];
									decodeBytesToString(nameStart, nameOffset, (byte) (nameOffset + 1),
										bytesToStrings);
									method = builtinClass.getMethod((String) bytesToStrings[0],
										Object.class, int.class, Object.class, Object.class);
									ReflectionCache.methodCache.put(-522361418, method);
								}
								roundResult = (Integer) ((Method) method).invoke(null, args);
							} catch (final Throwable e) {
								final Throwable cause = e.getCause();
								if (cause != null) throw cause;
								throw e;
							}
							state.left = state.right;
							state.right = roundResult;
						}
						// Swapping once more undoes the last round's swap before constants 16 and
						// 17 are XORed in, so constantArray needs at least 18 entries.
						final int swapped = state.left;
						state.left = state.right;
						state.right = swapped;
						state.right ^= constantArray[16];
						state.left ^= constantArray[17];
						final int outLeft = state.left;
						final int outRight = state.right;
						block[0] = (char) (state.left >>> 16);
						block[1] = (char) state.left;
						block[2] = (char) (state.right >>> 16);
						block[3] = (char) state.right;
						CipherState.expandKey(constantArray);
						// Output positions are index * 2 because each consumed int produces two
						// chars.
						result[state.index * 2] = block[0];
						result[state.index * 2 + 1] = block[1];
						result[state.index * 2 + 2] = block[2];
						result[state.index * 2 + 3] = block[3];
						try {
							final Object[] arg1 = {state, state};
							Object method = ReflectionCache.methodCache.get(-917877453);
							if (method == null) {
								final long elapsedRealtime = SystemClock.elapsedRealtime();
								final Class builtInRegistry = (Class) ReflectionCache.resolveClass(
										(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1296,
										3 - (byte) KeyEvent.getModifierMetaStateMask(),
										(char) (ViewConfiguration.getJumpTapTimeout() >> 16));
								final byte nameStart = (byte) (keyLength & 5);
								final byte nameOffset = (byte) -nameStart;
								final Object[] temp = new Object[1];
								decodeBytesToString(nameStart, nameOffset, (byte) (nameOffset + 1),
									temp);
								method = builtInRegistry.getMethod((String) temp[0],
										Object.class, Object.class);
								ReflectionCache.methodCache.put(-917877453, method);
							}
							((Method) method).invoke(null, arg1);
						} catch (final Throwable e) {
							final Throwable ex = e.getCause();
							if (ex != null) throw (ex);
							throw (e);
						}
					}
					// Only the first length chars are kept, so the unused tail of the last block
					// is dropped.
					out[0] = new String(result, 0, length);
				}

				private static void decodeBytesToString(short base, int start, short lengthKey,
														Object[] objectArray) {
					// The output length is 1 - 4 * lengthKey, so lengthKey must be zero or
					// negative; for example -1 gives 5 bytes and 0 gives 1.
					final int decodedLength = 1 - lengthKey * 4;
					int value = base + 102;
					int position = start + 4;
					final byte[] encodedBytes = encodedNames;
					final byte[] bytesToDecode = new byte[decodedLength];
					int index;
					if (encodedBytes == null) {
						value = decodedLength + -position;
						index = 0;
					} else {
						index = 0;
					}
					// Byte 0 is base + 102, and each later byte subtracts the next encoded byte;
					// position starts at start + 4 and is incremented before each read, so the
					// first byte read is start + 5.
					while (true) {
						position++;
						final int next = index + 1;
						bytesToDecode[index] = (byte) value;
						if (next == decodedLength) {
							// This String constructor uses a high byte of 0, so each byte becomes
							// one char in the range 0 to 255.
							objectArray[0] = new String(bytesToDecode, 0);
							return;
						}
						value += -encodedBytes[position];
						index = next;
					}
				}

				// The unchecked generic cast is erased at run time, so the original Throwable is
				// thrown as is and checked exceptions leave call() without wrapping; no
				// RuntimeException is ever returned.
				private <T extends Throwable> RuntimeException rethrow(Throwable e)
					throws T {
					throw (T) e;
				}
			}, continuation);
	}

}
