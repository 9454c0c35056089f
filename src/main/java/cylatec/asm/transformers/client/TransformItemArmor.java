/*
 * Makes getArmorModel return ClientProxy.noarmor whenever its entity argument is an EntityPlayer
 * for which GLBypass.noArmor returns true. Each existing method named getArmorModel gets that
 * check prepended. If no such method exists, a public getArmorModel with the Item signature is
 * generated that does the same check and otherwise delegates to Item.getArmorModel on this object.
 * flag links the two phases: it stays true only when the scan found no method of that name.
 */
package cylatec.asm.transformers.client;

import java.util.Iterator;

import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.StandardTransformer;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public class TransformItemArmor extends StandardTransformer
{
	public static final TransformItemArmor INSTANCE = new TransformItemArmor();

	public TransformItemArmor()
	{
		super(true);
	}

	@Override
	public void transform(ClassNode classNode, String className)
	{
		Iterator<MethodNode> methods = classNode.methods.iterator();
		boolean flag = true;

		while (methods.hasNext())
		{
			MethodNode m = methods.next();

			// Only the name is compared, so an overload with a different descriptor also counts as
			// the override and also receives the check.
			if (m.name.equals("getArmorModel"))
			{
				MC3ASMCorePlugin.logger.debug("Patching getArmorModel");
				InsnList toInject = new InsnList();
				LabelNode L0 = new LabelNode(new Label());
				LabelNode L1 = new LabelNode(new Label());
				toInject.add(L0);
				// Local 1 is the first parameter of the instance method. It is tested with
				// instanceof before the cast, so a non-player entity skips straight to the
				// original body at L1.
				toInject.add(new VarInsnNode(25, 1));
				toInject.add(new TypeInsnNode(193, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new JumpInsnNode(153, L1));
				toInject.add(new VarInsnNode(25, 1));
				toInject.add(new TypeInsnNode(192, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new MethodInsnNode(184, "cylatec/client/GLBypass", "noArmor", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
				toInject.add(new JumpInsnNode(153, L1));
				// Reached only when noArmor returned true: the static model is returned and the
				// original code never runs.
				toInject.add(new FieldInsnNode(178, "cylatec/client/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
				toInject.add(new InsnNode(176));
				toInject.add(L1);
				m.instructions.insert(toInject);
				flag = false;
			}
		}

		// No getArmorModel override present: add one that falls back to Item.getArmorModel
		if (flag)
		{
			MC3ASMCorePlugin.logger.debug("Inserting getArmorModel");
			MethodVisitor mv = classNode.visitMethod(1, "getArmorModel", "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;I)Lnet/minecraft/client/model/ModelBiped;", null, null);
			Label l0 = new Label();
			Label l1 = new Label();
			Label l2 = new Label();
			mv.visitCode();
			mv.visitLabel(l0);
			mv.visitVarInsn(25, 1);
			mv.visitTypeInsn(193, "net/minecraft/entity/player/EntityPlayer");
			mv.visitJumpInsn(153, l1);
			mv.visitVarInsn(25, 1);
			mv.visitTypeInsn(192, "net/minecraft/entity/player/EntityPlayer");
			mv.visitMethodInsn(184, "cylatec/client/GLBypass", "noArmor", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false);
			mv.visitJumpInsn(153, l1);
			mv.visitFieldInsn(178, "cylatec/client/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;");
			mv.visitInsn(176);
			mv.visitLabel(l1);
			// Fallback path: load this and the three arguments, the int slot with an int load,
			// then call Item.getArmorModel non-virtually and return its result.
			mv.visitVarInsn(25, 0);
			mv.visitVarInsn(25, 1);
			mv.visitVarInsn(25, 2);
			mv.visitVarInsn(21, 3);
			mv.visitMethodInsn(183, "net/minecraft/item/Item", "getArmorModel", "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;I)Lnet/minecraft/client/model/ModelBiped;", false);
			mv.visitInsn(176);
			mv.visitLabel(l2);
			// Debug entries span l0 to l2, the whole generated body, and use slots 0 to 3,
			// matching the loads above.
			mv.visitLocalVariable("this", "Lnet/minecraft/item/ItemArmor;", null, l0, l2, 0);
			mv.visitLocalVariable("entityLiving", "Lnet/minecraft/entity/EntityLivingBase;", null, l0, l2, 1);
			mv.visitLocalVariable("itemStack", "Lnet/minecraft/item/ItemStack;", null, l0, l2, 2);
			mv.visitLocalVariable("armorSlot", "I", null, l0, l2, 3);
			mv.visitEnd();
		}
	}
}
