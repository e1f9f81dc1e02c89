/*
 * Abstract ad view that builds a layout tree from an AdResponse, binds images, text, web content,
 * video and ratings into it, and drives its lifecycle. The constructor builds viewHolder and calls
 * bindAd, which picks the entry and exit animations and calls applyImages. It then installs a
 * MessageHandler, through which the tree sends close, notice, reward and API messages back.
 * startLayout must run after binding: it stamps the load time, fires the load request once and
 * starts the per-view looping effects and timed actions. showNotice is gated on that load time,
 * and clicks end in handleClick, which opens the built tracking URL.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.AdLayout;
import com.tnkfactory.ad.pub.AdResponse;
import com.tnkfactory.ad.pub.PlayerView;
import com.tnkfactory.ad.pub.VideoView;
import com.tnkfactory.ad.pub.device.AsyncApi;
import com.tnkfactory.ad.pub.device.ListRequest;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class BaseAdLayout extends RelativeLayout {

	/**
	 * Marker interface with no methods; showNotice casts any non-null actionCallback to
	 * LayoutParamsHolder, so only that type can be assigned without a ClassCastException.
	 */
	public interface ActionCallback {
		
	}
	
	/**
	 * Entry animation chosen by bindAd from the priority; it stays null for priority 1, and show()
	 * then goes straight to focus and release.
	 */
	public Animation inAnimation = null;
	/**
	 * Exit animation from AnimationFactory.createAnimation(priority), assigned even when no entry
	 * animation was chosen.
	 */
	public Animation outAnimation = null;
	public AdCloseListener listener2 = null;
	public AdResponse adData2 = null;
	public Handler handler = null;
	/**
	 * Set by bindAd when forceWifi is 1, and cleared once an apiType 100 request has been sent
	 * with VerifyCallback.
	 */
	public boolean autoPlayed = false;
	/**
	 * Zero means startLayout has not run yet; the value gates the one-time load request and the
	 * timeout check in showNotice.
	 */
	public long loadTimeMillis = 0;
	public AdLayout viewHolder = null;
	/**
	 * Extra parameters passed to every AsyncApi call and into the click URL; may be null.
	 */
	public Map<String, Object> extraData = null;
	/**
	 * True only after a layout tree was built; clearAnimations resets it, and MessageHandler then
	 * drops every later message.
	 */
	public boolean initialized = false;
	public ActionCallback actionCallback = null;
	public ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;
	public ViewTreeObserver.OnScrollChangedListener scrollListener = null;

	/**
	 * Stops the looping effects that startLayout put on positioned views and marks the layout
	 * uninitialized, so later handler messages are ignored.
	 */
	public void clearAnimations(final int reason, boolean raiseEvent) {
		for( String key : viewHolder.positions.keySet() ) {
			View view = viewHolder.findView(key);
			if( view != null ) {
				String effect = viewHolder.positions.get(key);
				view.clearAnimation();
			}
		}
		initialized = false;
	}

	/**
	 * The load timestamp and ListRequest are created only on the first call, while loadTimeMillis
	 * is still 0; later calls only repeat the timed actions and effects. When the ad has HTML
	 * (non-empty imageUrl), a web view and a layout above 3, the request waits for the page to
	 * finish through AdLoadCallback; otherwise it runs at once. For example, with layout 3 bindAd
	 * still loads the HTML, but the request executes immediately.
	 */
	public static void startLayout(final BaseAdLayout adLayout2) {
		if( adLayout2.loadTimeMillis == 0 ) {
			adLayout2.loadTimeMillis = System.currentTimeMillis();
			
			ListRequest request = new ListRequest(adLayout2.getContext(), adLayout2.adData2);
			if( !AdEligibility.isEmpty(adLayout2.adData2.imageUrl) && adLayout2.adData2.extraInfo != null && adLayout2.adData2.layout > 3 ) {
				adLayout2.adData2.extraInfo.setPageListener(new AdLoadCallback(adLayout2, request));
			} else {
				request.execute();
			}
		}
		// schedule the delayed view actions
		for( TimedName action : adLayout2.viewHolder.items ) {
			// Each timed action is posted on the layout tree, with its timestamp used as the delay
			// in milliseconds, and runs through CallbackTask.
			adLayout2.viewHolder.postDelayed(new CallbackTask(adLayout2.viewHolder, action), action.timestamp);
		}
		// Only visible views whose trimmed effect name is recognized get a looping animation;
		// unknown or null names leave the view still.
		for( String key : adLayout2.viewHolder.positions.keySet() ) {
			View view = adLayout2.viewHolder.findView(key);
			if( view != null && view.getVisibility() == View.VISIBLE ) {
				String effect = adLayout2.viewHolder.positions.get(key);
				Animation animation =  null;
				if( effect != null ) {
					effect = effect.trim();
					switch (effect) {
					case "shrink":
						// Pulses between full and half size around the view's center, one second
						// each way, repeating forever.
						ScaleAnimation shrink = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
						shrink.setDuration(1000);
						shrink.setRepeatCount(Animation.INFINITE);
						shrink.setRepeatMode(Animation.REVERSE);
						shrink.setInterpolator(new AccelerateInterpolator(4));
						animation = shrink;
						break;
					case "blink":
						// After a two-second offset, fades fully out over 500ms, over and over;
						// fillAfter keeps the last frame when the animation is stopped.
						AlphaAnimation blink = new AlphaAnimation(1.0f, 0.0f);
						blink.setDuration(500);
						blink.setRepeatCount(Animation.INFINITE);
						blink.setFillAfter(true);
						blink.setStartOffset(2000);
						blink.setInterpolator(new AccelerateInterpolator(2));
						animation = blink;
						break;
					case "shake":
						// After two seconds, oscillates 10px horizontally through seven cycles in
						// each 700ms run, reversing on each repeat.
						TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
			            shake.setDuration(700);
			            shake.setRepeatCount(Animation.INFINITE);
			            shake.setRepeatMode(Animation.REVERSE);
			            shake.setInterpolator(new CycleInterpolator(7));
			            shake.setFillAfter(true);
			            shake.setStartOffset(2000);
			            animation = shake;
			            break;
					}
				}
				if (animation != null ) {
					view.startAnimation(animation);
				}
			}
		}
		// The listener is told the ad is shown on every call, not only the first.
		if( adLayout2.listener2 != null )
			adLayout2.listener2.onShown();
	}
	
	/**
	 * Puts each AdResponse image into the view with the same key and returns whether the
	 * designated background key had a bitmap. ImageViews get the bitmap directly. Other views get
	 * it as a background: a checked-state or pressed-state selector when a hover image exists, and
	 * no background when the image is missing. Keys with no matching view are skipped.
	 */
	public final boolean applyImages(final AdResponse adData2) {
		boolean bgd = false;
		for( String key : adData2.images.keySet() ) {
			ImagePair pair = adData2.images.get(key);
			if( pair != null ) {
				View view = viewHolder.findView(key);
				Bitmap pic = pair.image;
				if( view instanceof ImageView ) {
					if( pic != null ) {
						ImageView imageView = (ImageView) view;
						// MATRIX scale type means the fit is chosen here by comparing the image
						// aspect p with the view aspect q. For example, a 400x100 bitmap (p=4) in
						// a 300x100 view (q=3) is cropped, while in a 100x300 view (q≈0.33) it is
						// fitted inside.
						if( imageView.getScaleType() == ImageView.ScaleType.MATRIX ) {
							double p = (double)pic.getWidth() / (double)pic.getHeight();
							double q = (double)imageView.getLayoutParams().width/ (double)imageView.getLayoutParams().height;
							if( q > 1 ) {
								if( p > q )
									imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
								else
									imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
							} else {
								if( p > q )
									imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
								else
									imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
							}
						}
						imageView.setImageBitmap(pic);
						// For the designated background image, its edge colors fill the views
						// listed in viewHolder's top, bottom, left and right key lists, so the
						// surrounding area matches the picture.
						if( StringDecryptor.decryptString("c77c089be85694").equals(key) ) {
							// top
							if( viewHolder.topKeys != null && viewHolder.topKeys.size() > 0 ) {
								int color = ViewUtils.getEdgeColor(pic, 2, 1);
								for( String viewId : viewHolder.topKeys ) {
									viewHolder.setBackgroundColorById(viewId, color);
								}
							}
							// bottom
							if( viewHolder.bottomKeys != null && viewHolder.bottomKeys.size() > 0 ) {
								int color = ViewUtils.getEdgeColor(pic, 3, 1);
								for( String viewId : viewHolder.bottomKeys ) {
									viewHolder.setBackgroundColorById(viewId, color);
								}
							}
							// left
							if( viewHolder.leftKeys != null && viewHolder.leftKeys.size() > 0 ) {
								int color = ViewUtils.getEdgeColor(pic, 0, 1);
								for( String viewId : viewHolder.leftKeys ) {
									viewHolder.setBackgroundColorById(viewId, color);
								}
							}
							// right
							if( viewHolder.rightKeys != null && viewHolder.rightKeys.size() > 0 ) {
								int color = ViewUtils.getEdgeColor(pic, 1, 1);
								for( String viewId : viewHolder.rightKeys ) {
									viewHolder.setBackgroundColorById(viewId, color);
								}
							}
						}
					}
				} else if( view != null ) {
					Resources res = view.getContext().getResources();
					if( pair.image == null ) {
						view.setBackground(null);
					} else if( pair.hoverImage == null ) {
						Drawable drawable = new BitmapDrawable(res, pair.image);
						view.setBackground(drawable);
					} else if( view instanceof ToggleButton ) {
						StateListDrawable drawable = new StateListDrawable();
						drawable.addState(new int[]{android.R.attr.state_checked}, new BitmapDrawable(res, pair.hoverImage));
						drawable.addState(new int[]{}, new BitmapDrawable(res, pair.image));
						view.setBackground(drawable);
					} else {
						StateListDrawable drawable = new StateListDrawable();
						drawable.addState(new int[]{android.R.attr.state_pressed}, new BitmapDrawable(res, pair.hoverImage));	//pressed
						drawable.addState(new int[]{}, new BitmapDrawable(res, pair.image));
						view.setBackground(drawable);
					}
				}
			}
			// bgd becomes true only when that key has a non-null image, even if no ImageView
			// displays it.
			if( key.equals(StringDecryptor.decryptString("c77c089be85694")) && pair != null && pair.image != null ) {
				bgd = true;
			}
		}
		return bgd;
	}
	
	/**
	 * Stores the ad, chooses the entry and exit animations, then binds content into the layout
	 * tree. It returns false when viewHolder is null, after the animations have already been set.
	 * The result joins four flags with the non-short-circuit |, so every binding step runs:
	 * background image, web view, video and YouTube player.
	 */
	public final boolean bindAd(final AdResponse dataItem) {
		adData2 = dataItem;
		int priority = dataItem.priority;
		// Priority 0 means pick one at random: currentTimeMillis % 9 + 1 gives a value from 1 to
		// 9. For example, a remainder of 4 gives priority 5, a slide in from the left. Priority 1
		// has no entry case, so inAnimation stays null.
		if( priority == 0 ) {
			// no animation chosen: pick one at random
			long msec = System.currentTimeMillis();
			int newPriority = (int)(msec % 9) + 1;
			priority = newPriority;
		}
		Animation[] animation = new Animation[2];
		switch( priority ) {
		case 9:
			ScaleAnimation scaleAnimation = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
			AnimationSet set = new AnimationSet(false);
			set.addAnimation(scaleAnimation);
			set.addAnimation(alphaAnimation);
			set.setDuration(300);
			animation[0] = set;
			break;
		case 8:
			ScaleAnimation scaleAnimation2 = new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.0f, 1.0f);
			AnimationSet set2 = new AnimationSet(false);
			set2.addAnimation(scaleAnimation2);
			set2.addAnimation(alphaAnimation2);
			set2.setDuration(300);
			animation[0] = set2;
			break;
		case 7:
			RotateAnimation rotation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			ScaleAnimation scaleAnimation3 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			AnimationSet set3 = new AnimationSet(false);
			set3.addAnimation(rotation);
			set3.addAnimation(scaleAnimation3);
			set3.setDuration(500);
			animation[0] = set3;
			break;
		case 3:
			animation[0] = AnimationFactory.slideInFromTop();
			break;
		case 4:
			animation[0] = AnimationFactory.slideInFromBottom2();
			break;
		case 5:
			animation[0] = AnimationFactory.slideInFromLeft();
			break;
		case 6:
			animation[0] = AnimationFactory.slideInFromRight();
			break;
		case 2:
			AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
			alpha.setDuration(200);
			animation[0] = alpha;
			break;
		}
		animation[1] = AnimationFactory.createAnimation(priority);
		inAnimation = animation[0];
		outAnimation = animation[1];
		
		if( viewHolder == null )
			return false;
		boolean bgd = applyImages(adData2);
		boolean viewer = false;
		// The web view (extraInfo) is added at full size into a container chosen by itemType 4 or
		// 5. Any other type logs an error and leaves the web view unattached, so viewer stays
		// false.
		if( adData2.extraInfo != null ) {
			String viewId = "";
			View view = null;
			switch (adData2.itemType) {
			case 4:
				viewId = "c77c0982e45d";
				view = viewHolder.findView(StringDecryptor.decryptString(viewId));
				break;
			case 5:
				viewId = "c77c0c84e85895";
				view = viewHolder.findView(StringDecryptor.decryptString(viewId));
				break;
			default:
				Logger.e("can't find webview");
			}
			if( view instanceof ViewGroup ) {
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				adData2.extraInfo.setLayoutParams(params);
	            ((ViewGroup)view).addView(adData2.extraInfo);
	            // Layouts of 3 or more render imageUrl as HTML, with serverUrl as the base URL.
	            if( adData2.layout >= 3 ) {
	            	adData2.extraInfo.loadDataWithBaseURL(adData2.serverUrl, adData2.imageUrl, "text/html", "utf-8", null);
	            }
	            viewer = true;
			}
		}
		boolean video = false;
		// Video binding needs both a fileUrl and a VideoView in the tree. connectionType 1 turns
		// on autostart, forceWifi 1 marks the video as auto-played, and interval 1 starts it
		// muted.
		if( adData2.fileUrl != null ) {
			View videoView = viewHolder.findView(StringDecryptor.decryptString("c77c179fed549e"));
			VideoView videoView2 = null;
			if( videoView instanceof VideoView )
				videoView2 = (VideoView) videoView;
			if( videoView2 != null ) {
				videoView2.setAutoStart(adData2.connectionType == 1);
				videoView2.setMediaPath(adData2.fileUrl);
				if( adData2.forceWifi == 1 ) {
					autoPlayed = true;
					videoView2.autoPlayed = true;
				}
				if( adData2.interval == 1 )
					videoView2.setMuteOnStart(true);
				video = true;
			}
		}
		boolean youtube = false;
		// extra carries the YouTube id for the PlayerView; autostart follows connectionType 1, as
		// it does for video.
		if( adData2.extra != null ) {
			View playerView = viewHolder.findView(StringDecryptor.decryptString("c77c1899fc458469f6"));
			if( playerView instanceof PlayerView ) {
				PlayerView youtubeView = (PlayerView) playerView;
				youtubeView.setAutoStart(adData2.connectionType == 1);
				youtubeView.setYoutubeId(adData2.extra);
				youtube = true;
			}
		}
		// ratio is written to two views, each of which may be a RatingBar or a TextView; a ratio
		// of 0 or below leaves both untouched.
		if( adData2.ratio > 0 ) {
			View ratingView = viewHolder.findView(StringDecryptor.decryptString("c77c1397fd589f6c"));
			if( ratingView instanceof RatingBar )
				((RatingBar) ratingView).setRating(adData2.ratio);
			else if( ratingView instanceof TextView )
				((TextView) ratingView).setText(String.valueOf(adData2.ratio));
			View ratioView = viewHolder.findView(StringDecryptor.decryptString("c86d0c84e8459865f4"));
			if( ratioView instanceof TextView )
				((TextView) ratioView).setText(String.valueOf(adData2.ratio));
			else if( ratioView instanceof RatingBar )
				((RatingBar) ratioView).setRating(adData2.ratio);
		}
		// Each text goes to two view ids, so whichever variant a layout contains receives it; null
		// texts leave the views unchanged.
		setViewText(adData2.buttonText, StringDecryptor.decryptString("c77c159ffd5d94"));
		setViewText(adData2.buttonText, StringDecryptor.decryptString("c77c159ffd5d9439"));
		setViewText(adData2.label, StringDecryptor.decryptString("c77c0593fa52"));
		setViewText(adData2.subLabel, StringDecryptor.decryptString("c77c0593fa52c3"));
		setViewText(adData2.appId, StringDecryptor.decryptString("c77c0282e8"));
		setViewText(adData2.appId, StringDecryptor.decryptString("c77c0282e803"));
		
		return bgd | viewer | video | youtube;
	}

	/**
	 * Silently skips null text, absent views and views that are not TextViews.
	 */
	public final void setViewText(final String text, final String viewId) {
		if( text != null ) {
			View view = viewHolder.findView(viewId);
			if( view instanceof TextView )
				((TextView)view).setText(text);
		}
	}
	
	
	/**
	 * Makes the layout focusable and plays inAnimation, then after its duration requests focus
	 * (except for adType 4) and calls release(). Without an entry animation, both happen at once.
	 */
	public void show() {
		this.setFocusableInTouchMode(true);
		this.setFocusable(true);
		if( inAnimation != null ) {
			this.postDelayed(new Runnable() {
				@Override
				public void run() {
					if( BaseAdLayout.this.adData2.adType != 4 ) {
						BaseAdLayout.this.requestFocus();
					}
					BaseAdLayout.this.release();
				}
			}, inAnimation.getDuration());
			this.startAnimation(inAnimation);
		} else {
			if( this.adData2.adType != 4 )
				this.requestFocus();
			release();
		}
	}

	/**
	 * No-op hook called at the end of show(); subclasses override it for work after the ad
	 * appears.
	 */
	public void release() {
	}

	/**
	 * If LayoutBuilder returns null or throws, the constructor returns early with initialized
	 * false: no view is added, bindAd is not called and handler stays null. Callers must check
	 * initialized before startLayout, because startLayout dereferences viewHolder.
	 */
	public BaseAdLayout(Context ctx, int width, int height, final AdResponse dataItem, boolean isScale) {
		super(ctx);
		try {
			viewHolder = LayoutBuilder.createLayout(ctx, width, height, dataItem.optionsJsonObj, dataItem.configJsonObj, dataItem.items, isScale, dataItem.version);
			if( viewHolder != null )
				initialized = true;
			else {
				initialized = false;
				return;
			}
			addView(viewHolder);
		} catch (Exception e) {
			e.printStackTrace();
			initialized = false;
			return;
		}
		bindAd(dataItem);
		// The handler is created after binding and shared with the tree, whose views send their
		// messages to it.
		handler = new MessageHandler(BaseAdLayout.this);
		viewHolder.setHandler((MessageHandler) handler);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The null checks keep exactly one listener of each kind registered across repeated
		// attaches; getCacheKey clears both on detach, so the next attach registers fresh ones.
		if( layoutListener == null ) {
			layoutListener = new ViewLayoutListener(this);
			this.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		}
		if( scrollListener == null ) {
			scrollListener = new ScrollListener(this);
			this.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
		}
	}

	@Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
		getCacheKey();
    }

	/**
	 * Unregisters the global-layout and scroll listeners from the view tree observer and nulls the
	 * fields, so that onAttachedToWindow can add them again.
	 */
	public final void getCacheKey() {
		if( layoutListener != null ) {
			this.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
			layoutListener = null;
		}
		if( scrollListener != null ) {
			this.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
			scrollListener = null;
		}
	}

	/**
	 * Dispatches messages from the layout tree to the ad. It holds the layout weakly so pending
	 * messages do not keep it alive. Messages that arrive after the layout is collected, null
	 * messages, and messages sent once initialized is false are all dropped.
	 */
	public static class MessageHandler extends Handler {

		public final WeakReference<BaseAdLayout> adRef;

        public MessageHandler(BaseAdLayout ad) {
            this.adRef = new WeakReference<BaseAdLayout>(ad);
        }

        @Override
        public void handleMessage(Message msg) {
			BaseAdLayout adLayout2 = adRef.get();
            if( adLayout2 != null && msg != null && adLayout2.initialized) {
            	switch(msg.what) {
            	// Codes 0 and 2 close with CLOSE_SIMPLE and CLOSE_EXIT, codes 1 and 9 show the
            	// action notice with the stored or the supplied track URL, and code 8 opens
            	// rewardUrl when it is present.
            	case 0:
            		adLayout2.clearAnimations(AdListener.CLOSE_SIMPLE, true);
            		break;
            	case 1:
            		adLayout2.showNotice(msg.arg1, adLayout2.adData2.trackUrl);
            		break;
            	case 2:
            		adLayout2.clearAnimations(AdListener.CLOSE_EXIT, true);
            		break;
            	case 8:
            		if( adLayout2.adData2.rewardUrl != null ) {
            			AdEligibility.openUrl(adLayout2.getContext(), adLayout2.adData2.rewardUrl, false);
            		}
            		break;
            	case 9:
                    String trackUrl = (String)msg.obj;
                    adLayout2.showNotice(msg.arg1, trackUrl);
                    break;
            	default:
            		// Other codes carry an API type offset by 100. For example, what 200 gives
            		// apiType 100, which is sent with VerifyCallback and resets autoPlayed; what
            		// 105 gives apiType 5, which is sent without a callback.
            		int apiType = msg.what - 100;
        			AsyncApi callback = new AsyncApi(adLayout2.getContext(), adLayout2.adData2);
        			if( apiType == 100 ) {
        				callback.sendAsync(apiType, adLayout2.extraData, new VerifyCallback(adLayout2));
        				adLayout2.autoPlayed = false;
        			} else {
        				callback.sendAsync(apiType, adLayout2.extraData, null);
        			}
        			break;
            	}
            }
        }
    }
	
	/**
	 * Records trackUrl even when it then returns early, and goes on only once startLayout has run
	 * and timeoutMillis has passed since. For example, with the load at t and timeoutMillis 3000,
	 * a message at t+2000 returns early and one at t+3500 proceeds. Without an actionCallback the
	 * click is handled at once; with one, a tappable label slides into the holder's parent
	 * container and the click waits for a tap.
	 */
	public final void showNotice(final int buttonType, final String trackUrl) {
		if( trackUrl == null ) {
			Logger.e("error #2103");
			return;
		}
		adData2.trackUrl = trackUrl;
		if( loadTimeMillis == 0 )
			return;
		else if( System.currentTimeMillis() - loadTimeMillis < adData2.timeoutMillis )
			return;
		if( actionCallback != null ) {
			TextView textView = new TextView(this.getContext());
			textView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					handleClick(buttonType);
				}
			});
			// The holder's parent supplies the container that receives the overlay, and the holder
			// supplies its layout params.
			LayoutParamsHolder layoutParams = (LayoutParamsHolder) actionCallback;
			final BannerRequest parent = layoutParams.parent;
			Context context = textView.getContext();
			AdResponse adData2 = layoutParams.parent.adData;
			// Transparent wrapper; the label inside sits right-aligned and vertically centered,
			// with 7dp side padding, on one 15sp marquee line.
			RelativeLayout layout = new RelativeLayout(context);
			layout.setBackgroundColor(Color.parseColor("#00000000"));
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			lp.addRule(RelativeLayout.CENTER_VERTICAL);
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            textView.setLayoutParams(lp);
			textView.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, context.getResources().getDisplayMetrics()),
					0,
					(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, context.getResources().getDisplayMetrics()),
					0);
			textView.setGravity(Gravity.CENTER);
			textView.setMaxEms(7);
			textView.setSingleLine(true);
			textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			textView.setTextColor(ViewUtils.createTextColorList("0xFFFFFFFF", "0xFF006B00"));
			textView.setTextSize(2, 15.0f);
			textView.setText(AdStrings.getInstance().actionLabel);
			GradientDrawable d = new GradientDrawable();
			d.setColor(ViewUtils.createTextColorList("0xFF00BF00", "0xFF008F00"));
			textView.setBackground(d);
            // The label starts invisible, so the branch below runs: it attaches the
            // slide-in-from-right animation with TextSelectAnimationListener, then makes the label
            // visible.
            textView.setVisibility(View.INVISIBLE);
            layout.addView(textView);
			if( textView.getVisibility() != View.VISIBLE ) {
				Animation animation = AnimationFactory.createSlideAnimation("right");
				animation.setAnimationListener(new TextSelectAnimationListener(parent, textView));
				textView.setAnimation(animation);
				textView.setVisibility(View.VISIBLE);
				layout.setOnClickListener(null);
			}
			layoutParams.parent.container.addView(layout, layoutParams.layoutParams);
		} else {
			handleClick(buttonType);
		}
	}
	
	/**
	 * Builds the click URL from subtitle, trackUrl, linkUrl, the button type and extraData, opens
	 * it, then calls listener2.onReady if a listener is set.
	 */
	public final void handleClick(int buttonType) {
		String trackUrl = AdEligibility.buildClickUrl(adData2.subtitle, adData2.trackUrl, adData2.linkUrl, buttonType, extraData);
		AdEligibility.openUrl(getContext(), trackUrl, true);
		if( listener2 != null )
			listener2.onReady();
	}
	
}
