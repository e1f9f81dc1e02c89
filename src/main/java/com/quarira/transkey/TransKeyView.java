/*
 * Provides a secure on-screen keypad view: it inflates a layout chosen by orientation, builds
 * keypads through KeypadFactory, and receives key presses through the KeypadActionListener
 * callbacks onKey and onDrawPopup. Each character press becomes a 16-byte block holding the pad
 * type, the key index and random filler. The block is encrypted with TransKeyCipher and appended
 * to maskBytes in the shared KeypadConfig. The screen shows only key images, asterisks or empty
 * text views, and a random dummy character is added to dummyText. Backspace and clear change
 * maskBytes, inputCount and dummyText together, so the three must stay in step. On done or cancel,
 * setIntentData packs the blocks, MACs, padding blocks and key material into an Intent for the
 * TransKeyActionListener.
 */
package com.quarira.transkey;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarira.transkey.keyprovider.EccCipherHelper;
import com.quarira.transkey.keyprovider.RsaCipherHelper;
import com.quarira.transkey.crypto.HmacUtil;
import com.quarira.transkey.StringDecoder;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.SecureRandomHelper;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import common.DialogBuilder;
import common.KeypadActionListener;
import common.KeypadFactory;
import common.TransKeyActionListener;
import com.quarira.transkey.TransKeyCipher;
import common.TransKeyListenerLength;
import common.TransKeyUtil;

/**
 * Acts as the click listener for the done, cancel and clear-all buttons, and as the
 * KeypadActionListener that every keypad built here reports its presses to.
 */
@SuppressWarnings("deprecation")
public class TransKeyView extends LinearLayout implements View.OnClickListener, KeypadActionListener {

	private final static String TAG = "";
	private final static String LOG_TAG = "";

	/**
	 * Shared configuration and input state; copyFromData hands the same object to a new view,
	 * which lets a re-created view redraw the earlier input.
	 */
	KeypadConfig transKeyViewData;

	private FrameLayout keypadContainer;

	// Key Views
	private BaseKeyboard	curKeyPad;
	/**
	 * Cache of up to five keypads for types 5 through 9, stored in slot keypadType - 5; the number
	 * pad (type 4) is not kept here.
	 */
	private BaseKeyboard[]	normalKeypad;

	// RelativeLayout for backgroud image to draw char popup.
	private RelativeLayout keypadBalloon;

	// Image View
	private float		inputTextSize;
	private ImageButton	m_btnClearAll		= null;
	ImageButton	m_buttonDone		= null;
	ImageButton	m_buttonCancel		= null;
	String		lastKeyName;
	Context		mContext;
	Resources	resources;
	Window		kWindow				= null;
	int			m_iStatusBarHeight	= 0;
	boolean		m_isGetStatusBar	= false;

	private EditText				editText;
	private ImageView				m_lastInputView;
	private HorizontalScrollView	keyscrollView;
	/**
	 * scaledDensity of the display, used to turn the configured paddings and margins into pixels.
	 */
	private float					m_iScale;

	// 실제 입력되는 값을 화면에 표시할 Layout
	private LinearLayout imageKeyContainer;
	/**
	 * Prefix for the name of the enlarged last-input image; setCustomNaviImagePrefix sets it, and
	 * an empty value means the plain key image name is used.
	 */
	String m_CustomNaviLastInputImage_Prefix = "";
	// Keyboard configuration
	public boolean	m_isUpperFixMode		= false;
	boolean			m_useClearButton		= true;

	TransKeyCipher	transKeyCipher;
	TransKeyActionListener		listener;
	ITransKeyActionListenerEx	listenerEx;
	TransKeyListenerLength		listenerLength;

	/**
	 * Resource name of the most recently shown key image; reloadLastInput overwrites it when a
	 * host restores the preview.
	 */
	protected String	lastImageStr	= null;
	/**
	 * Seconds before threadTask masks the latest character; init replaces this default with
	 * hideTimerDelay from the config.
	 */
	protected int		m_hideTimerDelay= 2;
	/**
	 * When true, bytes 2 to 15 of every block are random, so pressing the same key twice yields
	 * different ciphertext.
	 */
	boolean	m_SameKeyEncryptEnable = true;
	boolean				m_UseNumpadCancelBtn	= false;
	String				popupTitleMsg			= "";
	boolean 			bDisableButtonEffect	= false;

	// library에서 사용하는 static resource
	// @formatter:off
	static String COMMON_INPUT_CURSOR            = "";
	static String KEY_PRE_STRING_INPUT_PASSWORD  = "";

	/**
	 * Image-name prefixes used by DisplayImage: slot 0 for lower-case letters, 1 for upper-case, 2
	 * for digits and middle-range symbols, 3 for the remaining symbols.
	 */
	static String[] KEY_PRE_STRING_INPUT = {TextDecoder.decode((Object) ""),
			StringDecoder.decode(""),
			TextDecoder.decode((Object) ""),
			StringDecoder.decode(""),
			TextDecoder.decode((Object) "")};
	// @formatter:on

	// 커서 처리 관련
	private boolean	m_useCustomCursor	= false;      // 쿼티: custom 커서 사용, 기존 패스워드 커서 사용

	private String cipherPadding = "";
	// first 커서 유무 체크
	private boolean	bFirstCursor	= true;

	// 공개키 처리 관련
	private String				rsaPubKey				= "";
	private String				eccPubKey				= "";

	/**
	 * Height of the system status bar, read once in init; TouchZoomDown measures key Y from it
	 * when useNavibar is set.
	 */
	private int					statusBarHeight			= 0;

	private int		m_line3Padding	= 0;
	int		m_topPadding	= 0;
	int		m_highestTopPadding	= 0;

	/**
	 * A single toast reused for the min and max length messages; it is cancelled on clear and
	 * before any result is built.
	 */
	Toast			m_toast			= null;
	/**
	 * Runs threadTask after a delay; every path that adds, removes or clears input first removes
	 * pending callbacks so an old timer cannot mask the wrong view.
	 */
	private Handler	 handler		= new Handler();

	/**
	 * Scale applied to landscape keypads; showKeypad sets 0.7 when useLandscapeScale is on.
	 */
	private float landKeypadScale = 1.0f;

	private final String passwordChar;
	private Runnable threadTask;


	TransKeyView(Context context, TransKeyCipher transKeyCipher, KeypadConfig transKeyViewData) {
		super(context);
		passwordChar = "";
		// The task that turns the newest visible character into an asterisk; addImage and addText
		// post it with m_hideTimerDelay.
		threadTask = new AsteriskReplaceTask(this);

		// 현재 키패드 타입을 저장한다
		transKeyViewData.lastKeypadType = transKeyViewData.keypadType;

		// dummySaved is null here, so a number pad built by init starts without earlier dummy
		// data.
		init(transKeyCipher, transKeyViewData, null);
	}

	/**
	 * @param transKeyCipher TransKey가 자동으로 생성한 보안키를 관리하는 wrapperClass
	 * @param transKeyViewData TransKeyActivity에서 설정되는 data
	 * @param dummySaved 숫자패드 생성 시 전달되는 이전 데이터
	 */
	private void init(TransKeyCipher transKeyCipher, KeypadConfig transKeyViewData, StringBuffer dummySaved){

		// Copies the session options out of the config before anything else, because showKeypad,
		// DisplayImage and the cursor code read both these fields and the config.
		this.transKeyViewData = transKeyViewData;
		this.transKeyCipher = transKeyCipher;
		this.m_isUpperFixMode = transKeyViewData.upperFixMode;
		this.m_hideTimerDelay = transKeyViewData.hideTimerDelay;

		this.mContext = this.getContext();
		this.resources = getResources();

		String packageName = mContext.getPackageName();

		// 상태바 높이 구하기
		int id = mContext.getResources().getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), StringDecoder.decode(""));
		// getIdentifier returns 0 when the resource is absent, and statusBarHeight then stays 0.
		if(id > 0)
			statusBarHeight = mContext.getResources().getDimensionPixelSize(id);

		int resId = resources.getIdentifier(TextDecoder.decode((Object) ""), StringDecoder.decode(""), packageName);
		// The background resource is optional; it is applied only when the app defines it.
		if(resId > 0)
			setBackgroundResource(resId);

		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
				TextDecoder.decode((Object) ""));

		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.logDeviceInfo(mContext);

		int contentId;
		// DeviceInfo decides between the portrait and the landscape layout, and the two differ
		// only in the resource name they look up.
		if (deviceInfo.isPortrait()) {
			contentId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""),
					packageName);
		} else {
			//가로모드에 대한 키패드 생성
			contentId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""),
					packageName);
		}

		// The lookups below expect this layout to contain the title text, edit text, scroll view,
		// key container and keypad frame.
		addView(inflater.inflate(contentId, null));

		m_useClearButton = this.transKeyViewData.useClearButton;
		m_iScale		= getContext().getResources().getDisplayMetrics().scaledDensity;

		// 행3번 좌측 패딩 설정
		m_line3Padding = (int) ((float) (this.transKeyViewData.line3Padding) * m_iScale);

		// 키패드 상단 패딩 설정
		m_topPadding = (int) ((float) (this.transKeyViewData.topPadding) * m_iScale);

		// Converted the same way as the paddings above, so a margin of 5 at density 2.75 gives 13
		// px.
		m_highestTopPadding= (int)((float)(this.transKeyViewData.keypadHighestTopMargin)*m_iScale);

		m_UseNumpadCancelBtn= transKeyViewData.numpadUseCancelBtn;
		m_SameKeyEncryptEnable = transKeyViewData.sameKeyEncrypt;

		keypadContainer = (FrameLayout) findViewById(
			resources
				.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName));

		int keyboardtype = this.transKeyViewData.keyboardType;

		// The array's runtime element type follows keyboardType, so only keypads of that class can
		// later be stored in it; any other type value falls back to KeypadView.
		switch(keyboardtype){
			case 0: {
				normalKeypad = new KeypadView[5];
				break;
			}

			case 1: {
				normalKeypad = new KeyboardLayout[5];
				break;
			}

			case 2: {
				normalKeypad = new NumericKeyboardLayout[5];
				break;
			}

			default: {
				normalKeypad = new KeypadView[5];
			}
		}

		popupTitleMsg = transKeyViewData.alertdialogTitle;
		bDisableButtonEffect = transKeyViewData.disableButtonEffect;

		m_useCustomCursor = transKeyViewData.useCustomCursor;

		rsaPubKey = transKeyViewData.rsaPublicKey;
		eccPubKey = transKeyViewData.eccPublicKey;


		// getThemeId returns 0 on any reflection failure, so useFullscreenTheme is set only when
		// the context reports one of these five system full-screen themes.
		int theme = this.getThemeId();
		if(theme == android.R.style.Theme_Black_NoTitleBar_Fullscreen
				|| theme == android.R.style.Theme_NoTitleBar_Fullscreen
				|| theme == android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
				|| theme == android.R.style.Theme_Wallpaper_NoTitleBar_Fullscreen
				|| theme == android.R.style.Theme_Light_NoTitleBar_Fullscreen)
			{
				this.transKeyViewData.useFullscreenTheme = true;
			}

		// 숫자패드는 바로 생성하고, 그 외에는 마지막 키패드를 표시한다
		if (this.transKeyViewData.keypadType == 4) {
			getPopupRes();

			this.curKeyPad = KeypadFactory.createKeypad(this.transKeyViewData.keyboardType, mContext, this.transKeyViewData, false, dummySaved);
			// Only portrait orientation applies the configured width scale to the number pad.
			if(mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
				curKeyPad.setScaleX(this.transKeyViewData.widthScalePortrait);
			}

			curKeyPad.setKeypadActionListener(this);
			this.transKeyViewData.dummyKeyHandles[0] = curKeyPad.keyHandle;
			keypadContainer.addView(curKeyPad);
		} else {
			showKeypad(this.transKeyViewData.lastKeypadType);
		}

		// 가로 키패드인 경우 풍선 이미지를 다시 설정
		if (curKeyPad.isLandscapeKeypad()) {
			getPopupRes_land();
		}

		resId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName);
		TextView tv = (TextView)findViewById(resId);
		tv.setText(this.transKeyViewData.titleLabel);

		// Done button image
		resId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName);
		// The done image name is a base name plus a suffix chosen by language 1 to 14; language 0
		// or an unknown value adds no suffix, and a name with no drawable (id 0) falls back to a
		// default image.
		if (resId != 0) {
			m_buttonDone = (ImageButton) findViewById(resId);

			String imageName = StringDecoder.decode("");

			switch(this.transKeyViewData.language) {
				case 1:
					imageName += TextDecoder.decode((Object) "");
					break;
				case 2:
					imageName += StringDecoder.decode("");
					break;
				case 3:
					imageName += TextDecoder.decode((Object) "");
					break;
				case 4:
					imageName += TextDecoder.decode((Object) "");
					break;
				case 5:
					imageName += StringDecoder.decode("");
					break;
				case 6:
					imageName += TextDecoder.decode((Object) "");
					break;
				case 7:
					imageName += StringDecoder.decode("");
					break;
				case 8:
					imageName += StringDecoder.decode("");
					break;
				case 9:
					imageName += TextDecoder.decode((Object) "");
					break;
				case 10:
					imageName += StringDecoder.decode("");
					break;
				case 11:
					imageName += TextDecoder.decode((Object) "");
					break;
				case 12:
					imageName += StringDecoder.decode("");
					break;
				case 13:
					imageName += TextDecoder.decode((Object) "");
					break;
				case 14:
					imageName += StringDecoder.decode("");
					break;
				default:
					break;
			}

			// When the language-specific image does not exist, the default done image is used
			// instead of leaving the button blank.
			int imageId = resources.getIdentifier(imageName, TextDecoder.decode((Object) ""), packageName);
			if(imageId==0)
				imageId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName);

			if(m_buttonDone != null)
			{
				m_buttonDone.setBackgroundResource(imageId);
				m_buttonDone.setOnClickListener(this);
			}
		}

		// Cancel button image
		resId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName);
		 // The cancel button follows the same base-plus-language-suffix scheme as the done button,
		 // with its own fallback image.
		 if (resId != 0) {
			 m_buttonCancel = (ImageButton) findViewById(resId);

			 String imageName = StringDecoder.decode("");
			 switch(transKeyViewData.language) {
				 case 1:
					 imageName += TextDecoder.decode((Object) "");
					 break;
				 case 2:
					 imageName += StringDecoder.decode("");
					 break;
				 case 3:
					 imageName += TextDecoder.decode((Object) "");
					 break;
				 case 4:
					 imageName += TextDecoder.decode((Object) "");
					 break;
				 case 5:
					 imageName += StringDecoder.decode("");
					 break;
				 case 6:
					 imageName += TextDecoder.decode((Object) "");
					 break;
				 case 7:
					 imageName += StringDecoder.decode("");
					 break;
				 case 8:
					 imageName += StringDecoder.decode("");
					 break;
				 case 9:
					 imageName += TextDecoder.decode((Object) "");
					 break;
				 case 10:
					 imageName += StringDecoder.decode("");
					 break;
				 case 11:
					 imageName += TextDecoder.decode((Object) "");
					 break;
				 case 12:
					 imageName += StringDecoder.decode("");
					 break;
				 case 13:
					 imageName += TextDecoder.decode((Object) "");
					 break;
				 case 14:
					 imageName += StringDecoder.decode("");
					 break;
				 default:
					 break;
			 }

			 int imageId = resources.getIdentifier(imageName, TextDecoder.decode((Object) ""), packageName);

			 if(imageId==0)
				 imageId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName);

			 if(m_buttonCancel != null)
			 {
				m_buttonCancel.setBackgroundResource(imageId);
				m_buttonCancel.setOnClickListener(this);
			 }
		 }

		// title
		if (this.transKeyViewData.dialogTitleText == null ||
			this.transKeyViewData.dialogTitleText.equals("")) 
		{
			// With no dialog title text, the title is an image that gets a language suffix for any
			// non-zero language and is sized to the display width.
			resId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName);
			
			String imageName = StringDecoder.decode("");

			if(this.transKeyViewData.language!=0)
				imageName += TextDecoder.decode((Object) "");
			
			int imageId = resources.getIdentifier(imageName, StringDecoder.decode(""), packageName);

			ImageView iv = (ImageView)findViewById(resId);
			if (iv != null) {
				iv.setBackgroundResource(imageId);

				WindowManager wm = (WindowManager) mContext.getSystemService(
							TextDecoder.decode((Object) ""));
				int width = (wm.getDefaultDisplay()).getWidth();
				
				// Division happens first, so a 1080 px wide screen gives 1080/100 = 10 and then
				// 120 px, not 129.6; in landscape the same width gives 70 px.
				int height = width/100*12;

				int orientation = this.mContext.getResources().getConfiguration().orientation;
				if(orientation == Configuration.ORIENTATION_LANDSCAPE)
					height = width/100*7;

				iv.setLayoutParams(new FrameLayout.LayoutParams(width, height));
			}
		}
		else {
			resId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName);
			TextView tvMsg = (TextView)findViewById(resId);
			tvMsg.setText(this.transKeyViewData.dialogTitleText);
		}

		// remove cancel button
		resId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName);
		
		m_btnClearAll = (ImageButton) findViewById(resId);
		if (resId != 0) {
			// A disabled clear button is set to GONE, and FetchComplete changes its visibility
			// only when m_useClearButton is true, so it stays hidden.
			if(m_useClearButton) {
				m_btnClearAll.setOnClickListener(this);
			} else {
				m_btnClearAll.setVisibility(View.GONE);
			}
		}

		// Edittext & Text
		editText = (EditText) findViewById(resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName));

		// The original text size is captured before the hint size is applied, so the text views
		// made later for input use the layout's size rather than the hint size.
		inputTextSize = editText.getTextSize();

		// hint size setting
		if (this.transKeyViewData.setHintTextSize > 0)
			editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.transKeyViewData.setHintTextSize);

		editText.setHintTextColor(Color.GRAY);

		m_lastInputView = (ImageView) findViewById(resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName));

		// Scroolview
		imageKeyContainer = (LinearLayout) findViewById(
			resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName));

		keyscrollView = (HorizontalScrollView) findViewById(
						resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName));

		// Without the clear button, the scroll view gets 8 dp margins on both sides; at density
		// 3.0 that is 24 px each.
		if (!m_useClearButton) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)keyscrollView.getLayoutParams();
			params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
					getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					8, getResources().getDisplayMetrics()), 0);
		}

		DebugLog.warn("", StringDecoder.decode("")+this.transKeyViewData.inputType);

		// UI 모드가 바뀌었으면 입력값을 초기화하고, 아니면 입력값을 다시 표시한다
		if (this.transKeyViewData.dummyText.length() > 0) {
			// UI 모드가 변경되었다면 입력 데이터를 제거한다.
			if( this.transKeyViewData.uiMode != getUIMode(mContext))
			{
				if(this.transKeyViewData.uiMode == 0) {
					DebugLog.warn("", TextDecoder.decode((Object) ""));
				}
				DebugLog.warn("", StringDecoder.decode("") + this.transKeyViewData.uiMode + TextDecoder.decode((Object) "") + getUIMode(mContext));

				// Saving the new night-mode value makes the next re-creation compare against it,
				// so input is discarded only once per mode change.
				this.transKeyViewData.uiMode = getUIMode(mContext);
				
				// All three input fields are reset together, keeping the block count, the block
				// bytes and the dummy length consistent.
				this.transKeyViewData.maskBytes = null;
				this.transKeyViewData.inputCount = 0;
				this.transKeyViewData.dummyText = "";
			} else {
				// Input types 0, 2, 3 and 4 show key images; any other type shows empty text views
				// for each character.
				if (this.transKeyViewData.inputType == 0 || this.transKeyViewData.inputType == 2
						|| this.transKeyViewData.inputType == 3 || this.transKeyViewData.inputType == 4) {
					DisplayImage();
				} else {
					displayText();
				}
			}
		}

		// Redrawing may leave a cursor among the restored views; it is removed and resumeCursor
		// appends a fresh one at the end when useCursor is set.
		removeCursorView(this.imageKeyContainer);

		resumeCursor();

		// Updates the hint and the clear button to match the restored inputCount.
		FetchComplete();

		// The sound is loaded only when enabled; playBtnEffectOnlyResSound checks the same flag
		// before playing.
		if(this.transKeyViewData.playResButtonSound){
            loadSound(mContext);
        }
	}

	/**
	 * @param context host app에서 사용하는 Context
	 * @param cipher 보안키엔진을 구동하는 cipher
	 * @param indentify KeypadConfig 객체. 각각의 keypad의 config parameter를 이곳에서 설정한다.
	 * @return TransKeyView instance
	 */
	public static TransKeyView copyFromData(Context context, TransKeyCipher cipher, Serializable indentify) {
		TransKeyView v = null;

		// The cast throws ClassCastException for anything other than a KeypadConfig; the same
		// object, not a copy, becomes the new view's shared state.
		KeypadConfig s = (KeypadConfig)indentify;

		v = new TransKeyView(context, cipher, s);

		return v;
	}

	/**
	 * Shows keypad type 5 to 9, creating it on first use and calling reArrangeKey on the cached
	 * one afterwards. keypadType is written before the switch, so it changes even when the type is
	 * rejected by the default branch.
	 */
	private void showKeypad(final int keyboardType) {
		DebugLog.warn("", StringDecoder.decode("")+ keyboardType);

		// 하단 풍선도움말 이미지 설정
		getPopupRes();

		int inType = this.transKeyViewData.keyboardType;

		this.transKeyViewData.keypadType = keyboardType;

		switch (keyboardType) {
			case 5: {
				// Only the type 5 keypad records its key handle in dummyKeyHandles[0].
				if (normalKeypad[0] == null) {
					normalKeypad[0] = KeypadFactory.createKeypad(this.transKeyViewData.keyboardType, mContext, this.transKeyViewData, false, null);
					normalKeypad[0].setKeypadActionListener(this);
					this.transKeyViewData.dummyKeyHandles[0] = normalKeypad[0].keyHandle;
				} else {
					normalKeypad[0].reArrangeKey();
				}

				keypadContainer.removeAllViews();
				keypadContainer.addView(normalKeypad[0]);
				break;
			}

			case 6: {
				if (normalKeypad[1] == null) {
					normalKeypad[1] = KeypadFactory.createKeypad(this.transKeyViewData.keyboardType, mContext, this.transKeyViewData, false, null);
					normalKeypad[1].setKeypadActionListener(this);
				} else {
					normalKeypad[1].reArrangeKey();
				}

				keypadContainer.removeAllViews();
				keypadContainer.addView(normalKeypad[1]);
				break;
			}

			case 7: {
				if (normalKeypad[2] == null) {
					normalKeypad[2] = KeypadFactory.createKeypad(this.transKeyViewData.keyboardType, mContext, this.transKeyViewData, false, null);
					normalKeypad[2].setKeypadActionListener(this);
				} else {
					normalKeypad[2].reArrangeKey();
				}

				keypadContainer.removeAllViews();
				keypadContainer.addView(normalKeypad[2]);
				break;
			}

			case 8: {
				if (normalKeypad[3] == null) {
					normalKeypad[3] = KeypadFactory.createKeypad(this.transKeyViewData.keyboardType, mContext, this.transKeyViewData, false, null);
					normalKeypad[3].setKeypadActionListener(this);
				} else {
					normalKeypad[3].reArrangeKey();
				}

				keypadContainer.removeAllViews();
				keypadContainer.addView(normalKeypad[3]);
				break;
			}

			case 9: {
				if (normalKeypad[4] == null) {
					normalKeypad[4] = KeypadFactory.createKeypad(this.transKeyViewData.keyboardType, mContext, this.transKeyViewData, false, null);
					normalKeypad[4].setKeypadActionListener(this);
				} else {
					normalKeypad[4].reArrangeKey();
				}

				// The type 9 keypad gets a content description on key 33 every time it is shown,
				// because handleShift also rewrites that key's description.
				normalKeypad[4].keyButtons[33].setContentDescription(TextDecoder.decode((Object) ""));
				keypadContainer.removeAllViews();
				keypadContainer.addView(normalKeypad[4]);
				break;
			}

			default: {
				return;
			}
		}

		// The previous keypad has already been removed from the container; hiding it keeps the
		// cached instance invisible if it is added again.
		if (curKeyPad != null) {
			curKeyPad.setVisibility(View.INVISIBLE);
		}

		// The slot is keypadType - 5, so type 7 maps to normalKeypad[2].
		curKeyPad	= normalKeypad[keyboardType - 5];
		curKeyPad.setVisibility(View.VISIBLE);

		// The 0.7 scale is set before setKeypadScale runs, since that method reads
		// landKeypadScale.
		if (this.transKeyViewData.useLandscapeScale && mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			landKeypadScale = 0.7f;
			setKeypadScale();
		}

		if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			curKeyPad.setScaleX(this.transKeyViewData.widthScalePortrait);

			// The linked view gets the same horizontal scale as the keypad and is moved to the
			// keypad's X so the two stay aligned.
			if (this.transKeyViewData.scaleLinkedView) {
				int id = getResources()
					.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), mContext.getPackageName());
				View linkedView = findViewById(id);
				linkedView.setScaleX(this.transKeyViewData.widthScalePortrait);
				linkedView.setX(curKeyPad.getX());
			}
		}

		// lastKeypadType is taken from the keypad itself, and init shows this type again after
		// re-creation.
		this.transKeyViewData.lastKeypadType = curKeyPad.keyPadType;

		FetchComplete();
	}

	/**
	 * Returns a random printable ASCII character used only as a placeholder in dummyText; if the
	 * algorithm is unavailable it returns the 0 character, which is still appended.
	 */
	private char createDummy() {
		char dummy = 0;
		try {

			final SecureRandom secureRandom = SecureRandom.getInstance(StringDecoder.decode(""));
			// nextInt(93) gives 0 to 92, so adding 33 gives codes 33 to 125, for example 0 becomes
			// '!' and 92 becomes '}'.
			dummy = (char) (secureRandom.nextInt(93) + 33);

		} catch (NoSuchAlgorithmException e) {
			DebugLog.warn(TextDecoder.decode((Object) ""), e.getStackTrace().toString());
		}

		return dummy;
	}

	@Override
	public void onKey(KeyButton key) {
		
		// Code -9 returns before sound and vibration, so the key gives no feedback at all.
		if(key.keyCode == -9)
			return; 

		playBtnEffectOnlyResSound();

		vibrate();

		// Key codes handled: -8 backspace, -6 shift, -5 done, -10 cancel, -1 next layout, -2
		// special keypad, -3 back from special, -4 space; codes 0 and above, and any other code,
		// go to handleCharacter.
		if (key.keyCode == -8) { 	// backspace
			handleBackspace();
			if (listenerEx != null)
				listenerEx.input(1);
			if (listenerLength != null) {
				listenerLength.onLengthChanged(this.transKeyViewData.inputCount);
			}
		} else if (key.keyCode == -6) { // shift
			handleShift();
		} else if (key.keyCode == -5) {
			// With useAutoFocusing, the -5 key clears all input instead of finishing, and
			// listenerEx is told 2.
			if (this.transKeyViewData.useAutoFocusing == true) {

				if (m_lastInputView != null) {
					m_lastInputView.setImageDrawable(null);
				}
				imageKeyContainer.removeAllViews();

				this.transKeyViewData.maskBytes = null;
				this.transKeyViewData.inputCount = 0;
				this.transKeyViewData.dummyText = "";

				if (m_toast != null) {
					m_toast.cancel();
				}

				handler.removeCallbacks(this.threadTask);

				resumeCursor();

				FetchComplete();

				if (listenerEx != null)
					listenerEx.input(2);
				if (listenerLength != null) {
					listenerLength.onLengthChanged(this.transKeyViewData.inputCount);
				}
			} else {
				// Finishing below minLength shows the minimum-length message instead of closing,
				// and a minLength of 0 disables the check.
				if (this.transKeyViewData.minLength > 0
						&& this.transKeyViewData.inputCount < this.transKeyViewData.minLength) {
					showMinMessageDialog();
				} else {
					handleClose(null);
				}

				DebugLog
						.warn(
								"",
								StringDecoder.decode(""));
			}
			// Returning here skips the FetchComplete call and the auto-close check at the end of
			// onKey.
			return;
		} else if (key.keyCode == -10) {
			handleCancel(null);
			return;
		} else if (key.keyCode == -1) { // next
			// Without sequentialKey, the current type is shown again, which calls reArrangeKey on
			// the cached pad; with it, types 5 and 6 go to 7, types 7 and 8 go back to 5, and any
			// other type does nothing.
			if (!this.transKeyViewData.sequentialKey) {
				showKeypad(this.curKeyPad.keyPadType);
			} else {
				if (this.curKeyPad.keyPadType == 5
						|| this.curKeyPad.keyPadType == 6) {
					showKeypad(7);
				} else if (this.curKeyPad.keyPadType == 7
						|| this.curKeyPad.keyPadType == 8) {
					showKeypad(5);
				}
			}

		} else if (key.keyCode == -2) {
			// While pendingFlag is false, the special keypad (type 9) opens and the current type
			// is remembered in savedKeypadType for the -3 key.
			if(!this.transKeyViewData.pendingFlag) {
				DebugLog
				.warn(
						"",
						TextDecoder.decode((Object) "")
								+ this.transKeyViewData.pendingFlag);

				if (curKeyPad.keyPadType != 9) {
					this.transKeyViewData.savedKeypadType = curKeyPad.keyPadType;
					showKeypad(9);
				}
			} else {
				
				// The button label is chosen only for language 0 and 2; other languages keep the
				// default label.
				String title = StringDecoder.decode("");
				switch (this.transKeyViewData.language) {
					case 0:
						title = StringDecoder.decode("");
						break;
					case 2:
						title = TextDecoder.decode((Object) "");
						break;
				}
				
				String msg = TextDecoder.decode((Object) "");
				
				// A non-empty customDenyMessage replaces the default denial text.
				if(this.transKeyViewData.customDenyMessage != null && this.transKeyViewData.customDenyMessage.length() > 0)
					msg = this.transKeyViewData.customDenyMessage;
				
				// With a popup title, the message goes in the body; without one, the message
				// itself becomes the dialog title.
				if (popupTitleMsg!=null && popupTitleMsg.length() > 0)
					new DialogBuilder(mContext).setTitle(popupTitleMsg).setMessage(msg)
							.setPositiveButton(title, (dialog, which) -> dialog.dismiss()).show();
				else
					new DialogBuilder(mContext).setTitle(msg)
							.setPositiveButton(title, (dialog, which) -> dialog.dismiss()).show();
			}
		} else if (key.keyCode == -3) {
			if(!this.transKeyViewData.pendingFlag) {
				// A savedKeypadType of 0 means the special keypad was never opened from another
				// pad, so type 5 is used.
				if (this.transKeyViewData.savedKeypadType == 0) {
					this.transKeyViewData.savedKeypadType = 5;
				}
				showKeypad(this.transKeyViewData.savedKeypadType);
			}
		} else {

			//Space 버튼을 비활성 옵션
			if(this.transKeyViewData.disableSpaceKey && key.keyCode == -4){
				return;
			}

			handleCharacter(key);

			// listenerEx gets 0 even when handleCharacter ignored the key because maxLength was
			// reached.
			if (listenerEx != null)
				listenerEx.input(0);
			if (listenerLength != null) {
				listenerLength.onLengthChanged(this.transKeyViewData.inputCount);
			}
		}

		DebugLog
				.warn(
						"",
						StringDecoder.decode(""));

		// Every path that did not return refreshes the hint, the clear button and the space key
		// state.
		FetchComplete();
		
		// Auto-focusing closes as soon as inputCount reaches maxLength exactly; for example, with
		// maxLength 6 the sixth character finishes input unless minLength is larger.
		if (this.transKeyViewData.useAutoFocusing == true
				&& this.transKeyViewData.maxLength == this.transKeyViewData.inputCount) {
			if (this.transKeyViewData.minLength > 0
					&& this.transKeyViewData.inputCount < this.transKeyViewData.minLength) {
				showMinMessageDialog();
			} else {
				handleClose(null);
			}

			DebugLog.warn(
							"",
							TextDecoder.decode((Object) ""));
		}
	}

	/**
	 * 가로모드에서 쿼티 패드의 scale 설정
	 */
	private void setKeypadScale() {
		curKeyPad.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The unscaled height is measured before scaling, so the space freed by shrinking can be
		// computed.
		float keypadHeight = curKeyPad.getMeasuredHeight();

		curKeyPad.setScaleX(landKeypadScale);
		curKeyPad.setScaleY(landKeypadScale);

		// The shift is applied only while Y is still 0, so calling this again does not push the
		// keypad further down.
		if (curKeyPad.getY() == 0) {
			// For example, a height of 600 at scale 0.7 leaves 180 px free, and the keypad moves
			// down by 90 px to stay centred in its original box.
			float remains = keypadHeight * (1 - landKeypadScale);
			curKeyPad.setY(curKeyPad.getY() + (remains / 2));

			if(this.transKeyViewData.scaleLinkedView) {
				int id = getResources()
						.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""),	mContext.getPackageName());
				View linkedView = findViewById(id);
				linkedView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				float h = linkedView.getMeasuredHeight();
				float scale = landKeypadScale;
				linkedView.setScaleX(scale);
				linkedView.setScaleY(landKeypadScale);
				// The linked view goes below the freed space plus half its own shrink; a 100 px
				// view at 0.7 gets Y = 180 + 15 = 195.
				linkedView.setY(remains + (h * (1-scale))/2);
				linkedView.setX(curKeyPad.getX());
			}
		}
	}


	/**
	 * @param _listener SetActivitySetting에서 생성된  TransKeylistener 인스턴스
	 */
	public void setTransKeyListener(TransKeyActionListener _listener) {
		this.listener = _listener;
	}


	/**
	 * listenerEx receives 0 after a character, 1 after backspace, 2 after a clear by the done key
	 * and -1 after the clear-all button.
	 */
	public void setTransKeyListenerEx(ITransKeyActionListenerEx _listenerEx) {
		this.listenerEx = _listenerEx;
	}

	/**
	 * @param _listenerLength SetActivitySetting에서 생성된  TransKeylistenerLength 인스턴스
	 */
	public void setTransKeyListenerLength(TransKeyListenerLength _listenerLength) {
		this.listenerLength = _listenerLength;
	}

	/**
	 * @param layout character를 입력할 layout
	 */
	private void addCursorView(LinearLayout layout) 
	{
		// The CursorView is always added; in default mode an invisible ImageView follows it, and
		// removeCursorView relies on that pairing by removing the child right after the cursor.
		CursorView cursorView = new CursorView(this.mContext);
		ImageView kCursor2 = new ImageView(this.mContext);
		
		// Only the first custom cursor gets wrap-width, match-height params; later custom cursors
		// keep CursorView's own params unless editCharReduceRate sets a size below.
		if(this.bFirstCursor && m_useCustomCursor) // 첫 커서에 대해서는 특수 목적용 결정
		{
			LinearLayout.LayoutParams kParam = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, // cursor width
						ViewGroup.LayoutParams.MATCH_PARENT); // cursor height

			cursorView.setLayoutParams(kParam);
		}
		else if(!m_useCustomCursor) // 기본 패스워드용 커서만 처리..
		{
			// The default password cursor is a 2 px wide line as tall as its container.
			LinearLayout.LayoutParams kParam = new LinearLayout.LayoutParams(
						2, // cursor width
						ViewGroup.LayoutParams.MATCH_PARENT); // cursor height

			cursorView.setLayoutParams(kParam);
		}


		if (m_useCustomCursor) { //투명 커서를 사용할 경우
			cursorView.transparent = true;

			// kCursor1
			int resCursor = this.mContext.getResources().getIdentifier(
						COMMON_INPUT_CURSOR, StringDecoder.decode(""),
						this.mContext.getPackageName());

			Drawable kIcon1 = this.mContext.getResources().getDrawable(resCursor);
			cursorView.setBackgroundDrawable(kIcon1);

			// Cursor 사이즈 Editable Char size 를 따라가도록 포팅
			if (transKeyViewData.editCharReduceRate > 0) {
				// The cursor shrinks like the input images: an intrinsic width of 40 at reduce
				// rate 25 and scale rate 1.0 gives 40 * 75 / 100 * 1.0 = 30 px.
				int nCurWidth = (int) (kIcon1.getIntrinsicWidth()
						* (100 - transKeyViewData.editCharReduceRate) / 100.0f * curKeyPad.getScaleRate());
				int nCurHeight = (int) (kIcon1.getIntrinsicHeight()
						* (100 - transKeyViewData.editCharReduceRate) / 100.0f * curKeyPad.getScaleRate());

				// input field가 더 작고 reduce rate가 0이 아닌 경우 커서 크기 예외 처리
				float inputFieldHeight = editText.getHeight();
				float cursorHeight = nCurHeight;
				// The height is capped only once the edit text has been laid out (height not 0); a
				// 48 px cursor in a 32 px field gets rate 0.5 and ends up 24 px tall, with the
				// width scaled by the same rate.
				if( cursorHeight > inputFieldHeight && inputFieldHeight != 0.0)
				{
					float HeightRate = (float) (inputFieldHeight * 0.75 / nCurHeight);

					nCurWidth = (int)(nCurWidth * HeightRate);
					nCurHeight = (int)(HeightRate * cursorHeight);
				}

				LinearLayout.LayoutParams kCurrentParams = new LinearLayout.LayoutParams(
						nCurWidth, // cursor width
						nCurHeight); // cursor height

				cursorView.setLayoutParams(kCurrentParams);
			}
		}
		else { //기본 패스워드 커서를 사용할 경우
			cursorView.transparent = false;

			int resId = this.mContext.getResources().getIdentifier(
						KEY_PRE_STRING_INPUT_PASSWORD, TextDecoder.decode((Object) ""),
						this.mContext.getPackageName());

			Drawable kIcon2 = this.mContext.getResources().getDrawable(resId);

			kCursor2.setImageDrawable(kIcon2);

			// Cursor 사이즈 Editable Char size 를 따라가도록 포팅
			if (transKeyViewData.editCharReduceRate > 0) {
				int nCurHeight = (int) (kIcon2.getIntrinsicHeight()
						* (100 - transKeyViewData.editCharReduceRate) / 100.0f * curKeyPad.getScaleRate());

				// input field가 더 작고 reduce rate가 0이 아닌 경우 커서 크기 예외 처리
				float inputFieldHeight = editText.getHeight();
				float cursorHeight = nCurHeight;
				if( cursorHeight > inputFieldHeight && inputFieldHeight != 0.0)
				{
					// HeightRate times the same height always yields 75 percent of the field
					// height, so a 60 px cursor in a 40 px field becomes 30 px.
					float HeightRate = (float) (inputFieldHeight * 0.75 / nCurHeight);

					nCurHeight = (int)(HeightRate * cursorHeight);
				}

				LinearLayout.LayoutParams kCurrentParams = new LinearLayout.LayoutParams(
						2, // cursor width
						nCurHeight); // cursor height


				cursorView.setLayoutParams(kCurrentParams);
				kCursor2.setLayoutParams(kCurrentParams);
			}

			// The password image only reserves space beside the cursor and is never shown.
			kCursor2.setVisibility(View.INVISIBLE);
		}

		layout.addView(cursorView);

		if (!m_useCustomCursor) // 기본 패스워드용 커서만 처리..
			layout.addView(kCursor2);

		// Nothing in this class sets bFirstCursor back to true, so the special first-cursor params
		// are used once per view.
		if(this.bFirstCursor) // first 커서의 경우 처리가 끝났음을 설정
			this.bFirstCursor = false;
	}

	/**
	 * 텍스트 형태로 화면에 입력된 결과를 표시
	 */
	private void displayText() {

		// Rebuilds text mode from dummyText length; each character becomes an empty text view, so
		// the dummy characters themselves are never displayed.
		if (this.transKeyViewData.dummyText.length() > 0) {

			for (int index = 0; index < this.transKeyViewData.dummyText.length(); index++) {
				RestoredTextView textView = new RestoredTextView(this, getContext());

				textView.setText("");
				textView.setTextColor(Color.BLACK);

				float inputSize = this.inputTextSize;

				if (this.transKeyViewData.editCharReduceRate > 0) {
					// For example, a 48 px base size at reduce rate 25 and scale rate 1.0 gives 48
					// * 75 / 100 * 1.0 * 0.75 = 27.
					inputSize = (float) (inputSize
							* (100 - this.transKeyViewData.editCharReduceRate)
							/ 100.0f * curKeyPad.getScaleRate() * 0.75);
				}

				textView.setTextSize(inputSize);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);

				// The side margins are 2 scaled units each, for example 6 px at scaledDensity 3.0.
				params.rightMargin = (int) (m_iScale * 2);
				params.leftMargin = (int) (m_iScale * 2);
				textView.setLayoutParams(params);

				imageKeyContainer.addView(textView);

				int id = this.mContext.getResources().getIdentifier("", StringDecoder.decode(""),
						this.mContext.getPackageName());
				Drawable dr = this.mContext.getResources().getDrawable(id);

				if (m_lastInputView != null) {
					m_lastInputView.setImageDrawable(dr);
				}
			}
				
			// The cursor is added once after all restored views, so it ends up last.
			resumeCursor();
		}
	}

	/**
	 * 이미지 형태로 화면에 입력된 결과를 표시
	 */
	private void DisplayImage() {
		// A single 16-byte buffer is reused for each block copied out of maskBytes.
		byte[] buff = new byte[16];

		if (this.transKeyViewData.inputCount > 0) {
			String keyCode = null;

			for (int i = 0; i < this.transKeyViewData.inputCount; i++) {
				Drawable kIcon;
				int resId;

				// In types 2 and 3 the index never reaches inputCount inside the loop, so every
				// restored character shows the password image and nothing is decrypted.
				if ((this.transKeyViewData.inputType != 2 && this.transKeyViewData.inputType != 3)
						|| i == this.transKeyViewData.inputCount) {
					// Type 4 masks every restored character except the last, which is decrypted
					// and shown as its key image.
					if (this.transKeyViewData.inputType == 4 &&
							i != this.transKeyViewData.inputCount - 1) {
						resId = this.resources.getIdentifier(
								KEY_PRE_STRING_INPUT_PASSWORD,
								StringDecoder.decode(""), getContext()
										.getPackageName());
						kIcon = this.resources.getDrawable(resId);
					} else {
						// Block i starts at byte i * 16, so the third character is read from bytes
						// 32 to 47.
						System.arraycopy(this.transKeyViewData.maskBytes, i * 16, buff, 0, 16);

						byte[] _buff = transKeyCipher.decryptData(buff, 16);
						// This mirrors handleCharacter, where byte 0 is keyPadType + 1 and byte 1
						// is keyCode + 1; type 5 code 3 is stored as 6 and 4 and read back as
						// lowerKeyWords[3].
						byte padType = _buff[0];
						byte keyIndex = _buff[1];
						int index = keyIndex - 1;

						// 키패드 종류별 키 테이블에서 입력 문자를 찾는다
						int keyWord;
						// Unknown pad types give a keyWord of 0; a space block stored as 6 and 37
						// is read from lowerKeyWords[36].
						switch (padType - 1) {
							case 4:
								keyWord = TransKeyActivity.numpadKeyWords[index];
								break;
							case 5:
								keyWord = TransKeyActivity.lowerKeyWords[index];
								break;
							case 6:
								keyWord = TransKeyActivity.upperKeyWords[index];
								break;
							case 7:
								keyWord = TransKeyActivity.secondLowerKeyWords[index];
								break;
							case 8:
								keyWord = TransKeyActivity.secondUpperKeyWords[index];
								break;
							case 9:
								keyWord = TransKeyActivity.specialKeyWords[index];
								break;
							default:
								keyWord = 0;
								break;
						}

						int stringKey = (char) TransKeyCipher.DEC_WORD(keyWord);

						// Letters are named by their offset from 'a' or 'A', so 'c' becomes prefix
						// 0 plus 2, while digits use the key index rather than the character
						// value.
						if (Character.isLowerCase((char) stringKey)) {
							keyCode = KEY_PRE_STRING_INPUT[0]
									+ (stringKey - 'a');
						} else if (Character.isUpperCase((char) stringKey)) {
							keyCode = KEY_PRE_STRING_INPUT[1]
									+ (stringKey - 'A');
						} else if (Character.isDigit((char) stringKey)) {
							keyCode = KEY_PRE_STRING_INPUT[2] + index;
						} else if (Character.isWhitespace((char) stringKey)) {
							keyCode = TextDecoder.decode((Object) "");
						} else if (index >= 10 && index < 21) {
							keyCode = KEY_PRE_STRING_INPUT[2] + index;
						} else {
							if (index >= 21)
								index = keyIndex - 12;
							keyCode = KEY_PRE_STRING_INPUT[3] + index;
						}

						resId = this.resources.getIdentifier(keyCode,
								StringDecoder.decode(""), mContext
										.getPackageName());
						kIcon = this.resources.getDrawable(resId);
					}
				} else {
					resId = this.resources.getIdentifier(
							KEY_PRE_STRING_INPUT_PASSWORD,
							TextDecoder.decode((Object) ""), getContext()
									.getPackageName());
					kIcon = this.resources.getDrawable(resId);
				}

				// When only masked images have been drawn so far, keyCode is still null, and
				// lastImageStr becomes null.
				this.lastImageStr = keyCode;

				KeyImageView imageView = new KeyImageView(this, getContext());

				if (this.transKeyViewData.editCharReduceRate > 0) {
					int nWidth = (int) (kIcon.getIntrinsicWidth()
							* (100 - this.transKeyViewData.editCharReduceRate) / 100.0f
							* curKeyPad.getScaleRate());

					int nCurHeight = (int) (kIcon.getIntrinsicHeight()
							* (100 - this.transKeyViewData.editCharReduceRate) / 100.0f
							* curKeyPad.getScaleRate());

					LinearLayout.LayoutParams kCurrentParams = new LinearLayout.LayoutParams(
							nWidth, // cursor width
							nCurHeight); // cursor height

					imageView.setLayoutParams(kCurrentParams);
				}
	
				imageView.setImageDrawable(kIcon);
				imageKeyContainer.addView(imageView);

				if (m_lastInputView != null) {

					// The preview image name is the navigation prefix plus the key image name, and
					// it is applied only when a key name was decoded.
					int navi_Res = resources.getIdentifier(
							( new StringBuilder().insert(0, m_CustomNaviLastInputImage_Prefix).append(keyCode)).toString(), 
							TextDecoder.decode((Object) ""), mContext.getPackageName());

					if (keyCode != null) {
						Drawable dr = resources.getDrawable(navi_Res);
						m_lastInputView.setImageDrawable(dr);
					}
				}
			}

			resumeCursor();
		}
	}

	/**
	 * 마지막 입력 문자를 별표 이미지로 바꾼다
	 */
	final void ReplaceLastCharToAsterisk() {
		// Only types 2 and 4 mask characters; for every type the method still hides the key
		// balloons at the end.
		if (this.transKeyViewData.inputType == 2
				|| this.transKeyViewData.inputType == 4) {
			if (this.transKeyViewData.useCursor) {
				// The cursor is removed first so the child count covers only character views and
				// the last child is the newest character.
				removeCursorView(this.imageKeyContainer);
			}
			int nCount = this.imageKeyContainer.getChildCount();
			int nEchoChar = this.transKeyViewData.asteriskStart;
			// Characters at positions below asteriskStart stay visible; with asteriskStart 2 and
			// three views, only the third is masked.
			if (nCount > nEchoChar) {
				if (this.transKeyViewData.inputType != 4 || nCount > 0)
					this.imageKeyContainer.removeViewAt(nCount - 1); // view를 삭제하는 처리

				int resId = this.resources.getIdentifier(
						KEY_PRE_STRING_INPUT_PASSWORD,
						TextDecoder.decode((Object) ""), getContext()
								.getPackageName());
				Drawable kIcon1 = this.resources.getDrawable(resId);

				AsteriskView asteriskImage = new AsteriskView(this,
						getContext());
				DebugLog
						.warn("",
								StringDecoder.decode("")+ transKeyViewData.editCharReduceRate);
				if (this.transKeyViewData.editCharReduceRate > 0) {
					int nWidth = (int) (kIcon1.getIntrinsicWidth()
							* (100 - this.transKeyViewData.editCharReduceRate) / 100.0f
							* curKeyPad.getScaleRate());

					int nCurHeight = (int) (kIcon1.getIntrinsicHeight()
							* (100 - this.transKeyViewData.editCharReduceRate) / 100.0f
							* curKeyPad.getScaleRate());

					LinearLayout.LayoutParams kCurrentParams = new LinearLayout.LayoutParams(
							nWidth, // cursor width
							nCurHeight); // cursor height

					asteriskImage.setLayoutParams(kCurrentParams);
				}

				asteriskImage.setImageDrawable(kIcon1);
				// Both branches put the asterisk where the removed view was, at the last position.
				if (this.transKeyViewData.inputType == 4) {
					if (nCount > 0)
					this.imageKeyContainer.addView(asteriskImage, nCount - 1);
				} else {
					this.imageKeyContainer.addView(asteriskImage);
				}

				resumeCursor();
			}
		}

		TouchZoomUp();
		DebugLog
				.warn("",
						TextDecoder.decode((Object) ""));
	}

	private boolean removeCursorView(LinearLayout layout) {

		// Removes the first CursorView and the child right after it, which is the invisible
		// password image in default mode, and returns true; getChildAt returns null past the end,
		// so a trailing cursor is removed alone.
		int total = layout.getChildCount();
		for (int i = 0; i < total; i++) {
			View view = layout.getChildAt(i);
			View view2 = layout.getChildAt(i + 1);
			if (view instanceof CursorView) {
				layout.removeView(view);
				if (view2 != null){
					layout.removeView(view2);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Shift key입력 시 소문자/대문자 자판을 전환하고,
	 * shift 옵션을 사용하면 대문자 고정 모드를 전환한다
	 */
	private void handleShift() {
		DebugLog.warn("", StringDecoder.decode(""));

		// Types 5 and 6 are the lower and upper halves of one layout, 7 and 8 of the other. With
		// useShiftOption, the first shift goes to upper for one character, the second sets fixed
		// upper mode, and the third clears it and returns to lower.
		switch (this.curKeyPad.keyPadType) {
			case 5: {
				showKeypad(6);
				break;
			}

			case 6: {
				if (transKeyViewData.useShiftOption) {
					if (!m_isUpperFixMode) {
						transKeyViewData.upperFixMode = m_isUpperFixMode = true;

						String kStringIcon = TextDecoder.decode((Object) "");
						curKeyPad.keyButtons[33].setContentDescription(StringDecoder.decode(""));
						DebugLog.warn("", TextDecoder.decode((Object) ""));
						// Key 33 gets its new image on the upper pad before showKeypad shows that
						// same pad again.
						curKeyPad.setKeyImage(curKeyPad.keyButtons[33], kStringIcon, kStringIcon +
							StringDecoder.decode(""));

						showKeypad(6);

					} else {
						transKeyViewData.upperFixMode = m_isUpperFixMode = false;

						String kStringIcon = TextDecoder.decode((Object) "");
						curKeyPad.keyButtons[33].setContentDescription(StringDecoder.decode(""));
						DebugLog.warn("", TextDecoder.decode((Object) ""));
						curKeyPad.setKeyImage(curKeyPad.keyButtons[33], kStringIcon,
								kStringIcon + StringDecoder.decode(""));

						showKeypad(5);
					}
				} else {

					// Without the shift option, shift on the upper pad always returns to lower and
					// never enters fixed mode.
					curKeyPad.keyButtons[33].setContentDescription(TextDecoder.decode((Object) ""));
					showKeypad(5);
				}

				break;
			}

			case 7: {
				showKeypad(8);
				break;
			}

			case 8: {
				if (transKeyViewData.useShiftOption) {
					if (!m_isUpperFixMode) {
						transKeyViewData.upperFixMode = m_isUpperFixMode = true;

						String kStringIcon = StringDecoder.decode("");
						curKeyPad.keyButtons[33].setContentDescription(TextDecoder.decode((Object) ""));
						DebugLog.warn("", StringDecoder.decode(""));
						curKeyPad.setKeyImage(curKeyPad.keyButtons[33], kStringIcon, kStringIcon + TextDecoder.decode((Object) ""));

						showKeypad(8);

					} else {
						transKeyViewData.upperFixMode = m_isUpperFixMode = false;

						String kStringIcon = StringDecoder.decode("");
						curKeyPad.keyButtons[33].setContentDescription(TextDecoder.decode((Object) ""));
						DebugLog.warn("", StringDecoder.decode(""));
						curKeyPad.setKeyImage(curKeyPad.keyButtons[33], kStringIcon, kStringIcon + TextDecoder.decode((Object) ""));

						showKeypad(7);
					}
				} else {
					curKeyPad.keyButtons[33].setContentDescription(StringDecoder.decode(""));
					showKeypad(7);
				}

				break;
			}

			default: {
				break;
			}
		}

	}

	public void resumeCursor() {

        // Adds a cursor only when useCursor is on, so callers can call this unconditionally after
        // any change.
        if(this.transKeyViewData.useCursor) {
        	addCursorView(imageKeyContainer);
        }
	}

	private void handleBackspace() {
		if (this.transKeyViewData.inputType == 0
				|| this.transKeyViewData.inputType == 2
				|| this.transKeyViewData.inputType == 3
				|| this.transKeyViewData.inputType == 4) {
			// The pending mask timer is cancelled so it cannot replace a view after the last one
			// has been removed.
			handler.removeCallbacks(this.threadTask);

			if (this.transKeyViewData.useCursor) {
                removeCursorView(imageKeyContainer);
            }

			int count = imageKeyContainer.getChildCount();

			// After the cursor is removed, count is the number of character views; with none left,
			// only the cursor is restored.
			if (count > 0) {
				
				imageKeyContainer.removeViewAt(count - 1); // view를 삭제하는 처리

				resumeCursor();

                setScroll();
			} else if (count == 0) {
				this.resumeCursor();
			}

		} else {
			handler.removeCallbacks(this.threadTask);

			if (this.transKeyViewData.useCursor) {
                removeCursorView(imageKeyContainer);
            }

			int count = imageKeyContainer.getChildCount();

			if (count > 0) {

				imageKeyContainer.removeViewAt(count - 1); // view를 삭제하는 처리

				if (this.transKeyViewData.useCursor) {
					addCursorView(imageKeyContainer);
				}

                setScroll();
			}
			else if (count == 0) {
				this.resumeCursor();
			}

		}
		
		// 마지막 입력 키의 암호 블록과 더미 문자를 제거한다
		if(this.transKeyViewData.dummyText.length() > 0 ){
			try {
				if(this.transKeyViewData.inputCount > 1)
				{
					// For example, three stored blocks become a new 32-byte array holding the
					// first two; a single block is replaced by null and a count of 0.
					byte[] buff = new byte[(this.transKeyViewData.inputCount-1) * 16];
					System.arraycopy(this.transKeyViewData.maskBytes, 0, buff, 0,  (this.transKeyViewData.inputCount-1) * 16);
					this.transKeyViewData.maskBytes = buff;
					this.transKeyViewData.inputCount--;
				} else {
					this.transKeyViewData.maskBytes = null;
					this.transKeyViewData.inputCount = 0;
				}
			} catch (Exception e) {
				// On failure the session closes with the error message and dummyText keeps its
				// length.
				handleClose(e.getMessage());
				DebugLog.warn(TextDecoder.decode((Object) ""), e.getStackTrace().toString());
				return;
			}
			// Removing one dummy character keeps dummyText the same length as inputCount.
			this.transKeyViewData.dummyText = TransKeyView.this.transKeyViewData.dummyText.substring(0, TransKeyView.this.transKeyViewData.dummyText.length()-1);
		}

		if (m_lastInputView != null) {
			m_lastInputView.setImageDrawable(null);
		}
	}

	public void setCustomNaviImagePrefix(String prefix) 
	{
		if(prefix == null || prefix.length() == 0)
		{
			this.m_CustomNaviLastInputImage_Prefix = "";
		}
		else
		{
			
			// A non-empty prefix gets a separator appended, so image names become prefix,
			// separator and key name.
			this.m_CustomNaviLastInputImage_Prefix = new StringBuilder().insert(0, prefix).append(StringDecoder.decode("")).toString();
		}
	}

	/**
	 * Scrolls to the right end after a deletion so the latest characters and the cursor stay
	 * visible.
	 */
	final void setScroll() {

		// 스크롤바를 오른쪽 끝으로 이동
		keyscrollView.fullScroll(View.FOCUS_RIGHT);
	}
	
	public void setCustumNaviImagePrefix(String prefix) 
	{
		setCustomNaviImagePrefix(prefix);
	}

	private void addText() 
	{
		// Text-mode counterpart of addImage: it appends one empty text view per character and then
		// restarts the mask timer.
		DebugLog.warn("", TextDecoder.decode((Object) ""));

		if(this.transKeyViewData.useCursor) 
		{
			removeCursorView(imageKeyContainer);
		}

		InputTextView textView = new InputTextView(this, getContext());

		textView.setText("");
		textView.setTextColor(Color.BLACK);
		float inputSize = inputTextSize;

		if (this.transKeyViewData.editCharReduceRate > 0) {
			// Uses the same reduced size as displayText, so restored and new characters match.
			inputSize = (float) (inputSize
					* (100 - this.transKeyViewData.editCharReduceRate) / 100.0f * curKeyPad.getScaleRate() * 0.75);
		}

		textView.setTextSize(inputSize);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		params.rightMargin = (int) (m_iScale * 2);
		params.leftMargin = (int) (m_iScale * 2);
		textView.setLayoutParams(params);

		imageKeyContainer.addView(textView);

		int id = this.mContext.getResources().getIdentifier("", StringDecoder.decode(""),
					this.mContext.getPackageName());
		Drawable dr = this.mContext.getResources().getDrawable(id);

		if (m_lastInputView != null) 
		{
			m_lastInputView.setImageDrawable(dr);
		}

		resumeCursor();
		
		TouchZoomUp();

		// The timer restarts on every character, so only the newest character's mask is pending;
		// the default 2-second delay posts after 2000 ms.
		if(!this.transKeyViewData.noAutoHide)
		{
			handler.removeCallbacks(this.threadTask);
			if (transKeyViewData.inputType != 4)
				handler.postDelayed(this.threadTask, m_hideTimerDelay * 1000);
		}
	}

	private void handleCharacter(KeyButton key) 
	{
		DebugLog.warn("", TextDecoder.decode((Object) ""));

		// Only key codes 0 and above and the space key (-4) produce input; other negative codes
		// skip straight to the one-shot shift check.
		if (key.keyCode >= 0 || key.keyCode == -4)
		{
			// maxLength 판단( 최대 길이에 도달하면 무시! )
			if (this.transKeyViewData.maxLength <= this.transKeyViewData.inputCount) {

				if(this.transKeyViewData.maxLengthMessage==null)
				{
					return;
				}

				if(this.transKeyViewData.maxLengthMessage.length() == 0)
				{
					return;
				}

				showMaxMessage();
				TouchZoomUp();

				return;
			}

			byte[] buff = new byte[16];
			// For example, keyPadType 7 and keyCode 0 give bytes 8 and 1; DisplayImage subtracts 1
			// from each to find the key again.
			buff[0] = (byte)(curKeyPad.keyPadType + 1);
			buff[1] = (byte)(key.keyCode + 1);

			// 나머지 바이트를 난수로 채워 같은 문자도 다른 암호문이 되도록 한다
			if(m_SameKeyEncryptEnable)
			{
				// Without random filler, bytes 2 to 15 stay 0, so equal keys on the same pad
				// produce equal blocks.
				SecureRandomHelper rand = SecureRandomHelper.getInstance();
				byte[] bytes = new byte[14];
				rand.nextBytes(bytes);
				System.arraycopy(bytes, 0, buff, 2, 14);
			}

			// spacekey 처리부분
			if(key.keyCode == -4)
			{
				// Space is always stored as pad 5, index 36, whatever pad was showing, and
				// DisplayImage reads it from lowerKeyWords.
				buff[0] = 6;
				buff[1] = 37;
			}

			try {
				// The rest of the class assumes each encrypted block is 16 bytes: backspace trims
				// 16 and DisplayImage reads 16 per character.
				byte[] temp = transKeyCipher.encryptData(buff, 16);

				if (this.transKeyViewData.inputCount > 0) 
				{
					// With two blocks stored, a new 48-byte array receives the old 32 bytes
					// followed by the new block.
					byte[] newByte = new byte[(this.transKeyViewData.inputCount + 1)
							* 16];

					System.arraycopy(this.transKeyViewData.maskBytes, 0, newByte,
							0, this.transKeyViewData.maskBytes.length);
					System.arraycopy(temp, 0, newByte,
							this.transKeyViewData.maskBytes.length, temp.length);

					this.transKeyViewData.maskBytes = newByte;
				} else {
					this.transKeyViewData.maskBytes = temp;
				}
				this.transKeyViewData.inputCount++;

			} catch (Exception e) {
				// If encryption fails, the session closes with the message and neither inputCount
				// nor dummyText changes.
				handleClose(e.getMessage());
				DebugLog.warn(StringDecoder.decode(""), e
						.getStackTrace().toString());
				return;
			}

			DebugLog.warn("",	TextDecoder.decode((Object) ""));
			if (key.keyCode != -4) // Space key가 아닐 경우
				playBtnEffectOnlyInternalSound(key);	// Effect sound
			
			// 입력되었을 타이밍에 이미지 변경해줌
			char dummy = createDummy();
			this.transKeyViewData.dummyText += dummy;

			if (this.transKeyViewData.inputType == 0
					|| this.transKeyViewData.inputType == 2
					|| this.transKeyViewData.inputType == 3
					|| this.transKeyViewData.inputType == 4) 
			{
				addImage(key);
			} 
			else 
			{
				addText();
			}
		}

		// One-shot shift: after a character on the upper pad (6 or 8), the matching lower pad
		// returns unless fixed upper mode is on.
		if(this.transKeyViewData.useShiftOption && !m_isUpperFixMode) {
			// 쉬프트 키 한번 누르면 자판 바뀜
			if(this.curKeyPad.keyPadType == 6)
				showKeypad(5);
			else if(this.curKeyPad.keyPadType == 8)
				showKeypad(7);
		}
	}

	private void addImage(KeyButton key) 
	{
		// The previous character is masked before the new image is added, so in types 2 and 4 at
		// most the newest character stays readable.
		ReplaceLastCharToAsterisk();

		String kStringIcon = null;
		
		int resId = 0;
		kStringIcon = ITranskeyCommon.getKeyImageName(this.curKeyPad.keyPadType, key.keyCode);
		resId = this.resources.getIdentifier(kStringIcon, StringDecoder.decode(""), getContext().getPackageName());
		Drawable kIcon = this.resources.getDrawable(resId);

		// 입력되었을때 이미지가 표시됨
		if(this.transKeyViewData.inputType == 3)
		{
			
			// In type 3, once the container holds maxMessageCount views, each new character shows
			// the password image instead of its key image.
			if(imageKeyContainer!=null && imageKeyContainer.getChildCount()>=this.transKeyViewData.maxMessageCount){				
				int resId2 = resources.getIdentifier(
						KEY_PRE_STRING_INPUT_PASSWORD, TextDecoder.decode((Object) ""),
						getContext().getPackageName());
				kIcon = resources.getDrawable(resId2);
			}
		}

		if (this.transKeyViewData.useCursor) {
			removeCursorView(imageKeyContainer);
		}

		InputImageView kImageview1;
		kImageview1 = new InputImageView(this ,getContext());

		if (this.transKeyViewData.editCharReduceRate > 0) {
			int nWidth = (int) (kIcon.getIntrinsicWidth()
					* (100 - this.transKeyViewData.editCharReduceRate) / 100.0f * curKeyPad.getScaleRate());

			int nCurHeight = (int) (kIcon.getIntrinsicHeight()
					* (100 - this.transKeyViewData.editCharReduceRate) / 100.0f * curKeyPad.getScaleRate());

			LinearLayout.LayoutParams kCurrentParams = new LinearLayout.LayoutParams(
					nWidth, // cursor width
					nCurHeight); // cursor height

			kImageview1.setLayoutParams(kCurrentParams);
		}
		kImageview1.setImageDrawable(kIcon);
		imageKeyContainer.addView(kImageview1);
		this.lastImageStr = kStringIcon;

		if (m_lastInputView != null) 
		{
			int navi_Res = resources.getIdentifier(
						(new StringBuilder().insert(0, m_CustomNaviLastInputImage_Prefix).append(kStringIcon)).toString(), 
						StringDecoder.decode(""), getContext()
								.getPackageName());
			Drawable dr = null;

			// The preview changes only when a drawable with the prefixed name exists; otherwise
			// the previous preview remains.
			if (navi_Res != 0)
			{
				dr = this.resources.getDrawable(navi_Res);
			}

			if (dr != null)
			{
				m_lastInputView.setImageDrawable(dr);
			}
		}

        // With noAutoHide the new character is masked at once; otherwise the timer masks it later,
        // except in type 4, which is never timed.
        if (transKeyViewData.noAutoHide)
            ReplaceLastCharToAsterisk();
        else {
            handler.removeCallbacks(threadTask);
            if (transKeyViewData.inputType != 4)
                handler.postDelayed(threadTask, m_hideTimerDelay * 1000);
        }

        resumeCursor();
	}

	private boolean existCursorView(LinearLayout layout) 
	{
		if (layout == null)
			return false;
		
		for (int i = 0, total = layout.getChildCount(); i < total; i++) {
			View view = layout.getChildAt(i);
			if (view instanceof CursorView) {
				return true;
			}
		}
		return false;
	}

	private void handleClose(String exception){
	
		// Without a listener nothing happens; otherwise the result carries error extras only for a
		// non-empty message and is sent through done.
		if (this.listener != null) {

			Intent intent = new Intent();
			if(exception != null && exception.length()>0)
			{
				intent.putExtra("", 0);
				intent.putExtra("", exception);
			}
			setIntentData(intent);
			listener.done(intent);
			}
	}

	/**
	 * 입력된 값을 암호화하여 intent에 data 설정
	 * @param intent data assign될 intent
	 */
	public void setIntentData(Intent intent) 
	{
		// The toast is cancelled so no length message stays on screen after input ends.
		if (m_toast != null)
			m_toast.cancel();

		if (this.transKeyViewData.dummyText.length() > 0) 
		{
			// The full block string is hex-encoded, MAC-ed with the secure key over its lower-case
			// form, and the MAC hex is placed in front of the data.
			String double_hex = TransKeyCipher.asHexString(this.transKeyViewData.maskBytes);
			intent.putExtra("", double_hex);

			byte[] mKey = transKeyCipher.getSecureKey();

			byte[] mac = HmacUtil.hmac(double_hex.toLowerCase(), mKey, 16);
			String double_hex16 = TransKeyCipher.asHexString(mac);

			String double_hex17 = new StringBuilder().insert(0, double_hex16).append(double_hex).toString();
			intent.putExtra("", double_hex17);

			// The RSA and ECC payloads are added only when the matching public key is configured.
			if(rsaPubKey!=null && !rsaPubKey.equals(""))
				intent.putExtra("", RsaCipherHelper.buildPayload(rsaPubKey, double_hex17, mKey));

			if(eccPubKey!=null && !eccPubKey.equals(""))
				intent.putExtra("", EccCipherHelper.encryptPayload(eccPubKey, double_hex17, mKey));

			// 최대 길이에 못 미치는 만큼 더미 암호 블록을 덧붙인다
			if (this.transKeyViewData.inputCount > 0
					&& this.transKeyViewData.inputCount < this.transKeyViewData.maxLength) 
			{
				int excess = this.transKeyViewData.maxLength
						- this.transKeyViewData.inputCount;

				for (int onDummyGet = 0; onDummyGet < excess; onDummyGet++) 
				{
					byte[] buff = new byte[16];

					buff[0] = 0x00;
					buff[1] = 0x00;
					
					if(m_SameKeyEncryptEnable)
					{
						SecureRandomHelper rand = SecureRandomHelper.getInstance();
						byte[] bytes = new byte[14];
						rand.nextBytes(bytes);
						System.arraycopy(bytes, 0, buff, 2, 14);
					} else {
						// With randomisation off, padding blocks are all zero before encryption.
						byte[] userDummy = new byte[14];
						System.arraycopy(userDummy, 0, buff, 2, 14);
					}
					
					byte[] buffTmp = transKeyCipher.encryptData(buff, 16);
					String buffString = TransKeyUtil.toHexString(buffTmp);
					double_hex += buffString;
				}
			}

			// The second MAC covers the padded string, so it differs from the first one whenever
			// padding was added.
			byte[] mac2 = HmacUtil.hmac(double_hex.toLowerCase(), mKey, 16);
			String hmacString = TransKeyCipher.asHexString(mac2);
			double_hex = new StringBuilder().insert(0, hmacString).append(double_hex).toString();

			intent.putExtra("", double_hex);

			StringBuffer masks = new StringBuffer();

			// The mask string has one unit per dummy character and reveals only the length.
			for (int i = 0; i < this.transKeyViewData.dummyText.length(); i++) 
			{
				masks.append(StringDecoder.decode(""));
			}

			intent.putExtra("", masks.length() != 0 ? masks.toString() : "");
			intent.putExtra("", transKeyCipher.getSecureKey());

			intent.putExtra("", this.transKeyViewData.inputCount);

			String withDivider = TextDecoder.decode((Object) "");

			// This string holds the key hex followed by the unpadded block hex; the next extra
			// prefixes it with the cipher's encrypted timestamp.
			withDivider += TransKeyCipher.asHexString(transKeyCipher.getSecureKey()) +
					TransKeyCipher.asHexString(this.transKeyViewData.maskBytes);
			intent.putExtra("", withDivider);
			intent.putExtra("", transKeyCipher.getEncHexTimestamp() + withDivider);

			// legacyIntOption 1 adds the device hash and a MAC-prefixed copy of it under the same
			// secure key.
			if(this.transKeyViewData.legacyIntOption == 1){
				String deviceId = getUniqueID();
				String compHash16 = TransKeyCipher.asHexString(HmacUtil.hmac(deviceId.toLowerCase(), mKey, 16));
				String compHash17 = new StringBuilder().insert(0, compHash16).append(deviceId).toString();

				intent.putExtra("", deviceId);
				intent.putExtra("", compHash17);
			}
		} else {
			// With no input, the same extras are filled with empty strings or 0, but the secure
			// key is still supplied.
			intent.putExtra("", "");
			intent.putExtra("", transKeyCipher.getSecureKey());

			intent.putExtra("", "");
			intent.putExtra("", 0);
			intent.putExtra("", "");
			intent.putExtra("", "");
			intent.putExtra("", "");

			if(this.transKeyViewData.legacyIntOption == 1) 
			{
				byte[] mKey = transKeyCipher.getSecureKey();
				
				String deviceId = getUniqueID();
				String compHash16 = TransKeyCipher.asHexString(HmacUtil.hmac(deviceId.toLowerCase(), mKey, 16));
				String compHash17 = new StringBuilder().insert(0, compHash16).append(deviceId).toString();

				intent.putExtra("", deviceId);
				intent.putExtra("", compHash17);
			}
		}
		
	}

	/**
	 * The minimum length applies to both outcomes, so a cancel below minLength also shows the
	 * message instead of closing.
	 */
	public void finishTransKey(boolean okStatus){
		if(okStatus){
			if(this.transKeyViewData.minLength>0 && this.transKeyViewData.inputCount < this.transKeyViewData.minLength){
				showMinMessageDialog();	
			}
			else {
				handleClose(null);
			}

		}
		else{
			if(this.transKeyViewData.minLength>0 && this.transKeyViewData.inputCount < this.transKeyViewData.minLength){
				showMinMessageDialog();	
			}
			else {
				handleCancel(null);
			}
		}
		FetchComplete();
	}

	@Override
	public void onClick(View v) {
		// listener가 아직 설정되지 않았으면 무시
		if (listener == null)
			return;
		
		// Clear-all resets the views and all three input fields, cancels the toast and the timer,
		// and tells listeners the length is 0.
		if (m_btnClearAll != null && v.getId() == m_btnClearAll.getId()) {
			
			if (m_lastInputView != null) {
				m_lastInputView.setImageDrawable(null);
			}
			imageKeyContainer.removeAllViews();

			this.transKeyViewData.maskBytes = null;
			this.transKeyViewData.inputCount = 0;
			this.transKeyViewData.dummyText = "";

			if (m_toast != null) {
				m_toast.cancel();
			}
			
			handler.removeCallbacks(this.threadTask);
			
			resumeCursor();
			
			FetchComplete();

			if (listenerEx != null)
				listenerEx.input(-1);
			if (listenerLength != null) {
				listenerLength.onLengthChanged(0);
			}
		} else if (v.getId() == m_buttonDone.getId()) {
			// Done checks minLength, while the cancel button below returns the current input
			// without that check.
			if(this.transKeyViewData.minLength>0 && this.transKeyViewData.inputCount < this.transKeyViewData.minLength) {
				showMinMessageDialog();
			}
			else {
				if (m_lastInputView != null) {
                    m_lastInputView.setImageDrawable(null);
                }
				Intent intent = new Intent();
				setIntentData(intent);
				listener.done(intent);
			}
		} else if (v.getId() == m_buttonCancel.getId()) {
			
			if (m_lastInputView != null) {
				m_lastInputView.setImageDrawable(null);
			}
			Intent intent = new Intent();
			setIntentData(intent);
			listener.cancel(intent);
			
			}
	}

	private void handleCancel(String exception) 
	{
		// Mirrors handleClose but ends through listener.cancel.
		if (this.listener != null) {

			Intent intent = new Intent();

			if(exception != null && exception.length()>0)
			{
				intent.putExtra("", 0);
				intent.putExtra("", exception);
			}
			setIntentData(intent);
			listener.cancel(intent);
			}
	}
	
	/**
	 * UI 변경 로직 처리 함수(입력 완료 상태 체크 함수)
	 */
	public void FetchComplete() {
		// 1. 입력된 글자가 없을 때
		if (this.transKeyViewData.inputCount == 0) {
			// With no input, the hint, its size and its grey colour are restored and the clear
			// button is hidden.
			if(editText != null){
				if (this.transKeyViewData.setHintTextSize > 0) {
					editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.transKeyViewData.setHintTextSize);
				}
				editText.setHintTextColor(Color.GRAY);
				editText.setHint(this.transKeyViewData.hintText);
			}
			
			if (m_btnClearAll != null && m_useClearButton) {
				m_btnClearAll.setVisibility(View.INVISIBLE);
			}
		} else {
			if(editText != null)
				editText.setHint("");
			
			if (m_btnClearAll != null && m_useClearButton) {
				m_btnClearAll.setVisibility(View.VISIBLE);
			}
		}

		// 최대 길이에 도달하면 무시
		if (this.transKeyViewData.maxLength <= this.transKeyViewData.inputCount) {
			return;
		}

        setSpaceKeyClickable();
	}

	/**
	 * Balloon images for the number pad and for keys at the left edge, in the middle and at the
	 * right edge of a qwerty row.
	 */
	private Drawable m_dNumberPopup;
	private Drawable m_dLeftQuertyPopup;
	private Drawable m_dMidQuertyPopup;
	private Drawable m_dRightQuertyPopup;

	/**
	 * 풍선도움말 이미지 설정
	 */
	private void getPopupRes() 
	{
		// Clears the balloon container's background and reloads all four balloon drawables for the
		// current keyboardType and orientation.
		String packageName = mContext.getPackageName();

		int id = resources.getIdentifier(TextDecoder.decode((Object) ""), StringDecoder.decode(""), packageName);
		keypadBalloon = (RelativeLayout) findViewById(id);
		if (keypadBalloon != null)
			keypadBalloon.setBackground(null);

		// 키보드 종류에 따른 숫자 풍선 이미지
		switch(this.transKeyViewData.keyboardType)
		{
			case 0:
			{
				id = resources.getIdentifier(
						TextDecoder.decode((Object) ""),
						StringDecoder.decode(""), packageName);

				break;
			}

			case 1:
			{
				id = resources.getIdentifier(TextDecoder.decode((Object) ""), StringDecoder.decode(""), packageName);
				break;
			}

			case 2:
			{
				id = resources.getIdentifier(
						TextDecoder.decode((Object) ""),
						StringDecoder.decode(""), packageName);
				break;
			}
		}

		m_dNumberPopup = resources.getDrawable(id);
		int orientation = resources.getConfiguration().orientation;

		// In portrait with numberHeight set, the number balloon is stretched vertically through
		// resize.
		if(orientation != Configuration.ORIENTATION_LANDSCAPE && transKeyViewData.numberHeight != 0.0f) {
			m_dNumberPopup = resize(m_dNumberPopup);
		}

		int left_res = resources.getIdentifier(
					TextDecoder.decode((Object) ""),
					StringDecoder.decode(""), packageName);
		m_dLeftQuertyPopup = resources.getDrawable(left_res);

		int mid_res = resources.getIdentifier(
				TextDecoder.decode((Object) ""), StringDecoder.decode(""), packageName);

		// When the app lacks the middle balloon resource, a second name is tried.
		if (mid_res == 0)
		{
			mid_res = resources.getIdentifier(
					TextDecoder.decode((Object) ""), StringDecoder.decode(""),
					packageName);
		}
		m_dMidQuertyPopup = resources.getDrawable(mid_res);

		int right_res = resources.getIdentifier(
					TextDecoder.decode((Object) ""), StringDecoder.decode(""), packageName);
		m_dRightQuertyPopup = resources.getDrawable(right_res);
	}


	private int getLeftSoftBarSize()
	{
		// Requires setWindow first; returns the left edge of the visible frame when the
		// navigation-bar resource exists, and 0 otherwise.
		Rect visibleFrame = new Rect();
		kWindow.getDecorView()
				.getWindowVisibleDisplayFrame(visibleFrame);
		Resources resources = mContext.getResources();
		// software navigation Bar 계산

		int resLongId = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), StringDecoder.decode(""));
		int leftlength = 0;
		DebugLog.warn("", TextDecoder.decode((Object) "") + resources.getDimensionPixelSize(resLongId)
				+ StringDecoder.decode("") + visibleFrame.left);
		if(resLongId > 0)
			leftlength = visibleFrame.left;
		return leftlength;
	}

	private void getPopupRes_land()
	{
		// Same steps as getPopupRes with the landscape resource names; init calls it after
		// getPopupRes for landscape keypads.
		String packageName = mContext.getPackageName();

		// keypadBalloon 백그라운드 초기화
		int id = resources.getIdentifier(
						TextDecoder.decode((Object) ""),
						StringDecoder.decode(""), packageName);
		keypadBalloon = (RelativeLayout) findViewById(id);
		if (keypadBalloon != null)
			keypadBalloon.setBackground(null);

		// 키보드 종류에 따른 숫자 풍선 이미지
		switch(this.transKeyViewData.keyboardType)
		{
			case 0:
			{
				id = resources.getIdentifier(
							TextDecoder.decode((Object) ""),
							StringDecoder.decode(""), packageName);

				break;
			}

			case 1:
			{
				id = resources.getIdentifier(TextDecoder.decode((Object) ""), StringDecoder.decode(""), packageName);
				break;
			}

			case 2:
			{
				id = resources.getIdentifier(
						TextDecoder.decode((Object) ""),
						StringDecoder.decode(""), packageName);
				break;
			}
		}


		m_dNumberPopup = resources.getDrawable(id);


		int orientation = resources.getConfiguration().orientation;

		if(orientation != Configuration.ORIENTATION_LANDSCAPE && transKeyViewData.numberHeight != 0.0f) {
			m_dNumberPopup = resize(m_dNumberPopup);
		}

		int left_res = resources.getIdentifier(
					TextDecoder.decode((Object) ""),
					StringDecoder.decode(""), packageName);
		m_dLeftQuertyPopup = resources.getDrawable(left_res);

		int mid_res = resources.getIdentifier(
				TextDecoder.decode((Object) ""), StringDecoder.decode(""), packageName);

		if (mid_res == 0)
		{
			mid_res = resources.getIdentifier(TextDecoder.decode((Object) "")
							, StringDecoder.decode(""), packageName);
		}
		m_dMidQuertyPopup = resources.getDrawable(mid_res);

		int right_res = resources.getIdentifier(TextDecoder.decode((Object) ""), StringDecoder.decode(""), packageName);
		m_dRightQuertyPopup = resources.getDrawable(right_res);
	}

	public void reloadLastInput(String str) 
	{
		// A null name is ignored; otherwise the preview image is reloaded using the current
		// navigation prefix.
		if(str == null)
			return;
		
		this.lastImageStr = str;

		int navi_Res = resources.getIdentifier(
				new StringBuilder().insert(0, m_CustomNaviLastInputImage_Prefix).append(lastImageStr).toString(),
				TextDecoder.decode((Object) ""), mContext.getPackageName());

		Drawable dr = null;
		if (this.lastImageStr != null) {
			dr = resources.getDrawable(navi_Res);
			m_lastInputView.setImageDrawable(dr);
		}
	}

	public String getUniqueID(){
		return ITranskeyCommon.getDeviceHash(mContext);
	}


	/**
	 * Must be called before getStatusBarHeight or onDrawPopup, which read the window's decor view.
	 */
	public void setWindow(Window window){
		this.kWindow = window;
		}

	public void getStatusBarHeight(){


			Rect rectgle= new Rect();
			Window window = kWindow;
	        window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
	        // The top of the visible display frame is used as the status-bar height.
	        int StatusBarHeight= rectgle.top;
	        m_iStatusBarHeight = StatusBarHeight;

	}


	public void TouchZoomDown( int id, KeyButton key ) {

		// lastKeyName updates only for character keys, so other keys keep the previous name in the
		// balloon text.
		if (key.keyCode >= 0) {

			lastKeyName = ITranskeyCommon.getKeyImageName(curKeyPad.keyPadType, key.keyCode);

		}
		int pos = key.keyPosition;

		int[] keySizeScreen = new int[2];
		key.getLocationOnScreen(keySizeScreen);

		int[] keyPadPositionScreen = new int[2];

		if(this.transKeyViewData.useNavibar){
			keypadBalloon.getLocationOnScreen(keyPadPositionScreen);
		}
		else{
			curKeyPad.keypadView.getLocationOnScreen(keyPadPositionScreen);
		}

		// Key X is taken relative to the balloon container (with useNavibar) or the keypad; Y is
		// taken relative to the status bar height or the keypad top.
		int relX = keySizeScreen[0] - keyPadPositionScreen[0];
		int relY = keySizeScreen[1] - (this.transKeyViewData.useNavibar ? this.statusBarHeight : keyPadPositionScreen[1]);

		int balloonSize[] = new int[2];
		// The balloon matches the key's on-screen size, including any scale on the keypad.
		balloonSize[0] = (int)(key.getWidth() * curKeyPad.getScaleX());
		balloonSize[1] = (int)(key.getHeight() * curKeyPad.getScaleY());

		// The number pad shows a plain balloon the size of the key, with no enlarged text.
		if (curKeyPad.keyPadType == 4) { // 숫자패드
			RelativeLayout.LayoutParams balloonParams = new RelativeLayout.LayoutParams(balloonSize[0], balloonSize[1]);
			balloonParams.setMargins(relX, relY, 0, 0);

			View balloon2 = new View(mContext);
			balloon2.setBackground(m_dNumberPopup);
			keypadBalloon.addView(balloon2, balloonParams); // 밸륜 추가
			return;
		}

		// For example, an 80 px key gets 50 px extra width and a 130 px popup; a 100 px tall key
		// gives 200 px in portrait, and the popup starts 140 px above the key.
		int extraWidth = (int) (balloonSize[0] * 0.625);
		int popupWidth = balloonSize[0] + extraWidth;
		int popupHeight = (int) (balloonSize[1] * (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 3.3 : 2.0));
		double popupHeightValue = popupHeight;
		int proposedY = (int) (relY - popupHeightValue * 0.7);

		// Balloon 이미지 교체
		Drawable popup;
		// Position 0 is the left edge and keeps its X, position 10 is the right edge and moves
		// left by the full 50 px, and any other key is centred by moving 25 px.
		if (key.keyPosition == 0) {
			popup = m_dLeftQuertyPopup;
		} else if (key.keyPosition == 10) {
			popup = m_dRightQuertyPopup;
			relX -= extraWidth;
		} else {
			popup = m_dMidQuertyPopup;
			relX -= extraWidth / 2;
		}

		RelativeLayout.LayoutParams balloonParams = new RelativeLayout.LayoutParams(popupWidth, popupHeight);
		balloonParams.setMargins(relX, proposedY, 0, 0);

		View balloon = new View(mContext);
		balloon.setBackground(popup);

		keypadBalloon.addView(balloon, balloonParams); // 밸륜 추가

		// hText 추가
		double topOffsetRate;
		int tWidth;
		int tHeight;
		// In landscape the text is 40 percent wide and 25 percent tall, and the edge keys are
		// nudged a quarter of the extra width back toward the key.
		if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			topOffsetRate = 0.4;
			tWidth = (int) (popupWidth * 0.4);
			tHeight = (int) (popupHeightValue * 0.25);

			if (key.keyPosition == 0) {
				relX -= extraWidth / 4;
			} else if (key.keyPosition == 10) {
				relX += extraWidth / 4;
			}
		} else {
			tWidth = (int) (popupWidth * 0.7);
			tHeight = (int) (popupHeightValue * 0.3);
			topOffsetRate = 0.2;
		}

		// For example, a portrait 130 by 200 popup gets text 91 by 60, left offset 19, and a top
		// offset of 70 * 0.2 = 14 px.
		int tLeftOffset = (popupWidth - tWidth) / 2;
		int tTopOffset = (popupHeight - tHeight) / 2;

		RelativeLayout.LayoutParams hTextParams = new RelativeLayout.LayoutParams(tWidth, tHeight);
		hTextParams.setMargins(relX + tLeftOffset, proposedY + (int) (tTopOffset * topOffsetRate), 0, 0);

		Button hText = new Button(mContext);
		int imageId = mContext.getResources().getIdentifier(lastKeyName, StringDecoder.decode(""), mContext.getPackageName());
		hText.setBackground(mContext.getResources().getDrawable(imageId));

		keypadBalloon.addView(hText, hTextParams);
	}
	

	private Drawable resize(Drawable image) {
		// The image must be a BitmapDrawable, or the cast throws; only the height changes, so 100
		// px at numberHeight 1.2 becomes 120 px.
		Bitmap d = ((BitmapDrawable) image).getBitmap();
		Bitmap bitmapOrig = Bitmap.createScaledBitmap(d, d.getWidth(),
				Math.round(d.getHeight() * transKeyViewData.numberHeight), false);
		return new BitmapDrawable(getResources(), bitmapOrig);
	}

	@Override
	public void onDrawPopup(KeyButton key) {

		getStatusBarHeight();

		DebugLog.warn("", TextDecoder.decode((Object) "") + m_iStatusBarHeight);

		// Earlier balloons are hidden first, and no new balloon is drawn for a null key or once
		// input is full.
		TouchZoomUp();
		
		if(key == null)
			return;

		if(this.transKeyViewData.maxLength <= this.transKeyViewData.inputCount)
			return;

		int keyCode = key.keyCode;
		
		String str = ITranskeyCommon.getKeyImageName(curKeyPad.keyPadType, keyCode);
		int resId2 = resources.getIdentifier(str, StringDecoder.decode(""), this.getContext().getPackageName());
		TouchZoomDown(resId2, key); // 하단풍선
	}
	
	private void showMaxMessage() {
		
		// Toast mode reuses m_toast and lifts it by a tenth of the keypad height, for example 80
		// px for an 800 px keypad.
		if(this.transKeyViewData.toastMaxAlert){  // toast 로 처리
			String title = new StringBuilder().append(this.transKeyViewData.minLength).append(TextDecoder.decode((Object) "")).toString();
			if(this.transKeyViewData.maxLengthMessage!=null && this.transKeyViewData.maxLengthMessage.length()>0)
				title = transKeyViewData.maxLengthMessage;
			
			if(m_toast == null)
			{
				m_toast = Toast.makeText(mContext, title, Toast.LENGTH_LONG);
			}
			else
				m_toast.setText(title);
			
			int toastOffset = curKeyPad.sizeInfo.height/10;
			m_toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0- toastOffset);
			
			m_toast.show();
		}
		else
		{
			String title = String.valueOf(transKeyViewData.minLength) + StringDecoder.decode("");
			if(this.transKeyViewData.maxLengthMessage!=null)
				title = transKeyViewData.maxLengthMessage;
			
			String language = TextDecoder.decode((Object) "");

			switch(transKeyViewData.language) {
				case 0:
					language = TextDecoder.decode((Object) "");
					break;
				case 2:
					language = StringDecoder.decode("");
					break;
			}

            // With a popup title, the length text becomes the body; otherwise it becomes the
            // dialog title.
            if (popupTitleMsg!=null && popupTitleMsg.length() > 0)
                new DialogBuilder(mContext)
                        .setTitle(popupTitleMsg)
                        .setMessage(title)
                        .setPositiveButton(language, new TitledMaxMessageListener(this))
                        .show();
            else
                new DialogBuilder(mContext).setTitle(title)
                        .setPositiveButton(language, new MaxMessageListener(this))
                        .show();
		}
	}
	
	private void showMinMessageDialog() {
		// Toast mode uses minMessage when set and lifts the toast by a tenth of the keypad height.
		if( this.transKeyViewData.toastMinAlert){
			String title = new StringBuilder().append(this.transKeyViewData.minLength).append(StringDecoder.decode("")).toString();
			if(this.transKeyViewData.minMessage!=null && this.transKeyViewData.minMessage.length()>0)
				title = this.transKeyViewData.minMessage;
			
			if(m_toast == null)
			{
				m_toast = Toast.makeText(mContext, title, Toast.LENGTH_LONG);
			}
			else
				m_toast.setText(title);
			
			int toastOffset = curKeyPad.sizeInfo.height/10;
			m_toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0- toastOffset);
			
			m_toast.show();
		} else {
			String title = new StringBuilder().append(this.transKeyViewData.minLength).append(TextDecoder.decode((Object) "")).toString();
			
			if(this.transKeyViewData.minMessage!=null && this.transKeyViewData.minMessage.length()>0)
			title = this.transKeyViewData.minMessage;
			
			String language = StringDecoder.decode("");

			switch(this.transKeyViewData.language) {
				case 0:
					language = StringDecoder.decode("");
					break;
				case 2:
					language = TextDecoder.decode((Object) "");
					break;
			}

            // The dialog button only dismisses; input stays open so the user can keep typing.
            if (popupTitleMsg!=null && popupTitleMsg.length() > 0)
                new DialogBuilder(mContext)
                        .setTitle(popupTitleMsg)
                        .setMessage(title)
                        .setPositiveButton(language, (dialog, which) -> dialog.dismiss())
                        .show();
            else
                new DialogBuilder(mContext).setTitle(title)
                        .setPositiveButton(language, (dialog, which) -> dialog.dismiss())
                        .show();
		}
	}
	
	// 최대 길이 도달 시 space 키를 비활성화한다
    private void setSpaceKeyClickable() {
        // The number pad (type 4) never loses its space key; other pads disable it exactly when
        // inputCount equals maxLength.
        if (this.curKeyPad != null && this.transKeyViewData != null) {
            if( (this.curKeyPad.keyPadType != 4) &&
                (this.transKeyViewData.maxLength == this.transKeyViewData.inputCount) ) {
                View spaceKey = this.curKeyPad.getSpaceKey();
                if (spaceKey != null) {
                    spaceKey.setClickable(false);
                }
            }
            else {
                View spaceKey = this.curKeyPad.getSpaceKey();
                if (spaceKey != null) {
                    spaceKey.setClickable(true);// for Space or OK
                }
            }

        }
    }
    
    public void setInfoMessage(String message){
    	String packageName = mContext.getPackageName();

    	// The label is optional; the text is set only when the layout contains it.
    	int id = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName);
    	TextView messageView = (TextView)findViewById(id);
    	if(messageView!=null)
    		messageView.setText(message);
    }

    private int getThemeId() {
        try {
			// Any reflection failure returns 0, and 0 matches none of the full-screen themes init
			// checks.
			Method method = Context.class.getMethod(StringDecoder.decode(""));
			method.setAccessible(true);
			return ((Integer) method.invoke(this.mContext)).intValue();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
    }
    
    private void playBtnEffectOnlyInternalSound(KeyButton key) {

		// Only logs when resource sounds are off; it plays nothing.
		if(!this.transKeyViewData.playResButtonSound) {
			DebugLog.warn("", TextDecoder.decode((Object) ""));
		}
	}
    
    public void TouchZoomUp() {
		// Hides every balloon child without removing it; no-op before the balloon container is
		// found.
		if( this.keypadBalloon == null )
			return;

		int total = this.keypadBalloon.getChildCount();
		for (int i = 0; i < total; i++) {
			View view = this.keypadBalloon.getChildAt(i);
			view.setVisibility(View.INVISIBLE);
		}
    }
    
    public void playBtnEffectOnlyResSound() {

    	// Plays only when enabled and the ringer is in normal mode; a soundid of 0 means loading
    	// found no resource.
    	if(!this.transKeyViewData.playResButtonSound) return;

    	AudioManager audioMng = (AudioManager)mContext.getSystemService(
				StringDecoder.decode(""));
		int ringerState = audioMng.getRingerMode();
		
		if(ringerState == AudioManager.RINGER_MODE_NORMAL){
			DebugLog.warn("", TextDecoder.decode((Object) ""));
			if(this.soundid!=0)
				this.sound_pool.play(soundid, 1, 1, 0, 0, 1);
		}
	}

	/**
	 * 효과음 로딩
	 */
    private SoundPool sound_pool;
	private int soundid;
	private void loadSound(Context _context){

    	// The pool allows up to five streams at once on the music stream.
    	sound_pool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

		int id = this.resources.getIdentifier(TextDecoder.decode((Object) ""), StringDecoder.decode(""),_context.getPackageName());

		// A missing sound resource leaves soundid at 0, which the play method skips.
		if(id!=0){
			soundid = sound_pool.load(_context, id, 1);
			}
	}
	
	public void setNoticeMessage(String message){
    	String packageName = mContext.getPackageName();

    	// Like setInfoMessage, writes to an optional text view and does nothing when the layout
    	// lacks it.
    	int id = resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode((Object) ""), packageName);
    	TextView messageView = (TextView)findViewById(id);
    	
		if(messageView!=null)
				messageView.setText(message);
	}
	
	public int getInputLength(){
    	// Returns the number of encrypted blocks, which also equals dummyText's length.
    	return this.transKeyViewData.inputCount;
		}

	public static int getUIMode(Context activity){

		// The 0x30 mask keeps only the night bits, so night gives 0x20, day 0x10 and undefined 0;
		// init compares this value to detect a change.
		int uiMode = activity.getResources().getConfiguration().uiMode;

		// night mode bits
		return uiMode & 0x30;
	}

	private void vibrate() {
		// Vibration runs only when useVibrate is set, with the configured duration and amplitude.
		if (this.transKeyViewData.useVibrate) {
			TransKeyUtil.vibrate(mContext, this.transKeyViewData.vibrateDuration,
					this.transKeyViewData.vibrateAmplitude);
		}
	}
}
