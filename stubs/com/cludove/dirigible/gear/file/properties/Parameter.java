// Stand-in for the dirigible framework: reads settings from properties files under the application home.
package com.cludove.dirigible.gear.file.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 参数文件
 */
public class Parameter {

	public static String getStringItem(String module, String folder, String file, String key) throws IOException {
		Properties properties = new Properties();
		InputStream is = new FileInputStream(new File(Environment.getApplicationHome(), module + "/" + folder + "/" + file));
		try {
			properties.load(is);
		} finally {
			is.close();
		}
		return properties.getProperty(key);
	}

	public static int getIntItem(String module, String folder, String file, String key) throws IOException {
		return Integer.parseInt(getStringItem(module, folder, file, key).trim());
	}
}
