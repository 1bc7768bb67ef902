// Stand-in for the dirigible framework: the application's name.
package com.cludove.dirigible.instrument;

/**
 * 应用基础信息
 */
public class DataBase {

	public static final String APPLICATION_NAME = "hisicomb";
}
