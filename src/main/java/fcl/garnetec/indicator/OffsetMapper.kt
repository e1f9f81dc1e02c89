/*
 * Returns the y pixel position that layoutPoints stored on a band point, so the series drawer can
 * read it.
 */
package fcl.garnetec.indicator

import fcl.garnetec.indicator.ScatterElement.BandPoint

object OffsetMapper : (BandPoint) -> Float {
    override fun invoke(p: BandPoint): Float = p.offset
}
