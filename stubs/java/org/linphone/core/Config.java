/*
 * Stand-in for the SIP engine's settings store (the engine cannot be had from any registry): reads
 * an INI-style settings file ("[section]" headers, "key=value" lines, "#" comments).
 */
package org.linphone.core;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class Config {
    private final Map<String, Map<String, String>> sections = new LinkedHashMap<>();

    Config(String path) {
        if (path == null) return;
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            Map<String, String> current = null;
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.startsWith("[") && line.endsWith("]")) {
                    current = new LinkedHashMap<>();
                    sections.put(line.substring(1, line.length() - 1).trim(), current);
                } else if (current != null && line.contains("=")) {
                    int eq = line.indexOf('=');
                    current.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            org.linphone.core.tools.Log.e("[Config] Can't read settings file [" + path + "]: " + e);
        }
    }

    String[] getSectionsNamesList() {
        return sections.keySet().toArray(new String[0]);
    }

    public String getString(String section, String key, String defaultValue) {
        Map<String, String> values = sections.get(section);
        String value = values == null ? null : values.get(key);
        return value == null ? defaultValue : value;
    }

    public int getInt(String section, String key, int defaultValue) {
        String value = getString(section, key, null);
        if (value == null) return defaultValue;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBool(String section, String key, boolean defaultValue) {
        String value = getString(section, key, null);
        return value == null ? defaultValue : value.equals("1") || value.equalsIgnoreCase("true");
    }

    /** Keeps a value in memory (the file is the default settings and is not written back). */
    public void setString(String section, String key, String value) {
        sections.computeIfAbsent(section, name -> new LinkedHashMap<>()).put(key, value);
    }

    public void setInt(String section, String key, int value) {
        setString(section, key, String.valueOf(value));
    }

    public void setBool(String section, String key, boolean value) {
        setString(section, key, value ? "1" : "0");
    }

    public boolean hasSection(String section) {
        return sections.containsKey(section);
    }

    /** Drops the section and all its keys. */
    public void cleanSection(String section) {
        sections.remove(section);
    }
}
