// Stand-in for the dirigible framework: an uploaded file with its Base64 content.
package com.cludove.dirigible.instrument.protocol.body;

/**
 * 附件
 */
public class Attachment {

	private String displayName;

	private String content;

	public Attachment(String displayName, String content) {
		this.displayName = displayName;
		this.content = content;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getContent() {
		return content;
	}
}
