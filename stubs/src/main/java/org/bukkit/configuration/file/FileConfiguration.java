// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.*;
import java.net.URL;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values, defaults;
	private boolean copyDefaults;
	private String header = "";

	public FileConfiguration(File file, URL jarDefaults) {
		try {
			values = load(file.isFile() ? file.toURI().toURL() : null);
			defaults = load(jarDefaults);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	private static Map<String, Object> load(URL url) throws IOException {
		if (url == null) return new LinkedHashMap<>();
		try (InputStream in = url.openStream()) { Map<String, Object> map = new Yaml().load(in); return map != null ? map : new LinkedHashMap<>(); }
	}

	/**
	 * Returns the configuration itself, where Bukkit returns a separate options object.
	 */
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	public void header(String header) { this.header = "# " + header.replace("\n", "\n# ") + "\n"; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public int getInt(String path) { return ((Number) get(path)).intValue(); }
	public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }
	/**
	 * Paths are flat top-level keys; Bukkit splits dotted paths into nested sections.
	 */
	private Object get(String path) { return values.getOrDefault(path, defaults.getOrDefault(path, 0)); }

	// With copyDefaults, the defaults not set are written too.
	public void save(File file) {
		Map<String, Object> written = new LinkedHashMap<>(copyDefaults ? defaults : values);
		written.putAll(values);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) { out.write(header + new Yaml().dumpAsMap(written)); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
