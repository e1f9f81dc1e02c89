/*
 * Turns a JSON layout description into a tree of Android views and collects the extra data an
 * AdLayout needs to drive them. createLayout makes one LayoutBuilder and calls buildView on the
 * root object with index -1. buildView picks a widget by the object's type, recurses into child
 * arrays and the per-item page template, and hands each new view to applyCommonAttrs for size,
 * placement rules, margins, id, padding, outline, background and group membership. Text widgets
 * then pass through applyText. The id map, the group sets and the tooltip, text and timed-event
 * collections fill up during one build and are read by createLayout afterwards, so each builder
 * serves a single build.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.AdLayout;
import com.tnkfactory.ad.pub.PlayerView;
import com.tnkfactory.ad.pub.VideoView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.crypto.aes.IntHolder;
import o.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LayoutBuilder {

    private static final int encodedKey = 210;
    private static final byte[] encodedBytes = {
    };


    /**
     * Maps a view name, or name combined with an item index, to the numeric id given by resolveId;
     * also handed to AdLayout so views can be found by name.
     */
    public Map<String, Integer> viewIds = new HashMap<String, Integer>();
    /**
     * Next id resolveId will hand out; starts at 1 and only grows, so every distinct name gets its
     * own positive id within this builder.
     */
    public int nextId = 1;

    /**
     * Views sorted by applyCommonAttrs according to the group value in their JSON; each view lands
     * in at most one of these sets, and the sets go to AdLayout unchanged.
     */
    public Set<View> headerViews = new HashSet<View>();
    public Set<View> bodyViews = new HashSet<View>();
    public Set<View> tagViews = new HashSet<View>();
    public Set<View> footerViews = new HashSet<View>();
    public Set<View> hiddenViews = new HashSet<View>();

    /**
     * Tooltip text keyed by the view's tag (name, or name plus item index for per-item copies).
     */
    public Map<String, String> tooltips = new HashMap<String, String>();
    /**
     * Named delays collected from timed-event entries, which produce no view of their own.
     */
    public Set<TimedName> timedEvents = new HashSet<TimedName>();
    /**
     * Trimmed display values keyed by view tag, filled by applyCommonAttrs when the JSON has one.
     */
    public Map<String, String> textValues = new HashMap<String, String>();

    /**
     * Stores the three JSON inputs for buildView and applyText to read; the landscape flag is
     * accepted but not kept.
     */
    public LayoutBuilder(JSONObject root, JSONObject overlay, JSONArray items, boolean doLandscape) {
        this.rootObject = root;
        this.overlayObject = overlay;
        this.itemArray = items;
    }

    /**
     * Builds one view from a JSON object, or returns null for an empty object, an unknown type, a
     * timed event, or a pager requested inside a repeated page. maxWidth and maxHeight are the
     * space the parent offers and feed percentage-style dimension parsing; index is -1 for the
     * template root and the item position when building a copy of the page template for itemArray.
     */
    public final View buildView(Context mContext, int maxWidth, int maxHeight, JSONObject json,
               int index) {
        Object obj = null;
        // An object with no keys yields no view, so callers skip it silently when adding children.
        if (json == null || json.length() == 0) return null;

        // 모든 사용자 내용을 감싸는 컨테이너 레이아웃(RelativeLayout)
        String type = json.optString(StringDecryptor.decryptString(""));
         // Container branch: sizes itself first, then builds children within its own content box.
         if (StringDecryptor.decryptString("").equals(type)) {
            RelativeLayout rl = new RelativeLayout(mContext);
            String name = applyCommonAttrs(rl, maxWidth, maxHeight, json, index);
            int lpWidth = rl.getLayoutParams().width;
            int lpHeight = rl.getLayoutParams().height;

            // A MATCH_PARENT container passes the parent's full size down; a fixed size passes its
            // own. Example: maxWidth 1080 with MATCH_PARENT and padding 20 on each side gives
            // children 1080 - 40 = 1040.
            int width = lpWidth == ViewGroup.LayoutParams.MATCH_PARENT ? maxWidth : lpWidth;
            int height = lpHeight == ViewGroup.LayoutParams.MATCH_PARENT ? maxHeight : lpHeight;
            // Padding is only subtracted from positive sizes, so WRAP_CONTENT (-2) stays negative
            // here and is caught by the check below.
            if (width > 0) width -= (rl.getPaddingLeft() + rl.getPaddingRight());
            if (height > 0) height -= (rl.getPaddingTop() + rl.getPaddingBottom());

            JSONArray child = json.optJSONArray(StringDecryptor.decryptString(""));
            if (child != null) {
                // Children need a known size to parse their dimensions against; a container whose
                // size is still negative and that has children returns null, dropping the whole
                // subtree.
                if (width < 0 || height < 0) {
                    Logger.e(width + "" + height);
                    return null;
                }
                // Children are built in array order and added in that order, so later children
                // draw on top and relative rules naming later siblings still work because
                // resolveId allocates ids on first mention.
                for (int i = 0; i < child.length(); i++) {
                    JSONObject item = child.optJSONObject(i);
                    View view = buildView(mContext, width, height, item, index);
                    if (view != null) rl.addView(view);
                }
            }
            // The overlay object is added only to the container whose name matches one fixed name,
            // only when an overlay was given, and only at the template level, so repeated page
            // copies never get their own overlay; it is added last so it sits above the other
            // children.
            if (StringDecryptor.decryptString("").equals(name) &&
                    overlayObject != null && index == -1) {
                View overlay = buildView(mContext, width, height, overlayObject, index);
                if (overlay != null) rl.addView(overlay);
            }
            obj = rl;

        // 이미지를 출력하기 위한 이미지뷰(ImageView)
        } else if (StringDecryptor.decryptString("").equals(type)) {
            ImageView iv = new ImageView(mContext);
            applyCommonAttrs(iv, maxWidth, maxHeight, json, index);
            ImageView.ScaleType scaleType;
            // The number in the JSON picks a ScaleType by position, defaulting to 6 (CENTER_CROP)
            // when absent.
            switch (json.optInt(StringDecryptor.decryptString(""),6)) {
                case 0: scaleType = ScaleType.MATRIX; break;
                case 1: scaleType = ScaleType.FIT_XY; break;
                case 2: scaleType = ScaleType.FIT_START; break;
                case 3: scaleType = ScaleType.FIT_CENTER; break;
                case 4: scaleType = ScaleType.FIT_END; break;
                case 5: scaleType = ScaleType.CENTER; break;
                case 6: scaleType = ScaleType.CENTER_CROP; break;
                case 7: scaleType = ScaleType.CENTER_INSIDE; break;
                // An out-of-range number returns the image view at once, keeping the platform's
                // default scale type.
                default: return iv;
            }
            iv.setScaleType(scaleType);
            obj = iv;

         // 일반 텍스트 출력을 위한 텍스트뷰(TextView)
        } else if (StringDecryptor.decryptString("").equals(type)) {
            TextView tv = new TextView(mContext);
            // applyCommonAttrs returns the plain name (without index), which applyText uses both
            // to choose built-in labels and as the field key into the current item.
            String name = applyCommonAttrs(tv, maxWidth, maxHeight, json, index);
            applyText(name, tv, json, index);
            obj = tv;


        } else if (StringDecryptor.decryptString("").equals(type)) {
            Button button = new Button(mContext);
            String name = applyCommonAttrs(button, maxWidth, maxHeight, json, index);
            applyText(name, button, json, index);
            obj = button;

        // On/Off 토글 버튼
        } else if (StringDecryptor.decryptString("").equals(type)) {
            // ToggleButton shares the text path; applyText afterwards clears its on and off labels
            // so only the configured text shows.
            ToggleButton tb = new ToggleButton(mContext);
            String name = applyCommonAttrs(tb, maxWidth, maxHeight, json, index);
            applyText(name, tb, json, index);
            obj = tb;

        // 단순 프레임 레이아웃
        } else if (StringDecryptor.decryptString("").equals(type)) {
            FrameLayout frame = new FrameLayout(mContext);
            applyCommonAttrs(frame, maxWidth, maxHeight, json, index);
            obj = frame;

        } else if (StringDecryptor.decryptString("").equals(type)) {
            // Second type value that also produces a plain FrameLayout with the common attributes
            // and no children.
            FrameLayout frame = new FrameLayout(mContext);
            applyCommonAttrs(frame, maxWidth, maxHeight, json, index);
            obj = frame;

        // 가로로 스크롤 되거나 세로로 스크롤 되는 레이아웃
        } else if (StringDecryptor.decryptString("").equals(type)) {
            // 일단 한번만 만들면 됨.
            if (index >= 0) {
                // A pager inside a repeated page would be rebuilt once per item, so only the
                // template-level build (index -1) creates it.
                obj = null;
            } else {
                String mode = json.optString(StringDecryptor.decryptString("")).trim();
                // Orientation 1 means pages run along the vertical axis, 0 along the horizontal
                // one; an empty value gives 0.
                int orientation = mode.length() > 0 && mode.startsWith("") ? 1 : 0;
                String clip = json.optString(StringDecryptor.decryptString("")).trim();
                int settleMode = 0;
                if (clip.length() > 0) {
                    // Settle mode is 0 by default, 1 for two prefixes and 2 for two others; later
                    // checks win, so a value matching a mode-2 prefix ends at 2.
                    settleMode = clip.startsWith("") || clip.startsWith("") ? 1 : 0;
                    if (clip.startsWith("")) settleMode = 2;
                    if (clip.startsWith("")) settleMode = 2;
                }

                // The pager is created before its common attributes because its constructor needs
                // orientation and settle mode; its layout params are read back below for page
                // sizing.
                ScrollPager sv = new ScrollPager(mContext, orientation, settleMode);
                applyCommonAttrs(sv, maxWidth, maxHeight, json, index);

                String duration = json.optString(StringDecryptor.decryptString(""));
                if (duration.length() > 0) {
                    String[] times = duration.split("");
                    // The value is split into parts: the first becomes the initial auto-slide
                    // delay, the second the interval, which is only applied when above 1000 so
                    // tiny or missing intervals keep the pager's own value.
                    long slideDelay = times.length > 1 ? ViewUtils.parseNumber(times[1]) : 0;
                    sv.autoSlideDelay = times.length > 0 ? ViewUtils.parseNumber(times[0]) : 0;
                    if (slideDelay > 1000L) sv.autoSlideInterval = slideDelay;
                }

                String round = json.optString(StringDecryptor.decryptString(""));
                if (round.length() > 0) {
                    // The corner value is parsed against maxWidth, so a relative value scales with
                    // the available width.
                    float value = ViewUtils.parseDimension(mContext, maxWidth, round);
                    sv.setPageClipRound((int) value);
                }

                // 스크롤 페이지 컨테이너 추가 페이지 관련 설정
                JSONObject view = json.optJSONObject(StringDecryptor.decryptString(""));
                // Pages are only built when there are items to show and a page template object
                // exists; otherwise the pager stays empty.
                if (itemArray != null && itemArray.length() > 0 && view != null) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                            sv.getLayoutParams();
                    // The pager's own content box is the space each page is measured against; as
                    // above, only positive sizes lose padding.
                    int width = lp.width;
                    int height = lp.height;
                    if (width > 0) width -= (sv.getPaddingLeft() + sv.getPaddingRight());
                    if (height > 0) height -= (sv.getPaddingTop() + sv.getPaddingBottom());

                    // The page margin is parsed against the full available size along the scroll
                    // axis.
                    int bw = orientation == 0 ? maxWidth : maxHeight;
                    int pageMargin = (int) ViewUtils.parseDimension(mContext, bw,
                            json.optString(StringDecryptor.decryptString(""), ""));
                    for (int i = 0; i < itemArray.length(); i++) {
                        // Each item builds its own copy of the template with index i, so names,
                        // ids, text values and tags inside it are suffixed by that index.
                        View v = buildView(mContext, width, height, view, i);
                        int pw = v.getLayoutParams().width;
                        int ph = v.getLayoutParams().height;
                        // pma is half the space left after a page and its two margins, used to
                        // centre the first and last pages. Example: width 1000, page width 800,
                        // margin 20 gives (1000 - 840) / 2 = 80.
                        int pma = (int) ((orientation == 1 ? (height - (ph + 2 * pageMargin)) :
                                (width - (pw + 2 * pageMargin))) / 2f);
                        int marginLeft = pageMargin;
                        int marginRight = 0;
                        // With the example numbers the first page gets a leading margin of 100,
                        // the last a trailing margin of 100, and middle pages 20 leading and 0
                        // trailing. A single item matches the first case only, so it gets no
                        // trailing margin.
                        if (i == 0) {
                            marginLeft = pma + pageMargin;
                            marginRight = 0;
                        } else if (i == itemArray.length() - 1) {
                            marginLeft = pageMargin;
                            marginRight = pma + pageMargin;
                        }

                        // Pages sit in a LinearLayout container, so their RelativeLayout params
                        // are replaced with LinearLayout params of the same size; rules set by
                        // applyCommonAttrs are dropped here.
                        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(pw, ph);
                        if (orientation == 1) {
                            plp.topMargin = marginLeft;
                            plp.bottomMargin = marginRight;
                        } else {
                            plp.leftMargin = marginLeft;
                            plp.rightMargin = marginRight;
                        }
                        v.setLayoutParams(plp);
                        // pageSize is overwritten on each pass, so after the loop it holds the
                        // size of the last page along the scroll axis.
                        sv.pageSize = sv.orientation == 1 ? v.getLayoutParams().height :
                                v.getLayoutParams().width;
                        // Pages share the pager's clip provider when it has one, giving all of
                        // them the same rounded outline.
                        if (sv.clipProvider != null) v.setOutlineProvider(sv.clipProvider);
                        sv.pageContainer.addView(v);
                    }
                    // The margin is passed to the pager after all pages are added.
                    sv.setPageMargin(pageMargin);

                    // Optional page indicator, built only when the pager has pages.
                    JSONObject pagejs = json.optJSONObject(StringDecryptor.decryptString(""));
                    if (pagejs != null) {
                        try {
                            String vlw = pagejs.optString(StringDecryptor.decryptString(""));
                            String hlw = pagejs.optString(StringDecryptor.decryptString(""));
                            // Missing size keys are filled in on the indicator's JSON itself:
                            // along the scroll axis it wraps its content, across it matches the
                            // parent. The JSON object is changed in place, so a second build sees
                            // these values already set.
                            if (orientation == 1) {
                                if (vlw.length() == 0) pagejs.put(StringDecryptor.decryptString(""),
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                if (hlw.length() == 0) pagejs.put(StringDecryptor.decryptString(""),
                                        ViewGroup.LayoutParams.MATCH_PARENT);
                            } else {
                                if (vlw.length() == 0) pagejs.put(StringDecryptor.decryptString(""),
                                        ViewGroup.LayoutParams.MATCH_PARENT);
                                if (hlw.length() == 0) pagejs.put(StringDecryptor.decryptString(""),
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // bh is the space across the pager's scroll direction and is what
                        // indicator line widths and radii are parsed against.
                        int bh = orientation == 1 ? height : width;
                        PageIndicator pi = new PageIndicator(mContext, orientation);
                        // Built with index -1 so the indicator is not treated as a per-item copy.
                        applyCommonAttrs(pi, width, height, pagejs, -1);

                        String line = pagejs.optString(StringDecryptor.decryptString(""));
                        if (line.length() > 0) {
                            float value = ViewUtils.parseDimension(mContext, bh, line);
                            pi.setLineWidth(value);
                        }

                        String color = pagejs.optString(StringDecryptor.decryptString(""));
                        if (color.length() > 0) {
                            // Up to three parts set, in order, the active fill, the line colour
                            // and the inactive fill; empty parts leave that colour unchanged.
                            String[] colors = color.split("");
                            if (colors.length > 0 && colors[0].trim().length() > 0) {
                                pi.setOnFillColor((int) ViewUtils.parseNumber(colors[0]));
                            }
                            if (colors.length > 1 && colors[1].trim().length() > 0) {
                                pi.setLineColor((int) ViewUtils.parseNumber(colors[1]));
                            }
                            if (colors.length > 2 && colors[2].trim().length() > 0) {
                                pi.setOffFillColor((int) ViewUtils.parseNumber(colors[2]));
                            }
                        }

                        String radius = pagejs.optString(StringDecryptor.decryptString(""));
                        if (radius.length() > 0) {
                            // First part sets the active dot radius, second the inactive one.
                            String[] radiuses = radius.split("");
                            if (radiuses.length > 0 && radiuses[0].trim().length() > 0) {
                                float value = ViewUtils.parseDimension(mContext, bh, radiuses[0]);
                                pi.setRadius(value);
                            }
                            if (radiuses.length > 1 && radiuses[1].trim().length() > 0) {
                                float value = ViewUtils.parseDimension(mContext, bh, radiuses[1]);
                                pi.setOffRadius(value);
                            }
                        }
                        // Attached only after all its settings are applied.
                        sv.setPageIndicator(pi);
                    }
                }
                obj = sv;
            }

        // 레이팅 바 추가
        } else if (StringDecryptor.decryptString("").equals(type)) {
            RatingBar rb = new RatingBar(mContext);
            applyCommonAttrs(rb, maxWidth, maxHeight, json, index);

            // Defaults are 5 stars, a maximum rating of 5 and a step size of 0.
            rb.setNumStars(json.optInt(StringDecryptor.decryptString(""),5));
            rb.setMaxRating((float) json.optDouble(StringDecryptor.decryptString(""),5));
            rb.setStepSize((float) json.optDouble(StringDecryptor.decryptString(""),0));

            // First colour part tints filled stars, the second the empty ones.
            String color = json.optString(StringDecryptor.decryptString(""));
            if (color.length() > 0) {
                String[] colors = color.split("");
                if (colors.length > 0 && colors[0].trim().length() > 0) {
                    rb.setTintColor((int) ViewUtils.parseNumber(colors[0]));
                }
                if (colors.length > 1 && colors[1].trim().length() > 0) {
                    rb.setGrayColor((int) ViewUtils.parseNumber(colors[1]));
                }
            }

            obj = rb;

        // 동영상 출력을 위한 비디오뷰(VideoView)
        } else if (StringDecryptor.decryptString("").equals(type)) {
            // Playback options default to auto start 1, not muted and 0 replays; they are read
            // before construction because the VideoView constructor takes them.
            int autoStart = json.optInt(StringDecryptor.decryptString(""),1);
            boolean autoMute = json.optBoolean(StringDecryptor.decryptString(""),false);
            int replayCount = json.optInt(StringDecryptor.decryptString(""),0);
            VideoView video = new VideoView(mContext, autoStart, autoMute, replayCount);
            applyCommonAttrs(video, maxWidth, maxHeight, json, index);
            video.setKeepRatio(json.optBoolean(StringDecryptor.decryptString(""),true));
            // The inner video frame fills the view and is centred unless the JSON gives its own
            // alignment rules.
            RelativeLayout.LayoutParams rlp =
                    new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            String rule = json.optString(StringDecryptor.decryptString(""));
            if (rule.length() > 0) {
                addRules(rule, rlp);
            } else {
                rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            // This value becomes margins of the inner video frame, all zero when absent.
            String padding = json.optString(StringDecryptor.decryptString(""));
            if (padding.length() > 0) {
                int[] pds = ViewUtils.parsePadding(mContext, maxWidth, maxHeight, padding);
                rlp.leftMargin = pds[0];
                rlp.topMargin = pds[1];
                rlp.rightMargin = pds[2];
                rlp.bottomMargin = pds[3];
            } else {
                rlp.leftMargin = 0;
                rlp.topMargin = 0;
                rlp.rightMargin = 0;
                rlp.bottomMargin = 0;
            }
            video.setVideoFrameLayoutParams(rlp);
            String round = json.optString(StringDecryptor.decryptString(""));
            if (round.length() > 0) {
                float value = ViewUtils.parseDimension(mContext, maxWidth, round);
                video.setVideoClipRound((int) value);
            }
            obj = video;

        // 플레이어 컨테이너
        } else if (StringDecryptor.decryptString("").equals(type)) {
            // Player id defaults to 0 when the key is absent.
            int playerId = json.optInt(StringDecryptor.decryptString(""),0);
            PlayerView player = new PlayerView(mContext, playerId);
            applyCommonAttrs(player, maxWidth, maxHeight, json, index);
            obj = player;

        // 지정된 시간과 이름을 가진 예약 항목
        } else if (StringDecryptor.decryptString("").equals(type)) {
            long delay = json.optLong(StringDecryptor.decryptString(""));
            String name = json.optString(StringDecryptor.decryptString(""));
            // An entry is recorded only with a positive delay and a non-empty name; either missing
            // means it is ignored.
            if (delay > 0 && name.length() > 0) timedEvents.add(new TimedName(name, delay));
            obj = null;

        } else {
            obj = null;
        }
        // Every branch either leaves obj null or sets it to a View, so this cast cannot fail.
        View view = (View) obj;
        return view;
    }

    /**
     * Applies the attributes shared by every widget and returns the view's plain name (a
     * hash-based name when none is given). The view always ends with RelativeLayout params, an id
     * from resolveId and explicit padding; the other steps run only when their key is present.
     * Group sets and the tooltip and text maps are updated here, keyed by tag.
     */
    public final String applyCommonAttrs(View v, int maxWidth, int maxHeight, JSONObject json,
                int index) {
        Context mContext = v.getContext();

        // 내부 자식항목은 포함하지 않으며 자신만의 높이(width 또는 height) 계산
        float ratio = (float) json.optDouble(StringDecryptor.decryptString(""), -1);
        // A negative ratio, including the -1 default when the key is absent, means width and
        // height are parsed independently.
        float width1 = -1;
        float height1 = -1;
        if (ratio < 0) {
            width1 = ViewUtils.parseDimension(mContext, maxWidth,
                    json.optString(StringDecryptor.decryptString(""), ""));
            height1 = ViewUtils.parseDimension(mContext, maxHeight,
                    json.optString(StringDecryptor.decryptString(""), ""));
        } else {
            width1 = ViewUtils.parseDimension(mContext, maxWidth,
                    json.optString(StringDecryptor.decryptString(""), ""));
            height1 = ViewUtils.parseDimension(mContext, maxHeight,
                    json.optString(StringDecryptor.decryptString(""), ""));
            // With a ratio, a positive width decides the height, else a positive height decides
            // the width, else the full maxHeight is used. Example: ratio 1.5 and width 300 give
            // height 200.
            if (width1 > 0) {
                height1 = width1 / ratio;
            } else if (height1 > 0) {
                width1 = height1 * ratio;
            } else {
                height1 = maxHeight;
                width1 = height1 * ratio;
            }
            // The result is then clamped to the available space keeping the ratio. Example:
            // maxHeight 600 gives width 900; with maxWidth 720 it becomes 720 by 480.
            if (width1 > maxWidth) {
                width1 = maxWidth;
                height1 = width1 / ratio;
            } else if (height1 > maxHeight) {
                height1 = maxHeight;
                width1 = ratio * height1;
            }
        }

        // 다른 내용과 관계되는 위치 결정
        LayoutParams lp = new LayoutParams((int) width1, (int) height1);

        // Alignment rules against the parent come from addRules.
        String align = json.optString(StringDecryptor.decryptString(""));
        addRules(align, lp);

        // 이 개체는 어디 개체보다 오른쪽, 왼쪽, 위, 아래로 결정되어야 함.
        String below = json.optString(StringDecryptor.decryptString(""));
        // Relative rules take names, not ids; resolveId allocates an id on first mention, so a
        // sibling named here before it is built still gets the id it will later receive.
        if (below.length() > 0) lp.addRule(RelativeLayout.BELOW, resolveId(below));
        String above = json.optString(StringDecryptor.decryptString(""));
        if (above.length() > 0) lp.addRule(RelativeLayout.ABOVE, resolveId(above));
        String left = json.optString(StringDecryptor.decryptString(""));
        if (left.length() > 0) {
            lp.addRule(RelativeLayout.LEFT_OF, resolveId(left));
        }
        String right = json.optString(StringDecryptor.decryptString(""));
        if (right.length() > 0) {
            lp.addRule(RelativeLayout.RIGHT_OF, resolveId(right));
        }

        // Margins are reset to zero when absent so every view gets definite margins.
        String margin = json.optString(StringDecryptor.decryptString(""));
        if (margin.length() > 0) {
            int[] mgs = ViewUtils.parsePadding(mContext, maxWidth, maxHeight, margin);
            lp.leftMargin = mgs[0];
            lp.topMargin = mgs[1];
            lp.rightMargin = mgs[2];
            lp.bottomMargin = mgs[3];
        } else {
            lp.leftMargin = 0;
            lp.topMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
        }
        // Params are set before the id and padding, which buildView and the pager code read back
        // right after this call.
        v.setLayoutParams(lp);

        // 이 개체의 이름을 아이디를 설정하고 어디 다른 개체와 연결되어 있는지 찾을 수 있게 해 준다.
        String name = json.optString(StringDecryptor.decryptString(""));
        // Without a name the view's hash code becomes its name, so it still gets a unique id.
        if (name.length() == 0) name = v.hashCode() + "";
        String tag = name;
        // For per-item copies the tag joins the name and the index so each copy gets its own id,
        // and the view tag holds the 1-based item number; a tagged group below can replace that
        // view tag.
        if (index >= 0) {
            tag = name + "" + index;
            v.setTag(String.valueOf(index + 1));
        }
        v.setId(resolveId(tag));

        // 내부에 자식 항목을 포함하려면(필요하다면) 여백을 남겨 주어야 함.
        String padding = json.optString(StringDecryptor.decryptString(""));
        // Padding is always set, zero when absent, so a platform default padding (as on buttons)
        // never shrinks the content box computed by callers.
        if (padding.length() > 0) {
            int[] pds = ViewUtils.parsePadding(v.getContext(), maxWidth, maxHeight, padding);
            v.setPadding(pds[0], pds[1], pds[2], pds[3]);
        } else {
            v.setPadding(0, 0, 0, 0);
        }
        
        // 둥근 모양으로 만들 외곽선 처리
        String clip = json.optString(StringDecryptor.decryptString(""));
        // Rounded outline radius is parsed against maxWidth.
        if (clip.length() > 0) {
            v.setOutlineProvider(new RoundOutlineProvider((int) ViewUtils.parseDimension(v.getContext(),
                    maxWidth, clip)));
        }

        // 자신만의 배경 색 또는 그라디언트 처리
        String background = json.optString(StringDecryptor.decryptString(""));
        if (background.length() > 0) {
            String corner = json.optString(StringDecryptor.decryptString(""));
            // cr stays -1 without a corner value, and borderWidth stays -1 without a second border
            // part, which turns off rounding and stroke below.
            float cr = -1;
            if (corner.length() > 0) cr = ViewUtils.parseDimension(v.getContext(),
                    maxWidth, corner);

            // 테두리 설정
            String border = json.optString(StringDecryptor.decryptString(""));
            // A border value is split into a colour and a width; a zero colour or non-positive
            // width means no stroke.
            int borderColor = 0;
            float borderWidth = -1;
            if (border.length() > 0) {
                String[] b = border.split("");
                if (b.length > 0) {
                    borderColor = (int) ViewUtils.parseNumber(b[0]);
                }
                if (b.length > 1) {
                    borderWidth = ViewUtils.parseDimension(v.getContext(),
                            maxWidth, b[1]);
                }
            }

            // The background value is split into parts: three or more give a gradient, two give
            // pressed and normal colours, one gives a plain colour.
            String[] colors = background.split("");
            Drawable d;
            if (colors.length > 2) {
                int start = (int) ViewUtils.parseNumber(colors[1]);
                int end = (int) ViewUtils.parseNumber(colors[2]);
                // The first part's prefix picks the gradient orientation (0 or 1); the second and
                // third parts are the start and end colours.
                int orientation = colors[0].startsWith("") ? 0 : 1;
                GradientDrawable gd = Shapes.createGradient(orientation, start, end);
                // Rounding and stroke are added to the gradient only when configured; both
                // branches keep the same gradient.
                if (cr > 0 || (borderColor != 0 && borderWidth > 0)) {
                    if (cr > 0) gd.setCornerRadius(cr);
                    if (borderWidth > 0 && borderColor != 0) {
                        gd.setStroke((int) borderWidth, borderColor);
                    }
                    d = gd;
                } else {
                    d = gd;
                }
            } else {
                String startColor = colors[0];
                if (colors.length > 1) {
                    String endColor = colors[1];
                    // With rounding or a border, a rounded drawable takes a colour state list
                    // built from the two colours; otherwise a StateListDrawable shows the second
                    // colour while pressed and the first in every other state.
                    if (cr > 0 || (borderColor != 0 && borderWidth > 0)) {
                        Shapes.RoundedDrawable ugd = new Shapes.RoundedDrawable();
                        if (cr > 0) ugd.setCornerRadius(cr);
                        ugd.setColor(ViewUtils.createTextColorList(startColor, endColor));
                        if (borderWidth > 0 && borderColor != 0) {
                            ugd.setStroke((int) borderWidth, borderColor);
                        }
                        d = ugd;
                    } else {
                        StateListDrawable pbd = new StateListDrawable();
                        Drawable oforeground =
                                new ColorDrawable((int) ViewUtils.parseNumber(endColor));
                        Drawable obackground =
                                new ColorDrawable((int) ViewUtils.parseNumber(startColor));
                        pbd.addState(new int[] {android.R.attr.state_pressed}, oforeground);
                        pbd.addState(new int[] {}, obackground);
                        d = pbd;
                    }
                } else {
                    // A single colour with no rounding or border is set directly as the background
                    // colour, so no drawable is assigned afterwards.
                    int color = (int) ViewUtils.parseNumber(startColor);
                    if (cr > 0 || (borderColor != 0 && borderWidth > 0)) {
                        Shapes.RoundedDrawable ugd = new Shapes.RoundedDrawable();
                        if (cr > 0) ugd.setCornerRadius(cr);
                        ugd.setColor(color);
                        if (borderWidth > 0 && borderColor != 0) {
                            ugd.setStroke((int) borderWidth, borderColor);
                        }
                        d = ugd;
                    } else {
                        v.setBackgroundColor(color);
                        d  = null;
                    }
                }
            }
            if (d != null) {
                v.setBackground(d);
            }

        // 배경 색이 설정되어 있지 않으면 기본 배경 색을 지정한다.
        } else {
            // Without a background, a RatingBar gets opaque white and every other view gets fully
            // transparent white.
            int c = v instanceof RatingBar ? Color.WHITE : 0x00FFFFFF;
            v.setBackgroundColor(c);
        }

        // 화면 표시 정보를 저장한다.
        String textValue = json.optString(StringDecryptor.decryptString(""));
        if (textValue.length() > 0) textValues.put(tag, textValue.trim());

        // 화면에 보여지는 것을 허용했는가 ?
        boolean visible = json.optBoolean(StringDecryptor.decryptString(""), true);
        // INVISIBLE keeps the view's space in the layout, so relative rules pointing at it still
        // hold.
        if (!visible) {
            v.setVisibility(View.INVISIBLE);
        }

        // 이 개체에 설명이 필요하다면 보여주기 위한 처리
        String tooltip = json.optString(StringDecryptor.decryptString(""));
        if (tooltip.length() > 0) tooltips.put(tag, tooltip);

        // 이 개체는 어떤 그룹에 형성될 것인가 ?
        String groupName = json.optString(StringDecryptor.decryptString(""));
        Set<View> group = null;
        // Four fixed group names map to the body, header, hidden and footer sets; anything else
        // joins no group unless it is the tagged-group name.
        if (StringDecryptor.decryptString("").equals(groupName)) {
            group = bodyViews;
        } else if (StringDecryptor.decryptString("").equals(groupName)) {
            group = headerViews;
        } else if (StringDecryptor.decryptString("").equals(groupName)) {
            group = hiddenViews;
        } else if (StringDecryptor.decryptString("").equals(groupName)) {
            group = footerViews;
        } else {
            if (StringDecryptor.decryptString("").equals(groupName)) {
                String tagged = json.optString(StringDecryptor.decryptString(""));
                if (tagged.length() > 0) {
                    // Tagged views get their tag value as the view tag, suffixed with the index
                    // for per-item copies; a tagged group without a tag value joins no set.
                    tagged = index >= 0 ? tagged + index : tagged;
                    v.setTag(tagged);
                    group = tagViews;
                }
            }
        }

        if (group != null) group.add(v);
        return name;
    }

    /**
     * Splits the alignment value into parts and adds one parent-relative rule per recognised part;
     * unrecognised parts are skipped, and an empty value adds nothing. The first prefix test wins,
     * so a part is matched against centre-in-parent before the centre suffixes and the edge
     * prefixes.
     */
    public final void addRules(String align, LayoutParams lp) {
        if (align.length() > 0) {
            String[] aligns = align.split("");
            for (String a : aligns) {
                int p = -1;
                if (a.startsWith("")) {
                    p = RelativeLayout.CENTER_IN_PARENT;
                } else if (a.endsWith("")) {
                    p = RelativeLayout.CENTER_VERTICAL;
                } else if (a.endsWith("")) {
                    p = RelativeLayout.CENTER_HORIZONTAL;
                } else if (a.startsWith("")) {
                    p = RelativeLayout.ALIGN_PARENT_TOP;
                } else if (a.startsWith("")) {
                    p = RelativeLayout.ALIGN_PARENT_LEFT;
                } else if (a.startsWith("")) {
                    p = RelativeLayout.ALIGN_PARENT_RIGHT;
                } else if (a.startsWith("")) {
                    p = RelativeLayout.ALIGN_PARENT_BOTTOM;
                } else {
                    continue;
                }
                lp.addRule(p);
            }
        }
    }

    /**
     * Sets text and text styling on a TextView or subclass. Text comes first from AdStyle labels
     * for four reserved names, then from the JSON text value, and is finally replaced by the item
     * field named by name when building a per-item copy.
     */
    public final void applyText(String name, TextView tv, JSONObject json, int index) {
        String text;
        // Reserved names take their label from the shared AdStyle instance; a null label falls
        // through to the JSON value.
        if (StringDecryptor.decryptString("").equals(name)) {
            text =  AdStyle.instance().getCloseButtonLabel();
        } else if (StringDecryptor.decryptString("").equals(name)) {
            text =  AdStyle.instance().getExitButtonLabel();
        } else if (StringDecryptor.decryptString("").equals(name)) {
            text =  AdStyle.instance().getFrameTitle();
        } else if (StringDecryptor.decryptString("").equals(name)) {
            text = AdStyle.instance().getActionButtonLabel();
        } else {
            text = null;
        }
        // The text value may be a plain string, or an object keyed by language code read with the
        // device's default locale language.
        if (text == null) {
            Object obj = json.opt(StringDecryptor.decryptString(""));
            if (obj instanceof String) {
                text = (String) obj;
            } else if (obj instanceof JSONObject) {
                Locale locale = Locale.getDefault();
                String lang = locale.getLanguage();
                JSONObject langs = (JSONObject) obj;
                text = langs.optString(lang);
                // When the device language has no entry, a second lookup uses a key produced by
                // decodeChars.
                if (text.length() <= 0) {
                    int[] params = {};
                    byte[] flags = {0};
                    Object[] decoded = new Object[1];
                    decodeChars(false, params, flags, decoded);
                    text = langs.optString(((String) decoded[0]).intern());
                }
            } else {
                // Any other value type, or no value, gives empty text.
                text = "";
            }
        }

        // Empty text is set as null rather than an empty string.
        if (text.length() > 0) {
            tv.setText(text);
        } else {
            tv.setText(null);
        }

        // ToggleButton이라면 ON, OFF는 제거한다.
        if (tv instanceof ToggleButton) {
            // ToggleButton otherwise replaces its text with its on or off label when its checked
            // state changes.
            ToggleButton tb = (ToggleButton) tv;
            tb.setTextOn(null);
            tb.setTextOff(null);
        }

        // 색깔 설정(컬러 선택자)
        String color = json.optString(StringDecryptor.decryptString(""));
        // One colour applies to all states; a second part becomes a separate state colour through
        // createTextColorList.
        if (color.length() > 0) {
            String[] colors = color.split("");
            String c1 = colors[0];
            // With one part, c2 repeats c1 so the colour list holds a single colour.
            String c2 = colors.length >= 2 ? colors[1] : c1;
            tv.setTextColor(ViewUtils.createTextColorList(c1, c2));

        }

        // 글자 크기 설정
        String size = json.optString(StringDecryptor.decryptString(""));
        if (size.length() > 0) {
            // The default unit is dip; three recognised two-character suffixes are stripped, the
            // first keeping dip and the others switching to sp and px. The rest must be an
            // integer, so "14" gives 14 dip and "14.5" makes Integer.parseInt throw.
            int unit = TypedValue.COMPLEX_UNIT_DIP;
            if (size.endsWith("")) {
                size = size.substring(0, size.length() - 2);
            } else if (size.endsWith("")) {
                unit = TypedValue.COMPLEX_UNIT_SP;
                size = size.substring(0, size.length() - 2);
            } else if (size.endsWith("")) {
                unit = TypedValue.COMPLEX_UNIT_PX;
                size = size.substring(0, size.length() - 2);
            }
            tv.setTextSize(unit, Integer.parseInt(size));
        }

        // 글자 형태 설정(보통, 진하게, 기울여)
        String style = json.optString(StringDecryptor.decryptString(""));
        if (style.length() > 0) {
            // Bold and italic are combined by bitwise OR, giving BOLD_ITALIC when both markers
            // appear.
            int s = Typeface.NORMAL;
            if (style.contains("")) s |= Typeface.BOLD;
            if (style.contains("")) s |= Typeface.ITALIC;
            tv.setTypeface(null, s);
        }

        // 한 줄 텍스트 여부
        boolean singleLine = json.optBoolean(StringDecryptor.decryptString(""), false);
        // Always applied, so a missing value sets multi-line text.
        tv.setSingleLine(singleLine);

        // 글자 정렬 방식
        int gravity = json.optInt(StringDecryptor.decryptString(""), Gravity.CENTER);
        // The raw integer is used as a Gravity bitmask, defaulting to CENTER.
        tv.setGravity(gravity);

        // 현재의 인덱스 값을 사용하여 아이템의 내용을 수정
        if (index >= 0 && itemArray != null) {
            // For per-item copies the text is replaced by the item's field named by the plain
            // name, overriding any label or JSON text set above; a missing field gives empty text.
            tv.setText(itemArray.optJSONObject(index).optString(name));
        }
    }

    /**
     * Returns the id for a name, allocating the next one on first sight; repeat calls with the
     * same name return the same id. Example: first "a" gets 1, then "b" gets 2, and "a" again
     * returns 1.
     */
    public final int resolveId(String vname) {
        Integer i = viewIds.get(vname);
        if (i == null) {
            viewIds.put(vname, nextId);
            i = nextId;
            nextId++;
        }
        return i;
    }

    /**
     * Template, optional overlay and item list held for buildView and applyText.
     */
    public JSONObject rootObject;
    public JSONObject overlayObject;
    public JSONArray itemArray;

    /**
     * Entry point: builds the view tree and wraps it in an AdLayout carrying all collected groups,
     * events, tooltips, ids and text values. Returns null when root is null or the root builds no
     * view.
     */
    public static AdLayout createLayout(Context mContext, int maxWidth, int maxHeight,
                    JSONObject root, JSONObject overlay, JSONArray items, boolean doLandscape,
                    int clictAction) {
        View wrapper;
        AdLayout layout = null;
        // Checked before a builder is made, so buildView always gets a non-null root.
        if (root == null) {
            return null;
        }
        LayoutBuilder b = new LayoutBuilder(root, overlay, items, doLandscape);
        wrapper = b.rootObject == null ? null : b.buildView(mContext, maxWidth,
                maxHeight, b.rootObject, -1);
        // The builder's collections are passed only after the full tree is built, so they are
        // complete when AdLayout receives them.
        layout = wrapper == null ? null : new AdLayout(mContext, wrapper, b.bodyViews,
                b.hiddenViews, b.headerViews, b.tagViews, b.footerViews, b.timedEvents,
                b.tooltips, b.viewIds, b.textValues, clictAction);
        if (layout == null) return null;
        // The layout fills the parent's width and wraps its content's height.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lp);
        return layout;
    }

    // 인코딩된 바이트 배열로부터 메서드 이름을 만든다.
    private static void buildKey(int seed, short start, int size, Object[] out) {
        // Builds a string from a starting value plus a running sum of encodedBytes, one byte per
        // character. length is 1 + size * 3, so with size 0, as both callers pass, the loop stops
        // after the first character and data is never read.
        int length = 1 + size * 3;
        byte[] data = encodedBytes;
        int position = 4 - start * 2;
        int value = 120 - seed * 3;
        byte[] bytes = new byte[length];
        int count = 0;
        if (data == null) {
            value += position;
            position++;
        }
        // Each pass stores the current value, then adds the next byte from data to form the
        // following character.
        while (true) {
            bytes[count] = (byte) value;
            count++;
            if (count != length) {
                value += data[position];
                position++;
            } else {
                // The String constructor taking a high byte of 0 turns each byte into one
                // character.
                out[0] = new String(bytes, 0);
                return;
            }
        }
    }

    /**
     * Source characters for decodeChars; each is mapped through a reflectively found method before
     * use.
     */
    private static char[] charTable = {
            '\u8ebc'
    };

    // 문자 테이블을 리플렉션으로 찾은 메서드들을 이용해 문자열로 복원한다.
    private static void decodeChars(boolean writeReverse, int[] params, byte[] indices, Object[] atDecodeResult) {
        // Builds a string from charTable: maps every table character through one looked-up method,
        // copies params[1] characters starting at params[0], recombines each with the previous
        // result through one of two methods chosen by its flag in indices, then rotates,
        // optionally reverses and subtracts a shift. The result goes into atDecodeResult[0].
        try {
            IntHolder position = new IntHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];

            char[] table = charTable;
            if (table != null) {
                char[] mapped = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    char c = table[i];
                    Object[] args = {(int) c};
                    // Each looked-up Method is cached in ReflectionCache.methods under a fixed
                    // key, so the class load and lookup happen only on the first call.
                    Object method = ReflectionCache.methods.get(239555709);
                    if (method == null) {
                        int classId = (android.os.Process.myPid() >> 22) + 1443;
                        int classSize = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, classSize,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46077));
                        byte seed = (byte) 1;
                        byte start = (byte) (seed - 1);
                        Object[] methodName = new Object[1];
                        buildKey(seed, start, start, methodName);
                        method = type.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methods.put(239555709, method);
                    }
                    // The mapped method is static, so invoke gets null as its target and the boxed
                    // int as its argument.
                    mapped[i] = (Character) ((Method) method).invoke(null, args);
                }
                table = mapped;
            }

            // chars is the window of length characters starting at offset; arraycopy throws when
            // it runs past the table.
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // Without flags the window is used as mapped; with them, each output character depends
            // on the current character and the previously decoded one, so the order of this loop
            // matters.
            if (indices != null) {
                char[] decoded = new char[length];
                position.value = 0;
                char previous = '\0';
                while (position.value < length) {
                    // A flag of 1 selects the first two-argument method, any other value the
                    // second.
                    if (indices[position.value] == 1) {
                        int index = position.value;
                        char current = chars[position.value];
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methods.get(-1437533432);
                        if (method == null) {
                            int classId = 998 - TextUtils.indexOf("", "");
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 51,
                                    (char) (64611 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                            byte seed = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildKey(seed, seed, seed, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(-1437533432, method);
                        }
                        decoded[index] = (Character) ((Method) method).invoke(null, args);
                    } else {
                        int index = position.value;
                        char current = chars[position.value];
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methods.get(1470903126);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(1504
                                    - (android.os.Process.myPid() >> 22), View.MeasureSpec.getSize(0) + 19,
                                    (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(1470903126, method);
                        }
                        decoded[index] = (Character) ((Method) method).invoke(null, args);
                    }
                    // The decoded character, not the source one, feeds into the next position.
                    previous = decoded[position.value];
                    // 위치 값은 호출된 메서드가 증가시킨다.
                    Object[] args = {position, position};
                    Object method = ReflectionCache.methods.get(1614150256);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class<?>) ReflectionCache.loadClass((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 98,
                                55 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1614150256, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                chars = decoded;
            }
            // Moves the first rotation characters to the end. Example: length 5, rotation 2 turns
            // "abcde" into "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (writeReverse) {
                char[] reversed = new char[length];
                for (position.value = 0; position.value < length; position.value++) {
                    reversed[position.value] = chars[length - position.value - 1];
                }
                chars = reversed;
            }
            // Subtracts params[2] from every character.
            if (shift > 0) {
                for (position.value = 0; position.value < length; position.value++) {
                    chars[position.value] = (char) (chars[position.value] - params[2]);
                }
            }
            atDecodeResult[0] = new String(chars);

        } catch (Throwable error) {
            // Reflection wraps errors from invoked methods, so the cause is rethrown when present,
            // otherwise the error itself.
            Throwable cause = error.getCause();
            throw sneakyThrow(cause != null ? cause : error);
        }
    }

    /**
     * Lets a checked Throwable escape without a throws clause: the unchecked cast is erased at
     * runtime, so the original exception is thrown unchanged and the declared return value is
     * never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
