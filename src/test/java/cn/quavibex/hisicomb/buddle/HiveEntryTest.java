/*
 * Checks that HiveEntry.doPost redirects /app/entry to /app/hive/<style>/<language> using the
 * configured defaults, and that it writes a log file under the home's log folder only when the log
 * level is 0.
 */
package cn.quavibex.hisicomb.buddle;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.io.File;
import java.nio.file.Files;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 入口跳转测试
 */
public class HiveEntryTest {

	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	private HttpServletResponse enter(int logLevel) throws Exception {
		// Each call gets a fresh temporary home, and application.home points at it before doPost,
		// so these settings are the ones read; blue and en give the redirect /app/hive/blue/en.
		File conf = home.newFolder("systematism", "conf");
		Files.write(new File(conf, "parameter.properties").toPath(), ("DEFAULT_STYLE=blue\nDEFAULT_LANGUAGE=en\nLOG_LEVEL=" + logLevel).getBytes());
		System.setProperty("application.home", home.getRoot().getPath());
		HttpServletRequest request = mock(HttpServletRequest.class);
		HttpServletResponse response = mock(HttpServletResponse.class);
		when(request.getRequestURI()).thenReturn("/app/entry");
		new HiveEntry().doPost(request, response);
		return response;
	}

	@Test
	public void redirectsToHiveAndLogs() throws Exception {
		verify(enter(0)).sendRedirect("/app/hive/blue/en");
		File[] logs = new File(home.getRoot(), "log").listFiles();
		assertEquals(1, logs.length);
		assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains(" /app/hive/blue/en"));
	}

	@Test
	public void logsNothingAboveZero() throws Exception {
		verify(enter(1)).sendRedirect("/app/hive/blue/en");
		// At level 1, not even the log folder is created.
		assertFalse(new File(home.getRoot(), "log").exists());
	}
}
