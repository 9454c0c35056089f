/*
 * Ties a map element to a dimension number. Both constructors add the planet to the static PLANETS
 * map under the id returned by APIUtils.prefix, so a later planet whose prefixed id matches
 * replaces the earlier entry. On the client, the first click focuses the planet and a second click
 * asks the gui to travel there by id, unless the player is already in that dimension. On the
 * server, transferPlayerHere moves the player into the dimension through a BasicTeleporter built
 * on the player's current world.
 */
package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import cylatec.api.BasicTeleporter;
import cylatec.api.util.APIUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;

public class ShipGuiPlanet extends ShipGuiElement {

    /**
     * Keyed by prefixed id, the same value passed to IShipGui.planetTravel.
     */
    public static final HashMap<String, ShipGuiPlanet> PLANETS = new HashMap<String, ShipGuiPlanet>();

    public final String id;
    public int dimension;

    @SideOnly(Side.SERVER)
    public ShipGuiPlanet(String id, int dimension) {
        PLANETS.put(this.id = APIUtils.prefix(id), this);
        this.dimension = dimension;
    }

    @SideOnly(Side.CLIENT)
    public ShipGuiPlanet(String id, int dimension, ResourceLocation texture, float x1, float y1, float x2, float y2, String unlocalizedName, boolean filter) {
        super(texture, x1, y1, x2, y2, unlocalizedName, filter);
        PLANETS.put(this.id = APIUtils.prefix(id), this);
        this.dimension = dimension;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public List<String> getHoverText(float mx, float my, float partial) {
        LinkedList<String> list = new LinkedList<String>();
        list.add(EnumChatFormatting.WHITE + I18n.func_135052_a(unlocalizedName));
        if (gui.getFocus() == this) {
            // Checks the local client player, so the hint switches between here and travel.
            if (playerHere(Minecraft.func_71410_x().field_71439_g))
                list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("gui.mc3.ship.here"));
            else
                list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("gui.mc3.ship.travel"));
        } else
            list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("gui.mc3.ship.zoom"));
        return list;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void onClick(float mx, float my) {
        if (gui.getFocus() == this) {
            if (!playerHere(Minecraft.func_71410_x().field_71439_g))
                gui.planetTravel(id);
        } else
            gui.setFocus(this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean playerHere(EntityPlayer player) {
        // Matches on dimension number alone, so two planets sharing a dimension both report the
        // player.
        return player.field_71093_bK == dimension;
    }

    public boolean transferPlayerHere(EntityPlayerMP player) {
        // Returns true whatever the transfer does.
        player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, dimension, new BasicTeleporter((WorldServer) player.field_70170_p));
        return true;
    }
}
