/*
 * Declares storage operations for favorite groups: counting, searching, inserting, updating, and
 * deleting by id. Methods that take a Continuation are Kotlin suspend functions, which return
 * either their result or a suspension marker. The other methods return directly.
 */
package app;

import o.FavoriteGroup2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FavoriteGroupRepository {
   Object clearGroups(Continuation<? super Unit> continuation);

   Object countGroups(Continuation<? super Integer> continuation);

   void deleteGroup(long id);

   void deleteGroups(List<Long> ids);

   List<FavoriteGroup2> getGroups(List<Long> ids);

   Object insertGroup(FavoriteGroup2 group, Continuation<? super Unit> continuation);

   Object insertGroups(List<FavoriteGroup2> groups, Continuation<? super Unit> continuation);

   Object searchGroups(String query, Continuation<? super List<FavoriteGroup2>> continuation);

   void updateGroup(FavoriteGroup2 group);

   Object updateGroups(List<FavoriteGroup2> groups, Continuation<? super Unit> continuation);
}
