/*
 * Holds the result of a chart pattern analysis: a wrapper with status, data and time, plus nested
 * types for the analysis data, each similar past pattern, each future yield distribution bucket
 * and that bucket's range. Every nested type implements Parcelable, so these objects can be passed
 * between Android components, while the outer wrapper cannot. Each writeToParcel writes fields in
 * exactly the order its Parcel constructor reads them back. Data delegates to PatternsFeature and
 * FutureYieldDistribution, and FutureYieldDistribution delegates to Range. Adding or reordering a
 * field therefore means changing both sides identically.
 */
package com.torlavia.stockplus.model.response

import android.os.Parcel
import android.os.Parcelable
import o.FieldName

/**
 * Only the nested types support parcelling; this wrapper has no Parcel constructor or
 * writeToParcel, so callers must pass data rather than the whole response.
 */
data class ChartAnalysisResponse(
    @field:FieldName(name = "status") val status: String,
    @field:FieldName(name = "data") val data: Data,
    @field:FieldName(name = "time") val time: Double
) {

    data class Data(
        @field:FieldName(name = "pattern_length") val patternLength: Int,
        @field:FieldName(name = "upward_probability") val upwardProbability: Double,
        @field:FieldName(name = "average_yield") val averageYield: Double,
        @field:FieldName(name = "max_yield") val maxYield: Double,
        @field:FieldName(name = "similar_patterns_features") val similarPatternsFeatures: List<PatternsFeature>,
        @field:FieldName(name = "future_average_price_array") val futureAveragePriceArray: List<Double>,
        @field:FieldName(name = "future_yield_distribution") val futureYieldDistribution: List<FutureYieldDistribution>,
        @field:FieldName(name = "data_load_time") val dataLoadTime: Double,
        @field:FieldName(name = "pattern_search_time") val patternSearchTime: Double,
        @field:FieldName(name = "paid") val paid: Boolean,
        @field:FieldName(name = "ticket") val ticket: Int
    ) : Parcelable {
        /**
         * Reads values in the same order writeToParcel writes them. Each list is read as a size
         * followed by that many elements, because MutableList calls its init lambda once per index
         * from 0 upward. For example, a price array written as 2, 10.5, 11.0 rebuilds as [10.5,
         * 11.0].
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            MutableList(parcel.readInt()) { PatternsFeature.CREATOR.createFromParcel(parcel) },
            MutableList(parcel.readInt()) { parcel.readDouble() },
            MutableList(parcel.readInt()) { FutureYieldDistribution.CREATOR.createFromParcel(parcel) },
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt()
        )

        /**
         * Field order here is the wire format the Parcel constructor above depends on; any
         * mismatch shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(patternLength)
            parcel.writeDouble(upwardProbability)
            parcel.writeDouble(averageYield)
            parcel.writeDouble(maxYield)
            // The size must precede the elements so the reader knows how many nested records to
            // consume, since nothing else marks where the list ends.
            parcel.writeInt(similarPatternsFeatures.size)
            similarPatternsFeatures.forEach {
                // Nested records are written inline with no type marker. The constructor reads
                // them back by calling PatternsFeature.CREATOR directly at the same position.
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(futureAveragePriceArray.size)
            futureAveragePriceArray.forEach {
                parcel.writeDouble(it)
            }
            parcel.writeInt(futureYieldDistribution.size)
            futureYieldDistribution.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeDouble(dataLoadTime)
            parcel.writeDouble(patternSearchTime)
            // Booleans travel as an int: 1 for true, 0 for false. The reader treats any nonzero
            // value as true.
            parcel.writeInt(if (paid) 1 else 0)
            parcel.writeInt(ticket)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that the
         * Parcelable framework looks up when it recreates instances.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because none of these fields hold file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    data class PatternsFeature(
        @field:FieldName(name = "pattern_start_at") val patternStartAt: String,
        @field:FieldName(name = "pattern_end_at") val patternEndAt: String,
        @field:FieldName(name = "similarity_score") val similarityScore: Double,
        @field:FieldName(name = "future_yld") val futureYld: Double,
        @field:FieldName(name = "future_max_yld") val futureMaxYld: Double,
        @field:FieldName(name = "future_min_yld") val futureMinYld: Double,
        @field:FieldName(name = "future_price_array") val futurePriceArray: List<Double>
    ) : Parcelable {
        /**
         * Both date strings are non-null properties, so writeToParcel never writes null for them.
         * The !! throws if a parcel from another writer holds null at that position.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            MutableList(parcel.readInt()) { parcel.readDouble() }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(patternStartAt)
            parcel.writeString(patternEndAt)
            parcel.writeDouble(similarityScore)
            parcel.writeDouble(futureYld)
            parcel.writeDouble(futureMaxYld)
            parcel.writeDouble(futureMinYld)
            // The price array uses the same size-then-elements layout as the lists in Data.
            parcel.writeInt(futurePriceArray.size)
            futurePriceArray.forEach {
                parcel.writeDouble(it)
            }
        }

        companion object CREATOR : Parcelable.Creator<PatternsFeature> {
            override fun createFromParcel(parcel: Parcel): PatternsFeature {
                return PatternsFeature(parcel)
            }

            override fun newArray(size: Int): Array<PatternsFeature?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class FutureYieldDistribution(
        @field:FieldName(name = "sign") val sign: String?,
        @field:FieldName(name = "range") val range: Range?,
        @field:FieldName(name = "ratio") val ratio: Float,
        @field:FieldName(name = "order") val order: Int
    ) : Parcelable {
        /**
         * The sign is nullable and round-trips through readString and writeString directly. The
         * range needs an explicit presence flag instead, because a nested parcelable cannot be
         * written as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Range(parcel),
            parcel.readFloat(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sign)
            // Writes 0 for a missing range and 1 followed by its two ints when present. The
            // constructor reads only the flag when it is 0, so nothing follows it.
            if (range == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                range.writeToParcel(parcel, flags)
            }
            // Ratio is sent as a float to match readFloat; writing a double here would misalign
            // every later read.
            parcel.writeFloat(ratio)
            parcel.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<FutureYieldDistribution> {
            override fun createFromParcel(parcel: Parcel): FutureYieldDistribution {
                return FutureYieldDistribution(parcel)
            }

            override fun newArray(size: Int): Array<FutureYieldDistribution?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class Range(
        @field:FieldName(name = "start") val start: Int,
        @field:FieldName(name = "end") val end: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * Writes start before end, which is the order the Parcel constructor reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(start)
            parcel.writeInt(end)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Range> {
            override fun createFromParcel(parcel: Parcel): Range {
                return Range(parcel)
            }

            override fun newArray(size: Int): Array<Range?> {
                return arrayOfNulls(size)
            }
        }
    }
}
