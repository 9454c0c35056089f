/*
 * Defines typed keys for visor attributes together with their default values. The seven constants
 * are separate VisorAttributeBoolean instances that do not override equals or hashCode, so each
 * one is its own distinct key in a VisorType attribute map.
 */
package cylatec.api.type;

public interface IVisorAttribute<T> {

    public static final VisorAttributeBoolean SCAN = new VisorAttributeBoolean();
    public static final VisorAttributeBoolean THERMAL = new VisorAttributeBoolean();
    public static final VisorAttributeBoolean XRAY = new VisorAttributeBoolean();
    public static final VisorAttributeBoolean DARK = new VisorAttributeBoolean();
    public static final VisorAttributeBoolean ECHO = new VisorAttributeBoolean();
    public static final VisorAttributeBoolean COMMAND = new VisorAttributeBoolean();
    public static final VisorAttributeBoolean STATIC = new VisorAttributeBoolean();

    public T getDefault();

    public static class VisorAttributeBoolean implements IVisorAttribute<Boolean> {

        @Override
        public Boolean getDefault() {
            // Each boolean attribute reads as false on a visor that never set it.
            return false;
        }
    }

}
