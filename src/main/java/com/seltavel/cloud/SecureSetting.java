package com.seltavel.cloud;

import java.util.Optional;

/**
 * 	클라우드에서 사용자 정책을 가져올 때 사용하는 클래스
 *
 */

@SuppressWarnings({"unused", "unchecked"})
public class SecureSetting {

	public final Boolean localService;
	public final Boolean serviceTime;
	public final String startTime;
	public final String endTime;

	/**
	 * 	현재 서비스 가능 시간의 시작시간을 반환
	 * @return 시작시각 (hh:mm 형식)
	 */
	public String getStartTime() {
		return formatTime(startTime);
	}

	/**
	 * 서비스 가능시간 설정 여부
	 */
	public Boolean getServiceTime() {
		return serviceTime;
	}

	/**
	 * 로컬 서비스 사용 여부
	 */
	public Boolean getLocalService() {
		return localService;
	}


	/**
	 * 	현재 서비스 가능 시간의 종료시간을 반환
	 * @return 종료시각 (hh:mm 형식)
	 */
	public String getEndTime() {
		return formatTime(endTime);
	}

	public final String formatTime(String time) {
		return Optional.ofNullable(time)
				.map(String::trim)
				.map(s -> s.substring(0, 2) + ":" + s.substring(2))
				.orElse("00:00");
	}

	public SecureSetting(Boolean localService, Boolean serviceTime, String startTime, String endTime) {
		this.localService = localService;
		this.serviceTime = serviceTime;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public SecureSetting() {
		this.localService = false;
		this.serviceTime = this.localService;
		this.startTime = null;
		this.endTime = null;
	}
}
