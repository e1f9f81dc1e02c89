/*
 * Holds one fundamental diagnosis result: a wrapper whose data field carries a single score with
 * its type, sector ranking figures, the factor list and three lists of comments. CommentItem is
 * shared by the factorsComments, diagnosisComments and summaryComments lists, and factors reuses
 * FundamentalFactorData, so a change to either type reaches every list that uses it. Values are
 * bound by JSON key via @JsonField and are neither validated nor derived here.
 */
package com.torlavia.stockplus.model.data.fundamental;

import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType;
import com.torlavia.stockplus.model.data.fundamental.enums.CommentType;

import java.util.List;

import o.Exposed;
import o.JsonField;

public class FundamentalEntryDiagnosis {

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
		return "FundamentalEntryDiagnosis{" +
				"data = '" + data + '\'' +
				"}";
	}
	/**
	 * Every field has a getter and a setter except scoreType, which has only a getter.
	 */
	public static class Data {

		@JsonField(value = "baseDateYear")
		@Exposed
		private String baseDateYear;

		@JsonField(value = "code")
		@Exposed
		private String code;

		/**
		 * Typed as an enum, while diagnosisType beside it stays a plain String, so only scoreType
		 * is limited to declared constants.
		 */
		@JsonField(value = "scoreType")
		@Exposed
		private FundamentalScoreType scoreType;

		@JsonField(value = "tickerSymbol")
		@Exposed
		private String tickerSymbol;

		/**
		 * sizeOfSector and rankInSector are separate ints; nothing here checks that the rank falls
		 * within the sector size.
		 */
		@JsonField(value = "sizeOfSector")
		@Exposed
		private int sizeOfSector;

		@JsonField(value = "tags")
		@Exposed
		private List<String> tags;

		/**
		 * Shares FundamentalFactorData with FundamentalEntryFactorsResponse.data.
		 */
		@JsonField(value = "factors")
		@Exposed
		private List<FundamentalFactorData> factors;

		/**
		 * An int that stays 0 when unset, indistinguishable from a real zero.
		 */
		@JsonField(value = "score")
		@Exposed
		private int score;

		@JsonField(value = "diagnosisType")
		@Exposed
		private String diagnosisType;

		/**
		 * Doubles, unlike the int score; zScore and percentileInSector are stored as sent with no
		 * range check.
		 */
		@JsonField(value = "zScore")
		@Exposed
		private double zScore;

		@JsonField(value = "percentileInSector")
		@Exposed
		private double percentileInSector;

		@JsonField(value = "rankInSector")
		@Exposed
		private int rankInSector;

		@JsonField(value = "factorsComments")
		@Exposed
		private List<CommentItem> factorsComments;

		@JsonField(value = "koreanName")
		@Exposed
		private String koreanName;

		@JsonField(value = "diagnosisComments")
		@Exposed
		private List<CommentItem> diagnosisComments;

		@JsonField(value = "shortCode")
		@Exposed
		private String shortCode;

		@JsonField(value = "summaryComments")
		@Exposed
		private List<CommentItem> summaryComments;

		/**
		 * Declared as Object rather than String as in Fundamental, so its runtime type is whatever
		 * the parser produced and callers must check it before casting.
		 */
		@JsonField(value = "timestamp")
		@Exposed
		private Object timestamp;

		@JsonField(value = "baseDateQuarter")
		@Exposed
		private String baseDateQuarter;

		public String getBaseDateYear() {
			return baseDateYear;
		}

		public void setBaseDateYear(String baseDateYear) {
			this.baseDateYear = baseDateYear;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public FundamentalScoreType getScoreType() {
			return scoreType;
		}

		public String getTickerSymbol() {
			return tickerSymbol;
		}

		public void setTickerSymbol(String tickerSymbol) {
			this.tickerSymbol = tickerSymbol;
		}

		public int getSizeOfSector() {
			return sizeOfSector;
		}

		public void setSizeOfSector(int sizeOfSector) {
			this.sizeOfSector = sizeOfSector;
		}

		/**
		 * Setters store the given reference as is, and list getters hand out that same list, so
		 * edits made through either side change this object.
		 */
		public List<String> getTags() {
			return tags;
		}

		public void setTags(List<String> tags) {
			this.tags = tags;
		}

		public List<FundamentalFactorData> getFactors() {
			return factors;
		}

		public void setFactors(List<FundamentalFactorData> factors) {
			this.factors = factors;
		}

		public int getScore() {
			return score;
		}

		public void setScore(int score) {
			this.score = score;
		}

		public String getDiagnosisType() {
			return diagnosisType;
		}

		public void setDiagnosisType(String diagnosisType) {
			this.diagnosisType = diagnosisType;
		}

		public double getZScore() {
			return zScore;
		}

		public void setZScore(double zScore) {
			this.zScore = zScore;
		}

		public double getPercentileInSector() {
			return percentileInSector;
		}

		public void setPercentileInSector(double percentileInSector) {
			this.percentileInSector = percentileInSector;
		}

		public int getRankInSector() {
			return rankInSector;
		}

		public void setRankInSector(int rankInSector) {
			this.rankInSector = rankInSector;
		}

		public List<CommentItem> getFactorsComments() {
			return factorsComments;
		}

		public void setFactorsComments(List<CommentItem> factorsComments) {
			this.factorsComments = factorsComments;
		}

		public String getKoreanName() {
			return koreanName;
		}

		public void setKoreanName(String koreanName) {
			this.koreanName = koreanName;
		}

		public List<CommentItem> getDiagnosisComments() {
			return diagnosisComments;
		}

		public void setDiagnosisComments(List<CommentItem> diagnosisComments) {
			this.diagnosisComments = diagnosisComments;
		}

		public String getShortCode() {
			return shortCode;
		}

		public void setShortCode(String shortCode) {
			this.shortCode = shortCode;
		}

		public List<CommentItem> getSummaryComments() {
			return summaryComments;
		}

		public void setSummaryComments(List<CommentItem> summaryComments) {
			this.summaryComments = summaryComments;
		}

		public Object getTimestamp() {
			return timestamp;
		}

		public void setTimestamp(Object timestamp) {
			this.timestamp = timestamp;
		}

		public String getBaseDateQuarter() {
			return baseDateQuarter;
		}

		public void setBaseDateQuarter(String baseDateQuarter) {
			this.baseDateQuarter = baseDateQuarter;
		}

		/**
		 * Lists print through their own toString, so each CommentItem appears in its own toString
		 * form within the output.
		 */
		@Override
		public String toString() {
			return "Data{" +
					"baseDateYear = '" + baseDateYear + '\'' +
					",code = '" + code + '\'' +
					",scoreType = '" + scoreType + '\'' +
					",tickerSymbol = '" + tickerSymbol + '\'' +
					",sizeOfSector = '" + sizeOfSector + '\'' +
					",tags = '" + tags + '\'' +
					",factors = '" + factors + '\'' +
					",score = '" + score + '\'' +
					",diagnosisType = '" + diagnosisType + '\'' +
					",zScore = '" + zScore + '\'' +
					",percentileInSector = '" + percentileInSector + '\'' +
					",rankInSector = '" + rankInSector + '\'' +
					",factorsComments = '" + factorsComments + '\'' +
					",koreanName = '" + koreanName + '\'' +
					",diagnosisComments = '" + diagnosisComments + '\'' +
					",shortCode = '" + shortCode + '\'' +
					",summaryComments = '" + summaryComments + '\'' +
					",timestamp = '" + timestamp + '\'' +
					",baseDateQuarter = '" + baseDateQuarter + '\'' +
					"}";
		}

	}
	/**
	 * One comment entry: type is the CommentType enum, content holds the text, and factorType is a
	 * plain String with no tie to any enum here.
	 */
	public static class CommentItem {

		@JsonField(value = "type")
		@Exposed
		private CommentType type;

		@JsonField(value = "content")
		@Exposed
		private String content;

		@JsonField(value = "factorType")
		@Exposed
		private String factorType;

		public CommentType getType() {
			return type;
		}

		public void setType(CommentType type) {
			this.type = type;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getFactorType() {
			return factorType;
		}

		public void setFactorType(String factorType) {
			this.factorType = factorType;
		}

		@Override
		public String toString() {
			return "Comments1Item{" +
					"type = '" + type + '\'' +
					",content = '" + content + '\'' +
					",factorType = '" + factorType + '\'' +
					"}";
		}
	}
}
