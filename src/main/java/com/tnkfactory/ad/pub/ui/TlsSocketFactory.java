/*
 * SSLSocketFactory that delegates to a default TLS context's factory and restricts every SSL
 * socket it creates to TLSv1.1 and TLSv1.2. Each createSocket overload forwards its arguments to
 * the delegate and passes the result through enableTls. Cipher suite queries go straight to the
 * delegate.
 */
package com.tnkfactory.ad.pub.ui;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {

	public SSLSocketFactory delegate;

	public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
		SSLContext context = SSLContext.getInstance("TLS");
		// Null managers and random source make the context use the platform's default key
		// managers, trust managers and SecureRandom.
		context.init(null, null, null);
		delegate = context.getSocketFactory();
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		return enableTls(delegate.createSocket(s, host, port, autoClose));
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		return enableTls(delegate.createSocket(address, port, localAddress, localPort));
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return enableTls(delegate.createSocket(host, port));
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return enableTls(delegate.createSocket(host, port, localHost, localPort));
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return enableTls(delegate.createSocket(host, port));
	}

	@Override
	public Socket createSocket() throws IOException {
		return enableTls(delegate.createSocket());
	}

	/**
	 * Any socket that is not an SSLSocket, or null, is returned unchanged. setEnabledProtocols
	 * throws IllegalArgumentException if the platform does not support one of the listed
	 * protocols.
	 */
	public final Socket enableTls(Socket socket) {
		if (socket != null && (socket instanceof SSLSocket))
			((SSLSocket) socket).setEnabledProtocols(new String[] {"TLSv1.1", "TLSv1.2"});
		return socket;
	}
}
