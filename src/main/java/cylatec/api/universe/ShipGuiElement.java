/*
 * Draws one textured rectangle on the ship map and answers hover and click events for it. The
 * corner fields give its bounds, and the per-frame getters take a partial tick so subclasses can
 * move or swap textures, while the base versions just return the fields. The gui must be attached
 * through onGuiInit before any hover or click event arrives, because those handlers dereference
 * it. render binds the texture, sets filtering and clamping, then draws one quad over the bounds.
 */
package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class ShipGuiElement {

    @SideOnly(Side.CLIENT)
    public ResourceLocation texture;
    @SideOnly(Side.CLIENT)
    public float x1;
    @SideOnly(Side.CLIENT)
    public float y1;
    @SideOnly(Side.CLIENT)
    public float x2;
    @SideOnly(Side.CLIENT)
    public float y2;
    /**
     * Stays null until onGuiInit runs, and getHoverText and onClick rely on it.
     */
    @SideOnly(Side.CLIENT)
    public IShipGui gui;
    @SideOnly(Side.CLIENT)
    public String unlocalizedName;
    @SideOnly(Side.CLIENT)
    public boolean filter;

    /**
     * x1,y1 and x2,y2 are opposite corners: render maps texture v=0 to y1 and v=1 to y2.
     */
    @SideOnly(Side.CLIENT)
    public ShipGuiElement(ResourceLocation texture, float x1, float y1, float x2, float y2, String unlocalizedName, boolean filter) {
        this.texture = texture;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.unlocalizedName = unlocalizedName;
        this.filter = filter;
    }

    @SideOnly(Side.SERVER)
    public ShipGuiElement() {
    }

    @SideOnly(Side.CLIENT)
    public void onGuiInit(IShipGui gui) {
        this.gui = gui;
    }

    @SideOnly(Side.CLIENT)
    public ResourceLocation getTexture(float partial) {
        return texture;
    }

    @SideOnly(Side.CLIENT)
    public float getX1(float partial) {
        return x1;
    }

    @SideOnly(Side.CLIENT)
    public float getY1(float partial) {
        return y1;
    }

    @SideOnly(Side.CLIENT)
    public float getX2(float partial) {
        return x2;
    }

    @SideOnly(Side.CLIENT)
    public float getY2(float partial) {
        return y2;
    }

    @SideOnly(Side.CLIENT)
    public void onGuiUpdate() {
        // NOOP
    }

    @SideOnly(Side.CLIENT)
    public void onHover(float mx, float my, float partial) {
        // NOOP
    }

    /**
     * The first line is the localized name, and the zoom hint is added only while another element,
     * or none, holds focus.
     */
    @SideOnly(Side.CLIENT)
    public List<String> getHoverText(float mx, float my, float partial) {
        LinkedList<String> list = new LinkedList<String>();
        list.add(EnumChatFormatting.WHITE + I18n.func_135052_a(unlocalizedName));
        if (gui.getFocus() != this)
            list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("gui.mc3.ship.zoom"));
        return list;
    }

    /**
     * The first click focuses this element, and clicking it again while focused does nothing in
     * the base class.
     */
    @SideOnly(Side.CLIENT)
    public void onClick(float mx, float my) {
        if (gui.getFocus() != this)
            gui.setFocus(this);
    }

    /**
     * Plain elements never report the player, and ShipGuiGalaxy instead asks each of its children.
     */
    @SideOnly(Side.CLIENT)
    public boolean playerHere(EntityPlayer player) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public void onAdded(ShipGuiGalaxy parent) {
        // NOOP
    }

    @SideOnly(Side.CLIENT)
    public boolean isFiltered(float partial) {
        return filter;
    }

    /**
     * Minification always uses linear filtering, while magnification uses linear or nearest
     * depending on isFiltered, so an unfiltered icon scales up with hard pixels.
     */
    @SideOnly(Side.CLIENT)
    public void render(Tessellator tessellator, TextureManager manager, HoverData hovered, float zLevel, float partial) {
        manager.func_110577_a(texture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, isFiltered(partial) ? GL11.GL_LINEAR : GL11.GL_NEAREST);
        // Clamping keeps the samples at the quad's border from wrapping around to the opposite
        // edge of the texture.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
        float x1 = getX1(partial);
        float y1 = getY1(partial);
        float x2 = getX2(partial);
        float y2 = getY2(partial);
        // The four vertices map the whole texture, with u and v running 0 to 1, onto the
        // rectangle, ordered from the x1,y2 corner round to the x1,y1 corner.
        tessellator.func_78382_b();
        tessellator.func_78374_a(x1, y2, zLevel, 0.0D, 1.0D);
        tessellator.func_78374_a(x2, y2, zLevel, 1.0D, 1.0D);
        tessellator.func_78374_a(x2, y1, zLevel, 1.0D, 0.0D);
        tessellator.func_78374_a(x1, y1, zLevel, 0.0D, 0.0D);
        tessellator.func_78381_a();
    }
}
