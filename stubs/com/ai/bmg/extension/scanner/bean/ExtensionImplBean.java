// 替身：BMG 扫描结果
package com.ai.bmg.extension.scanner.bean;

public class ExtensionImplBean {
	public String className;

	public ExtensionImplBean(String className) {
		this.className = className;
	}
}
