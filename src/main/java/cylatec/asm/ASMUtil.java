package cylatec.asm;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;

/** Turns class bytes into a tree for the transformers, and back */
public class ASMUtil
{
	/** The class as a tree; flags are ClassReader's */
	public static ClassNode getNode(byte[] bytes, int flags)
	{
		ClassNode classNode = new ClassNode();
		new ClassReader(bytes).accept(classNode, flags);
		return classNode;
	}

	/** The class's bytes; flags are ClassWriter's */
	public static byte[] getClass(ClassNode classNode, int flags)
	{
		ClassWriter writer = new ClassWriter(flags);
		classNode.accept(writer);
		return writer.toByteArray();
	}
}
