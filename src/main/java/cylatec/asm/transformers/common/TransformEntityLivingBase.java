/*
 * Rewrites several EntityLivingBase methods by scanning their bytecode. In damageEntity_CB it
 * finds the setHealth(F) call and remembers the last label and last float store before it. It then
 * inserts a call to MetroidEventHandler.damageAfterArmor that replaces that float. In the methods
 * matched by moveEntityWithHeading, onLivingUpdate and attackEntityFrom, it retargets instance
 * calls to static methods on MC3MethodBypass, pushing local 1 as an extra argument where the new
 * descriptor needs it. Every method is checked against each name in turn, and each patch only
 * edits the method it matched.
 */
package cylatec.asm.transformers.common;

import static org.objectweb.asm.Opcodes.*;

import java.util.Iterator;

import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.StandardTransformer;
import cylatec.utils.Constants;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class TransformEntityLivingBase extends StandardTransformer {
    
    /**
     * Each name is picked by Constants.DEOBF between the readable name and the func_ name.
     */
    public static final String moveEntityWithHeading = Constants.DEOBF ? "moveEntityWithHeading" : "func_70612_e";
    public static final String handleLavaMovement = Constants.DEOBF ? "handleLavaMovement" : "func_70058_J";
    public static final String onLivingUpdate = Constants.DEOBF ? "onLivingUpdate" : "func_70636_d";
    public static final String isInWater = Constants.DEOBF ? "isInWater" : "func_70090_H";
    public static final String attackEntityFrom = Constants.DEOBF ? "attackEntityFrom" : "func_70097_a";
    public static final String setEntityState = Constants.DEOBF ? "setEntityState" : "func_72960_a";
    public static final String getHurtSound = Constants.DEOBF ? "getHurtSound" : "func_70621_aR";
    
    public static final TransformEntityLivingBase INSTANCE = new TransformEntityLivingBase();
    
    public TransformEntityLivingBase() {
        super(false);
    }
    
    @Override
    public void transform(ClassNode classNode, String className) {
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext();) {
            MethodNode method = methods.next();
            
            // This method is matched by a fixed literal name rather than through Constants.DEOBF,
            // unlike the other patches here.
            if(method.name.equals("damageEntity_CB")) {
                
                MC3ASMCorePlugin.logger.debug("Patching damageEntity_CB");
                
                // Iterate over all the instructions and collect what we need to know
                LabelNode lastLabel = null; // Last label
                // Starts at slot 2, so if no FSTORE comes before the setHealth call, the injected
                // code reads and writes slot 2.
                int lastVar = 2; // Last var to store we'll be reading
                InsnList toInject = new InsnList();
                // The last instruction is never examined. size() is read on each pass, but nothing
                // is inserted until the loop is left.
                for(int i = 0; i < method.instructions.size() - 1; ++i) {
                    AbstractInsnNode next = method.instructions.get(i);
                    
                    // Looking for labels - we'll have to inline just before one
                    if(next instanceof LabelNode) {
                        lastLabel = (LabelNode) next; // Keep track of this label

                    // Looking for variables stored
                    } else if(next instanceof VarInsnNode) {
                        VarInsnNode var = (VarInsnNode) next;
                        if (var.getOpcode() == FSTORE) // Floats
                            lastVar = var.var; // Keep track of this var number
                    
                    // Looking for method calls
                    } else if(next instanceof MethodInsnNode) {
                        MethodInsnNode method2 = (MethodInsnNode) next;
                        // Owner, name and descriptor are all compared. The name is the literal
                        // func_ name, so this matches only in that naming.
                        if (method2.owner.equals("net/minecraft/entity/EntityLivingBase") &&
                            method2.name.equals("func_70606_j") && // EntityLivingBase.setHealth(F)
                            method2.desc.equals("(F)V")
                        ) {
                            // The inserted code loads this and the tracked float, passes them to
                            // damageAfterArmor and stores the returned float in the same slot.
                            // Because it is placed before lastLabel, the code from that label
                            // onward, including the setHealth call, reads the replaced value. For
                            // example, if slot 4 held 6.0 and the handler returned 2.5, slot 4
                            // holds 2.5 from then on.
                            toInject.add(new LabelNode());
                            toInject.add(new VarInsnNode(ALOAD, 0 )); // EntityLivingBase
                            toInject.add(new VarInsnNode(FLOAD, lastVar)); // F
                            toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MetroidEventHandler", "damageAfterArmor", "(Lnet/minecraft/entity/EntityLivingBase;F)F", false));
                            toInject.add(new VarInsnNode(FSTORE, lastVar)); // F =
                            
                            // Inject before the label
                            method.instructions.insertBefore(lastLabel, toInject);
                            
                            break; // Go to the next method - This one's done
                        }
                    }
                }
            }
            
            if(method.name.equals(moveEntityWithHeading)) {
                
                MC3ASMCorePlugin.logger.debug("Patching " + moveEntityWithHeading);

                // Iterate over all the instructions
                int length = method.instructions.size();
                for(int i = 0; i < length; ++i) {
                    AbstractInsnNode next = method.instructions.get(i);
                    if(next instanceof MethodInsnNode) {
                        MethodInsnNode method2 = (MethodInsnNode) next;
                        
                        if (method2.owner.equals("net/minecraft/entity/EntityLivingBase") &&
                            method2.name.equals(handleLavaMovement)) { // handleLavaMovement()Z
                            
                            // The receiver already on the stack becomes the static method's single
                            // argument, so the stack shape around the call stays the same. Only
                            // the first matching call is changed, because the loop stops below.
                            method2.setOpcode(INVOKESTATIC);
                            method2.owner = "cylatec/MC3MethodBypass";
                            method2.name = "handleLavaMovement";
                            method2.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z"; // Adds EntityLivingBase to the method call on the stack
                            
                            break; // Finished for this method
                        }
                    }
                }
            }
            
            if (method.name.equals(onLivingUpdate)) {
                
                MC3ASMCorePlugin.logger.debug("Patching " + onLivingUpdate);

                // Iterate over all the instructions
                int length = method.instructions.size();
                // There is no break here, so every EntityLivingBase handleLavaMovement and
                // isInWater call in the method is rewritten. Since nothing is inserted, the length
                // read once stays valid.
                for(int i = 0; i < length; ++i) {
                    AbstractInsnNode next = method.instructions.get(i);
                    if(next instanceof MethodInsnNode) {
                        MethodInsnNode method2 = (MethodInsnNode) next;
                        
                        if (method2.owner.equals("net/minecraft/entity/EntityLivingBase") &&
                            method2.name.equals(handleLavaMovement)) { // handleLavaMovement()Z
                            
                            method2.setOpcode(INVOKESTATIC);
                            method2.owner = "cylatec/MC3MethodBypass";
                            // This uses a different target name from the moveEntityWithHeading
                            // patch, so the two call sites go to separate static methods.
                            method2.name = "handleLavaMovement2";
                            method2.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z"; // Adds EntityLivingBase
                            
                        } else if (method2.owner.equals("net/minecraft/entity/EntityLivingBase") &&
                                   method2.name.equals(isInWater)) { // isInWater()Z
                            
                            method2.setOpcode(INVOKESTATIC);
                            method2.owner = "cylatec/MC3MethodBypass";
                            method2.name = "isInWater";
                            method2.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z"; // Adds EntityLivingBase
                        }
                    }
                }
            }
            
            if (method.name.equals(attackEntityFrom)) {
                
                MC3ASMCorePlugin.logger.debug("Patching " + attackEntityFrom);

                // Iterate over all the instructions
                int length = method.instructions.size();
                for(int i = 0; i < length; ++i) {
                    AbstractInsnNode next = method.instructions.get(i);
                    if(next instanceof MethodInsnNode) {
                        MethodInsnNode method2 = (MethodInsnNode) next;
                        
                        // Only owner and name are compared here, not the descriptor.
                        if (method2.owner.equals("net/minecraft/world/World") &&
                            method2.name.equals(setEntityState)) { // func_72960_a(Lnet/minecraft/entity/Entity;B)V
                            
                            // insertBefore puts the new ALOAD at index i and moves method2 to i+1.
                            // Raising i keeps the next pass from landing on method2 again, and
                            // raising length keeps the loop reaching the last instruction.
                            i++;
                            length++;
                            // At the call, the stack holds the World, the entity and the byte.
                            // Pushing local 1 appends it as the fourth argument, which the new
                            // descriptor types as DamageSource.
                            method.instructions.insertBefore(method2, new VarInsnNode(ALOAD, 1));
                            method2.setOpcode(INVOKESTATIC);
                            method2.owner = "cylatec/MC3MethodBypass";
                            method2.name = "setDamaged";
                            method2.desc = "(Lnet/minecraft/world/World;Lnet/minecraft/entity/EntityLivingBase;BLnet/minecraft/util/DamageSource;)V"; // Adds EntityLivingBase and DamageSource
                            
                        } else if (method2.owner.equals("net/minecraft/entity/EntityLivingBase") &&
                                   method2.name.equals(getHurtSound)) {
                            i++;
                            length++;
                            // Pushes local 1 after the receiver, so the static getHurtSound gets
                            // the entity first and the DamageSource second, and still returns a
                            // String.
                            method.instructions.insertBefore(method2, new VarInsnNode(ALOAD, 1));
                            method2.setOpcode(INVOKESTATIC);
                            method2.owner = "cylatec/MC3MethodBypass";
                            method2.name = "getHurtSound";
                            method2.desc = "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/util/DamageSource;)Ljava/lang/String;"; // Adds DamageSource
                        }
                    }
                }
            }
        }
    }

}
