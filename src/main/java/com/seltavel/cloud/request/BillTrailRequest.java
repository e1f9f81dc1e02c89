/*
 * REQ_SET_BILL_TRAIL request carrying user, device and certificate ids plus an action and a count;
 * it expects only the base result code and message back.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.AllArgsConstructor;
import lombok.Builder;

@RequestType("REQ_SET_BILL_TRAIL")
@AllArgsConstructor
@Builder
public class BillTrailRequest extends BaseRequest<BaseResponse2> {
	@ColumnName("user_id")
	private final String userId;
	@ColumnName("device_id")
	private final String deviceId;
	@ColumnName("cert_id")
	private final String certificateId;
	@ColumnName("action")
	private final String action;
	@ColumnName("count")
	private final int count;
}
