/*
 * Produces data for a load by trying the context's load-path entries in order until one starts a
 * fetch. An entry starts only if its data source is cacheable by the strategy or its data class is
 * relevant to the context. When a DataFetchCallback receives cacheable data, it parks the data in
 * pendingData and asks for a reschedule. The next startNext then writes that data to the disk
 * cache and hands off to a DataCacheGenerator that reads it back. Results from that generator come
 * back through this class's callback methods before they reach the outer callback.
 */
package o;

import android.util.Log;

import com.bumptech.glide.Registry;

import java.io.IOException;
import java.util.Collections;

@SuppressWarnings({"unchecked", "rawtypes"})
final class CandidateFetcher implements DataFetcherGenerator, DataFetcherGenerator.FetcherReadyCallback {

	final FetchContext<?> context;
	final DataFetcherGenerator.FetcherReadyCallback callback;
	private volatile int loadPathIndex;

	volatile Object pendingData;
	volatile CacheKey currentSourceKey;
	volatile LoadPath.Entry<?> currentEntry;
	private volatile DataCacheGenerator currentGenerator;

	CandidateFetcher(FetchContext<?> context, DataFetcherGenerator.FetcherReadyCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final boolean startNext() {
		// 대기 중인 데이터가 있으면 먼저 디스크 캐시에 기록한다.
		if (pendingData != null) {
			Object data = pendingData;
			// The field is cleared before writing, so a later startNext does not cache the same
			// data twice.
			pendingData = null;
			try {
				if (!cacheData(data)) {
					// A false result means cacheData already handed the data to the callback, so
					// this round still counts as started.
					return true;
				}
			} catch (IOException ignored) {
				// 기록에 실패하면 아래의 다음 단계로 넘어간다.
			}
		}

		// After a successful write, the DataCacheGenerator built by cacheData gets the first
		// chance to serve the data from disk.
		if (currentGenerator != null && currentGenerator.startNext()) {
			return true;
		}

		currentGenerator = null;
		currentEntry = null;
		boolean started = false;
		// loadPathIndex only moves forward, so each entry is tried at most once across calls. When
		// the path is exhausted, false is returned.
		while (!started && loadPathIndex < context.getLoadPath().size()) {
			currentEntry = context.getLoadPath().get(loadPathIndex++);
			// 캐시 가능한 데이터 소스이거나 컨텍스트가 다루는 데이터 클래스일 때만 로드를 시작한다.
			if (currentEntry != null && (context.strategy.isDataCacheable(currentEntry.fetcher.getDataSource()) || context.isRelevant(currentEntry.fetcher.getDataClass()))) {
				started = true;
				// The started entry is captured so that DataFetchCallback can tell whether a
				// result still belongs to the current entry.
				final LoadPath.Entry<?> targetEntry = currentEntry;
				currentEntry.fetcher.loadData(context.priority, new DataFetchCallback(this, targetEntry));
			}
		}
		return started;
	}

	// 데이터를 디스크 캐시에 기록한다. 기록되지 않으면 데이터를 콜백에 바로 넘기고 false 를 반환한다.
	private boolean cacheData(Object dataToCache) throws IOException {
		long startTime = LogTime.getLogTime();
		boolean released = false;
		try {
			LoadData<?> loadData = context.glide.registry.get().modelLoaders.buildLoadData(dataToCache);
			Object transformedData = loadData.getData();
			Encoder encoder = context.glide.registry.get().encoders.getSourceEncoder(transformedData.getClass());
			if (encoder == null) {
				throw new Registry.NoSourceEncoderAvailableException(transformedData.getClass());
			}

			DataRewinder<?> rewinder = new DataRewinder<>(encoder, transformedData,context.isMemoryCacheable);

			// sourceKey 와 signature 로 캐시 키를 만든다.
			CacheKey cacheKey = new CacheKey(currentEntry.sourceKey, context.signature);

			DiskCache diskCache = context.diskCacheProvider.getDiskCache();
			diskCache.put(cacheKey, rewinder);

			if (Log.isLoggable("SourceGenerator", Log.VERBOSE)) {
				LogTime.logElapsed(startTime);
			}
			if (diskCache.get(cacheKey) == null) { // 로컬 캐시가 정상 저장 되었는지 확인한다.
				Log.isLoggable("SourceGenerator", Log.DEBUG);
				released = true;
				// The fetcher passes to the consumer along with its data, so released skips the
				// cleanup in finally.
				callback.onDataFetcherReady(currentEntry.sourceKey, loadData.getData(), currentEntry.fetcher, currentEntry.fetcher.getDataSource(), currentEntry.sourceKey);
				return false;
			}

			// 캐시 키를 상태값으로 저장한다.
			currentSourceKey = cacheKey;
			// The generator reports to this instance, so its results flow through
			// onDataFetcherReady and onDataFetcherFailed below.
			currentGenerator = new DataCacheGenerator(Collections.singletonList(currentEntry.sourceKey), context, this);
			return true;
		} finally {
			// This runs after a successful write and after an exception. In both cases the
			// fetcher's data is no longer needed.
			if (!released) {
				currentEntry.fetcher.cleanup();
			}
		}
	}

	@Override
	public final void cancel() {
		// The volatile field is read once, so the null check and the cancel call use the same
		// entry.
		LoadPath.Entry<?> local = currentEntry;
		if (local != null) {
			local.fetcher.cancel();
		}
	}

	@Override
	public final void reschedule() {
		// The inner DataCacheGenerator must not ask for a reschedule, because this call fails.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey) {
		// The data source of the current entry replaces the one the cache reported, and sourceKey
		// is passed as the attempted key.
		callback.onDataFetcherReady(sourceKey, data, fetcher, currentEntry.fetcher.getDataSource(), sourceKey);
	}

	@Override
	public final void onDataFetcherFailed(Key sourceKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource) {
		callback.onDataFetcherFailed(sourceKey, e, fetcher, currentEntry.fetcher.getDataSource());
	}
}
