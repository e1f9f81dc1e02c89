package com.torlavia.stockplus.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import app.LinkSpan;

import com.torlavia.stockplus.core.model.social.PostTagEntity;
import com.torlavia.stockplus.core.model.social.PostTagType;

import common.PostTagClickSpan;
import common.SpanLinkifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import realtime.PostContent;

/** A community post's content: its tags as shown and as sent back, its time label and typed links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PostContentTest {

    private TimeZone saved;

    @Before
    public void seoul() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul")); // the app's users' zone
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void aPostsTagsBecomeSpansAndComeBackInTextOrder() throws InterruptedException {
        String text = "$삼성전자 @홍길동 naver.com 굿";
        List<PostTagEntity> tags = Arrays.asList(
                new PostTagEntity(10, 9, "OUTERLINK", "naver.com", null),
                new PostTagEntity(6, 4, "MENTION", "홍길동", "12"),
                new PostTagEntity(0, 5, "STOCK", "삼성전자", "A005930"),
                new PostTagEntity(6, 4, "MENTION", "홍길동", "not-an-id"));   // dropped
        List<String> clicked = new ArrayList<>();
        Spannable content = PostContent.INSTANCE.buildPostContent(false, text, tags, (key, type) -> {
            clicked.add(key + "/" + type);
            return kotlin.Unit.INSTANCE;
        });
        content.getSpans(0, 5, PostTagClickSpan.class)[0].onClick(new android.view.View(org.robolectric.RuntimeEnvironment.getApplication()));
        assertEquals(List.of("A005930/STOCK"), clicked);

        List<PostTagEntity> back = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PostTagSortingKt.collectSortedTags(content, cont));
        assertEquals(Arrays.asList(
                new PostTagEntity(0, 5, "STOCK", "$삼성전자", "A005930"),
                new PostTagEntity(6, 4, "MENTION", "홍길동", "12"),
                new PostTagEntity(10, 9, "OUTERLINK", "naver.com", null)), back);
    }

    @Test
    public void linkTagsWithoutAnAddressOpenNothingWhenTapped() {
        Spannable content = PostContent.INSTANCE.buildPostContent(false, "링크 보기", Arrays.asList(
                new PostTagEntity(0, 2, "OUTERLINK", null, null),
                new PostTagEntity(3, 2, "SCHEME", "보기", null)), (key, type) -> kotlin.Unit.INSTANCE);
        android.view.View view = new android.view.View(org.robolectric.RuntimeEnvironment.getApplication());
        content.getSpans(0, 2, LinkSpan.class)[0].onClick(view);
        content.getSpans(3, 5, android.text.style.ClickableSpan.class)[0].onClick(view);
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theTimeLabelCountsMinutesThenShowsTheDate() {
        long now = System.currentTimeMillis();
        assertEquals("방금 전", PostContent.INSTANCE.createdAtLabel(now - 20_000, false));
        assertEquals("방금 전", PostContent.INSTANCE.createdAtLabel(now + 600_000, false)); // clock ahead
        assertEquals("3분 전", PostContent.INSTANCE.createdAtLabel(now - 185_000, false));
        long old = 1_709_616_600_000L;                                  // 2024-03-05 14:30 KST
        assertEquals("2024.03.05", PostContent.INSTANCE.createdAtLabel(old, false));
        assertEquals("2024.03.05 14:30", PostContent.INSTANCE.createdAtLabel(old, true));
    }

    @Test
    public void aPostsAgeIsTheSameOnAPhoneSetToAnotherZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
        long now = System.currentTimeMillis();
        assertEquals("3분 전", PostContent.INSTANCE.createdAtLabel(now - 185_000, false));
    }

    @Test
    public void aWebAddressTypedInACommentBecomesALinkOnce() {
        Pair<SpannableStringBuilder, Boolean> first =
                SpanLinkifier.INSTANCE.linkifyUrls("자세한 건 https://example.com/a 참고");
        assertTrue(first.getSecond());
        LinkSpan[] links = first.getFirst().getSpans(0, first.getFirst().length(), LinkSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://example.com/a", links[0].getUrl());
        assertFalse(SpanLinkifier.INSTANCE.linkifyUrls(first.getFirst()).getSecond());
    }
}
