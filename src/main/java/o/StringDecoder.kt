package o

import com.torlavia.trading.manager.certification.CertificationData
import com.seltavel.cloud.CertificateListCache
import java.nio.ByteBuffer
import java.util.HashMap

abstract class StringDecoder {
	private lateinit var channelName: String
	private lateinit var certificationData: CertificationData
	private var separatorFlag: Boolean = false
	private lateinit var primaryItem: CachedItem
	private lateinit var secondaryItem: CachedItem
	private var secondaryFlag: Boolean = false
	private lateinit var firstLabel: String
	private lateinit var secondLabel: String
	private lateinit var perfMetric: ResultHolder.PerfMetric
	private var isIosMarket: Boolean = false
	private lateinit var representative: String
	private var customInfoFlag: Boolean = false
	private lateinit var allocation: Allocation
	private lateinit var lazyHolder: Lazy<*>
	private lateinit var certificateCache: CertificateListCache
	private lateinit var keyName: String
	private lateinit var itemsByKey: HashMap<String, CachedItem>

	companion object {
		private val byteTable = byteArrayOf()
		private val keyLength = 206
		private var offsetZero: Int
		private var offsetOne: Int
		private var baseIndex: Int
		private var stepIndex: Int
		private var charTable: CharArray
		private var cacheKey: Long

		init {
			try {
				offsetZero = 0
				offsetOne = 1
				baseIndex = 0
				stepIndex = 1
				// Character table packed into the string, two bytes per char
				val cs = CharArray(2662)
				ByteBuffer.wrap(
						"".toByteArray(charset("ISO-8859-1"))
				).asCharBuffer().get(cs, 0, 2662)
				charTable = cs
				cacheKey = -5801123013327774941L
			} catch (undeclared: Throwable) {
				throw rethrow(undeclared)
			}
		}

		/** Throws the given throwable as it is; the return type only lets callers write `throw rethrow(e)`. */
		@JvmStatic
		private fun rethrow(thrown: Throwable): RuntimeException {
			throw thrown
		}

		/**
		 * Reverses an alternating two-key XOR; applying decode twice returns the input.
		 */
		// Walks from the end, XOR-ing characters with two alternating keys.
		@JvmStatic
		fun decode(s: String): String {
			val c = CharArray(s.length)
			// Starts at the last index so that the final character always takes the first key,
			// whatever the length is.
			var i = c.size - 1
			while (0 <= i) {
				c[i]     = (s[i].code xor 0x51).toChar()
				// An odd-length string leaves index 0 with no partner, so the loop stops here.
				if (i - 1 < 0) {
					break
				}
				c[i - 1] = (s[i - 1].code xor 0x38).toChar()
				i -= 2
			}
			return String(c)
		}
	}

}
