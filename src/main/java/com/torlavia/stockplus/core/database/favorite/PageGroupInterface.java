/*
 * Describes a page group by id, title, kind and the Fragment shown for it on a lock screen; Type
 * pairs each kind with a fixed label string.
 */
package com.torlavia.stockplus.core.database.favorite;

import androidx.fragment.app.Fragment;

public interface PageGroupInterface {
	enum Type {
		News("뉴스"),
		EmptySecuritiesHolding("빈보유종목"),
		RecentSearch("최근조회"),
		SecuritiesHolding("보유종목"),
		UpbitHolding("업비트보유"),
		Normal("관심종목"),
		AddGroup("관심종목추가유도");

		/**
		 * Returns a new array on each call, holding three of the seven kinds.
		 */
		public static Type[] valuesFromServer() {
			return new Type[]{SecuritiesHolding, UpbitHolding, Normal};
		}

		public final String getTypeName() {
			return typeName;
		}

		String typeName;

		Type(String typeName) {
			this.typeName = typeName;
		}
	}

	long getId();

	String getTitle();

	Type getType();

	Fragment getLockScreenFragment();
}
