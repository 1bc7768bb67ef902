/*
 * Tests CatalogStyleUpload.transform, which takes a catalog id and a Base64 attachment and writes
 * the decoded file under the home's hive/<style>/<language>/style folder. upload builds a fresh
 * home with default style and language and sets application.home. It passes only the parameters
 * map and the binding file, leaving every other argument null.
 */
package cn.quavibex.hisicomb.hive.processor.catalog;

import static org.junit.Assert.*;

import com.cludove.dirigible.instrument.protocol.body.Attachment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 样式上传测试
 */
public class CatalogStyleUploadTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File home;

	private Object upload(String catalog, Attachment file) throws Exception {
		home = folder.newFolder();
		File conf = new File(home, "systematism/conf");
		conf.mkdirs();
		Files.write(new File(conf, "parameter.properties").toPath(), "DEFAULT_STYLE=blue\nDEFAULT_LANGUAGE=en".getBytes());
		System.setProperty("application.home", home.getPath());
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("BUDDLE_ID", "hive");
		parameters.put("CATALOG_ID", catalog);
		return new CatalogStyleUpload().transform(null, null, null, null, null, null, parameters, null, null, file, null, null, null, null);
	}

	@Test
	public void savesDecodedFile() throws Exception {
		// The catalog menu.xml loses its extension, and C:\css\a.css keeps only a.css, giving
		// hive/blue/en/style/menu/a.css.
		assertEquals("<result>success</result>", upload("menu.xml", new Attachment("C:\\css\\a.css", Base64.encodeBase64String("body{}".getBytes()))));
		assertEquals("body{}", new String(Files.readAllBytes(new File(home, "hive/blue/en/style/menu/a.css").toPath())));
	}

	@Test
	public void refusesMissingFileAndClimbingCatalog() throws Exception {
		assertEquals("", upload("menu", null));
		assertFalse(new File(home, "hive").exists());
		assertEquals("", upload("../../../../..", new Attachment("a.css", "")));
		assertFalse(new File(folder.getRoot(), "a.css").exists());
	}
}
