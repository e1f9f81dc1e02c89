/*
 * Checked exception holding the PIN fail counts for a rejected passcode, keeping only entries
 * whose failed count is non-zero; a null array becomes an empty one.
 */
package com.seltavel.cloud;

import com.seltavel.cloud.models.PinFailCount;

import java.util.Arrays;
import java.util.Optional;

@SuppressWarnings({"WeakerAccess", "unused"})
public class IncorrectPasscodeException extends Exception {
	/**
	 * 에러가 식별된 PIN번호 잠금시도횟수
	 */
	public final PinFailCount[] pinFailCounts;
	@Deprecated
	public PinFailCount[] getPinFailCounts() { return pinFailCounts; }
	// Returns the first kept entry and throws ArrayIndexOutOfBoundsException when none survived
	// filtering.
	public PinFailCount getPinFailCount() {
		return pinFailCounts[0];
	}

	public IncorrectPasscodeException(PinFailCount[] pinFailCounts) {
		this.pinFailCounts = Optional.ofNullable(pinFailCounts)
				.map(pfcs -> Arrays.stream(pfcs).filter(pfc -> pfc.getFailed() != 0).toArray(PinFailCount[]::new))
				.orElseGet(() -> new PinFailCount[0]);
	}
}
