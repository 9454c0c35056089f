package cylatec.asm.transformers;

import org.objectweb.asm.Opcodes;

/** A transformer which can transform class bytecode */
public interface ITransformer extends Opcodes
{
	/** Transform a class, or return the same class unmodified */
	byte[] transform(byte[] bytes, String className);
}
