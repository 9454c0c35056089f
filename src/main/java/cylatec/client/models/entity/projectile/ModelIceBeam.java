package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;

/**
 * The ice beam's model. BeamRenderer keeps a field of this type but never builds or draws it,
 * so it has no parts.
 */
public class ModelIceBeam extends ModelBase
{
}
