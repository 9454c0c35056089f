/*
 * Throws away the bodies of getBypass and of the constructor and rebuilds each one instruction by
 * instruction. getBypass becomes a single call to World.getBypass() on its slot 0 argument, whose
 * result it returns. The constructor calls the World(World) superconstructor with its argument,
 * then stores that argument in the world field. For each rebuilt method, the local variable table
 * and the max stack and locals values are reset to match the new code.
 */
package cylatec.asm.transformers.common;

import static org.objectweb.asm.Opcodes.*;

import java.util.Iterator;

import cylatec.asm.MC3ASMCorePlugin;
import cylatec.asm.transformers.StandardTransformer;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LineNumberNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Replaces the bodies of getBypass and the constructor of MC3WorldBypass.
 */
public class TransformMC3WorldBypass extends StandardTransformer {
    
    public static final TransformMC3WorldBypass INSTANCE = new TransformMC3WorldBypass();
    
    public TransformMC3WorldBypass() {
        super(false);
    }
    
    @Override
    public void transform(ClassNode classNode, String className) {
        for (Iterator<MethodNode> iterator = classNode.methods.iterator(); iterator.hasNext();) {
            MethodNode method = iterator.next();
            
            // Methods with any other name are left unchanged.
            switch (method.name) {
                case "getBypass":
                    MC3ASMCorePlugin.logger.debug("Patching getBypass");
                    // Assigning a new list drops every old instruction, so the code below is the
                    // whole body.
                    method.instructions = new InsnList(); // Clear the instructions
                    InsnList insn = method.instructions;
                    LabelNode l0 = new LabelNode(); //L0
                    insn.add(l0);
                    insn.add(new LineNumberNode(33, l0));
                    insn.add(new VarInsnNode(ALOAD, 0)); // world
                    // Delegates straight to World.getBypass() on the argument and returns its
                    // result unchanged.
                    insn.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/world/World", "getBypass", "()Lnet/minecraft/world/MC3WorldBypass;", false)); // World.getBypass()
                    insn.add(new InsnNode(ARETURN)); // Return MC3WorldBypass on stack
                    LabelNode l1 = new LabelNode(); // L1
                    insn.add(l1);
                    // The old table entries refer to labels that are no longer in the list, so it
                    // is cleared and rebuilt against l0 and l1.
                    method.localVariables.clear();
                    method.localVariables.add(new LocalVariableNode("world", "Lnet/minecraft/world/World;", null, l0, l1, 0)); // 0
                    // At most one reference is on the stack, and one local slot is used.
                    method.visitMaxs(1, 1); // Max stack size and max number of local vars
                    break;
                case "<init>":
                    MC3ASMCorePlugin.logger.debug("Patching <init>");
                    method.instructions = new InsnList(); // Clear the instructions
                    insn = method.instructions;
                    l0 = new LabelNode(); //L0
                    insn.add(l0);
                    insn.add(new LineNumberNode(53, l0)); // L0 LINENUMBER 53 L0
                    insn.add(new VarInsnNode(ALOAD, 0)); // this
                    insn.add(new VarInsnNode(ALOAD, 1)); // world
                    insn.add(new MethodInsnNode(INVOKESPECIAL, "net/minecraft/world/World", "<init>", "(Lnet/minecraft/world/World;)V", false)); // World.<init>(World)
                    l1 = new LabelNode(); // L1
                    insn.add(l1);
                    insn.add(new LineNumberNode(54, l1)); // L1 LINENUMBER 54 L1
                    insn.add(new VarInsnNode(ALOAD, 0)); // this
                    insn.add(new VarInsnNode(ALOAD, 1)); // world
                    // The field is declared on MC3WorldBypass with type World and receives the
                    // same argument passed to the superconstructor.
                    insn.add(new FieldInsnNode(PUTFIELD, "net/minecraft/world/MC3WorldBypass", "world", "Lnet/minecraft/world/World;")); // this.world = world
                    LabelNode l2 = new LabelNode();
                    insn.add(l2);
                    insn.add(new LineNumberNode(55, l2)); // L2 LINENUMBER 55 L2
                    insn.add(new InsnNode(RETURN));
                    LabelNode l3 = new LabelNode();
                    insn.add(l3); // L3
                    method.localVariables.clear();
                    // Slot 0 is this and slot 1 is the argument, both spanning the whole new body
                    // from l0 to l3.
                    method.localVariables.add(new LocalVariableNode("this", "Lnet/minecraft/world/MC3WorldBypass;", null, l0, l3, 0)); // 0
                    method.localVariables.add(new LocalVariableNode("worldObj", "Lnet/minecraft/world/World;", null, l0, l3, 1)); // 1
                    // The superconstructor call and the field store each need two references on
                    // the stack at once, and the method uses two local slots.
                    method.visitMaxs(2, 2); // Max stack size and max number of local vars
                    break;
            }
        }
    }

}
