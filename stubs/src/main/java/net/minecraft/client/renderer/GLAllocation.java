// Stand-in for the host game's GLAllocation: direct buffers in the machine's byte order, as GL calls take them.
package net.minecraft.client.renderer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class GLAllocation {
	public static IntBuffer func_74527_f(int count) { // createDirectIntBuffer
		return ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
	}

	public static FloatBuffer func_74529_h(int count) { // createDirectFloatBuffer
		return ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}
}
