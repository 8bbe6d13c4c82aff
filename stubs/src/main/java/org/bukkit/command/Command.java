// Stand-in for the server API.
package org.bukkit.command;

import java.util.*;

public class Command {
	private final String name;
	private final Map<String, Object> properties;
	private CommandExecutor executor;

	public Command(String name, Map<String, Object> properties, CommandExecutor executor) {
		this.name = name; this.properties = properties != null ? properties : new HashMap<>(); this.executor = executor;
	}

	public String getName() { return name; }
	/**
	 * A lone string alias fails this cast; Bukkit takes a string or a list.
	 */
	public List<String> getAliases() { return (List<String>) properties.getOrDefault("aliases", new ArrayList<>()); }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) sender.sendMessage("/" + label);
	}
}
