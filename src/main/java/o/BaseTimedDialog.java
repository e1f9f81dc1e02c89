package o;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Base dialog that copies timing and display data from a DialogSource once, when constructed.
 */
public class BaseTimedDialog extends Dialog {

    protected static final int STEP_A = 0x34;

    protected static final int STEP_B = 0x33;

    /**
     * 데이터 제공 객체
     */
    protected DialogSource source;

    /**
     * 데이터
     */
    protected ResolvedInfo resolveInfo;

    /**
     * 컨텍스트
     */
    protected Context context;

    /**
     * 컨텍스트 헬퍼
     */
    protected ContextHelper contextHelper;

    /**
     * 콜백
     */
    protected DialogCallback callback;

    /**
     * 현재 상태
     */
    protected int state = STEP_A;

    /**
     * Both durations look like nanoseconds: 100,000,000 is 0.1 s and 10,000,000,000 is 10 s.
     */
    protected final long minDuration = 100000000L;

    protected final long maxDuration = 10000000000L;

    /**
     * 기준 시간
     */
    protected long baseTime;

    /**
     * 활성 시간
     */
    protected long sessionTime;

    /**
     * 만료 시간
     */
    protected long endTime;

    /**
     * 이름
     */
    protected String resolvedText;

    protected long resolvedTime;

    protected int displayMode;

    protected long resolvedDelay;

    /**
     * Default used when the resolved info gives no positive size.
     */
    protected long iconSize = 1000000L;

    protected View headerView;

    protected DialogStyle styleHolder;

    protected LinearLayout buttonContainer;

    protected long durationMillis;

    protected View contentView;

    protected View footerView;

    protected android.widget.TextView titleText;

    protected android.widget.TextView subtitleText, dateText, countView;

    protected android.widget.TextView messageText;

    protected android.widget.TextView hintText, cancelButton;

    protected android.widget.TextView leftButton;

    protected android.widget.TextView rightButton;

    /**
     * 토스트 메시지
     */
    protected Toast toast;

    /**
     * 생성자
     *
     * @param context 컨텍스트
     * @param event 데이터 제공 객체 (콜백 포함)
     */
    public BaseTimedDialog(Context context, DialogSource event) {

        super(context);

        // 컨텍스트 설정
        this.contextHelper = new ContextHelper(context);
        this.context = context;

        // 현재 단계 설정
        this.state = ((Integer) DialogSource.dispatch(new Object[]{event}, 1040675608, -1040675607, System.identityHashCode(event))).intValue();
        this.source = event;

        // 데이터 설정
        this.resolveInfo = event.getResolveInfo();

        // 콜백
        this.callback = event;

        // 기준 시간 등록
        this.baseTime = event.getBaseTime();

        // 활성 시간 등록
        this.sessionTime = event.getSessionTime();

        // 활성 시간이 없으면 기본 시간 사용
        if (this.sessionTime == 0L) {
            // Zero means unset; any other value, negative ones included, is kept as given.
            this.sessionTime = event.getDefaultTime();
        }

        // 만료 시간 등록
        this.endTime = event.getEndTime();

        // 데이터 설정
        if (this.resolveInfo != null) {

            this.resolvedText = this.resolveInfo.name;

            this.resolvedTime = this.resolveInfo.time;

            this.resolvedDelay = this.resolveInfo.delay;

            // 크기가 있으면 그 5%로 설정
            if (this.resolveInfo.size > 0L) {
                // Truncates toward zero; for example a size of 2,000 gives 100, and a size of 10
                // gives 0.
                this.iconSize = (long) (this.resolveInfo.size * 0.05);
            }
        }

        // 토스트
        this.toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    /**
     * 현재상태가 STEP_A 인지 여부.
     *
     * @return 맞으면 true, 틀리면 false
     */
    protected final boolean isStateA() {
        return this.state == STEP_A;
    }

    /**
     * 현재상태가 STEP_B 인지 여부.
     *
     * @return 맞으면 true, 틀리면 false
     */
    protected final boolean isStateB() {
        return this.state == STEP_B;
    }

    /**
     * 텍스트가 비어 있지 않으면 토스트로 보여준다.
     *
     * @param text 텍스트
     */
    public final void showMessage(String text) {
        // Empty or null text shows nothing.
        if (!TextUtils.isEmpty(text)) {
            this.toast.setText(text);
            this.toast.show();
        }
    }

    /**
     * 외부 콜백.
     */
    public interface DialogCallback {

        /**
         * 콜백 (텍스트)
         *
         * @param text 텍스트
         */
        void onText(String text);

        /**
         * 콜백 (텍스트, 시간)
         *
         * @param text 텍스트
         * @param time 시간
         */
        void onTextWithDuration(String text, long time);
    }
}
