/*
 * Turns accumulated realtime volumes into per-tick deltas by keeping the last accumulated values
 * as a base and subtracting them from each new reading. computeDelta is the only entry point; the
 * bases, checkTime and keyCode persist between calls, so every reading for a code must pass
 * through one instance in time order. A snapshot, a new code or unset bases restart the bases.
 * Deltas come out only for regular-hour, non-snapshot readings; everything else yields null.
 */
package fcl.garnetec

import app.garnetec.library.ChartLog
import java.util.Calendar

/**
 * 실시간 데이터 수신 시 즉시 Tick volume 을 계산할 수 있도록 기준 정보를 관리하는 클래스
 */
class VolumeTracker() {

    fun computeDelta(info: AccVolumeRealtimeInfo, calendar: Calendar, timeZoneOffsetMs: Long): VolumeRealtimeInfo? {
        // snapshot, found the first one or code changed
        if (info.snapshot || volumeBase.isNaN() || tradedVolumeBase.isNaN() || keyCode != info.code) {
            // Outside regular hours the base restarts at 0.0, so the next regular-hour reading
            // counts its whole accumulated volume as delta.
            volumeBase = if (info.regularHour) {
                val volume = info.accVolume
                volume
            } else {
                0.0
            }
            tradedVolumeBase = if (info.regularHour) {
                val accTradedVolume = info.accTradedVolume
                accTradedVolume
            } else {
                0.0
            }
            checkTime = info.timeMs
            keyCode = info.code
            ChartLog.logger.log((this),  "Realtime info changed : volumeBase=$volumeBase, tradedVolumeBase=$tradedVolumeBase, checkTime=$checkTime, keyCode=$keyCode")
        }

        // do checking only regular hour
        if (info.regularHour && !info.snapshot) {
            // check date changed, 현재 데이터의 날짜와 기준 시각의 날짜가 다르면 베이스 변경
            calendar.timeInMillis = checkTime + timeZoneOffsetMs
            // Both times are shifted by the offset before the day of year is compared; on a new
            // day, zeroed bases make the full accumulated value the delta.
            val oldDay = calendar.get(Calendar.DAY_OF_YEAR)
            calendar.timeInMillis = info.timeMs + timeZoneOffsetMs
            if (oldDay != calendar.get(Calendar.DAY_OF_YEAR)) {
                ChartLog.logger.log((this), "Date changed : volumeBase $volumeBase -> 0, tradedVolumeBase $tradedVolumeBase -> 0, checkTime $checkTime -> ${info.timeMs}")
                volumeBase = 0.0
                tradedVolumeBase = 0.0
                checkTime = info.timeMs
            }
            // For example, base 100 and accVolume 130 give 30, and 130 becomes the next base.
            val deltaVolume = info.accVolume - volumeBase
            var deltaTradedVolume = info.accTradedVolume - tradedVolumeBase


            // A falling total drops the reading and leaves the bases unchanged.
            if (deltaVolume < 0.0) {
                ChartLog.logger.dispatchLog(arrayOf<Any>(this, "Realtime data is ignored : invalid volume ($deltaVolume), volumeBase=$volumeBase"), 672790181, -672790181, System.currentTimeMillis().toInt())
                return null
            }
            if (deltaTradedVolume < 0.0) {
                ChartLog.logger.dispatchLog(arrayOf<Any>(this, "invalid tradedVolume ($deltaTradedVolume), tradedVolumeBase=$tradedVolumeBase, regulated to 0.0"), 672790181, -672790181, System.currentTimeMillis().toInt())
                deltaTradedVolume = 0.0
            }
            volumeBase = info.accVolume
            tradedVolumeBase = info.accTradedVolume
            val delta = VolumeRealtimeInfo(info.value, deltaVolume, deltaTradedVolume, info.timeMs)
            return delta
        }
        return null
    }

    /**
     * NaN marks a base that has not been set yet, which forces the reset branch on the first call.
     */
    private var volumeBase = Double.NaN
    private var tradedVolumeBase: Double = Double.NaN
    private var checkTime: Long = -1L
    private var keyCode: String = ""

}
