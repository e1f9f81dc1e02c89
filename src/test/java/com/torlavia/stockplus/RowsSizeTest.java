package com.torlavia.stockplus;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity;
import common.PlusFriendHomeItem;
import realtime.PlusFriendAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * List rows take a row's room, not the whole list: laid out on a phone-sized screen through their
 * screen's adapter, several rows fit side by side (horizontal lists) or one under another.
 */
@RunWith(RobolectricTestRunner.class)
public class RowsSizeTest {

    private static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /** Inflates the layout, hands its list the adapter and lays it out on a 1080x1920 screen. */
    private static RecyclerView laidOut(int layout, int list, RecyclerView.Adapter<?> adapter) {
        Context context = context();
        FrameLayout parent = new FrameLayout(context);
        View root = LayoutInflater.from(context).inflate(layout, parent, true);
        RecyclerView recycler = root.findViewById(list);
        recycler.setAdapter(adapter);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        return recycler;
    }

    /** The plus friend home's header strip of followed friends shows several friends at once. */
    @Test
    public void plusFriendHomeHeaderShowsSeveralFriends() {
        List<PlusFriendItem> friends = new ArrayList<>();
        for (String name : new String[] {"가", "나", "다", "라"}) {
            PlusFriendItem friend = new PlusFriendItem();
            friend.name = name;
            friends.add(friend);
        }
        PlusFriendAdapter adapter = new PlusFriendAdapter(new PlusFriendHomeActivity(), () -> kotlin.Unit.INSTANCE);
        adapter.submitList(Collections.<PlusFriendHomeItem>singletonList(
                new PlusFriendHomeItem.Header(friends.size(), friends, true)));
        RecyclerView home = laidOut(R.layout.activity_plus_friend_home, R.id.recyclerView, adapter);
        RecyclerView strip = home.getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue("friends shown: " + strip.getChildCount(), strip.getChildCount() > 1);
        View first = strip.getChildAt(0);
        assertTrue("first friend is " + first.getWidth() + " wide", first.getWidth() < strip.getWidth());
    }
}
