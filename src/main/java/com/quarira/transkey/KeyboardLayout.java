/*
 * Keypad built on BaseKeyboard whose overrides add logging, name-based resource lookup and a
 * channel reset before drawing; the constructor and createKeyboardLayout otherwise hand straight
 * to the superclass.
 */
package com.quarira.transkey;

import android.content.Context;

import com.quarira.transkey.util.DebugLog;

import o.StringDecoderA;

public class KeyboardLayout extends BaseKeyboard {
	
	private static final String EMPTY_TAG = "";

	public KeyboardLayout(Context context, KeypadOptions newop, boolean enableCaretString, StringBuffer buffer)
	{
		super(context, newop, enableCaretString, buffer);
		DebugLog.warn(logTag, TransKeyCipher.xorDecode((Object) ""));
	}

	@Override
	public void createKeyboardLayout() {

		DebugLog.warn(logTag, StringDecoderA.decode(""));
		// Delegates to the superclass overload that takes LogTag, not to the no-argument override.
		super.createKeyboardLayout(LogTag);
	}

	@Override
	protected void loadResourceIds() {
		
		// Each id is looked up by a decoded name and type in packageName; getIdentifier returns 0
		// for a name it cannot find.
		keypadLayoutId = resources.getIdentifier(TransKeyCipher.xorDecode((Object) ""), StringDecoderA.decode(""), packageName);
		keypadDummyId = resources.getIdentifier(TransKeyCipher.xorDecode((Object) ""), StringDecoderA.decode(""), packageName);
		hideCursorId = resources.getIdentifier(TransKeyCipher.xorDecode((Object) ""), StringDecoderA.decode(""), packageName);
		cursorId = resources.getIdentifier(TransKeyCipher.xorDecode((Object) ""), StringDecoderA.decode(""), packageName);
		dimenId = resources.getIdentifier(TransKeyCipher.xorDecode((Object) ""), StringDecoderA.decode(""), packageName);
	}

	@Override
	protected void drawKeyboard(int type, StringBuffer buffer, int visibleCount, boolean randomMode, boolean refresh,
			int resolutionId) {
		// Cleared before delegating so the base drawing starts from an empty KeyboardChannel.
		KeyboardChannel = "";
		super.drawKeyboard(type, buffer, visibleCount, randomMode, refresh, resolutionId);
	}
}
