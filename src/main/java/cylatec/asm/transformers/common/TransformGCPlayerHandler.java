/*
 * Makes two changes to methods named checkThermalStatus. Before the first float store into slot 7,
 * the value being stored is passed, with local 1, through Util.addArmorThermals. Before the fourth
 * load of local 3, a jump is inserted that skips ahead to the next label when slot 7 is above
 * zero.
 */
package cylatec.asm.transformers.common;

import static org.objectweb.asm.Opcodes.*;

import java.util.Iterator;

import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.StandardTransformer;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class TransformGCPlayerHandler extends StandardTransformer {
    
    public static final TransformGCPlayerHandler INSTANCE = new TransformGCPlayerHandler();
    
    public TransformGCPlayerHandler() {
        super(false);
    }
    
    @Override
    public void transform(ClassNode classNode, String className) {
        // Shared across all matching methods
        boolean flag = true;
        int vcount = 0;
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext();) {
            MethodNode method = methods.next();
            
            if(method.name.equals("checkThermalStatus")) {
                MC3ASMCorePlugin.logger.debug("Patching checkThermalStatus");
                int length = method.instructions.size();
                for(int i = 0; i < length; ++i) {
                    AbstractInsnNode next = method.instructions.get(i);
                    if(next instanceof VarInsnNode) {
                        VarInsnNode var = (VarInsnNode) next;
                        if (flag && var.getOpcode() == FSTORE && var.var == 7) {
                            
                            // Add the armor heat
                            InsnList toInject = new InsnList();
                            // The float about to be stored is already on the stack, so pushing
                            // local 1 after it gives addArmorThermals its (float, player)
                            // arguments. Its returned float is what the FSTORE writes to slot 7.
                            toInject.add(new VarInsnNode(ALOAD, 1));
                            toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/utils/Util", "addArmorThermals", "(FLnet/minecraft/entity/player/EntityPlayerMP;)F", false));
                            method.instructions.insertBefore(var, toInject);
                            // The two inserted nodes sit before var, so i and length move by two
                            // to keep indices pointing at the same original instructions.
                            i += 2;
                            length += 2;
                            
                            flag = false; // Done
                        
                        } else if(var.getOpcode() == ALOAD && var.var == 3 && ++vcount == 4) {
                            // Skip until we hit a LabelNode
                            while (i < length) {
                                next = method.instructions.get(i);
                                i++;
                                if (next instanceof LabelNode) {
                                    LabelNode lNode = (LabelNode) next;
                                    
                                    InsnList toInject = new InsnList();
                                    
                                    // FCMPL yields 1 when slot 7 is greater than 0, so IFGT jumps
                                    // to the label. For example, 0.5 jumps, while 0.0, a negative
                                    // value or NaN gives 0 or -1 and falls through to the original
                                    // load.
                                    toInject.add(new VarInsnNode(FLOAD, 7));
                                    toInject.add(new InsnNode(FCONST_0));
                                    toInject.add(new InsnNode(FCMPL));
                                    toInject.add(new JumpInsnNode(IFGT, lNode)); // If float7 > 0 then GOTO
                                    
                                    method.instructions.insertBefore(var, toInject);
                                    
                                    i += 4;
                                    break;
                                }
                            }
                            
                            break; // Finished
                        }
                    }
                }
            }
        }
    }

}
