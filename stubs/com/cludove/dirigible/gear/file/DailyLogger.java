// Stand-in for the dirigible framework: appends to one log file a day under <home>/log.
package com.cludove.dirigible.gear.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 每日日志
 */
public class DailyLogger {

	public static void log(File home, String name, int level, String message) throws IOException {
		Date now = new Date();
		File file = new File(home, "log/" + name + "_" + new SimpleDateFormat("yyyy-MM-dd").format(now) + ".log");
		file.getParentFile().mkdirs();
		String line = new SimpleDateFormat("HH:mm:ss.SSS").format(now) + " " + level + " " + message + "\n";
		Files.write(file.toPath(), line.getBytes("UTF-8"), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}
}
