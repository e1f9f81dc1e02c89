package model

/**
 * An asset that a news item names (DetailNewsItemUiState.News.relatedAssetList). The callers only
 * hold these in the list; none reads a field of one yet.
 */
class RelatedAsset
