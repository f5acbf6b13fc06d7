// 替身：BMG 扫描结果
package com.ai.bmg.extension.scanner.bean;

public class AbilityBean {
	public String className;

	public AbilityBean(String className) {
		this.className = className;
	}
}
