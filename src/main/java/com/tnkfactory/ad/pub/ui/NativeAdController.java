/*
 * Loads one native ad for a placement, fills an app-supplied container with its fields, records a
 * single impression once the container is visible, and sends taps to the ad's click URL. load
 * moves state from 0 to 1 and then, in the StatusFetchTask callback, to 2 or back to 0. bindLayout
 * may run before or after the load finishes, and whichever of the two runs second calls
 * populateViews. While the container is not visible, global-layout and scroll listeners wait and
 * call recordImpression, which removes them. The static viewOwners map lets only one controller
 * own a container at a time.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ShapeDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.NativeAdItem;
import com.tnkfactory.ad.pub.AdResponse;
import com.tnkfactory.ad.pub.device.ListRequest;
import com.tnkfactory.ad.pub.device.ResultCallback;
import com.tnkfactory.ad.pub.device.StatusFetchTask;
import com.tnkfactory.ad.pub.device.UrlPingThread;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * 네이티브 광고 컨트롤러
 */
public class NativeAdController extends AdBaseController {

  /**
   * Tag that marks the ad view a controller adds to its ad holder, so it can be found and removed
   * later; the value is fixed once the class loads.
   */
  public static final String viewTag = String.valueOf(System.currentTimeMillis());
  /**
   * Maps each bound container to its controller; keys are weak, so an entry drops out when its
   * container view is garbage collected.
   */
  public static final WeakHashMap<View, NativeAdController> viewOwners = new WeakHashMap<>();

  /**
   * Zero until an impression is recorded; recordImpression and trackImpression set it, and it
   * gates clicks and listener registration.
   */
  public long lastShowTime = 0;
  public NativeAdItem nativeItem;
  /**
   * A null listener means it is not registered; attachLayoutListeners only fills these and
   * releaseListeners only empties them.
   */
  public View.OnLayoutChangeListener layoutChangeListener = null;
  public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = null;
  public ViewTreeObserver.OnScrollChangedListener scrollListener = null;
  /**
   * Set by bindLayout or bindContainer and reset by clearViews; populateViews and recordImpression
   * do nothing while it is null.
   */
  public ViewGroup container = null;
  public MarketTrendItemBinding layoutConfig = null;

  /**
   * One shared instance, so every clickable view goes through performClick with its own context.
   */
  public View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      performClick(view.getContext());
    }
  };

  /**
   * The cast means ai must be a NativeAdItem, otherwise construction throws ClassCastException.
   */
  public NativeAdController(AdItem ai, String placementId) {
    super(placementId);
    nativeItem = (NativeAdItem) ai;
  }

  /**
   * Reports the impression and stamps lastShowTime without the once-only and container checks that
   * recordImpression makes, and without calling onShow.
   */
  @Override
  public void trackImpression(Context context) {
    ListRequest reporter = new ListRequest(context, adData);
    reporter.execute();
    lastShowTime = System.currentTimeMillis();
  }

  /**
   * Fails through notifyError when there is no placement id, or when a load is already running or
   * finished (state not 0), so each controller loads only once unless a failure resets it to idle.
   */
  @Override
  public void load(Context context) {
    if (!hasPlacementId()) {
      notifyError(nativeItem, AdError.FAIL_NO_PLACEMENT_ID);
      return;
    }
    if (!isIdle()) {
      notifyError(nativeItem, AdError.FAIL_DUP_LOAD);
      return;
    }
    // Marking the load in progress before the request makes a second load call fail with
    // FAIL_DUP_LOAD, and listeners left from an earlier binding are dropped.
    state = 1;
    releaseListeners();
    StatusFetchTask requestTask = new StatusFetchTask(context);
    requestTask.request(this.placementId, 2, new ResultCallback() {
      @Override
      public void onSuccess(Object result) {
        AdResponse data = (AdResponse) result;
        // adData is stored before the failure check, so a failed response stays in adData while
        // state returns to 0.
        adData = data;
        if (data == null || data.failed) {
          state = 0;
          AdError error;
          if (data == null) {
            error = AdError.FAIL_NO_AD;
          } else {
            error = data.getError();
          }
          notifyError(nativeItem, error);
          return;
        }

        // Setting state to 2 before notifyLoad means isLoaded is already true inside the
        // listener's onLoad.
        state = 2;
        notifyLoad(nativeItem);
        // With no container yet, population waits for bindLayout; if population fails, no
        // impression tracking starts.
        if (container == null || !populateViews()) {
          return;
        }

        // A container already on screen gets its impression at once; otherwise the listeners wait
        // for it to become visible.
        if (ViewUtils.isVisible(container, false)) {
          recordImpression();
        } else {
          attachLayoutListeners();
        }
      }

      @Override
      public void onError(Throwable throwable) {
        // Back to idle so that a later load call is accepted again.
        state = 0;
        Logger.e("error #2201 : " + throwable.toString());
        notifyError(nativeItem, AdError.FAIL_SYSTEM);
      }
    });
  }

  @Override
  public void notifyLoad(AdItem ai) {
    AdListener listener = this.listener;
    if (listener != null) {
      listener.onLoad(ai);
    }
  }

  /**
   * Opens the click URL only after an impression was recorded on a loaded ad and at least
   * timeoutMillis have passed since it; with timeoutMillis 1000 and a show at time T, a tap at
   * T+400 is ignored and one at T+1500 opens the link and calls onClick.
   */
  public final void handleClick(Context context, String clickUrl) {
    if (clickUrl == null) {
      return;
    }
    if (state == 2 && lastShowTime != 0) {
      if (System.currentTimeMillis() - lastShowTime < adData.timeoutMillis) {
        return;
      }
      AdEligibility.openLink(context,
          AdEligibility.buildClickUrl(adData.subtitle, clickUrl, adData.linkUrl, 0, extras), true);
      notifyClick(nativeItem);
    }
  }

  /**
   * The extra URLs are pinged on a new thread before the timing checks in handleClick, so they
   * fire even when the click itself is ignored.
   */
  public final void performClick(Context context) {
    if (adData.extraUrls != null) {
      UrlPingThread thread = new UrlPingThread(adData.extraUrls);
      thread.start();
    }
    handleClick(context, adData.trackUrl);
  }

  /**
   * Registers visibility listeners only for a loaded ad with a bound container and no impression
   * yet.
   */
  public final void attachLayoutListeners() {
    if (state != 2) {
      return;
    }
    if (container == null || lastShowTime > 0) {
      return;
    }
    // An existing layout-change listener means the listeners are already registered, which
    // prevents adding them twice.
    if (layoutChangeListener != null) {
      return;
    }

    if (container != null && layoutChangeListener == null) {
      container.addOnLayoutChangeListener(layoutChangeListener = new LayoutChangeListener(this));
    }

    final View targetView = container;
    if (targetView != null) {
      if (globalLayoutListener == null) {
        globalLayoutListener = new VisibilityLayoutListener(this, targetView);
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
      }

      if (scrollListener == null) {
        scrollListener = new VisibilityScrollListener(this, targetView);
        targetView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
      }
    }
  }


  /**
   * Copies the response fields into the container's views chosen by layoutConfig, adds the ad view
   * and wires the click views; returns false when nothing can be shown, and the caller then skips
   * impression tracking.
   */
  public final boolean populateViews() {
    if (state != 2 || container == null) {
      return false;
    }
    MarketTrendItemBinding config = layoutConfig;
    if (config == null || !config.enabled) {
      return false;
    }

    // Each optional field is set only when its flag is on and the view found by its id has the
    // expected type; missing or wrongly typed views are skipped.
    if (config.showButtonText) { // 버튼 텍스트 설정
      View targetView = container.findViewById(config.buttonTextViewId);
      if (targetView instanceof TextView) {
        ((TextView) targetView).setText(adData.buttonText);
      }
    }
    if (config.showLabel) { // 라벨 설정
      View targetView = container.findViewById(config.labelViewId);
      if (targetView instanceof TextView) {
        ((TextView) targetView).setText(adData.label);
      }
    }
    if (config.showAppId) { // 앱 ID 설정
      View targetView = container.findViewById(config.appIdViewId);
      if (targetView instanceof TextView) {
        ((TextView) targetView).setText(adData.appId);
      }
    }

    if (config.showImage) { // 이미지 설정
      View targetView = container.findViewById(config.imageViewId);
      if (targetView instanceof ImageView) {
        ImageView imageView = (ImageView) targetView;
        // The image comes from the response's image map by key; a missing entry clears the
        // ImageView.
        ImagePair image = adData.images.get(StringDecryptor.decryptString("c77c0895e65f"));
        imageView.setImageBitmap(image == null ? null : image.image);
      }
    }

    if (config.showLandingPage) {
      // 랜딩 페이지 설정
      View targetView = container.findViewById(config.landingPageViewId);
      if (targetView instanceof TextView) {
        ((TextView) targetView).setText(adData.landingPage);
      }
    }
    if (config.showSubImage) {
      // 부 이미지 설정
      View targetView = container.findViewById(config.subImageViewId);
      if (targetView instanceof ImageView) {
        ImageView imageView = (ImageView) targetView;
        ImagePair image = adData.images.get(StringDecryptor.decryptString("c77c179ae6569e"));
        imageView.setImageBitmap(image == null ? null : image.image);
      }
    }

    if (config.showCategory) {
      // 카테고리 설정
      View targetView = container.findViewById(config.categoryViewId);
      if (targetView instanceof TextView) {
        ((TextView) targetView).setText(adData.category);
      }
    }
    if (config.showStoreImage) {
      // 스토어 이미지 설정
      View targetView = container.findViewById(config.storeImageViewId);
      if (targetView instanceof ImageView) {
        ImageView imageView = (ImageView) targetView;
        ImagePair image = adData.images.get(StringDecryptor.decryptString("c77c0c97fb5a"));
        imageView.setImageBitmap(image == null ? null : image.image);
        // The store image opens rewardUrl on tap only when the response has one.
        if (adData.rewardUrl != null) {
          View.OnClickListener storeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              AdEligibility.openLink(v.getContext(), adData.rewardUrl, false);
            }
          };
          targetView.setOnClickListener(storeClickListener);
        }
      }
    }

    // Rating views are filled only for a positive rating, and clearViews resets them under the
    // same check.
    if (adData.ratio > 0) {
      // 평점 그림 설정
      if (config.showRatingShape) {
        View targetView = container.findViewById(config.ratingShapeViewId);
        if (targetView != null) {
          float ratio = adData.ratio;
          float maxRatio = config.ratingMax;
          float gridRatio = config.ratingStep;
          // Rating 3.7 with max 5 and step 0.5 gives 0.74, gridStep 0.1, and (int)(7.4)=7, so the
          // shape shows 0.7 of its stars filled.
          float usedRatio = ratio / maxRatio;
          if (gridRatio > 0) {
            // 평점 단위에 맞춰 내림
            float gridStep = gridRatio / maxRatio;
            usedRatio = (int) (usedRatio / gridStep) * gridStep;
          }
          targetView.setBackground(new ShapeDrawable(new Shapes.RatingShape(usedRatio,
              config.ratingStarCount,
              config.ratingFillColor,
              config.ratingEmptyColor,
              config.ratingStrokeColor
          )));
        }
      }

      // 평점 값 설정
      if (config.showRatingText) {
        View targetView = container.findViewById(config.ratingTextViewId);
        if (targetView instanceof TextView) {
          ((TextView) targetView).setText(String.valueOf(adData.ratio));
        }
      }
    }

    // 광고 뷰 설정
    View adView = null;
    // The ad holder must be a ViewGroup; otherwise a warning is logged and population fails.
    View adHolder = container.findViewById(config.adContainerId);
    if (adHolder == null) {
      Logger.w(StringDecryptor.decryptString("e5770f82ec5f855dfa7a730337ea75be85ce431f2b50c68d5e"));
    } else if (adHolder instanceof ViewGroup) {
      ViewGroup parent = (ViewGroup) adHolder;
      // Any child still carrying viewTag is removed before the new ad view is added.
      View childView = parent.findViewWithTag(viewTag);
      if (childView != null) {
        parent.removeView(childView);
      }
      Context context = parent.getContext();
      // 광고 뷰 생성
      adView = createAdView(context);
      parent.addView(adView);
    } else {
      Logger.w(StringDecryptor.decryptString("e5770f82ec5f855dfa7a730337ea75be85ce43186473c18c0770a5710af5e8"));
    }
    // Without an ad view, click wiring is skipped and the caller sees false.
    if (adView == null) {
      return false;
    }

    // 광고 클릭을 위한 처리
    for (int i : config.clickableViewIds) {
      View targetView = container.findViewById(i);
      if (targetView != null) {
        // Version 0 ads use a plain click listener; other versions detect single taps through a
        // gesture listener.
        if (adData.version == 0) {
          targetView.setOnClickListener(clickListener);
        } else {
          targetView.setOnTouchListener(new TouchClickListener(targetView));
        }
      }
    }
    return true;
  }

  /**
   * Runs at most once per load: lastShowTime must still be zero, and setting it first turns any
   * later call from a listener into a no-op.
   */
  public final void recordImpression() {
    if (lastShowTime <= 0 && state == 2 && container != null) {
      lastShowTime = System.currentTimeMillis();
      // The visibility listeners are removed before the impression report, since the impression
      // needs recording only once.
      releaseListeners();
      ListRequest track = new ListRequest(container.getContext(), adData);
      track.execute();
      notifyShow(nativeItem);
    }
  }

  /**
   * Undoes populateViews on the current container, clearing texts, images, rating views, the
   * tagged ad view and click handlers, and then gives the container up in viewOwners.
   */
  public final void clearViews() {
    releaseListeners();

    MarketTrendItemBinding config = layoutConfig;
    if (config != null) {
      if (config.showButtonText) {
        View view = container.findViewById(config.buttonTextViewId);
        if (view instanceof TextView) {
          ((TextView) view).setText("");
        }
      }
      if (config.showLabel) {
        View view = container.findViewById(config.labelViewId);
        if (view instanceof TextView) {
          ((TextView) view).setText("");
        }
      }
      if (config.showAppId) {
        View view = container.findViewById(config.appIdViewId);
        if (view instanceof TextView) {
          ((TextView) view).setText("");
        }
      }
      if (config.showImage) {
        View view = container.findViewById(config.imageViewId);
        if (view instanceof ImageView) {
          ((ImageView) view).setImageBitmap(null);
        }
      }
      if (config.showLandingPage) {
        View view = container.findViewById(config.landingPageViewId);
        if (view instanceof TextView) {
          ((TextView) view).setText("");
        }
      }
      if (config.showSubImage) {
        View view = container.findViewById(config.subImageViewId);
        if (view instanceof ImageView) {
          ((ImageView) view).setImageBitmap(null);
        }
      }
      if (config.showCategory) {
        View view = container.findViewById(config.categoryViewId);
        if (view instanceof TextView) {
          ((TextView) view).setText("");
        }
      }
      if (config.showStoreImage) {
        View view = container.findViewById(config.storeImageViewId);
        if (view instanceof ImageView) {
          ((ImageView) view).setImageBitmap(null);
          view.setOnClickListener(null);
        }
      }
      // Rating views are reset only when the rating is positive, the same case in which
      // populateViews filled them.
      if (adData.ratio > 0) {
        if (config.showRatingShape) {
          View view = container.findViewById(config.ratingShapeViewId);
          if (view != null) {
            view.setBackground(null);
          }
        }
        if (config.showRatingText) {
          View view = container.findViewById(config.ratingTextViewId);
          if (view instanceof TextView) {
            ((TextView) view).setText("");
          }
        }
      }
      View view = container.findViewById(config.adContainerId);
      if (view instanceof ViewGroup) {
        ViewGroup parent = (ViewGroup) view;
        View childView = parent.findViewWithTag(viewTag);
        if (childView != null) {
          parent.removeView(childView);
        }
      }
      for (int i : config.clickableViewIds) {
        View targetView = container.findViewById(i);
        if (targetView != null) {
          targetView.setOnClickListener(null);
          targetView.setOnTouchListener(null);
        }
      }
      // Dropping layoutConfig before container means a later bindLayout starts from a clean
      // binding.
      layoutConfig = null;
    }
    if (container != null) {
      viewOwners.remove(container);
    }
    container = null;
  }

  /**
   * Returns early with no container, because every listener was registered on it.
   */
  public final void releaseListeners() {
    if (container == null) {
      return;
    }
    if (container != null && layoutChangeListener != null) {
      container.removeOnLayoutChangeListener(layoutChangeListener);
      layoutChangeListener = null;
    }
    removeViewListeners(container);
  }

  /**
   * Takes the view as a parameter so the visibility listeners can unregister from the view they
   * watch; each listener field is nulled so it can be registered again.
   */
  public final void removeViewListeners(View view) {
    if (view == null) {
      return;
    }
    if (globalLayoutListener != null) {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
      globalLayoutListener = null;
    }
    if (scrollListener != null) {
      view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
      scrollListener = null;
    }
  }

  /**
   * Prefers a bitmap from the image map, shown in a matching ImageView; otherwise renders imageUrl
   * as HTML in an AdWebView; returns null when neither is available.
   */
  @Override
  public View createAdView(Context context) {
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    );
    Bitmap bitmap = null;
    ImagePair image = adData.images.get(StringDecryptor.decryptString("c77c089be85694"));
    if (image != null) {
      bitmap = image.image;
    }
    if (bitmap != null) {
      ImageView imageView = new ImageView(context);
      imageView.setLayoutParams(params);
      imageView.setAdjustViewBounds(true);
      imageView.setImageBitmap(bitmap);
      return imageView;
    } else if (adData.imageUrl != null) {
      AdWebView webView = new AdWebView(context);
      webView.setLayoutParams(params);

      // The handler routes the web view's messages back to performClick or handleClick on this
      // controller.
      webView.setHandler(new NativeAdHandler(webView.getContext(), this));
      // With a tracking URL, navigation in the web view is blocked and taps go to the WebViewOwner
      // listener instead.
      if (adData.trackUrl != null) {
        webView.navigationBlocked = true;
        TapGestureDetector gestureHandler = webView.gestureHandler;
        WebViewOwner webViewOwner = new WebViewOwner(webView);
        gestureHandler.tapGestureListener.listener = webViewOwner;
      }
      // imageUrl is loaded as HTML content, with serverUrl as the base URL for relative links.
      webView.loadDataWithBaseURL(adData.serverUrl, adData.imageUrl, "text/html", "utf-8", null);
      return webView;
    }
    return null;
  }

  /**
   * Reads adData.version, so adData must already be set; the container then reacts to clicks or
   * single taps as in populateViews.
   */
  @Override
  public void bindContainer(ViewGroup base) {
    container = base;
    if (container != null) {
      if (adData.version == 0) {
        container.setOnClickListener(clickListener);
      } else {
        container.setOnTouchListener(new TouchClickListener(container));
      }
    }
  }

  /**
   * The given view opens rewardUrl directly, without going through the click timeout checks in
   * handleClick.
   */
  @Override
  public void bindClickView(View clickView) {
    if (clickView != null) {
      clickView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          AdEligibility.openLink(v.getContext(), adData.rewardUrl, false);
        }
      });
    }
  }

  /**
   * Binds the container to this controller: returns if this controller already owns it, clears the
   * views of a previous owner and of this controller's own old container, then records ownership.
   */
  @Override
  public void bindLayout(ViewGroup container, MarketTrendItemBinding layoutConfig) {
    if (container == null) {
      return;
    }
    NativeAdController owner = viewOwners.get(container);
    if (owner != null) {
      if (owner == this) {
        return;
      }
      owner.clearViews();
    }
    clearViews();
    viewOwners.put(container, this);

    this.container = container;
    this.layoutConfig = layoutConfig;

    // Before the load finishes, binding only stores the container and config; the load callback
    // populates the views later.
    if (state != 2) {
      return;
    }
    if (populateViews()) {
      if (ViewUtils.isVisible(this.container, false)) {
        recordImpression();
      } else {
        attachLayoutListeners();
      }
    }
  }

  /**
   * Holds the controller through a WeakReference, so the web view's handler does not keep a
   * released controller in memory.
   */
  public static class NativeAdHandler extends Handler {
    public final WeakReference<NativeAdController> owner;
    public final Context context;

    public NativeAdHandler(Context context, NativeAdController platform) {
      owner = new WeakReference<>(platform);
      this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
      NativeAdController platform = owner.get();
      if (platform == null || msg == null) {
        return;
      }
      // Message 1 is a click on the ad itself; message 9 carries the clicked URL in msg.obj.
      switch (msg.what) {
        case 1: // 광고 클릭
          platform.performClick(context);
          break;

        case 9: // URL 클릭
          platform.handleClick(context, (String) msg.obj);
          break;
      }
    }
  }

  /**
   * Turns a single tap on the view into performClick, used for ads whose version is not 0.
   */
  public class TouchClickListener implements View.OnTouchListener {
    public GestureDetector gestureDetector;

    public TouchClickListener(final View view) {
      // 클리커블 상태로 변경
      if (!view.isClickable()) {
        view.setClickable(true);
      }
      gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
          performClick(view.getContext());
          return true;
        }
      });
    }

    /**
     * The gesture detector's result is returned as the touch handler's result.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      return gestureDetector.onTouchEvent(event);
    }
  }
}
