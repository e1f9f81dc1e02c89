/*
 * Adds volume and traded volume to the value sample; traded volume defaults to 0.0.
 */
package fcl.garnetec

open class VolumeRealtimeInfo(value: Double, val volume: Double,
                              val tradedVolume: Double = 0.0, timeMs: Long): ValueRealtimeInfo(value, timeMs) {

    override fun toString() = "{ value=$value, volume=$volume, tradedVolume=$tradedVolume, timeMs=$timeMs }"

}
