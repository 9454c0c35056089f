/*
 * Models a galaxy on the ship map: an element that owns child elements and a background drawn
 * behind them. Building a galaxy with a parent calls the parent's addElement, which calls onAdded
 * back and sets the parent field. A click does one of three things: on the galaxy currently shown,
 * with nothing focused, it goes up to the parent; on a focused galaxy it opens that galaxy;
 * otherwise it focuses the galaxy. getHoverText follows the same three cases. playerHere reports
 * true when any child, at any depth, reports the player.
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

@SideOnly(Side.CLIENT)
public class ShipGuiGalaxy extends ShipGuiElement {

    public static final ResourceLocation ICON = new ResourceLocation("mc3", "textures/gui/universe/galaxy_icon.png");

    /**
     * Set only by onAdded, so a galaxy built with a null parent and never added elsewhere keeps it
     * null and cannot go up a level.
     */
    public ShipGuiGalaxy parent;
    public final LinkedList<ShipGuiElement> elements = new LinkedList<ShipGuiElement>();
    public ResourceLocation background;

    /**
     * Gives an 8 by 8 filtered icon centered on the point: x=100, y=50 gives corners 96,46 and
     * 104,54.
     */
    public ShipGuiGalaxy(ShipGuiGalaxy parent, ResourceLocation background, float x, float y, String unlocalizedName) {
        this(parent, background, ICON, x - 4.0F, y - 4.0F, x + 4.0F, y + 4.0F, unlocalizedName, true);
    }

    public ShipGuiGalaxy(ShipGuiGalaxy parent, ResourceLocation background, ResourceLocation texture, float x1, float y1, float x2, float y2, String unlocalizedName, boolean filter) {
        super(texture, x1, y1, x2, y2, unlocalizedName, filter);
        // This call sets this.parent by way of onAdded.
        if (parent != null)
            parent.addElement(this);
        this.background = background;
    }

    public void addElement(ShipGuiElement element) {
        elements.add(element);
        element.onAdded(this);
    }

    /**
     * The removed element keeps its parent field.
     */
    public void removeElement(ShipGuiElement element) {
        elements.remove(element);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public List<String> getHoverText(float mx, float my, float partial) {
        LinkedList<String> list = new LinkedList<String>();
        // While shown, the galaxy adds the go-up hint only when it has a parent and nothing is
        // focused, and otherwise returns an empty list.
        if (gui.getGalaxy() == this) {
            if (parent != null && gui.getFocus() == null)
                list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("gui.mc3.ship.parent"));
        } else {
            list.add(EnumChatFormatting.WHITE + I18n.func_135052_a(unlocalizedName));
            if (gui.getFocus() == this)
                list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("gui.mc3.ship.galaxy"));
            else
                list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("gui.mc3.ship.zoom"));
        }
        return list;
    }

    @Override
    public void onClick(float mx, float my) {
        // With galaxy G shown and no focus, clicking G calls setGalaxy(parent, G), so G becomes
        // the focus in the parent view.
        if (gui.getGalaxy() == this) {
            if (parent != null && gui.getFocus() == null)
                gui.setGalaxy(parent, this);
        } else if (gui.getFocus() == this)
            gui.setGalaxy(this, null);
        else
            gui.setFocus(this);
    }

    @Override
    public void onAdded(ShipGuiGalaxy parent) {
        this.parent = parent;
    }

    public ResourceLocation getBackground(float partial) {
        return background;
    }

    @Override
    public boolean playerHere(EntityPlayer player) {
        // Depth first through nested galaxies, stopping at the first match, and an empty galaxy
        // gives false.
        for (ShipGuiElement element : elements)
            if (element.playerHere(player))
                return true;
        return false;
    }

    /**
     * Draws the background over a fixed 0 to 256 square with texture coordinates 0 to 1, so the
     * image appears once and stretches to fit.
     */
    @SideOnly(Side.CLIENT)
    public void renderBackground(Tessellator tessellator, TextureManager manager, float zLevel, float partial) {
        manager.func_110577_a(background);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
        tessellator.func_78382_b();
        tessellator.func_78374_a(0.0D, 256.0D, zLevel, 0.0D, 1.0D);
        tessellator.func_78374_a(256.0D, 256.0D, zLevel, 1.0D, 1.0D);
        tessellator.func_78374_a(256.0D, 0.0D, zLevel, 1.0D, 0.0D);
        tessellator.func_78374_a(0.0D, 0.0D, zLevel, 0.0D, 0.0D);
        tessellator.func_78381_a();
    }
}
