package com.torlavia.stockplus.ui.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.core.model.social.BlockUser;
import com.torlavia.stockplus.core.model.social.SocialPlusUsersBlockListResponse;

import common.PostRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.SocialApi;
import repository.BlockUserRepository;

/**
 * Settings > blocked users: the list pages by the server's last key (a failed page is asked again,
 * an empty later page ends paging and keeps the rows), and unblocking a user, here or elsewhere in
 * the community, drops the row. The community's post repository and SocialApi are the fake edge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockUserListViewModelTest {

    private final Map<Long, SocialPlusUsersBlockListResponse> pages = new HashMap<>();   // key -1: first page
    private final List<Long> asked = new ArrayList<>();
    private final MutableSharedFlow<PostRepository.Event> events =
            SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);

    private static SocialPlusUsersBlockListResponse page(Long lastKey, boolean hasNext, long... spIds) {
        List<BlockUser> users = new ArrayList<>();
        for (long id : spIds) users.add(new BlockUser(id * 10, id, "uid" + id, "nick" + id, ""));
        return new SocialPlusUsersBlockListResponse(new SocialPlusUsersBlockListResponse.Data(users, hasNext, lastKey));
    }

    private BlockUserListViewModel screen() {
        PostRepository posts = (PostRepository) Proxy.newProxyInstance(PostRepository.class.getClassLoader(),
                new Class<?>[] {PostRepository.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getEvents": return events;
                        case "getBlockedUsers":
                            Long key = (Long) args[0];
                            asked.add(key);
                            return pages.get(key == null ? -1L : key);
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        SocialApi social = (SocialApi) Proxy.newProxyInstance(SocialApi.class.getClassLoader(),
                new Class<?>[] {SocialApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("unblockUser") || (Long) args[0] == 3L) {
                        throw new java.io.IOException(method.getName());
                    }
                    return new StockResponseWrapper<Object>("ok", null, null, null, 200L, null);
                });
        BlockUserListViewModel model = new BlockUserListViewModel(new BlockUserRepository(posts, social));
        idle();
        return model;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Long> rows(BlockUserListViewModel model) {
        List<Long> ids = new ArrayList<>();
        for (BlockUser user : model.getState().getValue().getUsers()) ids.add(user.getSpId());
        return ids;
    }

    @Test
    public void blockedUsersPageByLastKeyAndAFailedPageIsAskedAgain() {
        pages.put(-1L, page(7L, true, 1, 2));
        pages.put(9L, page(null, false));
        BlockUserListViewModel model = screen();
        assertEquals(Arrays.asList(1L, 2L), rows(model));

        model.loadMore();                                  // page after 7 fails (null): nothing moves
        idle();
        assertEquals(Arrays.asList(1L, 2L), rows(model));
        assertFalse(model.getState().getValue().isRefreshing());
        pages.put(7L, page(9L, true, 3));
        model.loadMore();
        idle();
        assertEquals(Arrays.asList(1L, 2L, 3L), rows(model));
        model.loadMore();                                  // an empty later page ends paging, rows stay
        idle();
        assertEquals(Arrays.asList(null, 7L, 7L, 9L), asked);
        assertEquals(Arrays.asList(1L, 2L, 3L), rows(model));
        assertFalse(model.getHasMore());
        assertFalse(model.getState().getValue().isEmpty());

        pages.put(-1L, page(null, false));
        assertTrue(screen().getState().getValue().isEmpty());
    }

    @Test
    public void aRefreshThatBringsUsersBackClearsTheEmptyState() {
        pages.put(-1L, page(null, false));
        BlockUserListViewModel model = screen();
        assertTrue(model.getState().getValue().isEmpty());

        pages.put(-1L, page(null, false, 4));                // the first page again, now with a user
        model.setSelectedUser(null);                         // BlockUserListActivity's refresh
        model.loadMore();
        idle();
        assertEquals(Collections.singletonList(4L), rows(model));
        assertFalse(model.getState().getValue().isEmpty());
    }

    @Test
    public void unblockingDropsTheRowOnlyWhenTheServerUnblockedAndSoDoesAnUnblockElsewhere() throws Exception {
        pages.put(-1L, page(null, false, 1, 2, 3));
        BlockUserListViewModel model = screen();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> model.unblockUser(3L, "nick3", cont));
        idle();
        assertEquals(Arrays.asList(1L, 2L, 3L), rows(model));   // the request failed: kept
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> model.unblockUser(1L, "nick1", cont));
        idle();
        assertEquals(Arrays.asList(2L, 3L), rows(model));

        events.tryEmit(new PostRepository.Event.UserBlockChanged("nick2", 2L, true));    // a block: no change
        idle();
        assertEquals(Arrays.asList(2L, 3L), rows(model));
        events.tryEmit(new PostRepository.Event.UserBlockChanged("nick2", 2L, false));
        idle();
        events.tryEmit(new PostRepository.Event.UserBlockChanged("nick3", 3L, false));
        idle();
        assertEquals(Collections.emptyList(), rows(model));
        assertTrue(model.getState().getValue().isEmpty());
    }
}
