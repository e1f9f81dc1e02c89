/*
 * Holds settings for a secure on-screen keypad and its pattern-lock mode as public fields, read
 * from an Android Bundle of keys prefixed "mTK_". The Bundle constructor reads each key with a
 * fallback default, switches the keypad type default and forces the random numpad when
 * newTypeKeyboard is 2, then reads the pattern options and pattern callback listener. It finishes
 * by clamping or replacing out-of-range values. The source Bundle is kept in a transient field, so
 * getBundle returns it only on the instance that read it, not on one restored by Java
 * deserialization. clearMaskBytes resets mask state that code outside this class fills in.
 */
package com.quarira.transkey;

import android.graphics.Color;
import android.os.Bundle;

import com.quarira.transkey.crypto.HmacSha256;

import java.io.Serializable;
import java.util.Arrays;

import o.DisclosureDetailResponseDisclosure;
import o.LightClassOriginKind;

/**
 * 키패드 옵션. 전달받은 Bundle에서 값을 읽고
 * 생성자에서 유효성 검사와 기본값 보정을 수행한다.
 */
public class KeypadOptions implements Serializable {

    /**
     * A fixed value, so Java serialization matches class versions by this number instead of one
     * computed from the class shape.
     */
    private static final long serialVersionUID = -5132722754018720241L;

    /** 원본 Bundle */
    private transient Bundle bundle;

    /**
     * Read with default 5, or default 4 when newTypeKeyboard is 2; no range check is applied to
     * it.
     */
    public int keypadType;
    /**
     * Defaults to 16, and the Bundle constructor replaces any value of zero or below with 16.
     */
    public int maxLength;
    public int minLength;
    public String label;
    public boolean disableSymbol;
    public String disableSymbolMessage = "";
    public boolean disableSpace;
    public boolean sequentialKey;
    public boolean showCursor;

    /**
     * Read from the same key as plainVisibleLengthAlt, so both hold the same value after the
     * Bundle constructor.
     */
    public int plainVisibleLength;
    public int plainVisibleLengthAlt = 0;
    /**
     * Not filled by this class; clearMaskBytes overwrites its contents in place and resets
     * maskIndex alongside it.
     */
    public byte[] maskBytes;
    public int maskIndex;
    public int maskOffset;
    public int maskLength;

    // === 기타 옵션 ===
    public int inputType;
    /**
     * Normalized by the Bundle constructor to either 0 or 1.
     */
    public int extraInt;
    public String hintText;
    public int setHintTextSize;
    public String maxLengthMessage = "";
    public String minLengthMessage = "";
    public int keypadMargin;
    public int keypadTopMargin;
    public int keypadHighestTopMargin;
    /**
     * Kept within 30 to 100; an out-of-range value becomes 30 rather than the nearer bound, so 25
     * and 120 both end as 30.
     */
    public int editCharReduceRate = 40;
    public boolean playResButtonSound;
    public int buttonEventListenerType;
    public int leftRightMargin;
    public boolean useTalkBack;
    public boolean supportSpeakPassword;
    public boolean useShiftOption;
    public boolean disableButtonEffect;
    public int language;
    public boolean useClearButton;
    public boolean useNavibar;
    public boolean sameKeyEncrypt;
    public String customNaviImagePrefix = "";
    public int hideTimerDelay = 2;
    /**
     * The initializer is 1.0f, but the Bundle constructor falls back to 0.0f, so an instance built
     * from a Bundle without the four height keys holds 0.0f in each.
     */
    public float qwertyHeight = 1.0f;
    public float numberHeight = 1.0f;
    public float qwertyHorizontalHeight = 1.0f;
    public float numberHorizontalHeight = 1.0f;
    public boolean useCustomDummy;
    public boolean disableDragEffect;
    public String dummyText = "";
    public String rsaPublicKey = "";
    public String eccPublicKey = "";
    public boolean useAutoFocusing;
    public boolean numpadUseCancelBtn;
    public boolean qwertyUseCancelBtn = true;
    public String alertdialogTitle = "";
    public float qwertyButtonMargin = 1.0f;
    public float numberButtonMargin = 1.0f;
    public String titleLabel = "";
    public boolean useCustomCursor;
    public String infoMessage = "";
    public String noticeMessage = "";
    public boolean toastMaxAlert = true;
    public boolean toastMinAlert;
    public boolean useCustomMaxAlert;
    public boolean useCustomMinAlert;
    public boolean randomNumpad;
    public String licenseFileName;
    public boolean customerSpecificMode;
    public int newTypeKeyboard;
    public boolean disableCompleteClose;
    public boolean preventCapture;
    public boolean useLegacyOption;
    public boolean keypadAnimation;
    public boolean useLandscapeScale;
    public boolean useFullscreenTheme;
    /**
     * The same value is the fallback in the Bundle constructor, so a missing key leaves it
     * unchanged.
     */
    public int keypadBgColor = -999999999;
    public boolean querySwapSymbolRearrange;
    public boolean numberSwapBackspaceComplete;
    public boolean randomNumpadCompleteButton;
    public boolean forceLandscapeImage;
    public boolean randomNumberChangeCompleteToRearrange;
    public boolean customDummyComplete;
    public float widthScalePortrait = 1.0f;
    public boolean keypadUseVibration;
    public int vibrationAmplitude;
    public int vibrationMilliseconds;
    public boolean animationWaterEffect;
    public int maxWidthPortraitPixel;
    public int maxWidthLandscapePixel;
    public int maxWidthPortraitAlignment;
    public int maxWidthLandscapeAlignment;

    public boolean keyState = false;
    public int keypadType2 = 0;
    /**
     * Clamped by the Bundle constructor: zero or below becomes 1, above 8 becomes 9, and 1 to 8 is
     * kept.
     */
    public int patternMinLength = 4;
    public String patternDefaultLabel;
    public String patternWrongLabel;
    public int patternDefaultColor;
    public int patternWrongColor;
    /**
     * Defaults to 700 and is clamped to the range 0 to 2000.
     */
    public int patternClearDelayMillis;
    public int patternTitleDefaultColor;
    public int patternTitleWrongColor;
    public boolean patternLogoAnimation;
    public int patternLineColor;
    public boolean patternStealthMode;
    /**
     * Like patternLineSizeRatio, clamped to the range 0.3 to 2.5 after reading.
     */
    public float patternDotSizeRatio = 1.0f;
    public float patternLineSizeRatio = 1.0f;
    public boolean patternUseVibration;
    public int patternVibrationAmplitude;
    public int patternVibrationMilliseconds;
    public boolean patternDarkmode;
    public float patternHitFactor = 1.0f;
    public boolean useLegacyEffectLayout;
    public boolean extraFlag = false;
    /**
     * Two slots, both null here; nothing in this class fills them.
     */
    public StringBuffer[] currentKeyName = new StringBuffer[2];
    public String titlePrefix = "";

    /** 패턴 콜백 리스너 */
    public DisclosureDetailResponseDisclosure patternCallbackListener;

    /**
     * Leaves every field at its initializer value, and bundle stays null, so getBundle returns
     * null for such an instance.
     */
    public KeypadOptions() {
        // 기본 생성자
    }

    /**
     * The bundle must be non-null, since every read calls a method on it. Reads come first, then
     * the newTypeKeyboard override and pattern reads, and corrections run last so they act on the
     * final values.
     */
    public KeypadOptions(Bundle bundle) {
        this.bundle = bundle;

        // The default of 5 may be replaced by a re-read further down when newTypeKeyboard is 2.
        keypadType = bundle.getInt("mTK_keypadType", 5);
        inputType = bundle.getInt("mTK_inputType", 0);
        plainVisibleLength = bundle.getInt("mTK_input_plain_visible_length", 0);
        maxLength = bundle.getInt("mTK_maxLength", 16);
        minLength = bundle.getInt("mTK_minLength", 0);
        label = bundle.getString("mTK_label");
        disableSymbol = bundle.getBoolean("mTK_disableSymbol", false);
        // getString without a default returns null for a missing key, which replaces the
        // empty-string initializer; the other single-argument getString reads behave the same.
        disableSymbolMessage = bundle.getString("mTK_disableSymbolMessage");
        disableSpace = bundle.getBoolean("mTK_disableSpace", false);
        sequentialKey = bundle.getBoolean("mTK_sequencialkey", false);
        showCursor = bundle.getBoolean("mTK_showCursor", false);
        extraInt = bundle.getInt("", 0);
        hintText = bundle.getString("mTK_setHint");
        setHintTextSize = bundle.getInt("mTK_setHintTextSize", 0);
        maxLengthMessage = bundle.getString("mTK_maxLengthMessage");
        minLengthMessage = bundle.getString("mTK_minLengthMessage");
        // getInt without a default yields 0 for a missing key; getBoolean without a default
        // likewise yields false.
        keypadMargin = bundle.getInt("mTK_SetKeypadMargin");
        keypadTopMargin = bundle.getInt("mTK_SetKeypadTopMargin");
        keypadHighestTopMargin = bundle.getInt("mTK_SetKeypadHighestTopMargin");
        editCharReduceRate = bundle.getInt("mTK_SetEditCharReduceRate", 40);
        playResButtonSound = bundle.getBoolean("mTK_PlayResButtonSound", false);
        buttonEventListenerType = bundle.getInt("mTK_ButtonEventListenerType", 0);
        // -1 is the fallback here, unlike the other margin reads, which fall back to 0.
        leftRightMargin = bundle.getInt("mTK_LeftRightMargin", -1);
        useTalkBack = bundle.getBoolean("mTK_UseTalkBack", false);
        supportSpeakPassword = bundle.getBoolean("mTK_SupportSpeakPassword", false);
        useShiftOption = bundle.getBoolean("mTK_UseShiftOption", false);
        disableButtonEffect = bundle.getBoolean("mTK_DisableButtonEffect", false);
        language = bundle.getInt("mTK_Language");
        useClearButton = bundle.getBoolean("mTK_Use_ClearButton", true);
        useNavibar = bundle.getBoolean("mTK_Use_Navibar", false);
        sameKeyEncrypt = bundle.getBoolean("mTK_SameKeyEncrypt", true);
        customNaviImagePrefix = bundle.getString("mTK_Custom_NaviImage_Prefix");
        hideTimerDelay = bundle.getInt("mTK_Hide_Timer_Delay", 2);
        qwertyHeight = bundle.getFloat("mTK_qwerty_height", 0.0f);
        numberHeight = bundle.getFloat("mTK_number_height", 0.0f);
        qwertyHorizontalHeight = bundle.getFloat("mTK_qwerty_horizontal_height", 0.0f);
        numberHorizontalHeight = bundle.getFloat("mTK_number_horizontal_height", 0.0f);
        useCustomDummy = bundle.getBoolean("mTK_use_custom_dummy", false);
        disableDragEffect = bundle.getBoolean("mTK_disable_drag_effect", false);
        dummyText = bundle.getString("mTK_use_dummy_string", "");
        rsaPublicKey = bundle.getString("mTK_rsa_public_key");
        eccPublicKey = bundle.getString("mTK_ecc_public_key");
        useAutoFocusing = bundle.getBoolean("mTK_use_auto_focusing", false);
        numpadUseCancelBtn = bundle.getBoolean("mTK_NumpadUseCancelBtn", false);
        qwertyUseCancelBtn = bundle.getBoolean("mTK_QwertyUseCancelBtn", true);
        // The fallback argument is evaluated on every call, even when the key is present, because
        // Java evaluates arguments before the call.
        alertdialogTitle = bundle.getString("mTK_alertdialog_title", HmacSha256.unscramble(""));
        useAutoFocusing = bundle.getBoolean("mTK_use_auto_focusing", false);
        qwertyButtonMargin = bundle.getFloat("mTK_qwerty_button_margin", 1.0f);
        numberButtonMargin = bundle.getFloat("mTK_number_button_margin", 1.0f);
        titleLabel = bundle.getString("mTK_title_label");
        useCustomCursor = bundle.getBoolean("mTK_use_custom_cursor");
        infoMessage = bundle.getString("mTK_InfoMessage");
        noticeMessage = bundle.getString("mTK_Notice_Message");
        toastMaxAlert = bundle.getBoolean("mTK_toastMaxAlert", true);
        toastMinAlert = bundle.getBoolean("mTK_toastMinAlert", false);
        useCustomMaxAlert = bundle.getBoolean("mTK_use_custom_max_alert");
        useCustomMinAlert = bundle.getBoolean("mTK_use_custom_min_alert");
        randomNumpad = bundle.getBoolean("mTK_random_numpad");
        // As with the alert title, the fallback is computed before the lookup whether or not the
        // key exists.
        licenseFileName = bundle.getString("mTK_license_file_name", LightClassOriginKind.ProtoBufTypeBuilder(""));
        // Read from its own dedicated key with default false.
        customerSpecificMode = bundle.getBoolean("mTK_set_busan_bank", false);
        newTypeKeyboard = bundle.getInt("mTK_new_type_keyboard", 0);
        disableCompleteClose = bundle.getBoolean("mTK_disable_complete_close", false);
        preventCapture = bundle.getBoolean("mTK_Prevent_Capture", false);
        useLegacyOption = bundle.getBoolean("", false);
        keypadAnimation = bundle.getBoolean("mTK_Use_Keypad_Animation", false);
        useLandscapeScale = bundle.getBoolean("mTK_use_landscape_scale", false);
        useFullscreenTheme = bundle.getBoolean("mTK_use_fullscreen_theme", false);
        keypadBgColor = bundle.getInt("mTK_keypad_bg_color", -999999999);
        querySwapSymbolRearrange = bundle.getBoolean("mTK_querty_swap_symbol_rearrage", false);
        numberSwapBackspaceComplete = bundle.getBoolean("mTK_number_swap_backspace_complete", false);
        randomNumpadCompleteButton = bundle.getBoolean("mTK_use_random_numpad_complete_button", false);
        forceLandscapeImage = bundle.getBoolean("mTK_use_force_landscape_image", false);
        randomNumberChangeCompleteToRearrange = bundle.getBoolean("mTK_random_number_change_complete_to_rearrange", false);
        customDummyComplete = bundle.getBoolean("mTK_use_custom_dummy_complete", false);
        widthScalePortrait = bundle.getFloat("mTK_width_scale_portrait", 1.0f);
        keypadUseVibration = bundle.getBoolean("mTK_keypad_use_vibration", false);
        vibrationAmplitude = bundle.getInt("mTK_keypad_vibration_amplitude", -1);
        vibrationMilliseconds = bundle.getInt("mTK_keypad_vibration_milliseconds", 50);
        animationWaterEffect = bundle.getBoolean("mTK_use_animation_water_effect", false);
        maxWidthPortraitPixel = bundle.getInt("mTK_keypad_max_width_pixel_portrait", 0);
        maxWidthLandscapePixel = bundle.getInt("mTK_keypad_max_width_pixel_landscape", 0);
        maxWidthPortraitAlignment = bundle.getInt("mTK_keypad_max_width_pixel_portrait_alignment", 0);
        maxWidthLandscapeAlignment = bundle.getInt("mTK_keypad_max_width_pixel_landscape_alignment", 0);

        // 새 타입 키보드(2)이면 키패드 타입 기본값을 4로 읽고 랜덤 숫자패드를 켠다
        if (newTypeKeyboard == 2) {
            // Re-reading with default 4 means an explicit mTK_keypadType still wins; only an
            // absent key moves from 5 to 4. randomNumpad is then forced true whatever the Bundle
            // held.
            keypadType = bundle.getInt("mTK_keypadType", 4);
            randomNumpad = true;
        }

        useLegacyEffectLayout = bundle.getBoolean("mTK_use_legacy_effect_layout", false);
        // Same key and default as plainVisibleLength, read again after the newTypeKeyboard branch.
        plainVisibleLengthAlt = bundle.getInt("mTK_input_plain_visible_length", 0);

        // 패턴 관련 옵션 초기화
        patternMinLength = bundle.getInt("mTK_pattern_min_length", 4);
        patternDefaultLabel = bundle.getString("mTK_pattern_default_label", HmacSha256.unscramble(""));
        patternWrongLabel = bundle.getString("mTK_pattern_wrong_label", LightClassOriginKind.ProtoBufTypeBuilder(""));
        // Color.parseColor runs before the lookup and throws IllegalArgumentException for an
        // unrecognized color string, which would abort the constructor even when the key is
        // present; the same holds for the other pattern color reads.
        patternDefaultColor = bundle.getInt("mTK_pattern_default_color", Color.parseColor(HmacSha256.unscramble("")));
        patternWrongColor = bundle.getInt("mTK_pattern_wrong_color", Color.parseColor(LightClassOriginKind.ProtoBufTypeBuilder("")));
        patternClearDelayMillis = bundle.getInt("mTK_pattern_clear_delay_millis", 700);
        patternTitleDefaultColor = bundle.getInt("mTK_pattern_title_default_color", Color.parseColor(HmacSha256.unscramble("")));
        patternTitleWrongColor = bundle.getInt("mTK_pattern_title_wrong_color", Color.parseColor(LightClassOriginKind.ProtoBufTypeBuilder("")));
        patternLogoAnimation = bundle.getBoolean("mTK_pattern_use_logo_animation", true);
        patternLineColor = bundle.getInt("mTK_pattern_line_color", Color.parseColor(HmacSha256.unscramble("")));
        patternStealthMode = bundle.getBoolean("mTK_pattern_use_stealth_mode", false);
        patternDotSizeRatio = bundle.getFloat("mTK_pattern_dot_size_ratio", 1.0f);
        patternLineSizeRatio = bundle.getFloat("mTK_pattern_line_size_ratio", 1.0f);
        patternUseVibration = bundle.getBoolean("mTK_pattern_use_vibration", false);
        patternVibrationAmplitude = bundle.getInt("mTK_pattern_vibration_amplitude", -1);
        patternVibrationMilliseconds = bundle.getInt("mTK_pattern_vibration_milliseconds", 50);
        patternDarkmode = bundle.getBoolean("mTK_pattern_use_darkmode", false);
        patternHitFactor = bundle.getFloat("mTK_pattern_hit_factor", 1.0f);

        // 패턴 콜백 리스너
        patternCallbackListener = (DisclosureDetailResponseDisclosure) bundle.getSerializable("mTK_pattern_callback_listener");

        // === 생성자 검증 로직 ===
        // patternMinLength 보정
        if (patternMinLength <= 0) {
            // For example, 0 or -3 becomes 1 and 12 becomes 9, while 6 stays 6.
            patternMinLength = 1;
        } else if (patternMinLength > 8) {
            patternMinLength = 9;
        }

        // editCharReduceRate 범위 보정
        if (editCharReduceRate < 30 || editCharReduceRate > 100) {
            // For example, 150 becomes 30, while 30 and 100 are kept as they are.
            editCharReduceRate = 30;
        }

        // patternClearDelayMillis 범위 보정 (0~2000)
        if (patternClearDelayMillis > 2000) {
            // For example, 5000 becomes 2000 and -10 becomes 0.
            patternClearDelayMillis = 2000;
        } else if (patternClearDelayMillis < 0) {
            patternClearDelayMillis = 0;
        }

        // maxLength / minLength 보정
        if (maxLength <= 0) {
            // A missing key already gives 16, so this only catches an explicit zero or negative
            // value.
            maxLength = 16;
        }
        // Negative values become 0; positive values are kept as read.
        if (minLength < 0) {
            minLength = 0;
        }

        // inputType 보정 (유효 범위: 0~4)
        if (inputType < 0 || inputType > 4) {
            // Only 0 to 4 is accepted, so 7 or -1 becomes 0.
            inputType = 0;
        }

        // label null 보정
        if (this.label == null) {
            // Ensures later users get an empty string instead of null when the key is missing.
            this.label = "";
        }

        // extraInt 보정
        if (extraInt != 1) {
            // Anything other than 1 is forced to 0, so 2 and -1 both become 0.
            extraInt = 0;
        }

        // hintText 보정
        if (hintText == null) {
            // Fallback Korean hint text, applied only when the key is missing.
            hintText = "보안입력필드입니다.";
        }

        // editCharReduceRate 범위 재보정
        if (editCharReduceRate < 30 || editCharReduceRate > 100) {
            editCharReduceRate = 30;
        }

        // patternDotSizeRatio 범위 보정
        if (patternDotSizeRatio > 2.5f) {
            // For example, 3.0 becomes 2.5 and 0.1 becomes 0.3; NaN passes both comparisons
            // unchanged.
            patternDotSizeRatio = 2.5f;
        }
        if (patternDotSizeRatio < 0.3f) {
            patternDotSizeRatio = 0.3f;
        }
        // patternLineSizeRatio 범위 보정
        if (patternLineSizeRatio > 2.5f) {
            // The same bounds and behaviour as the dot ratio apply.
            patternLineSizeRatio = 2.5f;
        }
        if (patternLineSizeRatio < 0.3f) {
            patternLineSizeRatio = 0.3f;
        }
    }

    /**
     * 원본 Bundle 반환
     */
    public Bundle getBundle() {
        // Returns the Bundle given to the constructor, or null for the no-argument constructor or
        // an instance restored by Java deserialization, since the field is transient.
        return bundle;
    }

    /**
     * maskBytes 초기화
     */
    public void clearMaskBytes() {
        // Overwrites the existing array in place with 1 and keeps its length; a null array is
        // skipped.
        if (maskBytes != null) {
            Arrays.fill(maskBytes, (byte) 1);
        }
        // maskIndex is reset even when maskBytes is null, while maskOffset and maskLength are left
        // unchanged.
        maskIndex = 0;
    }
}
