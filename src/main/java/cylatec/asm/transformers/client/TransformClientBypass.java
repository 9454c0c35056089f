/*
 * Rewrites any class except the two named bypass classes so that static GL11.glBlendFunc(II)V
 * calls, and static glEnable(I)V or glDisable(I)V calls on GL11 or extendedshaders Bypass, go to
 * cylatec/client/GLBypass instead. Only the call's owner changes; the name and descriptor stay the
 * same, so GLBypass must declare static methods with those exact signatures. The class is
 * reserialized and logged only when at least one call was redirected.
 */
package cylatec.asm.transformers.client;

import java.util.Iterator;

import cylatec.asm.ASMUtil;
import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.ITransformer;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class TransformClientBypass implements ITransformer
{
	/**
	 * Shared instance; transform keeps all of its counters in locals, so nothing carries over
	 * between classes.
	 */
	public static final TransformClientBypass INSTANCE = new TransformClientBypass();

	@Override
	public byte[] transform(byte[] bytes, String className)
	{
		// Skipping both classes keeps any GL11 call inside GLBypass pointing at GL11 rather than
		// being turned back onto GLBypass itself.
		if (!className.equals("extendedshaders.core.Bypass") && !className.equals("cylatec.client.GLBypass"))
		{
			// Redirect static glBlendFunc/glEnable/glDisable calls to GLBypass
			int blendBypassed = 0, enableBypassed = 0, disableBypassed = 0;
			ClassNode classNode = ASMUtil.getNode(bytes, 0);
			Iterator<MethodNode> methods = classNode.methods.iterator();

			while (methods.hasNext())
			{
				MethodNode m = methods.next();

				for (int i = 0; i < m.instructions.size(); i += 1)
				{
					AbstractInsnNode node = m.instructions.get(i);

					if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode) node;

						if (mNode.getOpcode() == INVOKESTATIC)
						{
							// Owner, name and descriptor must all match. A glBlendFunc call owned
							// by extendedshaders Bypass is left alone, unlike glEnable and
							// glDisable.
							if (mNode.owner.equals("org/lwjgl/opengl/GL11") && mNode.name.equals("glBlendFunc") && mNode.desc.equals("(II)V"))
							{
								mNode.owner = "cylatec/client/GLBypass";
								blendBypassed += 1;
							}
							else if ((mNode.owner.equals("org/lwjgl/opengl/GL11") || mNode.owner.equals("extendedshaders/core/Bypass")) && mNode.name.equals("glEnable") && mNode.desc.equals("(I)V"))
							{
								mNode.owner = "cylatec/client/GLBypass";
								enableBypassed += 1;
							}
							else if ((mNode.owner.equals("org/lwjgl/opengl/GL11") || mNode.owner.equals("extendedshaders/core/Bypass")) && mNode.name.equals("glDisable") && mNode.desc.equals("(I)V"))
							{
								mNode.owner = "cylatec/client/GLBypass";
								disableBypassed += 1;
							}
						}
					}
				}
			}

			// When nothing matched, the input array is returned as it came in, without being
			// regenerated from the node.
			if (blendBypassed > 0 || enableBypassed > 0 || disableBypassed > 0)
			{
				bytes = ASMUtil.getClass(classNode, 0);

				if (blendBypassed > 0)
				{
					MC3ASMCorePlugin.logger.debug("Bypassed " + Integer.toString(blendBypassed) + " glBlendFunc() calls in " + className);
				}

				if (enableBypassed > 0)
				{
					MC3ASMCorePlugin.logger.debug("Bypassed " + Integer.toString(enableBypassed) + " glEnable() calls in " + className);
				}

				if (disableBypassed > 0)
				{
					MC3ASMCorePlugin.logger.debug("Bypassed " + Integer.toString(disableBypassed) + " glDisable() calls in " + className);
				}
			}
		}

		return bytes;
	}
}
