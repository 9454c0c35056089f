package cylatec.asm.transformers;

import cylatec.asm.ASMUtil;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;

/** A transformer that edits the class as a tree, which is then written back */
public abstract class StandardTransformer implements ITransformer
{
	/** Whether the stack map frames are computed anew when the class is written; the max stack and locals always are */
	private final boolean computeFrames;

	public StandardTransformer(boolean computeFrames)
	{
		this.computeFrames = computeFrames;
	}

	/** Edit the class in place */
	public abstract void transform(ClassNode classNode, String className);

	@Override
	public byte[] transform(byte[] bytes, String className)
	{
		ClassNode classNode = ASMUtil.getNode(bytes, 0);
		transform(classNode, className);
		return ASMUtil.getClass(classNode, computeFrames ? ClassWriter.COMPUTE_FRAMES : ClassWriter.COMPUTE_MAXS);
	}
}
