/*
 * Performs one remote call over HTTPS. The request is a header map of call target, method and app
 * identifiers, plus a body list holding the device value object followed by the caller's
 * arguments. It is written with AmfOutputStream through deflate compression and RC4 encryption.
 * The response is read back through the mirrored decrypt, inflate and AmfInputStream chain. The
 * first body element is returned, or ApiException is thrown when the response header "p" equals
 * 11; the connection is disconnected in the finally block whether or not the call succeeds.
 */
package com.tnkfactory.ad.pub.device;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tnkfactory.ad.pub.ui.ConfigValues;
import com.tnkfactory.ad.pub.ui.StringDecryptor;
import com.tnkfactory.ad.pub.ui.TlsSocketFactory;
import com.tnkfactory.framework.crypto.DecryptInputStream;
import com.tnkfactory.framework.crypto.EncryptOutputStream;
import com.tnkfactory.framework.crypto.EncryptUtils;
import com.tnkfactory.framework.crypto.RC4Cryptor;
import com.tnkfactory.framework.vo.ValueObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;

public class ApiClient 
{
	public DeviceInfo appInfo;
	public ConfigValues userInfo;
	
	public final static byte[] rc4Key = EncryptUtils.toHexBytes("3339306d3f2d336a666c73");
	
	public final Object invoke(String url, String name, String method, Object[] args) throws Exception
	{
		HttpsURLConnection publ = null;
		Object result = null;
		
		try {
			URL u;
			u = new URL(url);
			publ = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
			publ.setConnectTimeout(5000);
			publ.setReadTimeout(5000);
			publ.setDoOutput(true);
			publ.setSSLSocketFactory(new TlsSocketFactory());
			RC4Cryptor rc4 = new RC4Cryptor(rc4Key);
			OutputStream out = new EncryptOutputStream(publ.getOutputStream(), rc4.init());
			OutputStream def = new DeflaterOutputStream(out);
			Map<String,Object> header = new HashMap<String,Object>();
			List<Object> bodyList = new ArrayList<Object>();
			
			header.put("p", 1);
			header.put("t", name);
			header.put("m", method);
			header.put("a", appInfo.appId);
			header.put("f", appInfo.adId);
			header.put("v", appInfo.versionName);
			header.put("s", appInfo.drmId);
			header.put("k", "7.17.2");

			ValueObject v = appInfo.toValueObject();
			// The extra user fields are optional; when userInfo is null the device object is sent
			// unchanged, and the label is added only when it is non-null.
			if (userInfo != null) {
				v.set(StringDecryptor.decryptString("c47105a9e85c85"), userInfo.ratio);
				v.set(StringDecryptor.decryptString("d66a0895ec6e8572e37a"), userInfo.mode);
				if (userInfo.label != null) {
					v.set(StringDecryptor.decryptString("c36015a9ed50856a"), userInfo.label);
				}
			}
			
			bodyList.add(v);
			if (args != null) {
				for (Object arg : args) {
					bodyList.add(arg);
				}
			}
			
			AmfOutputStream os = new AmfOutputStream(def);
			// Wire layout: a short version 3, a short header count, then each key via writeUTF
			// followed by its AMF value, then a short body count and the AMF body values. Header
			// keys follow HashMap iteration order, so the receiver has to look them up by name.
			os.writeShort(3);
			String[] keys = header.keySet().toArray(new String[header.size()]);
			int n = keys.length;
			os.writeShort(n);
			for (int i = 0; i < n; ++i) {
				os.writeUTF(keys[i]);
				os.writeObject(header.get(keys[i]));
			}
			n = bodyList.size();
			os.writeShort(n);
			for (int i = 0; i < n; ++i) {
				os.writeObject(bodyList.get(i));
			}
			// Closing the deflater finishes the compressed stream and pushes the remaining bytes
			// through encryption; without this the request body would be incomplete before the
			// response is read.
			def.close();
			
			InputStream in = new DecryptInputStream(publ.getInputStream(), rc4.init());
			InputStream inf = new InflaterInputStream(in);
			
			header = new HashMap<String,Object>();
			bodyList = new ArrayList<Object>();

			AmfInputStream is = new AmfInputStream(inf);
			n = is.readUnsignedShort();
			
			// The response must use the same version 3 that was written for the request.
			if (n != 3) {
				throw new IOException("Version mismatched. " + n);
			}
			n = is.readUnsignedShort();
			for (int i = 0; i < n; i++) {
				header.put(is.readUTF(), is.readObject());
			}
			
			n = is.readUnsignedShort();
			for (int i = 0; i < n; i++) {
				bodyList.add(is.readObject());
			}
			
			inf.close();
			
			Object errCode = header.get("p");
			if (errCode != null && errCode instanceof Number) {
				if (((Number) errCode).intValue() == 11) {
					// The error message is the first body element in string form, or "null" when
					// the body is empty.
					String errMsg = String.valueOf(bodyList.size() > 0 ? bodyList.get(0) : null);
					throw new ApiException(errMsg);
				}
			}
			result = (bodyList.size() > 0 ? bodyList.get(0) : null);
		}
		finally {
			if (publ != null) {
				publ.disconnect();
			}
		}
		return result;
	}
	
	public ApiClient(DeviceInfo appInfo, ConfigValues config) {
		this.appInfo = appInfo;
		this.userInfo = config;
	}
}
