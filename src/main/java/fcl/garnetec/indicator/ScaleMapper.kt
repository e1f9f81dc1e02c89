/*
 * Returns the x pixel position that layoutPoints stored on a band point, so the series drawer can
 * read it.
 */
package fcl.garnetec.indicator

import fcl.garnetec.indicator.ScatterElement.BandPoint

object ScaleMapper : (BandPoint) -> Float {
    override fun invoke(p: BandPoint): Float = p.scale
}
