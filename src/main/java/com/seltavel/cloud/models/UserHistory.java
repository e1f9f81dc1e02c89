/*
 * Holds one history entry: service name, result, connecting device, date, customer name and
 * action. It has getters only, and nothing in the class assigns the fields. Each field carries a
 * @ColumnName key, and @JsonAdapter names DateTimeConverter for the Date field and
 * DeviceInfoAdapter for every String field.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.converters.DeviceInfoAdapter;
import com.seltavel.cloud.converters.JsonAdapter;

import java.util.Date;

public class UserHistory {
	public String getServiceName() {
		return serviceName;
	}

	public String getResult() {
		return result;
	}

	public String getDevice() {
		return device;
	}

	public Date getDate() {
		return date;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getAction() {
		return action;
	}

	@JsonAdapter(DeviceInfoAdapter.class)
	@ColumnName("service_name")
	private String serviceName;

	@JsonAdapter(DeviceInfoAdapter.class)
	@ColumnName("service_result")
	private String result;

	@JsonAdapter(DeviceInfoAdapter.class)
	@ColumnName("connect_device")
	private String device;

    @JsonAdapter(DateTimeConverter.class)
	@ColumnName("date")
	private Date date;

	@JsonAdapter(DeviceInfoAdapter.class)
	@ColumnName("customer_name")
	private String customerName;

	@JsonAdapter(DeviceInfoAdapter.class)
	@ColumnName("action")
	private String action;

}
