package com.quarira.transkey.ui;

import android.app.Activity;

public class TranskeyKeypadActivity extends Activity
{
	/** Input type key */
	public static final String INPUT_TYPE_KEY = "mTK_inputType"; //$NON-NLS-1$
	
	/** Parameter array key */
	public static final String PARAMS_ARRAY_KEY = "mTK_ParamsArray"; //$NON-NLS-1$

	/** Result array key */
	public static final String RESULTS_ARRAY_KEY = "mTK_ResultsArray"; //$NON-NLS-1$
	
	/** Secure data key */
	public static final String SECURE_DATA_KEY = "mTK_secureData"; //$NON-NLS-1$
	
	/**
	 * Info message key
	 */
	public static final String INFO_MESSAGE_KEY = "mTK_InfoMessage"; //$NON-NLS-1$
	/**
	 * Notice message key
	 */
	public static final String NOTICE_MESSAGE_KEY = "mTK_Notice_Message"; //$NON-NLS-1$
	
	/**
	 * Keypad hide timer delay key
	 */
	public static final String HIDE_TIMER_DELAY_KEY = "mTK_Hide_Timer_Delay"; //$NON-NLS-1$
	
	/**
	 * Navigation bar usage key
	 */
	public static final String USE_NAVIBAR_KEY = "mTK_Use_Navibar"; //$NON-NLS-1$
	
	/**
	 * Clear button usage key
	 */
	public static final String USE_CLEAR_BUTTON_KEY = "mTK_Use_ClearButton"; //$NON-NLS-1$
	
	/**
	 *  Language key
	 */
	public static final String LANGUAGE_KEY = "mTK_Language"; //$NON-NLS-1$
	
	/**
	 * Supported orientation key
	 */
	public static final String SUPPORT_ORIENTATION_KEY = "mTK_support_orientation"; //$NON-NLS-1$
	
	public static final int INT_ZERO_A = 0;
	
	public static final int INT_ONE_A = 1;
	
	public static final int INT_TWO_A = 2;

	/** use TalkBack key */
	public static final String USE_TALKBACK_KEY = "mTK_UseTalkBack"; //$NON-NLS-1$
	
	/** Disable drag effect key */
	public static final String DISABLE_DRAG_EFFECT_KEY = "mTK_disable_drag_effect"; //$NON-NLS-1$
	
	
	/** Auto focusing key */
	public static final String USE_AUTO_FOCUSING_KEY = "mTK_use_auto_focusing"; //$NON-NLS-1$
	/** Keypad label key */
	public static final String LABEL_KEY = "mTK_label"; //$NON-NLS-1$
	
	/** Dummy data key */
	public static final String DUMMY_DATA_KEY = "mTK_dummyData"; //$NON-NLS-1$
	
	/**
	 * Custom navigation image prefix key
	 */
	public static final String CUSTOM_NAVI_IMAGE_PREFIX_KEY = "mTK_Custom_NaviImage_Prefix"; //$NON-NLS-1$
	
	/** Min length message key */
	public static final String MIN_LENGTH_MESSAGE_KEY = "mTK_minLengthMessage"; //$NON-NLS-1$
	
	/** Max length message key */
	public static final String MAX_LENGTH_MESSAGE_KEY = "mTK_maxLengthMessage"; //$NON-NLS-1$
	
	/** Error message key */
	public static final String ERROR_MESSAGE_KEY = "mTK_errorMessage"; //$NON-NLS-1$
	
	/** Max length toast alert key */
	public static final String TOAST_MAX_ALERT_KEY = "mTK_toastMaxAlert"; //$NON-NLS-1$
	
	/** Min length toast alert key */
	public static final String TOAST_MIN_ALERT_KEY = "mTK_toastMinAlert"; //$NON-NLS-1$
	
	/** Input data length key */
	public static final String DATA_LENGTH_KEY = "mTK_dataLength"; //$NON-NLS-1$
	
	/** Crypt type key */
	public static final String CRYPT_TYPE_KEY = "mTK_cryptType"; //$NON-NLS-1$
	
	/** RSA Public Key key */
	public static final String RSA_PUBLIC_KEY_KEY = "mTK_rsa_public_key"; //$NON-NLS-1$
	
	/** RSA data format key */
	public static final String RSA_DATA_FORMAT_KEY = "mTK_rsa_data_format"; //$NON-NLS-1$

	/** RSA data format key (second name for the same key) */
	public static final String RSA_DATA_FORMAT_ALT_KEY = "mTK_rsa_data_format"; //$NON-NLS-1$
	
	/**
	 * Input string maximum length key
	 */
	public static final String MAX_LENGTH_KEY = "mTK_maxLength"; //$NON-NLS-1$

	/**
	 * Input string minimum length key
	 */
	public static final String MIN_LENGTH_KEY = "mTK_minLength"; //$NON-NLS-1$
	
	/**
     * Crypt algorithm key
     */
    public static final String CRYPT_ALGORITHM_KEY = "mTK_cryptAlgorithm"; //$NON-NLS-1$

	/** PBKDF initial vector key */
	public static final String PBKDF_INITIAL_VECTOR_KEY = "mTK_Pbkdf_initalVector"; //$NON-NLS-1$
	
	/**
	 * Same key encryption key
	 */
	public static final String SAME_KEY_ENCRYPT_KEY = "mTK_SameKeyEncrypt"; //$NON-NLS-1$
	
	/** Number keypad swap backspace & complete key */
	public static final String NUMBER_SWAP_BACKSPACE_COMPLETE_KEY = "mTK_number_swap_backspace_complete"; //$NON-NLS-1$

	/** Random number pad complete button key */
	public static final String USE_RANDOM_NUMPAD_COMPLETE_BUTTON_KEY = "mTK_use_random_numpad_complete_button"; //$NON-NLS-1$
	
	/** Numpad cancel button key */
	public static final String NUMPAD_USE_CANCEL_BTN_KEY = "mTK_NumpadUseCancelBtn"; //$NON-NLS-1$
	
	/**
	 * Extended cipher data key
	 */
	public static final String CIPHER_DATA_EX_KEY = "mTK_cipherDataEx"; //$NON-NLS-1$

	/**
	 * Extended cipher data padding key
	 */
	public static final String CIPHER_DATA_EX_PADDING_KEY = "mTK_cipherDataExPadding"; //$NON-NLS-1$
	
	/** Button sound key */
	public static final String PLAY_RES_BUTTON_SOUND_KEY = "mTK_PlayResButtonSound"; //$NON-NLS-1$

	
	/**
	 * Popover input label hide key
	 */
	public static final String POPOVER_INPUT_LABEL_HIDE_KEY = "mTK_popover_inputLabel_hide"; //$NON-NLS-1$
	
	/** Shift option key */
	public static final String USE_SHIFT_OPTION_KEY = "mTK_UseShiftOption"; //$NON-NLS-1$
	
	
	/** Hint key */
	public static final String SET_HINT_KEY = "mTK_setHint"; //$NON-NLS-1$
	/** Hint text size key */
	public static final String SET_HINT_TEXT_SIZE_KEY = "mTK_setHintTextSize"; //$NON-NLS-1$
	

	/** Sequential input key */
	public static final String SEQUENTIAL_KEY_KEY = "mTK_sequencialkey"; //$NON-NLS-1$
	
	/** Speak password support key */
	public static final String SUPPORT_SPEAK_PASSWORD_KEY = "mTK_SupportSpeakPassword"; //$NON-NLS-1$
	
	
	/** Custom min length alert key */
	public static final String USE_CUSTOM_MIN_ALERT_KEY = "mTK_use_custom_min_alert"; //$NON-NLS-1$
	
	/** Custom max length alert key */
	public static final String USE_CUSTOM_MAX_ALERT_KEY = "mTK_use_custom_max_alert"; //$NON-NLS-1$
	
	/** Custom dummy key */
	public static final String USE_CUSTOM_DUMMY_KEY = "mTK_use_custom_dummy"; //$NON-NLS-1$
	
	/** Dummy string key */
	public static final String USE_DUMMY_STRING_KEY = "mTK_use_dummy_string"; //$NON-NLS-1$
	
	
	/** QWERTY symbol rearrangement key */
	public static final String QWERTY_SWAP_SYMBOL_REARRANGE_KEY = "mTK_querty_swap_symbol_rearrage"; //$NON-NLS-1$
	
	
	/** Keypad button space setting key, left and right margin key */
	public static final String LEFT_RIGHT_MARGIN_KEY = "mTK_LeftRightMargin"; //$NON-NLS-1$
	/** Keypad button space setting key, button margin key */
	public static final String QWERTY_BUTTON_MARGIN_KEY = "mTK_qwerty_button_margin"; //$NON-NLS-1$
	/** Keypad button space setting key, button margin key */
	public static final String NUMBER_BUTTON_MARGIN_KEY = "mTK_number_button_margin"; //$NON-NLS-1$
	/** Keypad button space setting key, button height key */
	public static final String NUMBER_HEIGHT_KEY = "mTK_number_height"; //$NON-NLS-1$
	/** Keypad button space setting key, button height key */
	public static final String QWERTY_HEIGHT_KEY = "mTK_qwerty_height"; //$NON-NLS-1$
	/** Edit character reduce rate key */
	public static final String SET_EDIT_CHAR_REDUCE_RATE_KEY = "mTK_SetEditCharReduceRate"; //$NON-NLS-1$

	public static final int INT_ONE_B = 1;
	public static final int INT_TWO_B = 2;
	public static final int INT_ONE_C = 1;
	public static final int INT_TWO_C = 2;
	public static final int INT_THREE_A = 3;

	/** Keypad margin key */
	public static final String SET_KEYPAD_MARGIN_KEY = "mTK_SetKeypadMargin"; //$NON-NLS-1$
	/** Keypad top margin key */
	public static final String SET_KEYPAD_TOP_MARGIN_KEY = "mTK_SetKeypadTopMargin"; //$NON-NLS-1$
	/** Keypad highest top margin key */
	public static final String SET_KEYPAD_HIGHEST_TOP_MARGIN_KEY = "mTK_SetKeypadHighestTopMargin"; //$NON-NLS-1$

	/** Keypad dialog width key */
	public static final String DIALOG_KEYPAD_WIDTH_KEY = "mTK_Dialog_Keypad_Width"; //$NON-NLS-1$
	

	/** Keypad type key */
	public static final String KEYPAD_TYPE_KEY = "mTK_keypadType"; //$NON-NLS-1$
	/** Show cursor key */
	public static final String SHOW_CURSOR_KEY = "mTK_showCursor"; //$NON-NLS-1$
	/** Show complete key */
	public static final String SHOW_COMPLETE_KEY = "mTK_showComplete"; //$NON-NLS-1$
	
	/** Secure Key key */
	public static final String SECURE_KEY_KEY = "mTK_secureKey"; //$NON-NLS-1$
	/** Disable symbol key */
	public static final String DISABLE_SYMBOL_KEY = "mTK_disableSymbol"; //$NON-NLS-1$
	/** Disable symbol message key */
	public static final String DISABLE_SYMBOL_MESSAGE_KEY = "mTK_disableSymbolMessage"; //$NON-NLS-1$
	/** Disable space key */
	public static final String DISABLE_SPACE_KEY = "mTK_disableSpace"; //$NON-NLS-1$
	/** Custom cursor key */
	public static final String USE_CUSTOM_CURSOR_KEY = "mTK_use_custom_cursor"; //$NON-NLS-1$
	
	public static int[] EMPTY_INT_ARRAY_A = {}; 
	public static int[] EMPTY_INT_ARRAY_B = {}; 
	public static  int[] EMPTY_INT_ARRAY_C = {}; 
	public static  int[] EMPTY_INT_ARRAY_D = {}; 
	public static int[] EMPTY_INT_ARRAY_E = {}; 
	public static int[] EMPTY_INT_ARRAY_F = {}; 

	public static final int INT_ONE_D = 1;
	public static final int INT_TWO_D = 2;
	public static final int INT_FOUR_A = 4;
	public static final int INT_FOUR_B = 4;
	public static final int INT_SIX_A = 6;

	/** Button event listener type key */
	public static final String BUTTON_EVENT_LISTENER_TYPE_KEY = "mTK_ButtonEventListenerType"; //$NON-NLS-1$
	public static final int INT_ZERO_B = 0;
	
	/** Keypad animation key */
	public static final String USE_KEYPAD_ANIMATION_KEY = "mTK_Use_Keypad_Animation"; //$NON-NLS-1$
	
	public static final String EMPTY_STRING_A = ""; //$NON-NLS-1$
	public static final String EMPTY_STRING_B = ""; //$NON-NLS-1$
	public static final String EMPTY_STRING_C = ""; //$NON-NLS-1$
	public static final String EMPTY_STRING_D = ""; //$NON-NLS-1$
	public static final String EMPTY_STRING_E = ""; //$NON-NLS-1$

	public static final String ALERT_DIALOG_TITLE_KEY = "mTK_alertdialog_title"; //$NON-NLS-1$
	

	public static final String ERROR_KEY = "mTK_error"; //$NON-NLS-1$

	public static final String SECURE_DATA_LOWER_KEY = "mTK_securedata"; //$NON-NLS-1$

	public static final String CIPHER_DATA_KEY = "mTK_cipherData"; //$NON-NLS-1$

    public static final String TITLE_LABEL_KEY = "mTK_title_label"; //$NON-NLS-1$
    

    public static final String DISABLE_BUTTON_EFFECT_KEY = "mTK_DisableButtonEffect"; //$NON-NLS-1$

    
    public static final String PREVENT_CAPTURE_KEY = "mTK_Prevent_Capture"; //$NON-NLS-1$

    
	public static final int INT_THREE_B = 3;
	public static final int INT_THREE_C = 3;

	public static final int INT_FOUR_C = 4;
	public static final int INT_FIVE_A = 5;

	public static final int INT_FIVE_B = 5;
	public static final int INT_SIX_B = 6;
	public static final int INT_SEVEN_A = 7;
	public static final int INT_SEVEN_B = 7;
	public static final int INT_EIGHT_A = 8;

    public static final int INT_NINE_A = 9;

	public static final int INT_ZERO_C = 0;

	public static final int INT_ZERO_D = 0;

	public static final int INT_ZERO_E = 0;
	public static final int INT_ONE_E = 1;
	public static final int INT_ZERO_F = 0;
	public static final int INT_ONE_F = 1;
	public static final int INT_ZERO_G = 0;
	public static final int INT_ONE_G = 1;
	public static final int INT_ZERO_H = 0;
	public static final int INT_ONE_H = 1;
	public static final int INT_ZERO_I = 0;
	public static final int INT_ONE_I = 1;
	public static final int INT_ZERO_J = 0;
	public static final int INT_ONE_J = 1;
	
}
