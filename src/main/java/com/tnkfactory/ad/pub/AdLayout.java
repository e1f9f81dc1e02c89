/*
 * Ad container view built from a prepared layout. setup adds that layout as a child and attaches
 * close, click, secondary and handler listeners to the views in the given sets. It also sorts
 * keymap keys into four lists by value prefix and routes video progress to the handler. After
 * setup, string ids resolve to views through viewIds in findView. toggle either shows or hides a
 * view with a slide animation, or pauses a video. setHandler forwards the Handler to web and MRAID
 * children. Taps reach the handler as what 1 with the phase in arg1, and progress arrives as
 * current + 100.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.tnkfactory.ad.pub.mraid.MraidView;
import com.tnkfactory.ad.pub.ui.AdWebView;
import com.tnkfactory.ad.pub.ui.AnimationFactory;
import com.tnkfactory.ad.pub.ui.BannerClickListener;
import com.tnkfactory.ad.pub.ui.CloseExitListener;
import com.tnkfactory.ad.pub.ui.CloseSimpleListener;
import com.tnkfactory.ad.pub.ui.HandlerClickListener;
import com.tnkfactory.ad.pub.ui.SecondaryClickListener;
import com.tnkfactory.ad.pub.ui.StringDecryptor;
import com.tnkfactory.ad.pub.ui.TimedName;
import com.tnkfactory.ad.pub.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdLayout extends RelativeLayout {
    public Set<TimedName> items = null;
    /**
     * Maps string ids to Android view ids; findView reads it, so it must be set by setup first.
     */
    public Map<String, Integer> viewIds = null;
    public List<String> topKeys = null;
    public List<String> bottomKeys = null;
    public List<String> leftKeys = null;
    public List<String> rightKeys = null;
    public Map<String, String> positions = null;        // save animation position
    /**
     * Receives tap phases and video progress; while null, those events are dropped.
     */
    public Handler handler = null;

    public AdLayout(Context context, View layout,
                    Set<View> defaultCloseItem,
                    Set<View> exitCloseItem,
                    Set<View> bodyClickItem,
                    Set<View> secondaryClickItem,
                    Set<View> handlerClickItem,
                    Set<TimedName> items,
                    Map<String, String> positions,
                    Map<String, Integer> viewIds,
                    Map<String, String> keymap,
                    int touchTap) {
        super(context);
        setup(layout,
                defaultCloseItem,
                exitCloseItem,
                bodyClickItem,
                secondaryClickItem,
                handlerClickItem,
                items,
                positions,
                viewIds,
                keymap,
                touchTap);
    }

    public final void setup(View view,
                       Set<View> defaultCloseItem,
                       Set<View> exitCloseItem,
                       Set<View> bodyClickItem,
                       Set<View> secondaryClickItem,
                       Set<View> handlerClickItem,
                       Set<TimedName> items,
                       Map<String, String> positions,
                       Map<String, Integer> viewIds,
                       Map<String, String> keymap,
                       int touchTap) {

        this.viewIds = viewIds;
        this.positions = positions;
        this.items = items;

        // inflate after assign value
        this.addView(view);

        // default close listener
        for (View v : defaultCloseItem) {
            // Each view's id must resolve inside this layout after addView. If it does, the
            // listener goes on the passed view v itself.
            View cview = findViewById(v.getId());
            if (cview != null) {
                v.setOnClickListener(new CloseSimpleListener(this));
            }
        }

        // exit close listener
        for (View v : exitCloseItem) {
            View cview = findViewById(v.getId());
            if (cview != null) {
                v.setOnClickListener(new CloseExitListener(this));
            }
        }

        // background click listener
        for (View v : bodyClickItem) {
             View cview = findViewById(v.getId());
            if(cview != null) {
                // touchTap 0 uses a plain click listener. Any other value uses gesture detection
                // that sends the view's tag as a phase on a single tap.
                if (touchTap == 0) {
                    v.setOnClickListener(new BannerClickListener(this));
                } else {
                    v.setOnTouchListener(new TouchTapListener(v));
                }
            }
        }

        // secondary click listener
        for (View v : secondaryClickItem) {
            View cview = findViewById(v.getId());
            if (cview != null) {
                // VideoViews report through AdActionListener instead of a click listener.
                if(v instanceof VideoView) {
                    ((VideoView)v).setVideoActionListener(new AdActionListener(this));
                }else {
                    v.setOnClickListener(new SecondaryClickListener(this));
                }
            }
        }

        // handler click listener
        for (View v : handlerClickItem) {
            View cview = findViewById(v.getId());
            if (cview != null) {
                v.setOnClickListener(new HandlerClickListener(this));
            }
        }

        // group keys by the prefix of their value
        if(keymap.size() > 0) {
            // The four lists are created only when keymap has entries; otherwise they stay null.
            topKeys = new ArrayList<String>();
            bottomKeys = new ArrayList<String>();
            leftKeys = new ArrayList<String>();
            rightKeys = new ArrayList<String>();

            for(String key : keymap.keySet()) {
                String value = keymap.get(key);
                // Keys with null or empty values are skipped.
                if(value == null || value.length() == 0) continue;
                // The first matching prefix wins, so each key lands in at most one list.
                if(value.startsWith("")) topKeys.add(key);
                else if(value.startsWith("")) bottomKeys.add(key);
                else if(value.startsWith("")) leftKeys.add(key);
                else if(value.startsWith("")) rightKeys.add(key);
            }
        }

        // Both progress sources are looked up by decrypted ids through findView; a missing id or a
        // different view type leaves them unhooked.
        View view_duration = findView(StringDecryptor.decryptString(""));

        if(view_duration instanceof VideoView) {
            ((VideoView)view_duration).setVideoProgressListener(new VideoView.VideoProgressListener() {
                @Override
                public void onProgress(int current) {
                    if (handler != null) {
                        // Progress is shifted by 100, so a progress of 5 is sent as message what
                        // 105.
                        handler.sendEmptyMessage(current + 100);
                    }
                }
            });

        }

        View player_duration = findView(StringDecryptor.decryptString(""));
        if(player_duration instanceof PlayerView) {
            ((PlayerView)player_duration).setVideoProgressListener(new PlayerView.PlayerProgressListener() {
                @Override
                public void onProgress(int current) {
                    if (handler != null) {
                        handler.sendEmptyMessage(current+100);
                    }
                }
            });

        }

    }

    // sends the view's tag as a phase number to the handler
    public static void sendTagMessage(AdLayout vg, View v) {
        // A missing or non-numeric tag gives phase 0, and tag "3" gives phase 3. A non-String tag
        // throws ClassCastException, because the cast sits outside the try.
        int phase = 0;
        String phaseTag = v != null ? (String)v.getTag() : null;
        if(phaseTag != null) {
            try {
                phase = Integer.parseInt(phaseTag);
            } catch(Exception e) {
                phase = 0;
            }
        }
        if(vg.handler != null) {
            // what is 1, arg1 carries the phase, and arg2 is 0.
            Message m = vg.handler.obtainMessage(1, phase, 0);
            vg.handler.sendMessage(m);
        }
    }

    public static void toggle(AdLayout vg, View v) {
        // The view's tag names the view to toggle; v must be non-null.
        String toggleId = (String)v.getTag();
        if(toggleId != null) {
            vg.toggle(toggleId);
        }
    }
    public final void toggle(String toggleId) {
        // Unknown ids return without change.
        View v = findView(toggleId);
        if(v == null) return;

        if(v instanceof VideoView) {
            VideoView vv = (VideoView)v;
            if(vv.player == null) return;
            // When the video's action listener is enabled, the owner layout first toggles the view
            // named by this video's tag. The player is then paused and marked as paused by the
            // user.
            if(vv.actionListener != null && vv.actionEnabled) toggle(((AdActionListener)vv.actionListener).owner, vv);
            vv.pausedByUser = true; vv.paused = true;
            vv.player.pause();
            if(vv.playToggle != null) {
                // The play toggle is checked, and the controls hide after 700 ms.
                vv.playToggle.setChecked(true);
                vv.hideControlsDelayed(700L);
            }

        } else {
            Animation ani = null;

            // An INVISIBLE view becomes visible with a slide-in for its stored position. A VISIBLE
            // view becomes invisible with a slide-out. A GONE view is left untouched.
            if(v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);

                String position = positions.get(toggleId);
                ani = AnimationFactory.createSlideAnimation(position);
                // If no animation is returned, the visibility change stays in place but nothing
                // animates.
                if(ani == null) return;

            } else if(v.getVisibility() == View.VISIBLE) {
                v.setVisibility(View.INVISIBLE);

                String position = positions.get(toggleId);
                if(position != null) {
                    // The position is trimmed, so " left " matches. Any other value leaves ani
                    // null, and the hide happens without an animation.
                    switch (position.trim()) {
                        case "top":
                            ani = AnimationFactory.slideOutToTop();
                            break;
                        case "bottom":
                            ani = AnimationFactory.slideOutToBottom();
                            break;
                        case "left":
                            ani = AnimationFactory.slideOutToLeft();
                            break;
                        case "right":
                            ani = AnimationFactory.slideOutToRight();
                            break;
                    }
                }
                if(ani == null) return;
            } else {
                return;
            }
            v.startAnimation(ani);
        }
    }

    // set background color
    public final void setBackgroundColorById(String toggleId, int color) {

        View v = findView(toggleId);
        if (v != null) {
            v.setBackgroundColor(color);
        }
    }

    public void setHandler(Handler handler) {
        // The handler is stored here and also pushed to every AdWebView and MraidView that
        // ViewUtils finds under this layout.
        this.handler = handler;

        // set handler to AdWebView
        List<AdWebView> webviews = ViewUtils.findChildrenOfType(this, AdWebView.class);
        for (AdWebView wv : webviews) {
            wv.setHandler(handler);
        }

        // set handler to mraid view
        List<MraidView> mws = ViewUtils.findChildrenOfType(this, MraidView.class);
        for (MraidView mw : mws) {
            mw.setHandler(handler);
        }
    }

    public View findView(String toggleId) {
        // Returns null when the id has no mapping.
        Integer ivid = viewIds.get(toggleId);
        if(ivid != null) {
            return findViewById(ivid);
        }
        return null;
    }

    /**
     * Turns single taps into sendTagMessage calls through a GestureDetector.
     */
    public class TouchTapListener implements OnTouchListener {
        public GestureDetector detector;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns the detector's result, which tells Android whether the touch was consumed.
            return detector.onTouchEvent(event);
        }

        public TouchTapListener(View v) {
            // Non-clickable views are made clickable before the detector is attached.
            if(!v.isClickable()) {
                v.setClickable(true);
            }
            detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Sends this view's tag as the phase and reports the tap as handled.
                    sendTagMessage(AdLayout.this, v);
                    return true;
                }
            });
        }

    }
}
