/*
 * Ties real-time market data requests to an Android lifecycle owner and filters incoming updates
 * for one listener. On resume it adds itself to the manager's subscriber registry and sets each
 * per-type command's snapshot flag. It then adds each command to the shared composite command,
 * pushing the composite through the command subject after every addition. On pause it removes the
 * commands and itself again, while on destroy it empties the code lists, pushes the commands once
 * more and then leaves the registry. The listener overrides forward data only when a callback is
 * set and the matching command accepts the data's code.
 */
package com.torlavia.stockplus.util.marketdata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.core.model.realtime.TraderData
import com.torlavia.stockplus.core.model.realtime.ViData
import com.torlavia.stockplus.core.model.realtime.command.CommandType
import com.torlavia.stockplus.core.model.realtime.command.RealTimeSingleCommand
import com.torlavia.stockplus.manager.StockMarketDataManager

import common.DebugLog
import common.RealTimeListener
import common.RealtimeDataCallback

/**
 * 종목 실시간 데이터를 요청/수신한다.
 */
class RealTimeLifecycleSubscriber : LifecycleObserver, RealTimeListener {

  /**
   * One command per data type. The same instances are added to and removed from the manager's
   * composite command, so onPause relies on passing exactly the objects that onResume added.
   */
  private val tradeCommand = RealTimeSingleCommand(CommandType.Trade)
  private val quoteSizeCommand = RealTimeSingleCommand(CommandType.QuoteSize)
  private val indexCommand = RealTimeSingleCommand(CommandType.Index)
  private val recentStockCommand = RealTimeSingleCommand(CommandType.RecentStock)
  private val viCommand = RealTimeSingleCommand(CommandType.Vi)
  private val traderCommand = RealTimeSingleCommand(CommandType.Trader)
  private val forexCommand = RealTimeSingleCommand(CommandType.Forex)
  private val shortRecentStockCommand = RealTimeSingleCommand(CommandType.ShortRecentStock)
  private val shortIndexCommand = RealTimeSingleCommand(CommandType.ShortIndex)
  private val futureCommand = RealTimeSingleCommand(CommandType.Future)
  private val programCommand = RealTimeSingleCommand(CommandType.Program)
  private val investorCommand = RealTimeSingleCommand(CommandType.Investor)
  /**
   * Named for ticks but built with the ShortForex command type.
   */
  private val tickCommand = RealTimeSingleCommand(CommandType.ShortForex)

  /**
   * Target for filtered updates; while it is null, every listener override drops its data.
   */
  private var callback: RealTimeListener? = null

  /**
   * Set true on ON_RESUME and false on ON_PAUSE and ON_DESTROY; combined with snapshotOnly to
   * derive each command's onlySnapshot flag.
   */
  private var resumed: Boolean = false
  /**
   * Forces snapshot-only requests even while resumed, because it is ORed into every onlySnapshot
   * computation.
   */
  private var snapshotOnly: Boolean = false

  /**
   * Shared instance whose compositeCommand, commandSubject and registry are state common to
   * everything else using the manager.
   */
  private val marketDataManager = StockMarketDataManager.getInstance()
  /** 실시간 이벤트를 구독하는 클래스 인스턴스를 CallBack 등록한다. */
  fun setOnUpdateRealtimeDataCallback(listener: RealtimeDataCallback) {
    // Replaces any earlier listener, so only the most recent one receives updates.
    callback = listener
  }

  /**
   * Runs on every ON_RESUME, so it can run many times for one lifecycle owner, alternating with
   * onPause.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) private fun onResume() {
    DebugLog.log("RealTimeLifecycleSubscriber lifecycle on_resume")

    resumed = true
    // The contains check keeps this instance from being registered twice if resume is delivered
    // again before a pause removes it.
    if (marketDataManager.registry.subscribers.contains(this).not()) {
      marketDataManager.registry.subscribers.add(this)
    }
    // Here resumed is already true, so the expression reduces to snapshotOnly. With snapshotOnly
    // false, onlySnapshot becomes false and the command asks for more than a snapshot. The flags
    // are set before any add, so the very first emission already carries them.
    tradeCommand.onlySnapshot = resumed.not() || snapshotOnly
    indexCommand.onlySnapshot = resumed.not() || snapshotOnly
    quoteSizeCommand.onlySnapshot = resumed.not() || snapshotOnly
    recentStockCommand.onlySnapshot = resumed.not() || snapshotOnly
    traderCommand.onlySnapshot = resumed.not() || snapshotOnly
    forexCommand.onlySnapshot = resumed.not() || snapshotOnly
    shortRecentStockCommand.onlySnapshot = resumed.not() || snapshotOnly
    shortIndexCommand.onlySnapshot = resumed.not() || snapshotOnly
    futureCommand.onlySnapshot = resumed.not() || snapshotOnly
    programCommand.onlySnapshot = resumed.not() || snapshotOnly
    investorCommand.onlySnapshot = resumed.not() || snapshotOnly
    tickCommand.onlySnapshot = resumed.not() || snapshotOnly

    // Each add is followed by its own onNext, so observers of commandSubject see the composite
    // grow one command at a time, thirteen emissions in all.
    with(marketDataManager) {
      compositeCommand.add(tradeCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(indexCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(quoteSizeCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(recentStockCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(viCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(traderCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(forexCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(shortRecentStockCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(shortIndexCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(futureCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(programCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(investorCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.add(tickCommand)
      commandSubject.onNext(compositeCommand)
    }
  }

  /**
   * Undoes onResume in the same command order, emitting after each removal.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) private fun onPause() {
    DebugLog.log("RealTimeLifecycleSubscriber lifecycle on_pause")

    // Cleared first, so any flag derived before the next resume yields onlySnapshot true.
    resumed = false
    // Each removal is pushed separately, so observers see the composite shrink through thirteen
    // states rather than one final change.
    with(marketDataManager) {
      compositeCommand.remove(tradeCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(indexCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(quoteSizeCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(recentStockCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(viCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(traderCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(forexCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(shortRecentStockCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(shortIndexCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(futureCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(programCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(investorCommand)
      commandSubject.onNext(compositeCommand)
    }
    with(marketDataManager) {
      compositeCommand.remove(tickCommand)
      commandSubject.onNext(compositeCommand)
    }
    // The registry is left only after all commands are withdrawn. The this@ label is needed
    // because inside with, plain this would be the manager.
    with(marketDataManager) {
      registry.subscribers.remove(this@RealTimeLifecycleSubscriber)
    }
  }

  /**
   * Instead of removing the commands, it re-adds each one with an empty code list and pushes it,
   * then leaves the registry.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) private fun onDestry() {
    DebugLog.log("RealTimeLifecycleSubscriber lifecycle on_destory")
    // With resumed now false, every onlySnapshot below evaluates to true whatever snapshotOnly
    // holds.
    resumed = false
    // Inside with(tradeCommand), codeList and onlySnapshot refer to the command's own properties,
    // and the nested with(marketDataManager) then reaches the composite and subject.
    with(tradeCommand) {
      // An empty list means the later contains checks in the listener overrides no longer match
      // the codes this command previously held.
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(tradeCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(indexCommand) {
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(indexCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(quoteSizeCommand) {
      codeList = listOf()
      // Only the quote size command also has gBoard reset to null here.
      gBoard = null
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(quoteSizeCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(recentStockCommand) {
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(recentStockCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(viCommand) {
      codeList = listOf()
      if (resumed) with(marketDataManager) {
        compositeCommand.add(viCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    // The remaining blocks repeat the same pattern: clear the codes, derive the flag, add and
    // emit.
    with(traderCommand) {
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(traderCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(forexCommand) {
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(forexCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(shortRecentStockCommand) {
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(shortRecentStockCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(shortIndexCommand) {
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(shortIndexCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(futureCommand) {
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(futureCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(programCommand) {
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(programCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(investorCommand) {
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(investorCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    with(tickCommand) {
      codeList = listOf()
      onlySnapshot = resumed.not() || snapshotOnly
      with(marketDataManager) {
        compositeCommand.add(tickCommand)
        commandSubject.onNext(compositeCommand)
      }
    }
    // Removal from the registry comes last, after the emptied commands have been pushed.
    with(marketDataManager) {
      registry.subscribers.remove(this@RealTimeLifecycleSubscriber)
    }
  }

  /**
   * Each override first checks callback, then asks the matching command whether data.code belongs
   * to it, and forwards only when both hold. The safe call is still required because callback is a
   * mutable property, which Kotlin will not smart-cast after the null check.
   */
  override fun onTrade(data: TradeData) {
    if (callback != null && tradeCommand.contains(data.code)) {
      callback?.onTrade(data)
    }
  }

  /**
   * Index data is gated by indexCommand's codes.
   */
  override fun onIndex(data: IndexData) {
    if (callback != null && indexCommand.contains(data.code)) {
      callback?.onIndex(data)
    }
  }

  /**
   * Quote size data is gated by quoteSizeCommand's codes.
   */
  override fun onQuoteSize(data: QuoteSizeData) {
    if (callback != null && quoteSizeCommand.contains(data.code)) {
      callback?.onQuoteSize(data)
    }
  }

  /**
   * Recent stock data is gated by recentStockCommand's codes.
   */
  override fun onRecentStock(data: RecentStockData) {
    if (callback != null && recentStockCommand.contains(data.code)) {
      callback?.onRecentStock(data)
    }
  }

  /**
   * VI data is gated by viCommand's codes.
   */
  override fun onVi(data: ViData) {
    if (callback != null && viCommand.contains(data.code)) {
      callback?.onVi(data)
    }
  }

  /**
   * Trader data is gated by traderCommand's codes.
   */
  override fun onTrader(data: TraderData) {
    if (callback != null && traderCommand.contains(data.code)) {
      callback?.onTrader(data)
    }
  }

  /**
   * Forex data is gated by forexCommand's codes.
   */
  override fun onForex(data: ForexData) {
    if (callback != null && forexCommand.contains(data.code)) {
      callback?.onForex(data)
    }
  }

  /**
   * Short recent stock data is gated by shortRecentStockCommand's codes.
   */
  override fun onShortRecentStock(data: ShortRecentStockData) {
    if (callback != null && shortRecentStockCommand.contains(data.code)) {
      callback?.onShortRecentStock(data)
    }
  }

  /**
   * Short index data is gated by shortIndexCommand's codes.
   */
  override fun onShortIndex(data: ShortIndexData) {
    if (callback != null && shortIndexCommand.contains(data.code)) {
      callback?.onShortIndex(data)
    }
  }

  override fun onShortForex(data: ShortForexData) {
    if (callback != null && forexCommand.contains(data.code)) {
      callback?.onShortForex(data)
    }
  }

  /**
   * Future data is gated by futureCommand's codes.
   */
  override fun onFuture(data: FutureData) {
    if (callback != null && futureCommand.contains(data.code)) {
      callback?.onFuture(data)
    }
  }

  /**
   * Investor data is gated by investorCommand's codes.
   */
  override fun onInvestor(data: InvestorData) {
    if (callback != null && investorCommand.contains(data.code)) {
      callback?.onInvestor(data)
    }
  }

  /**
   * Program data is gated by programCommand's codes.
   */
  override fun onProgram(data: ProgramData) {
    if (callback != null && programCommand.contains(data.code)) {
      callback?.onProgram(data)
    }
  }
}
