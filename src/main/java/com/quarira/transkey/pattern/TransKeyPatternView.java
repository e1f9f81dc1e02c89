/*
 * Extends the pattern view so each added cell is also encrypted into a 16-byte block appended to
 * transKeyData.maskBytes. With sameKeyEncrypt set, about half the cells get an extra 0xff-marked
 * block first, not counted in inputCount. The manager must set the options and cipher before input
 * begins.
 */
package com.quarira.transkey.pattern;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quarira.transkey.KeypadOptions;
import com.quarira.transkey.pattern.zhanghai.PatternCell;
import com.quarira.transkey.pattern.zhanghai.PatternView;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.SecureRandomHelper;

import com.quarira.transkey.TransKeyCipher;

public class TransKeyPatternView extends PatternView {
    private final String logTag = getClass().getSimpleName();

    public KeypadOptions transKeyData;
    public TransKeyCipher transKeyCipher;
    /**
     * Blocks stored for the current gesture; decides whether the next block replaces or extends
     * maskBytes.
     */
    private int cellCount = 0;
    private final int cellLimit = 5;
    private View viewRef;

    /**
     * nextInt(10) below 5 gives a 5-in-10 chance of a realInput TRUE block, which appendCellData
     * drops unless sameKeyEncrypt is set; the counted block always follows.
     */
    @Override
    public void addCellToPattern(PatternCell cell) {
        SecureRandomHelper rnd = SecureRandomHelper.getInstance();
        int i = rnd.nextInt(10);
        if (i < 5) {
            appendCellData(cell, Boolean.TRUE);
        }
        appendCellData(cell, Boolean.FALSE);
        super.addCellToPattern(cell);
    }

    public TransKeyPatternView(Context context) {
        this(context, null);
    }


    public TransKeyPatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransKeyPatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewRef = this;
    }

    /**
     * Only cells with a non-negative index or index -4 are encoded. A counted block starts with 11
     * and index + 1, so index 0 gives 1; a realInput TRUE block starts with 0xff 0xff and leaves
     * inputCount unchanged.
     */
    private void appendCellData(PatternCell cell, Boolean realInput) {
        if (realInput)
            if (!transKeyData.sameKeyEncrypt)
                return;

        if (cell.index >= 0 || cell.index == -4) {
            byte[] data = new byte[16];
            if (realInput) {
                data[0] = (byte) 0xff;
                data[1] = (byte) 0xff;
            } else {
                data[0] = 11;
                data[1] = (byte) (cell.index + 1);
            }

            if (transKeyData.sameKeyEncrypt) {
                SecureRandomHelper prng = SecureRandomHelper.getInstance();
                int paddingBytes = 14;
                byte[] padData = new byte[paddingBytes];
                // initialize padding with a secure(?) random value
                prng.nextBytes(padData);
                System.arraycopy(padData, 0, data, 2, padData.length);
            }

            try {
                byte[] ret = transKeyCipher.encryptData(data, 16);
                // append encrypted data to maskByte
                if (cellCount > 0) {
                    byte[] newByte = new byte[(cellCount + 1) * 16];
                    System.arraycopy(transKeyData.maskBytes, 0, newByte, 0, transKeyData.maskBytes.length);
                    System.arraycopy(ret, 0, newByte, transKeyData.maskBytes.length, ret.length);
                    transKeyData.maskBytes = newByte;
                } else {
                    transKeyData.maskBytes = ret;
                }

                if (!realInput) transKeyData.inputCount++;
                cellCount++;
            } catch (Exception e) {
                // On failure nothing is appended and neither counter changes.
                DebugLog.warn(logTag, e.getStackTrace().toString());
                return;

            }
        }
    }


    /**
     * Resetting cellCount makes the next gesture's first block replace maskBytes.
     */
    @Override
    public void handleActionUp() {
        super.handleActionUp();

        transKeyData.finishPatternInput();
        cellCount = 0;
    }

    public void setTransKeyViewData(KeypadOptions ped) {
        this.transKeyData = ped;
    }

    public void setPatternColor(int normal, int wrong) {
        regularColor = normal;
        this.wrongColor = wrong;
    }

    public KeypadOptions getTransKeyViewData() {
        return transKeyData;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
        currentLineColor = this.lineColor;
    }

    public void setTransKeyCipher(TransKeyCipher cipher) {
        this.transKeyCipher = cipher;
    }

    @Override
    public void setInStealthMode(boolean enable) {
        super.setInStealthMode(enable);
    }

    public TransKeyCipher getTransKeyCipher() {
        return transKeyCipher;
    }

    public void setTalkBack(boolean useTalkBack) {
        talkBackEnabled = useTalkBack;
    }
}
