package cylatec.compat.tconstruct;

import cylatec.compat.CompatModule;

/**
 * The module made when TConstruct is loaded. It overrides no hooks, so loading it only marks its
 * provider as loaded.
 */
public class TConstructCompat extends CompatModule
{
}
