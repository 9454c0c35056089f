/*
 * Prepends a guard to every method named renderOxygenTankIndicator, so it returns before drawing
 * anything when GalacticraftCoreCompat.skipOxygenOverlay() is true.
 */
package cylatec.asm.transformers.client;

import java.util.Iterator;

import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.StandardTransformer;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class TransformOverlayOxygenTanks extends StandardTransformer
{
	public static final TransformOverlayOxygenTanks INSTANCE = new TransformOverlayOxygenTanks();

	public TransformOverlayOxygenTanks()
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

			if (m.name.equals("renderOxygenTankIndicator"))
			{
				MC3ASMCorePlugin.logger.debug("Patching renderOxygenTankIndicator");
				InsnList toInject = new InsnList();
				LabelNode l0 = new LabelNode();
				LabelNode l1 = new LabelNode();
				toInject.add(l0);
				// The result is tested: false jumps to l1 and the original body runs, while true
				// falls through to a value-less return, which fits only a void method.
				toInject.add(new MethodInsnNode(184, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipOxygenOverlay", "()Z", false));
				toInject.add(new JumpInsnNode(153, l1));
				toInject.add(new InsnNode(177));
				toInject.add(l1);
				// Inserted at the head of the list, before the first original instruction.
				m.instructions.insert(toInject);
			}
		}
	}
}
