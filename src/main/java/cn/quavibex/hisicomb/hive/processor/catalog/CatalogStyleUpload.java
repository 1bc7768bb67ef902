/*
 * Saves an uploaded style file for a catalog under the application home and returns a small XML
 * success result. It strips any directory from the upload's name and builds the path from the
 * component ID, default style, default language and catalog ID. Paths that resolve outside the
 * application home are refused, and refused or absent uploads yield an empty string.
 */
package cn.quavibex.hisicomb.hive.processor.catalog;

import com.cludove.dirigible.gear.IOBase;
import com.cludove.dirigible.gear.file.properties.Environment;
import com.cludove.dirigible.gear.file.properties.Parameter;
import com.cludove.dirigible.hold.CatalogProcessor;
import com.cludove.dirigible.instrument.protocol.body.Attachment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;

/**
 * 上传目录样式文件
 */
public class CatalogStyleUpload implements CatalogProcessor {
	
	@Override
	public Object transform(HttpServletResponse response, String requestBuddle, String account, String secret, String secrecy, String sessionID, Map<String, Object> parameters, Map<String, Object> variants, String[] codes, Attachment bindingFile, List<Attachment> attachmentFiles, String context, String language, Object[] catalogResource) throws Exception {
		if(bindingFile == null) {
			return new String();
		}
		String fileName = bindingFile.getDisplayName();
		// Both separator kinds are handled, so a name such as C:\tmp\a.css or x/a.css reduces to
		// a.css.
		if(fileName.indexOf("\\") >= 0) {
			fileName = fileName.substring(fileName.lastIndexOf("\\") + 1);
		}
		if(fileName.indexOf("/") >= 0) {
			fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
		}
		// The catalog ID is cut at its first dot only when that dot is past the start, so main.v2
		// gives main while .hidden stays whole; a missing parameter becomes the text null.
		String savePath = new StringBuilder(String.valueOf(parameters.get("BUDDLE_ID")))
				.append("/")
				.append(Parameter.getStringItem("systematism", "conf", "parameter.properties", 
						"DEFAULT_STYLE"))
				.append("/")
				.append(Parameter.getStringItem("systematism", "conf", "parameter.properties", 
						"DEFAULT_LANGUAGE"))
				.append("/")
				.append("style")
				.append("/")
				.append(String.valueOf(parameters.get("CATALOG_ID")).indexOf(".") > 0 
						? String.valueOf(parameters.get("CATALOG_ID")).substring(0, String.valueOf(
								parameters.get("CATALOG_ID")).indexOf(".")) 
						: String.valueOf(parameters.get("CATALOG_ID")))
				.append("/")
				.append(fileName)
				.toString();
		File applicationHome = new File(Environment.getApplicationHome());
		File styleFile = new File(applicationHome, savePath);
		if(!isWithin(new File(applicationHome, "."), styleFile)) {
			return new String();
		}
		if(!styleFile.getParentFile().exists()) {
			styleFile.getParentFile().mkdirs();
		}
		if(styleFile.exists()) {
			styleFile.delete();
		}
		FileOutputStream fos = new FileOutputStream(styleFile);
		try {
			// The content arrives as Base64 text and is decoded to raw bytes before writing.
			IOBase.write(fos, new ByteArrayInputStream(Base64.decodeBase64(bindingFile.getContent().getBytes("UTF-8"))), 1048576);
		} finally {
			fos.close();
		}
		return "<result>success</result>";
	}

	/**
	 * Compares canonical paths, which resolve .. segments. The added trailing separator keeps a
	 * sibling such as /srv/app2 from matching the base /srv/app.
	 */
	private static boolean isWithin(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		if(!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		return target.getCanonicalPath().startsWith(basePath);
	}
}
