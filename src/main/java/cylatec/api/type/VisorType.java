/*
 * Registers visor modes and looks them up. Each constructor appends the new type to a static list
 * and passes the list size taken just before the append as its numeric id, so a type's id equals
 * its position in that list. The client constructor also stores the sound, shader, post processor
 * and HUD used for rendering. Each type keeps its own attribute map, and unset attributes fall
 * back to the key's default. Lookups by id or by name return the first registered type when
 * nothing matches.
 */
package cylatec.api.type;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.PostProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

import cylatec.api.client.renderers.IHUD;
import cylatec.api.client.shaders.VisorShaderData;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;

public class VisorType extends Type {

    /**
     * Registration order fixes the numeric ids, so types have to be created in the same order on
     * every side for the ids to line up.
     */
    private static final List<VisorType> types = new ArrayList<VisorType>();

    private final HashMap<IVisorAttribute, Object> attributes = new HashMap<IVisorAttribute, Object>();

    @SideOnly(Side.CLIENT)
    private ResourceLocation sound;
    @SideOnly(Side.CLIENT)
    private VisorShaderData shader;
    @SideOnly(Side.CLIENT)
    private PostProcessor postProcessor;
    @SideOnly(Side.CLIENT)
    private IHUD hud;

    @SideOnly(Side.SERVER)
    public VisorType(String ID) {
        // With two types already registered, size() is 2, so this type gets id 2 and is then
        // stored at index 2.
        super(ID, types.size());
        types.add(this);
    }

    @SideOnly(Side.CLIENT)
    public VisorType(String ID, ResourceLocation icon, ResourceLocation sound, @Nonnull VisorShaderData shader, PostProcessor postProcessor, @Nonnull IHUD hud) {
        super(ID, icon, types.size());
        this.sound = sound;
        this.shader = shader;
        this.postProcessor = postProcessor;
        this.hud = hud;
        types.add(this);
    }

    @SideOnly(Side.CLIENT)
    public void onRenderWorld(RenderWorldLastEvent event, ItemStack stack) {
    }

    @SideOnly(Side.CLIENT)
    public void onRenderBlockOverlay(RenderBlockOverlayEvent event, ItemStack stack) {
    }

    @SideOnly(Side.CLIENT)
    public ResourceLocation getSound() {
        return sound;
    }

    @SideOnly(Side.CLIENT)
    public final VisorShaderData getShader() {
        return shader;
    }

    @SideOnly(Side.CLIENT)
    public final PostProcessor getPostProcessor() {
        return postProcessor;
    }

    @SideOnly(Side.CLIENT)
    public IHUD getHUD() {
        return hud;
    }

    public void onActivated(VisorType oldMode) {
    }

    public void onDeactivated(VisorType newMode) {
    }

    /**
     * A null value behaves like an unset attribute, because getAttribute treats null as missing.
     */
    public <T> void setAttribute(IVisorAttribute<T> attr, T value) {
        attributes.put(attr, value);
    }

    /**
     * The unchecked cast holds only because setAttribute ties the value's type to the key's type
     * parameter.
     */
    public <T> T getAttribute(IVisorAttribute<T> attr) {
        Object value = attributes.get(attr);
        if(value == null)
            return attr.getDefault();
        return (T)value;
    }

    public static int getTypes() {
        return types.size();
    }

    /**
     * Ids past the end fall back to index 0: with three types registered, id 5 returns the first
     * type.
     */
    public static VisorType getType(int id) {
        if(id < types.size())
            return types.get(id);
        return types.get(0);
    }

    /**
     * Linear scan by exact id string, and an unknown name also gives the first registered type.
     */
    public static VisorType getType(String name) {
        for(VisorType type : types)
            if(type.getID().equals(name))
                return type;
        return types.get(0);
    }

    /**
     * Copies the registry into a new array, so callers can change the array without touching the
     * list.
     */
    public static VisorType[] getTypeArray() {
        return types.toArray(new VisorType[0]);
    }
}
