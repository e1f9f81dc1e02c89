/*
 * Runs a popover secure keypad on top of an Activity and turns each key press into encrypted
 * 16-byte blocks instead of plain text. init stores the display views and calls configure, which
 * copies Intent extras into a KeypadOptions and sets up the cipher engine's secure key. showKeypad
 * builds a KeypadViewPopover inside a QuickAction, and every key press then comes back through
 * onKey. A character key encrypts one block, appends it to config.maskBytes, adds a placeholder
 * view to keypadContainer and adds a random printable character to config.dummyText. The done and
 * cancel paths pack ciphertext, HMACs, padding and the key into an Intent for transKeyListener.
 * config.inputCount, maskBytes and dummyText are shared state that every add, remove and clear
 * path keeps in step.
 */
package com.quarira.transkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarira.transkey.crypto.HmacUtil;
import com.quarira.transkey.keyprovider.RsaCipherHelper;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.IntegrityChecker;
import com.quarira.transkey.util.SecureRandomHelper;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import o.DisclosureDetailResponseDisclosure;
import o.DslConstraintSet;
import o.LazyJavaClassMemberScopecomputeNonDeclaredFunctions3;
import o.getAvailable;
import o.getPackedPositionType;
import o.releasePointerCapture;
import o.removeListListener;
import o.setLoadingExecutor;
import o.setSelector;

public class TransKeyPopOver implements View.OnClickListener,
		DslConstraintSet {
	/**
	 * Only onDrawPopup logs under this tag; the other log calls build their tag from
	 * getPackedPositionType.isValidPerfMetric or SecureRandomHelper.decodeString.
	 */
	private static final String LOG_TAG = "TransKeyCtrl";
	/**
	 * Notified with input(0) after a character is accepted, input(1) after a backspace and
	 * input(2) after the clear button.
	 */
	ITransKeyActionListenerEx actionListenerEx;
	/**
	 * Popup window that holds the current keypad view; createKeypad swaps its single action item
	 * every time the keypad is rebuilt.
	 */
	private QuickAction actionPopup;
	/**
	 * Row that shows the entered input, not the keypad: one image or text view per character, plus
	 * a CursorView and an invisible spacer image while config.showCursor is set.
	 */
	private LinearLayout keypadContainer;
	private EditText inputField;
	/**
	 * Scrolled fully right after a deletion so the newest character stays visible.
	 */
	private HorizontalScrollView scrollView;
	/**
	 * Set and cleared only by cycleShiftState when useShiftOption is on, and passed into each
	 * QWERTY-style KeypadViewPopover so the new view keeps the shift state.
	 */
	private boolean shiftToggled = false;
	/**
	 * scaledDensity, used to turn the dp margins from the Intent and the 2dp character margins
	 * into pixels.
	 */
	private float density;
	private Resources resources;
	
	/**
	 * Holds the session's secure key, encrypts each 16-byte key block and decrypts blocks again in
	 * restoreInputImages.
	 */
	private LazyJavaClassMemberScopecomputeNonDeclaredFunctions3 cryptoEngine;
	/**
	 * Static, so every instance shares it; configure overwrites it from the Intent each time it
	 * runs.
	 */
	protected static String dummyString = "";
	/**
	 * Reused for the max-length message, so repeated presses update one toast instead of queuing
	 * new ones.
	 */
	private Toast toast = null;
	/**
	 * Replaced by a new instance on each createKeypad call; the old instance is only made
	 * invisible.
	 */
	private KeypadViewPopover keypadPopover;
	private ImageButton clearButton = null;
	private boolean showClearButton = true;
	/**
	 * Read by configure; init then sets FLAG_SECURE on the Activity window when it is true.
	 */
	private boolean preventCapture = false;
	/**
	 * Seconds; multiplied by 1000 when hideRunnable is posted after a character is added.
	 */
	private int hideTimerDelay = 2;
	/**
	 * Passed to releasePointerCapture.ProtoBufTypeBuilder before every keypad build and by
	 * setReArrangeKeapad.
	 */
	private boolean rearrangeKeypad = true;
	/**
	 * Set to true just before the popup is dismissed on done or cancel, and back to false when the
	 * popup is shown; finishWithCancel clears the input only while it is true.
	 */
	boolean dismissing = false;
	private Context context;
	private Handler handler = new Handler();
	private Runnable hideRunnable = new HideRunnable(this);
	ITransKeyCallbackListener callbackListener;
	DisclosureDetailResponseDisclosure transKeyListener;
	getAvailable lengthListener;
	private KeypadOptions config = null;
	/**
	 * Last height worked out by showKeypad or changeOrientation; changeKeypad reuses it so a type
	 * switch keeps the same size.
	 */
	private int keypadHeight = 0;
	/**
	 * Passed unchanged to the QWERTY-style KeypadViewPopover constructors; it is not reassigned in
	 * this class.
	 */
	private int keypadFlags = 0;
	/**
	 * When true, bytes 2 to 15 of each key block are random, so pressing the same key twice gives
	 * different ciphertext; otherwise those bytes stay zero.
	 */
	private boolean sameKeyEncrypt = true;
	private boolean hideInputLabel = false;
	/**
	 * When non-null, configure derives the secure key from these bytes through generateKey instead
	 * of reading mTK_secureKey.
	 */
	private byte[] extraBytes = null;
	private String alertTitle = "";
	private final String emptyText = "";
	/**
	 * When not empty, putCipherExtras adds an RSA-built payload under mTK_rsa_data_format.
	 */
	private String rsaPublicKey = "";
	/**
	 * Width cap in dp for the keypad size worked out in showKeypad and changeOrientation; type 4
	 * uses the literal 200 instead.
	 */
	private final int keypadWidth = 700;
	private final int compactKeypadWidth = 200;
	/**
	 * The input field's original text size in pixels, captured before any hint size is applied; it
	 * is the base size for character views.
	 */
	private float textSize;
	/**
	 * Sound id returned by soundPool.load; it stays 0 when no sound resource was found, and
	 * playKeySound then plays nothing.
	 */
	private int popoverOffset;
	/**
	 * animStyle and keypadType are remembered from showKeypad so changeOrientation can rebuild the
	 * same keypad.
	 */
	private int animStyle;
	private int keypadType;
	private SoundPool soundPool;

	/**
	 * Copies every supported Intent extra into a new KeypadOptions, sets up the secure key, resets
	 * the input and prepares the display row. It needs inputField, keypadContainer and scrollView
	 * to be set already, which is why it runs only from the init overloads.
	 */
	private void configure(Intent intent) {
		config       = new KeypadOptions(intent.getExtras());
		// Any crypt type other than 0 or 1 is treated as 0.
		int cryptType = intent.getIntExtra("mTK_cryptType", 0);
		switch (cryptType) {
		case 0:
		case 1:
			break;
		default:
			cryptType = 0;
			break;
		}
        
		String algoName = intent.getStringExtra("mTK_cryptAlgorithm");
		String resolvedAlgoName = (algoName != null) ? algoName : TransKeyActivity.DEFAULT_CIPHER_ALGORITHM;
		
		cryptoEngine = new LazyJavaClassMemberScopecomputeNonDeclaredFunctions3(resolvedAlgoName);
		// Type 0 always gets a fresh random key. Type 1 uses a key derived from extraBytes when
		// those exist, otherwise the mTK_secureKey extra, otherwise a generated key.
		if (cryptType == 0) {
			cryptoEngine.generateSecureKey();
		}
		else {
			byte[] generatedKey = null;
			if (this.extraBytes == null) {
				byte[] key = intent.getByteArrayExtra("mTK_secureKey");
				if (key != null) {
					this.cryptoEngine.setSecureKey(key);
				}
				else {
					this.cryptoEngine.generateSecureKey();
				}
			}
			else {
				try {
					generatedKey = generateKey(extraBytes);
				}
				catch (Exception e) {
					DebugLog.warn(getPackedPositionType.isValidPerfMetric(""), e.getStackTrace().toString());
					generatedKey = null;
				}
				// If derivation throws or returns null, the key passed in the Intent is used
				// instead.
				if (generatedKey == null) {
					final byte[] key = intent.getByteArrayExtra("mTK_secureKey");
					cryptoEngine.setSecureKey(key);
				}
				else {
					cryptoEngine.setSecureKey(generatedKey);
				}
			}
		}
		int keypadType      = intent.getIntExtra("mTK_keypadType", 5);
		int inputType       = intent.getIntExtra("mTK_inputType", 0);
		int maxLength       = intent.getIntExtra("mTK_maxLength", 16);
		int minLength       = intent.getIntExtra("mTK_minLength", 0);
		final String label  = intent.getStringExtra("mTK_label");
		boolean disableSymbol    = intent.getBooleanExtra("mTK_disableSymbol", false);
		final String disSymbolMessage = intent.getStringExtra("mTK_disableSymbolMessage");
		boolean disableSpace = intent.getBooleanExtra("mTK_disableSpace", false);
		boolean sequentialKey = intent.getBooleanExtra("mTK_sequencialkey", false);
		boolean showCursor = intent.getBooleanExtra("mTK_showCursor", false);
		
		// A non-positive max length falls back to 16 and a negative min length to 0; the two are
		// not checked against each other.
		if (maxLength <= 0) {
			maxLength = 16;
		}
		
		if (minLength < 0) {
			minLength = 0;
		}
			
		// Only input types 0 to 4 exist; anything else becomes 0.
		if (inputType != 0
			&& inputType != 1
			&& inputType != 2
			&& inputType != 3
			&& inputType != 4) {
			inputType = 0;
		}
		
		String resolvedLabel = (label == null) ? emptyText : label;
		int kbdOpts = intent.getIntExtra("", 0);
		
		// Only the value 1 is kept; any other value becomes 0 and disables the session extras in
		// putCipherExtras.
		int resolvedKbdOpts = (kbdOpts == 1) ? kbdOpts : 0;
		String hintText = intent.getStringExtra("mTK_setHint");
		int setHintTextSize = intent.getIntExtra("mTK_setHintTextSize", 0);
		String maxLengthMessage = intent.getStringExtra("mTK_maxLengthMessage");
		String minLengthMessage = intent.getStringExtra("mTK_minLengthMessage");
		
		// Default hint used when the caller gives none.
		if (hintText == null) {
			hintText = "\uBCF4\uC548\uC785\uB825\uD544\uB4DC\uC785\uB2C8\uB2E4.";
		}
		int keypadMargin = intent.getIntExtra("mTK_SetKeypadMargin", 0);
		int keypadTopMargin = intent.getIntExtra("mTK_SetKeypadTopMargin", 0);
		int keypadHighestTopMargin = intent.getIntExtra("mTK_SetKeypadHighestTopMargin", 0);
		 
		// dp to pixels, truncated; for example a margin of 10 at density 3.0 becomes 30 px.
		keypadMargin = (int)(density * keypadMargin);
		keypadTopMargin = (int)(density * keypadTopMargin);
		keypadHighestTopMargin = (int)(density * keypadHighestTopMargin);
		
		int editCharReduceRate = intent.getIntExtra("mTK_SetEditCharReduceRate", 40);
		
		// Out-of-range rates become 30, not the default 40; for example 20 becomes 30 and 40 stays
		// 40. The rate is the percentage taken off each character's size, as in width * (100 -
		// rate) / 100.
		if (editCharReduceRate < 30 || editCharReduceRate > 100) {
			editCharReduceRate = 30;
		}
		boolean playButtonSound = intent.getBooleanExtra("mTK_PlayResButtonSound", false);
		int buttonEventListenerType = intent.getIntExtra("mTK_ButtonEventListenerType", 0);
		boolean useTalkBack = intent.getBooleanExtra("mTK_UseTalkBack", false);
		boolean supportSpeakPassword = intent.getBooleanExtra("mTK_SupportSpeakPassword", false);
		boolean useShiftOption = intent.getBooleanExtra("mTK_UseShiftOption", false);
		int language = intent.getIntExtra("mTK_Language", 0);
		showClearButton = intent.getBooleanExtra("mTK_Use_ClearButton", true);
		hideInputLabel = intent.getBooleanExtra("mTK_popover_inputLabel_hide", false);
		preventCapture = intent.getBooleanExtra("mTK_Prevent_Capture", false);
		hideTimerDelay = intent.getIntExtra("mTK_Hide_Timer_Delay", 2);
		sameKeyEncrypt = intent.getBooleanExtra("mTK_SameKeyEncrypt", true);
		alertTitle = intent.getStringExtra("mTK_alertdialog_title");
		dummyString = intent.getStringExtra("mTK_use_dummy_string");
		rsaPublicKey = intent.getStringExtra("mTK_rsa_public_key");
		// keyState starts out equal to the requested keypad type; createKeypad later updates it
		// for types 5 to 9.
		config.keypadType         = keypadType;
		config.inputType          = inputType;
		config.label              = resolvedLabel;
		config.keyState           = keypadType;
		config.maxLength          = maxLength;
		config.minLength          = minLength;
		config.legacyIntOption    = resolvedKbdOpts;
		config.disableSymbol      = disableSymbol;
		config.disableSpace       = disableSpace;
		config.sequentialKey      = sequentialKey;
		config.hintText           = hintText;
		config.setHintTextSize    = setHintTextSize;
		config.maxLengthMessage   = maxLengthMessage;
		config.minLengthMessage   = minLengthMessage;
		config.keypadMargin       = keypadMargin;		
		config.keypadTopMargin = keypadTopMargin;
		config.keypadHighestTopMargin = keypadHighestTopMargin;
		config.editCharReduceRate = editCharReduceRate;
		config.showCursor         = showCursor;
		config.disableSymbolMessage = disSymbolMessage;
		config.playResButtonSound = playButtonSound;
		config.buttonEventListenerType = buttonEventListenerType;
		config.useTalkBack        = useTalkBack;
		config.supportSpeakPassword = supportSpeakPassword;
		config.useShiftOption     = useShiftOption;
		config.alertdialogTitle = alertTitle;
		config.language         = language;
		config.useClearButton   = showClearButton;
		// Resets maskBytes, inputCount, dummyText and the row views; this needs config to be
		// assigned above and keypadContainer to be set by init.
		clearAllData();
		// Captured before the hint size is applied, so character views scale from the field's own
		// size rather than the hint size.
		this.textSize = this.inputField.getTextSize();
		if (config.setHintTextSize > 0) {
			this.inputField.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.setHintTextSize);
		}
		// Input type 1 gets text dummy views; types 0, 2, 3 and 4 get their key images rebuilt
		// from maskBytes.
		if (config.dummyText.length() > 0) {
	        if (config.inputType != 0
	            && config.inputType != 2
	            && config.inputType != 3
	            && config.inputType != 4) {
	        	addDummyCharViews();
			}
	        else {
	        	restoreInputImages();
	        }
		}
		if (this.clearButton != null && this.showClearButton) {
			this.clearButton.setOnClickListener(this);
		}
		// With the clear button hidden (8 is GONE), the scroll view gets 8dp side margins;
		// applyDimension unit 1 is dip.
		if (!this.showClearButton) {
			if (this.clearButton != null) {
				this.clearButton.setVisibility(8);
			}
			final ViewGroup.MarginLayoutParams scrollViewLayoutParams = (ViewGroup.MarginLayoutParams)this.scrollView.getLayoutParams();
			final int applyDimension = (int)TypedValue.applyDimension(1, 8.0f, context.getResources().getDisplayMetrics());
			scrollViewLayoutParams.setMargins(applyDimension, 0, applyDimension, 0);
		}
		// Kept hidden until showKeypad makes it visible again.
		if (this.keypadPopover != null) {
			this.keypadPopover.setVisibility(View.INVISIBLE);
		}
		if (this.config.playResButtonSound) {
			initSounds(context);
		}
	}

	/**
	 * Caches resources and scaledDensity and creates the popup with its dismiss listener; no
	 * keypad or options exist until init runs.
	 */
	public TransKeyPopOver(Context context) {
		this.context = context;
		this.resources = this.context.getResources();
		this.density = context.getResources().getDisplayMetrics().scaledDensity;
		this.actionPopup = new QuickAction(this.context);
		this.actionPopup.setOnDismissListener(new DismissListener(this));
	}

	/**
	 * Looks the views up by id in the Activity, so the context given to the constructor must be an
	 * Activity. FLAG_SECURE is applied after configure because configure is what reads
	 * preventCapture.
	 */
	public void init(Intent intent, int inputFieldId, int scrollViewId, int keypadContainerId,
			int clearButtonId, int layoutResId) {
		this.inputField = ((EditText) ((Activity) this.context).findViewById(inputFieldId));
		this.keypadContainer  = (LinearLayout) ((Activity) this.context).findViewById(keypadContainerId);
		this.scrollView = (HorizontalScrollView) ((Activity) this.context).findViewById(scrollViewId);
		this.clearButton   = (ImageButton) ((Activity) this.context).findViewById(clearButtonId);
		configure(intent);
		if (preventCapture) {
			((Activity) context).getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
        }
	}
	
	/**
	 * Same as the id-based overload, but the caller passes the views directly.
	 */
	public void init(Intent intent, EditText inputField, HorizontalScrollView scrollView, LinearLayout keypadContainer,
			ImageButton clearButton) {
		this.inputField = inputField;
		this.keypadContainer = keypadContainer;
		this.scrollView = scrollView;
		this.clearButton = clearButton;
		configure(intent);
		if (preventCapture) {
			((Activity) context).getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
        }
	}

	public void setTransKeyListener(DisclosureDetailResponseDisclosure listener) {
		this.transKeyListener = listener;
	}

	public byte[] getSecureKey()
	{
		return this.cryptoEngine.getSecureKey();
	}
	
	public void setTransKeyListenerCallback(ITransKeyCallbackListener listener) {
		this.callbackListener = listener;
	}
	
	/**
	 * Shows the keypad anchored to targetView. A negative license check result cancels instead of
	 * showing; otherwise the secure key is made sure to exist, a keypad is built at a computed or
	 * given size, and the popup is shown.
	 */
	public void showKeypad(int keypadType, int keypadHeight, View targetView, int xOffset, int animStyle, boolean clearAll)
    {
		// A negative result is reported through transKeyListener.cancel with no null check, so
		// setTransKeyListener must be called first; a toast also shows the code.
		IntegrityChecker checker = new IntegrityChecker(context.getApplicationContext(), this.config.licenseFileName);
		final int n = checker.verifyDefault();
		if (n < 0) {
			final Intent intent = new Intent();
			intent.putExtra("mTK_errorMessage", new StringBuilder(SecureRandomHelper.decodeString("")).append(n)
					.toString());
			this.transKeyListener.cancel(intent);
			Toast.makeText(this.context, new StringBuilder(getPackedPositionType.isValidPerfMetric("")).append(n)
			           .toString(), Toast.LENGTH_LONG).show();
	   	    return;
		}
		
		   byte[] key = cryptoEngine.getSecureKey();
		   // A missing or empty key is replaced before any input is encrypted.
		   if (key == null || key.length == 0) {
			   cryptoEngine.generateSecureKey();
		   }
		   if (this.keypadPopover != null) {
			   this.keypadPopover.setVisibility(View.VISIBLE);
		   }
	   	if (clearAll == true) {
	   		clearAllData();
	   	}
	   	this.keypadType = keypadType;
	   	this.animStyle = animStyle;
	   	
	   	final WindowManager windowManager = (WindowManager)this.context.getSystemService(SecureRandomHelper.decodeString(""));
	   	final Display defaultDisplay = windowManager.getDefaultDisplay();
	   	
	   	// Compact cap of 200 dp for type 4 and 700 dp for all other types.
	   	final int max = (keypadType == 4) ? 200 : keypadWidth;
		int keypadHeight2;
	   	// With no explicit height, the value is 90% of the screen width in dp, capped, then turned
	   	// back into pixels. For example 1080 px at 480 dpi gives factor 3, so 1080 / 3 * 0.9 = 324
	   	// dp, under 700, which is 972 px; type 4 would be capped to 200 dp, which is 600 px.
	   	if (keypadHeight == 0) {
	   		final int width = (int)(defaultDisplay.getWidth() / (context.getResources().getDisplayMetrics().densityDpi / 160.0f) * 0.9f);
	   		keypadHeight2 = (int) ((width > max ? ((float)max) : width) * (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
	   	}
	   	else {
	   		keypadHeight2 = keypadHeight;
	   	}
	   	this.keypadHeight = keypadHeight2;
	   	// Builds the keypad, then restores the cursor and the hint/clear state for the current
	   	// input.
	   	createKeypad(keypadType, keypadHeight2);
	   	resumeCursor();
	   	updateHintAndClearButton();
	       
	   	// Only styles 1 to 5 are applied; other values keep the popup's current animation.
	   	if (animStyle > 0 && animStyle <= 5) {
	   		this.actionPopup.setAnimStyle(animStyle);
	   	}
	   	
	   	// If the new keypad reports it is not ready, the input is cleared and nothing is shown.
	   	if (!keypadPopover.isKeypadReady()) {
	   		clearAllData();
	   		return;
	   	}
    	
	   	// The label view is looked up by resource name in the popup; its text is set either way
	   	// and it is hidden only when hideInputLabel is set.
	   	final int identifier = resources.getIdentifier(getPackedPositionType.isValidPerfMetric(""), SecureRandomHelper.decodeString(""),
			   context.getPackageName());
		final TextView textView = (TextView)this.actionPopup.getRootView().findViewById(identifier);
		if (hideInputLabel) {
			if (textView != null) {
				textView.setText(config.label);
				textView.setVisibility(View.GONE);
			}
		}
		else {
			if (textView != null) {
				textView.setText(config.label);
			}
		}
	   	this.actionPopup.show(targetView, xOffset, keypadHeight2);
	   	dismissing = false;
    }
	
	public void setSecureKey(byte[] key) {
		cryptoEngine.setSecureKey(key);
	}
	
	public void setTransKeyListenerEx(ITransKeyActionListenerEx listener) {
		this.actionListenerEx = listener;
	}
	
	public void setTransKeyListenerLength(getAvailable listener) {
		this.lengthListener = listener;
	}
	
	/**
	 * Dispatches keypad events. -8 deletes, -6 cycles shift, -5 finishes through done, -10
	 * cancels, -1 switches the keypad family, -2 opens symbols, -3 returns from symbols, and any
	 * other code goes to handleKeyInput. The finishing branches return early, so they skip the
	 * trailing sound and hint updates (-5 still plays the sound itself).
	 */
	@Override
	public void onKey(KeyEventData key)
	  {
		if (key.keyCode == -8) {
	        removeLastCharacter();
	        if (this.actionListenerEx != null) {
	        	this.actionListenerEx.input(1);
	        }
	        if (this.lengthListener != null) {
	        	this.lengthListener.onLengthChanged(config.inputCount);
	        }
		}
		else if (key.keyCode == -6) {
			cycleShiftState();
	    }
		else if (key.keyCode == -5) {
	        // With a minimum of 4 and 3 characters entered, the dialog appears and the keypad
	        // stays open.
	        if (config.minLength > 0 && config.inputCount < config.minLength) {
	        	showErrorDialog();
	            return;
	        }
	        if (config.showCursor)
	        	removeSeparatorView(keypadContainer);
	        // dismissing must be set before dismiss so the finish paths know the popup was closed
	        // on purpose.
	        dismissing = true;
	        actionPopup.dismiss();
	        finishWithError(null);
	        playKeySound(key);
	        return;
		}
		else if (key.keyCode == -10) {
	        if (config.showCursor)
				removeSeparatorView(keypadContainer);
	        dismissing = true;
	        actionPopup.dismiss();
	        finishWithCancel(null);
	        return;
		}
		else if (key.keyCode == -1) {
			// Without sequential keys the same type is rebuilt. With them, types 5 and 6 switch to
			// 7, and types 7 and 8 switch to 5.
			if (config.sequentialKey == false) {
				changeKeypad(keypadPopover.keyboardType);
			}
			else {
				if (keypadPopover.keyboardType == 5 ||
						keypadPopover.keyboardType == 6) {
					changeKeypad(7);
				}
				else if (keypadPopover.keyboardType == 7 ||
						keypadPopover.keyboardType == 8) {
					changeKeypad(5);
				}
			}
	    }
		else if (key.keyCode == -2) {
	    	if (config.disableSymbol == false) {
	    		if (keypadPopover.keyboardType != 9) {
	        		// The current type is remembered in shuffleMode so that -3 can return to it.
	        		config.shuffleMode = keypadPopover.keyboardType;
	        		changeKeypad(9);
	    		}
	    	}
	    	else {
	    		// Languages 0 and 2 pick their own button label; any other language keeps the
	    		// initial value.
	    		String commitButtonLabel = getPackedPositionType.isValidPerfMetric("");
	    		switch (config.language) {
	    		case 0: {
	    			commitButtonLabel = getPackedPositionType.isValidPerfMetric("");
	    			break;
	    		}
	    		case 2: {
	    			commitButtonLabel = SecureRandomHelper.decodeString("");
	    			break;
	    		}
	    		}
	    		String noticeText = SecureRandomHelper.decodeString("");
	    		if (this.config.disableSymbolMessage != null && this.config.disableSymbolMessage.length() > 0) {
	    			noticeText = this.config.disableSymbolMessage;
	    		}
	    		// With a dialog title, the notice becomes the message; without one, the notice
	    		// itself is the title.
	    		if (alertTitle != null && alertTitle.length() > 0) {
		    		new setSelector(context)
		    			.setTitle(alertTitle)
		    			.setMessage(noticeText)
		    			.setPositiveButton(commitButtonLabel,
		    					(dialog2, which) -> dialog2.dismiss()).show();
	    		}
	    		else {
		    		new setSelector(context)
		    			.setTitle(noticeText)
		    			.setPositiveButton(commitButtonLabel,
		    					(dialog2, which) -> dialog2.dismiss()).show();
	    		}
	    	}
	    }
		else if (key.keyCode == -3) {
	        // If no keypad was remembered, -3 falls back to type 5.
	        if (config.shuffleMode == 0)
	        	config.shuffleMode = 5;
	        changeKeypad(config.shuffleMode);
	      }
		else {
	        // A space is dropped before any state change, and no sound plays for it.
	        if (this.config.disableSpace && key.keyCode == -4) {
	            return;
	        }
	        // handleKeyInput also returns true for negative codes other than -4 that reach it,
	        // which encrypt nothing, so listeners can be told about input without a character
	        // being added.
	        if (handleKeyInput(key)) {
				if (this.actionListenerEx != null) {
					this.actionListenerEx.input(0);
				}
	            if (this.lengthListener != null) {
	            	this.lengthListener.onLengthChanged(config.inputCount);
	            }
	        }
		}
		// Runs for every branch that did not return: sound, the compat report, then the hint,
		// clear-button and done-button state.
		playKeySound(key);
		applyCompatSettings();
		updateHintAndClearButton();
	  }
	  
	  /**
	   * Adds a cursor pair at the end of the row when cursors are enabled.
	   */
	  public void resumeCursor()
	  {
	      if (config.showCursor)
	      {
	    	  addSeparatorView(keypadContainer, context);
	      }
	  }
	  
	  /**
	   * Reports cancel to transKeyListener with the current cipher extras; the error extras are
	   * added only for a non-empty message. Input is cleared only when dismissing is set, which
	   * onKey and finishTransKey do before calling here.
	   */
	  private void finishWithCancel(String msg)
	  {
	      if (config.showCursor)
	      {
	    	  removeSeparatorView(keypadContainer);
	      }
	      handler.removeCallbacks(hideRunnable);
	      if (transKeyListener != null)
	      {
	          Intent intent = new Intent();
	          if ((msg != null) && (msg.length() > 0))
	          {
	              intent.putExtra("mTK_error", 0);
	              intent.putExtra("mTK_errorMessage", msg);
	          }
	          putCipherExtras(intent);
	          transKeyListener.cancel(intent);
	      }
	      
	      if ((clearButton != null) && (showClearButton))
	      {
	    	  clearButton.setVisibility(View.INVISIBLE);
	      }
	      
	      if (dismissing) {
	    	  clearAllData();
	      }
	  }
	  
	  /**
	   * Builds a new KeypadViewPopover of the given type and makes it the popup's only item. Type
	   * 4 uses the compact constructor and keeps keyState as it was. Types 5 to 9 use the
	   * QWERTY-style constructor with the current shift state. For any other type no new view is
	   * made, so the previous keypad, just made invisible, is made visible and added again.
	   */
	  private void createKeypad(int keyboardType, int height)
	  {
	      // Applies the rearrange flag before the new keypad is built.
	      releasePointerCapture.ProtoBufTypeBuilder(this.context, rearrangeKeypad);
	      
	      if (keypadPopover != null) {
	    	  keypadPopover.setVisibility(View.INVISIBLE);
	      }

	      if (keyboardType == 4) {
	    	  keypadPopover = new KeypadViewPopover(this.context, 
	    			  4,
	    			  2,
	    			  config.inputCount,
	    			  config.sequentialKey,
	    			  height,
	    			  config.playResButtonSound,
	    			  config.buttonEventListenerType,
	    			  config.keypadTopMargin,
	    			  config.keypadHighestTopMargin,
	    			  config.useTalkBack,
	    			  config.supportSpeakPassword,
	    			  config.language);
		      this.keypadPopover.setKeyListener(this);
		      // Only types 4 and 5 record their key labels in config.keyLabels.
		      config.keyLabels[0] = this.keypadPopover.keyLabelNames;
	    	  
	      } else {
	    	  if (keyboardType == 5) {
	    		  keypadPopover = new KeypadViewPopover(this.context, 
	    				  5,
	    				  5,
	    				  config.inputCount,
	    				  config.sequentialKey,
	    				  keypadFlags,
	    				  config.keypadTopMargin,
	    				  config.keypadHighestTopMargin,
	    				  config.disableSymbol,
	    				  height,
	    				  config.playResButtonSound,
	    				  config.buttonEventListenerType,
	    				  config.useTalkBack,
	    				  config.supportSpeakPassword,
	    				  shiftToggled, config.language, config.qwertyUseCancelBtn);
	    		  this.keypadPopover.setKeyListener(this);
	    		  config.keyLabels[0] = this.keypadPopover.keyLabelNames;
	    		  
	    	  } else if (keyboardType == 6) {
	    		  keypadPopover = new KeypadViewPopover(this.context, 
	    				  6,
	    				  5,
	    				  config.inputCount,
	    				  config.sequentialKey,
	    				  keypadFlags,
	    				  config.keypadTopMargin,
	    				  config.keypadHighestTopMargin,
	    				  config.disableSymbol,
	    				  height,
	    				  config.playResButtonSound,
	    				  config.buttonEventListenerType,
	    				  config.useTalkBack,
	    				  config.supportSpeakPassword,
	    				  shiftToggled, config.language, config.qwertyUseCancelBtn);
	    		  this.keypadPopover.setKeyListener(this);
	    		  
	    	  } else if (keyboardType == 7) {
	    		  keypadPopover = new KeypadViewPopover(this.context, 
	    				  7,
	    				  5,
	    				  config.inputCount,
	    				  config.sequentialKey,
	    				  keypadFlags,
	    				  config.keypadTopMargin,
	    				  config.keypadHighestTopMargin,
	    				  config.disableSymbol,
	    				  height,
	    				  config.playResButtonSound,
	    				  config.buttonEventListenerType,
	    				  config.useTalkBack,
	    				  config.supportSpeakPassword,
	    				  shiftToggled, config.language, config.qwertyUseCancelBtn);
	    		  this.keypadPopover.setKeyListener(this);
	    		  
	    	  } else if (keyboardType == 8) {
	    		  keypadPopover = new KeypadViewPopover(this.context, 
	    				  8,
	    				  5,
	    				  config.inputCount,
	    				  config.sequentialKey,
	    				  keypadFlags,
	    				  config.keypadTopMargin,
	    				  config.keypadHighestTopMargin,
	    				  config.disableSymbol,
	    				  height,
	    				  config.playResButtonSound,
	    				  config.buttonEventListenerType,
	    				  config.useTalkBack,
	    				  config.supportSpeakPassword,
	    				  shiftToggled, config.language, config.qwertyUseCancelBtn);
	    		  this.keypadPopover.setKeyListener(this);
	    		  
	    	  } else if (keyboardType == 9) {
	    		  keypadPopover = new KeypadViewPopover(this.context, 
	    				  9,
	    				  5,
	    				  config.inputCount,
	    				  config.sequentialKey,
	    				  keypadFlags,
	    				  config.keypadTopMargin,
	    				  config.keypadHighestTopMargin,
	    				  config.disableSymbol,
	    				  height,
	    				  config.playResButtonSound,
	    				  config.buttonEventListenerType,
	    				  config.useTalkBack,
	    				  config.supportSpeakPassword,
	    				  shiftToggled,
	    				  config.language, config.qwertyUseCancelBtn);
	    		  this.keypadPopover.setKeyListener(this);
	    	  }
	    	  keypadPopover.setVisibility(View.VISIBLE);
	    	  // keyState follows whatever type the keypad now shows.
	    	  config.keyState = keypadPopover.keyboardType;
	      }
		  actionPopup.removeAllActionItem();
		  actionPopup.addActionItem(keypadPopover);
    }

	/**
	 * Deletes the last displayed character and its encrypted block. The hide timer is stopped, the
	 * cursor pair is taken out, the last child is removed, and the cursor is added back. maskBytes
	 * and dummyText shrink only when dummyText is not empty, so on empty input only the views
	 * change.
	 */
	private void removeLastCharacter()
	  {

	    if ((this.config.inputType != 0) &&
	    		(this.config.inputType != 2) &&
	    		(this.config.inputType != 3) &&
	    		(this.config.inputType != 4)) {
	      this.handler.removeCallbacks(this.hideRunnable);
	      if (this.config.showCursor)
	        removeSeparatorView(this.keypadContainer);
	      int count = this.keypadContainer.getChildCount();
	      if (count > 0) {
	        this.keypadContainer.removeViewAt(count - 1);
	        if (this.config.showCursor) {
	          addSeparatorView(this.keypadContainer, this.context);
	        }
	        scrollToEnd();
	      }
	      else if ((count == 0) && (this.config.showCursor)) {
	        addSeparatorView(this.keypadContainer, this.context);
	      }
	    }
	    else
	    {
	      this.handler.removeCallbacks(this.hideRunnable);
	      if (this.config.showCursor)
	        removeSeparatorView(this.keypadContainer);
	      int count = this.keypadContainer.getChildCount();
	      if (count > 0) {
	        this.keypadContainer.removeViewAt(count - 1);
	        if (this.config.showCursor) {
	          addSeparatorView(this.keypadContainer, this.context);
	        }
	        scrollToEnd();
	      }
	      else if ((count == 0) && (this.config.showCursor)) {
	        addSeparatorView(this.keypadContainer, this.context);
	      }
	    }

	    if (this.config.dummyText.length() > 0) {
	      try {
	        if (this.config.inputCount > 1) {
	          // With 3 characters (48 bytes), the first 32 bytes are copied and the count becomes
	          // 2; with 1 character, the mask becomes null and the count 0.
	          byte[] data = new byte[(this.config.inputCount - 1) * 16];
	          System.arraycopy(this.config.maskBytes, 0, data, 0, 
	            (this.config.inputCount - 1) * 16);
	          this.config.maskBytes = data;
	          this.config.inputCount -= 1;
	        } else {
	          this.config.maskBytes = null;
	          this.config.inputCount = 0;
	        }
	      } catch (Exception e) {
	        // A copy failure ends input through the done path with the exception message.
	        finishWithError(e.getMessage());
	        DebugLog.warn(getPackedPositionType.isValidPerfMetric(""), e.getStackTrace().toString());
	        return;
	      }
	      // dummyText loses one character, keeping its length equal to inputCount.
	      this.config.dummyText = this.config.dummyText.substring(0, (
	        this.config.dummyText.length() - 1));
	    }
	  }
	  
	  /**
	   * Shows the hint and hides the clear button when there is no input, and the reverse
	   * otherwise. -7829368 is the opaque grey 0xFF888888. Once inputCount reaches maxLength it
	   * returns before updateDoneButton.
	   */
	  private void updateHintAndClearButton()
	  {
	    if (this.config.inputCount == 0) {
	      if (this.inputField != null) {
	        this.inputField.setHint(this.config.hintText);
	        this.inputField.setVisibility(View.VISIBLE);
	        this.inputField.setHintTextColor(-7829368);
	      }
	      if ((this.clearButton != null) && (this.showClearButton)) {
	        this.clearButton.setVisibility(View.INVISIBLE);
	      }
	    } else {
	      if (this.inputField != null) {
	        this.inputField.setHint("");
	      }
	      if ((this.clearButton != null) && (this.showClearButton)) {
	        this.clearButton.setVisibility(View.VISIBLE);
	      }
	    }
	    if (this.config.maxLength <= this.config.inputCount) {
	      return;
	    }
	    updateDoneButton();
	  }
	  
	  /**
	   * Despite its name, reports completion through transKeyListener.done; the error extras are
	   * added only when msg is non-empty. addPaddingImage runs first so the last visible character
	   * of a masked type is covered before the result is sent.
	   */
	  private void finishWithError(String msg)
	  {
	      if (config.showCursor)
	      {
				removeSeparatorView(keypadContainer);
	      }
	      addPaddingImage();
	      handler.removeCallbacks(hideRunnable);
	      if ((clearButton != null) && (showClearButton))
	      {
				clearButton.setVisibility(View.INVISIBLE);
	      }
	      if (transKeyListener != null)
	      {
				Intent intent = new Intent();
				if ((msg != null) && (msg.length() > 0))
				{
					intent.putExtra("mTK_error", 0);
					intent.putExtra("mTK_errorMessage", msg);
				}
				putCipherExtras(intent);
				transKeyListener.done(intent);
	      }
	  }

	  /**
	   * Encrypts one key press. Only codes 0 or above and -4 are encoded. At the length limit it
	   * returns false, with a toast only when maxLengthMessage is non-empty. Block layout: byte 0
	   * is keyboardType + 1 and byte 1 is keyCode + 1, so type 5 key 3 gives 6, 4, then 14 random
	   * or zero bytes. A space is always stored as 6, 37.
	   */
	  private boolean handleKeyInput(KeyEventData key)
	  {
	    if ((key.keyCode >= 0) || (key.keyCode == -4)) {
	      if (this.config.maxLength <= this.config.inputCount) {
	        if (this.config.maxLengthMessage == null) {
	          return false;
	        }
	        if (this.config.maxLengthMessage.length() != 0) {
	          if (this.toast != null)
	          {
	            this.toast.setText(this.config.maxLengthMessage);
	          }
	          else {
	            this.toast = Toast.makeText(this.context, this.config.maxLengthMessage, 1);
	          }
	          int ntopMargin = keypadPopover.layoutMetrics.topMargin;

	          // The toast is lifted by a tenth of the keypad's top margin; gravity 1 is
	          // CENTER_HORIZONTAL.
	          ntopMargin /= 10;

	          this.toast.setGravity(1, 0, 0 - ntopMargin);
	          this.toast.show();
	        }
	        return false;
	      }
	      byte[] encData = new byte[16];
	      encData[0] = ((byte)(keypadPopover.keyboardType + 1));
	      encData[1] = ((byte)(key.keyCode + 1));
	      if (sameKeyEncrypt) {
	    	  SecureRandomHelper random = SecureRandomHelper.getInstance();
	          byte[] rand = new byte[14];
	          random.nextBytes(rand);
	          System.arraycopy(rand, 0, encData, 2, 14);
	      }

	      if (key.keyCode == -4) {
	        encData[0] = 6;
	        encData[1] = 37;
	      }
	      try {
	        byte[] maskedData = this.cryptoEngine.encryptData(encData, 16);
	        // Each key adds one encrypted block; for example 2 characters (32 bytes) grow to 48
	        // bytes and a count of 3. The copy uses the length encryptData returned.
	        if (this.config.inputCount > 0) {
	          byte[] temp = new byte[(this.config.inputCount + 1) * 16];
	          System.arraycopy(this.config.maskBytes, 0, temp, 0, this.config.maskBytes.length);
	          System.arraycopy(maskedData, 0, temp, this.config.maskBytes.length, maskedData.length);
	          this.config.maskBytes = temp;
	        } else {
	          this.config.maskBytes = maskedData;
	        }
	        this.config.inputCount += 1;
	      }
	      catch (Exception e) {
	        finishWithError(e.getMessage());
	        DebugLog.warn(SecureRandomHelper.decodeString(""), e.getStackTrace().toString());
	        return false;
	      }
	      checkSoundFlag(key);
	      // dummyText gets one random printable character per key, so its length tracks
	      // inputCount.
	      char fillChar = randomPaddingChar(key.keyCode);
	      this.config.dummyText = config.dummyText + fillChar;
	      // Types 0, 2, 3 and 4 show key images; type 1 shows text views.
	      if ((this.config.inputType == 0) ||
	    		  (this.config.inputType == 2) ||
	    		  (this.config.inputType == 3) ||
	    		  (this.config.inputType == 4)) {
	        addKeyImage(key);
	      }
	      else {
	        addCharView(key);
	      }
	    }
	    // With the shift option and shift not locked, the uppercase types 6 and 8 drop back to 5
	    // and 7 after one character.
	    if (config.useShiftOption) {
	    	if (shiftToggled == false) {
				if (keypadPopover.keyboardType == 6) {
			    	changeKeypad(5);
				}
				else if (keypadPopover.keyboardType == 8) {
			    	changeKeypad(7);
		    	}
	    	}
	    }
	    return true;
	  }

	/**
	 * Closes the keypad from outside. true reports done and false reports cancel; both run after
	 * dismissing is set, so cancel also clears the input.
	 */
	public void finishTransKey(boolean isCompat) {
		updateHintAndClearButton();
		dismissing = true;
		this.actionPopup.dismiss();
		if (isCompat) {
			finishWithError(null);
		}
		else {
			finishWithCancel(null);
		}
	}

	public void pauseCursor() {
	    if (config.showCursor)
	    {
	    	removeSeparatorView(keypadContainer);
	    }
	}

	/**
	 * Keeps the newest character in view after the row changes.
	 */
	final void scrollToEnd()
	{
	    scrollView.fullScroll(View.FOCUS_RIGHT);
	}
	 
	public boolean isShowKeypad()
	{
		return actionPopup.isShowing();
	}
	
	private void changeKeypad(int keypadType)
	 {
	    createKeypad(keypadType, keypadHeight);
	 }

	/**
	 * Rebuilds the row's images from maskBytes by decrypting each 16-byte block. Byte 0 minus 1 is
	 * the keypad type, which picks a TransKeyActivity code table, and byte 1 minus 1 is the key
	 * index. DEC_WORD turns the table entry into a character, which picks the drawable prefix and
	 * suffix.
	 */
	private void restoreInputImages() {  
		   
		   byte[] data = new byte[16];
		   if (config.inputCount > 0) {
			   for (int i = 0; i < config.inputCount; i++) {
				   Drawable digitDrawable;
				   // masked input types only reveal the last character
				   if ((config.inputType != 2 && config.inputType != 3)
						   || i == config.inputCount - 1) {
					   System.arraycopy(config.maskBytes, i * 16, data, 0,
							   16);
					   byte[] decryptData = cryptoEngine.decryptData(data, 16);
					   final byte keyType = decryptData[0];
					   final byte keyCode = decryptData[1];
					   // n2 is the original keyCode that handleKeyInput stored as keyCode + 1.
					   int n2 = keyCode - 1;
					   int keyIndex;
					   switch (keyType - 1) {
					   case 4: {
						   keyIndex = TransKeyActivity.numberKeyCodes[n2];
						   break;
					   }
					   case 5: {
						   keyIndex = TransKeyActivity.lowerKeyCodes[n2];
						   break;
					   }
					   case 6: {
						   keyIndex = TransKeyActivity.upperKeyCodes[n2];
						   break;
					   }
					   case 7: {
						   keyIndex = TransKeyActivity.altLowerKeyCodes[n2];
						   break;
					   }
					   case 8: {
						   keyIndex = TransKeyActivity.altUpperKeyCodes[n2];
						   break;
					   }
					   case 9: {
						   keyIndex = TransKeyActivity.symbolKeyCodes[n2];
						   break;
					   }
					   default: {
						   keyIndex = 0;
						   break;
					   }
					   }
					   
					   // The decoded character picks the drawable: letters use their offset from
					   // 'a' or 'A', so 'c' gives prefix 0 plus 2, while digits use the key index
					   // itself.
					   int keyChar = (char) LazyJavaClassMemberScopecomputeNonDeclaredFunctions3.DEC_WORD(keyIndex);

					   String drawableName;
					   if (Character.isLowerCase((char) keyChar)) {
						   keyChar -= 'a';
						   drawableName = new StringBuilder(keyPrefixes[0]).append(keyChar).toString();
					   } else if (Character.isUpperCase((char) keyChar)) {
						   keyChar -= 'A';
						   drawableName = new StringBuilder(keyPrefixes[1]).append(keyChar).toString();
					   } else if (Character.isDigit((char) keyChar)) {
						   drawableName = new StringBuilder(keyPrefixes[2]).append(n2).toString();
					   } else if (Character.isSpace((char) keyChar)) {
						   drawableName = SecureRandomHelper.decodeString("");
					   } else if (n2 >= 10 && n2 < 21) {
						   drawableName = new StringBuilder(keyPrefixes[2]).append(n2).toString();
					   } else {
						   if (n2 >= 21) {
							   n2 = keyCode - 12;
						   }
						   drawableName = new StringBuilder(keyPrefixes[3]).append(n2).toString();
					   }
					
					   final int resId = context.getResources().getIdentifier(drawableName,
							   getPackedPositionType.isValidPerfMetric(""),
							   context.getPackageName());
					   digitDrawable = context.getResources().getDrawable(resId);
				   }
				   else {
					   final int resId = context.getResources().getIdentifier(
							   PASSWORD_DRAWABLE_NAME,
							   getPackedPositionType.isValidPerfMetric(""),
							   context.getPackageName());
					   digitDrawable = context.getResources().getDrawable(resId);
				   }
				   KeyImageView keyImage = new KeyImageView(this, this.context);
				   // Drawn size is intrinsic size * (100 - rate) / 100 * popup scale; for example
				   // 60x80 at rate 40 and scale 1 gives 36x48.
				   if (config.editCharReduceRate > 0) {
					   int width = (int) (digitDrawable.getIntrinsicWidth() * (100 - config.editCharReduceRate) / 100.0f
							   * keypadPopover.getPopupScale());
					   int height = (int) (digitDrawable.getIntrinsicHeight() * (100 - config.editCharReduceRate) / 100.0f
							   * keypadPopover.getPopupScale());
					   final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(width, height);
					   keyImage.setLayoutParams(linearLayoutParams);
				   }
				   keyImage.setImageDrawable(digitDrawable);
				   this.keypadContainer.addView(keyImage);
			   }
		   }
		}

	  /**
	   * Adds the image for one accepted key. addPaddingImage first covers the previous character
	   * for types 2 and 4. The drawable name comes from describeKeyChar; type 3 switches to the
	   * password image once the row holds minLengthPadding children.
	   */
	  private void addKeyImage(KeyEventData key) {
	    addPaddingImage();
		final int n = key.keyCode;
		String s = ITranskeyCommon.describeKeyChar(this.keypadPopover.keyboardType, n);
		final int identifier = this.context.getResources().getIdentifier(s, SecureRandomHelper.decodeString(""), this.context.getPackageName());
	    Drawable drawable = this.context.getResources().getDrawable(identifier);
	    if (config.inputType == 3 && keypadContainer != null && keypadContainer.getChildCount() >= config.minLengthPadding) {
	    	 final int identifier2 = this.context.getResources().getIdentifier(
					 PASSWORD_DRAWABLE_NAME, 
					 getPackedPositionType.isValidPerfMetric(""), this.context.getPackageName());
	         drawable = this.context.getResources().getDrawable(identifier2);
	    }

	    if (config.showCursor)
	      removeSeparatorView(keypadContainer);
	    final NaviImageView imageView = new NaviImageView(this, context);
	    // Images taller than the input field are shrunk to 75% of the field height, keeping the
	    // aspect ratio. For example 36x48 in a 40 px field gives ratio 0.625, which is 22x30.
	    if (config.editCharReduceRate > 0) {
			int n2 = (int)(drawable.getIntrinsicWidth() * (100 - config.editCharReduceRate) / 100.0f * this.keypadPopover.getPopupScale());
			int n3 = (int)(drawable.getIntrinsicHeight() * (100 - config.editCharReduceRate) / 100.0f * this.keypadPopover.getPopupScale());
			final float height = this.inputField.getHeight();
			final float scaledHeight = n3;
			if (scaledHeight > height) {
				final float ratio = (float)(height * 0.75 / n3);
				n2 = (int)(n2 * ratio);
				n3 = (int)(ratio * scaledHeight);
			}
			final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(n2, n3);
			imageView.setLayoutParams(linearLayoutParams);
	    }
	    imageView.setImageDrawable(drawable);
	    keypadContainer.addView(imageView);
	    // With dummyTextDisplay the new image is covered at once. Otherwise hideRunnable is
	    // rescheduled, except for type 4.
	    if (this.config.dummyTextDisplay) {
	    	addPaddingImage();
	    }
	    else {
	    	this.handler.removeCallbacks(this.hideRunnable);
	    	if (this.config.inputType != 4) {
	    		this.handler.postDelayed(this.hideRunnable, this.hideTimerDelay * 1000);
	    	}
	    }
	    if (config.showCursor) {
	    	addSeparatorView(keypadContainer, context);
	    }
	  }


	/**
	 * Shift key. Type 5 goes to 6 and type 7 to 8. From 6 with the shift option, the first press
	 * locks shift and stays on 6, and the next press unlocks it and returns to 5. From 8 with the
	 * option, the type stays 8 unless shiftToggled is already set. Without the option, 6 and 8 go
	 * back to 5 and 7.
	 */
	private void cycleShiftState() {
		int keyboardType = keypadPopover.keyboardType;
    	if (keyboardType == 5) {
    		changeKeypad(6);
    	}
    	else if (keyboardType == 6) {
        	if (config.useShiftOption) {
        		if (shiftToggled == false) {
            		shiftToggled = config.shiftActive = true;
        			changeKeypad(6);
        		}
        		else {
            		shiftToggled = config.shiftActive = false;
    				changeKeypad(5);
        		}
        	}
        	else {
				changeKeypad(5);
        	}
		}
    	else if (keyboardType == 7) {
			changeKeypad(8);
    	}
    	else if (keyboardType == 8) {
        	if (config.useShiftOption) {
        		if (shiftToggled == false) {
					changeKeypad(8);
        		}
        		else {
        			changeKeypad(7);
        		}
        	}
        	else {
				changeKeypad(7);
        	}
    	}
	}

	 
	/**
	 * Appends a 2 px wide, MATCH_PARENT-high CursorView followed by an invisible image sized like
	 * the password image, so the row keeps its height. removeSeparatorView removes exactly this
	 * pair.
	 */
	private void addSeparatorView(LinearLayout keypadContainer, Context context)
	{
		final CursorView cursorView = new CursorView(context);
		cursorView.setLayoutParams(new LinearLayout.LayoutParams(2, -1));
		keypadContainer.addView(cursorView);
		final int resId = context.getResources().getIdentifier(
				PASSWORD_DRAWABLE_NAME, 
			        getPackedPositionType.isValidPerfMetric(""), context.getPackageName());
		Drawable drawable;
		drawable = context.getResources().getDrawable(
					resId);
	    final ImageView imageView = new ImageView(context);
	    imageView.setImageDrawable(drawable);
	    if (config.editCharReduceRate > 0) {
	    	int n = (int)(drawable.getIntrinsicWidth() * (100 - config.editCharReduceRate) / 100.0f * this.keypadPopover.getPopupScale());
	    	int n2 = (int)(drawable.getIntrinsicHeight() * (100 - config.editCharReduceRate) / 100.0f * this.keypadPopover.getPopupScale());
	    	final float height = this.inputField.getHeight();
	    	final float scaledHeight = n2;
	    	if (scaledHeight > height) {
	    		final float ratio = (float)(height * 0.75 / n2);
	    		n = (int)(n * ratio);
	    		n2 = (int)(ratio * scaledHeight);
	    	}
	    	final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(n, n2);
	    	imageView.setLayoutParams(linearLayoutParams);
	    }
	    imageView.setVisibility(View.INVISIBLE);
	    keypadContainer.addView(imageView);
	}
	 
	/**
	 * Adds an empty black (0xFF000000) InputCharView for a type 1 key, scaled by the reduce rate
	 * and the keypad text scale, with 2dp side margins and centred gravity (17).
	 */
	private void addCharView(KeyEventData key) {
	    if (config.showCursor)
	      removeSeparatorView(keypadContainer);
	    InputCharView charImage = new InputCharView(this, context);
	    charImage.setText("");
	    charImage.setTextColor(-16777216);
	    final float textSize = this.textSize;
	    if (config.editCharReduceRate > 0) {
	    	charImage.setTextSize(textSize * (100 - config.editCharReduceRate) / 100.0f * this.keypadPopover.getTextScale());
	    }
	    else {
	    	charImage.setTextSize(textSize);
	    }
	    final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(-2, -2);
	    linearLayoutParams.rightMargin = (int)(this.density * 2.0f);
	    linearLayoutParams.leftMargin = (int)(this.density * 2.0f);
	    linearLayoutParams.gravity = 17;
	    charImage.setLayoutParams(linearLayoutParams);
	    keypadContainer.addView(charImage);
	    if (config.showCursor) {
	    	addSeparatorView(keypadContainer, context);
	    }
	    // The hide timer runs only when dummyTextDisplay is off, and never for type 4.
	    if (this.config.dummyTextDisplay == false) {
	    	handler.removeCallbacks(this.hideRunnable);
	    	if (this.config.inputType != 4) {
	    		handler.postDelayed(this.hideRunnable, this.hideTimerDelay * 1000);
	    	}
	    }
	}
	 
	 /**
	  * For input types 2 and 4 only, replaces the last child of the row with a password-image
	  * PaddingImageView, covering the newest character. Nothing is replaced while the row holds
	  * minLengthPadding children or fewer.
	  */
	 final void addPaddingImage()
	 {
	    if (config.inputType == 2 || config.inputType == 4)
	    {
			// Short-circuit: the cursor pair is removed only when cursors are shown, and b records
			// whether one was found so it can be restored.
			final boolean b = config.showCursor && removeSeparatorView(keypadContainer);
			int childCount = 0;
			if (keypadContainer != null) {
				childCount = this.keypadContainer.getChildCount();
			}
			if (childCount <= config.minLengthPadding) {
				return;
			}
			if (this.keypadContainer != null) {
				this.keypadContainer.removeViewAt(childCount - 1);
			}
			final int resId = this.context.getResources().getIdentifier(PASSWORD_DRAWABLE_NAME, SecureRandomHelper.decodeString(""), this.context.getPackageName());
			final Drawable drawable = this.context.getResources().getDrawable(resId);
			final PaddingImageView paddingImageView = new PaddingImageView(this, this.context);
			if (config.editCharReduceRate > 0) {
				int n2 = (int)(drawable.getIntrinsicWidth() * (100 - config.editCharReduceRate) / 100.0f * this.keypadPopover.getPopupScale());
				int n3 = (int)(drawable.getIntrinsicHeight() * (100 - config.editCharReduceRate) / 100.0f * this.keypadPopover.getPopupScale());
				final float height = this.inputField.getHeight();
				final float scaledHeight = n3;
				if (scaledHeight > height) {
					final float ratio = (float)(height * 0.75 / n3);
					n2 = (int)(n2 * ratio);
					n3 = (int)(ratio * scaledHeight);
				}
				final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(n2, n3);
				paddingImageView.setLayoutParams(linearLayoutParams);
			}
			paddingImageView.setImageDrawable(drawable);
			if (config.inputType == 4) {
				if (childCount > 0) {
					// After the removal, index childCount - 1 is the end of the row.
					this.keypadContainer.addView(paddingImageView, childCount - 1);
				}
			}
			else {
				this.keypadContainer.addView(paddingImageView);
			}
			if (config.showCursor && b) {
				this.addSeparatorView(this.keypadContainer, this.context);
			}
		}
	}

	 /**
	  * Removes the first CursorView and the view after it, which is the spacer that
	  * addSeparatorView adds right after it. nextView is read before the removal; getChildAt
	  * returns null past the last child. Returns whether a cursor was found.
	  */
	 private boolean removeSeparatorView(LinearLayout keypadContainer)
	 {
		 int childCount = keypadContainer.getChildCount();

		 for (int i = 0; i < childCount; i++)
		 {
			 View currView = keypadContainer.getChildAt(i);
			 View nextView = keypadContainer.getChildAt(i + 1);
			 if (currView instanceof CursorView)
			 {
				 keypadContainer.removeView(currView);
				 if (nextView != null) {
					 keypadContainer.removeView(nextView);
				 }
				 return true;
			 }
		 }

		 return false;
	 }

	private char randomPaddingChar(int keyIndex) {
	    char padChar;
	    try
	    {
	    	SecureRandom random = SecureRandom.getInstance(getPackedPositionType.isValidPerfMetric(""));
	    	// nextInt(0x5D) gives 0 to 92, so adding 33 yields printable ASCII from '!' (33) to
	    	// '}' (125).
	    	int randomIndex = random.nextInt(0x5D);
	    	int charCode = randomIndex + 33;
	    	padChar = (char)charCode;
	    }
	    catch (NoSuchAlgorithmException e)
	    {
	      DebugLog.warn(SecureRandomHelper.decodeString(""), e.getStackTrace().toString());
	      // If the algorithm is unavailable, a NUL character is used.
	      return '\000';
	    }
	    return padChar;
	 }
	 
	  /**
	   * Adds one empty text view per dummyText character, sized like addCharView, then a single
	   * cursor pair at the end.
	   */
	  private void addDummyCharViews()
	  {
	    if (this.config.dummyText.length() > 0) {
	      int index = 0;
	      while (index < this.config.dummyText.length()) {
	        DummyCharView dummyChar = new DummyCharView(this, this.context);
	        dummyChar.setText("");
	        dummyChar.setTextColor(-16777216);
	        float currentTextSize = this.textSize;
	        if (config.editCharReduceRate > 0)
	        {
	          dummyChar.setTextSize(currentTextSize * (100 - config.editCharReduceRate) / 100.0F * keypadPopover.getTextScale());
	        }
	        else {
	          dummyChar.setTextSize(currentTextSize);
	        }

	        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
	        params.rightMargin = (int)(this.density * 2.0F);
	        params.leftMargin = (int)(this.density * 2.0F);
	        params.gravity = 17;
	        dummyChar.setLayoutParams(params);
	        index += 1;
	        this.keypadContainer.addView(dummyChar);
	      }

	      if (this.config.showCursor) {
	        addSeparatorView(this.keypadContainer, this.context);
	      }
	    }
	  }

	 /**
	  * Fills the result Intent. With input, it adds hex ciphertext, an HMAC-prefixed copy keyed
	  * with the secure key, a copy padded to maxLength with encrypted filler blocks, the dummy
	  * text, the key, the length and hex key/mask strings. Without input, the same main keys are
	  * set to empty values or 0, and the key is still included.
	  */
	 private void putCipherExtras(Intent intent)
	 {
		   if (config.dummyText.length() > 0) {
		   		String mixedData = LazyJavaClassMemberScopecomputeNonDeclaredFunctions3.
						asHexString(this.config.maskBytes);
					intent.putExtra(
						"mTK_cipherData",
						mixedData);
					byte[] aesKey = this.cryptoEngine.getSecureKey();
					String hmac = LazyJavaClassMemberScopecomputeNonDeclaredFunctions3
						.asHexString(HmacUtil.hmac(mixedData.toLowerCase(), aesKey, 16));
					String cipherDataEx = hmac + mixedData;
					intent.putExtra(
						"mTK_cipherDataEx",
						cipherDataEx);
				if (this.rsaPublicKey != null && !this.rsaPublicKey.equals(emptyText)) {
				   intent.putExtra("mTK_rsa_data_format", RsaCipherHelper.buildPayload(
					   this.rsaPublicKey,
					   cipherDataEx,
					   aesKey));
					}
				// pad the cipher data up to the maximum length with encrypted filler blocks
				if (this.config.inputCount > 0 && this.config.inputCount < this.config.maxLength) {
					final int n = this.config.maxLength - this.config.inputCount;
					for (int i = 0; i < n; ++i) {
						byte[] block = new byte[16];
						block[0] = 0;
						block[1] = 0;
						if (this.config.randomPadding) {
							SecureRandomHelper random = SecureRandomHelper.getInstance();
							byte[] rand = new byte[14];
							random.nextBytes(rand);
							System.arraycopy(rand, 0, block, 2, 14);
						}
						else {
							System.arraycopy(new byte[14], 0, block, 2, 14);
						}
						String paddingBlock = removeListListener.findIgnoreUnknownProperties(this.cryptoEngine.encryptData(block, 16));
						mixedData = mixedData + paddingBlock;
					}
				}
				// The HMAC is taken over the padded hex, so the padded copy carries its own tag.
				String hmac2 = LazyJavaClassMemberScopecomputeNonDeclaredFunctions3.asHexString(HmacUtil.hmac(mixedData.toLowerCase(), aesKey, 16));
				intent.putExtra("mTK_cipherDataExPadding", hmac2 + mixedData);
				intent.putExtra("mTK_dummyData", config.dummyText);
				intent.putExtra("mTK_secureKey", cryptoEngine.getSecureKey());
				intent.putExtra("mTK_dataLength", config.inputCount);
				String secureData = SecureRandomHelper.decodeString("") + LazyJavaClassMemberScopecomputeNonDeclaredFunctions3.
												asHexString(cryptoEngine.getSecureKey()) +
													LazyJavaClassMemberScopecomputeNonDeclaredFunctions3.
												asHexString(config.maskBytes);
				intent.putExtra("mTK_secureData", secureData);
				String secureDataWithTimeStamp = cryptoEngine.getEncHexTimestamp() + secureData;
				intent.putExtra("mTK_secureDataWithTimestamp",
													secureDataWithTimeStamp);
				// Session extras are added only when the legacy option read in configure equals 1.
				if (this.config.legacyIntOption == 1) {
					String sessionStr = getSessionString();
					String encrypted = LazyJavaClassMemberScopecomputeNonDeclaredFunctions3
																.asHexString(
										                            HmacUtil.hmac(sessionStr.toLowerCase(),
										                                                            aesKey, 16));
					intent.putExtra("", sessionStr);
					intent.putExtra("", encrypted + sessionStr);
				}	
		   }
		   else {
			   intent.putExtra("mTK_cipherData", "");
			   intent.putExtra("mTK_secureKey", cryptoEngine.getSecureKey());
			   intent.putExtra("mTK_dummyData", "");
			   intent.putExtra("mTK_dataLength", 0);
			   intent.putExtra("mTK_secureData", "");
			   intent.putExtra("mTK_secureDataWithTimestamp", "");
			   intent.putExtra("mTK_cipherDataEx", "");
			   if (this.config.legacyIntOption == 1) {
				   final byte[] key = this.cryptoEngine.getSecureKey();
				   String sessionStr = getSessionString();
				   String hex2 = LazyJavaClassMemberScopecomputeNonDeclaredFunctions3.asHexString(
						                       HmacUtil.hmac(
								                 sessionStr.toLowerCase(),
						                      key, 16));
				   intent.putExtra("", sessionStr);
				   intent.putExtra("", hex2 + sessionStr);
				}
		   }
	  }
	 
	/**
	 * Acts only for the clear button, and only once a transKeyListener is set. It cancels any
	 * toast and pending hide, clears all input, restores the cursor and reports input(2) with a
	 * length of 0.
	 */
	@Override
	public void onClick(View view)
	{
	    if ((this.transKeyListener != null) && (this.clearButton != null) && (view.getId() == this.clearButton.getId())) {
	      if (this.toast != null) {
	        this.toast.cancel();
	      }
	      this.handler.removeCallbacks(this.hideRunnable);
	      clearAllData();
	      resumeCursor();
	      updateHintAndClearButton();
	      if (this.actionListenerEx != null) {
	    	  this.actionListenerEx.input(2);
	      }
	      if (lengthListener != null) {
	    	  lengthListener.onLengthChanged(config.inputCount);
	      }
	    }
	}

	 /**
	  * Rebuilds and shows the keypad after a rotation using the stored keypadType and animStyle
	  * and the same size rule as showKeypad. Unlike showKeypad it does no license check and does
	  * not apply hideInputLabel. If the new keypad is not ready, the input is cleared instead of
	  * shown.
	  */
	 public void changeOrientation(View targetView, int xOffset, int keypadHeightInput) {

	    final WindowManager windowManager = (WindowManager)this.context.getSystemService(SecureRandomHelper.decodeString(""));
	    final int width = windowManager.getDefaultDisplay().getWidth();
	    final int height = windowManager.getDefaultDisplay().getHeight();
	    DebugLog.warn(getPackedPositionType.isValidPerfMetric(""), SecureRandomHelper.decodeString("") + width + getPackedPositionType.isValidPerfMetric("") + height);
	    byte[] key = this.cryptoEngine.getSecureKey();
	    if (key == null || key.length == 0) {
	      cryptoEngine.generateSecureKey();
	    }
	    if (keypadPopover != null) {
	      keypadPopover.setVisibility(View.VISIBLE);
	    }
	    final WindowManager windowManager2 = (WindowManager)this.context.getSystemService(SecureRandomHelper.decodeString(""));
	    final Display defaultDisplay = windowManager2.getDefaultDisplay();
	    
	    final int max2 = (keypadType == 4) ? 200 : keypadWidth;
		int keypadHeightInput2;
	    if (keypadHeightInput == 0) {
	      final int displayWidth = (int)(defaultDisplay.getWidth() / (context.getResources().getDisplayMetrics().densityDpi / 160.0f) * 0.9f);
	      keypadHeightInput2 = (int) ((displayWidth > max2 ? ((float)max2) : displayWidth) * (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
	    }
	    else {
	    	keypadHeightInput2 = keypadHeightInput;
	    }
	    createKeypad(keypadType, keypadHeightInput2);
	    keypadHeight = keypadHeightInput2;
	    resumeCursor();
	    updateHintAndClearButton();
	    if (animStyle > 0 && animStyle <= 5) {
	      actionPopup.setAnimStyle(animStyle);
	    }
	    if (keypadPopover.isKeypadReady()) {
	    	int identifier = resources.getIdentifier(getPackedPositionType.isValidPerfMetric(""), SecureRandomHelper.decodeString(""), context.getPackageName());
	    	final TextView textView = (TextView)actionPopup.getRootView().findViewById(identifier);
	    	textView.setText(config.label);
	    	actionPopup.show(targetView, xOffset, keypadHeightInput2);
	    	dismissing = false;
	    }
		else {
			clearAllData();
		}
	}

	/**
	 * Removes every view from the row and resets the shared input state; it needs config and
	 * keypadContainer to be set.
	 */
	public void clearAllData() {
		if (this.keypadContainer.getChildCount() > 0) {
			keypadContainer.removeAllViews();
		}
	    config.maskBytes = null;
	    config.inputCount = 0;
	    config.dummyText = emptyText;
	    updateHintAndClearButton();
	}
	  
	  @Override
	  public void onDrawPopup(KeyEventData key)
	  {
	    DebugLog.warn(LOG_TAG, getPackedPositionType.isValidPerfMetric(""));
	  }

	  private String getSessionString() {
		  return ITranskeyCommon.getDeviceHash(context);
	  }
	  
	  private void showErrorDialog() {
		   String commitButtonLabel = getPackedPositionType.isValidPerfMetric("");
		   switch(config.language) {
		   case 0: {
			   commitButtonLabel = getPackedPositionType.isValidPerfMetric("");
			   break;
		   }
		   case 2: {
			   commitButtonLabel = SecureRandomHelper.decodeString("");
			   break;
		   }
		   }
		   // The default notice is the minimum length followed by a fixed suffix; a non-empty
		   // minLengthMessage replaces it.
		   String noticeText = config.minLength + SecureRandomHelper.decodeString("");
		   if (config.minLengthMessage != null && config.minLengthMessage.length() > 0) {
			   noticeText = config.minLengthMessage;
		   }
		   if (this.alertTitle != null && this.alertTitle.length() > 0) {
			   new setSelector(this.context)
			   		.setTitle(alertTitle)
			   		.setMessage(noticeText)
			   		.setPositiveButton(commitButtonLabel,
			   				(dialog, which) -> dialog.dismiss()).show();
		   }
		   else {
			   new setSelector(this.context)
			   		.setTitle(noticeText)
			   		.setPositiveButton(commitButtonLabel,
			   				(dialog, which) -> dialog.dismiss()).show();
		   }
	}

	  /**
	   * Forwards the key label count and extra flag only when config.reportKeyEvent is set.
	   */
	  private void applyCompatSettings() {
		  if (this.config.reportKeyEvent)
		  {
			  removeListListener.isCompatVectorFromResourcesEnabled(this.context, this.config.keyLabelCount, this.config.extraFlag);
		  }
	  }
	  
	  /**
	   * Makes the done button unclickable at exactly maxLength (except on type 4) and clickable
	   * otherwise.
	   */
	  private void updateDoneButton()
	  {
	      if ((keypadPopover != null) && (this.config != null))
	      {
	          if ((this.keypadPopover.keyboardType != 4) &&  (this.config.maxLength == this.config.inputCount))
	          {
	               View doneButton = keypadPopover.getDoneButton();
	               if (doneButton != null)
	               {
	                 doneButton.setClickable(false);
	               }
	              return;
	          }
	          View doneButton = keypadPopover.getDoneButton();
	          if (doneButton != null)
	          {
	              doneButton.setClickable(true);
	          }
	      }
	  }
	  
	  private void playKeySound(KeyEventData key)
	  {
	      AudioManager audioManager = (AudioManager)this.context.getSystemService(getPackedPositionType.isValidPerfMetric(""));
	      int ringerMode = audioManager.getRingerMode();
	      // Plays only in normal ringer mode, with sounds enabled and a sound actually loaded.
	      if ((ringerMode == AudioManager.RINGER_MODE_NORMAL) && (this.config.playResButtonSound) && (this.popoverOffset != 0))
	      {
	          this.soundPool.play(this.popoverOffset, 1.0F, 1.0F, 0, 0, 1.0F);
	      }
	  }
	  
	  /**
	   * Two hex characters per byte, for example "0aff" gives 0x0a and 0xff. An odd length throws
	   * on charAt(j + 1), and Character.digit returns -1 for a non-hex character, which is folded
	   * into the byte without a check.
	   */
	  public byte[] toByteArray(String hex)
	  {
	      int length = hex.length();
	      byte[] bytes = new byte[length / 2];
	      for (int j = 0; j < length; j += 2)
	      {
	          bytes[(j / 2)] = 
					((byte)((Character.digit(hex.charAt(j), 16) << 4) + 
					Character.digit(hex.charAt(j+1), 16)));
	      }
	      return bytes;
	  }
	  
	  public int getInputLength()
	  {
	      return this.config.inputCount;
	  }
	  
	  public boolean isShown()
	  {
	      if (this.keypadPopover != null) {
	          return this.keypadPopover.isShown();
	      }
	      return false;
	  }
	  
	  private void initSounds(Context soundContext)
	  {
	      // At most 5 streams, stream type 3 (STREAM_MUSIC), quality 0.
	      this.soundPool = new SoundPool(5, 3, 0);
	      int resId = soundContext.getResources().getIdentifier(getPackedPositionType.isValidPerfMetric(""), SecureRandomHelper.decodeString(""), soundContext.getPackageName());
	      if (resId != 0) {
	          this.popoverOffset = this.soundPool.load(soundContext, resId, 1);
	      }
	  }
	  
	  /**
	   * Derives a 16-byte key from the given bytes with HmacSHA1, an empty byte array and 1024
	   * iterations; the caller in configure falls back to the Intent's key if this throws.
	   */
	  public byte[] generateKey(byte[] key) throws GeneralSecurityException
	  {
	      int iterCount = 1024;
	      int derivedKeyLength = 16;
	      return setLoadingExecutor.isValidPerfMetric(
					"HmacSHA1", key, new byte[] {},
					iterCount, derivedKeyLength);
	  }
	  /**
	   * Stores the flag for later keypad builds and also applies it at once.
	   */
	  public void setReArrangeKeapad(boolean flag)
	  {
	      this.rearrangeKeypad = flag;
	      releasePointerCapture.ProtoBufTypeBuilder(this.context,flag);
	  }
	  
	  private void checkSoundFlag(KeyEventData key)
	  {
	      boolean playSound = this.config.playResButtonSound;
	  }

	  /**
	   * Drawable name for the masked-character image; it also sizes the invisible cursor spacer.
	   */
	  static String PASSWORD_DRAWABLE_NAME;

	  static {
		  TransKeyPopOver.PASSWORD_DRAWABLE_NAME = "transkey_input_password";
	  }

	  /**
	   * Drawable name prefixes used by restoreInputImages: index 0 for lowercase, 1 for uppercase,
	   * 2 for digits and indices 10 to 20, and 3 for the other keys.
	   */
	  static String[] keyPrefixes;
	  static {
		  String[] prefixes = new String[5];
		  
		  prefixes[0] = SecureRandomHelper.decodeString("");

		  prefixes[1] = getPackedPositionType.isValidPerfMetric("");
		  
		  prefixes[2] = SecureRandomHelper.decodeString("");
		  
		  prefixes[3] = getPackedPositionType.isValidPerfMetric("");
		  prefixes[4] = SecureRandomHelper.decodeString("");
		  keyPrefixes = prefixes;
	}
}
