// Stand-in for the server API.
package org.bukkit.plugin;

import java.util.*;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(Map<String, Object> yaml) { this.yaml = yaml; }

	/**
	 * A missing name gives the text null; Bukkit rejects that file.
	 */
	public String getName() { return String.valueOf(yaml.get("name")); }
	public String getVersion() { return String.valueOf(yaml.get("version")); }
	public String getMain() { return String.valueOf(yaml.get("main")); }
	public Map<String, Map<String, Object>> getCommands() { return (Map) yaml.getOrDefault("commands", new HashMap<>()); }
}
