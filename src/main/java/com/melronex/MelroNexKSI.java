/*
 * Static helpers that turn a plain text into three string forms and compare values against them.
 * The forms are a 64-character encrypted form (a 16-byte salt plus 32 bytes of ciphertext), a
 * 44-character encoded form, and an 84-character form that starts with a 20-character prefix.
 * Every public method reports its outcome as an int code and appends any result to the
 * StringBuffer it is given. The 64-character form can be decrypted and converted to the
 * 84-character form. Each compare method rebuilds an 84-character value using the prefix of the
 * one it is given.
 */
package com.melronex;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Random;

import o.BinaryCodec;
import o.ByteUtil;
import o.KeyDerivation;
import o.SymmetricCipher;

public class MelroNexKSI {

    /**
     * These codes are the return values of every public method, and CoGetErrorStr maps each one
     * back to its name.
     */
    static int CO_ERROR_SUCCESS = 0;
    static int CO_ERROR_INVALID_INPUT = 1001, CO_ERROR_INVALID_FORMAT=1002, CO_ERROR_FAIL_DECRYPT=1003, CO_ERROR_INVALID_PASSWD = 1004;
    static int formatVersion = 1;

    static String VERSION = "COKSI V1.3";
    /**
     * Encryption and decryption share this array, so a stored ciphertext decrypts only with the
     * same value it was encrypted with.
     */
    private static byte[] iv = new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

    /**
     * Packs exactly 48 bytes: the salt, then the first 32 bytes of cipher output. arraycopy throws
     * if the output is shorter than 32 bytes, and any bytes past 32 are dropped.
     */
    public static int CoEncPlnTo64(String plainText, StringBuffer outputEnc) {
        if (plainText == null || outputEnc == null || plainText.length() == 0)
            return CO_ERROR_INVALID_INPUT;

        // encoding data will be placed in. (salt + encoded data)
        byte[] target = new byte[48];

        // salt is 16 bytes long.
        byte[] subTarget = new byte[16];

        // information for salt
        ByteBuffer numberBuffer = ByteBuffer.allocate(8);
        // Wall time, nano time, Random bytes and SecureRandom bytes are each mixed into the same
        // salt buffer with ByteUtil.mixInto before the key is derived from it.
        numberBuffer.putLong(System.currentTimeMillis());
        byte[] longAsBytes = numberBuffer.array();
        ByteUtil.mixInto(longAsBytes, subTarget, 16);

        ByteBuffer numberBuffer2 = ByteBuffer.allocate(8);
        numberBuffer2.putLong(System.nanoTime());
        byte[] longairAsBytes = numberBuffer2.array();
        ByteUtil.mixInto(longairAsBytes, subTarget, 16);

        byte[] random1bytes = new byte[16];
        byte[] random2bytes= new byte[16];

        Random random1 = new Random();
        random1.nextBytes(random1bytes);

        SecureRandom random2 = new SecureRandom();
        random2.nextBytes(random2bytes);

        ByteUtil.mixInto(random1bytes, subTarget, 16);
        ByteUtil.mixInto(random2bytes, subTarget, 16);

        // Debug mode prints the salt's inputs and the salt itself to standard output.
        if (ByteUtil.DEBUG){
            System.out.println(ByteUtil.toHex(random1bytes));
            System.out.println(ByteUtil.toHex(random2bytes));
            System.out.println(ByteUtil.toHex(longAsBytes));
            System.out.println(ByteUtil.toHex(longairAsBytes));
            System.out.println(ByteUtil.toHex(subTarget));
        }

        // make key for encryption
        byte[] key = KeyDerivation.deriveKey("<ksi-passphrase>".getBytes(), subTarget );

        byte[] input = KeyDerivation.toBytes(plainText);

        SymmetricCipher engine = new SymmetricCipher("CBC/NoPadding");

        // set key
        engine.setKey(key);

        engine.setIv(iv);

        //%%%%% start encoding %%%%%
        byte[] output = engine.encrypt(input);

        // A null encrypt result is reported as CO_ERROR_FAIL_DECRYPT, the same code a failed
        // decryption returns.
        if (output == null){
            return CO_ERROR_FAIL_DECRYPT;
        }

        // The salt goes first and the ciphertext after it; decryptPayload reads them back at these
        // same offsets.
        System.arraycopy(subTarget, 0, target, 0, 16);
        System.arraycopy(output, 0, target, 16, 32);

        //%%%%% start encoding by base64 %%%%%
        String base64s = BinaryCodec.encode(target);

        if ( base64s == null ){
            return CO_ERROR_INVALID_FORMAT;
        }

        // concat base64encoded string
        outputEnc.append(base64s);

        return CO_ERROR_SUCCESS;
    }

    /**
     * Appends "1002" for undecodable input or a length other than 48 bytes, "1003" when decrypt
     * returns null, or "0" on success. Callers compare the whole text, so the builder must start
     * empty. The key is derived from the stored salt with the same passphrase CoEncPlnTo64 uses.
     */
    private static byte[] decryptPayload(String cipherTextBase64, StringBuilder decStatus) {

        byte[] input = BinaryCodec.decode(cipherTextBase64);
        byte[] subTarget = new byte[16];
        byte[] target = new byte[32];

        if (input == null) {
            decStatus.append("1002");
            return null;
        }

        if (input.length != 48) {
            decStatus.append("1002");
            return null;
        }
        // copy salt
        System.arraycopy(input, 0, subTarget, 0, 16);

        // make key for encryption
        byte[] key = KeyDerivation.deriveKey("<ksi-passphrase>".getBytes(), subTarget);

        // encryption engine
        SymmetricCipher engine = new SymmetricCipher("CBC/NoPadding");

        // set key
        engine.setKey(key);

        engine.setIv(iv);

        // copy data
        System.arraycopy(input, 16, target, 0, 32);

        //%%%%% start decoding %%%%%
        byte[] output = engine.decrypt(target);

        if (output == null) {
            decStatus.append("1003");
            return null;
        }

        //%%%%% done decoding %%%%%

        decStatus.append("0");

        return output;

    }

    /**
     * Gives upper-case hex, two digits per byte: bytes 0x0A and 0xFF give "0AFF". A null array
     * throws inside the try and returns null, and an empty array returns "".
     */
    private static String toHexString(byte[] bytes) {
        StringBuffer hs = new StringBuffer();
        String stmp = null;
        try {
            for (int n = 0; n < bytes.length; n++) {
                stmp = (java.lang.Integer.toHexString(bytes[n] & 0XFF));
                if (stmp.length() == 1) {
                    hs.append('0');
                }
                hs.append(stmp);
            }
            stmp = hs.toString().toUpperCase();
        } catch (Exception e) {
            // do nothing
        }

        return stmp;
    }

    /**
     * With a null key, the hex of the current nano time serves as the key. Only the first 20
     * characters of the key are kept, and the result is that prefix followed by the hex of
     * KeyDerivation.toBytes applied to the data plus the prefix. A rebuilt value therefore matches
     * a stored one only when it reuses the stored value's prefix.
     */
    private static String appendChecksum(String data, String originalkey){
        String md5hex;
        String newKey;

        if(originalkey == null){
            byte[] tempKeyBytes = KeyDerivation.toBytes(Long.toString(System.nanoTime()));
            if ( tempKeyBytes == null )
                return null;

            originalkey = toHexString(tempKeyBytes);
            if (originalkey == null)
                return null;
        }
        // A key shorter than 20 characters throws StringIndexOutOfBoundsException here.
        newKey = originalkey.substring(0,20);


        byte[] md5EncBytes = KeyDerivation.toBytes( new StringBuffer().append(data).append(newKey).toString() );
        if(md5EncBytes == null )
            return null;

        md5hex = toHexString(md5EncBytes);
        if(md5hex == null )
            return null;

        return new StringBuffer().append(newKey).append(md5hex).toString();
    }


    /**
     * The prefix comes from the current time, so the same text can give different 84-character
     * values; CoCompPlnTo84 checks a value by reusing its prefix.
     */
    public static int CoMakePlnTo84(String plainText, StringBuffer output_81chk) {
        if (plainText == null || output_81chk == null || plainText.length() == 0)
            return CO_ERROR_INVALID_INPUT;

        String base64s = BinaryCodec.encode(KeyDerivation.toBytes(plainText));
        if ( base64s == null )
            return CO_ERROR_INVALID_FORMAT;
        String out84 = appendChecksum(base64s, null);
        if( out84 == null )
            return CO_ERROR_INVALID_FORMAT;
        // concat base64encoded string
        output_81chk.append(out84);

        return CO_ERROR_SUCCESS;
    }

    public static int CoMakePlnTo44(String plainText, StringBuffer output) {
        if (plainText == null || output == null || plainText.length() == 0)
            return  CO_ERROR_INVALID_INPUT;

        String base64s = BinaryCodec.encode(KeyDerivation.toBytes(plainText));
        if ( base64s == null )
            return   CO_ERROR_INVALID_FORMAT;

        output.append(base64s);

        return CO_ERROR_SUCCESS;
    }

    /**
     * Decrypts the 64-character form, then encodes the recovered bytes and adds a new time-based
     * prefix, the same steps CoMakePlnTo84 applies to a text's bytes.
     */
    public static int CoMake64To84(String KsiEnc, StringBuffer output_84) {
        if (KsiEnc == null || output_84 == null || KsiEnc.length() != 64)
            return CO_ERROR_INVALID_INPUT;

        byte[] encbyte;

        StringBuilder detectPass = new StringBuilder();
        encbyte = decryptPayload(KsiEnc, detectPass);

        // Only the two failure texts are tested; when the status is "0", the decrypted bytes go on
        // to be encoded.
        if (detectPass.toString().equals("1002")) {
            return CO_ERROR_INVALID_FORMAT;
        }

        if (detectPass.toString().equals("1003")) {
            return CO_ERROR_FAIL_DECRYPT;
        }

        String base64s = BinaryCodec.encode(encbyte);
        if ( base64s == null )
            return   CO_ERROR_INVALID_FORMAT;

        String out84 = appendChecksum(base64s, null);
        if( out84 == null )
            return CO_ERROR_INVALID_FORMAT;
        // concat base64encoded string
        output_84.append(out84);

        return CO_ERROR_SUCCESS;
    }

    public static int CoMake44To84(String ksiEnc44, StringBuffer out84) {
        if (ksiEnc44 == null || out84 == null || ksiEnc44.length() != 44)
            return CO_ERROR_INVALID_INPUT;

        String enc84 = appendChecksum(ksiEnc44, null);
        if( enc84 == null )
            return CO_ERROR_INVALID_FORMAT;

        out84.append(enc84);

        return CO_ERROR_SUCCESS;
    }

    public static String CoGetVersion(){
        return VERSION;
    }


    /**
     * Any code not listed, including negative ones, returns "Unknown Error".
     */
    public static String CoGetErrorStr(int errCode) {
        switch(errCode){
            case 1001:
                return "CO_ERROR_INVALID_INPUT";
            case 1002:
                return "CO_ERROR_INVALID_FORMAT";
            case 1003:
                return "CO_ERROR_FAIL_DECRYPT";
            case 1004:
                return "CO_ERROR_INVALID_PASSWD";
            case 0:
                return "CO_ERROR_SUCCESS";
            default:
                return "Unknown Error";
        }
    }


    /**
     * Rebuilds the 84-character form from the text, using the first 20 characters of inputChk84 as
     * the prefix. An exact match returns success, and any difference returns
     * CO_ERROR_INVALID_PASSWD.
     */
    public static int CoCompPlnTo84(String plainText, String inputChk84){

        if (plainText == null || inputChk84 == null || inputChk84.length() != 84 || plainText.length() == 0)
            return CO_ERROR_INVALID_INPUT;

        byte[] plainByte = KeyDerivation.toBytes(plainText);
        if ( plainByte == null )
            return CO_ERROR_INVALID_FORMAT;
        String base64s = BinaryCodec.encode(plainByte);
        if ( base64s == null )
            return CO_ERROR_INVALID_FORMAT;
        String out84 = appendChecksum(base64s, inputChk84);
        if( out84 == null )
            return CO_ERROR_INVALID_FORMAT;

        if(out84.equals(inputChk84))
            return CO_ERROR_SUCCESS;
        else
            return CO_ERROR_INVALID_PASSWD;
    }


    /**
     * After the length checks this is plain string equality, with no decoding.
     */
    public static  int CoComp84To84(String chk84_1, String chk84_2){
        if (chk84_1 == null || chk84_2 == null || chk84_1.length() != 84 || chk84_2.length() != 84)
            return CO_ERROR_INVALID_INPUT;

        if (chk84_1.equals(chk84_2))
            return CO_ERROR_SUCCESS;

        return CO_ERROR_INVALID_PASSWD;
    }

    /**
     * Works like CoCompPlnTo84, but first decrypts the 64-character form and uses the recovered
     * bytes in place of the text.
     */
    public static  int CoComp64To84(String enc64, String inputChk84){
        if (enc64 == null || inputChk84 == null || inputChk84.length() != 84 || enc64.length() != 64)
            return CO_ERROR_INVALID_INPUT;

        byte[] encbyte;
        StringBuilder detectPass = new StringBuilder();

        encbyte = decryptPayload(enc64, detectPass);
        
        if (detectPass.toString().equals("1002")) {
            return CO_ERROR_INVALID_FORMAT;
        }

        if (detectPass.toString().equals("1003")) {
            return CO_ERROR_FAIL_DECRYPT;
        }

        String base64s = BinaryCodec.encode(encbyte);
        if ( base64s == null )
            return CO_ERROR_INVALID_FORMAT;
        
        String out84 = appendChecksum(base64s, inputChk84);
        if( out84 == null )
            return CO_ERROR_INVALID_FORMAT;

        if(out84.equals(inputChk84))
            return CO_ERROR_SUCCESS;
        else
            return CO_ERROR_INVALID_PASSWD;
    }

    /**
     * The 44-character value is taken as already encoded and passed straight to appendChecksum
     * with the prefix of chk84.
     */
    public static  int CoComp44To84(String chk44, String chk84){
        if (chk44 == null || chk84 == null || chk84.length() != 84 || chk44.length() != 44)
            return CO_ERROR_INVALID_INPUT;

        String out84 = appendChecksum(chk44, chk84);
        if(out84.equals(chk84))
            return CO_ERROR_SUCCESS;
        else
            return CO_ERROR_INVALID_PASSWD;
    }

}
