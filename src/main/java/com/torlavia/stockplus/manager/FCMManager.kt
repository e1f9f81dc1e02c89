/*
 * Registers this device's Firebase Cloud Messaging token with a backend and falls back to
 * WorkManager retries when fetching or posting fails. register fetches the token under a timeout,
 * skips the post when it equals the last stored token unless a post is forced, and turns the post
 * outcome into storing the token, enqueuing a retry or stopping. RetryWorker repeats the same
 * fetch-and-post path in the background and maps the same three outcomes to WorkManager results.
 * registerJob and the unique work name RETRY_KEY are the shared state: register and deleteToken
 * both cancel the previous job and any pending retry before doing anything else.
 */
package com.torlavia.stockplus.manager

import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.fcm.FcmDevicesBody
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import o.Logger as AppLogger
import common.FcmDeviceApi
import common.FcmTokenStore
import common.IndexHolder
import common.Injected as Injectable
import common.LoginState
import common.PushTokenPreferences
import o.ReflectionCache
import retrofit2.HttpException

/**
 * Context is used for WorkManager, scope owns registerJob, apiClient does the post, prefs keeps
 * the last posted token and tokenStore receives each freshly fetched non-empty token.
 */
class FCMManager @Injectable constructor(
  private val context: Context,
  private val scope: CoroutineScope,
  private val apiClient: FcmDeviceApi,
  private val prefs: PushTokenPreferences,
  private val tokenStore: FcmTokenStore,
) {

  fun register(isPostNewToken: Boolean) {
    AppLogger.log("FCMManager::register")
    // Cancelling first lets a newer call supersede older work, even when the user is logged out
    // and the method returns early.
    cancelRetry()
    registerJob?.cancel()

    if (!LoginState.isLoggedIn()) {
      AppLogger.log("FCMManager::user is not login")
      return
    }
    // The job is kept so the next register or deleteToken call can cancel it.
    registerJob = scope.launch {
      val token = fetchToken()
      if (token.isNullOrEmpty()) {
        AppLogger.log("FCMManager::token is null")
        // A failed or empty fetch schedules the background retry instead of looping here.
        enqueueRetry()
        return@launch
      }
      val lastToken = prefs.getLastToken()
      // With isPostNewToken false, an unchanged token skips the network post; syncToken passes
      // true so a newly issued token is posted even when it matches.
      if (!isPostNewToken && lastToken == token) {
        AppLogger.log("FCMManager::token is equal lastToken")
        return@launch
      }
      when (postFcmDevices(token)) {
        FcmRegisterResult.SUCCESS -> {
          // The token is saved only after a successful post, so a failed post keeps the old value
          // and the next non-forced call tries again.
          prefs.setLastToken(token)
          cancelRetry()
        }
        FcmRegisterResult.FAIL -> {
          enqueueRetry()
        }
        // A 401 ends retrying: pending work is cancelled and nothing new is enqueued.
        FcmRegisterResult.UNAUTHORIZED -> {
          cancelRetry()
        }
      }
    }
  }

  /**
   * Invalidates the token on the Firebase side; the outcome is only logged and the stored last
   * token in prefs is not touched here.
   */
  fun deleteToken() {
    AppLogger.log("FCMManager::delete")
    cancelRetry()
    registerJob?.cancel()

    FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener {
      if (it.isSuccessful) {
        AppLogger.log("FCMManager::delete -> success")
      } else {
        AppLogger.log("FCMManager::delete -> fail(error=${it.exception})")
      }
    }
  }

  private suspend fun fetchToken(): String? {
    return try {
      // Caps the wait at FCM_FETCH_TIMEOUT_MS (10 s); the timeout exception is an Exception, so
      // the catch below returns null for it.
      withTimeout(FCM_FETCH_TIMEOUT_MS) {
        val task = Firebase.messaging.token
        // Bridges the Play services Task to the coroutine: a cancelled task cancels the
        // continuation and completion resumes it with the task's result.
        suspendCancellableCoroutine<String?> { continuation ->
          task.addOnCanceledListener { continuation.cancel() }
          task.addOnCompleteListener { continuation.resume(it.result) }
        }?.also { token ->
          if (token.isNotEmpty()) {
            // Only non-empty tokens reach tokenStore; a null result skips this block through the
            // safe call.
            tokenStore.updateToken(token)
          }
        }
      }
    } catch (e: Exception) {
      AppLogger.log("FCMManager::getFCMToken(error=$e)")
      null
    }
  }

  /**
   * Posts the token with app and device details and classifies the outcome: any exception counts
   * as FAIL except an HTTP 401, which is UNAUTHORIZED.
   */
  private suspend fun postFcmDevices(token: String): FcmRegisterResult {
    AppLogger.log("FCMManager::postFcmDevices(token=$token)")
    try {
      val decoded = arrayOfNulls<Any>(1)
      decryptString(true, intArrayOf(), byteArrayOf(), decoded)
      // The body combines the token, fixed app values, Build manufacturer, brand and model, and
      // the string left in decoded[0].
      val body = FcmDevicesBody(
        token,
        968,
        "7.55.0",
        Build.MANUFACTURER,
        Build.BRAND,
        Build.MODEL,
        (decoded[0] as String).intern(),
      )
      // Coroutine dispatcher looked up through KSApp
      val dispatcher = KSApp.dispatch(
        arrayOf<Any?>(KSApp.getInstance()),
        1500794680,
        -1500794660,
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
          .applicationContext.resources
          .getString(R.string.stockplus_trade_setting_realtime_account_title)
          .substring(0, 33).codePointAt(19) + 864977424,
      ) as CoroutineDispatcher
      // The API call runs on the dispatcher resolved above; whatever it throws, including
      // HttpException, reaches the catch below.
      val result = withContext(dispatcher) {
        apiClient.postFcmDevices(body)
      }
      AppLogger.log("FCMManager::postFcmDevices -> success(result=$result)")
      return FcmRegisterResult.SUCCESS
    } catch (e: Exception) {
      AppLogger.log("FCMManager::postFcmDevices -> fail(error=$e)")
      // Only status 401 is singled out; other HTTP codes and network errors all become FAIL, which
      // both callers answer with a retry.
      if (e is HttpException && e.code() == 401) {
        return FcmRegisterResult.UNAUTHORIZED
      }
      return FcmRegisterResult.FAIL
    }
  }

  /**
   * Built once per manager and reused by each enqueue: first run 60 s after enqueue, network
   * required, and each Result.retry() waits linearly longer (60 s, 120 s, 180 s).
   */
  private val retryRequest by lazy {
    OneTimeWorkRequest.Builder(RetryWorker::class.java)
      .setInitialDelay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS)
      .setBackoffCriteria(
        BackoffPolicy.LINEAR,
        RETRY_DELAY_SECONDS,
        TimeUnit.SECONDS,
      )
      .setConstraints(
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
      )
      .build()
  }

  /**
   * KEEP leaves retry work already queued under RETRY_KEY untouched, so repeated failures neither
   * stack duplicates nor restart its delay.
   */
  private fun enqueueRetry() {
    WorkManager
      .getInstance(context)
      .enqueueUniqueWork(
        RETRY_KEY,
        ExistingWorkPolicy.KEEP,
        retryRequest,
      )
  }

  /**
   * Cancels by unique name, so it has no effect when nothing is queued.
   */
  private fun cancelRetry() {
    WorkManager
      .getInstance(context)
      .cancelUniqueWork(RETRY_KEY)
  }

  /**
   * Outcome of one post; register and RetryWorker map it to storing the token, retrying or
   * stopping.
   */
  private enum class FcmRegisterResult {
    SUCCESS,
    FAIL,
    UNAUTHORIZED;
  }

  inner class RetryWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * runBlocking holds the worker's background thread until fetch and post finish; logged out or
     * no token returns retry so WorkManager tries again after backoff, and UNAUTHORIZED ends the
     * work with failure.
     */
    override fun doWork(): Result = runBlocking {
      AppLogger.log("FCMManager.RetryWorker::register")

      if (!LoginState.isLoggedIn()) {
        return@runBlocking Result.retry()
      }

      val token = fetchToken()

      if (token.isNullOrEmpty()) {
        return@runBlocking Result.retry()
      }
      return@runBlocking when (postFcmDevices(token)) {
        FcmRegisterResult.SUCCESS -> {
          prefs.setLastToken(token)
          Result.success()
        }
        FcmRegisterResult.FAIL -> {
          Result.retry()
        }
        FcmRegisterResult.UNAUTHORIZED -> {
          Result.failure()
        }
      }
    }
  }

  /**
   * The latest registration coroutine; null until the first logged-in register call.
   */
  private var registerJob: Job? = null
  companion object {
    /** A new token was issued (the push token service calls this): registers it, posting it even when it equals the last one. */
    @JvmStatic
    fun syncToken(manager: FCMManager) = manager.register(true)

    /**
     * Upper bound for fetchToken's wait on Firebase.
     */
    private const val FCM_FETCH_TIMEOUT_MS = 10_000L
    /**
     * enqueueRetry and cancelRetry must use the same name so KEEP and cancel act on the same work.
     */
    private const val RETRY_KEY = "push_registration_retry_key"
    /**
     * Serves as both the initial delay and the linear backoff step.
     */
    private const val RETRY_DELAY_SECONDS = 60L
    /**
     * decryptString derives decodeName's seeds from this: minus 4 gives 0, minus 3 gives 1.
     */
    private const val NAME_SEED = 4

    /**
     * When null, decryptString skips its first per-character pass.
     */
    private val cipherChars: CharArray? = charArrayOf()
    /**
     * When null, decodeName adds last to its start value and can read no entries.
     */
    private val nameTable: ByteArray? = byteArrayOf()

    // Decodes an obfuscated string constant into out[0].
    private fun decryptString(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
      val holder = IndexHolder()
      // params needs at least four entries: offset and length choose the slice copied into text,
      // shift is subtracted from each char at the end, rotation is the left-rotation count.
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var source = cipherChars
      // Each char is first mapped through a one-argument static method found by reflection and
      // cached in ReflectionCache.methods, so the lookup happens once per key.
      if (source != null) {
        val decoded = CharArray(source.size)
        for (i in source.indices) {
          val encoded = source[i]
          decoded[i] = try {
            var method = ReflectionCache.methods[239555709]
            if (method == null) {
              val owner = ReflectionCache.loadClass(
                1443 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                4 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (46078 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
              ) as Class<*>
              // With seed 0, first, count and start are all 0, so decodeName builds a
              // one-character name.
              val seed = (NAME_SEED - 4).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(seed.toInt(), seed, seed.toInt(), name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods[239555709] = method
            }
            (method as Method).invoke(null, encoded.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps the target's exception in InvocationTargetException; rethrowing its
            // cause exposes the original.
            throw e.cause ?: e
          }
        }
        source = decoded
      }
      var text = CharArray(length)
      // source must be non-null and offset + length within its size, or arraycopy throws.
      System.arraycopy(source, offset, text, 0, length)
      // Each char is decoded together with the previously decoded char; a flag of 1 selects one
      // cached two-argument method, any other value selects another.
      if (flags != null) {
        val decoded = CharArray(length)
        holder.index = 0
        var previous = '\u0000'
        // The loop never increments holder.index itself; the method invoked with holder at the end
        // of each pass is what moves it forward.
        while (holder.index < length) {
          val position = holder.index
          val current = text[holder.index]
          if (flags[holder.index] == 1.toByte()) {
            decoded[position] = try {
              var method = ReflectionCache.methods[-1437533432]
              if (method == null) {
                val owner = ReflectionCache.loadClass(
                  998 - View.getDefaultSize(0, 0),
                  51 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                  (64611 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                ) as Class<*>
                // count 0 again gives a one-character name, from a different start value than the
                // first lookup.
                val seed = (NAME_SEED - 3).toByte()
                val count = (seed - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(seed.toInt(), count, count.toInt(), name)
                method = owner.getMethod(
                  name[0] as String,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                )
                ReflectionCache.methods[-1437533432] = method
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            decoded[position] = try {
              var method = ReflectionCache.methods[1470903126]
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  (ViewConfiguration.getTapTimeout() shr 16) + 1504,
                  19 - TextUtils.indexOf("", ""),
                  (-1 - Process.getGidForName("")).toChar(),
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[1470903126] = method
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          // The just-decoded char becomes previous, chaining each output char into the next one's
          // decoding.
          previous = decoded[holder.index]
          try {
            var method = ReflectionCache.methods[1614150256]
            if (method == null) {
              method = (ReflectionCache.loadClass(
                TextUtils.indexOf("", "", 0) + 99,
                54 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods[1614150256] = method
            }
            (method as Method).invoke(null, holder, holder)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        text = decoded
      }
      // Left-rotates by rotation: for "abcde" and 2, split is 3, copy[0..2) lands at text[3..5)
      // and copy[2..5) at text[0..3), giving "cdeab".
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(text, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, text, split, rotation)
        System.arraycopy(copy, rotation, text, 0, split)
      }
      // Reverses into a new array, so "cdeab" becomes "baedc".
      if (reverse) {
        val reversed = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
          reversed[holder.index] = text[length - holder.index - 1]
          holder.index++
        }
        text = reversed
      }
      // Subtracts shift from each char code: with shift 1, 'b' becomes 'a'.
      if (shift > 0) {
        holder.index = 0
        while (holder.index < length) {
          text[holder.index] = (text[holder.index].code - shift).toChar()
          holder.index++
        }
      }
      out[0] = String(text)
    }

    // Builds a reflected method name from the name table into out[0].
    private fun decodeName(first: Int, count: Byte, start: Int, out: Array<Any?>) {
      // Produces count*4+1 bytes: the first is first*3+117, and each later byte adds the next
      // table entry, beginning at index 4 - start*3.
      var position = 3 - start * 3
      val table = nameTable
      var value = first * 3 + 117
      val last = count * 4
      val bytes = ByteArray(last + 1)
      var index = 0
      // The loop reads table only after the first byte, so a null table works only when count is 0
      // and last is 0.
      if (table == null) {
        value = last + value
      }
      while (true) {
        bytes[index] = value.toByte()
        val next = index + 1
        if (index == last) {
          // String(bytes, 0) gives each char a zero high byte, so every byte maps to a char in the
          // range 0 to 255.
          out[0] = java.lang.String(bytes, 0).toString()
          return
        }
        position++
        value += table!![position]
        index = next
      }
    }
  }
}
