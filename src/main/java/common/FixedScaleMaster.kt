package common

/** A master whose prices always carry two decimal places. */
interface FixedScaleMaster : AssetMaster
