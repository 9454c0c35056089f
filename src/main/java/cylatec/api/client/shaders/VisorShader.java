/*
 * Groups visor shader data into one ShaderMulti, passing -100 and the array; a data's index in
 * that array is its shader state. Each hook goes to every data in array order.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.ShaderMulti;
import extendedshaders.api.ShaderRegistry;

public class VisorShader extends ShaderMulti {

    public final VisorShaderData[] datas;

    public VisorShader(VisorShaderData... shaders){
        super(-100, shaders);
        this.datas = shaders;
    }

    /**
     * Identity search; the first matching index becomes the state, and a data not in the array
     * leaves the state unchanged.
     */
    public void setState(VisorShaderData data){
        for(int i = 0; i < datas.length; i++){
            if(datas[i] == data){
                ShaderRegistry.setShaderState(this, i);
                return;
            }
        }
    }

    @Override
    public void getUniforms(int program) {
        for(VisorShaderData data : datas) data.getUniforms(program);
    }

    @Override
    public void copyUniforms(int prevProgram, int prevState, int program, int state) {
        for(VisorShaderData data : datas) data.copyUniforms(prevProgram, prevState, program, state);
    }

    @Override
    public void onRenderStart(int program, int state) {
        for(VisorShaderData data : datas) data.onRenderStart(program, state);
    }
}
