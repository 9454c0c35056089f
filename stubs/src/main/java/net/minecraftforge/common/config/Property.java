// Stand-in for Forge's config Property: only what the mod calls.
package net.minecraftforge.common.config;

public class Property {
	final char type; // B boolean, I int, D double, S string
	String value;
	String[] list; // non-null for a list property
	public String comment;

	Property(char type, String value, String[] list) {
		this.type = type;
		this.value = value;
		this.list = list;
	}

	public void setValue(boolean value) {
		this.value = Boolean.toString(value);
	}

	public void setValue(int value) {
		this.value = Integer.toString(value);
	}

	public void setValue(double value) {
		this.value = Double.toString(value);
	}
}
