// Stand-in for the server and its console: see the README.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this class also acts as the console sender and runs scripts of
 * console lines against the loaded plugins.
 */
public class Server implements CommandSender {
	public final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	private Server(PrintStream out) { this.out = out; }

	public PluginManager getPluginManager() { return pluginManager; }

	// The console's sender has every permission.
	public String getName() { return "Console"; }
	public void sendMessage(String message) { out.println("[Console] " + message); }
	public boolean hasPermission(String node) { return true; }

	public static void main(String[] jars) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in)), System.out, jars);
	}

	// Runs the console lines and gives back what was printed.
	public static String run(String lines, String... jars) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		run(new BufferedReader(new StringReader(lines)), new PrintStream(out), jars);
		return out.toString();
	}

	public static void run(BufferedReader in, PrintStream out, String... jars) throws Exception {
		// Each run installs a fresh server, which Bukkit.setServer refuses once one is set.
		Server server = Bukkit.server = new Server(out);
		for (String jar : jars) {
			JavaPlugin plugin = JavaPlugin.load(new File(jar));
			for (String name : plugin.getDescription().getCommands().keySet()) {
				Command command = plugin.getCommand(name);
				server.commands.put(name.toLowerCase(), command);
				for (String alias : command.getAliases()) server.commands.put(alias.toLowerCase(), command);
			}
			plugin.onEnable();
		}
		World world = new World();
		Player steve = new Player("Steve", new Location(world, 0.5, 64, 0.5, 0, 0));
		for (String line; (line = in.readLine()) != null; ) {
			String[] word = line.trim().split(" +");
			double[] number = new double[6];
			// Only words one to five are read as numbers, and a word there that is not numeric
			// counts as 0.
			for (int i = 1; i < Math.min(word.length, 6); i++) number[i] = word[i].matches("-?[\\d.]+") ? Double.parseDouble(word[i]) : 0;
			Block block = world.getBlockAt((int) number[1], (int) number[2], (int) number[3]);
			switch (word[0]) {
				case "": break;
				case "perm": steve.permissions.add(word[1]); break;
				case "tp": steve.teleport(new Location(world, number[1], number[2], number[3], (float) number[4], (float) number[5])); break;
				case "set": block.setType(Material.valueOf(word[4])); block.setData((byte) number[5]); break;
				case "stats": steve.health = number[1]; steve.foodLevel = (int) number[2]; steve.exp = (float) number[3]; break;
				case "biome": world.biome = Biome.valueOf(word[1]); break;
				case "sneak": server.pluginManager.callEvent(new PlayerToggleSneakEvent(steve)); break;
				case "click": server.pluginManager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, block)); break;
				case "block": out.println(block.getType() + " " + block.getData()); break;
				case "status":
					out.println("Steve at " + steve.getLocation() + ", walk speed " + steve.getWalkSpeed() + ", holding "
							+ steve.getItemInHand().getType() + " named " + steve.getItemInHand().getItemMeta().getDisplayName());
					for (FallingBlock falling : world.fallingBlocks) {
						out.println("Falling " + falling.material + " " + falling.data + " at " + falling.location + ", velocity " + falling.velocity);
					}
					break;
				default: // a command, by name or alias in any letter case, from Steve where it starts with /
					String label = word[0].replaceFirst("^/", "");
					CommandSender sender = label.equals(word[0]) ? server : steve;
					Command command = server.commands.get(label.toLowerCase());
					if (command == null) sender.sendMessage("Unknown command: " + label);
					else command.execute(sender, label, Arrays.copyOfRange(word, 1, word.length));
			}
		}
	}
}
