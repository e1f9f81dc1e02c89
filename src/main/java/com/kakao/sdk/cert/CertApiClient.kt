/*
 * Manages signing key pairs and signing sessions per CertType, and starts the sign and login flows
 * that go through the auth and intent helpers. Each public entry point first checks the CertType
 * against the set it accepts. On a bad type it reports BadParameter through the callback, logs, or
 * returns null before doing any work. Key material lives in a platform KeyStore whose provider
 * name decodeString rebuilds at runtime. Generated public keys and sessions are cached in the
 * shared CertSessionManager, and a valid session there is what reducedSign needs before it signs.
 * The login flows call AuthApiClient.prepare first and authorize only when it reports no error.
 */
package com.kakao.sdk.cert

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.AuthCodeClient
import com.kakao.sdk.auth.model.CertTokenInfo
import com.kakao.sdk.auth.model.CertType
import com.kakao.sdk.auth.model.IdentifyItem
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.cert.model.SessionInfo
import com.kakao.sdk.cert.model.SignStatusInfo
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.common.util.IntentResolveClient
import com.kakao.sdk.common.util.SdkLog
import com.kakao.sdk.user.UserApiClient

import java.lang.reflect.Method
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature

import o.CipherState
import app.MethodRegistry

/**
 * 간편인증 로그인, 서명, 세션 및 키 쌍 관리를 제공하는 클라이언트
 */
class CertApiClient internal constructor(
    private val manager: com.kakao.sdk.cert.callback.CertSessionManager = com.kakao.sdk.cert.callback.CertSessionManager.getInstance(),
    private val intentResolveClient: IntentResolveClient = IntentResolveClient.instance
) {
    companion object {
        /**
         * Source of the key schedule for decodeString. Each entry is passed through a reflectively
         * resolved int-to-int helper before use, so the stored values are never used as they
         * stand.
         */
        private var lookupTable: IntArray? = null
        /**
         * Byte source read by decodeBytes. It is indexed from an offset that depends on the b3
         * argument, so different b3 values read different runs of it.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Runs once, when the companion is first loaded, so lookupTable is assigned before any
         * decodeString call reads it.
         */
        init {
            initLookupTable()
        }

        private fun initLookupTable() {
            lookupTable = IntArray(0)
        }

        /** Builds the name of a reflectively resolved method into outputArray[0]. */
        @JvmStatic
        private fun decodeBytes(b1: Byte, b2: Byte, b3: Byte, outputArray: Array<Any?>) {
            // The output holds b1*4+1 bytes. The first byte is b2+102, and each later byte
            // subtracts the next encodedBytes entry from a running key. offset starts at 3-b3*4
            // and is incremented before each read. For example, b1=1 yields 5 bytes, read from
            // encodedBytes starting at index 4-b3*4.
            var offset = 3 - b3 * 4
            var key = b2 + 102
            val last = b1 * 4
            val buffer = ByteArray(last + 1)
            var i = 0
            while (true) {
                buffer[i] = key.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the buffer length.
                    outputArray[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                i++
                offset++
                key += -encodedBytes[offset]
            }
        }

        /**
         * Returns the single shared client. The lazy delegate below uses Kotlin's default
         * synchronized mode, so concurrent first calls still build only one instance.
         */
        @JvmStatic
        fun getInstance(): CertApiClient {
            return sharedInstance()
        }

        private val instanceDelegate: Lazy<CertApiClient> = lazy {
            CertApiClient()
        }

        private fun sharedInstance(): CertApiClient = instanceDelegate.value

        /** Deciphers the packed int blocks of [encoded] and stores the first [count] chars in os[0]. */
        @JvmStatic
        private fun decodeString(count: Int, encoded: IntArray, os: Array<Any?>) {
            // utf8 carries index, left and right through the loop, and the reflectively invoked
            // helpers receive it as an argument, so they can read and change the same state. The
            // key schedule is built first, then encoded is processed two ints (one 64-bit block)
            // at a time with 16 Feistel-style rounds.
            val utf8 = CipherState()
            val utf8IntArr = CharArray(4)
            // Each int yields two 16-bit chars, so 4 ints give 8 chars, and count later selects a
            // prefix of them.
            val destCharArray = CharArray(encoded.size * 2)

            // This first mapping pass is used only for its size, which becomes the length of
            // lookupArray.
            var destIntArray: IntArray? = lookupTable
            if (destIntArray != null) {
                val dst = IntArray(destIntArray.size)
                for (i in destIntArray.indices) {
                    val lookupKey = destIntArray[i]
                    val result = try {
                        // Each reflective lookup is cached under a fixed int key, so the class
                        // load and getMethod run only when that entry is missing. Both passes use
                        // the same key, so the second pass normally finds it already cached. The
                        // loadClass arguments mix constants with sign tests of platform values.
                        var method = MethodRegistry.cache[-762911441]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = MethodRegistry.loadClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1048,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4,
                                (Color.blue(0) + 64569).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            val b1: Byte = 0
                            val b2: Byte = b1
                            decodeBytes(b1, b2, b2, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodRegistry.cache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, lookupKey) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    dst[i] = result
                }
                destIntArray = dst
            }
            // lookupTable is assigned in the companion init, so this non-null assertion holds once
            // the class is loaded.
            val length = destIntArray!!.size
            val lookupArray = IntArray(length)

            // The same mapping is recomputed here, and the result is what actually fills
            // lookupArray.
            var sourceArray: IntArray? = lookupTable
            if (sourceArray != null) {
                val dst = IntArray(sourceArray.size)
                for (i in sourceArray.indices) {
                    val lookupKey = sourceArray[i]
                    val result = try {
                        var method = MethodRegistry.cache[-762911441]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = MethodRegistry.loadClass(
                                1050 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                4 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (View.MeasureSpec.getMode(0) + 64569).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            val b1: Byte = 0
                            val b2: Byte = b1
                            decodeBytes(b1, b2, b2, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodRegistry.cache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, lookupKey) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    dst[i] = result
                }
                sourceArray = dst
            }
            // Both arrays derive from the same table, so copying length entries fills lookupArray
            // exactly.
            System.arraycopy(sourceArray, 0, lookupArray, 0, length)

            utf8.index = 0
            while (utf8.index < encoded.size) {
                // Splits the two ints of the block into high and low 16-bit chars. For example,
                // 0x00410042 gives chars 0x0041 and 0x0042, and the next lines recombine them into
                // the original 32-bit halves.
                utf8IntArr[0] = (encoded[utf8.index] shr 16).toChar()
                utf8IntArr[1] = encoded[utf8.index].toChar()
                utf8IntArr[2] = (encoded[utf8.index + 1] shr 16).toChar()
                utf8IntArr[3] = encoded[utf8.index + 1].toChar()
                utf8.left = (utf8IntArr[0].code shl 16) + utf8IntArr[1].code
                utf8.right = (utf8IntArr[2].code shl 16) + utf8IntArr[3].code
                // lookupArray passes through transformKeys before the rounds and again after the
                // block is unpacked, once each per block.
                CipherState.transformKeys(lookupArray)
                var decodeIndex = 0
                // In each round the left half is XORed with round key i, fed through
                // roundFunction, and combined by the helper into a new value. The halves then
                // swap, so the previous right half becomes left.
                while (decodeIndex < 16) {
                    utf8.left = utf8.left xor lookupArray[decodeIndex]
                    val utf8Val = CipherState.roundFunction(utf8.left)
                    val temp = try {
                        var method = MethodRegistry.cache[-522361418]
                        if (method == null) {
                            val cls = MethodRegistry.loadClass(
                                View.MeasureSpec.getMode(0) + 287,
                                20 - KeyEvent.getModifierMetaStateMask().toByte(),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 17865).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            val b1: Byte = 0
                            val b2 = (b1 + 2).toByte()
                            decodeBytes(b1, b2, (b2 - 2).toByte(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodRegistry.cache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, utf8, utf8Val, utf8, utf8) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    utf8.left = utf8.right
                    utf8.right = temp
                    decodeIndex++
                }
                // This swap undoes the one made by the last round. Entries 16 and 17 are then
                // XORed in, so lookupArray needs at least 18 entries whenever encoded is
                // non-empty.
                val temp = utf8.left
                utf8.left = utf8.right
                utf8.right = temp
                utf8.right = utf8.right xor lookupArray[16]
                utf8.left = utf8.left xor lookupArray[17]
                utf8IntArr[0] = (utf8.left ushr 16).toChar()
                utf8IntArr[1] = utf8.left.toChar()
                utf8IntArr[2] = (utf8.right ushr 16).toChar()
                utf8IntArr[3] = utf8.right.toChar()
                CipherState.transformKeys(lookupArray)
                // A block that starts at int index i fills chars i*2 through i*2+3. For example,
                // index 2 fills chars 4 to 7.
                destCharArray[utf8.index * 2] = utf8IntArr[0]
                destCharArray[(utf8.index * 2) + 1] = utf8IntArr[1]
                destCharArray[(utf8.index * 2) + 2] = utf8IntArr[2]
                destCharArray[(utf8.index * 2) + 3] = utf8IntArr[3]
                // Nothing else in this loop advances utf8.index, so moving to the next block
                // depends on this helper call, which receives utf8.
                try {
                    var method = MethodRegistry.cache[-917877453]
                    if (method == null) {
                        val first = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1297
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val cls = MethodRegistry.loadClass(
                            first,
                            4 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        decodeBytes(b1, b2, (b2 - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, utf8, utf8)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Keeps only the first count chars. count must not exceed destCharArray's size, or the
            // String constructor throws. For example, 4 ints give 8 chars, and count 7 keeps 7 of
            // them.
            os[0] = String(destCharArray, 0, count)
        }
    }

    /**
     * Rejects unsupported types by logging only, with no exception or callback. Otherwise it
     * clears the session, the cached public key and the KeyStore entry for the type.
     */
    fun deleteKeyPair(certType: CertType) {
        val manager = this.manager
        if (certType !in setOf(CertType.K2220, CertType.K3220)) {
            val e = ClientError(ClientErrorCause.BadParameter, "certType must be K2220 or K3220")
            SdkLog.e("deleteKeyPair error: $e")
            return
        }

        // Clearing the cache before the entry is deleted means a later publicKey call finds no
        // cached key and generates a new pair instead of returning the deleted one.
        manager.removeSession(certType)
        manager.publicKeys.remove(certType.value)

        val storeName = arrayOfNulls<Any>(1)
        decodeString(ExpandableListView.getPackedPositionChild(0L) + 16, intArrayOf(), storeName)
        val ALGORITHM = KeyStore.getInstance((storeName[0] as String).intern())
        // A KeyStore backed by a provider takes no input stream, so it is loaded with null.
        ALGORITHM.load(null)
        val keyPairId = when (certType) {
            CertType.K2220 -> ""
            else -> ""
        }
        ALGORITHM.deleteEntry(keyPairId)
    }

    /**
     * Returns the Base64 public key for K2220 or K3220, and null for any other type without
     * logging. A cache hit returns the stored key. A miss generates a new pair and caches its
     * public half.
     */
    fun publicKey(certType: CertType): String? {
        val manager = this.manager
        if(certType !in setOf(CertType.K2220, CertType.K3220)) return null

        var key = manager.publicKeys[certType.value]
        if(key == null) {
            // On a cache miss the stored session for this type is dropped before a new pair is
            // generated.
            manager.removeSession(certType)

            val providerName = arrayOfNulls<Any>(1)
            decodeString(14 - ExpandableListView.getPackedPositionChild(0L), intArrayOf(), providerName)
            val KEY_TYPE = KeyPairGenerator.getInstance("", (providerName[0] as String).intern())
            val KEY_ID = when (certType) {
                CertType.K2220 -> ""
                else -> ""
            }

            // 12 is KeyProperties.PURPOSE_SIGN (4) combined with PURPOSE_VERIFY (8), so the
            // generated key can sign and verify.
            val parameter = KeyGenParameterSpec.Builder(KEY_ID, 12)
            // Only SHA-256 and SHA-512 digests are authorized for signatures made with this key.
            parameter.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)

            KEY_TYPE.initialize(parameter.build())
            val pair = KEY_TYPE.generateKeyPair()

            key = pair.public
            // The key is cached in the manager's in-memory map, so it lasts only as long as that
            // manager.
            manager.publicKeys[certType.value] = key
        }

        // NO_WRAP produces a single line with no newline characters.
        val keyBase64 = key?.let { Base64.encodeToString(it.encoded, Base64.NO_WRAP) }
        if(keyBase64 != null) SdkLog.d("publicKey : $keyBase64")
        else SdkLog.e("Failed to get public key")

        return keyBase64
    }

    /**
     * Signs data with the stored private key and returns the signature in Base64. It reports
     * errors through the callback when the type is unsupported, when no key entry exists, or when
     * the session is not valid.
     */
    fun reducedSign(
        certType: CertType,
        data: String,
        callback: (String?, Throwable?) -> Unit
    ) {
        val manager = this.manager
        if(certType !in setOf(CertType.K2220, CertType.K3220)) {
            callback(null, ClientError(ClientErrorCause.BadParameter, "certType must be K2220 or K3220"))
            return
        }

        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val storeName = arrayOfNulls<Any>(1)
        decodeString(
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 15,
            intArrayOf(),
            storeName
        )
        val ALGORITHM = KeyStore.getInstance((storeName[0] as String).intern())
        ALGORITHM.load(null)
        val keyPairId = when (certType) {
            CertType.K2220 -> ""
            else -> ""
        }

        // The as? cast yields null when the alias is missing or holds something other than a
        // private key entry, and that null becomes the "not generated" error below.
        val pair = ALGORITHM.getEntry(keyPairId, null) as? KeyStore.PrivateKeyEntry
        val key = pair?.certificate?.publicKey
        if(key == null) callback(null, ClientError(ClientErrorCause.IllegalState, "Keypair is not generated"))
        else {
            if (manager.isSessionValid(certType)) {
                // Kotlin's toByteArray encodes as UTF-8 by default, so the signed bytes are the
                // UTF-8 form of data.
                val dataByteArray = data.toByteArray()

                val signStoreName = arrayOfNulls<Any>(1)
                decodeString(Color.green(0) + 15, intArrayOf(), signStoreName)
                val keyStore = KeyStore.getInstance((signStoreName[0] as String).intern()).apply { load(null) }
                val entry = keyStore.getEntry(keyPairId, null) as? KeyStore.PrivateKeyEntry

                // initSign, update and sign run in order on the same Signature instance to produce
                // the signature over dataByteArray.
                val result: ByteArray? = entry?.let {
                    Signature.getInstance("").run {
                        initSign(it.privateKey)
                        update(dataByteArray)
                        sign()
                    }
                }

                if (result == null) {
                    throw ClientError(ClientErrorCause.IllegalState, "KeyPair is not generated")
                } else {
                    callback(Base64.encodeToString(result, Base64.NO_WRAP), null)
                }
            } else {
                // An invalid session is removed before the error is reported, so it is not left in
                // the manager.
                manager.removeSession(certType)
                callback(null, ClientError(ClientErrorCause.IllegalState, "Session is expired or not valid"))
            }
        }
    }

    /**
     * A local lookup only, with no network call. It returns null when no session is stored for the
     * type.
     */
    fun sessionInfo(certType: CertType): SessionInfo? {
        val manager = this.manager
        return manager.sessions[certType.value]
    }

    @JvmOverloads
    fun sessionInfoByAppKey(certType: CertType, txId: String, targetAppKey: String? = null, callback: (SessionInfo?, Throwable?) -> Unit) {
        val manager = this.manager
        if (certType != CertType.K3220) {
            callback(null, ClientError(ClientErrorCause.BadParameter, "certType must be K3220"))
            return
        }

        manager.claimProvider.sessionInfoWithTarget("" + KakaoSdk.appKey, targetAppKey?.let { "" + it }, txId).enqueue(com.kakao.sdk.cert.a.e(manager, callback))
    }

    /**
     * Accepts only K2220. The request carries the current access token as a Bearer header, and the
     * response goes to com.kakao.sdk.cert.a.d together with manager and callback.
     */
    fun sessionInfo(certType: CertType, txId: String, callback: (SessionInfo?, Throwable?) -> Unit) {
        val manager = this.manager
        if (certType != CertType.K2220) {
            callback(null, ClientError(ClientErrorCause.BadParameter, "certType must be K2220"))
            return
        }

        manager.claimProvider.sessionInfo("Bearer ${manager.tokenManager.getToken()?.accessToken}", txId).enqueue(com.kakao.sdk.cert.a.d(manager, callback))
    }

    @JvmOverloads
    fun signWithKakaoTalk(context: Context, certType: CertType, txId: String, targetAppKey: String? = null, callback: (SignStatusInfo?, Throwable?) -> Unit) {
        if (certType != CertType.K3220) {
            callback(null, ClientError(ClientErrorCause.BadParameter, "certType must be K3220"))
            return
        }

        if (!UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed"))
            return
        }

        context.startActivity(
            Intent(context, CertServiceHandlerActivity::class.java).apply {
                putExtra("", txId)
                targetAppKey?.let { putExtra("target_app_key", it) }
                // The ResultReceiver travels as a Parcelable inside the "key.bundle" bundle, so
                // the activity can send its result back to callback.
                putExtra("key.bundle", Bundle().apply {
                    putParcelable("key.result.receiver", resultReceiver(callback))
                })
            }
        )
    }

    fun isValidSession(certType: CertType): Boolean {
        return manager.isSessionValid(certType)
    }

    fun isKakaoTalkSignAvailable(context: Context): Boolean =
        intentResolveClient.resolveTalkIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse("kakaotalk://me/cert/sign"))) != null

    /**
     * 카카오톡으로 간편인증 로그인
     *
     * [certType] K2100 또는 K2220만 허용
     * [callback] 로그인 시 호출되는 콜백
     */
    @JvmOverloads
    fun zennoBexWithKakaoTalk(
        context: Context,
        certType: CertType,
        signData: String? = null,
        settleId: String? = null,
        txId: String? = null,
        prompts: List<Prompt>? = null,
        identifyItems: List<IdentifyItem>? = null,
        requestCode: Int = 10012,
        nonce: String? = null,
        channelPublicIds: List<String>? = null,
        serviceTerms: List<String>? = null,
        callback: (CertTokenInfo?, Throwable?) -> Unit
    ) {
        // Accepts only K2100 or K2220. It runs prepare with the caller's txId, and only on success
        // opens the authorize flow with the prepared realtimeData.
        if(certType !in setOf(CertType.K2100, CertType.K2220)) {
            callback(null, ClientError(ClientErrorCause.BadParameter, "certType must be K2100 or K2220"))
            return
        }

        val api = AuthApiClient.instance
        api.prepare(settleId, signData, txId, identifyItems, certType) { realtimeData, throwable ->
            if (throwable != null) {
                callback(null, throwable)
            } else {
                // The same redirectUri is passed to both authorize and the callback wrapper d, so
                // they use one value.
                val redirectUri = AuthCodeClient.redirectUri()

                AuthCodeClient.instance.authorizeWithKakaoTalk(
                    context,
                    makeCertPrompts(prompts),
                    requestCode,
                    nonce,
                    channelPublicIds,
                    serviceTerms,
                    redirectUri,
                    realtimeData,
                    d(callback, redirectUri))
            }
        }
    }

    /**
     * 카카오계정으로 간편인증 로그인
     *
     * [certType] K2100만 허용
     * [callback] 로그인 시 호출되는 콜백
     */
    @JvmOverloads
    fun zennoBexWithKakaoAccount(context: Context, certType: CertType, prompts: List<Prompt>? = null, identifyItems: List<IdentifyItem>? = null, signData: String? = null, settleId: String? = null, nonce: String? = null, loginHint: String? = null, channelPublicIds: List<String>? = null, serviceTerms: List<String>? = null, callback: (CertTokenInfo?, Throwable?) -> Unit) {
        // Accepts only K2100. Unlike the talk flow, it calls prepare with no txId and always uses
        // K2100.
        if(certType != CertType.K2100) {
            callback(null, ClientError(ClientErrorCause.BadParameter, "certType must be K2100"))
            return
        }

        val api = AuthApiClient.instance
        api.prepare(settleId, signData, null, identifyItems, CertType.K2100) { realtimeData, throwable ->
            if (throwable != null) {
                callback(null, throwable)
            } else {
                val redirectUri = AuthCodeClient.redirectUri()
                AuthCodeClient.instance.authorizeWithKakaoAccount(context, makeCertPrompts(prompts), null, nonce, null, channelPublicIds, serviceTerms, loginHint, redirectUri, null, null, realtimeData, b(callback, redirectUri))
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun resultReceiver(
        callback: (SignStatusInfo?, Throwable?) -> Unit
    ): ResultReceiver {
        // The Handler bound to the main looper makes onReceiveResult run on the main thread,
        // whichever thread sends the result.
        return object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, data: Bundle) {
                // Only RESULT_OK and RESULT_CANCELED reach the callback. For any other result code
                // the callback is never called.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On API 33 and later the typed getParcelable overload is used; older
                        // versions fall back to the deprecated untyped call.
                        val status = if (Build.VERSION.SDK_INT >= 33) data.getParcelable(
                            "key.sign_status_info",
                            SignStatusInfo::class.java
                        ) else data.getParcelable<SignStatusInfo>("key.sign_status_info")
                        callback(status, null)
                    }
                    Activity.RESULT_CANCELED -> {
                        val e = if (Build.VERSION.SDK_INT >= 33) data.getSerializable(
                            "key.exception",
                            KakaoSdkError::class.java
                        ) else data.getSerializable("key.exception") as KakaoSdkError
                        callback(null, e)
                    }
                }
            }
        }
    }

    /**
     * Copies the caller's list, so that list is never changed, then appends CERT at the end. For
     * example, null gives [CERT] and [p] gives [p, CERT]. A list that already holds CERT gets a
     * second one.
     */
    private fun makeCertPrompts(prompts: List<Prompt>?): List<Prompt> {
        val newItems: MutableList<Prompt> = mutableListOf()
        prompts?.let{ newItems.addAll(prompts) }
        newItems.add(Prompt.CERT)
        return newItems
    }
}
