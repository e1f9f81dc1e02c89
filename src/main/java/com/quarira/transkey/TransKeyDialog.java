/*
 * A modal Android dialog hosts an on-screen keypad, turns every character keystroke into an
 * encrypted 16-byte block, and shows only masked placeholders in its input row. init reads options
 * and key setup from an Intent into a KeypadOptions holder and a SecureKeyCipher. showKeypad then
 * sizes and shows the dialog, and onCreate and onStart inflate the layout and build a
 * KeypadViewDialog whose key presses come back through onKey. Character keys go through
 * handleKeyInput, which appends the block to maskBytes, a random printable character to dummyText
 * and a view to inputLayout, with inputCount keeping the three in step. Completion, cancel, back
 * and finishTransKey end in finishWithResult or showErrorAndCancel, which report to the
 * TransKeyResultListener through an Intent that putResultExtras fills with hex ciphertext,
 * HMAC-prefixed forms and the session key. init must run before the dialog is shown, because
 * onCreate, onStart and showKeypad all read inputState.
 */
package com.quarira.transkey;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarira.transkey.keyprovider.RsaCipherHelper;
import com.quarira.transkey.crypto.HmacUtil;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.IntegrityChecker;
import com.quarira.transkey.util.SecureRandomHelper;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import common.AlertDialogBuilder;
import common.InputLengthListener;
import o.KeyDerivation;
import common.KeyEventListener;
import common.KeypadSettings;
import common.KeypadUtil;
import common.SecureKeyCipher;
import common.StringDecoder;
import common.TransKeyDialogListener;
import common.TransKeyResultListener;

/**
 * Implements View.OnClickListener for the clear button and KeyEventListener so that the embedded
 * KeypadViewDialog can deliver presses to onKey and popup events to onDrawPopup.
 */
public class TransKeyDialog extends Dialog implements View.OnClickListener, KeyEventListener {

    /**
     * Optional listeners, each null until its setter runs. Most call sites check for null, but the
     * integrity-failure branches in showKeypad and buildKeypadForMode call transKeyListener.cancel
     * directly, so that listener must be set before the dialog is shown.
     */
    ITransKeyCallbackListener callbackListener;
    TransKeyResultListener transKeyListener;
    ITransKeyActionListenerEx actionListener;
    InputLengthListener lengthListener;
    TransKeyDialogListener transKeyDialogListener;
    /**
     * Keypad type last passed to showKeypad. Type 4 selects the compact layout in onCreate and the
     * 200 to 400 dp width range; every other value selects the full layout and the 500 to 1000 dp
     * range.
     */
    int keypadType;
    /**
     * Locked-shift state on pages 6 and 8 when useShiftOption is on. cycleKeypadPage sets it,
     * every full KeypadViewDialog constructor receives it, and it stops handleKeyInput from
     * dropping back to the unshifted page after each key.
     */
    boolean shiftActive;
    boolean clearButtonEnabled;
    boolean preventCapture;
    /**
     * Delay in seconds before hideTimerTask masks the newest character. It is multiplied by 1000
     * for postDelayed, so the default of 2 gives 2000 ms.
     */
    int hideTimerDelay;
    /**
     * Pushed into KeypadSettings before every keypad build, so a change takes effect at the next
     * build, not on the keypad already on screen.
     */
    boolean reArrangeEnabled;
    /**
     * When true, bytes 2 to 15 of each plaintext block are random, so pressing the same key twice
     * encrypts two different plaintexts. When false, those bytes stay zero.
     */
    boolean sameKeyEncrypt;
    /**
     * Byte extra read in readIntentExtras. With crypt type 1 and a non-null value, generateKey
     * stretches it into the session key.
     */
    byte[] keyMaterial;
    private final String tag;
    private KeypadViewDialog keypadDialog;
    /**
     * Holds the options read from the Intent plus the input buffers: maskBytes (concatenated
     * encrypted blocks), inputCount (block count) and dummyText (one placeholder character per
     * block).
     */
    private KeypadOptions inputState;
    /**
     * Holds the session key. It is created only in readIntentExtras, so setSecureKey, getSecureKey
     * and showKeypad all depend on init having run first.
     */
    private SecureKeyCipher cryptoEngine;
    private HorizontalScrollView scrollView;
    private LinearLayout inputLayout;
    private FrameLayout keypadContainer;
    private EditText passwordField;
    Resources resources;
    ImageButton clearButton;
    private View cancelNaviButton;
    private boolean cancelNaviEnabled;
    private View completeNaviButton;
    private boolean completeNaviEnabled;

    /**
     * Drawable name used for every masked character image and for the invisible spacer that
     * addSeparatorView places after the cursor.
     */
    static String inputPasswordResName;
    /**
     * Five drawable-name prefixes. addKeyImagesFromDrawable uses index 0 for lowercase letters, 1
     * for uppercase, 2 for digits and codes 10 to 20, and 3 for all other keys, so their order
     * matters.
     */
    static String[] keyNamePrefixes;
    /**
     * Static, so each readIntentExtras call overwrites it for every instance of this dialog.
     */
    protected static String dummyString;
    /**
     * Stays 0 when the sound resource is missing or loadSound never ran; playKeySound then plays
     * nothing.
     */
    private int soundId;
    private SoundPool soundPool;

    private Handler handler;
    /**
     * Posted after each displayed key to mask the newest character. Every post is preceded by
     * removeCallbacks, and backspace, clear, finish and cancel also remove it, so at most one is
     * pending.
     */
    private Runnable hideTimerTask;
    /**
     * Password field text size in pixels, captured before any hint size override. addTextCharView
     * and addDotsForInput derive the placeholder font size from it.
     */
    private float originalTextSize;
    private Context context;
    private static final String CTRL_TAG;
    private final int fullKeypadWidth;
    private final int compactKeypadWidth;
    /**
     * Maximum keypad width in dp. The Intent supplies it with a default of 300 for type 4 and 600
     * otherwise, and showKeypad clamps it to the range for the type.
     */
    private int keypadWidth;
    String statusText;
    String pendingText;
    String errorMessage;
    private final String emptyMessage;
    int lastKeypadMode;
    /**
     * Set just before dismiss on every closing path and reset by showKeypad. showErrorAndCancel
     * wipes the input only while it is true.
     */
    private boolean dismissRequested;
    /**
     * Target keypad width in pixels. A value of 0 tells showKeypad to compute it from the screen
     * width.
     */
    private int keypadPixelWidth;
    /**
     * The display's scaledDensity. It scales the intent margins and the 3-unit right margin
     * between placeholders.
     */
    private float density;
    private String alertTitle;
    /**
     * When non-empty, putResultExtras also adds an RSA-wrapped payload built from the
     * HMAC-prefixed ciphertext.
     */
    private String rsaPublicKey;
    /**
     * Reused so that repeated max-length warnings update one toast instead of stacking several.
     */
    Toast toast;
    /**
     * Density-scaled margin copied from inputState. Only the type 5 to 9 keypad constructors
     * receive it.
     */
    int keypadMargin;

    private View.OnClickListener cancelClickListener;
    private View.OnClickListener completeClickListener;


    static {
        CTRL_TAG = "TransKeyCtrl";
        TransKeyDialog.inputPasswordResName = "transkey_input_password";
        // Entries 0 to 3 are read by index in addKeyImagesFromDrawable; their positions define
        // which character class each prefix names.
        TransKeyDialog.keyNamePrefixes = new String[] { StringDecoder.decode(""), SecureRandomHelper.decodeString(""), StringDecoder.decode(""), SecureRandomHelper.decodeString(""), StringDecoder.decode("") };
        TransKeyDialog.dummyString = "";
    }

    /**
     * Runs once, on the first show. It picks the layout by keypadType, finds views, redraws any
     * stored input, makes sure a key exists, configures the two navigation buttons, and applies
     * language-specific button backgrounds.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature id 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        this.requestWindowFeature(1);
        int layoutID = 0;
        // Type 4 inflates the compact layout; every other type inflates the full layout.
        if (this.keypadType == 4) {
            layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
        } else {
            layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
        }
        this.setContentView(layoutID);
        // layoutID is reused here to hold a background drawable id, which is applied to the
        // container found on the next line.
        layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
        final View backgroundContainer = this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName()));
        backgroundContainer.setBackgroundResource(layoutID);
        // findViews must come before refreshState, because refreshState reads passwordField and
        // inputLayout.
        this.findViews();
        this.refreshState();
        // The key may still be empty if setSecureKey was handed an empty array, so one is
        // generated before any input can be encrypted.
        final byte[] secureKey = this.cryptoEngine.getSecureKey();
        if (secureKey == null || secureKey.length == 0) {
            this.cryptoEngine.generateSecureKey();
        }
        // The button is optional in the layout. When disabled it is made INVISIBLE (4), so it
        // keeps its space; when enabled it is VISIBLE (0).
        this.cancelNaviButton = ((View)this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName())));
        if (this.cancelNaviButton != null) {
            this.cancelNaviButton.setEnabled(this.cancelNaviEnabled);
            if (!this.cancelNaviEnabled) {
                this.cancelNaviButton.setVisibility(4);
            }
            else {
                this.cancelNaviButton.setVisibility(0);
            }
            this.cancelNaviButton.setOnClickListener((View.OnClickListener)this.cancelClickListener);
        }
        this.completeNaviButton = ((View)this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName())));
        if (this.completeNaviButton != null) {
            this.completeNaviButton.setEnabled(this.completeNaviEnabled);
            if (!this.completeNaviEnabled) {
                this.completeNaviButton.setVisibility(4);
            }
            else {
                this.completeNaviButton.setVisibility(0);
            }
            this.completeNaviButton.setOnClickListener((View.OnClickListener)this.completeClickListener);
        }
        // With both navigation buttons disabled, their container becomes GONE (8) and releases its
        // space.
        if (!this.completeNaviEnabled && !this.cancelNaviEnabled) {
            final RelativeLayout naviContainer = (RelativeLayout)this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName()));
            if (naviContainer != null) {
                naviContainer.setVisibility(8);
            }
        }
        // Languages 1 to 14 each give the two navigation buttons their own background pair. Any
        // other value, including 0, keeps the layout's backgrounds.
        switch (inputState.language) {
            case 1: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 2: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 3: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 4: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 5: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 6: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 7: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 8: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 9: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 10: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 11: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 12: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 13: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
            case 14: {
                if (this.completeNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(layoutID);
                }
                if (this.cancelNaviButton != null) {
                    layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(layoutID);
                    break;
                }
                break;
            }
        }
        layoutID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
        if (this.transKeyDialogListener != null) {
            this.findViewById(layoutID);
        }
    }

    /**
     * Sets defaults only; views are not available until onCreate. init must follow before any
     * showKeypad call.
     */
    public TransKeyDialog(final Context context) {
        super(context);
        this.tag = this.getClass().getSimpleName();
        // A Handler made with no arguments binds to the constructing thread's looper, so
        // hideTimerTask runs on that thread.
        this.handler = new Handler();
        this.hideTimerTask = new DialogRunnable(this);
        this.callbackListener = null;
        this.transKeyListener = null;
        this.actionListener = null;
        this.lengthListener = null;
        this.clearButton = null;
        this.cancelNaviButton = null;
        this.cancelNaviEnabled = false;
        this.soundId = 0;
        this.statusText = null;
        this.pendingText = null;
        this.errorMessage = null;
        this.emptyMessage = "";
        this.lastKeypadMode = 0;
        this.preventCapture = false;
        this.clearButtonEnabled = true;
        this.shiftActive = false;
        this.hideTimerDelay = 2;
        this.reArrangeEnabled = true;
        this.completeNaviButton = null;
        this.completeNaviEnabled = false;
        this.keypadMargin = 0;
        this.toast = null;
        this.dismissRequested = false;
        this.keypadPixelWidth = 0;
        this.fullKeypadWidth = 600;
        this.compactKeypadWidth = 300;
        this.keypadWidth = 0;
        // Random padding of plaintext blocks is on unless the Intent turns it off.
        this.sameKeyEncrypt = true;
        this.keyMaterial = null;
        this.rsaPublicKey = "";
        this.alertTitle = "";
        // Created here and attached to the navigation buttons in onCreate, once the buttons exist.
        this.cancelClickListener = new DismissClickListener(this);
        this.completeClickListener = (View.OnClickListener)new CompleteClickListener(this);
        this.context = context;
        this.resources = context.getResources();
        this.density = context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Resolves the input row, password field, scroll view, clear button and keypad container by
     * resource name. The clear button's visibility and listener depend on clearButtonEnabled.
     */
    private void findViews() {
        this.inputLayout = (LinearLayout)this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName()));
        this.passwordField = (EditText)this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName()));
        this.scrollView = (HorizontalScrollView)this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName()));
        final int clearResID = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
        this.clearButton = (ImageButton)this.findViewById(clearResID);
        // An id of 0 means the layout has no clear-button resource, so the margins are left as
        // they are.
        if (clearResID != 0) {
            if (this.clearButton != null && this.clearButtonEnabled) {
                this.clearButton.setOnClickListener((View.OnClickListener)this);
            }
            if (!this.clearButtonEnabled) {
                if (this.clearButton != null) {
                    this.clearButton.setVisibility(8);
                }
                // With the clear button hidden, the scroll view gets 8 dp margins on both sides
                // (unit 1 is DIP). At a density of 2.0 that is 16 px each side.
                final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.scrollView.getLayoutParams();
                final int margin = (int)TypedValue.applyDimension(1, 8.0f, this.context.getResources().getDisplayMetrics());
                params.setMargins(margin, 0, margin, 0);
            }
        }
        this.keypadContainer = (FrameLayout)this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName()));
    }

    /**
     * Runs on every show. It clears the input, rebuilds the keypad at the computed width, sizes
     * the keypad's parent to fit, sets the label, and restores the cursor and hint.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (this.keypadDialog != null) {
            this.keypadDialog.setVisibility(0);
        }
        // Clearing first makes the new keypad start with empty buffers and no placeholder views.
        this.clearAllData();
        this.buildKeypadForMode(this.keypadType, this.keypadPixelWidth);
        // With a measured keypad width, the parent becomes that width plus padding on both sides;
        // for example, 900 + 2 × 12 = 924 px. Otherwise it falls back to keypadPixelWidth. Height
        // -2 is WRAP_CONTENT.
        if ((int)this.keypadDialog.getKeypadWidth() > 0) {
            final int padding = this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName());
            final float paddingF = this.resources.getDimension(padding);
            this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName())).setLayoutParams((ViewGroup.LayoutParams)new FrameLayout.LayoutParams((int)this.keypadDialog.getKeypadWidth() + (int)paddingF * 2, -2));
        }
        else {
            this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName())).setLayoutParams((ViewGroup.LayoutParams)new FrameLayout.LayoutParams(this.keypadPixelWidth, -2));
        }
        final TextView textView = (TextView)this.findViewById(this.resources.getIdentifier(StringDecoder.decode(""), SecureRandomHelper.decodeString(""), this.context.getPackageName()));
        if (textView != null) {
            textView.setText((CharSequence)this.inputState.label);
        }
        this.resumeCursor();
        this.updateHintAndVisibility();
        // When the keypad does not keep input, the buffers are cleared again after the cursor and
        // hint setup, so a reopened dialog shows nothing typed.
        if (!this.keypadDialog.keepsInput()) {
            this.clearAllData();
        }
    }

    /**
     * Must run before showKeypad. Flag 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps
     * the window out of screenshots and off non-secure displays.
     */
    public void init(final Intent intent) {
        this.readIntentExtras(intent);
        if (this.preventCapture) {
            this.getWindow().setFlags(8192, 8192);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds KeypadOptions from the extras, chooses or derives the session key, normalises numeric
     * options into safe ranges, and copies everything into inputState. Views are usually still
     * null at this point.
     */
    private void readIntentExtras(final Intent intent) {
        this.inputState = new KeypadOptions(intent.getExtras());
        // Crypt type is 0 or 1; any other value is treated as 0.
        int cryptType = intent.getIntExtra("mTK_cryptType", 0);
        if (cryptType != 0 && cryptType != 1) {
            cryptType = 0;
        }
        String algorithm = intent.getStringExtra("mTK_cryptAlgorithm");
        if (algorithm == null) {
            algorithm = TransKeyActivity.DEFAULT_CIPHER_ALGORITHM;
        }
        this.cryptoEngine = new SecureKeyCipher(algorithm);
        this.keyMaterial = intent.getByteArrayExtra("");
        // Type 0 always generates a fresh random key and ignores mTK_secureKey. Type 1 uses
        // derived key material when present, otherwise the caller's key, otherwise a fresh one.
        if (cryptType == 0) {
            this.cryptoEngine.generateSecureKey();
        }
        else if (this.keyMaterial == null) {
            final byte[] secureKeyBytes = intent.getByteArrayExtra("mTK_secureKey");
            if (secureKeyBytes != null) {
                this.cryptoEngine.setSecureKey(secureKeyBytes);
            }
            else {
                this.cryptoEngine.generateSecureKey();
            }
        }
        else {
            byte[] generatedKey = null;
            // A derivation failure is only logged; the code then falls back to the mTK_secureKey
            // extra.
            try {
                generatedKey = this.generateKey(this.keyMaterial);
            }
            catch (Exception e1) {
                DebugLog.warn(StringDecoder.decode(""), e1.getStackTrace().toString());
            }
            if (generatedKey != null) {
                this.cryptoEngine.setSecureKey(generatedKey);
            }
            else {
                final byte[] secureKeyBytes2 = intent.getByteArrayExtra("mTK_secureKey");
                this.cryptoEngine.setSecureKey(secureKeyBytes2);
            }
        }
        // The keypad type defaults to 5.
        final int keypadType = intent.getIntExtra("mTK_keypadType", 5);
        int inputMode = intent.getIntExtra("mTK_inputType", 0);
        int maxLength = intent.getIntExtra("mTK_maxLength", 16);
        int minLength = intent.getIntExtra("mTK_minLength", 0);
        final String label = intent.getStringExtra("mTK_label");
        final boolean disableSymbol = intent.getBooleanExtra("mTK_disableSymbol", false);
        final String disableSymbolMessage = intent.getStringExtra("mTK_disableSymbolMessage");
        final boolean disableSpace = intent.getBooleanExtra("mTK_disableSpace", false);
        final boolean sequentialKey = intent.getBooleanExtra("mTK_sequencialkey", false);
        final boolean showCursor = intent.getBooleanExtra("mTK_showCursor", false);
        this.rsaPublicKey = intent.getStringExtra("mTK_rsa_public_key");
        // maxLength ≤ 0 becomes 16, a negative minLength becomes 0, and any inputMode outside 0 to
        // 4 becomes 0.
        if (maxLength <= 0) {
            maxLength = 16;
        }
        if (minLength < 0) {
            minLength = 0;
        }
        if (inputMode != 0 && inputMode != 1 && inputMode != 2 && inputMode != 3 && inputMode != 4) {
            inputMode = 0;
        }
        String keypadLabel = label;
        if (keypadLabel == null) {
            keypadLabel = "";
        }
        // Only the value 1 is kept. It becomes legacyIntOption, which makes putResultExtras add
        // the device-hash extras.
        int pendingMode = intent.getIntExtra("", 0);
        if (pendingMode != 1) {
            pendingMode = 0;
        }
        final String hintText = intent.getStringExtra("mTK_setHint");
        final int hintTextSize = intent.getIntExtra("mTK_setHintTextSize", 0);
        final String maxLengthMessage = intent.getStringExtra("mTK_maxLengthMessage");
        final String minLengthMessage = intent.getStringExtra("mTK_minLengthMessage");
        String hintText2 = hintText;
        // A missing hint falls back to a built-in default hint string.
        if (hintText == null) {
            hintText2 = "\ubcf4\uc548\uc785\ub825\ud544\ub4dc\uc785\ub2c8\ub2e4.";
        }
        final int keypadMargin = intent.getIntExtra("mTK_SetKeypadMargin", 0);
        final int keypadTopMargin = intent.getIntExtra("mTK_SetKeypadTopMargin", 0);
        final int keypadHighestTopMargin = intent.getIntExtra("mTK_SetKeypadHighestTopMargin", 0);
        // Margins are scaled by scaledDensity and truncated; for example, 10 × 2.75 = 27.5 becomes
        // 27 px.
        final float scale = this.density;
        final int scaledMargin = (int)(keypadMargin * scale);
        final int scaledTopMargin = (int)(keypadTopMargin * scale);
        final int scaledHighestTopMargin = (int)(keypadHighestTopMargin * scale);
        // The reduce rate defaults to 40. Values outside 30 to 100 become 30, so both 20 and 120
        // give 30. At 100, placeholders scale to zero size.
        int charReduce = intent.getIntExtra("mTK_SetEditCharReduceRate", 40);
        if (charReduce < 30 || charReduce > 100) {
            charReduce = 30;
        }
        final boolean playResSound = intent.getBooleanExtra("mTK_PlayResButtonSound", false);
        final int eventType = intent.getIntExtra("mTK_ButtonEventListenerType", 0);
        final boolean talkBack = intent.getBooleanExtra("mTK_UseTalkBack", false);
        final boolean speakMode = intent.getBooleanExtra("mTK_SupportSpeakPassword", false);
        final boolean shiftOption = intent.getBooleanExtra("mTK_UseShiftOption", false);
        final int loc = intent.getIntExtra("mTK_Language", 0);
        final boolean clrVisible = intent.getBooleanExtra("mTK_Use_ClearButton", true);
        this.preventCapture = intent.getBooleanExtra("mTK_Prevent_Capture", false);
        this.hideTimerDelay = intent.getIntExtra("mTK_Hide_Timer_Delay", 2);
        // The width default depends on the type: 300 dp for the compact type 4 keypad, 600 dp
        // otherwise. showKeypad clamps it later.
        if (keypadType == 4) {
            this.keypadWidth = intent.getIntExtra("mTK_Dialog_Keypad_Width", 300);
        }
        else {
            this.keypadWidth = intent.getIntExtra("mTK_Dialog_Keypad_Width", 600);
        }
        this.sameKeyEncrypt = intent.getBooleanExtra("mTK_SameKeyEncrypt", true);
        // Static field, so this overwrites the value seen by every instance.
        TransKeyDialog.dummyString = intent.getStringExtra("mTK_use_dummy_string");
        this.alertTitle = intent.getStringExtra("mTK_alertdialog_title");
        this.inputState.alertdialogTitle = this.alertTitle;
        // keyState starts as the requested type; buildKeypadForMode later replaces it with the
        // keypad's own currentKeyType.
        this.inputState.keypadType = keypadType;
        this.inputState.inputType = inputMode;
        this.inputState.label = keypadLabel;
        this.inputState.keyState = keypadType;
        this.inputState.maxLengthValue = maxLength;
        this.inputState.minLengthValue = minLength;
        this.inputState.legacyIntOption = pendingMode;
        this.inputState.pendingFlag = disableSymbol;
        this.inputState.disableSpace = disableSpace;
        this.inputState.sequentialKey = sequentialKey;
        this.inputState.hintText = hintText2;
        this.inputState.setHintTextSize = hintTextSize;
        this.inputState.maxLengthMessage = maxLengthMessage;
        this.inputState.minLengthMessage = minLengthMessage;
        this.inputState.keypadMargin = scaledMargin;
        this.inputState.keypadTopMargin = scaledTopMargin;
        this.inputState.keypadHighestTopMargin = scaledHighestTopMargin;
        this.inputState.editCharReduceRate = charReduce;
        this.inputState.showCursor = showCursor;
        this.inputState.disableSymbolMessage = disableSymbolMessage;
        this.inputState.playResButtonSound = playResSound;
        this.inputState.buttonEventListenerType = eventType;
        this.inputState.useTalkBack = talkBack;
        this.inputState.supportSpeakPassword = speakMode;
        this.inputState.useShiftOption = shiftOption;
        this.inputState.language = loc;
        this.inputState.useClearButton = clrVisible;
        this.keypadMargin = this.inputState.keypadMargin;
        this.clearButtonEnabled = this.inputState.useClearButton;
        // Buffers are reset once all options are stored, so each init starts empty.
        this.clearAllData();
        // passwordField is null before onCreate, so this only runs when init is called again after
        // creation; refreshState does the same work at creation.
        if (this.passwordField != null) {
            this.originalTextSize = this.passwordField.getTextSize();
            if (this.inputState.setHintTextSize > 0) {
                this.passwordField.setTextSize(2, (float)this.inputState.setHintTextSize);
            }
        }
        if (this.inputState.dummyText.length() > 0) {
            if (this.inputState.inputType != 0 && this.inputState.inputType != 2 && this.inputState.inputType != 3 && this.inputState.inputType != 4) {
                this.addDotsForInput();
            }
            else {
                this.addKeyImagesFromDrawable();
            }
        }
        // The clear button is null before onCreate; findViews repeats this wiring once the views
        // exist.
        if (this.clearButton != null && this.clearButtonEnabled) {
            this.clearButton.setOnClickListener((View.OnClickListener)this);
        }
        if (!this.clearButtonEnabled && this.clearButton != null) {
            this.clearButton.setVisibility(8);
        }
        if (this.keypadDialog != null) {
            this.keypadDialog.setVisibility(4);
        }
        // The sound is loaded only when button sounds are enabled; otherwise soundId stays 0 and
        // playKeySound is silent.
        if (this.inputState.playResButtonSound) {
            this.loadSound(this.context);
        }
    }

    /**
     * Replaces the session key used for every later block. cryptoEngine only exists after init.
     */
    public void setSecureKey(final byte[] secureKey) {
        this.cryptoEngine.setSecureKey(secureKey);
    }

    public void setTransKeyListener(final TransKeyResultListener transKeyListener) {
        this.transKeyListener = transKeyListener;
    }

    /**
     * Called from onCreate after findViews. It resets the buffers, records the field's text size,
     * applies the hint size in sp (unit 2), and redraws placeholders if any dummy text remains.
     */
    private void refreshState() {
        this.clearAllData();
        this.originalTextSize = this.passwordField.getTextSize();
        if (this.inputState.setHintTextSize > 0 && this.passwordField != null) {
            this.passwordField.setTextSize(2, (float)this.inputState.setHintTextSize);
        }
        // Input type 1 redraws text placeholders; types 0, 2, 3 and 4 rebuild images from the
        // decrypted blocks.
        if (this.inputState.dummyText.length() > 0) {
            if (this.inputState.inputType != 0 && this.inputState.inputType != 2 && this.inputState.inputType != 3 && this.inputState.inputType != 4) {
                this.addDotsForInput();
            }
            else {
                this.addKeyImagesFromDrawable();
            }
        }
        if (this.keypadDialog != null) {
            this.keypadDialog.setVisibility(4);
        }
        if (this.inputState.playResButtonSound) {
            this.loadSound(this.context);
        }
    }

    /**
     * Verifies the license, makes sure a key exists, clamps keypadWidth to the type's range and,
     * when nWidth is 0, fits the keypad to 90% of the screen before showing.
     */
    public void showKeypad(int nType, final int nWidth) {
        final IntegrityChecker verifier = new IntegrityChecker(this.context.getApplicationContext(), this.inputState.licenseFileName);
        final int result = verifier.verifyDefault();
        // A negative check result cancels through transKeyListener, with an error message ending
        // in that result, shows a long toast (1 = LENGTH_LONG), and returns without showing.
        if (result < 0) {
            final Intent i = new Intent();
            i.putExtra("mTK_errorMessage", new StringBuilder().insert(0, SecureRandomHelper.decodeString("")).append(result).toString());
            this.transKeyListener.cancel(i);
            Toast.makeText(this.context, new StringBuilder().insert(0, StringDecoder.decode("")).append(result).toString(), 1).show();
            return;
        }
        final byte[] secureKeyBytes = this.cryptoEngine.getSecureKey();
        if (secureKeyBytes == null || secureKeyBytes.length == 0) {
            this.cryptoEngine.generateSecureKey();
        }
        final Display display = ((WindowManager)this.context.getSystemService(SecureRandomHelper.decodeString(""))).getDefaultDisplay();
        this.keypadType = nType;
        this.keypadPixelWidth = nWidth;
        // Clamping: type 4 uses 200 to 400 dp and other types use 500 to 1000 dp, so 150 becomes
        // 200 and 1200 becomes 1000. nType is then reused to hold the clamped width.
        if (nType == 4) {
            if (this.keypadWidth >= 400) {
                this.keypadWidth = 400;
            }
            else if (this.keypadWidth <= 200) {
                this.keypadWidth = 200;
            }
            nType = this.keypadWidth;
        }
        else {
            if (this.keypadWidth >= 1000) {
                this.keypadWidth = 1000;
            }
            else if (this.keypadWidth <= 500) {
                this.keypadWidth = 500;
            }
            nType = this.keypadWidth;
        }
        DebugLog.warn(this.tag, new StringBuilder().insert(0, StringDecoder.decode("")).append(nType).toString());
        // Worked example: a 1080 px screen at 480 dpi has a density of 3, giving 360 dp × 0.9 =
        // 324 dp. That is under a cap of 600, so 324 dp × 3 = 972 px.
        if (this.keypadPixelWidth == 0) {
            ((WindowManager)this.context.getSystemService(SecureRandomHelper.decodeString(""))).getDefaultDisplay().getRotation();
            final float density = this.context.getResources().getDisplayMetrics().densityDpi / 160.0f;
            float screenWidth = display.getWidth() / density * 0.9f;
            this.resources.getDisplayMetrics();
            if (screenWidth > nType) {
                screenWidth = nType;
            }
            this.keypadPixelWidth = (int)(screenWidth * (this.context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        }
        // The first show runs onCreate and then onStart; later shows run only onStart. Both read
        // the keypadType and keypadPixelWidth set above.
        this.show();
        this.dismissRequested = false;
    }

    /**
     * n3 selects how n2 is read: 1 means dp, 0 means pixels, and anything else auto-fits. Auto-fit
     * uses a cap of 300 or 600 dp and only applies while keypadPixelWidth is still 0. keypadWidth
     * is not clamped on this path.
     */
    public void showKeypad(final int n, final float n2, final int n3) {
        final IntegrityChecker verifier = new IntegrityChecker(this.context.getApplicationContext(), this.inputState.licenseFileName);
        final int result = verifier.verifyDefault();
        if (result < 0) {
            final Intent i = new Intent();
            i.putExtra("mTK_errorMessage", new StringBuilder().insert(0, StringDecoder.decode("")).append(result).toString());
            this.transKeyListener.cancel(i);
            Toast.makeText(this.context, new StringBuilder().insert(0, SecureRandomHelper.decodeString("")).append(result).toString(), 1).show();
            return;
        }
        final byte[] secureKeyBytes = this.cryptoEngine.getSecureKey();
        if (secureKeyBytes == null || secureKeyBytes.length == 0) {
            this.cryptoEngine.generateSecureKey();
        }
        final Display display = ((WindowManager)this.context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
        this.keypadType = n;
        float screenWidth;
        int keypadDefaultWidth;
        if (n3 == 1) {
            // For example, n2 = 320 dp at 440 dpi gives a factor of 2.75, so 880 px.
            this.keypadPixelWidth = (int)(n2 * (this.context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        }
        else if (n3 == 0) {
            this.keypadPixelWidth = (int)n2;
        }
        else {
            keypadDefaultWidth = ((n == 4) ? 300 : 600);
            if (this.keypadPixelWidth == 0) {
                final float density = this.context.getResources().getDisplayMetrics().densityDpi / 160.0f;
                screenWidth = display.getWidth() / density * 0.9f;
                if (screenWidth > keypadDefaultWidth) {
                    screenWidth = keypadDefaultWidth;
                }
                this.keypadPixelWidth = (int)(screenWidth * (this.context.getResources().getDisplayMetrics().densityDpi / 160.0f));
            }
        }
        this.show();
        this.dismissRequested = false;
    }

    /**
     * Runs the license check before every build, then replaces the keypad view in keypadContainer
     * with a new KeypadViewDialog for the given type and pixel width.
     */
    private void buildKeypadForMode(final int keyState, final int keypadWidthPixels) {
        final IntegrityChecker verifier = new IntegrityChecker(this.context.getApplicationContext(), this.inputState.licenseFileName);
        final int result = verifier.verifyDefault();
        if (result < 0) {
            final Intent i = new Intent();
            i.putExtra("mTK_errorMessage", new StringBuilder().insert(0, SecureRandomHelper.decodeString("")).append(result).toString());
            this.transKeyListener.cancel(i);
            Toast.makeText(this.context, new StringBuilder().insert(0, StringDecoder.decode("")).append(result).toString(), 1).show();
            return;
        }
        // Pushes the rearrange setting before construction so the new keypad picks it up.
        KeypadSettings.setReArrange(this.context, this.reArrangeEnabled);
        // The outgoing keypad is hidden before the new one replaces it in the container.
        if (this.keypadDialog != null) {
            this.keypadDialog.setVisibility(4);
        }
        // Type 4 uses the shorter constructor, which takes no margin, symbol flag, shift state or
        // minimum length. Only types 4 and 5 link the keypad's keyBuffer into maskedBuffers[0].
        if (keyState == 4) {
            this.keypadDialog = new KeypadViewDialog(this.context, 4, 2, this.inputState.inputCount, this.inputState.sequentialKey, keypadWidthPixels, this.inputState.playResButtonSound, this.inputState.buttonEventListenerType, this.inputState.keypadTopMargin, this.inputState.keypadHighestTopMargin, this.inputState.useTalkBack, this.inputState.supportSpeakPassword, this.inputState.language);
            this.keypadDialog.setKeyEventListener(this);
            this.inputState.maskedBuffers[0] = this.keypadDialog.keyBuffer;
        }
        else {
            // Types 5 to 9 share one constructor call that differs only in the type argument. Any
            // other type keeps the previous keypad instance.
            if (keyState == 5) {
                this.keypadDialog = new KeypadViewDialog(this.context, 5, 5, this.inputState.inputCount, this.inputState.sequentialKey, this.keypadMargin, this.inputState.keypadTopMargin, this.inputState.keypadHighestTopMargin, this.inputState.pendingFlag, keypadWidthPixels, this.inputState.playResButtonSound, this.inputState.buttonEventListenerType, this.inputState.useTalkBack, this.inputState.supportSpeakPassword, this.shiftActive, this.inputState.language, this.inputState.minLength);
                this.keypadDialog.setKeyEventListener(this);
                this.inputState.maskedBuffers[0] = this.keypadDialog.keyBuffer;
            }
            else if (keyState == 6) {
                this.keypadDialog = new KeypadViewDialog(this.context, 6, 5, this.inputState.inputCount, this.inputState.sequentialKey, this.keypadMargin, this.inputState.keypadTopMargin, this.inputState.keypadHighestTopMargin, this.inputState.pendingFlag, keypadWidthPixels, this.inputState.playResButtonSound, this.inputState.buttonEventListenerType, this.inputState.useTalkBack, this.inputState.supportSpeakPassword, this.shiftActive, this.inputState.language, this.inputState.minLength);
                this.keypadDialog.setKeyEventListener(this);
            }
            else if (keyState == 7) {
                this.keypadDialog = new KeypadViewDialog(this.context, 7, 5, this.inputState.inputCount, this.inputState.sequentialKey, this.keypadMargin, this.inputState.keypadTopMargin, this.inputState.keypadHighestTopMargin, this.inputState.pendingFlag, keypadWidthPixels, this.inputState.playResButtonSound, this.inputState.buttonEventListenerType, this.inputState.useTalkBack, this.inputState.supportSpeakPassword, this.shiftActive, this.inputState.language, this.inputState.minLength);
                this.keypadDialog.setKeyEventListener(this);
            }
            else if (keyState == 8) {
                this.keypadDialog = new KeypadViewDialog(this.context, 8, 5, this.inputState.inputCount, this.inputState.sequentialKey, this.keypadMargin, this.inputState.keypadTopMargin, this.inputState.keypadHighestTopMargin, this.inputState.pendingFlag, keypadWidthPixels, this.inputState.playResButtonSound, this.inputState.buttonEventListenerType, this.inputState.useTalkBack, this.inputState.supportSpeakPassword, this.shiftActive, this.inputState.language, this.inputState.minLength);
                this.keypadDialog.setKeyEventListener(this);
            }
            else if (keyState == 9) {
                this.keypadDialog = new KeypadViewDialog(this.context, 9, 5, this.inputState.inputCount, this.inputState.sequentialKey, this.keypadMargin, this.inputState.keypadTopMargin, this.inputState.keypadHighestTopMargin, this.inputState.pendingFlag, keypadWidthPixels, this.inputState.playResButtonSound, this.inputState.buttonEventListenerType, this.inputState.useTalkBack, this.inputState.supportSpeakPassword, this.shiftActive, this.inputState.language, this.inputState.minLength);
                this.keypadDialog.setKeyEventListener(this);
            }
            this.keypadDialog.setVisibility(0);
            // keyState follows the keypad's own currentKeyType rather than the requested one.
            this.inputState.keyState = this.keypadDialog.currentKeyType;
        }
        // Removing every child first ensures only one keypad view is attached at a time.
        if (this.keypadContainer != null) {
            this.keypadContainer.removeAllViews();
            this.keypadContainer.addView((View)this.keypadDialog);
        }
    }

    /**
     * Callable before or after onCreate. Before creation, onCreate applies the stored flag and
     * also sets visibility; afterwards only the enabled state changes here.
     */
    public void setCancelNaviBtnEnable(final boolean b) {
        this.cancelNaviEnabled = b;
        if (this.cancelNaviButton != null) {
            this.cancelNaviButton.setEnabled(b);
        }
    }

    /**
     * Rebuilds at the current keypadPixelWidth. onKey and the page-cycling code use it to switch
     * pages.
     */
    private void buildKeypadForMode(final int n) {
        this.buildKeypadForMode(n, this.keypadPixelWidth);
    }

    public void setTransKeyListenerCallback(final ITransKeyCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public void setCompleteNaviBtnEnable(final boolean b) {
        this.completeNaviEnabled = b;
        if (this.completeNaviButton != null) {
            this.completeNaviButton.setEnabled(b);
        }
    }

    public byte[] getSecureKey() {
        return this.cryptoEngine.getSecureKey();
    }

    public void setTransKeyListenerEx(final ITransKeyActionListenerEx actionListener) {
        this.actionListener = actionListener;
    }

    public boolean isShowKeypad() {
        return this.isShowing();
    }

    public void setTransKeyListenerLength(final InputLengthListener lengthListener) {
        this.lengthListener = lengthListener;
    }

    public void setTransKeyDialogListener(final TransKeyDialogListener transKeyDialogListener) {
        this.transKeyDialogListener = transKeyDialogListener;
    }

    /**
     * Returns a random printable ASCII character from 33 to 125, since nextInt(93) gives 0 to 92
     * before adding 33. If the RNG algorithm is unavailable it returns '\0'. The result goes into
     * dummyText only, never into the encrypted block.
     */
    private char randomChar(final int n) {
        int randomCharOffset;
        try {
            final SecureRandom secureRandom = SecureRandom.getInstance(StringDecoder.decode(""));
            randomCharOffset = secureRandom.nextInt(93);
        }
        catch (NoSuchAlgorithmException e) {
            DebugLog.warn(SecureRandomHelper.decodeString(""), e.getStackTrace().toString());
            return '\0';
        }
        return (char)(randomCharOffset + 33);
    }

    /**
     * Dispatches on keyEventData.code: -8 deletes, -6 cycles pages, -5 completes, -10 cancels, -1
     * rebuilds or swaps keypad families, -2 opens the symbol page, -3 returns to the previous
     * page, and everything else goes to handleKeyInput.
     */
    @Override
    public void onKey(final KeyEventData keyEventData) {
        DebugLog.warn(this.tag, SecureRandomHelper.decodeString(""));
        // Backspace path: it reports input(1) and the new length even when nothing was left to
        // delete.
        if (keyEventData.code == -8) {
            this.removeLastChar();
            if (this.actionListener != null) {
                this.actionListener.input(1);
            }
            if (this.lengthListener != null) {
                this.lengthListener.onLengthChanged(this.inputState.inputCount);
            }
        }
        else if (keyEventData.code == -6) {
            this.cycleKeypadPage();
        }
        else {
            // Completion is refused below the minimum; for example, minLengthValue 4 with
            // inputCount 3 shows the dialog and returns. Otherwise it dismisses and reports done,
            // then returns before notifyInput and the hint refresh.
            if (keyEventData.code == -5) {
                if (this.inputState.minLengthValue > 0 && this.inputState.inputCount < this.inputState.minLengthValue) {
                    this.showMinLengthDialog();
                    return;
                }
                if (this.inputState.showCursor) {
                    this.removeSeparatorView(this.inputLayout);
                }
                this.dismissRequested = true;
                this.dismiss();
                this.finishWithResult((String)null);
                this.playKeySound(keyEventData);
                return;
            }
            else if (keyEventData.code == -10) {
                if (this.inputState.showCursor) {
                    this.removeSeparatorView(this.inputLayout);
                }
                this.dismissRequested = true;
                this.dismiss();
                this.showErrorAndCancel((String)null);
                return;
            }
            else if (keyEventData.code == -1) {
                if (!this.inputState.sequentialKey) {
                    this.buildKeypadForMode(this.keypadDialog.currentKeyType);
                }
                else if (this.keypadDialog.currentKeyType == 5 || this.keypadDialog.currentKeyType == 6) {
                    this.buildKeypadForMode(7);
                }
                else if (this.keypadDialog.currentKeyType == 7 || this.keypadDialog.currentKeyType == 8) {
                    this.buildKeypadForMode(5);
                }
            }
            else if (keyEventData.code == -2) {
                // pendingFlag holds the disableSymbol option. When it is false, the current page
                // is remembered and page 9 is built, unless page 9 is already showing. When it is
                // true, an alert is shown instead.
                if (!this.inputState.pendingFlag) {
                    if (this.keypadDialog.currentKeyType != 9) {
                        this.inputState.previousKeyType = this.keypadDialog.currentKeyType;
                        this.buildKeypadForMode(9);
                    }
                }
                else {
                    String confirmText = StringDecoder.decode("");
                    // Languages 0 and 2 pick their own button text; any other language keeps the
                    // initial default.
                    switch (this.inputState.language) {
                        case 0: {
                            confirmText = StringDecoder.decode("");
                            break;
                        }
                        case 2: {
                            confirmText = SecureRandomHelper.decodeString("");
                            break;
                        }
                    }
                    String title = SecureRandomHelper.decodeString("");
                    if (this.inputState.disableSymbolMessage != null && this.inputState.disableSymbolMessage.length() > 0) {
                        title = this.inputState.disableSymbolMessage;
                    }
                    final AlertDialogBuilder dialog = new AlertDialogBuilder(this.context);
                    dialog.setTitle(this.alertTitle).setMessage(title).setPositiveButton(confirmText, (dialogInterface, which) -> dialogInterface.dismiss()).show();
                }
            }
            else if (keyEventData.code == -3) {
                // A previous type of 0 means page 9 was never entered from another page, so it
                // falls back to page 5.
                if (this.inputState.previousKeyType == 0) {
                    this.inputState.previousKeyType = 5;
                }
                this.buildKeypadForMode(this.inputState.previousKeyType);
            }
            else {
                // With disableSpace set, code -4 is dropped before any state changes, and the
                // early return also skips the key sound.
                if (this.inputState.disableSpace && keyEventData.code == -4) {
                    return;
                }
                // Listeners are told input(0) and the new length only when a character was
                // actually stored.
                if (this.handleKeyInput(keyEventData)) {
                    if (this.actionListener != null) {
                        this.actionListener.input(0);
                    }
                    if (this.lengthListener != null) {
                        this.lengthListener.onLengthChanged(this.inputState.inputCount);
                    }
                }
            }
        }
        // Common tail for the non-returning branches: key sound, optional external notification,
        // then hint and clear-button refresh.
        this.playKeySound(keyEventData);
        this.notifyInput();
        this.updateHintAndVisibility();
    }

    /**
     * Shows the hint and hides the clear button when nothing is typed, and the reverse otherwise.
     */
    private void updateHintAndVisibility() {
        if (this.inputState.inputCount == 0) {
            if (this.passwordField != null) {
                this.passwordField.setHint((CharSequence)this.inputState.hintText);
                this.passwordField.setVisibility(0);
                // -7829368 is 0xFF888888, a mid grey.
                this.passwordField.setHintTextColor(-7829368);
            }
            if (this.clearButton != null && this.clearButtonEnabled) {
                // INVISIBLE rather than GONE, so the input row does not shift when the first
                // character arrives.
                this.clearButton.setVisibility(4);
            }
        }
        else {
            if (this.passwordField != null) {
                this.passwordField.setHint((CharSequence)"");
            }
            if (this.clearButton != null && this.clearButtonEnabled) {
                this.clearButton.setVisibility(0);
            }
        }
        // updateClickability is called only while inputCount is below maxLengthValue.
        if (this.inputState.maxLengthValue <= this.inputState.inputCount) {
            return;
        }
        this.updateClickability();
    }

    /**
     * Returns false when the input is full or encryption fails. It returns true otherwise,
     * including for codes below 0 other than -4, which store nothing and only apply the shift
     * fallback.
     */
    private boolean handleKeyInput(final KeyEventData keyEventData) {
        if (keyEventData.code >= 0 || keyEventData.code == -4) {
            // At the limit with no message it returns false silently. Otherwise it shows the
            // message centred horizontally (gravity 1), raised by a tenth of the keypad height; a
            // height of 800 gives a y offset of -80.
            if (this.inputState.maxLengthValue <= this.inputState.inputCount) {
                if (this.inputState.maxLengthMessage == null || this.inputState.maxLengthMessage.length() == 0) {
                    return false;
                }
                if (this.toast != null) {
                    this.toast.setText((CharSequence)this.inputState.maxLengthMessage);
                }
                else {
                    this.toast = Toast.makeText(this.context, (CharSequence)this.inputState.maxLengthMessage, 1);
                }
                final int offset = this.keypadDialog.metrics.height / 10;
                this.toast.setGravity(1, 0, 0 - offset);
                this.toast.show();
                return false;
            }
            else {
                // Block layout: byte 0 is the page type + 1 and byte 1 is the key code + 1. For
                // example, page 5 code 12 gives 6, 13. Because codes here are ≥ 0, byte 1 is never
                // 0, unlike the padding blocks in putResultExtras.
                final byte[] inputModeAndKeyCode = new byte[16];
                inputModeAndKeyCode[0] = (byte)(this.keypadDialog.currentKeyType + 1);
                inputModeAndKeyCode[1] = (byte)(keyEventData.code + 1);
                if (this.sameKeyEncrypt) {
                    final SecureRandomHelper rng = SecureRandomHelper.getInstance();
                    final byte[] paddingBytes = new byte[14];
                    rng.nextBytes(paddingBytes);
                    System.arraycopy(paddingBytes, 0, inputModeAndKeyCode, 2, 14);
                }
                // Code -4 is always stored as 6, 37, the same bytes as page 5 code 36, whatever
                // page is showing.
                if (keyEventData.code == -4) {
                    inputModeAndKeyCode[0] = 6;
                    inputModeAndKeyCode[1] = 37;
                }
                try {
                    // Each encrypted block must be exactly 16 bytes, because the buffer grows by
                    // (inputCount + 1) × 16. With 2 stored blocks, the new buffer is 48 bytes.
                    final byte[] encryptedBlock = this.cryptoEngine.encryptData(inputModeAndKeyCode, 16);
                    if (this.inputState.inputCount > 0) {
                        final byte[] newBuffer = new byte[(this.inputState.inputCount + 1) * 16];
                        System.arraycopy(this.inputState.maskBytes, 0, newBuffer, 0, this.inputState.maskBytes.length);
                        System.arraycopy(encryptedBlock, 0, newBuffer, this.inputState.maskBytes.length, encryptedBlock.length);
                        this.inputState.maskBytes = newBuffer;
                    }
                    else {
                        this.inputState.maskBytes = encryptedBlock;
                    }
                    ++this.inputState.inputCount;
                }
                catch (Exception e) {
                    this.finishWithResult(e.getMessage());
                    DebugLog.warn(SecureRandomHelper.decodeString(""), e.getStackTrace().toString());
                    return false;
                }
                this.updateSoundFlag(keyEventData);
                // The dummy character is appended only after the block is stored, keeping
                // dummyText.length() equal to inputCount.
                final char newDummyChar = this.randomChar(keyEventData.code);
                final KeypadOptions inputState = this.inputState;
                inputState.dummyText = new StringBuilder().append(inputState.dummyText).append(newDummyChar).toString();
                // Input type 1 shows a text placeholder; types 0, 2, 3 and 4 show a key image.
                if (this.inputState.inputType != 0 && this.inputState.inputType != 2 && this.inputState.inputType != 3 && this.inputState.inputType != 4) {
                    this.addTextCharView(keyEventData);
                }
                else {
                    this.appendKeyImage(keyEventData);
                }
            }
        }
        // One-shot shift: when shift is not locked, a shifted page (6 or 8) returns to its base
        // page (5 or 7) after any key.
        if (this.inputState.useShiftOption && !this.shiftActive) {
            if (this.keypadDialog.currentKeyType == 6) {
                this.buildKeypadForMode(5);
            }
            else if (this.keypadDialog.currentKeyType == 8) {
                this.buildKeypadForMode(7);
            }
        }
        return true;
    }

    /**
     * Removes the cursor pair first so the last child is a character view, deletes it, then puts
     * the cursor back. Both input-type branches do the same work.
     */
    private void removeLastChar() {
        if (this.inputState.inputType != 0 && this.inputState.inputType != 2 && this.inputState.inputType != 3 && this.inputState.inputType != 4) {
            this.handler.removeCallbacks(this.hideTimerTask);
            if (this.inputState.showCursor) {
                this.removeSeparatorView(this.inputLayout);
            }
            final int childCount = this.inputLayout.getChildCount();
            if (childCount > 0) {
                this.inputLayout.removeViewAt(childCount - 1);
                if (this.inputState.showCursor) {
                    this.addSeparatorView(this.inputLayout, this.context);
                }
                this.scrollToEnd();
            }
            else if (childCount == 0) {
                if (this.inputState.showCursor) {
                    this.addSeparatorView(this.inputLayout, this.context);
                }
            }
        }
        else {
            this.handler.removeCallbacks(this.hideTimerTask);
            if (this.inputState.showCursor) {
                this.removeSeparatorView(this.inputLayout);
            }
            final int childCount = this.inputLayout.getChildCount();
            if (childCount > 0) {
                this.inputLayout.removeViewAt(childCount - 1);
                if (this.inputState.showCursor) {
                    this.addSeparatorView(this.inputLayout, this.context);
                }
                this.scrollToEnd();
            }
            else if (childCount == 0) {
                if (this.inputState.showCursor) {
                    this.addSeparatorView(this.inputLayout, this.context);
                }
            }
        }
        // The buffer shrinks by one 16-byte block only while dummyText is non-empty. With 3
        // blocks, 32 bytes are kept and the count becomes 2; with 1 block, the buffer becomes null
        // and the count 0.
        if (this.inputState.dummyText.length() > 0) {
            try {
                if (this.inputState.inputCount > 1) {
                    final byte[] shorterBuffer = new byte[(this.inputState.inputCount - 1) * 16];
                    System.arraycopy(this.inputState.maskBytes, 0, shorterBuffer, 0, (this.inputState.inputCount - 1) * 16);
                    this.inputState.maskBytes = shorterBuffer;
                    --this.inputState.inputCount;
                }
                else {
                    this.inputState.maskBytes = null;
                    this.inputState.inputCount = 0;
                }
            }
            catch (Exception e) {
                this.finishWithResult(e.getMessage());
                DebugLog.warn(StringDecoder.decode(""), e.getStackTrace().toString());
                return;
            }
            this.inputState.dummyText = this.inputState.dummyText.substring(0, this.inputState.dummyText.length() - 1);
        }
    }

    /**
     * Cancel reporting. Error extras are added only for a non-empty message, with mTK_error set to
     * 0, and transKeyListener.cancel is called when a listener is set.
     */
    private void showErrorAndCancel(final String s) {
        if (this.inputState.showCursor) {
            this.removeSeparatorView(this.inputLayout);
        }
        this.handler.removeCallbacks(this.hideTimerTask);
        if (this.clearButton != null && this.clearButtonEnabled) {
            this.clearButton.setVisibility(4);
        }
        if (this.transKeyListener != null) {
            final Intent i = new Intent();
            if (s != null && s.length() > 0) {
                i.putExtra("mTK_error", 0);
                i.putExtra("mTK_errorMessage", s);
            }
            this.transKeyListener.cancel(i);
        }
        // Input is wiped only when the dialog is being closed.
        if (this.dismissRequested) {
            this.clearAllData();
        }
    }

    /**
     * Masks any still-visible glyph through addKeyImages before reporting done with the full
     * result extras. The buffers are not cleared here; the next onStart clears them.
     */
    private void finishWithResult(final String s) {
        if (this.inputState.showCursor) {
            this.removeSeparatorView(this.inputLayout);
        }
        this.addKeyImages();
        this.handler.removeCallbacks(this.hideTimerTask);
        if (this.clearButton != null && this.clearButtonEnabled) {
            this.clearButton.setVisibility(4);
        }
        if (this.transKeyListener != null) {
            final Intent i = new Intent();
            if (s != null && s.length() > 0) {
                i.putExtra("mTK_error", 0);
                i.putExtra("mTK_errorMessage", s);
            }
            this.putResultExtras(i);
            this.transKeyListener.done(i);
        }
    }

    /**
     * Adds one empty text placeholder with font size originalTextSize × (100 − rate) / 100 ×
     * keypad scale. For example, 48 px at rate 40 gives 28.8 before scaling.
     */
    private void addTextCharView(final KeyEventData keyEventData) {
        if (this.inputState.showCursor) {
            this.removeSeparatorView(this.inputLayout);
        }
        final MaskedCharView textView = new MaskedCharView(this, this.context);
        textView.setText((CharSequence)"");
        textView.setTextColor(-16777216);
        float fontSize = this.originalTextSize;
        if (this.inputState.editCharReduceRate > 0) {
            fontSize = fontSize * (100 - this.inputState.editCharReduceRate) / 100.0f;
            fontSize *= this.keypadDialog.getScale();
            textView.setTextSize(fontSize);
        }
        else {
            textView.setTextSize(fontSize);
        }
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.rightMargin = (int)(3.0f * this.density);
        textView.setLayoutParams((ViewGroup.LayoutParams)lp);
        this.inputLayout.addView((View)textView);
        if (this.inputState.showCursor) {
            this.addSeparatorView(this.inputLayout, this.context);
        }
        // Unless masking is immediate, the hide timer is restarted. Input type 4 never schedules
        // it.
        if (!this.inputState.maskImmediately) {
            this.handler.removeCallbacks(this.hideTimerTask);
            if (this.inputState.inputType != 4) {
                this.handler.postDelayed(this.hideTimerTask, (long)(this.hideTimerDelay * 1000));
            }
        }
    }

    /**
     * Rebuilds the placeholder images from the stored encrypted blocks by decrypting each one to
     * pick a key drawable. Types 2 and 3 show only the last block as a glyph and mask the rest.
     */
    private void addKeyImagesFromDrawable() {
        final byte[] buffer = new byte[16];
        if (this.inputState.inputCount > 0) {
            for (int i = 0; i < this.inputState.inputCount; ++i) {
                Drawable drawable;
                if ((this.inputState.inputType != 2 && this.inputState.inputType != 3) || i == this.inputState.inputCount - 1) {
                    System.arraycopy(this.inputState.maskBytes, i * 16, buffer, 0, 16);
                    // Decrypted byte 0 is the page type + 1 and byte 1 is the key code + 1,
                    // matching the layout written in handleKeyInput.
                    final byte[] decBytes = this.cryptoEngine.decryptData(buffer, 16);
                    final int keyMode = decBytes[0];
                    final int keyIndex = decBytes[1];
                    final int plainCode = decBytes[1] - 1;
                    int mappedChar = 0;
                    // The page type selects the code table for pages 4 to 9. Other types leave
                    // mappedChar at 0 before it is passed to DEC_WORD.
                    switch (keyMode - 1) {
                        case 4: {
                            mappedChar = TransKeyActivity.numberKeyCodes[keyIndex - 1];
                            break;
                        }
                        case 5: {
                            mappedChar = TransKeyActivity.lowerKeyCodes[keyIndex - 1];
                            break;
                        }
                        case 6: {
                            mappedChar = TransKeyActivity.upperKeyCodes[keyIndex - 1];
                            break;
                        }
                        case 7: {
                            mappedChar = TransKeyActivity.altLowerKeyCodes[keyIndex - 1];
                            break;
                        }
                        case 8: {
                            mappedChar = TransKeyActivity.altUpperKeyCodes[keyIndex - 1];
                            break;
                        }
                        case 9: {
                            mappedChar = TransKeyActivity.symbolKeyCodes[keyIndex - 1];
                            break;
                        }
                    }
                    final char mappedChar2 = (char)SecureKeyCipher.DEC_WORD(mappedChar);
                    String drawableName;
                    // Letters use their alphabet offset, so 'c' gives prefix 0 followed by 2 and
                    // 'C' gives prefix 1 followed by 2. Digits use the raw key code with prefix 2.
                    if (Character.isLowerCase(mappedChar2)) {
                        drawableName = new StringBuilder().insert(0, TransKeyDialog.keyNamePrefixes[0]).append(mappedChar2 - 'a').toString();
                    }
                    else if (Character.isUpperCase(mappedChar2)) {
                        drawableName = new StringBuilder().insert(0, TransKeyDialog.keyNamePrefixes[1]).append(mappedChar2 - 'A').toString();
                    }
                    else if (Character.isDigit(mappedChar2)) {
                        drawableName = new StringBuilder().insert(0, TransKeyDialog.keyNamePrefixes[2]).append(plainCode).toString();
                    }
                    else if (Character.isSpace(mappedChar2)) {
                        drawableName = SecureRandomHelper.decodeString("");
                    }
                    else if (plainCode >= 10 && plainCode < 21) {
                        drawableName = new StringBuilder().insert(0, TransKeyDialog.keyNamePrefixes[2]).append(plainCode).toString();
                    }
                    else {
                        // Codes 21 and above use keyIndex − 12, which equals code − 11; for
                        // example, code 25 gives 14. Codes below 10 that are neither letters nor
                        // digits keep the raw code.
                        int resolvedIndex = plainCode;
                        if (plainCode >= 21) {
                            resolvedIndex = keyIndex - 12;
                        }
                        drawableName = new StringBuilder().insert(0, TransKeyDialog.keyNamePrefixes[3]).append(resolvedIndex).toString();
                    }
                    final int drawableId = this.context.getResources().getIdentifier(drawableName, StringDecoder.decode(""), this.context.getPackageName());
                    drawable = this.context.getResources().getDrawable(drawableId);
                }
                else {
                    final int maskDrawableId = this.context.getResources().getIdentifier(TransKeyDialog.inputPasswordResName, StringDecoder.decode(""), this.context.getPackageName());
                    drawable = this.context.getResources().getDrawable(maskDrawableId);
                }
                final RestoredKeyImageView imageView = new RestoredKeyImageView(this, this.context);
                if (this.inputState.editCharReduceRate > 0) {
                    // Images scale by (100 − rate) / 100 × aspect ratio. A 60 × 80 drawable at
                    // rate 40 and ratio 1.0 becomes 36 × 48.
                    final int imgWidth = (int)(drawable.getIntrinsicWidth() * (100 - this.inputState.editCharReduceRate) / 100.0f * this.keypadDialog.getAspectRatio());
                    final int imgHeight = (int)(drawable.getIntrinsicHeight() * (100 - this.inputState.editCharReduceRate) / 100.0f * this.keypadDialog.getAspectRatio());
                    imageView.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(imgWidth, imgHeight));
                }
                imageView.setImageDrawable(drawable);
                this.inputLayout.addView((View)imageView);
            }
        }
    }

    /**
     * Adds the cursor pair at the end of the input row when showCursor is on. Callers make sure no
     * cursor is already present.
     */
    public void resumeCursor() {
        if (this.inputState.showCursor) {
            this.addSeparatorView(this.inputLayout, this.context);
        }
    }

    /**
     * Back press is treated as cancel: it dismisses with dismissRequested set, so the input is
     * wiped.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.inputState.showCursor) {
            this.removeSeparatorView(this.inputLayout);
        }
        this.dismissRequested = true;
        this.dismiss();
        this.showErrorAndCancel((String)null);
    }

    /**
     * Direction 66 is View.FOCUS_RIGHT, so the newest placeholder is scrolled into view.
     */
    final void scrollToEnd() {
        this.scrollView.fullScroll(66);
    }

    /**
     * External close. true reports done with the result extras; false reports cancel and wipes the
     * input.
     */
    public void finishTransKey(final boolean b) {
        this.updateHintAndVisibility();
        this.dismissRequested = true;
        this.dismiss();
        if (b) {
            this.finishWithResult((String)null);
        }
        else {
            this.showErrorAndCancel((String)null);
        }
    }

    public void pauseCursor() {
        if (this.inputState.showCursor) {
            this.removeSeparatorView(this.inputLayout);
        }
    }

    /**
     * Draws one empty text placeholder per dummyText character, then a single cursor at the end.
     */
    private void addDotsForInput() {
        if (this.inputState.dummyText.length() > 0) {
            for (int i = 0; i < this.inputState.dummyText.length(); ++i) {
                final RestoredCharView textView = new RestoredCharView(this, this.context);
                textView.setText((CharSequence)"");
                textView.setTextColor(-16777216);
                float fontSize = this.originalTextSize;
                if (this.inputState.editCharReduceRate > 0) {
                    fontSize = fontSize * (100 - this.inputState.editCharReduceRate) / 100.0f;
                    fontSize *= this.keypadDialog.getScale();
                    textView.setTextSize(fontSize);
                }
                else {
                    textView.setTextSize(fontSize);
                }
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                lp.rightMargin = (int)(3.0f * this.density);
                textView.setLayoutParams((ViewGroup.LayoutParams)lp);
                this.inputLayout.addView((View)textView);
            }
            if (this.inputState.showCursor) {
                this.addSeparatorView(this.inputLayout, this.context);
            }
        }
    }

    /**
     * Only input types 2 and 4 are handled. When the character views, not counting the cursor
     * pair, exceed maxVisibleChars, the last one is replaced by a mask image.
     */
    final void addKeyImages() {
        if (this.inputState.inputType == 2 || this.inputState.inputType == 4) {
            boolean isCursored = false;
            if (this.inputState.showCursor) {
                isCursored = this.removeSeparatorView(this.inputLayout);
            }
            int childCount = 0;
            if (this.inputLayout != null) {
                childCount = this.inputLayout.getChildCount();
            }
            if (childCount > this.inputState.maxVisibleChars) {
                if (this.inputLayout != null) {
                    this.inputLayout.removeViewAt(childCount - 1);
                }
                final int drawableId = this.context.getResources().getIdentifier(TransKeyDialog.inputPasswordResName, SecureRandomHelper.decodeString(""), this.context.getPackageName());
                final Drawable drawable = this.context.getResources().getDrawable(drawableId);
                final MaskImageView imageView = new MaskImageView(this, this.context);
                if (this.inputState.editCharReduceRate > 0) {
                    int imgWidth = (int)(drawable.getIntrinsicWidth() * (100 - this.inputState.editCharReduceRate) / 100.0f * this.keypadDialog.getAspectRatio());
                    int imgHeight = (int)(drawable.getIntrinsicHeight() * (100 - this.inputState.editCharReduceRate) / 100.0f * this.keypadDialog.getAspectRatio());
                    // Images taller than the password field are scaled to 75% of its height. For a
                    // 40 px field, an 80 px image gives a ratio of 0.375, so 60 × 80 becomes 22 ×
                    // 30.
                    final float maxHeight = this.passwordField.getHeight();
                    if (imgHeight > maxHeight) {
                        final float ratio = (float)(maxHeight * 0.75 / imgHeight);
                        final int n = (int)(imgWidth * ratio);
                        imgHeight = (int)(ratio * imgHeight);
                        imgWidth = n;
                    }
                    imageView.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(imgWidth, imgHeight));
                }
                imageView.setImageDrawable(drawable);
                // After the removal, index childCount − 1 is the end of the row, so the mask takes
                // the removed view's place.
                if (this.inputState.inputType == 4) {
                    if (childCount > 0) {
                        this.inputLayout.addView((View)imageView, childCount - 1);
                    }
                }
                else {
                    this.inputLayout.addView((View)imageView);
                }
                // The cursor is put back only if one was actually removed above.
                if (this.inputState.showCursor && isCursored) {
                    this.addSeparatorView(this.inputLayout, this.context);
                }
            }
        }
    }

    /**
     * Masks the previously shown glyph, then adds an image for the new key, named by
     * describeKeyChar from the page type and code. It then either masks at once or schedules the
     * hide timer.
     */
    private void appendKeyImage(final KeyEventData keyEventData) {
        this.addKeyImages();
        final String resName = ITranskeyCommon.describeKeyChar(this.keypadDialog.currentKeyType, keyEventData.code);
        final int drawableId = this.context.getResources().getIdentifier(resName, SecureRandomHelper.decodeString(""), this.context.getPackageName());
        Drawable drawable = this.context.getResources().getDrawable(drawableId);
        // For input type 3, once the row holds maxVisibleChars views, new keys show the mask
        // drawable instead of their glyph.
        if (this.inputState.inputType == 3 && this.inputLayout != null && this.inputLayout.getChildCount() >= this.inputState.maxVisibleChars) {
            final int passwordDrawableId = this.context.getResources().getIdentifier(TransKeyDialog.inputPasswordResName, StringDecoder.decode(""), this.context.getPackageName());
            drawable = this.context.getResources().getDrawable(passwordDrawableId);
        }
        if (this.inputState.showCursor) {
            this.removeSeparatorView(this.inputLayout);
        }
        final KeyImageView imageView = new KeyImageView(this, this.context);
        if (this.inputState.editCharReduceRate > 0) {
            int imgWidth = (int)(drawable.getIntrinsicWidth() * (100 - this.inputState.editCharReduceRate) / 100.0f * this.keypadDialog.getAspectRatio());
            int imgHeight = (int)(drawable.getIntrinsicHeight() * (100 - this.inputState.editCharReduceRate) / 100.0f * this.keypadDialog.getAspectRatio());
            final float maxHeight = this.passwordField.getHeight();
            if (imgHeight > maxHeight) {
                final float ratio = (float)(maxHeight * 0.75 / imgHeight);
                final int n = (int)(imgWidth * ratio);
                imgHeight = (int)(ratio * imgHeight);
                imgWidth = n;
            }
            imageView.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(imgWidth, imgHeight));
        }
        imageView.setImageDrawable(drawable);
        this.inputLayout.addView((View)imageView);
        if (this.inputState.maskImmediately) {
            this.addKeyImages();
        }
        else {
            this.handler.removeCallbacks(this.hideTimerTask);
            if (this.inputState.inputType != 4) {
                this.handler.postDelayed(this.hideTimerTask, (long)(this.hideTimerDelay * 1000));
            }
        }
        if (this.inputState.showCursor) {
            this.addSeparatorView(this.inputLayout, this.context);
        }
    }

    /**
     * Fills the result Intent from the stored blocks and the session key. With no input it writes
     * blank values, a zero length and the key.
     */
    private void putResultExtras(final Intent intent) {
        if (this.inputState.dummyText.length() > 0) {
            String cipherHex = SecureKeyCipher.asHexString(this.inputState.maskBytes);
            intent.putExtra("mTK_cipherData", cipherHex);
            final byte[] secureKeyBytes = this.cryptoEngine.getSecureKey();
            // mTK_cipherDataEx is the hex HMAC of the lowercase ciphertext hex, keyed by the
            // session key, followed by that ciphertext hex.
            final byte[] digest = HmacUtil.hmac(cipherHex.toLowerCase(), secureKeyBytes, 16);
            final String hmacHex = SecureKeyCipher.asHexString(digest);
            String cipherWithHmac = new StringBuilder().insert(0, hmacHex).append(cipherHex).toString();
            intent.putExtra("mTK_cipherDataEx", cipherWithHmac);
            if (this.rsaPublicKey != null && !this.rsaPublicKey.equals("")) {
                final String rsaWrapped = RsaCipherHelper.buildPayload(this.rsaPublicKey, cipherWithHmac, secureKeyBytes);
                intent.putExtra("mTK_rsa_data_format", rsaWrapped);
            }
            // Pads up to maxLengthValue with encrypted blocks whose first two bytes are 0, a
            // pattern real keys never produce. For example, max 16 with 6 typed adds 10 blocks;
            // their tails are random when randomPadding is set, otherwise zero.
            if (this.inputState.inputCount > 0 && this.inputState.inputCount < this.inputState.maxLengthValue) {
                for (int padCount = this.inputState.maxLengthValue - this.inputState.inputCount, i = 0; i < padCount; ++i) {
                    final byte[] paddingBlock = new byte[16];
                    paddingBlock[0] = 0;
                    paddingBlock[1] = 0;
                    if (this.inputState.randomPadding) {
                        final SecureRandomHelper rnd = SecureRandomHelper.getInstance();
                        final byte[] randomFill = new byte[14];
                        rnd.nextBytes(randomFill);
                        System.arraycopy(randomFill, 0, paddingBlock, 2, 14);
                    }
                    else {
                        System.arraycopy(new byte[14], 0, paddingBlock, 2, 14);
                    }
                    final byte[] encBlock = this.cryptoEngine.encryptData(paddingBlock, 16);
                    final String encHex = KeypadUtil.toHexString(encBlock);
                    cipherHex = new StringBuilder().insert(0, cipherHex).append(encHex).toString();
                }
            }
            // When inputCount already equals maxLengthValue, no blocks are appended, and this
            // value matches mTK_cipherDataEx.
            final String hmac2 = SecureKeyCipher.asHexString(HmacUtil.hmac(cipherHex.toLowerCase(), secureKeyBytes, 16));
            final String paddedResult = new StringBuilder().insert(0, hmac2).append(cipherHex).toString();
            intent.putExtra("mTK_cipherDataExPadding", paddedResult);
            intent.putExtra("mTK_dummyData", this.inputState.dummyText);
            intent.putExtra("mTK_secureKey", this.cryptoEngine.getSecureKey());
            intent.putExtra("mTK_dataLength", this.inputState.inputCount);
            final String tmpKey = SecureKeyCipher.asHexString(this.cryptoEngine.getSecureKey());
            final String tmpData = SecureKeyCipher.asHexString(this.inputState.maskBytes);
            // secureData is a fixed prefix followed by the key hex and the ciphertext hex. The
            // timestamp variant puts the engine's encrypted timestamp hex in front of it.
            final String secureData = new StringBuilder().insert(0, SecureRandomHelper.decodeString("")).append(tmpKey).append(tmpData).toString();
            intent.putExtra("mTK_secureData", secureData);
            intent.putExtra("mTK_secureDataWithTimestamp", new StringBuilder().insert(0, this.cryptoEngine.getEncHexTimestamp()).append(secureData).toString());
            // With legacyIntOption 1, the device hash and its HMAC-prefixed form are added as
            // well.
            if (this.inputState.legacyIntOption == 1) {
                final String deviceHash2 = this.deviceHash();
                final String deviceDerivedHex = SecureKeyCipher.asHexString(HmacUtil.hmac(deviceHash2.toLowerCase(), secureKeyBytes, 16));
                final String deviceKeyWithHmac = new StringBuilder().insert(0, deviceDerivedHex).append(deviceHash2).toString();
                intent.putExtra("", deviceHash2);
                intent.putExtra("", deviceKeyWithHmac);
            }
        }
        else {
            intent.putExtra("mTK_cipherData", "");
            intent.putExtra("mTK_secureKey", this.cryptoEngine.getSecureKey());
            intent.putExtra("mTK_dummyData", "");
            intent.putExtra("mTK_dataLength", 0);
            intent.putExtra("mTK_secureData", "");
            intent.putExtra("mTK_secureDataWithTimestamp", "");
            intent.putExtra("mTK_cipherDataEx", "");
            if (this.inputState.legacyIntOption == 1) {
                final byte[] derivedBytes = this.cryptoEngine.getSecureKey();
                final String devHash = this.deviceHash();
                final String derivedHmac = SecureKeyCipher.asHexString(HmacUtil.hmac(devHash.toLowerCase(), derivedBytes, 16));
                final String devKeyHex = new StringBuilder().insert(0, derivedHmac).append(devHash).toString();
                intent.putExtra("", devHash);
                intent.putExtra("", devKeyHex);
            }
        }
    }

    /**
     * Adds a 2 px wide, full-height CursorView, followed by an invisible mask image sized like a
     * glyph so the row keeps its height. removeSeparatorView removes both views together.
     */
    private void addSeparatorView(final LinearLayout linearLayout, final Context context) {
        final CursorView textView = new CursorView(context);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(2, -1);
        textView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        linearLayout.addView((View)textView);
        final int drawableId = this.context.getResources().getIdentifier(TransKeyDialog.inputPasswordResName, StringDecoder.decode(""), this.context.getPackageName());
        final Drawable drawable = this.context.getResources().getDrawable(drawableId);
        final ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        if (this.inputState.editCharReduceRate > 0) {
            int imgWidth = (int)(drawable.getIntrinsicWidth() * (100 - this.inputState.editCharReduceRate) / 100.0f * this.keypadDialog.getAspectRatio());
            int imgHeight = (int)(drawable.getIntrinsicHeight() * (100 - this.inputState.editCharReduceRate) / 100.0f * this.keypadDialog.getAspectRatio());
            final float maxHeight = this.passwordField.getHeight();
            if (imgHeight > maxHeight) {
                final float ratio = (float)(maxHeight * 0.75 / imgHeight);
                final int n = (int)(imgWidth * ratio);
                imgHeight = (int)(ratio * imgHeight);
                imgWidth = n;
            }
            imageView.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(imgWidth, imgHeight));
        }
        // INVISIBLE keeps the spacer's layout space while nothing is drawn.
        imageView.setVisibility(4);
        linearLayout.addView((View)imageView);
    }

    /**
     * Plays only when the ringer mode is 2 (RINGER_MODE_NORMAL), button sounds are on and a sound
     * loaded. Silent and vibrate modes play nothing.
     */
    private void playKeySound(final KeyEventData keyEventData) {
        final AudioManager manager = (AudioManager)this.context.getSystemService(SecureRandomHelper.decodeString(""));
        if (manager.getRingerMode() == 2 && this.inputState.playResButtonSound && this.soundId != 0) {
            this.soundPool.play(this.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    /**
     * Page 5 goes to 6 and page 7 goes to 8. With useShiftOption, page 6 toggles the shift lock,
     * building 6 when locking and 5 when unlocking, while page 8 stays on 8 unless shift is
     * locked. Without the option, 6 and 8 go back to 5 and 7.
     */
    private void cycleKeypadPage() {
        switch (this.keypadDialog.currentKeyType) {
            case 5: {
                this.buildKeypadForMode(6);
                break;
            }
            case 6: {
                if (this.inputState.useShiftOption) {
                    if (!this.shiftActive) {
                        this.shiftActive = true;
                        this.inputState.shiftLocked = true;
                        this.buildKeypadForMode(6);
                    }
                    else {
                        this.shiftActive = false;
                        this.inputState.shiftLocked = false;
                        this.buildKeypadForMode(5);
                    }
                    break;
                }
                this.buildKeypadForMode(5);
                break;
            }
            case 7: {
                this.buildKeypadForMode(8);
                break;
            }
            case 8: {
                if (this.inputState.useShiftOption) {
                    if (!this.shiftActive) {
                        this.buildKeypadForMode(8);
                    }
                    else {
                        this.buildKeypadForMode(7);
                    }
                }
                else {
                    this.buildKeypadForMode(7);
                }
                break;
            }
        }
    }

    /**
     * Finds the first CursorView, removes it and the view right after it (the spacer image), and
     * returns true. It returns false when no cursor is present.
     */
    private boolean removeSeparatorView(final LinearLayout linearLayout) {
        final int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View btnView1 = linearLayout.getChildAt(i);
            View btnView2 = null;
            if (i + 1 < childCount) {
                btnView2 = linearLayout.getChildAt(i + 1);
            }
            if (btnView1 instanceof CursorView) {
                linearLayout.removeView((View)btnView1);
                if (btnView2 != null) {
                    linearLayout.removeView(btnView2);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The message is the minimum length followed by a fixed suffix, unless a custom
     * minLengthMessage is set. Languages 0 and 2 choose their own button text.
     */
    private void showMinLengthDialog() {
        String okLabel = SecureRandomHelper.decodeString("");
        switch (this.inputState.language) {
            case 0: {
                okLabel = SecureRandomHelper.decodeString("");
                break;
            }
            case 2: {
                okLabel = StringDecoder.decode("");
                break;
            }
        }
        String lengthMessage = new StringBuilder().append(this.inputState.minLengthValue).append(StringDecoder.decode("")).toString();
        if (this.inputState.minLengthMessage != null && this.inputState.minLengthMessage.length() > 0) {
            lengthMessage = this.inputState.minLengthMessage;
        }
        final AlertDialogBuilder dialog = new AlertDialogBuilder(this.context);
        dialog.setTitle(this.alertTitle).setMessage(lengthMessage).setPositiveButton(okLabel, (dialogInterface, which) -> dialogInterface.dismiss()).show();
    }

    /**
     * Makes the key returned by findKeyByCode unclickable at the length limit, except on page 4,
     * and clickable otherwise. It does nothing before a keypad exists.
     */
    private void updateClickability() {
        if (this.keypadDialog == null || this.inputState == null) {
            return;
        }
        if (this.keypadDialog.currentKeyType != 4 && this.inputState.maxLengthValue == this.inputState.inputCount) {
            final View view = this.keypadDialog.findKeyByCode();
            if (view != null) {
                view.setClickable(false);
            }
        }
        else {
            final View view = this.keypadDialog.findKeyByCode();
            if (view != null) {
                view.setClickable(true);
            }
        }
    }

    /**
     * Stored for later builds and written to KeypadSettings right away; the keypad on screen
     * changes only when it is rebuilt.
     */
    public void setReArrangeKeapad(final boolean reArrangeEnabled) {
        this.reArrangeEnabled = reArrangeEnabled;
        KeypadSettings.setReArrange(this.context, reArrangeEnabled);
    }

    /**
     * Parses two hex characters per byte, so "0aff" gives {10, -1}. The input length must be even.
     */
    public byte[] toByteArray(final String s) {
        final int len = s.length();
        final byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte)((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Resets the three buffers together and removes every row view, cursor included, then
     * refreshes the hint. It needs inputState, so init must have run.
     */
    public void clearAllData() {
        if (this.inputLayout != null && this.inputLayout.getChildCount() > 0) {
            this.inputLayout.removeAllViews();
        }
        this.inputState.maskBytes = null;
        this.inputState.inputCount = 0;
        this.inputState.dummyText = "";
        this.updateHintAndVisibility();
    }

    /**
     * Acts only on the clear button when a result listener is set. It cancels any toast and
     * pending mask, wipes the input, restores the cursor, and reports input(2) and the zero
     * length.
     */
    public void onClick(final View view) {
        if (this.transKeyListener != null && this.clearButton != null && view.getId() == this.clearButton.getId()) {
            if (this.toast != null) {
                this.toast.cancel();
            }
            this.handler.removeCallbacks(this.hideTimerTask);
            this.clearAllData();
            this.resumeCursor();
            this.updateHintAndVisibility();
            if (this.actionListener != null) {
                this.actionListener.input(2);
            }
            if (this.lengthListener != null) {
                this.lengthListener.onLengthChanged(this.inputState.inputCount);
            }
        }
    }

    /**
     * Pool of 5 streams on stream type 3 (STREAM_MUSIC). soundId is set only when the resource
     * exists.
     */
    private void loadSound(final Context context) {
        this.soundPool = new SoundPool(5, 3, 0);
        final int soundResId = this.context.getResources().getIdentifier(SecureRandomHelper.decodeString(""), StringDecoder.decode(""), context.getPackageName());
        if (soundResId != 0) {
            this.soundId = this.soundPool.load(context, soundResId, 1);
        }
    }

    /**
     * Reports the keypad view's visibility, not the dialog's; isShowKeypad reports the dialog's
     * isShowing instead.
     */
    public boolean isShown() {
        if (this.keypadDialog != null) {
            return this.keypadDialog.isShown();
        }
        return false;
    }

    public int getInputLength() {
        return this.inputState.inputCount;
    }

    private void notifyInput() {
        if (this.inputState.inputNotifyEnabled) {
            KeypadUtil.notifyInput(this.context, this.inputState.inputNotifyTarget, this.inputState.inputNotifyValue);
        }
    }

    /**
     * PBKDF2 with HmacSHA1, a fixed zero-length salt, 1024 iterations and 128 / 8 = 16 bytes of
     * output, so the same material always gives the same key.
     */
    public byte[] generateKey(final byte[] password) throws GeneralSecurityException {
        final byte[] salt = {};
        final int iterations = 1024;
        final int key_length = 128;
        return KeyDerivation.pbkdf2("HmacSHA1", password, salt, iterations, key_length / 8);
    }

    @Override
    public void onDrawPopup(final KeyEventData keyEventData) {
        DebugLog.warn(TransKeyDialog.CTRL_TAG, StringDecoder.decode(""));
    }

    private void updateSoundFlag(final KeyEventData keyEventData) {
        final boolean activeFlag = this.inputState.playResButtonSound;
    }

    /**
     * Supplies the device hash that putResultExtras adds under legacyIntOption 1.
     */
    private String deviceHash() {
        return ITranskeyCommon.getDeviceHash(this.context);
    }

    /**
     * Returning true marks the accessibility event as fully populated, so child views do not add
     * their text to it.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(final AccessibilityEvent event) {
        return true;
    }
}
