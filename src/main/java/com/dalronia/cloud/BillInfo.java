package com.dalronia.cloud;

import common.StringConverter;

/***
 * 빌링 정보를 가지고 있는 클래스 입니다..
 */
public class BillInfo {
	private final int id;

	private final String operation;

	private final String billArg;

	private final String opp;
	
	private final String connectInfo;

	/***
	 * BillInfo 생성자
	 *
	 * @param isIssue		true: ISSUE, false: UPDATE
	 * @param billArgument	빌링인자
	 * @param opp			OPP
	 * @param connectInfo	접속 정보
	 */
	public BillInfo(boolean isIssue, final String billArgument, final String opp, final String connectInfo) {
		this.id = 1001;
		this.operation = (isIssue) ? ("ISSUE") : ("UPDATE");
		this.billArg = StringConverter.convert(billArgument);
		this.opp = opp;
		this.connectInfo = connectInfo;
	}

	/***
	 * ID를 반환 합니다.
	 *
	 * @return ID
	 */
	public int getID() {
		return this.id;
	}

	/***
	 * operation를 반환 합니다.
	 *
	 * @return Operation
	 */
	public String getOperation() {
		return this.operation;
	}

	/***
	 * BillArgument를 반환 합니다.
	 *
	 * @return BillArgument
	 */
	public String getBillArgument() {
		return this.billArg;
	}

	/***
	 * OPP 정보를 반환 합니다.
	 *
	 * @return OPP
	 */
	public String getOPP() {
		return this.opp;
	}

	/***
	 * ConnectInfo를 반환 합니다.
	 *
	 * @return ConnectInfo
	 */
	public String getConnectInfo() {
		return this.connectInfo;
	}
}
