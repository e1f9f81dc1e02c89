package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 터치 이벤트를 감시한다
 */

public class TapGestureDetector extends GestureDetector {

    static public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        // 탭을 알릴 리스너
        public TapCallback listener = null;

        // 마지막으로 처리된 시각
        public long lastTapTime = 0;

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            long tapTime = System.currentTimeMillis();
            // 1.5초 이내 반복 실행을 막는다
            if (tapTime - lastTapTime > 1500L) {
                lastTapTime = tapTime;
                // A web view owner reports the tap to its web view's handler as an ad click.
                if (listener instanceof WebViewOwner) AdWebView.postPageIndex(((WebViewOwner) listener).webView);
            }
            // Returning false leaves the event unconsumed, so other handling still sees the tap.
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // 터치할 때 이전의 탭 성공 시각을 없앤다 (더블 탭 검사용)
            lastTapTime = 0;
            return false;
        }
    };

    /**
     * 터치 이벤트를 알리는 리스너
     */

    public static interface TapCallback {
    }

    public TapGestureListener tapGestureListener;

    /**
     * 생성자
     * @param context 컨텍스트
     * @param tapGestureListener 터치 이벤트를 알리는 리스너
     */

    public TapGestureDetector(Context context, TapGestureListener tapGestureListener) {
        super(context, tapGestureListener);
        this.tapGestureListener = tapGestureListener;
    }

    public TapGestureDetector(Context context) {
        this(context, new TapGestureListener());
    }

    /**
     * Reports whether a tap was accepted within the last 500 ms, then clears it so one tap is
     * counted once.
     */
    public boolean consumeDoubleTap() {
        long tapTime = System.currentTimeMillis();
        // 이전에 탭 성공 시각이 있나 검사
        boolean isDouble = tapTime - tapGestureListener.lastTapTime < 500L;
        // 이전에 탭 성공 시간은 리셋
        tapGestureListener.lastTapTime = 0;
        return isDouble;
    }
}
