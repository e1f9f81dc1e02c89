package com.melvozo.cert.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvozo.cert.sdk.network.Constants;

/**
 * PayCert Sdk의 Shared Preferences를 관리한다.
 * PayCert의 내부정보를 할당 해제 할 수 있다.
 *
 * @see Context#getSharedPreferences(String, int)
 * @see com.melvozo.cert.sdk.network.Constants#PREFERENCES_NAME
 */
public class SharedPrefUtil {

    private static SharedPrefUtil sSharedPrefs;

    private SharedPreferences mPref;
    private SharedPreferences.Editor mEditor;
    private boolean mBulkUpdate = false;

    public enum Key {

        /**
         * 인증서 사용시 필요한 트랜잭션 ID
         */
        TRANSACTION_ID,

        /**
         * 인증서 만료일
         */
        EXPIRE_DATE_CERTIFICATE,

    }

    private SharedPrefUtil(Context context) {
        mPref = context.getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private void doCommit() {
        if (true == mBulkUpdate || null == mEditor) {
            return;
        }
        mEditor.commit();
        mEditor = null;
    }

    private void doEdit() {
        if (true == mBulkUpdate || null != mEditor) {
            return;
        }
        mEditor = mPref.edit();
    }

    public static SharedPrefUtil getInstance(Context context) {
        if (null == sSharedPrefs) {
            sSharedPrefs = new SharedPrefUtil(context.getApplicationContext());
        }
        return sSharedPrefs;
    }

    public void clear() {
        doEdit();
        mEditor.clear();
        doCommit();
    }

    public void commit() {
        mBulkUpdate = false;
        mEditor.commit();
        mEditor = null;
    }

    public void edit() {
        mBulkUpdate = true;
        mEditor = mPref.edit();
    }

    public boolean getBoolean(Key key, boolean defValue) {
        return mPref.getBoolean(key.name(), defValue);
    }

    public boolean getBoolean(Key key) {
        return mPref.getBoolean(key.name(), false);
    }

    public double getDouble(Key key, double defValue) {
        try {
            return Double.valueOf(mPref.getString(key.name(), String.valueOf(defValue)));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public double getDouble(Key key) {
        return getDouble(key, 0);
    }
    public float getFloat(Key key, float defValue) {
        return mPref.getFloat(key.name(), defValue);
    }

    public float getFloat(Key key) {
        return mPref.getFloat(key.name(), 0);
    }

    public int getInt(Key key, int defValue) {
        return mPref.getInt(key.name(), defValue);
    }

    /**
     * 요청 하는 키값이 존재하지 않을경우 0의 값을 갖는다.
     */
    public int getInt(Key key) {
        return mPref.getInt(key.name(), 0);
    }

    public long getLong(Key key, long defValue) {
        return mPref.getLong(key.name(), defValue);
    }

    public long getLong(Key key) {
        return mPref.getLong(key.name(), 0);
    }

    public String getString(Key key, String defValue) {
        return mPref.getString(key.name(), defValue);
    }

    /**
     * 요청 하는 키값이 존재하지 않을경우 null 값을 갖는다.
     */
    public String getString(Key key) {
        return mPref.getString(key.name(), null);
    }

    public void put(Key key, boolean value) {
        doEdit();
        mEditor.putBoolean(key.name(), value);
        doCommit();
    }

    public void put(Key key, float value) {
        doEdit();
        mEditor.putFloat(key.name(), value);
        doCommit();
    }

    public void put(Key key, int value) {
        doEdit();
        mEditor.putInt(key.name(), value);
        doCommit();
    }

    public void put(Key key, double value) {
        doEdit();
        mEditor.putString(key.name(), String.valueOf(value));
        doCommit();
    }

    public void put(Key key, long value) {
        doEdit();
        mEditor.putLong(key.name(), value);
        doCommit();
    }

    public void put(Key key, String value) {
        doEdit();
        mEditor.putString(key.name(), value);
        doCommit();
    }

    /**
     * 저장된 값 삭제하기
     *
     * @param keys the name must not be {@code null}.
     */
    public void remove(Key... keys) {
        doEdit();
        for (Key key : keys) {
            mEditor.remove(key.name());
        }

        doCommit();
    }

    public static SharedPrefUtil getInstance() {
        if (null == sSharedPrefs) {
            throw new IllegalArgumentException("Should use getInstance(Context) at least once before " +
                    "using this method.");
        }
        return sSharedPrefs;
    }

}
