/*
 * Tests /dis, which tells Steve the block he looks at and its distance on each axis, by writing a
 * config before each run. A first start saves the commented defaults, the get- flags pick the
 * lines shown, both off gives an error, and y-axis-starts-from-the-head takes one off the y
 * distance. Permission and a player sender are needed.
 */
package org.rensanor.iamgio.getDistance;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	/**
	 * Steve looks along +x from 0.5 64 0.5 at a block at 5 65 0, one above his feet.
	 */
	static final String DIS = "perm distance.use\ntp 0.5 64 0.5 -90 0\nset 5 65 0 WOOL 14\n/dis";
	static final Path CONFIG = Paths.get("plugins/getDistance/config.yml");

	static String run(String lines) throws Exception {
		return Server.run(lines, "target/classes").replaceAll("\u00a7.", "");
	}

	/**
	 * Keys left out of the written file fall back to the defaults.
	 */
	static String dis(String config) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, config.getBytes());
		return run(DIS);
	}

	@Test
	public void firstStartShowsBlockAndDistance() throws Exception {
		Files.deleteIfExists(CONFIG);
		assertEquals("[Steve] STONE 1\n[Steve] 5 1 0\n", run(DIS.replace("WOOL 14", "STONE")));
		assertEquals("#  \n# getDistance by ExampleDev\n# Thanks for download!\n#  \nget-distance: true\nget-block: true\nrange: 300\n"
				+ "y-axis-starts-from-the-head: false\n", new String(Files.readAllBytes(CONFIG)));
	}

	@Test
	public void configChoosesWhatIsShownAndWhereYStarts() throws Exception {
		assertEquals("[Steve] 5 1 0\n", dis("get-block: false"));
		assertEquals("[Steve] WOOL 35:14\n", dis("get-distance: false"));
		assertEquals("[Steve] get-distance and get-block cannot be false! Edit the config\n", dis("get-distance: false\nget-block: false"));
		assertEquals("[Steve] WOOL 35:14\n[Steve] 5 0 0\n", dis("y-axis-starts-from-the-head: true"));
	}

	@Test
	public void getDistanceHelpAndDisNeedsPermissionAndPlayer() throws Exception {
		String out = run("getdistance\n/dis\ndis");
		assertTrue(out.startsWith("[Console]  \n[Console] getDistance 1.0 by ExampleDev\n"));
		assertTrue(out.endsWith("Type /dis !\n[Console]  \n[Steve] Insufficient Permissions!\n[Console] You must be a player!\n"));
	}
}
