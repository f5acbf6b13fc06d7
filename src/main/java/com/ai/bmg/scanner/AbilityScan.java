/*
 * Registers a Gradle task named "scan" that reads the project's built jar, scans it according to
 * the configured ScanType and saves any non-empty results through the matching service call. The
 * type defaults to D and can be changed with setType. The jar name comes from the project name and
 * version, and the directory is the project's build directory. Any exception is logged and printed
 * rather than rethrown, so a failed scan does not fail the build.
 */
package com.ai.bmg.scanner;

import com.ai.bmg.extension.scanner.api.ExtensionScannerAPI;
import com.ai.bmg.extension.scanner.bean.AbilityBean;
import com.ai.bmg.extension.scanner.bean.DomainBean;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;
import com.asiainfo.bp.components.abilitymgr.service.impl.BPAbilityUnitOperateSVImpl;
import com.asiainfo.bp.components.collectmgr.service.impl.BPCollectSVImpl;

import java.util.ArrayList;
import java.util.List;

import org.gradle.api.Action;
import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.tasks.Input;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbilityScan implements Plugin<Project> {
	//入参打包方式
	@Input
	private ScanType type = ScanType.D;
	private Logger slf4jLogger = LoggerFactory.getLogger(AbilityScan.class.getName());

	@Override
	public void apply(Project project) {
		// The work is deferred to doLast, so scanning happens only when the task runs, not when
		// the plugin is applied.
		project.task("scan").doLast(new Action<Task>() {

			@Override
			public void execute(Task task) {
				scan(task, project);
			}

		});
	}

	// 扫描
	public void scan(Task task, Project project) {
		String artifactId = project.getName();
		String version = project.getVersion().toString();
		String path = project.getBuildDir().getAbsolutePath();

		// For example, project "order-sdk" at version "1.0" gives "order-sdk-1.0.jar", the only
		// file passed to each scanner.
		String jarFileName = artifactId + "-" + version + ".jar";
		List<String> fileNamesList = new ArrayList<>();
		fileNamesList.add(jarFileName);

		slf4jLogger.info("开始扫描" + type.name() + ":" + path + "\\" + jarFileName);
		try {
			if (type.equals(ScanType.D)) {
				// The D branch requires the project name to contain "-sdk"; otherwise the thrown
				// exception is caught below and nothing is scanned or saved.
				if(!artifactId.contains("-sdk")){
					throw new Exception("领域包名需包含sdk");
				}
				//领域包扫描
				List<DomainBean> domainBeanList = ExtensionScannerAPI.domainScanner(path, fileNamesList);
				// A null or empty result only logs a message, so the save method never receives an
				// empty list.
				if (null != domainBeanList && !domainBeanList.isEmpty()) {
					BPCollectSVImpl.saveScanToDomain(domainBeanList);
				} else {
					slf4jLogger.info("未扫到领域定制点信息。扫描结束");
				}
			} else if (type.equals(ScanType.T)) {
				//定制包扫描
				List<ExtensionImplBean> extensionImplBeanList = ExtensionScannerAPI.tenantScanner(path,fileNamesList);
				if (null != extensionImplBeanList && !extensionImplBeanList.isEmpty()) {
					BPAbilityUnitOperateSVImpl.saveBatchScanToExtensionImpl(extensionImplBeanList, null, null);
				} else {
					slf4jLogger.info("未扫到租户定制实现信息。扫描结束");
				}
			} else if (type.equals(ScanType.A)) {
				//能力包扫描
				List<AbilityBean> abilityBeanList = ExtensionScannerAPI.abilityScanner(path,fileNamesList);
				if (null != abilityBeanList && !abilityBeanList.isEmpty()) {
					BPAbilityUnitOperateSVImpl.saveBatchScanToAbility(abilityBeanList);
				} else {
					slf4jLogger.info("未扫到商业能力信息。扫描结束");
				}
			} else {
				slf4jLogger.error("输入的扫描方式有误，请输入D(领域包)或T(租户定制包)！");
			}
		} catch (Exception e) {
			slf4jLogger.error("扫描出现错误！");
			e.printStackTrace();
		}
	}

	public enum ScanType {
		D, A ,T
	}

	public ScanType getType() {
		return type;
	}

	public void setType(ScanType type) {
		this.type = type;
	}
}
