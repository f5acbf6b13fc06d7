// 替身：BMG 扩展扫描器，jar 中每个类一个 bean
package com.ai.bmg.extension.scanner.api;

import com.ai.bmg.extension.scanner.bean.AbilityBean;
import com.ai.bmg.extension.scanner.bean.DomainBean;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.jar.JarFile;

public class ExtensionScannerAPI {

	public static List<DomainBean> domainScanner(String path, List<String> fileNames) throws Exception {
		return scan(path, fileNames, DomainBean::new);
	}

	public static List<ExtensionImplBean> tenantScanner(String path, List<String> fileNames) throws Exception {
		return scan(path, fileNames, ExtensionImplBean::new);
	}

	public static List<AbilityBean> abilityScanner(String path, List<String> fileNames) throws Exception {
		return scan(path, fileNames, AbilityBean::new);
	}

	// 在 path 下找 jar，读出类名
	private static <T> List<T> scan(String path, List<String> fileNames, Function<String, T> bean) throws Exception {
		List<T> beans = new ArrayList<>();
		for (String fileName : fileNames) {
			try (JarFile jarFile = new JarFile(Files.walk(Paths.get(path)).filter(p -> p.endsWith(fileName)).findFirst().get().toFile())) {
				jarFile.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class"))
						.forEach(n -> beans.add(bean.apply(n.replace(".class", "").replace('/', '.'))));
			}
		}
		return beans;
	}
}
