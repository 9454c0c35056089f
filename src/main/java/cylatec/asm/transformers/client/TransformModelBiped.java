/*
 * Adds a call to ClientUtil.setRotationAngles before every plain return of
 * setRotationAngles(FFFFFFLEntity;)V. The model and all seven arguments are passed on, so the
 * helper runs after the method's own work on each exit path.
 */
package cylatec.asm.transformers.client;

import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.StandardTransformer;
import cylatec.utils.Constants;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class TransformModelBiped extends StandardTransformer
{
	/**
	 * Uses the readable name when Constants.DEOBF is true and the func_ name otherwise.
	 */
	public static final String setRotationAngles = Constants.DEOBF? "setRotationAngles" : "func_78087_a";

	public static final TransformModelBiped INSTANCE = new TransformModelBiped();

	public TransformModelBiped()
	{
		super(true);
	}

	@Override
	public void transform(ClassNode classNode, String className)
	{
		for (MethodNode m : classNode.methods)
		{
			if (m.name.equals(setRotationAngles) && m.desc.equals("(FFFFFFLnet/minecraft/entity/Entity;)V"))
			{
				int size = m.instructions.size();

				for (int i = 0; i < size; i += 1)
				{
					AbstractInsnNode node = m.instructions.get(i);

					if (node instanceof InsnNode && node.getOpcode() == RETURN)
					{
						MC3ASMCorePlugin.logger.debug("Patching " + setRotationAngles);
						InsnList insn = new InsnList();
						// Floats take one slot each, so the six floats sit in slots 1 to 6 and the
						// Entity in slot 7. this, in slot 0, becomes the helper's ModelBiped
						// parameter.
						insn.add(new VarInsnNode(ALOAD, 0));
						insn.add(new VarInsnNode(FLOAD, 1));
						insn.add(new VarInsnNode(FLOAD, 2));
						insn.add(new VarInsnNode(FLOAD, 3));
						insn.add(new VarInsnNode(FLOAD, 4));
						insn.add(new VarInsnNode(FLOAD, 5));
						insn.add(new VarInsnNode(FLOAD, 6));
						insn.add(new VarInsnNode(ALOAD, 7));
						insn.add(new MethodInsnNode(INVOKESTATIC, "cylatec/utils/ClientUtil", "setRotationAngles", "(Lnet/minecraft/client/model/ModelBiped;FFFFFFLnet/minecraft/entity/Entity;)V", false));
						// Both are advanced before insertBefore, which empties insn. With nine
						// inserted nodes, a return at index 20 moves to 29; i becomes 29, and the
						// loop step moves past that return, so it is not patched twice.
						i += insn.size();
						size += insn.size();
						m.instructions.insertBefore(node, insn);
					}
				}
			}
		}
	}
}
