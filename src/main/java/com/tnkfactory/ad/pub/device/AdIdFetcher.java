/*
 * Reads the device's advertising ID and limit-tracking flag from Google Play services over a raw
 * Binder connection. fetch first checks that the Play Store and Play services are installed,
 * recent enough and enabled, and turns each failed check into an IOException. It then binds to the
 * identifier service and blocks on AdServiceConnection's queue until the binder arrives.
 * asInterface wraps the binder in AdIdService, whose getAdvertisingId and isLimitTrackingEnabled
 * send transactions 1 and 2 to the remote. The service is unbound in every exit path once binding
 * has succeeded. Because Android delivers onServiceConnected on the main thread, fetch has to run
 * on a worker thread, or the blocking wait never ends.
 */
package com.tnkfactory.ad.pub.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AdIdFetcher {
	/**
	 * Proxy for the identifier service interface. Its own methods marshal calls into Parcels and
	 * send them through remote. onTransact also lets it answer incoming transactions by relaying
	 * codes 1 to 4 to the same remote binder, so remote must be set before any call.
	 */
	public static class AdIdService extends Binder implements IInterface {
		public IBinder remote;

		public AdIdService(IBinder object) {
			super();
			remote = object;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// For the interface query, replies with the descriptor string so the caller can see
			// which interface this binder implements.
			if (code == INTERFACE_TRANSACTION) {
				reply.writeString("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
				return true;
			}
			if (code == 1) {
				data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
				String id = getAdvertisingId();
				reply.writeNoException();
				reply.writeString(id);
				return true;
			}
			if (code == 2) {
				data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
				// The incoming int is turned into the boolean argument, where any non-zero value
				// means true, before the call is relayed to remote.
				boolean limited = isLimitTrackingEnabled(data.readInt() != 0);
				reply.writeNoException();
				reply.writeInt(limited ? 1 : 0);
				return true;
			}
			if (code == 3) {
				data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
				String argument = data.readString();
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try {
					_data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
					_data.writeString(argument);
					// Transaction code 3 is forwarded unchanged with the string argument. The
					// remote's reply string, or the exception rethrown by readException, passes
					// back to this caller.
					remote.transact(3, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}
			if (code == 4) {
				data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
				String argument = data.readString();
				int flag = data.readInt() != 0 ? 1 : 0;
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
					_data.writeString(argument);
					_data.writeInt(flag);
					remote.transact(4, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				reply.writeNoException();
				return true;
			}
			// Codes this proxy does not handle fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		/**
		 * Sends transaction 2 with the flag encoded as 1 or 0. The reply int is read back as a
		 * boolean, where non-zero means limit tracking is on. A remote exception is rethrown by
		 * readException as RemoteException.
		 */
		public boolean isLimitTrackingEnabled(boolean preference) throws RemoteException {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			boolean _result;
			try {
				_data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
				_data.writeInt(preference ? 1 : 0);
				remote.transact(2, _data, _reply, 0);
				_reply.readException();
				_result = 0 != _reply.readInt();
			} finally {
				_reply.recycle();
				_data.recycle();
			}
			return _result;
		}
		
		/**
		 * Sends transaction 1 with only the interface token and returns the string from the reply,
		 * which is whatever the service wrote, possibly null.
		 */
		public String getAdvertisingId() throws RemoteException {
			Parcel _data = Parcel.obtain();
			Parcel _reply = Parcel.obtain();
			String _result;
			try {
				_data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
				remote.transact(1, _data, _reply, 0);
				_reply.readException();
				_result = _reply.readString();
			} finally {
				_reply.recycle();
				_data.recycle();
			}
			return _result;
		}
	}

	/**
	 * Hands the service binder from the main-thread connection callback to the thread waiting in
	 * fetch through a blocking queue.
	 */
	public static class AdServiceConnection implements ServiceConnection {
		public boolean retrieved = false;
		public final BlockingQueue<IBinder> queue = new LinkedBlockingQueue<>();

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			try {
				// If the put is interrupted, the exception is swallowed and no binder is queued,
				// so a waiting awaitBinder keeps blocking.
				this.queue.put(service);
			} catch (InterruptedException localInterruptedException) {
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}

		/**
		 * May be called once per connection. A second call throws IllegalStateException. take()
		 * blocks with no timeout until onServiceConnected has queued the binder.
		 */
		public IBinder awaitBinder() throws InterruptedException {
			if (this.retrieved) {
				throw new IllegalStateException();
			}
			this.retrieved = true;
			return this.queue.take();
		}
	}

	/**
	 * Checks run in a fixed order: Play Store present, Play services present with version code at
	 * least 4242000, then Play services enabled. For example, a version code of 4241999 fails with
	 * "Requires 4242000 but found 4241999" before the service is ever bound.
	 */
	public static AdIdInfo fetch(Context context) throws IOException{

		Context appContext = context.getApplicationContext();

		PackageManager pm = appContext.getPackageManager();        
		try {
			pm.getPackageInfo("com.android.vending", 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IOException("Google Play Store is missing.");
		}  
		try {
			PackageInfo packageInfo = pm.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
			int gmsLibVer = packageInfo.versionCode;
			if (gmsLibVer < 4242000 ) {
				throw new IOException("Google Play services out of date. Requires 4242000 but found " + gmsLibVer);
			}
		} catch (PackageManager.NameNotFoundException e) {
			throw new IOException("Google Play services is missing.");
		}


		try {
			ApplicationInfo info = pm.getApplicationInfo("com.google.android.gms", 0);
			if (!info.enabled) {
				throw new IOException("Google Play services is not enabled.");
			}
		} catch (PackageManager.NameNotFoundException e) {
			throw new IOException("Google Play services is missing when getting application info.");
		}
		
		AdServiceConnection adserviceConnection = new AdServiceConnection();
		Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
		intent.setPackage("com.google.android.gms");
		// If bindService returns false, nothing is bound, so the method throws here, before the
		// try whose finally would unbind.
		boolean bindResult = appContext.bindService(intent, adserviceConnection, Context.BIND_AUTO_CREATE);
		if (!bindResult) {
			throw new IOException("Connection failure");
		}
		try {
			IBinder binder = adserviceConnection.awaitBinder();
			AdIdService  adService =  asInterface(binder);
			AdIdInfo adInfo = new AdIdInfo(adService.getAdvertisingId(),
					adService.isLimitTrackingEnabled(true));
			return adInfo; 
		}  catch (RemoteException exception) {
			throw new IOException("GMS Remote exception: " + exception);
		} catch (InterruptedException  exception) {
			throw new IOException("Interrupted exception: " + exception);
		} finally {
			// Runs after the ID has been read or the call has failed, so the connection is
			// released in either case.
			appContext.unbindService(adserviceConnection);
		} 
	}
	
	/**
	 * Returns null for a null binder. If the binder lives in this process and already is an
	 * AdIdService, that object is returned as is; otherwise it is wrapped in a new proxy.
	 */
	public static AdIdService asInterface(IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
		return  (iInterface instanceof  AdIdService) ?  ((AdIdService) iInterface) : new AdIdService(iBinder);
	}

}
