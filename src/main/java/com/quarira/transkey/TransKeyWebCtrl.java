/*
 * Runs a secure on-screen keypad inside a host layout and keeps what is typed only in encrypted
 * form. init reads an Intent into KeypadOptions and sets the SecureKeyManager key. showKeypad
 * builds a KeypadView into the container, and each key press comes back through onKey. Every
 * accepted key is encrypted as a 16-byte block appended to options.cipherData, while one random
 * placeholder char is appended to options.dummyData, so both move in step with inputLength. On
 * completion or cancel, putResult packs the ciphertext, HMAC-prefixed and padded variants and the
 * key into an Intent for the DisclosureListener. init must run first, because options and
 * secureKeyManager are created there.
 */
package com.quarira.transkey;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarira.transkey.crypto.HmacUtil;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.Dlog;
import com.quarira.transkey.util.IntegrityChecker;
import com.quarira.transkey.util.SecureRandomHelper;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import shared.AlertBuilder;
import shared.DisclosureListener;
import o.KeyDerivation;
import shared.KeypadActionListener;
import shared.LengthListener;
import shared.MiscHelper;
import shared.SecureFlagHelper;
import shared.SecureKeyManager;
import fcl.garnetec.extension.StringResolver;
import shared.ViewCleaner;

/**
 * Implements KeypadActionListener, so the KeypadView built in createKeypad reports key presses to
 * onKey and popup requests to onDrawPopup on this controller.
 */
@Deprecated
public class TransKeyWebCtrl implements KeypadActionListener {

    private static final String TAG = "TransKeyCtrl";

    /**
     * Drawable resource name that loadInputImages looks up for every position it does not decrypt.
     */
    static String inputPasswordImage = "transkey_input_password";

    static String cursorImage = "transkey_cursor";

    /**
     * loadInputImages appends a number to one of these prefixes to form a drawable name. Entry 0
     * is for lowercase letters, 1 for uppercase, 2 for digits and key indices 10 to 20, and 3 for
     * the remaining symbols.
     */
    static String[] imagePrefixes = {Dlog.decode(""),
            StringResolver.resolve(""),
            Dlog.decode(""),
            StringResolver.resolve(""),
            Dlog.decode("")};

    /**
     * Static, so the value is shared by every controller. When true, the complete key clears the
     * input instead of finishing, and onKey finishes by itself once inputLength reaches maxLength.
     */
    protected static boolean autoComplete = false;

    /**
     * Receives minTextSizeCallback and maxTextSizeCallback when useCustomMinAlert or
     * useCustomMaxAlert replace the built-in alert and toast.
     */
    ITransKeyCallbackListener callbackListener;

    /**
     * Gets the result Intent through done or cancel from notifyDone and notifyCancel; with no
     * listener set, putResult is never called.
     */
    DisclosureListener actionListener;

    /**
     * The four popup frames are loaded by loadPopupDrawables. showPopup picks the number frame for
     * keypad type 4, and otherwise the left, right or center frame by the key's alignType.
     */
    private Drawable centerPopupDrawable;

    private KeypadView keypadView;

    /**
     * Told the new inputLength after every accepted key, deletion or autoComplete reset.
     */
    LengthListener lengthListener;

    private Drawable numberPopupDrawable;
    private Drawable rightPopupDrawable;
    private LinearLayout.LayoutParams layoutParams;

    private SoundPool soundPool;

    private Drawable leftPopupDrawable;

    /**
     * Holds the symmetric key that encrypts each input block and dummy block and keys every HMAC
     * in putResult and the getters. It is created in loadOptions with the configured algorithm.
     */
    private SecureKeyManager secureKeyManager;

    /**
     * Keypad type last requested; showKeypad_changeOrientation rebuilds this type after a
     * rotation.
     */
    int currentKeypadType;

    private FrameLayout keypadContainer;

    private int soundId;

    /**
     * input(0) is sent for an accepted character, input(1) for a deletion and input(2) for an
     * autoComplete reset.
     */
    ITransKeyActionListenerEx actionListenerEx;

    /**
     * Holds both the configuration read from the Intent and the live input state (cipherData,
     * dummyData, inputLength, previousKeypadType, shiftOn).
     */
    private KeypadOptions options;

    private final String className = getClass().getSimpleName();

    private Handler handler = new Handler();

    /**
     * Reported by getCurrentIdx. It goes up for each accepted key while actionListenerEx is set,
     * is replaced by showKeypad(int, int), and goes down only in BackSpace.
     */
    private int inputIndex = 0;

    /**
     * Measured once by measureStatusBar and subtracted from popup y positions, because key
     * coordinates include the status bar while popupLayout does not.
     */
    int statusBarHeight = 0;
    boolean statusBarMeasured = false;
    String naviImagePrefix = "";
    String popupImageName = "";
    /**
     * Read from mTK_Hide_Timer_Delay with a default of 2.
     */
    int hideTimerDelay = 2;
    /**
     * One-shot flag. onKey sets it for the layout-toggle key so createKeypad calls reArrangeKey on
     * the existing view instead of building a new one; createKeypad resets it after every build.
     */
    boolean reuseKeypad = false;
    int keypadMode = 0;
    boolean enabled = true;

    /**
     * Taken from the Activity in the constructor; used for FLAG_SECURE and for the visible display
     * frame.
     */
    Window window = null;

    /**
     * A single Toast is created on first use and then reused for the max-length message, so
     * repeated presses update one toast instead of stacking new ones.
     */
    Toast toast = null;

    /**
     * Host layout for popups. showPopup keeps at most two Button children here, tagged 0 for the
     * frame and 1 for the key image, and hidePopups sets them GONE.
     */
    RelativeLayout popupLayout = null;

    /**
     * With useShiftOption, a true value keeps the shifted layout after a character is typed
     * instead of dropping back to the unshifted one.
     */
    boolean capsLock = false;
    /**
     * Taken from the KeypadView after each build; every popup width and height is multiplied by
     * it.
     */
    float scaleRate = 0.0F;
    /**
     * When true, init puts FLAG_SECURE on the Activity window.
     */
    boolean secureScreen = false;
    boolean useAnimation = false;
    /**
     * Passed to SecureFlagHelper.apply whenever a keypad is built and whenever setReArrangeKeypad
     * is called.
     */
    boolean reArrangeKeypad = true;
    /**
     * When true, the show and hide animations are skipped and notifyDone and notifyCancel leave
     * the container visible.
     */
    boolean keepVisible = false;
    boolean disposed = false;
    /**
     * When non-empty, alerts use this as the title and put the message in the body; when empty,
     * the message itself becomes the title.
     */
    String alertTitle = "";
    boolean initialized = false;
    boolean useCustomMaxAlert = false;
    boolean useCustomMinAlert = false;
    private boolean started = false;
    private boolean firstShow = true;
    private float textScale = 0.0F;
    /**
     * Added to popup y positions; any nonzero value also turns off popups for keypad type 4.
     */
    private int heightOnKeypress = 0;
    private int keypadHeight = 0;

    private final String customPrefix;

    /**
     * Both arrays hold five slots; setReloadFlags writes all five.
     */
    private KeypadView[] keypadViews;

    private boolean[] reloadFlags;

    private Context context;

    Resources resources;

    /**
     * Converts the three keypad margins read in loadOptions from scaled units to pixels.
     */
    private float scaledDensity;

    @Deprecated
    public TransKeyWebCtrl(Context con) {
        this.customPrefix = "";
        this.keypadViews = new KeypadView[5];
        this.reloadFlags = new boolean[5];
        this.context = con;
        this.resources = con.getResources();

        this.window = ((Activity) context).getWindow();
        this.scaledDensity = con.getResources().getDisplayMetrics().scaledDensity;

    }

    @Deprecated
    public void init(Intent intent, FrameLayout layout, RelativeLayout popupLayout) {
        this.keypadContainer = layout;
        this.popupLayout = popupLayout;
        loadOptions(intent);
        if (secureScreen) {
            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            DebugLog.debug(TAG, StringResolver.resolve(""));
        } else {
            DebugLog.debug(TAG, Dlog.decode(""));
        }

    }

    /**
     * Builds a fresh KeypadOptions from the Intent and chooses where the secure key comes from.
     * cryptType 0 always generates a new key. A nonzero cryptType without a password uses the
     * mTK_secureKey extra, or a new key if that extra is absent. With a password, the key is
     * derived by PBKDF, and mTK_secureKey is used when derivation fails. Out-of-range options are
     * then normalized.
     */
    private void loadOptions(Intent intent) {
        options = new KeypadOptions();

        int cryptType;

        String algorithm;

        byte[] derivedKey = null;


        if (popupLayout != null) {
            popupLayout.setBackground(null);
        }
        cryptType = intent.getIntExtra("mTK_cryptType", 0);
        algorithm = intent.getStringExtra("mTK_cryptAlgorithm");

        // A missing algorithm extra falls back to the default cipher algorithm defined on
        // TransKeyActivity.
        if (algorithm == null) {
            algorithm = TransKeyActivity.DEFAULT_CIPHER_ALGORITHM;
        }
        secureKeyManager = new SecureKeyManager(algorithm);

        byte[] password = intent.getByteArrayExtra("");
        byte[] salt = intent.getByteArrayExtra("");
        // This value is passed to generateKey as the iteration count.
        int iterationCount = intent.getIntExtra("mTK_Pbkdf_initalVector", 0);
        if (cryptType == 0) {
            secureKeyManager.generateSecureKey();
        } else if (password == null) {
            byte[] secureKey;
            secureKey = intent.getByteArrayExtra("mTK_secureKey");
            if (secureKey != null) {
                secureKeyManager.setSecureKey(secureKey);
            } else {
                secureKeyManager.generateSecureKey();
            }
        } else {
            try {
                // A null or empty salt goes to the single-argument generateKey, which derives with
                // an empty salt and 1024 iterations.
                if (salt != null && salt.length != 0) {
                    derivedKey = generateKey(password, salt, iterationCount);
                } else {
                    derivedKey = generateKey(password);
                }
            } catch (NoSuchAlgorithmException e) {
                DebugLog.warn(StringResolver.resolve(""), e.getStackTrace().toString());
            } catch (InvalidKeySpecException e) {
                DebugLog.warn(StringResolver.resolve(""), e.getStackTrace().toString());
            } catch (Exception e) {
                DebugLog.warn(Dlog.decode(""), e.getStackTrace().toString());
            }
            // derivedKey stays null if any exception was caught above. The fallback extra may
            // itself be null; showKeypad generates a new key whenever the stored one is null or
            // empty.
            if (derivedKey != null) {
                secureKeyManager.setSecureKey(derivedKey);
            } else {
                byte[] secureKey;
                secureKey = intent.getByteArrayExtra("mTK_secureKey");
                secureKeyManager.setSecureKey(secureKey);
            }
        }
        options.keypadType = intent.getIntExtra("mTK_keypadType", 5);

        options.inputType = intent.getIntExtra("mTK_inputType", 0);
        options.maxLength = intent.getIntExtra("mTK_maxLength", 16);

        options.minLength = intent.getIntExtra("mTK_minLength", 0);

        options.label = intent.getStringExtra("mTK_label");

        options.disableSymbol = intent.getBooleanExtra("mTK_disableSymbol", false);
        options.disableSymbolMessage = intent.getStringExtra("mTK_disableSymbolMessage");

        options.disableSpace = intent.getBooleanExtra("mTK_disableSpace", false);

        options.sequentialKey = intent.getBooleanExtra("mTK_sequencialkey", false);

        options.showCursor = intent.getBooleanExtra("mTK_showCursor", false);
        options.useAutoFocusing = intent.getBooleanExtra("mTK_use_auto_focusing", false);
        options.useCustomCursor = intent.getBooleanExtra("mTK_use_custom_cursor", false);
        options.qwertyButtonMargin = intent.getFloatExtra("mTK_qwerty_button_margin", 1.0f);
        options.numberButtonMargin = intent.getFloatExtra("mTK_number_button_margin", 1.0f);
        options.randomNumpad = intent.getBooleanExtra("mTK_random_numpad", false);
        hideTimerDelay = intent.getIntExtra("mTK_Hide_Timer_Delay", 2);

        useCustomMaxAlert = intent.getBooleanExtra("mTK_use_custom_max_alert", false);
        useCustomMinAlert = intent.getBooleanExtra("mTK_use_custom_min_alert", false);

        setReloadFlags(true);

        // A non-positive maxLength becomes 16, e.g. 0 or -3 both give 16.
        if (options.maxLength <= 0) {
            options.maxLength = 16;
        }

        if (options.minLength < 0) {
            options.minLength = 0;
        }

        // Any inputType outside 0 to 4 falls back to 0.
        if ((options.inputType != 0) && (options.inputType != 1) && (options.inputType != 2) && (options.inputType != 3) && (options.inputType != 4)) {
            options.inputType = 0;
        }
        if (options.label == null) {
            options.label = "";
        }
        options.extraDataType = intent.getIntExtra("", 0);

        // Every extraDataType except 1 is treated as 0, so putResult adds extra data only for 1.
        if (options.extraDataType != 1) {
            options.extraDataType = 0;
        }

        options.hint = intent.getStringExtra("mTK_setHint");
        options.hintTextSize = intent.getIntExtra("mTK_setHintTextSize", 0);
        options.maxLengthMessage = intent.getStringExtra("mTK_maxLengthMessage");
        options.minLengthMessage = intent.getStringExtra("mTK_minLengthMessage");
        options.keypadMargin = intent.getIntExtra("mTK_SetKeypadMargin", 0);
        options.keypadTopMargin = intent.getIntExtra("mTK_SetKeypadTopMargin", 0);
        options.keypadHighestTopMargin = intent.getIntExtra("mTK_SetKeypadHighestTopMargin", 0);

        // Margins arrive in scaled units and are stored in pixels, e.g. 10 at scaledDensity 3.0
        // becomes 30.
        options.keypadMargin *= scaledDensity;
        options.keypadTopMargin *= scaledDensity;
        options.keypadHighestTopMargin *= scaledDensity;

        options.editCharReduceRate = intent.getIntExtra("mTK_SetEditCharReduceRate", 40);

        // Values outside 30 to 100 are reset to 30, not to the default 40, e.g. 20 or 150 both
        // become 30.
        if ((options.editCharReduceRate < 30) || (options.editCharReduceRate > 100))
            options.editCharReduceRate = 30;

        options.playSound = intent.getBooleanExtra("mTK_PlayResButtonSound", false);

        options.leftRightMargin = intent.getIntExtra("mTK_LeftRightMargin", 0);

        options.useTalkBack = intent.getBooleanExtra("mTK_UseTalkBack", false);

        options.buttonEventListenerType = intent.getIntExtra("mTK_ButtonEventListenerType", 0);

        options.supportSpeakPassword = intent.getBooleanExtra("mTK_SupportSpeakPassword", false);

        options.extraFlag = intent.getBooleanExtra("", false);

        options.language = intent.getIntExtra("mTK_Language", 0);

        options.useClearButton = intent.getBooleanExtra("mTK_Use_ClearButton", true);

        options.preventCapture = intent.getBooleanExtra("mTK_Prevent_Capture", false);

        options.useKeypadAnimation = intent.getBooleanExtra("mTK_Use_Keypad_Animation", false);

        options.sameKeyEncrypt = intent.getBooleanExtra("mTK_SameKeyEncrypt", true);

        options.numpadUseCancelButton = intent.getBooleanExtra("mTK_NumpadUseCancelBtn", false);

        options.alertDialogTitle = intent.getStringExtra("mTK_alertdialog_title");

        options.disableButtonEffect = intent.getBooleanExtra("mTK_DisableButtonEffect", false);

        options.rsaPublicKey = intent.getStringExtra("mTK_rsa_public_key");

        options.qwertyHeight = intent.getFloatExtra("mTK_qwerty_height", 0.0f);

        options.numberHeight = intent.getFloatExtra("mTK_number_height", 0.0f);

        options.qwertyHorizontalHeight = intent.getFloatExtra("mTK_qwerty_horizontal_height", 0.0f);
        options.numberHorizontalHeight = intent.getFloatExtra("mTK_number_horizontal_height", 0.0f);

        options.useCustomDummy = intent.getBooleanExtra("mTK_use_custom_dummy", false);
        options.disableDragEffect = intent.getBooleanExtra("mTK_disable_drag_effect", false);
        options.useShiftOption = intent.getBooleanExtra("mTK_UseShiftOption", false);


        options.dummyString = intent.getStringExtra("mTK_use_dummy_string");

        options.useVibration = intent.getBooleanExtra("mTK_keypad_use_vibration", false);
        options.vibrationAmplitude = intent.getIntExtra("mTK_keypad_vibration_amplitude", -1);
        options.vibrationMilliseconds = intent.getIntExtra("mTK_keypad_vibration_milliseconds", 50);

        // The keypad stays hidden after configuration until showKeypad makes it visible.
        if (keypadView != null) {
            keypadView.setVisibility(View.INVISIBLE);
        }

        if (keypadContainer != null)
            keypadContainer.setVisibility(View.INVISIBLE);

        // The sound is loaded only when enabled; playKeySound also checks playSound and soundId,
        // so no SoundPool is needed otherwise.
        if (options.playSound)
            loadSound(context);

    }

    /**
     * Shows a fresh keypad of the given type. It makes sure a key exists, starts the slide-in,
     * makes the views visible, clears any previous input, builds the keypad and refreshes the
     * complete button. Because ClearAllData runs before createKeypad, anything typed earlier is
     * lost.
     */
    public void showKeypad(int keypadType) {
        this.currentKeypadType = keypadType;

        byte[] secureKey = secureKeyManager.getSecureKey();
        if ((secureKey == null) || (secureKey.length == 0))
            secureKeyManager.generateSecureKey();

        startShowAnimation(keypadContainer);

        if (keypadContainer != null)
            keypadContainer.setVisibility(View.VISIBLE);
        if (keypadView != null)
            keypadView.setVisibility(View.VISIBLE);

        ClearAllData();

        createKeypad(keypadType);

        checkCompleteButton();
    }

    /**
     * Rebuilds the keypad view for the given type. A negative integrity result shows a toast with
     * the code and returns without building anything. Otherwise it records the type, reloads the
     * popup drawables and either creates a new KeypadView (clearing the old one) or rearranges the
     * existing one when reuseKeypad is set. The view then goes into the container as its only
     * child.
     */
    private void createKeypad(int keyPadType) {
        int verifyResult = new IntegrityChecker(context.getApplicationContext(), options.verifyKey).verifyDefault();

        if (verifyResult < 0) {
            Toast.makeText(context, StringResolver.resolve("") + verifyResult, Toast.LENGTH_LONG).show();
            return;
        }


        currentKeypadType = keyPadType;
        options.keypadType = keyPadType;
        loadPopupDrawables();

        // The old view is hidden while it is replaced, so a half-built layout is never shown.
        if (keypadView != null) {
            keypadView.setVisibility(View.INVISIBLE);
        }
        SecureFlagHelper.apply(context, reArrangeKeypad);

        if (!reuseKeypad) {
            clearView(keypadView);

            keypadView = new KeypadView(context, options, reuseKeypad, null);
            keypadView.setKeypadActionListener(this);
        } else {

            if (keypadView != null)
                keypadView.reArrangeKey();
        }
        // scaleRate has to be refreshed after every build, because showPopup sizes popups from it.
        scaleRate = keypadView.getScaleRate();
        keypadContainer.removeAllViews();
        keypadContainer.addView(keypadView);

        // Cleared here, so a reuse request from key -1 covers only this one build.
        reuseKeypad = false;

        keypadView.setVisibility(View.VISIBLE);
        DebugLog.warn(TAG, Dlog.decode("") + keyPadType + StringResolver.resolve("") + keypadView);
    }

    /**
     * Slides the container up from one full height of its own below its place into position over
     * 300 ms; nothing happens when animations are off or keepVisible is set.
     */
    private void startShowAnimation(ViewGroup container) {
        if (useAnimation == true && keepVisible == false) {
            AnimationSet animationSet = new AnimationSet(true);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(300);
            animationSet.addAnimation(translateAnimation);
            container.startAnimation(animationSet);

        }
    }

    @Override
    public void onKey(KeypadKey key) {
        if (key.code == -9) {
            return;
        } else if (key.code == -8) {
            // Unlike the public BackSpace, this deletion does not change inputIndex.
            deleteLastInput();
            if (actionListenerEx != null) {
                actionListenerEx.input(1);
            }
            if (lengthListener != null)
                lengthListener.onLengthChanged(options.inputLength);
        } else if (key.code == -6) {
            toggleShift();
        }

        else if (key.code == -5) {
            // In autoComplete mode the complete key discards the input and counts as a new entry
            // (input(2)) instead of finishing.
            if (autoComplete == true) {
                if (toast != null)
                    toast.cancel();
                ClearAllData();
                checkCompleteButton();
                if (actionListenerEx != null) {
                    inputIndex++;
                    actionListenerEx.input(2);
                }
                if (lengthListener != null)
                    lengthListener.onLengthChanged(options.inputLength);
            } else if ((options.minLength > 0) && (options.inputLength < options.minLength)) {
                if (!useCustomMinAlert)
                    showMinLengthAlert();
                else if (callbackListener != null)
                    callbackListener.minTextSizeCallback();
            } else {
                startHideAnimation(keypadContainer);
                notifyDone((String) null);
            }
            playKeySound(key);
            return;
        } else if (key.code == -10) {
            notifyCancel((String) null);
            return;
        } else if (key.code == -1) {
            // Without sequentialKey, the current type is rebuilt in place through reArrangeKey.
            // With it, types 5 and 6 switch to 7, types 7 and 8 switch to 5, and other types keep
            // their layout while reuseKeypad stays set until the next createKeypad.
            reuseKeypad = true;
            if (!options.sequentialKey) {
                createKeypad(keypadView.keyPadType);
            } else {
                if ((keypadView.keyPadType == 5)
                        || (keypadView.keyPadType == 6)) {
                    createKeypad(7);
                } else if ((keypadView.keyPadType == 7)
                        || (keypadView.keyPadType == 8)) {
                    createKeypad(5);
                }
            }
        } else if (key.code == -2) {
            // The symbol keypad (type 9) remembers the type it came from so key -3 can return to
            // it; pressing -2 while on type 9 does nothing.
            if (!options.disableSymbol) {
                if (keypadView.keyPadType != 9) {
                    options.previousKeypadType = keypadView.keyPadType;
                    createKeypad(9);
                }
            } else {
                // With symbols disabled, a non-empty disableSymbolMessage replaces the default
                // text. The button label is chosen for language 0 or 2 and stays at its default
                // for any other language.
                String message = Dlog.decode("");
                if (options.disableSymbolMessage != null && options.disableSymbolMessage.length() > 0) {
                    message = options.disableSymbolMessage;
                }
                String successText = StringResolver.resolve("");
                int language = options.language;
                switch (language) {
                    case 0:
                        successText = StringResolver.resolve("");
                        break;
                    case 2:
                        successText = Dlog.decode("");
                        break;
                }

                if (alertTitle.length() > 0) {
                    AlertBuilder builder = new AlertBuilder(this.context);

                    builder.setTitle(alertTitle)

                            .setMessage(message)
                            .setPositiveButton(successText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();

                } else {
                    AlertBuilder builder = new AlertBuilder(this.context);

                builder.setTitle(message).

                        setPositiveButton(successText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();


                }
            }
        } else if (key.code == -3) {

            // With no previous type recorded, the symbol keypad returns to type 5.
            if (options.previousKeypadType == 0)
                options.previousKeypadType = 5;
            createKeypad(options.previousKeypadType);

        } else {
            // Space is code -4; disableSpace drops it before it reaches inputKey, so nothing is
            // stored and the listeners are not told.
            if (options.disableSpace && (key.code == -4))
                return;
            // inputKey returns false when input is full or encryption fails, so only accepted keys
            // fire the listeners.
            if (inputKey(key)) {
                if (actionListenerEx != null) {
                    inputIndex++;
                    actionListenerEx.input(0);
                }
                if (lengthListener != null)
                    lengthListener.onLengthChanged(options.inputLength);
            }
        }
        playKeySound(key);

        vibrate();
        checkCompleteButton();

        // finish automatically once the maximum length is reached
        if (autoComplete == true) {
            // inputKey refuses keys once maxLength is reached, so equality is the only way this
            // point can be hit.
            if (options.maxLength == options.inputLength) {
                startHideAnimation(keypadContainer);
                notifyDone((String) null);
            }
        }

    }


    public void showKeypad(int keypadType, int index) {
        // Reads keypadView before any null check, so a keypad must already have been built by an
        // earlier showKeypad. Otherwise it behaves like showKeypad(int) but also sets inputIndex
        // to the given index.
        if (keypadView.keyPadType == 4)
            DebugLog.warn(TAG, StringResolver.resolve("") + keypadView);
        else
            DebugLog.warn(TAG, Dlog.decode("") + keypadView);
        this.currentKeypadType = keypadType;
        this.inputIndex = index;

        byte[] secureKey = secureKeyManager.getSecureKey();
        if ((secureKey == null) || (secureKey.length == 0))
            secureKeyManager.generateSecureKey();

        startShowAnimation(keypadContainer);

        if (keypadContainer != null)
            keypadContainer.setVisibility(View.VISIBLE);
        if (keypadView != null)
            keypadView.setVisibility(View.VISIBLE);

        ClearAllData();
        createKeypad(keypadType);
        checkCompleteButton();
    }

    /**
     * Rebuilds the current keypad after a rotation, and only while it is shown. It keeps the typed
     * input and skips the slide-in animation.
     */
    public void showKeypad_changeOrientation() {
        setReloadFlags(true);

        if (isShown() == true) {
            byte[] secureKey = secureKeyManager.getSecureKey();
            if ((secureKey == null) || (secureKey.length == 0))
                secureKeyManager.generateSecureKey();


            if (keypadContainer != null)
                keypadContainer.setVisibility(View.VISIBLE);

            createKeypad(currentKeypadType);

            checkCompleteButton();
        }
    }

    /**
     * Slides the container from its place down by one full height of its own over 300 ms.
     * Visibility is set separately by notifyDone and notifyCancel.
     */
    private void startHideAnimation(ViewGroup container) {
        if (useAnimation == true && keepVisible == false) {
            AnimationSet animationSet = new AnimationSet(true);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            translateAnimation.setDuration(300);
            animationSet.addAnimation(translateAnimation);
            container.startAnimation(animationSet);
        }
    }

    /**
     * Ends the session, either delivering the result through notifyDone or cancelling through
     * notifyCancel. It resets capsLock first and afterwards calls SecureFlagHelper.apply with
     * true.
     */
    public void finishTransKey(boolean done) {
        capsLock = false;
        checkCompleteButton();
        if (done)
            notifyDone((String) null);
        else
            notifyCancel((String) null);

        SecureFlagHelper.apply(context, true);
    }

    /**
     * Replaces the hint and the max-length message; the keypad view built later picks them up from
     * options.
     */
    public void setOption(String hint, String message) {
        options.hint = hint;
        options.maxLengthMessage = message;
        checkCompleteButton();
    }


    public void setSecureKey(byte[] bSecureKey) {
        secureKeyManager.setSecureKey(bSecureKey);
    }


    public void setTransKeyListenerEx(ITransKeyActionListenerEx IDataReceiver) {
        actionListenerEx = IDataReceiver;
    }


    public void setTransKeyListener(DisclosureListener iDataReceiver) {
        actionListener = iDataReceiver;
    }


    public void setTransKeyListenerLength(LengthListener iDataReceiver) {
        lengthListener = iDataReceiver;
    }


    public void setTransKeyListenerCallback(ITransKeyCallbackListener iDataReceiver) {
        callbackListener = iDataReceiver;
    }


    /**
     * Returns the key SecureKeyManager currently holds, which is the same key putResult writes
     * into mTK_secureKey.
     */
    public byte[] getSecureKey() {
        return secureKeyManager.getSecureKey();
    }


    /**
     * Fills the result Intent. When there is input, it writes the hex ciphertext, an HMAC-prefixed
     * copy, an optional RSA-wrapped bundle, a copy padded with encrypted dummy blocks up to
     * maxLength plus its own HMAC, the dummy string, the key, the length and secureData with and
     * without the timestamp. With no input, the same extras are written empty or zero, and the key
     * is still included.
     */
    private void putResult(Intent intent) {
        if (options.dummyData.length() > 0) {
            // Each key becomes 16 bytes, i.e. 32 hex characters, so 4 keys give 128 characters.
            String cipherHex = SecureKeyManager.asHexString(options.cipherData);
            intent.putExtra("mTK_cipherData", cipherHex);
            byte[] secureKey = secureKeyManager.getSecureKey();
            // The HMAC is computed over the lowercase hex text, not over the raw bytes, with the
            // same secure key.
            String hmacHex = SecureKeyManager.asHexString(HmacUtil.hmac(cipherHex.toLowerCase(), secureKey, 16));
            String cipherDataEx = hmacHex + cipherHex;
            intent.putExtra("mTK_cipherDataEx", cipherDataEx);

            // The RSA bundle is built only when a non-empty public key was given in
            // mTK_rsa_public_key.
            if(options.rsaPublicKey != null && !options.rsaPublicKey.equals(""))
            {
                String rsaData = rsaFormat(cipherDataEx, secureKey);
                intent.putExtra("mTK_rsa_data_format", rsaData);
            }

            // pad the cipher data with encrypted dummy blocks up to the maximum length
            if (options.inputLength > 0 && options.inputLength < options.maxLength) {
                // e.g. maxLength 16 and inputLength 4 give 12 dummy blocks, so the padded
                // ciphertext always covers maxLength blocks.
                int encDummyDataSize = options.maxLength - options.inputLength;
                for (int i = 0; i < encDummyDataSize; i++) {
                    byte[] dummyBytes = new byte[16];
                    // Dummy blocks start with two zero bytes. Real blocks carry the keypad type
                    // plus one and the key code plus one there, so the two kinds can be told apart
                    // after decryption.
                    dummyBytes[0] = 0;
                    dummyBytes[1] = 0;
                    if (options.sameKeyEncrypt) {
                        SecureRandomHelper random = SecureRandomHelper.getInstance();
                        byte[] randomBytes = new byte[14];
                        random.nextBytes(randomBytes);
                        System.arraycopy(randomBytes, 0, dummyBytes, 2, 14);
                    } else {
                        // Without sameKeyEncrypt the last 14 bytes stay zero, so every dummy block
                        // encrypts the same plaintext.
                        byte[] fillBytes = new byte[14];
                        System.arraycopy(fillBytes, 0, dummyBytes, 2, 14);
                    }
                    String dummyHex = MiscHelper.toHex(secureKeyManager.encryptData(dummyBytes, 16));
                    cipherHex = cipherHex + dummyHex;
                }
            }
            // A new HMAC is taken over the padded hex, because the earlier one covered only the
            // real blocks.
            String paddingHmac = SecureKeyManager.asHexString(HmacUtil.hmac(cipherHex.toLowerCase(), secureKey, 16));

            intent.putExtra("mTK_cipherDataExPadding", paddingHmac + cipherHex);
            intent.putExtra("mTK_dummyData", options.dummyData);
            intent.putExtra("mTK_secureKey", secureKeyManager.getSecureKey());
            intent.putExtra("mTK_dataLength", options.inputLength);

            // Concatenates a fixed prefix, the key in hex and the ciphertext in hex.
            String secureData = Dlog.decode("") + SecureKeyManager.asHexString(secureKeyManager.getSecureKey())
                    + SecureKeyManager.asHexString(options.cipherData);

            intent.putExtra("mTK_secureData", secureData);
            intent.putExtra("mTK_secureDataWithTimestamp", secureKeyManager.getEncHexTimestamp() + secureData);

            // extraDataType 1 adds the device extra data from ITranskeyCommon plus an
            // HMAC-prefixed copy.
            if (options.extraDataType == 1) {
                String resultStr = createExtraData();

                String hmacStr = SecureKeyManager.asHexString(HmacUtil.hmac(resultStr.toLowerCase(), secureKey, 16));
                String resultWithHmac = hmacStr + resultStr;
                intent.putExtra("", resultStr);
                intent.putExtra("", resultWithHmac);
                return;
            }

        } else {
            intent.putExtra("mTK_cipherData", "");
            intent.putExtra("mTK_secureKey", secureKeyManager.getSecureKey());
            intent.putExtra("mTK_dummyData", "");
            intent.putExtra("mTK_dataLength", 0);
            intent.putExtra("mTK_secureData", "");
            intent.putExtra("mTK_secureDataWithTimestamp", "");
            intent.putExtra("mTK_cipherDataEx", "");

            if (options.extraDataType == 1) {
                byte[] key = secureKeyManager.getSecureKey();

                String resultStr = createExtraData();

                String hmacStr = SecureKeyManager.asHexString(HmacUtil.hmac(resultStr.toLowerCase(), key, 16));
                String resultWithHmac = hmacStr + resultStr;
                intent.putExtra("", resultStr);
                intent.putExtra("", resultWithHmac);
            }
        }
    }

    /**
     * Encrypts and stores one key press. Only codes 0 and above and the space code -4 are stored;
     * any other code skips to returning true without touching the buffers. It returns false when
     * maxLength is reached or encryption throws.
     */
    private boolean inputKey(KeypadKey key)
            throws NullPointerException {
        DebugLog.warn(className, StringResolver.resolve("") + key.code);
        DebugLog.warn(className, Dlog.decode("") + options.maxLength + StringResolver.resolve("") + options.inputLength);
        if ((key.code >= 0) || key.code == -4) {
            hidePopups();

            // At the limit the key is refused. A null or empty maxLengthMessage refuses it
            // silently. Otherwise a toast is shown a tenth of the keypad height above center (e.g.
            // height 800 gives y offset -80), or maxTextSizeCallback is called instead.
            if (options.maxLength <= options.inputLength) {
                if (options.maxLengthMessage == null)
                    return false;
                if (options.maxLengthMessage.length() == 0)
                    return false;
                if (!useCustomMaxAlert) {
                    if (toast == null)
                        toast = Toast.makeText(context,
                                options.maxLengthMessage, Toast.LENGTH_LONG);
                    else {
                        toast.setText(options.maxLengthMessage);
                    }

                    int offsetY = keypadView.dimensions.height / 10;
                    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0 - offsetY);
                    toast.show();

                } else {
                    if (callbackListener != null) {
                        callbackListener.maxTextSizeCallback();
                    }

                }
                return false;
            }

            // block layout: keypad type + 1, key code + 1, then random filler
            byte[] decodeData = new byte[16];

            // e.g. keypad type 5 and key code 12 give leading bytes 6 and 13; loadInputImages
            // subtracts one from each to recover them.
            decodeData[0] = (byte) (keypadView.keyPadType + 1);
            decodeData[1] = (byte) (key.code + 1);

            // With sameKeyEncrypt off, the filler stays zero, so the same key on the same keypad
            // always yields the same plaintext block.
            if (options.sameKeyEncrypt) {
                SecureRandomHelper random = SecureRandomHelper.getInstance();
                byte[] randomBytes = new byte[14];
                random.nextBytes(randomBytes);
                System.arraycopy(randomBytes, 0, decodeData, 2, 14);
            }

            // Space is stored as the fixed pair 6 and 0x25 whatever the current keypad type.
            if ((key.code == -4)) {
                decodeData[0] = 6;
                decodeData[1] = 0x25;
            }

            try {
                byte[] data = secureKeyManager.encryptData(decodeData, 16);

                // The buffer is rebuilt one block larger, e.g. with 2 keys the 32 stored bytes are
                // copied into a 48-byte array and the new block fills bytes 32 to 47.
                if (options.inputLength > 0) {
                    byte[] temp = new byte[(options.inputLength + 1) * 16];
                    System.arraycopy(options.cipherData, 0, temp, 0, options.cipherData.length);
                    System.arraycopy(data, 0, temp, options.cipherData.length, data.length);
                    options.cipherData = temp;
                } else {
                    options.cipherData = data;
                }
                options.inputLength++;
            } catch (Exception e) {
                // An encryption failure ends the session through notifyDone, which delivers a
                // result carrying the exception message.
                notifyDone(e.getMessage());
                DebugLog.warn(Dlog.decode(""), e.getStackTrace().toString());

                return false;
            }
            checkSound(key);

            // Exactly one placeholder char is added per stored key, so dummyData.length() equals
            // inputLength; other methods test its length to decide whether there is input.
            char dummyChar = randomChar(key.code);
            options.dummyData = options.dummyData + dummyChar;

            // Input type 1 only hides popups; the other valid types record the image name of the
            // pressed key.
            if (options.inputType == 0
                    || options.inputType == 2
                    || options.inputType == 4
                    || options.inputType == 3)
                updatePopupImageName(key);
            else
                onPasswordKey(key);

            // With useShiftOption, a shifted layout (6 or 8) drops back to its base (5 or 7) after
            // one character unless capsLock is on.
            if (options.useShiftOption && !capsLock) {
                if (keypadView.keyPadType == 6) {
                    createKeypad(5);

                } else if (keypadView.keyPadType == 8) {
                    createKeypad(7);
                }
            }
        }

        return true;
    }

    /**
     * Switches between the base and shifted layouts of the two keyboard families (5 and 6, 7 and
     * 8). With useShiftOption, pressing shift on a shifted layout first locks caps and rebuilds
     * the same layout, and a second press unlocks and returns to the base. Only the type 6 path
     * updates options.shiftOn; every other type is ignored.
     */
    private void toggleShift() {
        int keyPadType = keypadView.keyPadType;
        if (keyPadType == 5) {
            createKeypad(6);
        } else if (keyPadType == 6) {
            if (options.useShiftOption) {
                if (capsLock == false) {
                    capsLock = true;
                    options.shiftOn = true;
                    createKeypad(6);
                } else {
                    capsLock = false;
                    options.shiftOn = false;
                    createKeypad(5);
                }
            } else {
                createKeypad(5);
            }
        } else if (keyPadType == 7) {
            createKeypad(8);
        } else if (keyPadType == 8) {
            if (options.useShiftOption) {
                if (capsLock == false) {
                    capsLock = true;
                    createKeypad(8);
                } else {
                    capsLock = false;
                    createKeypad(7);
                }
            } else {
                createKeypad(7);
            }
        }
    }

    /**
     * Decrypts stored blocks to work out a drawable name for each typed position. For input type 0
     * every position is decrypted; for types 1 to 4 only the last one is, and the others use
     * inputPasswordImage. The drawable is only looked up; the name of the last decrypted position
     * is left in popupImageName.
     */
    private void loadInputImages() {
        byte[] block = new byte[16];
        if (options.inputLength > 0) {
            for (int i = 0; i < options.inputLength; i++) {
                // Because || binds looser than &&, this reads as: input type 0 or other, or the
                // last position.
                if (options.inputType != 2 && options.inputType != 3 && options.inputType != 4
                        && options.inputType != 1 || i == options.inputLength - 1) {
                    System.arraycopy(options.cipherData, i * 16, block, 0, 16);
                    byte[] plain = secureKeyManager.decryptData(block, 16);
                    byte type = plain[0];
                    byte code = plain[1];
                    int index = code - 1;
                    int word;
                    // The first byte minus one gives back the keypad type, which selects the key
                    // code table; the second byte minus one gives back the key index into it.
                    switch (type - 1) {
                        case 4:
                            word = TransKeyActivity.numberKeyCodes[index];
                            break;
                        case 5:
                            word = TransKeyActivity.qwertyKeyCodes[index];
                            break;
                        case 6:
                            word = TransKeyActivity.qwertyUpperKeyCodes[index];
                            break;
                        case 7:
                            word = TransKeyActivity.symbolKeyCodes[index];
                            break;
                        case 8:
                            word = TransKeyActivity.symbolShiftKeyCodes[index];
                            break;
                        case 9:
                            word = TransKeyActivity.extraSymbolKeyCodes[index];
                            break;
                        default:
                            word = 0;
                            break;
                    }
                    // The table entry is turned into a char by SecureKeyManager.DEC_WORD before it
                    // is classified.
                    int mappingChar = (char) SecureKeyManager.DEC_WORD(word);
                    String imageName;
                    if (Character.isLowerCase((char) mappingChar)) {
                        // Letters are numbered from zero, e.g. 'c' becomes prefix 0 plus 2 and 'C'
                        // becomes prefix 1 plus 2.
                        mappingChar -= 97;
                        imageName = imagePrefixes[0] + mappingChar;
                    } else if (Character.isUpperCase((char) mappingChar)) {
                        mappingChar -= 65;
                        imageName = imagePrefixes[1] + mappingChar;
                    } else if (Character.isDigit((char) mappingChar)) {
                        // Digits use the key index rather than the digit value.
                        imageName = imagePrefixes[2] + index;
                    } else if (Character.isWhitespace((char) mappingChar)) {
                        imageName = Dlog.decode("");
                    } else if (index >= 10 && index < 21) {
                        imageName = imagePrefixes[2] + index;
                    } else {
                        // Symbols at index 21 or above are renumbered to code minus 12, i.e. index
                        // minus 11, e.g. index 25 becomes 14.
                        if (index >= 21) {
                            index = code - 12;
                        }
                        imageName = imagePrefixes[3] + index;
                    }
                    popupImageName = imageName;
                    int identifier = context.getResources()
                            .getIdentifier(imageName, StringResolver.resolve(""),
                            context.getPackageName());
                    context.getResources().getDrawable(identifier);
                } else {
                    int identifier = context.getResources()
                            .getIdentifier(inputPasswordImage, StringResolver.resolve(""),
                            context.getPackageName());
                    context.getResources().getDrawable(identifier);
                }
            }
        }
    }

    @Override
    public void onDrawPopup(KeypadKey key) {
        measureStatusBar();
        hidePopups();

        if (key == null)
            return;
        if (options.maxLength <= options.inputLength)
            return;

        int code = key.code;
        String imageName = popupImageName = ITranskeyCommon.getImageName(keypadView.keyPadType, code);

        showPopup(resources.getIdentifier(
                imageName, StringResolver.resolve(""), context.getPackageName()), key);

    }

    /**
     * Removes the last stored block and its placeholder char and does nothing when there is no
     * input. e.g. with 3 keys, the first 32 bytes are kept and inputLength becomes 2; with 1 key,
     * cipherData becomes null and inputLength 0.
     */
    private void deleteLastInput() {
        if (options.dummyData.length() > 0) {
            try {
                if (options.inputLength > 1) {
                    int siz = (options.inputLength - 1) * 16;

                    byte[] temp = new byte[siz];
                    System.arraycopy(options.cipherData, 0, temp, 0, siz);

                    options.cipherData = temp;
                    options.inputLength--;
                } else {
                    options.cipherData = null;
                    options.inputLength = 0;
                }
            } catch (Exception e) {
                notifyDone(e.getMessage());
                DebugLog.warn(Dlog.decode(""), e.getStackTrace().toString());

                return;
            }
            // The placeholder is trimmed only after the ciphertext has shrunk, so both stay in
            // step.
            options.dummyData = options.dummyData.substring(0, options.dummyData.length() - 1);
        }
    }

    private void onPasswordKey(KeypadKey key) {
        DebugLog.warn(className, StringResolver.resolve(""));
        hidePopups();
    }

    /**
     * Returns a random char from 33 to 125, which is printable ASCII without space, '~' or DEL.
     * Char 0 is returned when the SecureRandom algorithm is unavailable, and that char is still
     * appended to dummyData.
     */
    private char randomChar(int code) {

        SecureRandom sr;
        try {
            sr = SecureRandom.getInstance(StringResolver.resolve(""));
            return (char) (sr.nextInt(93) + 33);
        } catch (NoSuchAlgorithmException e) {
            DebugLog.warn(Dlog.decode(""), e.getStackTrace().toString());

            return 0;
        }
    }

    private void updatePopupImageName(KeypadKey key) {
        int code = key.code;
        popupImageName = ITranskeyCommon.getImageName(keypadView.keyPadType, code);
    }

    /**
     * Hides the keypad and, when a DisclosureListener is set, sends it the current result through
     * cancel. A non-empty error message adds mTK_error 0 and the message. The container is set
     * GONE unless keepVisible is set.
     */
    private void notifyCancel(String errorMessage) {
        DebugLog.warn(TAG, Dlog.decode("") + keypadView.keyPadType + StringResolver.resolve("") + keypadView);
        startHideAnimation(keypadContainer);
        if (!keepVisible) {
            keypadContainer.setVisibility(View.GONE);
        }
        if (actionListener != null) {
            Intent intent = new Intent();
            if (errorMessage != null && errorMessage.length() > 0) {
                intent.putExtra("mTK_error", 0);
                intent.putExtra("mTK_errorMessage", errorMessage);
            }
            putResult(intent);
            actionListener.cancel(intent);
        }
    }


    /**
     * A null or empty prefix clears naviImagePrefix; otherwise a fixed suffix is appended to the
     * given prefix.
     */
    public void setCustomNaviImagePrefix(String prefix) {

        if (prefix == null || prefix.length() == 0) {
            this.naviImagePrefix = "";
        } else {
            this.naviImagePrefix = prefix + Dlog.decode("");
        }
    }

    /**
     * Same flow as notifyCancel but ends with done. It returns without delivering anything when no
     * keypad view has been built yet.
     */
    private void notifyDone(String errorMessage) {
        if (keypadView == null) {
            return;
        }
        DebugLog.warn(TAG, Dlog.decode("") + keypadView.keyPadType + StringResolver.resolve("") + keypadView);
        startHideAnimation(keypadContainer);
        if (!keepVisible) {
            keypadContainer.setVisibility(View.GONE);
        }
        if (actionListener != null) {
            Intent intent = new Intent();
            if (errorMessage != null && errorMessage.length() > 0) {
                intent.putExtra("mTK_error", 0);
                intent.putExtra("mTK_errorMessage", errorMessage);
            }
            putResult(intent);
            actionListener.done(intent);
        }
    }

    private String createExtraData() {
        return ITranskeyCommon.getExtraData(context);
    }


    /**
     * Delegates to setCustomNaviImagePrefix.
     */
    public void setCustumNaviImagePrefix(String prefix) {

        setCustomNaviImagePrefix(prefix);
    }

    /**
     * Calls updateCompleteButton only while input is below maxLength; once full, the button keeps
     * the state it last had.
     */
    private void checkCompleteButton() {
        if (options.maxLength <= options.inputLength) {
            return;
        }
        updateCompleteButton();
    }

    /**
     * Positions two reused Buttons in popupLayout: a frame (tag 0) chosen by keypad type and
     * alignment, and the key image (tag 1) on top of it. Sizes are intrinsic sizes times
     * scaleRate. The frame sits above the key, corrected for the status bar, heightOnKeypress and
     * the window's left edge. Keypad type 4 gets only a frame placed on the key and returns early.
     */
    private void showPopup(int imageId, KeypadKey key) {

        if (getHeightOnKeypress() != 0) {
            if (this.keypadView.keyPadType == 4)
                return;
        }

        int centerX = key.centerX;
        int top = key.top;
        int alignType = key.alignType;


        Drawable rrt = null;

        if (this.keypadView.keyPadType == 4)
            rrt = numberPopupDrawable;
        else {
            // alignType 0 uses the left frame, 10 the right frame and any other value the center
            // frame.
            if (alignType != 0) {
                if (alignType != 10) {
                    rrt = centerPopupDrawable;
                } else {
                    rrt = rightPopupDrawable;
                }
            } else {
                rrt = leftPopupDrawable;
            }
        }

        int childCount = popupLayout.getChildCount();

        Button v = null;

        // Existing children are found by their Integer tag and reused; a new Button is created
        // only when none is tagged 0.
        if (childCount > 0) {

            for (int i = 0; i < childCount; i++) {
                View childView = popupLayout.getChildAt(i);
                Object obj = childView.getTag();
                if (obj != null) {
                    int tag = (Integer) obj;
                    if (tag == 0) {
                        v = (Button) childView;
                        v.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if (v == null) {
            v = new Button(context);
            v.setTag(0);
        }

        if (rrt == null)
            return;

        v.setBackgroundDrawable(rrt);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        int btnWidth = rrt.getIntrinsicWidth();
        int btnHeight = rrt.getIntrinsicHeight();


        btnWidth *= scaleRate;
        btnHeight *= scaleRate;

        // The frame overlaps the key by a fifth of its height. e.g. with btnHeight 200, key top
        // 1000 and status bar 60, y is 1000 - 160 - 60 = 780.
        int params_y = (int) (btnHeight * 0.8);

        params_y = top - params_y - statusBarHeight;
        params_y += getHeightOnKeypress();

        int params_x;


        // Left-aligned frames start at the key's left edge, right-aligned ones end at its right
        // edge, and the rest are centered on centerX.
        if (alignType == 0) {
            params_x = key.left;
        } else if (alignType == 10) {
            params_x = key.right - btnWidth;
        } else {
            params_x = centerX - btnWidth / 2;

        }

        if (this.keypadView.keyPadType == 4) {
            params.width = btnWidth;
            params.height = btnHeight;

            params.setMargins(key.left, top - this.statusBarHeight, 0, 0);

            // childCount still holds the count taken before v was created, so 0 means the frame is
            // new and must be added; otherwise only its layout params change.
            if (childCount == 0)
                popupLayout.addView(v, params);
            else
                v.setLayoutParams(params);
            return;
        }

        params_x = params_x - getWindowLeft();

        params.width = btnWidth;
        params.height = btnHeight;
        params.setMargins(params_x, params_y, 0, 0);
        if (childCount == 0)
            popupLayout.addView(v, params);
        else
            v.setLayoutParams(params);


        childCount = popupLayout.getChildCount();

        Button v1 = null;

        if (childCount > 0) {

            for (int i = 0; i < childCount; i++) {
                View childView = popupLayout.getChildAt(i);
                Object obj = childView.getTag();
                if (obj != null) {
                    int tag = (Integer) obj;
                    if (tag == 1) {
                        v1 = (Button) childView;
                        v1.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if (v1 == null) {
            v1 = new Button(context);
            v1.setTag(1);
        }

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        Drawable image = resources.getDrawable(imageId);
        v1.setBackgroundDrawable(image);

        // The key image is drawn at 1.5 times its intrinsic size before scaling.
        int imageWidth = (int) (image.getIntrinsicWidth() * 1.5);
        int imageHeight = (int) (image.getIntrinsicHeight() * 1.5);

        imageWidth *= scaleRate;
        imageHeight *= scaleRate;

        params1.width = imageWidth;
        params1.height = imageHeight;


        double dWidthMagnification;
        double dShiftMagnification;
        double dHeightMagnification;
        // Landscape uses narrower vertical and shift factors than portrait, because the frame
        // proportions differ.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dWidthMagnification = 0.7;
            dShiftMagnification = 0.3;
            dHeightMagnification = 1.1;
        } else {
            dShiftMagnification = 0.38;
            dWidthMagnification = 0.65;
            dHeightMagnification = 1.5;
        }

        // center the key image inside the popup; edge popups use a narrower area
        int offsetX;
        // Center frames center the image across the full width. Edge frames center it in a
        // narrower share, e.g. btnWidth 200 and imageWidth 120 give offset 40 when centered, and
        // (200 * 0.65 - 120) / 2 = 5 for a left frame in portrait.
        if (rrt != leftPopupDrawable && rrt != rightPopupDrawable) {
            offsetX = (btnWidth - imageWidth) / 2;
        } else {
            offsetX = (int) (btnWidth * dWidthMagnification - imageWidth) / 2;
        }
        // The vertical offset is derived from the widths, not the heights, and then multiplied by
        // the height factor.
        int offsetY = (btnWidth - imageWidth) / 2;
        int imageLeft = params_x + offsetX;

        // On the right frame the image moves right by the shift factor, e.g. 200 * 0.38 = 76
        // pixels in portrait.
        if (rrt == rightPopupDrawable) {
            params1.setMargins(imageLeft + (int) (btnWidth * dShiftMagnification), params_y + (int) (offsetY * dHeightMagnification), 0, 0);
        } else {
            params1.setMargins(imageLeft, params_y + (int) (offsetY * dHeightMagnification), 0, 0);
        }

        // A count of 1 means only the frame exists, so the image button is added; otherwise it is
        // already a child and is only repositioned.
        if (childCount == 1)
            popupLayout.addView(v1, params1);
        else
            v1.setLayoutParams(params1);
    }


    /**
     * Looks up the four popup frames by resource name on every keypad build. The number frame is
     * stretched vertically by numberHeight only in portrait and only when numberHeight is set.
     */
    private void loadPopupDrawables() {
        String packageName = context.getPackageName();

        int identifier = resources.getIdentifier(Dlog.decode(""),
                StringResolver.resolve(""), packageName);
        numberPopupDrawable = resources.getDrawable(identifier);

        if ((resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE)) {
            if (options.numberHeight != 0) {
                numberPopupDrawable = scaleDrawable(numberPopupDrawable);
            }
        }

        int identifier1 = resources.getIdentifier(Dlog.decode(""), StringResolver.resolve(""), packageName);
        leftPopupDrawable = resources.getDrawable(identifier1);

        int identifier3 = resources.getIdentifier(Dlog.decode(""), StringResolver.resolve(""), packageName);
        // If the first center frame name is not found (identifier 0), a second name is tried.
        if (identifier3 == 0)
            identifier3 = resources.getIdentifier(Dlog.decode(""), StringResolver.resolve(""), packageName);
        centerPopupDrawable = resources.getDrawable(identifier3);
        int identifier2 = resources.getIdentifier(Dlog.decode(""), StringResolver.resolve(""), packageName);
        rightPopupDrawable = resources.getDrawable(identifier2);
    }

    /**
     * Runs once per controller. The top of the visible display frame is taken as the status bar
     * height and not measured again, even after rotation.
     */
    private void measureStatusBar() {
        if (statusBarMeasured) {
            return;
        }
        statusBarMeasured = true;
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        statusBarHeight = frame.top;
    }

    /**
     * Keeps the width and multiplies the height by numberHeight, e.g. 100 pixels at 1.2 becomes
     * 120. The drawable must be a BitmapDrawable, or the cast throws.
     */
    private Drawable scaleDrawable(Drawable bd) {
        Bitmap bm = ((BitmapDrawable) bd).getBitmap();

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bm, bm.getWidth(), Math.round(bm.getHeight() * options.numberHeight), false);

        bd = new BitmapDrawable(resources, resizedBitmap);
        return bd;
    }

    /**
     * Read fresh on each popup, unlike the status bar height, so horizontal offsets follow the
     * current window.
     */
    private int getWindowLeft() {

        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);

        return frame.left;
    }

    /**
     * The pool allows up to five streams. soundId stays 0 when the sound resource is missing, and
     * playKeySound then plays nothing.
     */
    private void loadSound(Context con) {


        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        int identifier = context.getResources().getIdentifier(
                Dlog.decode(""), StringResolver.resolve(""),
                con.getPackageName());

        if (identifier != 0) {
            soundId = soundPool.load(con, identifier, 1);
        }
    }


    private void clearView(View view) {
        ViewCleaner.clear(view);

        System.gc();
    }

    /**
     * Measures with UNSPECIFIED specs, so the result is the content's natural height, not the
     * height it has in its parent.
     */
    public int getCurrentKeypadHeight() {
        this.keypadView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        return this.keypadView.contentView.getMeasuredHeight();

    }

    public void clearKeypad() {
        clearView(keypadView);
    }


    /**
     * The default message is the minimum length followed by a fixed suffix, e.g. minLength 6 gives
     * "6" plus that suffix. A non-empty minLengthMessage replaces it, and the button label depends
     * on options.language as in the symbol alert.
     */
    private void showMinLengthAlert() {
        String str = "";
        str += options.minLength;
        str += Dlog.decode("");

        if (options.minLengthMessage != null && options.minLengthMessage.length() > 0) {
            str = options.minLengthMessage;
        }

        String successText = StringResolver.resolve("");
        int language = options.language;
        switch (language) {
            case 0:
                successText = StringResolver.resolve("");
                break;
            case 2:
                successText = Dlog.decode("");
                break;
        }

        if (alertTitle != null && alertTitle.length() > 0) {
            AlertBuilder builder = new AlertBuilder(this.context);

            builder.setTitle(alertTitle).

                    setMessage(str)
                    .setPositiveButton(successText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            AlertBuilder builder = new AlertBuilder(this.context);

            builder.setTitle(str).

                    setPositiveButton(successText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }


    /**
     * Public deletion that also tells the listeners. inputIndex goes down whenever
     * actionListenerEx is set, whether or not a character was actually removed.
     */
    public void BackSpace() {
        deleteLastInput();

        if (actionListenerEx != null) {
            inputIndex--;
            actionListenerEx.input(1);
        }
        if (lengthListener != null)
            lengthListener.onLengthChanged(options.inputLength);
    }


    public int getInputLength() {
        return options.inputLength;
    }

    /**
     * Each position is a lowercase letter or a digit with equal chance; a length of zero or less
     * returns an empty string.
     */
    private String randomAlphaNumeric(int length) {
        SecureRandomHelper random = SecureRandomHelper.getInstance();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            if (random.nextBoolean()) {
                buffer.append((char) (random.nextInt(26) + 97));
            } else {
                buffer.append(random.nextInt(10));
            }
        }
        return buffer.toString();
    }

    /**
     * Parses two hex characters per byte, e.g. "0aff" gives {0x0a, (byte) 0xff}. An odd-length
     * string throws StringIndexOutOfBoundsException on its last char.
     */
    public byte[] toByteArray(String s) {
        int length = s.length();
        byte[] bs = new byte[length / 2];
        int i = 0;
        while (i < length) {
            int index = i / 2;
            byte b = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
            i += 2;
            bs[index] = b;
        }
        return bs;
    }

    /**
     * Makes the complete button non-clickable when input has reached maxLength on any keypad but
     * type 4, and clickable otherwise. It does nothing before a keypad exists or when the view has
     * no complete button.
     */
    private void updateCompleteButton() {
        if (this.keypadView != null && options != null) {
            if (this.keypadView.keyPadType != 4 && options.maxLength == options.inputLength) {
                View v = this.keypadView.getCompleteButton();
                if (v != null) {
                    v.setClickable(false);
                    return;
                }
            } else {
                View v = this.keypadView.getCompleteButton();
                if (v != null) {
                    v.setClickable(true);
                }
            }
        }
    }

    /**
     * Public version of the complete key without the autoComplete branch. It checks minLength,
     * then hides the keypad and delivers the result, and plays the key sound through a synthetic
     * key with code -5.
     */
    public void done() {
        if (options.minLength > 0 && options.inputLength < options.minLength) {
            if (!useCustomMinAlert) {
                showMinLengthAlert();
            } else if (callbackListener != null) {
                callbackListener.minTextSizeCallback();
            }
        } else {
            startHideAnimation(keypadContainer);
            notifyDone((String) null);
        }
        playKeySound(new KeypadKey(context, -5));
    }

    /**
     * Wraps the secure key for a server. The key is RSA-encrypted with the Base64 X.509 public
     * key, Base64-encoded, formatted and stripped of a fixed substring. Random alphanumerics pad
     * it to 256 chars. The result is the 4-char encoded length, the encoded key, the padding, the
     * 4-char data length, then the data. Any failure returns the exception message in place of the
     * bundle.
     */
    private String rsaFormat(String data, byte[] secureKey) {
        try {
            PublicKey key = KeyFactory.getInstance(StringResolver.resolve(""))
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(options.rsaPublicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(Dlog.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(secureKey);
            String encoded = String.format(StringResolver.resolve(""), Base64.encodeToString(encrypted, Base64.DEFAULT))
                    .replace(Dlog.decode(""), "");
            // e.g. an encoded length of 172 gives 84 padding chars; a length over 256 makes the
            // requested count negative, and no padding is added.
            String padding = randomAlphaNumeric(256 - encoded.length());
            String encodedLength = String.valueOf(encoded.length());
            String dataLength = String.valueOf(data.length());
            int length = encodedLength.length();
            int length1 = dataLength.length();
            // left-pad both length fields to four characters
            for (int i = 0; i < 4 - length; i++) {
                encodedLength = StringResolver.resolve("") + encodedLength;
            }
            for (int i = 0; i < 4 - length1; i++) {
                dataLength = Dlog.decode("") + dataLength;
            }
            return encodedLength + encoded + padding + dataLength + data;
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    /**
     * Passes HmacSHA1, the password, the salt, the iteration count and 16 to
     * KeyDerivation.deriveKey.
     */
    public byte[] generateKey(byte[] password, byte[] salt, int iterationCount) throws GeneralSecurityException {
        return KeyDerivation.deriveKey("HmacSHA1", password, salt, iterationCount, 16);
    }

    /**
     * Resets the three input fields together, so cipherData, dummyData and inputLength stay
     * consistent.
     */
    public void ClearAllData() {
        options.cipherData = null;
        options.inputLength = 0;
        options.dummyData = "";
        checkCompleteButton();
    }

    /**
     * Plays at full volume without looping, and only when the ringer is in normal mode, sound is
     * enabled and a sound was loaded.
     */
    private void playKeySound(KeypadKey key) {

        AudioManager audioManager = (AudioManager) context.getSystemService(Dlog.decode(""));
        if ((audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) && options.playSound) {

            DebugLog.warn(StringResolver.resolve(""), Dlog.decode(""));
            if (soundId != 0) {
                soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        }
    }

    /**
     * Hides every child rather than removing it, so showPopup can find and reuse the tagged
     * buttons.
     */
    private void hidePopups() {

        int childCount = popupLayout.getChildCount();
        DebugLog.warn(className, Dlog.decode("") + childCount);
        for (int i = 0; i < childCount; i++) {
            DebugLog.warn(className, StringResolver.resolve(""));
            popupLayout.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when nothing has been typed, otherwise the stored blocks in hex.
     */
    public String getCipherData() {
        return options.dummyData.length() > 0
                ? SecureKeyManager.asHexString(options.cipherData) : null;
    }

    private void checkSound(KeypadKey key) {
        if (!options.playSound) {
            DebugLog.warn(Dlog.decode(""), StringResolver.resolve(""));

        }
    }

    /**
     * Returns false before any keypad has been built.
     */
    public boolean isShown() {
        if (keypadView != null) {
            return keypadView.isShown();
        }
        return false;
    }

    /**
     * Same derivation as the three-argument overload, with an empty salt and 1024 iterations.
     */
    public byte[] generateKey(byte[] password) throws GeneralSecurityException {
        return KeyDerivation.deriveKey("HmacSHA1", password,
                new byte[]{}, 1024, 16);
    }

    /**
     * Stores the flag and applies it right away through SecureFlagHelper, as well as on each later
     * build.
     */
    public void setReArrangeKeypad(boolean bRreArrangeKey) {
        reArrangeKeypad = bRreArrangeKey;

        SecureFlagHelper.apply(context, bRreArrangeKey);
    }

    public void cancel() {
        notifyCancel((String) null);
    }

    public int getCurrentIdx() {
        return inputIndex;
    }

    public void setReArrangeKeapad(boolean bRreArrangeKey) {
        setReArrangeKeypad(bRreArrangeKey);
    }

    /**
     * Builds the same HMAC-prefixed, maxLength-padded hex as mTK_cipherDataExPadding, but the
     * dummy filler is always random whatever sameKeyEncrypt says, so each call returns different
     * padding. It returns an empty string when there is no input.
     */
    public String getCipherDataExWithPadding() {
        StringBuffer buffer = new StringBuffer();
        if (options.dummyData.length() > 0) {
            StringBuffer cipherBuffer = new StringBuffer();
            cipherBuffer.append(SecureKeyManager.asHexString(options.cipherData));
            byte[] secureKey = secureKeyManager.getSecureKey();
            if (options.inputLength > 0 && options.inputLength < options.maxLength) {
                int maxLength = options.maxLength;
                int inputLength = options.inputLength;
                for (int i = 0; i < maxLength - inputLength; i++) {
                    byte[] dummyBytes = new byte[16];
                    dummyBytes[0] = 0;
                    dummyBytes[1] = 0;
                    SecureRandomHelper random = SecureRandomHelper.getInstance();
                    byte[] randomBytes = new byte[14];
                    random.nextBytes(randomBytes);
                    System.arraycopy(randomBytes, 0, dummyBytes, 2, 14);
                    String dummyHex = MiscHelper.toHex(secureKeyManager.encryptData(dummyBytes, 16));
                    cipherBuffer.append(dummyHex);
                }
            }
            buffer.append(SecureKeyManager.asHexString(HmacUtil.hmac(cipherBuffer.toString()
                    .toLowerCase(), secureKey, 16))).append(cipherBuffer);
        }
        return buffer.toString();
    }

    /**
     * The HMAC over the lowercase hex followed by the hex itself, or null when there is no input.
     */
    public String getCipherDataEx() {
        StringBuffer buffer;
        if (options.dummyData.length() > 0) {
            String cipherHex = SecureKeyManager.asHexString(options.cipherData);
            byte[] secureKey = secureKeyManager.getSecureKey();
            String hmacHex = SecureKeyManager.asHexString(HmacUtil.hmac(cipherHex.toLowerCase(),
                    secureKey, 16));
            buffer = new StringBuffer();
            buffer.append(hmacHex).append(cipherHex);
        } else {
            buffer = null;
        }
        if (buffer != null) {
            return buffer.toString();
        }
        return null;
    }

    private void vibrate() {
        if (options.useVibration) {
            // The amplitude defaults to -1 and the duration to 50 ms when the Intent did not set
            // them; both are passed through unchanged.
            MiscHelper.vibrate(context, options.vibrationAmplitude,
                    options.vibrationMilliseconds);
        }
    }

    public void setCompleteBtnHide(boolean hide) {
        // Needs a keypad view, so it must be called after the first showKeypad.
        keypadView.setCompleteHidden(hide);
    }

    public void setHeightOnKeypress(int _height) {
        DebugLog.warn(StringResolver.resolve(""), Dlog.decode("") + _height + StringResolver.resolve("") + this);

        this.heightOnKeypress = _height;
    }

    /**
     * Sets all five reload flags to the same value.
     */
    private void setReloadFlags(boolean reload) {
        for (int i = 0; i < 5; i++) {
            reloadFlags[i] = reload;
        }
    }

    private int getHeightOnKeypress() {
        return heightOnKeypress;
    }

}
