// SuspendLambda is internal to the standard library, so it is reached with these suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.app.Application
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.DecodeState
import common.StockItem
import o.ItemRepository

/**
 * Coroutine body that fetches one StockItem through ItemRepository and hands the outcome to the
 * owner. The label and scope fields carry its state between suspension and resumption.
 */
internal class ItemFetchLambda(
  private val source: EncodedSource?,
  private val owner: ItemListController,
  private val injector: ItemInjector,
  private val tag: String,
  private val extra: Any?,
  continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  /**
   * Resume point for invokeSuspend: 0 starts the fetch, 1 takes the fetched result, and any other
   * value throws.
   */
  private var label = 0
  /**
   * Holds the CoroutineScope that create passes in. invokeSuspend casts it back before use.
   */
  private var scope : Any?= null

  companion object {
     private const val CHAR_KEY: Int = 1398395603
     private val NAME_DATA: ByteArray = byteArrayOf()

     // Rebuilds a stored string: shifts each char, maps it through a looked-up transform,
     // then optionally rotates and reverses the result.
     private fun decodeString(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray): String {
       // Shared cursor for the loops below. Its index, current and rotation fields are read and
       // written both here and by the reflected helper.
       val state = DecodeState()
       var out = CharArray(length)
       state.index = 0
       while (state.index < length) {
         state.current = chars[state.index]
         // Shifts each input char by offset before the reflected transform replaces it a few lines
         // below.
         out[state.index] = (offset + state.current.code).toChar()
         val position = state.index
         val value = out[position]
         val transformed: Char
         try {
           val args = arrayOfNulls<Any>(2)
           args[1] = CHAR_KEY
           args[0] = value.code
           // Looks up the transform method in the shared cache first, so class resolution and
           // getMethod run only when the key is still empty.
           var method = ReflectionCache.methodCache.get(-126473159)
           if (method == null) {
             val type = ReflectionCache.resolveClass(654
                 - TextUtils.lastIndexOf("", '0'), Color.alpha(0) + 59,
                 ((ViewConfiguration.getTapTimeout() shr 16) + 11422).toChar()) as Class<*>
             val zero: Byte = 0
             val nameOut = arrayOfNulls<Any>(1)
             decodeName(zero, zero.toShort(), zero.toInt(), nameOut)
             method = type.getMethod(nameOut[0] as String, Integer.TYPE, Integer.TYPE)
             ReflectionCache.methodCache.put(-126473159, method)
           }
           transformed = (method as Method).invoke(null, *args) as Char
         } catch (e: Throwable) {
           // Reflection wraps a thrown exception in an InvocationTargetException, so rethrowing
           // the cause surfaces the original error to the caller.
           throw e.cause ?: e
         }
         out[position] = transformed
         try {
           // Passes the shared state to the second helper. Nothing else in this loop changes
           // state.index, so the loop only moves on through this call.
           val args = arrayOf<Any?>(state, state)
           // The same cache key is used in the reverse loop, so whichever loop runs first fills
           // the entry for both.
           var method = ReflectionCache.methodCache.get(-582734498)
           if (method == null) {
             val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
             method = (ReflectionCache.resolveClass(1467
                 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                 TextUtils.indexOf("", '0', 0, 0) + 39,
                 (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()) as Class<*>)
                 .getMethod("", Any::class.java, Any::class.java)
             ReflectionCache.methodCache.put(-582734498, method)
           }
           (method as Method).invoke(null, *args)
         } catch (e: Throwable) {
           throw e.cause ?: e
         }
       }
       // Rotates left by rotation, which must not exceed length or arraycopy throws. For example,
       // "abcde" with rotation 2 copies "ab" to the tail and "cde" to the front, giving "cdeab".
       if (rotation > 0) {
         state.rotation = rotation
         val copy = CharArray(length)
         System.arraycopy(out, 0, copy, 0, length)
         System.arraycopy(copy, 0, out, length - state.rotation, state.rotation)
         System.arraycopy(copy, state.rotation, out, 0, length - state.rotation)
       }
       if (reverse) {
         val reversed = CharArray(length)
         state.index = 0
         while (state.index < length) {
           // Mirrors out into reversed: with length 5, index 0 takes out[4] and index 4 takes
           // out[0].
           reversed[state.index] = out[length - state.index - 1]
           try {
             val args = arrayOf<Any?>(state, state)
             var method = ReflectionCache.methodCache.get(-582734498)
             if (method == null) {
               val minVolume = AudioTrack.getMinVolume()
               val minVolume1 = AudioTrack.getMinVolume()
               method = (ReflectionCache.resolveClass(1466
                   - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                   (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 38,
                   TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>)
                   .getMethod("", Any::class.java, Any::class.java)
               ReflectionCache.methodCache.put(-582734498, method)
             }
             (method as Method).invoke(null, *args)
           } catch (e: Throwable) {
             throw e.cause ?: e
           }
         }
         out = reversed
       }
       return String(out)
     }

     /**
      * Writes bytes into out[0] as a String. The array holds 1 - 2*first bytes, and each later
      * byte is the previous value minus the next NAME_DATA entry, read from position onward, until
      * the index reaches last.
      */
     private fun decodeName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
       var value = second * 3 + 107
       val doubled = first * 2
       var position = 4 - third * 4
       val data = NAME_DATA
       val bytes = ByteArray(1 - doubled)
       val last = 0 - doubled
       val index: Int
       if (data == null) {
         position++
         value = -value + last
         index = 0
       } else {
         index = 0
       }
       var current = index
       while (true) {
         bytes[current] = value.toByte()
         if (current == last) {
           // This String constructor takes a high byte of 0, so each byte becomes a char from 0 to
           // 255 with no charset decoding.
           out[0] = java.lang.String(bytes, 0).toString()
           return
         }
         current++
         val next = data[position]
         position++
         value = -next + value
       }
     }
  }


  public final override fun invokeSuspend(result: Result<Any?>): Any? {
    val coroutineSuspended : Any? = COROUTINE_SUSPENDED
    val outcome: Any?
    when (label) {
      0 -> {
        // Rethrows at once if the coroutine was started with a failure.
        result.getOrThrow()
        val currentScope = scope as CoroutineScope
        val repository = ItemRepository
        val encoded = source
        val key: String?
        if (encoded != null){
          // A null source sends a null key to fetchItem.
          key = encoded.key
        }else{
          key = null
        }
        this.scope = currentScope
        // Set before the fetch starts, so a suspended fetch resumes into branch 1 and does not
        // restart it.
        label = 1
        val fetch: suspend (String?) -> StockItem? = repository::fetchItem
        val fetched: Any? = fetch.startCoroutineUninterceptedOrReturn(key, this)
        // When the fetch suspends, this returns the marker. The later resumption calls
        // invokeSuspend again with the fetched value.
        if (fetched === coroutineSuspended) return coroutineSuspended
        outcome = fetched
      }
      1 -> {
        scope as CoroutineScope
        // Throws if the fetch failed. Otherwise it yields the item or null.
        outcome = result.getOrThrow()
      }
      else -> {
        val message = decodeString(TextUtils.indexOf("", '0') + 279, 39 - KeyEvent.normalizeMetaState(0), true,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 47, charArrayOf())
        // Reached only if label holds a value other than 0 or 1.
        throw IllegalStateException(message.intern())
      }
    }
      val item = outcome as StockItem?
      if (item != null) {
        // Wraps the single item in a one-element list for showItems, passing the captured
        // injector, tag and extra through unchanged.
        this.owner.showItems(arrayListOf(item), injector, tag, extra)
      } else {
        // A null item shows the item_load_failed string, read through the Application that
        // dispatch returns.
        val message: String = (AppContextProvider.dispatch(arrayOfNulls<Any>(0), 4314037, -4314034,
            System.currentTimeMillis().toInt()) as Application).getString(R.string.item_load_failed)
        this.owner.showError(message)
      }
      return Unit
    }

  private fun invokeTyped(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
    // Builds a fresh instance through create and runs it from label 0, so the state of this
    // instance is never reused.
    return (create(scope, continuation) as ItemFetchLambda).invokeSuspend(Result.success(Unit))
  }

  override fun invoke(scope: Any?, continuation: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return invokeTyped(scope as CoroutineScope, continuation as Continuation<Unit>)
  }

  /**
   * Copies every captured value into a new instance and stores value as its scope, which
   * invokeSuspend later casts to CoroutineScope.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    @Suppress("UNCHECKED_CAST")
    val task = ItemFetchLambda(source, owner, injector, tag, extra,
        completion as Continuation<Any?>?)
    task.scope = value
    @Suppress("UNCHECKED_CAST")
    return task as Continuation<Unit>
  }
}
