/*
 * Base class for the request types: the constructor fills the shared fields from the RequestType
 * annotation, the Config and CredentialStore singletons, and send serializes the whole object to
 * JSON, frames it and passes it with the callbacks to a CloudRequest.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.CloudRequest;
import com.seltavel.cloud.Config;
import com.seltavel.cloud.CredentialStore;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonMapper;

import java.lang.reflect.ParameterizedType;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.function.Consumer;

@SuppressWarnings({
	"unused",
	"WeakerAccess"
})
public abstract class BaseRequest<ResultT extends BaseResponse2> {
	@ColumnName("operate")
	private final String operation;
	@ColumnName("api_key")
	private final String apiKey;
	@ColumnName("site_code")
	private final String siteCode;
	private final String version;
	@ColumnName("uuid")
	private final String uuid;

	public BaseRequest() {
		// Throws NullPointerException when the concrete class lacks @RequestType, so each subclass
		// must carry one; its value becomes the operate field.
		this.operation = Objects.requireNonNull(getClass().getAnnotation(RequestType.class)).value();
		this.apiKey = Config.getInstance().apiKey;
		this.siteCode = Config.getInstance().siteCode;
		this.version = Config.getInstance().protocolVersion;
		this.uuid = CredentialStore.getInstance().readStoredString();
	}

	public void send(Consumer<ResultT> onResponse, Consumer<Exception> onError) {
		// The cast only holds for classes that extend BaseRequest directly with a concrete type
		// argument, such as BaseRequest<BaseResponse2>; a deeper subclass would throw
		// ClassCastException here.
		final ParameterizedType type = (ParameterizedType) this.getClass().getGenericSuperclass();
		@SuppressWarnings("unchecked")
		final Class<ResultT> responseType = (Class<ResultT>) type.getActualTypeArguments()[0];
		@SuppressWarnings({"unchecked", "rawtypes"})
		final CloudRequest rootRequest = new CloudRequest(responseType);
		final byte[] data = new JsonMapper().toJsonObject(this).toString().getBytes(StandardCharsets.UTF_8);
		// payload is the JSON body prefixed with its length as a 4-byte int
		rootRequest.requestBuffer = ByteBuffer.allocate(data.length + 4);
		// ByteBuffer defaults to big-endian, so a 10-byte body gives a 14-byte buffer starting 00
		// 00 00 0A.
		rootRequest.requestBuffer.putInt(data.length);
		rootRequest.requestBuffer.put(data);
		((Buffer) rootRequest.requestBuffer).flip();
		rootRequest.onResponse = onResponse;
		rootRequest.onError = onError;
		// Callbacks must be set before send so the result can be delivered.
		rootRequest.send();
	}
}
