// Stand-in for the dirigible framework: where the application home is.
package com.cludove.dirigible.gear.file.properties;

/**
 * 运行环境
 */
public class Environment {

	public static String getApplicationHome() {
		return System.getProperty("application.home", System.getProperty("user.dir"));
	}
}
