/*
 * Receives the outcome of one entry's fetch for CandidateFetcher. Non-null data from a cacheable
 * source is parked for caching on the next startNext. Any other data, and any failure, goes
 * straight to the outer callback.
 */
package o;

final class DataFetchCallback implements DataFetcher.DataCallback<Object> {

	final CandidateFetcher outer;
	final LoadPath.Entry entry;
	DataFetchCallback(CandidateFetcher outer, LoadPath.Entry entry) {
		this.outer = outer;
		this.entry = entry;
	}

	@Override
	public final void onDataReady(Object data) {
		// The identity check drops results from an entry that startNext has since replaced or
		// reset to null.
		if (outer.currentEntry != null && outer.currentEntry == entry) {
			CacheStrategy strategy = outer.context.strategy;
			if (data != null && strategy.isDataCacheable(entry.fetcher.getDataSource())) {
				outer.pendingData = data;
				outer.callback.reschedule();
			} else {
				outer.callback.onDataFetcherReady(entry.sourceKey, data, entry.fetcher, entry.fetcher.getDataSource(), outer.currentSourceKey);
			}
		}
	}

	@Override
	public final void onLoadFailed(Exception e) {
		if (outer.currentEntry != null && outer.currentEntry == entry) {
			outer.callback.onDataFetcherFailed(outer.currentSourceKey, e, entry.fetcher, entry.fetcher.getDataSource());
		}
	}
}
