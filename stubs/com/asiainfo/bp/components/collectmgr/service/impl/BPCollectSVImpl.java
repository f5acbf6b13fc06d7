// 替身：BP 领域保存服务
package com.asiainfo.bp.components.collectmgr.service.impl;

import com.ai.bmg.extension.scanner.bean.DomainBean;

import java.util.List;

public class BPCollectSVImpl {

	public static void saveScanToDomain(List<DomainBean> domainBeanList) {
		for (DomainBean bean : domainBeanList) {
			System.out.println("保存定制点：" + bean.className);
		}
	}
}
