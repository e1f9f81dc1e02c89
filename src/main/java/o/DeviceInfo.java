/*
 * Holds device identity fields that are serialized under the JSON keys given by their
 * JsonFieldName annotations, and three static create overloads build it by copying values from a
 * DeviceInfoSource. Each overload sets ver to VERSION and pips to 0. They differ only in where
 * handle and sessionKey come from.
 */
package o;

/**
 * 디바이스 정보
 */
public class DeviceInfo {

    // 버전
    public static final String VERSION = "1.6.0";

    public static final int VARIANT_0 = 0;

    public static final int VARIANT_1 = 1;

    public static final int VARIANT_2 = 2;

    /**
     * Supplies the per-device values the create overloads copy; each getter is called once per
     * create call, except getHandle, which the handle-taking overload never calls.
     */
    public interface DeviceInfoSource {
        String getMac();

        String getUuid();

        String getOrderNumber();

        String getDeviceCode();

        String getHandle();
    }

    /**
     * 디바이스 코드
     */
    @JsonFieldName(name = "deviceCode")
    public String deviceCode;

    /**
     * 주문번호
     */
    @JsonFieldName(name = "orderNumber")
    public String orderNumber;

    /**
     * 맥주소
     */
    @JsonFieldName(name = "mac")
    public String mac;


    /**
     * 핸들
     */
    @JsonFieldName(name = "handle")
    public String handle;


    /**
     * 버전
     */
    @JsonFieldName(name = "ver")
    public String ver;

    /**
     * 세션키
     */
    @JsonFieldName(name = "sessionKey")
    public String sessionKey;


    /**
     * Written under the key "pips"; every create overload sets it to 0 explicitly.
     */
    @JsonFieldName(name = "pips")
    public int pips;

    /**
     * uuid
     */
    @JsonFieldName(name = "uuid")
    public String uuid;


    /**
     * Leaves sessionKey at its default null, so the result carries no session; use the overload
     * that takes a key when one is needed.
     */
    public static DeviceInfo create(DeviceInfoSource source) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.pips = 0;
        deviceInfo.deviceCode = source.getDeviceCode();
        deviceInfo.orderNumber = source.getOrderNumber();
        deviceInfo.mac = source.getMac();
        deviceInfo.handle = source.getHandle();
        deviceInfo.ver = VERSION;
        deviceInfo.uuid = source.getUuid();

        return deviceInfo;
    }

    /**
     * Same copying as the single-argument overload, plus sessionKey from the caller; passing null
     * gives the same result as that overload.
     */
    public static DeviceInfo create(DeviceInfoSource source, String sessionKey) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.pips = 0;
        deviceInfo.deviceCode = source.getDeviceCode();
        deviceInfo.orderNumber = source.getOrderNumber();
        deviceInfo.mac = source.getMac();
        deviceInfo.handle = source.getHandle();
        deviceInfo.ver = VERSION;
        deviceInfo.sessionKey = sessionKey;
        deviceInfo.uuid = source.getUuid();

        return deviceInfo;
    }

    /**
     * Uses the given handle instead of source.getHandle(), and sessionKey stays null.
     */
    public static DeviceInfo create(String handle, DeviceInfoSource source) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.pips = 0;
        deviceInfo.deviceCode = source.getDeviceCode();
        deviceInfo.orderNumber = source.getOrderNumber();
        deviceInfo.mac = source.getMac();
        deviceInfo.handle = handle;
        deviceInfo.ver = VERSION;
        deviceInfo.uuid = source.getUuid();

        return deviceInfo;
    }
}
