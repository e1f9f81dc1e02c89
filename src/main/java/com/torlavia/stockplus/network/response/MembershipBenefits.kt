/*
 * Holds per-tier membership benefit lists and a welcome level string, read from JSON fields and
 * passed between Android components as a Parcelable. itemsFor picks one tier's list for a
 * UserLevel. In the parcel, each list is written as a count followed by its items, in the order
 * platinum, gold, silver, family, with welcomeLevel last. The Parcel constructor must read in
 * exactly that order.
 */
package com.torlavia.stockplus.network.response

import android.os.Parcel
import android.os.Parcelable
import com.torlavia.stockplus.ui.userlevel.UserLevel
import o.JsonName

data class MembershipBenefits(
  @JsonName("platinum") val platinum: List<Item>,
  @JsonName("gold") val gold: List<Item>,
  @JsonName("silver") val silver: List<Item>,
  @JsonName("family") val family: List<Item>,
  @JsonName("welcome_level") val welcomeLevel: String
) : Parcelable {
  /**
   * This compiles without an else branch only because these four branches cover every UserLevel
   * value, so a new level must be mapped here.
   */
  fun itemsFor(level: UserLevel) = when (level) {
    UserLevel.Family -> family
    UserLevel.Silver -> silver
    UserLevel.Gold -> gold
    UserLevel.Platinum -> platinum
  }

  /**
   * Rebuilds each list from its size int followed by that many Items. For example, a size of 2
   * reads two Items before the next list's size. Any mismatch with writeToParcel's order shifts
   * every later field.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt().let { size ->
      ArrayList<Item>(size).apply {
        repeat(size) { add(Item.CREATOR.createFromParcel(parcel)) }
      }
    },
    parcel.readInt().let { size ->
      ArrayList<Item>(size).apply {
        repeat(size) { add(Item.CREATOR.createFromParcel(parcel)) }
      }
    },
    parcel.readInt().let { size ->
      ArrayList<Item>(size).apply {
        repeat(size) { add(Item.CREATOR.createFromParcel(parcel)) }
      }
    },
    parcel.readInt().let { size ->
      ArrayList<Item>(size).apply {
        repeat(size) { add(Item.CREATOR.createFromParcel(parcel)) }
      }
    },
    parcel.readString()!!
  )

  /**
   * The size prefix tells the reader where each list ends.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(platinum.size)
    platinum.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(gold.size)
    gold.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(silver.size)
    silver.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(family.size)
    family.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeString(welcomeLevel)
  }

  /**
   * Zero means the flattened data contains no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up.
   */
  companion object CREATOR : Parcelable.Creator<MembershipBenefits> {
    override fun createFromParcel(parcel: Parcel): MembershipBenefits {
      return MembershipBenefits(parcel)
    }

    override fun newArray(size: Int): Array<MembershipBenefits?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * One benefit entry. Only desc may be null.
   */
  data class Item(
    @JsonName("name") val name: String,
    @JsonName("enable") val enable: Boolean,
    @JsonName("icon_url") val iconUrl: String,
    @JsonName("desc") val desc: String?,
    @JsonName("tag") val tag: String,
    @JsonName("descAddTag") val descAddTag: Boolean,
    @JsonName("scheme") val scheme: String
  ) : Parcelable {

    /**
     * Booleans are read as ints, where any non-zero value means true. desc is read without !!
     * because it may be null, while the other strings throw if a null was written.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readInt() != 0,
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString()!!,
      parcel.readInt() != 0,
      parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(name)
      parcel.writeInt(if (enable) 1 else 0)
      parcel.writeString(iconUrl)
      parcel.writeString(desc)
      parcel.writeString(tag)
      parcel.writeInt(if (descAddTag) 1 else 0)
      parcel.writeString(scheme)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
      override fun createFromParcel(parcel: Parcel): Item {
        return Item(parcel)
      }

      /**
       * Returns a null-filled array of the requested size.
       */
      override fun newArray(size: Int): Array<Item?> {
        return arrayOfNulls(size)
      }
    }
  }
}
