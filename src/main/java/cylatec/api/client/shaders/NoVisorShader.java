/*
 * Visor shader data with no files: all four constructor arguments are null.
 */
package cylatec.api.client.shaders;

public class NoVisorShader extends VisorShaderData {

    public static final NoVisorShader INSTANCE = new NoVisorShader();

    public NoVisorShader(){
        super(null, null, null, null);
    }
}
