/*
 * Exposes one static helper that sets the Extended Shaders is-entity uniform to 1 or 0 from a
 * boolean.
 */
package cylatec.compat.extendedshaders;

import extendedshaders.api.GLSLHelper;
import extendedshaders.core.ESHelper;

import cylatec.compat.CompatModule;

public class ExtendedShadersCompat extends CompatModule
{
    public static void setEntity(boolean isEntity)
    {
        GLSLHelper.uniform1i(ESHelper.getIsEntity(), isEntity ? 1 : 0);
    }
}
