package o

/**
 * One asset of a recommendation tab; its callers read no members of it.
 */
class RecommendAsset
