// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	// Set before the Main class is made, so that its field initializers can read its config.
	private static URLClassLoader loader;
	private static PluginDescriptionFile loaded;
	private final PluginDescriptionFile description = loaded;
	private final URL defaultConfig = loader.findResource("config.yml");
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public static JavaPlugin load(File jar) throws Exception {
		loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		try (InputStream in = loader.findResource("plugin.yml").openStream()) { loaded = new PluginDescriptionFile(new Yaml().load(in)); }
		return (JavaPlugin) loader.loadClass(loaded.getMain()).getDeclaredConstructor().newInstance();
	}

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public PluginDescriptionFile getDescription() { return description; }
	/**
	 * Makes a command for any name, where Bukkit gives null for one not in plugin.yml.
	 */
	public Command getCommand(String name) { return commands.computeIfAbsent(name, key -> new Command(key, description.getCommands().get(key), this)); }
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
	/**
	 * Write errors throw here; Bukkit's saveConfig logs them.
	 */
	public void saveConfig() { getConfig().save(configFile); }
	public void reloadConfig() { config = new FileConfiguration(configFile, defaultConfig); }
}
