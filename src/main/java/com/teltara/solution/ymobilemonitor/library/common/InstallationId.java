/*
 * Returns a random UUID string created once in a file named INSTALLATION under the app's files
 * directory. It is cached in a static field under the class lock, so every caller gets the same
 * value. A new value appears only if the file is gone, and write or read failures are rethrown as
 * RuntimeException.
 */
package com.teltara.solution.ymobilemonitor.library.common;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.UUID;

public final class InstallationId {
	private static String cachedId;

	public static String getInstallationId(Context context) {

		synchronized (InstallationId.class) {
			if (cachedId == null) {
				File instllation = new File(context.getFilesDir(), "INSTALLATION");
				try {
					if (!instllation.exists()) {
						OutputStream out = new FileOutputStream(instllation);
						out.write(UUID.randomUUID().toString().getBytes());
						out.close();
					}
					RandomAccessFile f = new RandomAccessFile(instllation, "r");
					byte[] bytes = new byte[(int) f.length()];
					f.readFully(bytes);
					f.close();
					cachedId = new String(bytes);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
			return cachedId;
		}
	}
}
