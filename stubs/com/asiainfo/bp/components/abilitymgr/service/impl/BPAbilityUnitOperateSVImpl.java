// 替身：BP 能力管理服务
package com.asiainfo.bp.components.abilitymgr.service.impl;

import com.ai.bmg.extension.scanner.bean.AbilityBean;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;

import java.util.List;

public class BPAbilityUnitOperateSVImpl {

	public static void saveBatchScanToExtensionImpl(List<ExtensionImplBean> extensionImplBeanList, String tenantCode, String userCode) {
		for (ExtensionImplBean bean : extensionImplBeanList) {
			System.out.println("保存定制实现：" + bean.className);
		}
	}

	public static void saveBatchScanToAbility(List<AbilityBean> abilityBeanList) {
		for (AbilityBean bean : abilityBeanList) {
			System.out.println("保存能力：" + bean.className);
		}
	}
}
