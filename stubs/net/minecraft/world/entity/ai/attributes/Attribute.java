// Stand-in of Minecraft 1.20.1 for running the sylelio mod here; not the real class.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double getDefaultValue() {
		return defaultValue;
	}

	public double sanitizeValue(double value) {
		return value;
	}

	public Attribute setSyncable(boolean syncable) {
		return this;
	}
}
