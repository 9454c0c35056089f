package cylatec.asm.transformers.common;

import static org.objectweb.asm.Opcodes.*;

import java.util.Iterator;

import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.StandardTransformer;
import cylatec.utils.Constants;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Lets players with the Varia suit skip the collision effect of Liquids Plus blocks.
 */
public class TransformLiquidsPlusBlock extends StandardTransformer {
    
    public static final String onEntityCollidedWithBlock = Constants.DEOBF ? "onEntityCollidedWithBlock" : "func_149670_a";
    
    public static final TransformLiquidsPlusBlock INSTANCE = new TransformLiquidsPlusBlock();
    
    public TransformLiquidsPlusBlock() {
        super(false);
    }
    
    @Override
    public void transform(ClassNode classNode, String className) {
        for (Iterator<MethodNode> iterator = classNode.methods.iterator(); iterator.hasNext();) {
            MethodNode method = iterator.next();
            
            if (method.name.equals(onEntityCollidedWithBlock)) {
                
                MC3ASMCorePlugin.logger.debug("Patching " + onEntityCollidedWithBlock);

                // Iterate over all the instructions and collect what we need to know
                LabelNode lNode = null;
                // Local 5 is treated as the colliding entity throughout.
                int len = method.instructions.size();
                for (int i = 0; i < len; ++i) {
                    AbstractInsnNode next = method.instructions.get(i);
                    
                    // Keep the target of the last IF_ACMPNE (166), then inject before the first ALOAD (25) of local 5.
                    if (next instanceof JumpInsnNode && next.getOpcode() == IF_ACMPNE) {
                        // Only IF_ACMPNE jumps seen before the first ALOAD 5 count, and each later
                        // one overwrites the earlier.
                        lNode = ((JumpInsnNode)next).label;
                    } else if(next instanceof VarInsnNode && next.getOpcode() == ALOAD && ((VarInsnNode)next).var == 5) {
                        // Inline calls to see if they have varia
                        InsnList toInject = new InsnList();
                        toInject.add(new VarInsnNode(ALOAD, 5)); // entity
                        toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer")); // (entity instanceof EntityPlayer)
                        LabelNode l1 = new LabelNode();
                        toInject.add(new JumpInsnNode(IFEQ, l1)); // if not, jump to l1
                        toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;")); // MC3CommandPass.instance
                        toInject.add(new VarInsnNode(ALOAD, 5)); // entity
                        toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer")); // (EntityPlayer) entity
                        toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasVaria", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false)); // MC3CommandPass.instance.hasVaria((EntityPlayer) entity)
                        // A player with Varia jumps to the same target as the IF_ACMPNE, bypassing
                        // the code that starts at the ALOAD 5. Non-players and players without
                        // Varia fall through at l1 into the original instructions.
                        toInject.add(new JumpInsnNode(IFNE, lNode)); // if true, jump to lNode
                        toInject.add(l1); // The label to jump to for false
                        
                        method.instructions.insertBefore(next, toInject);
                        // Only the first ALOAD 5 gets the check.
                        break;
                    }
                }
            }
        }
    }

}
