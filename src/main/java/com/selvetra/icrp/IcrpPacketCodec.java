package com.selvetra.icrp;

import com.selvetra.ks.KSException;
import com.selvetra.ks.KSNative;
import com.selvetra.ks.KSSeed;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Hashtable;

import util.HexEncoder;

//*******************************************************
//
//  S E E D S E S S I O N   H A N D L E R
//
//  SEED 알고리즘을 사용해서 패킷을 암복호 하는 세션 핸들러
//
//********************************************************
public class IcrpPacketCodec {
    public static final String CODE_ERR_NULL_PRIKEY = "NL106";
    public static final int MAX_PROTOCOL_DATA_LENGTH = 8192;
    public static final String CODE_ERR_PT_ENCRYPTION = "PT200";
    public static final String CODE_ERR_PT_DECRYPTION = "PT201";
    public static final String CODE_ERR_PT_INVALID_TYPE = "PT202";
    public static final String CODE_ERR_PT_LENGTH = "PT203";
    public static final String CODE_ERR_PT_MAKE_INDEX = "PT204";
    public static final String CODE_ERR_PT_PICK_LENGTH = "PT205";
    public static final String CODE_ERR_NULL_DATA = "NL101";
    public static final String CODE_ERR_PT_PICK_CERTPLUSKEY = "PT206";
    public static final String CODE_ERR_NULL_RANDOMVALUE = "NL105";
    public static final String CODE_ERR_NULL_IV = "NL103";
    public static final String CODE_ERR_NULL_USERRANDOMINPUT = "NL107";
    public static final String CODE_ERR_NULL_INDEX = "NL108";
    public static final String CODE_ERR_NULL_CERTPLUSKEY = "NL100";
    public static final String CODE_ERR_NULL_CERT = "NL102";
    public static final String CODE_ERR_CL_SAVE_CERT_AND_KEY_FAIL = "CL400";
    public static final String CODE_ERR_NULL_KEY = "NL104";
    public static boolean hashFlag = false;
    public static final String CODE_ERR_NET_CONNECTION_FAIL = "NT110";
    public static final String CODE_ERR_NET_READ = "NT301";
    public static final String CODE_ERR_NET_WRITE = "NT302";

    protected Hashtable<String, Object> generateSessionParams() {
        byte[] index;
        byte[] iv;
        byte[] secretKey;
        int i;
        String strRandom = null;
        Hashtable<String, Object> sessionData = new Hashtable<String, Object>();
        index = new byte[20];
        iv = new byte[16];
        secretKey = new byte[16];
        SecureRandom secureRandom = null;
        try {
            secureRandom = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // 세션 데이터를 생성하기 위한 Random Seed를 12byte 생성
        byte[] tmp = secureRandom.generateSeed(12);
        //생성된 12byte 데이터를 1byte씩 분해해서 '0'~'9' 사이 문자로 변환
        for(i = 0; i < 12; i++){
            tmp[i] = (byte) ((tmp[i] & 0xFF) % 10 + 0x30);
        }
        // 12byte의 생성된 값을 String형으로 변환해서 userRandom 값으로 사용
        strRandom = new String(tmp, 0, 12);

        if (hashFlag ==false){
            KSNative.getInstance().icrpcore(index, secretKey, iv, tmp, tmp.length);
           }
        else{
            if (hashFlag ==true){
                KSNative.getInstance().icrpcore2(index, secretKey, iv, tmp, tmp.length);
            }
        }
        sessionData.put("INDEX", HexEncoder.encode(index, 0, 0).getBytes());
        sessionData.put("USERRANDOMVALUE", strRandom);
        sessionData.put("SEED_SECRETKEY", secretKey);
        sessionData.put("SEED_IV", iv);
        return sessionData;
    }
    /**
     * 세션 데이터(secret key, iv, index)를 만들어서 Hashtable로 반환
     * <br>
     *
     * @param userRandomValue : 클라이언트에서 생성해서 넘겨준 user random input 값 12 byte
     * @param protocolType : 0, 1 이면 icrpcore, 2, 3 이면 icrpcore2 사용
     *
     * @return Hashtable<String, Object>
     * @throws KSICRProtocolException
     */
    protected Hashtable<String, Object> deriveSessionParams(String userRandomValue,	int protocolType) throws KSICRProtocolException {
        /*
         * 1. userRandom 관련 처리
         */
        if (userRandomValue.length() != 12) {
          throw new KSICRProtocolException(CODE_ERR_NULL_USERRANDOMINPUT);
        }

        /*
         * 2. 세션 데이터(secret key, iv, index) 생성
         */
        byte[] generateSecretKeyIV0 = new byte[20];
        byte[] seedIV = new byte[16];
        byte[] secretKey = new byte[16];

        Hashtable<String, Object> sessionData = new Hashtable<String, Object>();
        //user 입력된 random 데이터에서 12byte 데이터만 Extract 하는 루틴.
        byte[] tmp = userRandomValue.getBytes();
        String strRandom = null;
        strRandom = new String(tmp, 0, 12);

        if (protocolType == 0 || protocolType ==1){
            KSNative.getInstance().icrpcore(generateSecretKeyIV0, secretKey, seedIV, tmp, tmp.length);

        }
        else {
            if (protocolType == 2 || protocolType == 3){
                KSNative.getInstance().icrpcore2(generateSecretKeyIV0, secretKey, seedIV, tmp, tmp.length);

            }

        }

        sessionData.put("INDEX",HexEncoder.encode(generateSecretKeyIV0, 0, 0).getBytes());
        sessionData.put("USERRANDOMVALUE", strRandom);
        sessionData.put("SEED_SKEY", secretKey); // SecretKey
        sessionData.put("SEED_IV", seedIV); // IV
        return sessionData;
    }


    /**
     * 수신된 패킷의 레이블을 추출한다.
     *
     * |       2byte        |
     * +--------------------+
     *    Leading Code (2)
     *
     * @param receivedBytes
     * @return String
     */
    protected String getLeadingCode(byte[] receivedBytes) {
        byte b[] = new byte[2];
        for (int i = 0; i < 2; i++) {
            b[i] = receivedBytes[i];
        }
        String strI = new String(b);
        return strI;
    }

    /**
     * 1byte 길이 필드 뒤에 오는 2byte 길이 필드의 데이터를 문자열로 반환한다.
     *
     * @param receivedBytes
     * @return String
     */
    protected String getStringAfterShortField(byte[] receivedBytes) {
        return new String(readFieldAfterShortField(receivedBytes));
    }

    /**
     * 수신된 패킷의 첫 필드(1byte 길이 + 데이터)의 데이터를 추출한다.
     *
     * <pre>
   +--------------------+----------------------+
   |      1byte/Byte    |       nbyte/byte     |
   +--------------------+----------------------+
         Length                   Data
             * </pre>
     *
     * @param receivedBytes
     * @return byte[]
     */
    protected byte[] readShortPrefixedField(byte[] receivedBytes) {
        byte b[] = new byte[receivedBytes[0] & 0xff];
        int i;
        for (i = 0; i < b.length; i++) {
            b[i] = receivedBytes[i + 1];
        }

        return b;
    }
    /**
     * 1byte 길이 필드 다음에 오는 필드(2byte 길이 + 데이터)의 데이터를 추출한다.
     *
     * @param receivedBytes (서버로 부터 수신된 패킷)
     * @return byte[]
     */
    protected byte[] readFieldAfterShortField(byte[] receivedBytes) {
        int size = this.readShortPrefixedField(receivedBytes).length;
        byte b[] = new byte[(((receivedBytes[size + 1] & 0xff) *256) + (receivedBytes[size + 2] & 0xff))];

        System.arraycopy(receivedBytes, size + 3, b, 0, b.length);
        return b;
    }
    /**
     * 1byte 길이 필드의 데이터를 문자열로 반환한다.
     *
     * @param receivedBytes (서버로 부터 수신된 패킷)
     * @return strIndex
     */
    protected String getShortString(byte[] receivedBytes) {
        String strIndex = new String(readShortPrefixedField(receivedBytes));
        return strIndex;
    }

    /**
     * 수신된 패킷 헤더의 길이 값에서 데이터 길이를 구한다.
     *
     * + 길이 값이 0 ~ MAX_PROTOCOL_DATA_LENGTH 범위를 벗어나면 KSICRProtocolException 발생
     *
     * @param recvbyte (서버로 부터 수신된 패킷)
     * @return dataBodyLen
     * @throws KSICRProtocolException 
     */   
    protected int getBodyLength(byte[] recvbyte) throws KSICRProtocolException {
        int dataBodyLen = 256 * ((recvbyte[2] &0xff)) + (recvbyte[3] & 0xff);
        if (dataBodyLen < 0 || dataBodyLen > MAX_PROTOCOL_DATA_LENGTH) {
          throw new KSICRProtocolException(CODE_ERR_PT_LENGTH);
        }
        dataBodyLen = dataBodyLen - (4 + 20 + 16);
        return dataBodyLen;
    }

    /**
     * 2byte 길이 필드 다음에 오는 첫 번째 필드(2byte 길이 + 데이터)의 데이터를 추출한다.
     *
     * @param receivedBytes (서버로 부터 수신된 패킷)
     * @return nb
     */
    protected byte[] readFieldAfterFirstField(byte[] receivedBytes) {
        int size = this.readLengthPrefixedField(receivedBytes).length;
        byte nb[] = null;
        nb = new byte[((receivedBytes[size + 2] & 0xff) * 256) + (receivedBytes[size + 3] & 0xff)];
        System.arraycopy(receivedBytes, size + 4, nb, 0, nb.length);

        return nb;
    }
    /**
     * 2byte 길이 필드 다음에 오는 두 번째 필드(2byte 길이 + 데이터)의 데이터를 추출한다.
     *
     * @param receivedBytes (서버로 부터 수신된 패킷)
     * @return encSeedKey
     */
    protected byte[] readFieldAfterSecondField(byte[] receivedBytes) {
        int size = this.readLengthPrefixedField(receivedBytes).length;
        int offset = size + 4 + ((receivedBytes[size + 2] & 0xff) * 256 + ((receivedBytes[size + 3] & 0xff)));
        byte encSeedKey[] = new byte[(receivedBytes[offset] & 0xff) * 256 + (receivedBytes[offset + 1] & 0xff)];
        System.arraycopy(receivedBytes, offset + 2, encSeedKey, 0, encSeedKey.length);


        return encSeedKey;
    }



    /**
     * 2byte 길이 필드 다음에 오는 세 번째 필드(2byte 길이 + 데이터)의 데이터를 추출한다.
     *
     * @param receivedBytes (서버로 부터 수신된 패킷)
     * @return userCert
     */
    protected byte[] readFieldAfterThirdField(byte[] receivedBytes) {
        int getLengthPrefixedField = this.readLengthPrefixedField(receivedBytes).length;
        int offset = getLengthPrefixedField + 4 + ((receivedBytes[getLengthPrefixedField + 2] & 0xff) * 256
            + ((receivedBytes[getLengthPrefixedField + 3] & 0xff)));
        int seedKeyOffset = offset + 2 + ((receivedBytes[offset] & 0xff) * 256
            + (receivedBytes[offset + 1] & 0xff));
        byte userCert[] = new byte[(receivedBytes[seedKeyOffset] & 0xff) * 256 + (receivedBytes[seedKeyOffset + 1] & 0xff)];
        System.arraycopy(receivedBytes, seedKeyOffset + 2, userCert, 0, userCert.length);


        return userCert;
    }
    /**
     * 수신된 패킷의 첫 필드(2byte 길이 + 데이터)의 데이터를 추출한다.
     *
     *  <pre>
   +--------------------+----------------------+
   |    2byte/Short     |       nbyte/byte     |
   +--------------------+----------------------+
         Length                   Data
             * </pre>
     *
     * @param receivedBytes (서버로 부터 수신된 패킷)
     * @return b
     */
    protected byte[] readLengthPrefixedField(byte[] receivedBytes) {
        int nb = (receivedBytes[0] & 0xff) * 256 + (receivedBytes[1] & 0xff);
        byte b[] = new byte[nb];
        System.arraycopy(receivedBytes, 2, b, 0, nb);

        return b;
    }
    /**
     * 1byte 길이 필드와 2byte 길이 필드 다음에 오는 암호화된 필드를 추출하여 복호화한다.
     *
     * + 매개변수가 null 이면 KSICRProtocolException 발생
     *
     * @param encryptedData       (서버로 부터 수신된 패킷)
     * @param iv       (SEED 을 위한 초기 벡터값)
     * @param skey         (세션 키)
     * @return 복호화된 데이터
     * @throws KSICRProtocolException 
     * @throws KSException 
     */
    protected byte[] readFieldAfterFifthField(byte[] encryptedData, byte[] iv, byte[] skey) throws KSICRProtocolException, KSException {
        if (encryptedData == null) {
          throw new KSICRProtocolException(CODE_ERR_NULL_DATA);
        }

        if (iv == null) {
          throw new KSICRProtocolException(CODE_ERR_NULL_IV);
        }

        if (skey == null) {
          throw new KSICRProtocolException(CODE_ERR_NULL_KEY);
        }

        int size = this.readShortPrefixedField(encryptedData).length + 1 + this.readFieldAfterShortField(encryptedData).length;
        byte nb[] = new byte[(encryptedData[size + 2] & 0xff) * 256 + (encryptedData[size + 3] & 0xff)];

        System.arraycopy(encryptedData, size + 4, nb, 0, nb.length);
        nb = decryptSeedCbc(nb, iv, skey);

        return nb;
    }

    /**
     * SEED CBC 암호화를 수행한다. (PKCS#5 패딩 사용)
     *
     * @param sendBytes
     * @param iv
     * @param skey
     * @return
     * @throws KSICRProtocolException 
     * @throws KSException 
     */
    protected byte[] encryptSeedCbc(byte[] sendBytes, byte[] iv, byte[] skey) throws KSICRProtocolException, KSException {
        /*
         * 1. 사전 처리: 매개변수 유효성 검사
         */
        if (sendBytes == null) {
          throw new KSICRProtocolException(CODE_ERR_NULL_CERTPLUSKEY);
        }

        if (iv == null) {
          throw new KSICRProtocolException(CODE_ERR_NULL_IV);
        }

        if (skey == null) {
          throw new KSICRProtocolException(CODE_ERR_NULL_KEY);
        }

        /*
         * 2. 암호화 수행
         */
        byte[] encSeedData = null;
        int inputLength = sendBytes.length;
        int paddingSize = 16 - (inputLength % 16);
        byte[] paddedInput = new byte[inputLength + paddingSize];

        System.arraycopy(sendBytes, 0, paddedInput, 0, inputLength); // 원본 메시지를 패딩 영역을 접합할 수 있는 더 큰 배열(paddedInput)로 복사한다.
        for (int i = 0; i < paddingSize; i++) {
          paddedInput[inputLength + i] = (byte) paddingSize; // 패딩 영역을 붙임
        }
        encSeedData = new KSSeed().CBCEncrypt(paddedInput, iv, skey);
        return encSeedData;
    }

    /**
     * SEED CBC 복호화를 수행한다. (PKCS#5 패딩 사용)
     *
     * @param receivedBytes
     * @param iv
     * @param skey
     * @return
     */
    protected byte[] decryptSeedCbc(byte[] receivedBytes, byte[] iv, byte[] skey) throws KSICRProtocolException, KSException {
        /*
         * 1. 사전 처리: 매개변수 유효성 검사
         */
        if (receivedBytes == null) {
          throw new KSICRProtocolException(CODE_ERR_NULL_CERTPLUSKEY);
        }

        if (iv == null) {
          throw new KSICRProtocolException(CODE_ERR_NULL_IV);
        }

        if (skey == null) {
          throw new KSICRProtocolException(CODE_ERR_NULL_KEY);
        }

        /*
         * 2. 복호화 수행
         */
        byte[] decSeedData = new KSSeed().CBCDecrypt(receivedBytes, iv, skey);
        if (decSeedData == null || decSeedData.length == 0) {
          throw new KSICRProtocolException(CODE_ERR_PT_DECRYPTION);
        }
        byte paddingSize = decSeedData[decSeedData.length - 1]; // 패딩 영역 크기를 꺼낸다.
        if (paddingSize < 1 || paddingSize > 16 || paddingSize > decSeedData.length) {
          throw new KSICRProtocolException(CODE_ERR_PT_DECRYPTION);
        }
        int paddingDiff = 0;
        for (int i = decSeedData.length - paddingSize; i < decSeedData.length; i++) {
          paddingDiff |= (decSeedData[i] ^ paddingSize);
        }
        if (paddingDiff != 0) {
          throw new KSICRProtocolException(CODE_ERR_PT_DECRYPTION);
        }

        /*
         * 3. 2의 결과물을 복사해 반환한다.
         */
        byte[] paddingExcludedData = new byte[decSeedData.length - paddingSize];
        System.arraycopy(decSeedData, 0, paddingExcludedData, 0, (decSeedData.length - paddingSize)); // Padding Area만 제거해 paddingExcludedData에 복사해준다.
        return paddingExcludedData;
    }

    /**
     * <pre>
   +--------------------+----------------------+--------------------+----------------------+
   |    2byte/Short     |       nbyte/byte     |    2byte/Short     |       nbyte/byte     |
   +--------------------+----------------------+--------------------+----------------------+
        Index Length             Index              SEED Length            SEED Data
             * </pre>
     *
     * @param getIndex <내부 식별값>
     * @param encyptedData <암호화된 데이터>
     * @return packet
     */
    protected byte[] buildTwoFieldPacket(byte[] getIndex, byte[] encyptedData) {
        byte[] packet = new byte[getIndex.length + 2 + encyptedData.length + 2];

        packet[0] = (byte) (getIndex.length >>> 8 & 0xFF);   // Index Length (MSB)
        packet[1] = (byte) (getIndex.length & 0xFF);  // Index Length (LSB)

        System.arraycopy(getIndex, 0, packet, 2, getIndex.length); // Index Byte 채움

        packet[getIndex.length + 2] = (byte) (encyptedData.length >>> 8 & 0xFF); // SEED Length (MSB)
        packet[getIndex.length + 3] = (byte) (encyptedData.length & 0xFF);        // SEED Length (LSB)

        System.arraycopy(encyptedData, 0, packet, getIndex.length + 4, encyptedData.length); // - SEED byte

        return packet;
    }

    /**
     * 네 필드를 각각 2byte 길이 + 데이터 형태로 이어 붙인 패킷을 만든다.
     *
     * @param index, icuData, shortSecLevel, encSeedData
     * @return packet
     */
    protected byte[] buildFourFieldPacket(byte[] index, byte[] icuData, byte[] shortSecLevel, byte[] encSeedData) {
        byte[] packet = new byte[index.length + 4 + icuData.length + 2 + shortSecLevel.length + 2 + encSeedData.length];

        packet[0] = (byte) (index.length >>> 8 & 0xFF);   // Index Length (MSB)
        packet[1] = (byte) (index.length & 0xFF);  // Index Length (LSB)

        System.arraycopy(index, 0, packet, 2, index.length); // Index Byte 채움

        packet[index.length + 2] = (byte) (icuData.length >>> 8 & 0xFF); // ICUData Length (MSB)
        packet[index.length + 3] = (byte) (icuData.length & 0xFF);       // ICUData Length (LSB)

        System.arraycopy(icuData, 0, packet, index.length + 4, icuData.length); // ICUData Byte

        packet[index.length + 4 + icuData.length] = (byte) (shortSecLevel.length >>> 8 & 0xFF); // ICU Secrity Level (MSB)
        packet[index.length + 4 + icuData.length + 1] = (byte) (shortSecLevel.length & 0xFF);       // ICU Secrity Level (LSB)

        System.arraycopy(shortSecLevel, 0, packet, index.length + 4 + icuData.length + 2, shortSecLevel.length); // ICU Secrity Level Byte

        packet[index.length + 4 + icuData.length + 2 + shortSecLevel.length] = (byte) (encSeedData.length >>> 8 & 0xFF); // SEED Length (MSB)
        packet[index.length + 4 + icuData.length + 2 + shortSecLevel.length + 1] = (byte) (encSeedData.length & 0xFF);       // SEED Length (LSB)

        System.arraycopy(encSeedData, 0, packet, index.length + 4 + icuData.length + 2 + shortSecLevel.length + 2, encSeedData.length); // SEED Byte

        return packet;
    }

    /**
     * 세션 데이터에서 내부 식별값 Index 를 꺼낸다.
     *
     * @param sessionData
     * @return Index
     */
    protected byte[] getIndex(Hashtable<String, Object> sessionData) {
        return (byte[]) sessionData.get("INDEX");
    }

    /**
     * Leading Code, 헤더 길이, Index, 1byte 길이 + 데이터로 이루어진 패킷을 만든다.
     *
     * @param leadingCode <패킷 앞 2byte 에 들어갈 코드>
     * @param index <내부 식별값>
     * @param data <전송할 데이터>
     * @return packet
     * @throws KSICRProtocolException index 가 null 인 경우
     */
    protected byte[] buildIndexPacket(String leadingCode, byte[] index, byte[] data) throws KSICRProtocolException {
        if (index == null) {
          throw new KSICRProtocolException(CODE_ERR_NULL_INDEX);
        }
        byte[] packet = new byte[data.length + 45];

        byte[] tmp = leadingCode.getBytes();
        for (int i = 0; i < (2); i++) {
          packet[i] = (byte) (tmp[i] + packet[i]);
        }

        packet[2] = (byte) (((index.length + 1 + data.length) >>> 8) & 0xFF); // Header Length (MSB)
        packet[3] = (byte) ((index.length + 1 + data.length) & 0xFF);  // Header Length (LSB)

        System.arraycopy(index, 0, packet, 4, index.length); // - Index

        packet[44] = (byte) (data.length & 0xff); // Data Length (1 Byte)

        System.arraycopy(data, 0, packet, 45, data.length); // Data Byte

        return packet;
    }

    /**
     * 처리요청 전문을 생성하여 반환한다.
     *
     *  <pre>
   Leading Code(2) | Header Length(2) | Index | ICUData Length(1) | ICUData | ICU Security Level(1)
   | SecNoData Length(1) | SecNoData | SEED Length(2) | SEED Encypted Data
             * </pre>
     *
     * @param leadingCode <패킷 앞 2byte 에 들어갈 코드>
     * @param userRandomValue < 클라이언트에서 생성하여 넘겨준 user random input 값 12 byte>
     * @param icuData <요청 처리에 사용될 ICUUltimateData>
     * @param shortSecLevel <ICU Security Level, 세션 생성 방식 선택에도 사용>
     * @param secNoData <ICU Data Security No>
     * @param sendbyte <SEED 로 암호화하여 보낼 데이터>
     * @return b
     * @throws KSICRProtocolException 
     * @throws KSException 
     */
    protected byte[] buildRequestPacket(String leadingCode, String userRandomValue, byte[] icuData, int shortSecLevel, byte[] secNoData, byte[] sendbyte)   throws KSICRProtocolException, KSException {
        Hashtable<String, Object> session = new Hashtable<String, Object>();
        session = deriveSessionParams(userRandomValue, shortSecLevel);

        /*
         * 2. 레이블 이후 전송할 필드들 생성
         */
        byte[] getIndex = (byte[]) session.get("INDEX"); // 내부 식별값 Index 반환
        byte[] getSecretKey = (byte[]) session.get("SEED_SKEY");  // SecretKey
        byte[] getIV = (byte[]) session.get("SEED_IV");

        // ICURequestMessage - Encrypted SEED Data
        byte[] encSeedData = encryptSeedCbc(sendbyte, getIV, getSecretKey);

        /*
         * 3. 전송할 패킷 데이터의 크기를 이용하여 메모리를 할당한다. (버퍼 여유 필요없음)
         */
        byte b[] = new byte[47 + icuData.length + 2 + secNoData.length  + encSeedData.length];

        /*
         * 4. 생성할 패킷 바이트값을 변수에 저장
         */
        // Leading Code 처리
        byte[] tmp = leadingCode.getBytes();
        for (int i = 0; i < (2); i++) {
          b[i] = (byte) (tmp[i] + b[i]);// pre header Leading Code 할당
        }

        b[2] = (byte) (((1 + getIndex.length + 2 + icuData.length + 2 + secNoData.length + encSeedData.length) >>> 8) & 0xFF); // 설정된 Header Length (MSB)
        b[3] = (byte) ((1 + getIndex.length + 2 + icuData.length + 2 + secNoData.length + encSeedData.length) & 0xFF);  // 설정된 Header Length (LSB)

        System.arraycopy(getIndex, 0, b, 4, getIndex.length); // - Index

        b[44] = (byte) (icuData.length & 0xff); // ICUData Length (1 Byte)

        System.arraycopy(icuData, 0, b, 4 + getIndex.length + 1, icuData.length); // ICUData Byte

        b[4 + getIndex.length + 1 + icuData.length] = (byte) (shortSecLevel & 0xFF); // ICU Security Level (1 Byte)
        b[4 + getIndex.length + 1  + icuData.length + 1] = (byte) (secNoData.length & 0xff); // SecNoData Length (1 Byte)

        System.arraycopy(secNoData, 0, b, 4 + getIndex.length + 1 + icuData.length + 2, secNoData.length); // SecNoData Byte

        b[4 + getIndex.length + 1 + icuData.length + 2 + secNoData.length] = (byte) (encSeedData.length >>> 8 & 0xFF); // SEED Length (MSB)
        b[4 + getIndex.length + 1 + icuData.length + 2 + secNoData.length + 1] = (byte) (encSeedData.length & 0xFF);       // SEED Length (LSB)

        System.arraycopy(encSeedData, 0, b, 4 + getIndex.length + 1 + icuData.length + 2 + secNoData.length + 2, encSeedData.length); // SEED Byte

        return b;
    }

    /**
     * 응답 전문을 생성하여 반환한다.
     *
     *  <pre>
   Leading Code(2) | Header Length(2) | Index | SEED Length(2) | SEED Encypted Data
             * </pre>
     *
     * @param leadingCode <패킷 앞 2byte 에 들어갈 코드>
     * @param userRandomValue < 클라이언트에서 생성하여 넘겨준 user random input 값 12 byte>
     * @param sendbyte <SEED 로 암호화하여 보낼 데이터>
     * @return b
     * @throws KSException 
     * @throws KSICRProtocolException 
     */
    protected byte[] buildResponsePacket(String leadingCode, String userRandomValue, byte[] sendbyte)
      throws KSICRProtocolException, KSException {
        Hashtable<String, Object> session = new Hashtable<String, Object>();
        session = deriveSessionParams(userRandomValue, 0);
        /*
         * 2. 레이블 이후 전송할 필드들 생성
         */
        byte[] getIndex = (byte[]) session.get("INDEX"); // 내부 식별값 Index 반환
        byte[] getSecretKey = (byte[]) session.get("SEED_SKEY");  // SecretKey
        byte[] getIV = (byte[]) session.get("SEED_IV");

        // Encrypted SEED Data
        byte[] encSeedData = encryptSeedCbc(sendbyte, getIV, getSecretKey);

        /*
         * 3. 전송할 패킷 데이터의 크기를 이용하여 메모리를 할당한다. (버퍼 여유 필요없음)
         */
        byte b[] = new byte[46 + encSeedData.length];

        /*
         * 4. 생성할 패킷 바이트값을 변수에 저장
         */
        // Leading Code 처리
        byte[] tmp = leadingCode.getBytes();
        for (int i = 0; i < (2); i++) {
          b[i] = (byte) (tmp[i] + b[i]);// pre header Leading Code 할당
        }

        b[2] = (byte) (((2 + getIndex.length + encSeedData.length) >>> 8) & 0xFF); // 설정된 Header Length (MSB)
        b[3] = (byte) ((2 + getIndex.length + encSeedData.length) & 0xFF);  // 설정된 Header Length (LSB)

        System.arraycopy(getIndex, 0, b, 4, getIndex.length); // - Index

        b[4 + getIndex.length] = (byte) (encSeedData.length >>> 8 & 0xFF); // SEED Length (MSB)
        b[4 + getIndex.length + 1] = (byte) (encSeedData.length & 0xFF);       // SEED Length (LSB)

        System.arraycopy(encSeedData, 0, b, 4 + getIndex.length + 2, encSeedData.length); // SEED Byte

        return b;
    }

}
