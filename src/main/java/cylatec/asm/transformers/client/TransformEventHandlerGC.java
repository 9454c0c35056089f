/*
 * Prepends a guard to every method named onSoundPlayed, whatever its descriptor. The method then
 * returns at once when GalacticraftCoreCompat.skipFrequencyModule() is true.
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

public class TransformEventHandlerGC extends StandardTransformer
{
	public static final TransformEventHandlerGC INSTANCE = new TransformEventHandlerGC();

	public TransformEventHandlerGC()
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

			if (m.name.equals("onSoundPlayed"))
			{
				MC3ASMCorePlugin.logger.debug("Patching onSoundPlayed");
				InsnList toInject = new InsnList();
				LabelNode l0 = new LabelNode();
				LabelNode l1 = new LabelNode();
				toInject.add(l0);
				// Injected sequence: call skipFrequencyModule, then jump to l1 and run the
				// original body if it returned false. Otherwise it executes a value-less return,
				// which is valid only in a void method.
				toInject.add(new MethodInsnNode(184, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipFrequencyModule", "()Z", false));
				toInject.add(new JumpInsnNode(153, l1));
				toInject.add(new InsnNode(177));
				toInject.add(l1);
				// insert with no anchor places the guard before the first existing instruction.
				m.instructions.insert(toInject);
			}
		}
	}
}
