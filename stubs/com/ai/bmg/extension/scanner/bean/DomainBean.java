// 替身：BMG 扫描结果
package com.ai.bmg.extension.scanner.bean;

public class DomainBean {
	public String className;

	public DomainBean(String className) {
		this.className = className;
	}
}
