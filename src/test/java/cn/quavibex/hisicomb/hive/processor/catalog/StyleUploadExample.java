/*
 * Runs CatalogStyleUpload outside the framework and prints its result. args[0] is the catalog id,
 * and args[1] is a file path whose bytes are Base64-encoded into an attachment named by that same
 * path.
 */
package cn.quavibex.hisicomb.hive.processor.catalog;

import cn.quavibex.hisicomb.entity.HiveEntity;

import com.cludove.dirigible.instrument.protocol.body.Attachment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

/**
 * 样式上传示例：代替框架调用，参数为目录标识与文件
 */
public class StyleUploadExample {

	public static void main(String[] args) throws Exception {
		// Fewer than two arguments throw ArrayIndexOutOfBoundsException.
		Attachment file = new Attachment(args[1], Base64.encodeBase64String(Files.readAllBytes(Paths.get(args[1]))));
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("BUDDLE_ID", HiveEntity.BUDDLE_ID);
		parameters.put("CATALOG_ID", args[0]);
		System.out.println(new CatalogStyleUpload().transform(null, null, null, null, null, null, parameters, null, null, file, null, null, null, null));
	}
}
