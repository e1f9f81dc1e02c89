/*
 * Holds one sector's codes and its Korean and English names as a mutable bean. Gson fills the
 * private fields from JSON keys of the same names, and the getters and setters read and replace
 * them with no checks, so any field may be null when its key is absent.
 */
package com.torlavia.stockplus.model.data.fundamental;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Sector implements Serializable {

    public String getSectorTypeCode() {
        return sectorTypeCode;
    }

    public void setSectorTypeCode(String sectorTypeCode) {
        this.sectorTypeCode = sectorTypeCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Both Korean name fields are stored separately, and no setter derives one from the other.
     */
    public String getOriginalKoreanName() {
        return originalKoreanName;
    }

    public void setOriginalKoreanName(String originalKoreanName) {
        this.originalKoreanName = originalKoreanName;
    }

    public String getKoreanName() {
        return koreanName;
    }

    public void setKoreanName(String koreanName) {
        this.koreanName = koreanName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    @SerializedName("sectorTypeCode")
    private String sectorTypeCode;

    @SerializedName("code")
    private String code;

    @SerializedName("originalKoreanName")
    private String originalKoreanName;

    @SerializedName("koreanName")
    private String koreanName;

    @SerializedName("englishName")
    private String englishName;

}
