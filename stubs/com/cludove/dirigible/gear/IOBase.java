// Stand-in for the dirigible framework: copies a stream.
package com.cludove.dirigible.gear;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 输入输出
 */
public class IOBase {

	public static void write(OutputStream os, InputStream is, int bufferSize) throws IOException {
		byte[] buffer = new byte[bufferSize];
		int length;
		while((length = is.read(buffer)) > 0) {
			os.write(buffer, 0, length);
		}
	}
}
