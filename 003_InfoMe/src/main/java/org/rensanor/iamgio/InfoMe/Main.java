/*
 * A Bukkit plugin that replies to the sender of a command with facts about their own player: name,
 * health, biome, coordinates, hunger, experience, light level or UUID, plus a help listing.
 * onCommand dispatches on the command name, case-insensitively. Each branch needs the matching
 * "info." permission, and every branch except the help one also needs the sender to be a player.
 */
package org.rensanor.iamgio.InfoMe;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		System.out.println("InfoMe caricato correttamente");
	}

	@Override
	public void onDisable() {

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args)

	{

		// p is null for the console, but every branch that reads p also checks isPlayer first, so
		// p is never dereferenced while null.
		Player p = sender instanceof Player ? (Player) sender : null;
		boolean isPlayer = sender instanceof Player;

		// Branches are tried in order. If one fails its player or permission check, the later
		// branches fail on the name test, and control reaches the final return false.
		if (cmd.getName().equalsIgnoreCase("who") && isPlayer
				&& sender.hasPermission("info.who")) {
			sender.sendMessage(ChatColor.DARK_GREEN + "Your Name: "
					+ ChatColor.GREEN + sender.getName());
			return true;
		} else if (cmd.getName().equalsIgnoreCase("health") && isPlayer
				&& sender.hasPermission("info.health")) {
			sender.sendMessage(ChatColor.DARK_GREEN + "Your Health: "
					+ ChatColor.GREEN + p.getHealth());
			return true;
		} else if (cmd.getName().equalsIgnoreCase("biome") && isPlayer
				&& sender.hasPermission("info.biome")) {
			sender.sendMessage(ChatColor.DARK_GREEN + "Your Biome: "
					+ ChatColor.GREEN
					+ p.getLocation().getBlock().getBiome());
			return true;
		} else if (cmd.getName().equalsIgnoreCase("coord") && isPlayer
				&& sender.hasPermission("info.coord")) {
			// The int cast truncates toward zero, so an X of -3.7 shows as -3 rather than the
			// block coordinate -4.
			int x = (int) p.getLocation().getX();
			int y = (int) p.getLocation().getY();
			int z = (int) p.getLocation().getZ();
			sender.sendMessage(ChatColor.DARK_GREEN + "Your Coordinates: "
					+ ChatColor.GREEN + x + " " + y + " " + z);
			return true;
		} else if ((cmd.getName().equalsIgnoreCase("food") || cmd.getName()
				.equalsIgnoreCase("hunger")) && isPlayer
				&& sender.hasPermission("info.food")) {
			sender.sendMessage(ChatColor.DARK_GREEN + "Your Hunger: "
					+ ChatColor.GREEN + p.getFoodLevel());
			return true;
		} else if (cmd.getName().equalsIgnoreCase("exp") && isPlayer
				&& sender.hasPermission("info.exp")) {
			sender.sendMessage(ChatColor.DARK_GREEN + "Your EXP: "
					+ ChatColor.GREEN + p.getExp());
			return true;
		} else if (cmd.getName().equalsIgnoreCase("light") && isPlayer
				&& sender.hasPermission("info.light")) {
			sender.sendMessage(ChatColor.DARK_GREEN + "Light: "
					+ ChatColor.GREEN
					+ p.getLocation().getBlock().getLightLevel());
			return true;
		} else if (cmd.getName().equalsIgnoreCase("uuid") && isPlayer
				&& sender.hasPermission("info.uuid")) {
			sender.sendMessage(ChatColor.DARK_GREEN + "Your UUID: "
					+ ChatColor.GREEN + p.getUniqueId());
			return true;
		} else if (cmd.getName().equalsIgnoreCase("infome")
				&& sender.hasPermission("info.help")) {
			sender.sendMessage(ChatColor.GREEN + "InfoMe "
					+ this.getDescription().getVersion() + " by ExampleDev");
			sender.sendMessage("");
			sender.sendMessage(ChatColor.BLUE + "/who - Your Name");
			sender.sendMessage(ChatColor.BLUE + "/coord - Your Coordinates");
			sender.sendMessage(ChatColor.BLUE + "/health - Your Health");
			sender.sendMessage(ChatColor.BLUE + "/food - Your Hunger");
			sender.sendMessage(ChatColor.BLUE + "/exp - Your EXP");
			sender.sendMessage(ChatColor.BLUE + "/biome - Your Biome");
			sender.sendMessage(ChatColor.BLUE + "/light - Light in your block");
			sender.sendMessage(ChatColor.BLUE + "/uuid - Your UUID");
			return true;
		}

		// Reached for an unhandled name, a console sender on a player-only command, or a missing
		// permission. Bukkit then shows the command's usage text.
		return false;
	}
}
