package cylatec.client.models;

import net.minecraft.client.model.ModelBase;

/**
 * A model with no parts of its own, to own model parts that are drawn on their own (the tag a
 * player wears like a cape).
 */
public class ModelBaseEmpty extends ModelBase
{
}
