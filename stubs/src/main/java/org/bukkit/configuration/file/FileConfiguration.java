// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A plugin's config.yml: the values read from the file, written back by save. */
public class FileConfiguration {
  private final Map<String, Object> values = new LinkedHashMap<String, Object>();

  public void load(File file) throws IOException {
    if (!file.exists()) return;
    try (InputStream in = new FileInputStream(file)) {
      Map<String, Object> read = new Yaml().load(in);
      if (read != null) values.putAll(read);
    }
  }

  public void save(File file) throws IOException {
    file.getParentFile().mkdirs();
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
      new Yaml(options).dump(values, out);
    }
  }

  /** Stands for the options object; the plugin only chains copyDefaults on it. */
  public FileConfiguration options() {
    return this;
  }

  /** The plugin jar holds no config.yml, so there are no defaults to copy. */
  public FileConfiguration copyDefaults(boolean value) {
    return this;
  }
}
