// Stand-in for the dirigible framework: what it calls to process a catalog request.
package com.cludove.dirigible.hold;

import com.cludove.dirigible.instrument.protocol.body.Attachment;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * 目录处理器
 */
public interface CatalogProcessor {

	public Object transform(HttpServletResponse response, String requestBuddle, String account, String secret, String secrecy, String sessionID, Map<String, Object> parameters, Map<String, Object> variants, String[] codes, Attachment bindingFile, List<Attachment> attachmentFiles, String context, String language, Object[] catalogResource) throws Exception;
}
