package realtime;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import common.FavoriteGroupEntity;

/**
 * Access to the rows of the FavoriteGroup table. The favorite database hands out the
 * implementation; the methods taking a Continuation are suspend functions.
 */
@Dao
public interface FavoriteGroupDao {
    /** Inserts the group, replacing any group with the same id. */
    void insert(FavoriteGroupEntity group);

    /** Inserts the groups, replacing any group with the same id. */
    Object insertAll(List<FavoriteGroupEntity> list, Continuation<? super Unit> continuation);

    /** Updates the group matched by id. */
    Object update(FavoriteGroupEntity group, Continuation<? super Unit> continuation);

    /** Updates the groups matched by id. */
    Object updateAll(List<FavoriteGroupEntity> list, Continuation<? super Unit> continuation);

    /** The number of groups. */
    Object count(Continuation<? super Integer> continuation);

    /** Deletes the group with the id. */
    void deleteById(long id);

    /** Deletes every group. */
    Object deleteAll(Continuation<? super Unit> continuation);

    /** Deletes the groups with the given ids. */
    void deleteByIds(List<Long> ids);

    /** The groups of the type, in ascending order. */
    Object getByType(String type, Continuation<? super List<FavoriteGroupEntity>> continuation);

    /** The groups with the given ids. */
    List<FavoriteGroupEntity> getByIds(List<Long> ids);
}
