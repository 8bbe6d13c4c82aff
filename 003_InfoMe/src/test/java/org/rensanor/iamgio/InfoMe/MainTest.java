/*
 * Checks the info commands in the scripted server: each answers Steve only after its info.*
 * permission is added, and otherwise replies with its usage line, as it does to the console;
 * infome prints help.
 */
package org.rensanor.iamgio.InfoMe;

import static org.junit.Assert.*;


import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	static String run(String lines) throws Exception {
		return Server.run(lines, "target/classes").replaceAll("\u00a7.", "");
	}

	@Test
	public void eachCommandAnswersWithItsPermission() throws Exception {
		// x -3.7 shows as -3, so coordinates are cut toward zero, not floored.
		String lines = "stats 15 8 0.5\nbiome DESERT\ntp -3.7 70 3.7 0 0\n/hunger\n";
		for (String command : "who health biome coord food exp light uuid".split(" ")) {
			lines += "perm info." + command + "\n/" + command + "\n";
		}
		// The random UUID is removed from the output so the text can be compared exactly.
		assertEquals("[Steve] /hunger\n[Steve] Your Name: Steve\n[Steve] Your Health: 15.0\n"
				+ "[Steve] Your Biome: DESERT\n[Steve] Your Coordinates: -3 70 3\n[Steve] Your Hunger: 8\n[Steve] Your EXP: 0.5\n"
				+ "[Steve] Light: 15\n[Steve] Your UUID: \n[Steve] Your Hunger: 8\n", run(lines + "/hunger").replaceFirst("[0-9a-f-]{36}", ""));
	}

	@Test
	public void consoleGetsUsageOfPlayerCommandsAndInfomeHelp() throws Exception {
		String out = run("who\n/infome\ninfome");
		assertTrue(out.startsWith("[Console] /who\n[Steve] /infome\n[Console] InfoMe 1.0 by ExampleDev\n"));
		assertTrue(out.endsWith("[Console] /uuid - Your UUID\n"));
	}
}
