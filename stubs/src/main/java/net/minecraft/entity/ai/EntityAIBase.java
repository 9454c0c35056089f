// Stand-in for the host game's EntityAIBase: one task of a mob's mind, started, run and stopped by its EntityAITasks.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
	/** Tasks sharing a bit never run together; the one added with the lower priority number wins. */
	int mutexBits;

	public abstract boolean func_75250_a(); // shouldExecute

	public boolean func_75253_b() { // continueExecuting
		return func_75250_a();
	}

	public void func_75249_e() { // startExecuting
	}

	public void func_75251_c() { // resetTask: the task stops
	}

	public void func_75246_d() { // updateTask: each tick while running
	}

	public void func_75248_a(int bits) { // setMutexBits
		mutexBits = bits;
	}
}
