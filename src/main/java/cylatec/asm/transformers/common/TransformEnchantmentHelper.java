/*
 * Prepends an early exit to the method whose name matches getAquaAffinityModifier. When argument 0
 * is an EntityPlayer and MC3CommandPass.instance.hasGravity returns true for it, the method
 * returns 0 at once. Otherwise control reaches endLabel, which sits just before the untouched
 * original body.
 */
package cylatec.asm.transformers.common;

import static org.objectweb.asm.Opcodes.*;

import java.util.Iterator;

import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.StandardTransformer;
import cylatec.utils.Constants;

import org.objectweb.asm.Label;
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

/**
 * Patches EnchantmentHelper
 */
public class TransformEnchantmentHelper extends StandardTransformer {
    
    /**
     * Holds the readable name when Constants.DEOBF is true and the func_ name otherwise, so the
     * comparison below uses the name that fits that setting.
     */
    public static final String getAquaAffinityModifier = Constants.DEOBF ? "getAquaAffinityModifier" : "func_77510_g";
    
    public static final TransformEnchantmentHelper INSTANCE = new TransformEnchantmentHelper();
    
    public TransformEnchantmentHelper() {
        super(true);
    }
    
    @Override
    public void transform(ClassNode classNode, String className) {
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext();) {
            MethodNode method = methods.next();
            
            if (method.name.equals(getAquaAffinityModifier)) {
                
                MC3ASMCorePlugin.logger.debug("Patching " + getAquaAffinityModifier);

                InsnList toInject = new InsnList();
                // Both failed checks jump here. It is added last to toInject, so after insertion
                // it marks the first original instruction.
                LabelNode endLabel = new LabelNode(new Label());
                toInject.add(new VarInsnNode(ALOAD, 0)); // entity
                toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer")); // (entity instanceof EntityPlayer)
                toInject.add(new JumpInsnNode(IFEQ, endLabel)); // if not, jump to end
                
                toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;")); // MC3CommandPass.instance
                toInject.add(new VarInsnNode(ALOAD, 0)); // entity
                toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer")); // (EntityPlayer) entity
                toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false)); // MC3CommandPass.instance.hasGravity((EntityPlayer) entity)
                toInject.add(new JumpInsnNode(IFEQ, endLabel)); // if false, jump to end
                
                // Reached only when both checks pass: a player for whom hasGravity is true gets 0
                // back, and the original code never runs.
                toInject.add(new InsnNode(ICONST_0)); // push false to stack
                toInject.add(new InsnNode(IRETURN)); // return from the function
              
                toInject.add(endLabel);
              
                // insert with no anchor places the list at the very start of the method, ahead of
                // every original instruction, so the check runs on each call.
                method.instructions.insert(toInject);
            }
        }
    }

}
