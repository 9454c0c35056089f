// Stand-in for Forge's ConfigCategory: a category's properties by key.
package net.minecraftforge.common.config;

import java.util.TreeMap;

public class ConfigCategory extends TreeMap<String, Property> {
}
