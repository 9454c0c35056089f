/*
 * Patches RenderBlocks.renderFaceXPos and renderFaceZPos so that, when ClientSettings.correctV is
 * set, locals 14 and 16 are reassigned from the icon's interpolated V at renderMinY and
 * renderMaxY. The injected block sits just before the first GETFIELD of flipTexture on
 * RenderBlocks, and it jumps over itself to l1 when correctV is false.
 */
package cylatec.asm.transformers.client;

import java.util.Iterator;

import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.StandardTransformer;
import cylatec.utils.Constants;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class TransformRenderBlocks extends StandardTransformer
{
	/**
	 * Each member name switches on Constants.DEOBF between the readable name and the field_ or
	 * func_ name.
	 */
	public static final String renderFaceXPos = Constants.DEOBF? "renderFaceXPos" : "func_147764_f";
	public static final String renderFaceZPos = Constants.DEOBF? "renderFaceZPos" : "func_147734_d";
	public static final String flipTexture = Constants.DEOBF? "flipTexture" : "field_147842_e";
	public static final String renderMinY = Constants.DEOBF? "renderMinY" : "field_147855_j";
	public static final String getInterpolatedV = Constants.DEOBF? "getInterpolatedV" : "func_94207_b";
	public static final String renderMaxY = Constants.DEOBF? "renderMaxY" : "field_147857_k";

	public static final TransformRenderBlocks INSTANCE = new TransformRenderBlocks();

	public TransformRenderBlocks()
	{
		super(false);
	}

	@Override
	public void transform(ClassNode classNode, String className)
	{
		Iterator<MethodNode> methods = classNode.methods.iterator();

		while (methods.hasNext())
		{
			MethodNode m = methods.next();

			if (m.name.equals(renderFaceXPos) || m.name.equals(renderFaceZPos))
			{
				// With this descriptor, slot 0 is this, 1 is the Block, 2 to 7 hold the three
				// doubles at two slots each, and 8 is the IIcon.
				if (m.desc.equals("(Lnet/minecraft/block/Block;DDDLnet/minecraft/util/IIcon;)V"))
				{
					MC3ASMCorePlugin.logger.debug("Patching " + m.name);
					// A single label ends the injected block. A LabelNode can occupy only one
					// position in a list, so the loop stops after the first injection.
					LabelNode l1 = new LabelNode();
					int size = m.instructions.size();

					for (int i = 0; i < size; i++)
					{
						AbstractInsnNode node = m.instructions.get(i);

						if (node instanceof LabelNode)
						{
							LabelNode label = (LabelNode)node;
						}
						else if (node instanceof FieldInsnNode)
						{
							FieldInsnNode fNode = (FieldInsnNode)node;

							if (fNode.getOpcode() == GETFIELD && fNode.owner.equals("net/minecraft/client/renderer/RenderBlocks") && fNode.name.equals(flipTexture))
							{
								InsnList toInject = new InsnList();
								toInject.add(new FieldInsnNode(178, "cylatec/client/ClientSettings", "correctV", "Z"));
								toInject.add(new JumpInsnNode(153, l1));
								// Computes icon.getInterpolatedV(renderMinY * 16), widens the
								// float result to double and stores it in local 14; for example,
								// renderMinY 0.25 passes 4.0.
								toInject.add(new VarInsnNode(25, 8));
								toInject.add(new VarInsnNode(25, 0));
								toInject.add(new FieldInsnNode(180, "net/minecraft/client/renderer/RenderBlocks", renderMinY, "D"));
								toInject.add(new LdcInsnNode(new Double(16)));
								toInject.add(new InsnNode(107));
								toInject.add(new MethodInsnNode(185, "net/minecraft/util/IIcon", getInterpolatedV, "(D)F", true));
								toInject.add(new InsnNode(141));
								toInject.add(new VarInsnNode(57, 14));
								// Same computation with renderMaxY, stored in local 16.
								toInject.add(new VarInsnNode(25, 8));
								toInject.add(new VarInsnNode(25, 0));
								toInject.add(new FieldInsnNode(180, "net/minecraft/client/renderer/RenderBlocks", renderMaxY, "D"));
								toInject.add(new LdcInsnNode(new Double(16)));
								toInject.add(new InsnNode(107));
								toInject.add(new MethodInsnNode(185, "net/minecraft/util/IIcon", getInterpolatedV, "(D)F", true));
								toInject.add(new InsnNode(141));
								toInject.add(new VarInsnNode(57, 16));
								toInject.add(l1);
								m.instructions.insertBefore(fNode, toInject);
								// 19 is the node count of toInject: 18 instructions plus l1.
								size += 19;
								i += 19;
								break;
							}
						}
					}
				}
			}
		}
	}
}
