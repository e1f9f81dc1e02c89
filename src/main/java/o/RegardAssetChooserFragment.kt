/*
 * Shows the regard asset list inside the shared asset chooser and hands a picked item back to it.
 * onCreateView asks this fragment's own view model to load items before the base class builds the
 * view. PlaceHolderContent renders those items together with the selection held by the shared
 * chooser view model. Picking an item records it in the shared chooser and then closes the
 * chooser. newInstance puts the tab and type into the arguments, and gets the type's key at run
 * time from decodeString, which calls reflectively looked-up methods cached in
 * DynamicInvoker.methodCache.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserTab
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserType
import com.torlavia.stockplus.ui.asset.chooser.regard.RegardAssetChooserViewModel
import java.lang.reflect.Method
import app.BaseAssetChooserTabFragment as AssetChooserBaseFragment

public class RegardAssetChooserFragment : AssetChooserBaseFragment() {
   /**
    * Scoped to this fragment through viewModels(), separate from the shared assetChooserViewModel
    * that holds the selection.
    */
   private val viewModel: RegardAssetChooserViewModel by viewModels()

   @Composable
   public override fun PlaceHolderContent() {
      // A null selectedItems from the shared chooser is passed on as an empty list.
      RegardContent(
         viewModel.state.value.items,
         assetChooserViewModel.currentState().selectedItems ?: emptyList(),
         { item ->
            assetChooserViewModel.selectItem(item)
            // The item is recorded in the shared view model before the chooser closes, so the
            // selection is already stored when it goes away.
            closeChooser()
         }
      )
   }

   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      // Loading is started each time the view is created, before the base class builds it.
      viewModel.loadItems()
      return super.onCreateView(inflater, container, savedInstanceState)
   }

   public companion object {
      private val decodeTable: ByteArray = byteArrayOf()
      private val decodeBase: Int = 255
      private var stepResult: Int = 0
      private var stepSeed: Int = 1
      private var flowState: Int = 0
      private var flowSeed: Int = 1
      private var cipherKey: Long = -8507774035170887062L

      /**
       * Stores the tab under the key "tab" and the type under a key built by decodeString, both in
       * the new fragment's arguments.
       */
      public fun newInstance(tab: AssetChooserTab, type: AssetChooserType): RegardAssetChooserFragment {
         val fragment = RegardAssetChooserFragment()
         val tabPair = "tab" to tab
         val seed = 1087 - Color.green(0)
         val chars = charArrayOf()
         val out = arrayOfNulls<Any>(1)
         decodeString(seed, chars, out)
         // The decoded key is interned before it is used as the bundle key for the type.
         fragment.arguments = bundleOf(tabPair, (out[0] as String).intern() to type)
         val step = flowSeed + 97
         flowState = step % 128
         if (step % 2 != 0) {
            throw NullPointerException()
         }
         return fragment
      }

      // Rebuilds a string from its encoded characters; the per-character steps are resolved by reflection.
      private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
         // The cursor carries the seed and the current index between the reflective calls. Neither
         // loop increments cursor.index itself, so each loop moves forward only through the cached
         // advance method.
         val cursor = CipherCursor()
         cursor.seed = seed
         val length = chars.size
         // All characters are first turned into long values, and a second pass narrows them to
         // chars.
         val values = LongArray(length)
         cursor.index = 0
         while (cursor.index < chars.size) {
            stepResult = (stepSeed + 1) % 128
            val position = cursor.index
            val c = chars[cursor.index]
            val value = try {
               // The transform method is looked up once and cached under a fixed key, so later
               // characters and later calls reuse the same Method.
               var transform: Any? = DynamicInvoker.methodCache[570271308]
               if (transform == null) {
                  val complexToFloat = TypedValue.complexToFloat(0)
                  val target = DynamicInvoker.loadClass(
                     (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 998,
                     51 - (Process.myTid() shr 22),
                     (64611 - View.MeasureSpec.getMode(0)).toChar()
                  ) as Class<*>
                  val first: Byte = 0
                  val second = (first + 1).toByte()
                  val name = arrayOfNulls<Any>(1)
                  decodeName(first.toInt(), second.toShort(), (-second).toByte().toInt(), name)
                  transform = target.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                  DynamicInvoker.methodCache[570271308] = transform
               }
               (transform as Method).invoke(null, c.code, cursor, cursor) as Long
            } catch (e: Throwable) {
               // Method.invoke wraps exceptions thrown by the target, so the underlying cause is
               // rethrown when there is one.
               throw e.cause ?: e
            }
            // Each transformed value is XORed with a mask built from cipherKey and stored at the
            // position read before the cursor advances.
            values[position] = value xor (cipherKey xor 0x77e78d67f0f91710L)
            try {
               // Both loops use the same cache slot, so whichever loop resolves the advance method
               // first fills it for both.
               var advance: Any? = DynamicInvoker.methodCache[801759352]
               if (advance == null) {
                  val classIndex = Color.blue(0) + 1293
                  val nameLength = 4 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                  val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                  val target = DynamicInvoker.loadClass(
                     classIndex,
                     nameLength,
                     (22757 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                  ) as Class<*>
                  val first: Byte = 0
                  val second: Byte = first
                  val name = arrayOfNulls<Any>(1)
                  decodeName(first.toInt(), second.toShort(), (second - 1).toByte().toInt(), name)
                  advance = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                  DynamicInvoker.methodCache[801759352] = advance
               }
               (advance as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }
         val result = CharArray(length)
         cursor.index = 0
         while (cursor.index < chars.size) {
            // Keeps only the low 16 bits of each stored long as the character.
            result[cursor.index] = values[cursor.index].toInt().toChar()
            try {
               var advance: Any? = DynamicInvoker.methodCache[801759352]
               if (advance == null) {
                  val classIndex = 1293 - ((Process.getThreadPriority(0) + 20) shr 6)
                  val nameLength = 4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                  val scrollFriction = ViewConfiguration.getScrollFriction()
                  val target = DynamicInvoker.loadClass(
                     classIndex,
                     nameLength,
                     ((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 22756).toChar()
                  ) as Class<*>
                  val first: Byte = 0
                  val second: Byte = first
                  val name = arrayOfNulls<Any>(1)
                  decodeName(first.toInt(), second.toShort(), (second - 1).toByte().toInt(), name)
                  advance = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                  DynamicInvoker.methodCache[801759352] = advance
               }
               (advance as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            stepResult = (stepSeed + 21) % 128
         }
         // An empty chars array skips both loops and leaves an empty string in out[0].
         out[0] = String(result)
      }

      /**
       * Writes count*4+1 bytes. The first byte is 109 - start*4, and each later byte subtracts the
       * table entry at the next position. The bytes become chars with a zero high byte. When count
       * is 0 the size is 1, and the loop returns after the first byte, before any table entry is
       * read.
       */
      private fun decodeName(count: Int, start: Short, offset: Int, out: Array<Any?>) {
         val size = count * 4 + 1
         var position = offset + 4
         var value = 109 - start * 4
         val table = decodeTable
         val bytes = ByteArray(size)
         var index: Int
         if (table == null) {
            index = 0
            value = position + -size
         } else {
            index = 0
         }
         while (true) {
            bytes[index] = value.toByte()
            index++
            position++
            if (index == size) {
               out[0] = java.lang.String(bytes, 0).toString()
               return
            }
            value += -table[position]
         }
      }
   }
}
