/*
 * Builds a Gradle test project holding a jar with one class entry, applies the AbilityScan plugin
 * with a given scan type, runs the scan task's actions and returns their trimmed System.out
 * output.
 */
package com.ai.bmg.scanner;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.Test;

public class AbilityScanTest {

	@Test
	public void scanSavesEachClassOfTheJar() throws Exception {
		assertEquals("保存定制点：shop.Order", scan("shop-sdk", AbilityScan.ScanType.D));
		assertEquals("保存定制实现：shop.Order", scan("shop", AbilityScan.ScanType.T));
		assertEquals("保存能力：shop.Order", scan("shop", AbilityScan.ScanType.A));
		// Type D on a project named shop, rather than shop-sdk, is expected to print nothing.
		assertEquals("", scan("shop", AbilityScan.ScanType.D));
	}

	private String scan(String name, AbilityScan.ScanType type) throws Exception {
		Project project = ProjectBuilder.builder().withName(name).withParent(ProjectBuilder.builder().build()).build();
		File jar = new File(project.getBuildDir(), "libs/" + name + "-unspecified.jar");
		jar.getParentFile().mkdirs();
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			// The entry is left empty, and its path shop/Order.class appears as shop.Order in the
			// expected lines.
			out.putNextEntry(new JarEntry("shop/Order.class"));
		}
		project.getPlugins().apply(AbilityScan.class).setType(type);
		Task task = project.getTasks().getByName("scan");
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		// Actions run directly, outside Gradle's task graph, so their printing lands in the buffer
		// set just above.
		task.getActions().forEach(action -> action.execute(task));
		return printed.toString("UTF-8").trim();
	}
}
