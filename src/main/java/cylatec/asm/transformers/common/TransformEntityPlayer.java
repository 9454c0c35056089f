/*
 * Patches two EntityPlayer methods. In the method matched by damageEntity, it tracks the last
 * label and last float store before the EntityPlayer setHealth call, then inserts before that
 * label a call to MetroidEventHandler.damageAfterArmor that overwrites the float. In the method
 * matched by moveEntityWithHeading, it prepends a call to Util.movePlayerCustom and returns early
 * when that call returns true.
 */
package cylatec.asm.transformers.common;

import static org.objectweb.asm.Opcodes.*;

import java.util.Iterator;

import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.StandardTransformer;
import cylatec.utils.Constants;

import org.objectweb.asm.Label;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class TransformEntityPlayer extends StandardTransformer {
	
    /**
     * Each readable or func_ name is chosen by Constants.DEOBF.
     */
    public static final String damageEntity = Constants.DEOBF ? "damageEntity" : "func_70665_d";
    public static final String moveEntityWithHeading = Constants.DEOBF ? "moveEntityWithHeading" : "func_70612_e";
    public static final String setHealth = Constants.DEOBF ? "setHealth" : "func_70606_j";
	
    public static final TransformEntityPlayer INSTANCE = new TransformEntityPlayer();
    
    public TransformEntityPlayer() {
        super(false);
    }
    
    @Override
    public void transform(ClassNode classNode, String className) {
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext();) {
            MethodNode method = methods.next();
            
            if(method.name.equals(damageEntity)) {
                
                MC3ASMCorePlugin.logger.debug("Patching " + damageEntity);
                
                // Iterate over all the instructions and collect what we need to know
                LabelNode lastlabel = null; // Last label
                // Defaults to slot 2 when no FSTORE precedes the call.
                int lastvar = 2; // Last var to store we'll be reading
                InsnList toInject = new InsnList();
                // Stops one short of the end. The list is not changed until the match is found and
                // the loop is left.
                for(int i = 0; i < method.instructions.size() - 1; ++i) {
                    AbstractInsnNode next = method.instructions.get(i);
                    
                    // Looking for labels - we'll have to inline just before one
                    if(next instanceof LabelNode) {
                        lastlabel = (LabelNode) next; // Keep track of this label
                    
                    // Looking for variables stored
                    } else if(next instanceof VarInsnNode) {
                        VarInsnNode var = (VarInsnNode) next;
                        if (var.getOpcode() == FSTORE) // Floats
                            lastvar = var.var; // Keep track of this var number
                    
                    // Looking for method calls
                    } else if(next instanceof MethodInsnNode) {
                        MethodInsnNode method2 = (MethodInsnNode) next;
                        // Unlike the EntityLivingBase patch, the name comes from the setHealth
                        // constant and the descriptor is not compared.
                        if (method2.name.equals(setHealth) &&
                           method2.owner.equals("net/minecraft/entity/player/EntityPlayer")) { // EntityPlayer.setHealth(F)V
                            
                            // Inline a call to MetroidEventHandler.damageAfterArmor
                            toInject.add(new LabelNode());
                            // this and the tracked float go to damageAfterArmor, and its returned
                            // float is stored back into the same slot, so code from lastlabel on
                            // reads it. A tracked 8.0 that the handler turns into 5.0 reaches the
                            // setHealth statement as 5.0.
                            toInject.add(new VarInsnNode(ALOAD, 0 )); // EntityPlayer (this)
                            toInject.add(new VarInsnNode(FLOAD, lastvar)); // F
                            toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MetroidEventHandler", "damageAfterArmor", "(Lnet/minecraft/entity/player/EntityPlayer;F)F", false));
                            toInject.add(new VarInsnNode(FSTORE, lastvar)); // F =
                            
                            // Inject before the label
                            method.instructions.insertBefore(lastlabel, toInject);
                            
                            break; // Go to the next method - This one's done
                        }
                    }
                }
            }
            
            if(method.name.equals(moveEntityWithHeading)) {
                
                MC3ASMCorePlugin.logger.debug("Patching " + moveEntityWithHeading);
                
                InsnList toInject = new InsnList();
                LabelNode toGoTo = new LabelNode(new Label());
                toInject.add(new VarInsnNode(ALOAD, 0)); // this
                // Slots 1 and 2 are the method's two float parameters, passed in that order as
                // movePlayerCustom's second and third arguments.
                toInject.add(new VarInsnNode(FLOAD, 1)); // moveStrafe
                toInject.add(new VarInsnNode(FLOAD, 2)); // moveForward
                toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/utils/Util", "movePlayerCustom", "(Lnet/minecraft/entity/player/EntityPlayer;FF)Z", false));
                // A false (0) result jumps to toGoTo, which sits before the first original
                // instruction, so the body runs as before. A true result falls through to the void
                // RETURN, and the body is skipped.
                toInject.add(new JumpInsnNode(IFEQ, toGoTo));
                toInject.add(new LabelNode(new Label()));
                toInject.add(new InsnNode(RETURN));
                
                toInject.add(toGoTo);
                // Placed at the very start of the method, so the check runs before any original
                // code.
                method.instructions.insert(toInject);
            }
        }
    }

}
