/*
 * Holds app-wide instances as properties that only initialize can set. Initialize must run before
 * any lateinit property is read, or Kotlin throws UninitializedPropertyAccessException. It stores
 * the two server modes and builds Allocation before the objects constructed from it. It creates
 * two instances reflectively through a constructor cache, then builds the server config from the
 * given mode.
 */
package app

import android.app.Application
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.QuotationServerMode
import com.torlavia.stockplus.core.model.ServerMode
import java.lang.reflect.Constructor
import o.ClassResolver
import realtime.RealtimeClient
import o.Allocation
import o.ServerConfigFactory
import o.ServerModeConfig
import o.PreferenceValueStore as ValueStore
import com.google.gson.JsonParser as ValueParser
import app.AppInitializerAccess as ServiceModule

public object ServiceLocator {
  /**
   * 서버 모드에 맞춰 생성된 서버 설정.
   */
  @JvmStatic
  public lateinit var motion: ServerModeConfig
    private set

  /**
   * 설정된 시세 서버 모드.
   */
  @JvmStatic
  public var quotationServerMode: QuotationServerMode =
      QuotationServerMode.PRODUCTION_MODE
    private set

  /**
   * 설정된 서버 모드.
   */
  @JvmStatic
  public var serverMode: ServerMode = ServerMode.PRODUCTION_MODE
    private set

  @JvmStatic
  public lateinit var deserializer: ValueParser
    private set

  @JvmStatic
  public lateinit var enabledHolder: ServiceModule.Provider
    private set

  @JvmStatic
  public lateinit var inlineType: AppPreferences
    private set

  @JvmStatic
  public lateinit var indexed: LocalCache
    private set

  @JvmStatic
  public lateinit var allocation: Allocation
    private set

  @JvmStatic
  public lateinit var valueList: ValueStore
    private set

  @JvmStatic
  public lateinit var result: RealtimeClient
    private set

  @JvmStatic
  public lateinit var log: AppLogger
    private set

  @JvmStatic
  public lateinit var iconSize: Any
    private set

  @JvmStatic
  public lateinit var jobs: JobRunner
    private set

  @JvmStatic
  public fun initialize(
    app: Application,
    serverMode: ServerMode,
    quotationServerMode: QuotationServerMode,
  ) {
    // Until initialize runs, both mode properties keep their PRODUCTION_MODE defaults; from here
    // on they hold the arguments.
    this.serverMode = serverMode
    this.quotationServerMode = quotationServerMode

    // 캐시된 생성자로 인스턴스 생성 (없으면 클래스를 찾아 캐시)
    iconSize = try {
      // The number is only the cache key for this entry. A hit skips class resolution and
      // constructor lookup on later calls.
      var constructor = ClassResolver.cache.get(936998580)
      if (constructor == null) {
        // On a miss, the code resolves the class, takes its no-argument declared constructor and
        // stores it under the same key used for the lookup.
        constructor = (ClassResolver.resolve(
            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            12 - TextUtils.indexOf("", "", 0, 0),
            961 - ImageFormat.getBitsPerPixel(0),
        ) as Class<*>).getDeclaredConstructor()
        ClassResolver.cache.put(936998580, constructor)
      }
      (constructor as Constructor<*>).newInstance()
    } catch (e: Throwable) {
      // newInstance wraps a constructor's own exception in InvocationTargetException. Rethrowing
      // the cause surfaces that original failure, and a throwable without a cause is rethrown as
      // is.
      throw e.cause ?: e
    }

    // Allocation must be assigned before RealtimeClient and ValueStore, because both receive it as
    // their constructor argument. Reading it earlier would throw
    // UninitializedPropertyAccessException.
    allocation = Allocation(
        app,
    )

    jobs = JobRunner(
        app,
    )

    inlineType = AppPreferences(
        app,
        PreferenceSource(app),
    )

    result = RealtimeClient(
        allocation
    )

    // 캐시된 생성자로 인스턴스 생성 (없으면 클래스를 찾아 캐시)
    enabledHolder = try {
      // This uses the same cached-constructor pattern as iconSize under a different key. The cast
      // to the provider type is inside the try, so a mismatched class fails with
      // ClassCastException, which normally has no cause and so propagates unchanged.
      var constructor = ClassResolver.cache.get(-63665029)
      if (constructor == null) {
        constructor = (ClassResolver.resolve(
            KeyEvent.getDeadChar(0, 0).toChar(),
            (Process.myTid() shr 22) + 38,
            TextUtils.indexOf("", '0', 0, 0) + 151,
        ) as Class<*>).getDeclaredConstructor()
        ClassResolver.cache.put(-63665029, constructor)
      }
      (constructor as Constructor<*>).newInstance() as ServiceModule.Provider
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

    indexed = LocalCache()

    log = AppLogger()

    // The config is built from the serverMode argument, so it always matches the mode stored at
    // the start of initialize.
    motion = ServerConfigFactory.create(
        serverMode,
    )

    deserializer = ValueParser()
    valueList = ValueStore(
        allocation
    )
  }
}
