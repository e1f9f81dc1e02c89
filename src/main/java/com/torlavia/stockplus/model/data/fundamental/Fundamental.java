/*
 * Holds the fundamental analysis payload for one stock: a wrapper whose single data field carries
 * the scores, score types, tags and comments, each bound to a JSON key through @JsonField. Nothing
 * here computes or checks values; the fields are filled from JSON and callers read them through
 * the accessors, while toString dumps every field.
 */
package com.torlavia.stockplus.model.data.fundamental;

import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType;
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType;
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType;

import java.util.List;

import o.Exposed;
import o.JsonField;

/**
 * 종목 펀더멘털 정보 응답 모델
 */

public class Fundamental {

	/**
	 * Null until filled; toString then prints data = 'null'.
	 */
	@JsonField(value = "data")
	@Exposed
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "Fundamental{" +
				"data = '" + data + '\'' +
				"}";
	}
	/**
	 * Five score groups, stability, profit, growth, value and sector, each come as a score, a
	 * score type, a tag list and a comment, next to the overall fundamentalScore, its change
	 * figures and the stock's identifiers. Only some fields have setters; the others have getters
	 * only.
	 */
	public static class Data {

		/**
		 * The base period is kept as two strings, the year here and baseDateQuarter at the end,
		 * with no parsing into numbers or dates.
		 */
		@JsonField(value = "baseDateYear")
		@Exposed
		private String baseDateYear;

		@JsonField(value = "valueTags")
		@Exposed
		private List<String> valueTags;

		@JsonField(value = "growthTags")
		@Exposed
		private List<String> growthTags;

		/**
		 * Stored as sent, like fundamentalScoreChangeInterval; nothing here derives this rate from
		 * fundamentalScore.
		 */
		@JsonField(value = "fundamentalScoreChangeRate")
		@Exposed
		private float fundamentalScoreChangeRate;

		/**
		 * code, shortCode and tickerSymbol are three separate identifier strings, and no link
		 * between them is enforced here.
		 */
		@JsonField(value = "code")
		@Exposed
		private String code;

		@JsonField(value = "stabilityTags")
		@Exposed
		private List<String> stabilityTags;

		/**
		 * Stability, profit and growth share the FinancialStatusScoreType enum, while value and
		 * sector use their own enum types, so code that switches over score types must handle them
		 * separately.
		 */
		@JsonField(value = "stabilityScoreType")
		@Exposed
		private FinancialStatusScoreType stabilityScoreType;

		@JsonField(value = "profitTags")
		@Exposed
		private List<String> profitTags;

		@JsonField(value = "fundamentalScoreChangeInterval")
		@Exposed
		private int fundamentalScoreChangeInterval;

		@JsonField(value = "profitScoreType")
		@Exposed
		private FinancialStatusScoreType profitScoreType;

		/**
		 * A primitive int cannot be null, so an unset score reads as 0, the same as a real score
		 * of zero.
		 */
		@JsonField(value = "fundamentalScore")
		@Exposed
		private int fundamentalScore;

		@JsonField(value = "growthScore")
		@Exposed
		private int growthScore;

		@JsonField(value = "valueScoreType")
		@Exposed
		private ValueScoreType valueScoreType;

		@JsonField(value = "sectorScoreType")
		@Exposed
		private SectorScoreType sectorScoreType;

		@JsonField(value = "growthScoreType")
		@Exposed
		private FinancialStatusScoreType growthScoreType;

		/**
		 * Sector code and sector name arrive as separate strings; nothing ties one to the other
		 * here.
		 */
		@JsonField(value = "wicsSectorCode")
		@Exposed
		private String wicsSectorCode;

		@JsonField(value = "koreanName")
		@Exposed
		private String koreanName;

		@JsonField(value = "stabilityComment")
		@Exposed
		private String stabilityComment;

		@JsonField(value = "sectorScore")
		@Exposed
		private int sectorScore;

		@JsonField(value = "shortCode")
		@Exposed
		private String shortCode;

		/**
		 * Kept as a String here, while FundamentalEntryDiagnosis keeps its timestamp as Object.
		 */
		@JsonField(value = "timestamp")
		@Exposed
		private String timestamp;

		@JsonField(value = "wicsSectorName")
		@Exposed
		private String wicsSectorName;

		@JsonField(value = "sectorComment")
		@Exposed
		private String sectorComment;

		@JsonField(value = "growthComment")
		@Exposed
		private String growthComment;

		/**
		 * List fields start as null, and the getters return the stored reference as is, so a
		 * caller that edits a returned list edits this object's data.
		 */
		@JsonField(value = "sectorTags")
		@Exposed
		private List<String> sectorTags;

		@JsonField(value = "profitComment")
		@Exposed
		private String profitComment;

		@JsonField(value = "profitScore")
		@Exposed
		private int profitScore;

		@JsonField(value = "tickerSymbol")
		@Exposed
		private String tickerSymbol;

		@JsonField(value = "stabilityScore")
		@Exposed
		private int stabilityScore;

		@JsonField(value = "titleTag")
		@Exposed
		private String titleTag;

		@JsonField(value = "valueComment")
		@Exposed
		private String valueComment;

		@JsonField(value = "valueScore")
		@Exposed
		private int valueScore;

		@JsonField(value = "baseDateQuarter")
		@Exposed
		private String baseDateQuarter;

		public List<String> getGrowthTags() {
			return growthTags;
		}

		public float getFundamentalScoreChangeRate() {
			return fundamentalScoreChangeRate;
		}

		public void setFundamentalScoreChangeRate(float fundamentalScoreChangeRate) {
			this.fundamentalScoreChangeRate = fundamentalScoreChangeRate;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public List<String> getStabilityTags() {
			return stabilityTags;
		}

		public FinancialStatusScoreType getStabilityScoreType() {
			return stabilityScoreType;
		}

		public List<String> getProfitTags() {
			return profitTags;
		}

		public int getFundamentalScoreChangeInterval() {
			return fundamentalScoreChangeInterval;
		}

		public void setFundamentalScoreChangeInterval(int fundamentalScoreChangeInterval) {
			this.fundamentalScoreChangeInterval = fundamentalScoreChangeInterval;
		}

		public FinancialStatusScoreType getProfitScoreType() {
			return profitScoreType;
		}

		public int getFundamentalScore() {
			return fundamentalScore;
		}

		public void setFundamentalScore(int fundamentalScore) {
			this.fundamentalScore = fundamentalScore;
		}

		public int getGrowthScore() {
			return growthScore;
		}

		public ValueScoreType getValueScoreType() {
			return valueScoreType;
		}

		public SectorScoreType getSectorScoreType() {
			return sectorScoreType;
		}

		public FinancialStatusScoreType getGrowthScoreType() {
			return growthScoreType;
		}

		public String getWicsSectorCode() {
			return wicsSectorCode;
		}

		public String getKoreanName() {
			return koreanName;
		}

		public void setKoreanName(String koreanName) {
			this.koreanName = koreanName;
		}

		public String getStabilityComment() {
			return stabilityComment;
		}

		public void setStabilityComment(String stabilityComment) {
			this.stabilityComment = stabilityComment;
		}

		public int getSectorScore() {
			return sectorScore;
		}

		public void setSectorScore(int sectorScore) {
			this.sectorScore = sectorScore;
		}

		public String getShortCode() {
			return shortCode;
		}

		public void setShortCode(String shortCode) {
			this.shortCode = shortCode;
		}

		public String getTimestamp() {
			return timestamp;
		}

		public void setTimestamp(String timestamp) {
			this.timestamp = timestamp;
		}

		public String getWicsSectorName() {
			return wicsSectorName;
		}

		public String getBaseDateYear() {
			return baseDateYear;
		}

		public String getSectorComment() {
			return sectorComment;
		}

		public String getGrowthComment() {
			return growthComment;
		}

		public List<String> getSectorTags() {
			return sectorTags;
		}

		public String getProfitComment() {
			return profitComment;
		}

		public int getProfitScore() {
			return profitScore;
		}

		public String getTickerSymbol() {
			return tickerSymbol;
		}

		public int getStabilityScore() {
			return stabilityScore;
		}

		public String getTitleTag() {
			return titleTag;
		}

		public void setTitleTag(String titleTag) {
			this.titleTag = titleTag;
		}

		public String getValueComment() {
			return valueComment;
		}

		public List<String> getValueTags() {
			return valueTags;
		}

		public int getValueScore() {
			return valueScore;
		}

		public String getBaseDateQuarter() {
			return baseDateQuarter;
		}

		/**
		 * Fields appear in a different order from their declarations, starting with growthTags,
		 * and every value is quoted, numbers included; for example, a score of 72 prints as
		 * fundamentalScore = '72'.
		 */
		@Override
		public String toString() {
			return "Data{" +
					"growthTags = '" + growthTags + '\'' +
					",fundamentalScoreChangeRate = '" + fundamentalScoreChangeRate + '\'' +
					",code = '" + code + '\'' +
					",stabilityTags = '" + stabilityTags + '\'' +
					",stabilityScoreType = '" + stabilityScoreType + '\'' +
					",profitTags = '" + profitTags + '\'' +
					",fundamentalScoreChangeInterval = '" + fundamentalScoreChangeInterval + '\'' +
					",profitScoreType = '" + profitScoreType + '\'' +
					",fundamentalScore = '" + fundamentalScore + '\'' +
					",growthScore = '" + growthScore + '\'' +
					",valueScoreType = '" + valueScoreType + '\'' +
					",sectorScoreType = '" + sectorScoreType + '\'' +
					",growthScoreType = '" + growthScoreType + '\'' +
					",wicsSectorCode = '" + wicsSectorCode + '\'' +
					",koreanName = '" + koreanName + '\'' +
					",stabilityComment = '" + stabilityComment + '\'' +
					",sectorScore = '" + sectorScore + '\'' +
					",shortCode = '" + shortCode + '\'' +
					",timestamp = '" + timestamp + '\'' +
					",wicsSectorName = '" + wicsSectorName + '\'' +
					",baseDateYear = '" + baseDateYear + '\'' +
					",sectorComment = '" + sectorComment + '\'' +
					",growthComment = '" + growthComment + '\'' +
					",sectorTags = '" + sectorTags + '\'' +
					",profitComment = '" + profitComment + '\'' +
					",profitScore = '" + profitScore + '\'' +
					",tickerSymbol = '" + tickerSymbol + '\'' +
					",stabilityScore = '" + stabilityScore + '\'' +
					",titleTag = '" + titleTag + '\'' +
					",valueComment = '" + valueComment + '\'' +
					",valueTags = '" + valueTags + '\'' +
					",valueScore = '" + valueScore + '\'' +
					",baseDateQuarter = '" + baseDateQuarter + '\'' +
					"}";
		}
	}
}
