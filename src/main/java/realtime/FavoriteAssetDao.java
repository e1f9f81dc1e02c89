package realtime;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o.FavoriteAssetEntity;

/**
 * Access to the rows of the FavoriteAsset table. The favorite database hands out the
 * implementation; the methods taking a Continuation are suspend functions.
 */
@Dao
public interface FavoriteAssetDao {
    /** Inserts the assets, replacing any asset with the same id. */
    Object insert(List<FavoriteAssetEntity> list, Continuation<? super Unit> continuation);

    /** Updates the assets matched by id. */
    Object update(List<FavoriteAssetEntity> list, Continuation<? super Unit> continuation);

    /** Deletes every asset of the group. */
    Object deleteByGroupId(long groupId, Continuation<? super Unit> continuation);

    /** Deletes every asset. */
    Object deleteAll(Continuation<? super Unit> continuation);

    /** The assets of the group, in ascending order. */
    Object getByGroupId(long groupId, Continuation<? super List<FavoriteAssetEntity>> continuation);

    /** Deletes the assets with the given ids. */
    Object deleteByIds(List<Long> ids, Continuation<? super Unit> continuation);
}
