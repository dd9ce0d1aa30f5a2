// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

/** Values defined under pushed sections; read from a TOML file that is written with the defaults when absent. */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
		values.forEach(value -> value.spec = this);
	}

	public void load(Path file) {
		if (!Files.exists(file)) {
			CommentedConfig defaults = CommentedConfig.of(LinkedHashMap::new, TomlFormat.instance());
			for (ConfigValue<?> value : values) {
				defaults.set(value.path, value.defaultValue);
				if (value.comment != null)
					defaults.setComment(value.path, value.comment);
			}
			new TomlWriter().write(defaults, file, WritingMode.REPLACE);
		}
		// An existing file is parsed as it stands; Forge would also fix missing or mistyped
		// entries and save the file, which never happens here.
		config = new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> full = new ArrayList<>(path);
			full.add(name);
			ConfigValue<T> value = new ConfigValue<>(full, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(new ArrayList<>(values));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		/** The file's value; a number is read as a Double where the default is one, and a missing or mistyped one gives the default. */
		@SuppressWarnings("unchecked")
		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded");
			Object value = spec.config.get(path);
			if (defaultValue instanceof Double && value instanceof Number number)
				value = number.doubleValue();
			return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
		}
	}
}
