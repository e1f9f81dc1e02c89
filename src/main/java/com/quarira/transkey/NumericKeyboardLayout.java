/*
 * Builds a ten-digit numeric keypad whose digit keys are placed in a new random order each time
 * the layout is created. createKeyboardLayout shuffles the digits, looks up five row layouts,
 * optionally adds a delete button to row 0, and fills rows 1-3 with nine digit keys through
 * addKey. It then builds the bottom row from a left side key, the tenth digit and a right side
 * key. The first addKey call fixes keyWidth and keyHeight, and addRowKey reuses that height, so
 * the digit keys must be added before the side keys. The inherited counters buttonIndex and
 * keyCount, together with charIndex and keyIndex here, advance as keys are added.
 */
package com.quarira.transkey;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.Dlog;
import com.quarira.transkey.util.SecureRandomHelper;

import o.CharDecoder;

public class NumericKeyboardLayout extends BaseKeyboard
{
    private static final String encodedLayout = "";
    /**
     * Screen aspect ratio (referenceWidth / referenceHeight) rounded to one decimal; set by
     * createKeyboardLayout and read by isSmallScreen.
     */
    private double scaleFactor = 0.0;
    /**
     * Next position in encodedKeyChars; addKey reads one character per digit key.
     */
    int charIndex = 0;
    /**
     * Next position in the shuffled digit array; each addKey call consumes one entry.
     */
    int keyIndex = 0;
    /**
     * Key size in pixels, computed by the first addKey call and reused for every later key; zero
     * means it is not yet computed.
     */
    float keyWidth = 0.0f;
    float keyHeight = 0.0f;
    int counter = 0;

    @Override
    public void createKeyboardLayout(final String[] array) {
        DebugLog.warn(TAG, TransKeyCipher.xorDecode((Object) ""));
        // The ten slots start at -1, a value no digit can take, so the duplicate check below never
        // matches an empty slot.
        final int[] array2 = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
        // clone is shallow, but the code below only replaces or swaps row references and never
        // writes into the inner arrays, so the inherited keyRows stays unchanged.
        int[][] array3 = keyRows.clone();
        // Example: a width of 1080 and a height of 1920 give 0.5625; times 10 this rounds to 6, so
        // scaleFactor is 0.6.
        this.scaleFactor = Math.round((double) referenceWidth / referenceHeight * 10.0) / 10.0;
        if (extraRowEnabled) {
            // The right-hand bottom key (row 2) gets label suffix 3 and key code -1.
            array3[2] = new int[] { 3, -1 };
        }
        // Rows 0 and 2 feed the left and right bottom keys, so swapping them exchanges those two
        // keys.
        if (swapRows) {
            final int[] array4 = array3[0];
            array3[0] = array3[2];
            array3[2] = array4;
        }
        // Fill array2 with the digits 0-9 in random order
        final SecureRandomHelper instance = SecureRandomHelper.getInstance();
        // Rejection sampling: a draw already present sends the loop back to the same slot (i is
        // decremented and then incremented again), and a new value is stored only after all ten
        // slots are checked. Example: with 7 and 2 placed, a draw of 2 matches at j=1 and slot 2
        // is drawn again. The result is a permutation of 0-9, and later slots need more draws,
        // about ten on average for the last.
        for (int i = 0; i < 10; ++i) {
            final int nextInt = instance.nextInt(10);
            for (int j = 0; j < 10; ++j) {
                if (array2[j] == nextInt) {
                    --i;
                    break;
                }
                if (j == 9) {
                    array2[i] = nextInt;
                }
            }
        }
        // Only when the size is not fixed: an override of 0 selects the default scale 1.0, and any
        // other value is used as the scale.
        if (!Orientation.fixedSize) {
            if (keyWidthOverride == 0.0f) {
                keyWidthScale = 1.0f;
            }
            else {
                keyWidthScale = keyWidthOverride;
            }
            if (keyHeightOverride == 0.0f) {
                keyHeightScale = 1.0f;
            }
            else {
                keyHeightScale = keyHeightOverride;
            }
        }
        this.loadResourceIds();
        // Row 0 holds the delete button, rows 1-3 hold the digit grid and row 4 holds the bottom
        // row.
        for (int k = 0; k < 5; ++k) {
            final int identifier = resources.getIdentifier(resourceNames[k], Dlog.decodeString(""), packageName);
            rowLayouts[k] = (LinearLayout)this.findViewById(identifier);
        }
        if (KeypadSettings.deleteButtonEnabled) {
            this.addDeleteButton();
            final View child = rowLayouts[0];
            child.measure(0, 0);
            child.getMeasuredHeight();
        }
        rowLayouts[1].setPadding(0, 1, 0, 0);
        // Nine digit keys in a three-by-three grid; these calls also set keyHeight, which the
        // bottom-row keys read.
        for (int l = 1; l < 4; ++l) {
            for (int n2 = 0; n2 < 3; ++n2) {
                this.addKey(l, n2, array, array2);
            }
        }
        // point.x is the display width in pixels, used below to size and center the keypad.
        final Display defaultDisplay = ((WindowManager)context.getSystemService(TransKeyCipher.xorDecode((Object) ""))).getDefaultDisplay();
        final Point point = new Point();
        defaultDisplay.getSize(point);
        // The bottom row runs left side key, tenth shuffled digit in column 1, right side key; the
        // single addKey here consumes the last shuffled digit.
        this.addRowKey(array, array3, 0);
        this.addKey(4, 1, array, array2);
        this.addRowKey(array, array3, 2);
        // Full width (-1, match parent) and wrap-content height unless narrowed below.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        if (this.isSmallScreen()) {
            // The keypad is narrowed to widthRatio of the screen and centered. Example: 1080 px
            // and a ratio of 0.8 give a width of 864 and a left margin of 108.
            layoutParams.width = (int)(point.x * widthRatio);
            layoutParams.leftMargin = (point.x - layoutParams.width) / 2;
        }
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Adds one digit key at the given row and column. Its digit comes from the shuffled array at
     * keyIndex and its character from encodedKeyChars at charIndex, and the key is then recorded
     * in keyChars, keyNames and the key info list.
     */
    private void addKey(final int row, final int n, final String[] array, final int[] array2) {
        // The character a key sends is decoded from the inherited key character table
        final char dec_WORD = (char) CharDecoder.DEC_WORD(encodedKeyChars.charAt(this.charIndex++));
        // The image name is the labelIndex prefix followed by the digit; the pressed image uses
        // the same name with a suffix appended.
        final String string = new StringBuilder().insert(0, array[labelIndex]).append(array2[this.keyIndex]).toString();
        // A button already in this slot is reused; otherwise a new one is created with the digit
        // as its code.
        if (keyButtons[buttonIndex] == null) {
            keyButtons[buttonIndex] = new KeyButton(context, array2[this.keyIndex]);
        }
        keyButtons[buttonIndex].setClickable(true);
        keyButtons[buttonIndex].setOnClickListener(this);
        if (soundEffectsDisabled) {
            keyButtons[buttonIndex].setSoundEffectsEnabled(false);
        }
        if (contentDescEnabled) {
            // Shuffled value v is announced as v+1, except 9, which is announced as 0; for
            // example, value 4 reads as 5.
            final int n2 = array2[this.keyIndex] + 1;
            keyButtons[buttonIndex].setContentDescription(this.describeKey(String.valueOf((n2 == 10) ? 0 : n2)));
        }
        else {
            keyButtons[buttonIndex].setContentDescription(Dlog.decodeString(""));
        }
        final Rect setKeyImage = this.setKeyImage(keyButtons[buttonIndex], string, new StringBuilder().insert(0, string).append(TransKeyCipher.xorDecode((Object) "")).toString());
        final Display defaultDisplay = ((WindowManager)context.getSystemService(Dlog.decodeString(""))).getDefaultDisplay();
        final Point point = new Point();
        defaultDisplay.getSize(point);
        // Computed once: the key width is a third of the screen width, and the height keeps the
        // key image's aspect ratio. Example: a 1080 px screen gives keyWidth 360, and a 240 by 120
        // image then gives keyHeight 120 * 1.5 = 180.
        if (this.keyWidth == 0.0f) {
            this.keyWidth = point.x / 3.0f;
            this.keyHeight = 0.0f;
            final float width = setKeyImage.width();
            this.keyHeight = (int)(setKeyImage.height() * (this.keyWidth / width));
            if (this.isSmallScreen()) {
                // On small screens only the height is scaled by widthRatio and rounded; the width
                // stays as computed.
                this.keyHeight = Math.round(this.keyHeight * widthRatio);
            }
        }
        // A width of 0 with weight 1 splits the row equally among its keys, with a one-pixel gap
        // on each side.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, (int)this.keyHeight);
        layoutParams.weight = 1.0f;
        layoutParams.rightMargin = 1;
        layoutParams.leftMargin = 1;
        keyButtons[buttonIndex].setLayoutParams(layoutParams);
        keyButtons[buttonIndex].setScaleType(ImageView.ScaleType.FIT_XY);
        keyButtons[buttonIndex].setAdjustViewBounds(false);
        rowLayouts[row].addView(keyButtons[buttonIndex]);
        // keyCount advances only for digit keys, so keyChars and keyNames hold just the ten
        // digits, while buttonIndex also counts the bottom-row side keys.
        keyChars[keyCount] = dec_WORD;
        keyNames[keyCount] = string;
        // Rows 1-4 are recorded as 0-3 in the key info list.
        this.KeyInfoAddList(keyButtons[buttonIndex], dec_WORD, string, row - 1, n, (int)this.keyWidth, (int)this.keyHeight);
        ++buttonIndex;
        ++keyCount;
        ++this.keyIndex;
    }

    @Override
    protected void setKeyboardOption(final boolean b) {
    }

    @Override
    protected void createNumpadLayout(final int numpadType, final StringBuffer sb, final int n, final boolean b, final boolean b2, final int n2) {
        layoutTitle = "";
        KeypadSettings.customLayout = true;
        KeypadSettings.layoutType = 4;
        super.createNumpadLayout(4, sb, n, b, b2, n2);
    }
    
    public NumericKeyboardLayout(final Context context, final KeypadOptions options, final boolean b, final StringBuffer sb) {
        super(context, options, b, sb);
        DebugLog.warn(TAG, TransKeyCipher.xorDecode((Object) ""));
    }
    
    @Override
    public void createKeyboardLayout() {
        DebugLog.warn(TAG, Dlog.decodeString(""));
        this.createKeyboardLayout(defaultLabels);
    }
    
    /**
     * Creates a delete key with code -10; only when showDeleteButton is set is it styled and added
     * to row 0, which also becomes clickable.
     */
    private void addDeleteButton() {
        final KeyButton deleteButton = new KeyButton(context, -10);
        if (showDeleteButton) {
            final int identifier = resources.getIdentifier(TransKeyCipher.xorDecode((Object) ""), Dlog.decodeString(""), packageName);
            rowLayouts[0].setBackgroundResource(identifier);
            // Gravity 21 is right plus center-vertical, which places the delete key at the row's
            // right end.
            rowLayouts[0].setGravity(21);
            rowLayouts[0].setOnClickListener(this);
            final int identifier2 = resources.getIdentifier(TransKeyCipher.xorDecode((Object) ""), Dlog.decodeString(""), packageName);
            final Drawable drawable = resources.getDrawable(identifier2);
            final int identifier3 = resources.getIdentifier(TransKeyCipher.xorDecode((Object) ""), Dlog.decodeString(""), packageName);
            final Drawable drawable2 = resources.getDrawable(identifier3);
            final StateListDrawable background = new StateListDrawable();
            // The unpressed state (negated state_pressed) shows the first drawable, and the
            // pressed state shows the second.
            background.addState(new int[] { -16842919 }, drawable);
            background.addState(new int[] { 16842919 }, drawable2);
            final float density = this.getContext().getResources().getDisplayMetrics().density;
            final View child = rowLayouts[0];
            child.measure(0, 0);
            // Measuring with 0, 0 (unspecified) gives row 0's natural height, which sets both
            // sides of the square delete key.
            final int measuredHeight = child.getMeasuredHeight();
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.width = measuredHeight;
            layoutParams.height = measuredHeight;
            // Right margin of 14 dp converted to pixels and rounded; at density 2.0 it is 28.
            layoutParams.setMargins(0, 0, (int)(14.0f * density + 0.5f), 0);
            deleteButton.setLayoutParams(layoutParams);
            deleteButton.setBackground(background);
            deleteButton.setOnClickListener(this);
            deleteButton.setContentDescription(TransKeyCipher.xorDecode((Object) ""));
            if (soundEffectsDisabled) {
                deleteButton.setSoundEffectsEnabled(false);
            }
            deleteButtonHeight = measuredHeight;
            rowLayouts[0].addView(deleteButton);
        }
    }
    
    /**
     * Adds one bottom-row side key from row n of the key rows, whose first entry is the label
     * suffix and whose second is the key code. A suffix of 5 gets a placeholder key instead,
     * unless specialKeyHidden is set.
     */
    private void addRowKey(final String[] array, final int[][] array2, final int n) {
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, (int)this.keyHeight);
        layoutParams.weight = 1.0f;
        layoutParams.rightMargin = 1;
        layoutParams.leftMargin = 1;
        DebugLog.warn(TAG, new StringBuilder().insert(0, TransKeyCipher.xorDecode((Object) "")).append(array2[n][0]).toString());
        if (array2[n][0] != 5 || specialKeyHidden) {
            final String string = new StringBuilder().insert(0, array[rowLabelIndex]).append(array2[n][0]).toString();
            if (keyButtons[buttonIndex] == null) {
                keyButtons[buttonIndex] = new KeyButton(context, array2[n][1]);
            }
            String imageName = this.resolveImageName(string);
            // getIdentifier returns 0 when no such resource exists, so the unresolved name is used
            // instead.
            if (resources.getIdentifier(imageName, Dlog.decodeString(""), packageName) == 0) {
                imageName = string;
            }
            // With key info enabled both states use the same image; otherwise the pressed image
            // name carries a suffix.
            if (KeypadSettings.keyInfoEnabled) {
                this.setKeyImage(keyButtons[buttonIndex], imageName, imageName);
            }
            else {
                this.setKeyImage(keyButtons[buttonIndex], imageName, new StringBuilder().insert(0, imageName).append(TransKeyCipher.xorDecode((Object) "")).toString());
            }
            keyButtons[buttonIndex].setOnClickListener(this);
            keyButtons[buttonIndex].setLayoutParams(layoutParams);
            keyButtons[buttonIndex].setFocusable(false);
            // The wrapped view replaces the button in its slot, so the settings below and the row
            // 4 insertion apply to the wrapper.
            keyButtons[buttonIndex] = this.wrapKeyButton(keyButtons[buttonIndex]);
            // Keys with code -8 also accept long clicks.
            if (array2[n][1] == -8) {
                keyButtons[buttonIndex].setLongClickable(true);
            }
            keyButtons[buttonIndex].setSoundEffectsEnabled(false);
            // The right-hand key is kept as specialKeyButton.
            if (n == 2) {
                specialKeyButton = keyButtons[buttonIndex];
            }
            rowLayouts[4].addView(keyButtons[buttonIndex]);
            if (KeypadSettings.keyInfoEnabled) {
                // The key info entry records key code n + 1, so 1 or 3, at row 4.
                this.KeyInfoAddList(keyButtons[buttonIndex], n + 1, imageName, 4, n, (int)this.keyWidth, (int)this.keyHeight);
            }
            ++buttonIndex;
            DebugLog.warn(TAG, new StringBuilder().insert(0, Dlog.decodeString("")).append(buttonIndex).toString());
        }
        else {
            // Placeholder key: a fixed label, no click listener set here and no key info entry,
            // but it still takes a button slot.
            final String string2 = new StringBuilder().insert(0, array[rowLabelIndex]).append(Dlog.decodeString("")).toString();
            if (keyButtons[buttonIndex] == null) {
                keyButtons[buttonIndex] = new KeyButton(context, array2[n][1]);
            }
            DebugLog.warn(TAG, new StringBuilder().insert(0, TransKeyCipher.xorDecode((Object) "")).append(keyButtons[buttonIndex]).append(Dlog.decodeString("")).append(string2).append(TransKeyCipher.xorDecode((Object) "")).append(string2).append(Dlog.decodeString("")).toString());
            this.setKeyImage(keyButtons[buttonIndex], string2, new StringBuilder().insert(0, string2).append(TransKeyCipher.xorDecode((Object) "")).toString());
            keyButtons[buttonIndex].setLayoutParams(layoutParams);
            keyButtons[buttonIndex].setFocusable(false);
            rowLayouts[4].addView(keyButtons[buttonIndex++]);
        }
    }
    
    @Override
    protected void loadResourceIds() {
        backgroundResId = resources.getIdentifier(Dlog.decodeString(""), TransKeyCipher.xorDecode((Object) ""), packageName);
        normalResId = resources.getIdentifier(Dlog.decodeString(""), TransKeyCipher.xorDecode((Object) ""), packageName);
        pressedResId = resources.getIdentifier(Dlog.decodeString(""), TransKeyCipher.xorDecode((Object) ""), packageName);
        disabledResId = resources.getIdentifier(Dlog.decodeString(""), TransKeyCipher.xorDecode((Object) ""), packageName);
        focusedResId = resources.getIdentifier(Dlog.decodeString(""), TransKeyCipher.xorDecode((Object) ""), packageName);
    }
    
    /**
     * True when the rounded aspect ratio is at most 1.3 and the value for the current orientation
     * is positive and below referenceHeight. Example: scaleFactor 0.6, referenceHeight 1920 and a
     * portrait value of 1600 give true, while a value of 0 gives false.
     */
    private boolean isSmallScreen() {
        int landscapeValue;
        if (Orientation.isLandscape()) {
            landscapeValue = KeypadSettings.landscapeValue;
        }
        else {
            landscapeValue = KeypadSettings.portraitValue;
        }
        return this.scaleFactor <= 1.3 && landscapeValue > 0 && landscapeValue < referenceHeight;
    }
}
