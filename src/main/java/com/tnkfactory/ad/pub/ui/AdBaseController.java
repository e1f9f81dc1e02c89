package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.pub.AdResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 광고 컨트롤러 기본 클래스
 */
public class AdBaseController {


  public String placementId;
  public AdResponse adData = null;

  public AdListener listener = null;
  // 0: Idle, 1: 로딩 중, 2: 로드 완료
  public int state;
  /**
   * Extra values passed along when click URLs are built.
   */
  public Map<String, Object> extras;


  public AdBaseController(String placementId) {
    this.listener = null;
    this.state = 0;
    extras = new HashMap<>();
    this.placementId = placementId;
    adData = null;
  }

  /**
   * 컨트롤러 초기화 콜백 메서드
   * @param context 컨텍스트
   */
  public void onAttach(Context context) {
  }

  /**
   * resume 콜백 메서드
   */
  public void onResume() {
  }

  /**
   * pause 콜백 메서드
   */
  public void onPause() {
  }

  /**
   * 해제 콜백 메서드
   */
  public void release() {
  }


  /**
   * 광고 노출 기록
   * @param context 컨텍스트
   */
  public void trackImpression(Context context) {
  }

  /**
   * 마지막 광고 요청 후 정해진 시간이 지났는지 체크
   * @param context 컨텍스트
   * @return 요청 가능하면 true
   */
  public boolean isLoadAllowed(Context context)
  {
    boolean isAdLoadAllowed = true;
    PrefsStore prefsStore = PrefsStore.getInstance(context);
    // Both keys are per placement; the interval is in seconds and defaults to 10 when never saved.
    long lastTimeOnLoad = prefsStore.getPreferences(prefsStore.context).getLong("__tnk_0004_" + placementId, 0L);
    long loadInterval = prefsStore.getPreferences(prefsStore.context).getLong("__tnk_0006_" + placementId, 10L);

    // A negative interval means one load per calendar day in the device's default time zone.
    if(loadInterval < 0) {		//하루 1번으로 체크
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
      String formatNow = sdf.format(new Date());
      String formatLastTimeOnLoad = sdf.format(new Date(lastTimeOnLoad));
      if(formatNow.equals(formatLastTimeOnLoad))	//같은 날이면 false
        isAdLoadAllowed = false;
    } else {	//시간 체크
      long currentTime = System.currentTimeMillis();
      // E.g. interval 10 blocks loads until more than 10000 ms have passed since the saved time.
      if(currentTime - lastTimeOnLoad <= loadInterval * 1000)
        isAdLoadAllowed = false;
    }
    return isAdLoadAllowed;
  }

  /**
   * 로드된 광고의 경과 시간이 캐시 시간 이상이면 false, 그 외에는 true
   * @return 캐시 시간 초과 시 false
   */
  public boolean isExpired() {
    // Returns false only when a loaded ad is at least cacheSeconds old; true when not loaded or
    // still fresh.
    boolean result = true;
    if (isLoaded() && adData != null) {
      long current = System.currentTimeMillis();
      long elapsedTime = current - adData.createdAt;
      if (elapsedTime >= adData.cacheSeconds * 1000L) {
        result = false;
      }
    }
    return result;
  }

  /**
   * 광고 요청 시간이 저장
   * @param context 컨텍스트
   */
  public void saveLastLoadTime(Context context) {
    PrefsStore prefsStore = PrefsStore.getInstance(context);
    SharedPreferences.Editor editor = prefsStore.getPreferences(prefsStore.context).edit();
    // Records the time isLoadAllowed compares against.
    editor.putLong("__tnk_0004_" + placementId, System.currentTimeMillis());
    editor.apply();
  }

  /**
   * 광고 로드 상태 이면 true 아니면 false
   * @return true 로드 상태. false Idle 상태
   */
  public boolean isLoaded() {
    return state == 2;
  }

  /**
   * Idle 상태 이면 true 아니면 false
   * @return true Idle 상태. false 로드 상태
   */
  public boolean isIdle() {
    return state == 0;
  }

  /**
   * pid 유효성 체크
   * @return 유효한 pid true 아닌면 false
   */
  public boolean hasPlacementId() {
    return placementId != null && placementId.length() > 0;
  }

  /**
   * 광고 표현을 위한 View 리턴
   */
  public View createAdView(Context context) {
    return null;
  }

  /**
   * View 타입 광고 컨트롤러에서 노티 하기위한 함수
   */
  public void notifyShow(AdItem item) {
    AdListener listener = this.listener;
    if (listener != null) {
      listener.onShow(item);
    }
  }

  /**
   * 광고 요청
   * @param context 컨텍스트
   */
  public void load(Context context) {
    // Subclasses must override; calling this throws NullPointerException.
    throw null;
  }

  public void notifyLoad(AdItem ai) {
    AdListener listener = this.listener;
    if (listener != null) {
      listener.onLoad(ai);
    }
  }

  /**
   * 광고 캐시 키
   * @return 메시지와 링크 URL 조합, 광고 데이터가 없으면 null
   */
  public String getCacheKey() {
    String cacheKey = null;
    if (adData != null) {
      // Ads with the same message and link URL share a key; null fields appear as "null" in the
      // string.
      cacheKey = adData.message + "_" + adData.linkUrl;
    }
    return cacheKey;
  }

  /**
   * 사이즈 정보 리턴
   * @return 사이즈 정보
   */
  public int[] getDefaultSize(int adType, int bannerSize) {
    // -1 for both sizes means no default size.
    return new int[]{
        -1, -1
    };
  }


  /**
   * 컨트롤러에서 에러 콜백을 위한 함수
   */
  public void notifyError(AdItem item, AdError error) {
    AdListener listener = this.listener;
    if (listener != null) {
      listener.onError(item, error);
    }
  }

  /**
   * 광고 클릭 리스너를 버튼에 등록
   * @param clickView 등록할 버튼 뷰
   */
  public void bindClickView(View clickView) {
  }

  /**
   * 광고 클릭을 통해서 컨트롤러에서 콜백을 받기 위한 함수
   * @param item 광고 아이템
   */
  public void notifyClick(AdItem item) {
    AdListener listener = this.listener;
    if (listener != null) {
      listener.onClick(item);
    }
  }

  /**
   * 광고 클릭 리스너를 컨테이너에 등록
   * @param container 등록할 컨테이너 뷰
   */
  public void bindContainer(ViewGroup container) {
  }

  /**
   * 뷰 광고 선언 시 레이아웃 설정
   * @param container 컨테이너
   * @param layoutConfig 광고 구성하는 뷰의 id가 들어 있는 클래스
   */
  public void bindLayout(ViewGroup container, MarketTrendItemBinding layoutConfig) {
  }
}
