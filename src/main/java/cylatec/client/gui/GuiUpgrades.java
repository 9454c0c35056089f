/*
 * Shows the player's active upgrades in six scrolling lists, one for player-wide upgrades, one for
 * the held item and one for each armour piece, around a centred picture of the worn suit. Black
 * connector bars link each list's label row to its piece. reset reads the current equipment to set
 * the labels, textures and beam flag, then rebuilds every list through setUpgrades. The layout
 * override computes the column and row geometry that list placement and drawing both read. Mouse
 * and key handlers pass input to the list under the pointer, and clicking an upgrade button sends
 * an UpgradeStatePacket to the server.
 */
package cylatec.client.gui;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import cylatec.Main;
import cylatec.api.item.IBeam;
import cylatec.api.item.IStatusArmor;
import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;
import cylatec.client.gui.component.GuiScrollButtons;
import cylatec.client.gui.component.ScrollButton;
import cylatec.networking.server.UpgradeStatePacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiUpgrades extends GuiScreen {
    
    /**
     * One row in an upgrade list: a wide main area on the left and a square at the right end as
     * wide as the row is tall. The two areas hover and react to clicks separately.
     */
    public static class UpgradeButton extends ScrollButton {
        
        public final String upgradeId;
        public final IUpgrade upgrade;
        
        /**
         * The label and the enabled state are read once, here, from the equipment passed in. The
         * screen rebuilds every button on each reset, so neither value is refreshed in place.
         */
        public UpgradeButton(GuiScrollButtons scroll, String upgradeId, IUpgrade upgrade, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
            super(scroll, upgrade.getLocalizedName(Minecraft.func_71410_x().field_71439_g, heldItem, helmet, chestplate, leggings, boots));
            this.upgradeId = upgradeId;
            this.upgrade = upgrade;
            this.enabled = upgrade.isEnabled(Minecraft.func_71410_x().field_71439_g, heldItem, helmet, chestplate, leggings, boots);
        }
        
        @Override
        public void onClick(Minecraft mc, int mx, int my) {
            // The mx and my values are taken relative to the button's own left and top edges,
            // matching the zero-based hover tests in drawButton.
            super.onClick(mc, mx, my);
            
            // the square at the right end is the "X" button
            if (mx >= width - height)
                Main.network.sendToServer(new UpgradeStatePacket(upgradeId));            
            else
                Main.network.sendToServer(new UpgradeStatePacket(upgradeId, !enabled));
        }
        
        @Override
        public void drawButton(Minecraft mc, int oX, int oY, int mx, int my, boolean canHover) {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(buttonTextures);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The main area covers x from 0 up to width - height. For example, a 180 by 20 row
            // hovers for x in 0..159 and y in 0..19.
            hovered = canHover && mx >= 0 && my >= 0 && mx < this.width - height && my < height;
            int hoverState = this.getHoverState(hovered);
            
            // The square covers x from width - height up to width, which is 160..179 in the same
            // example.
            boolean hovered2 = canHover && mx >= this.width - height && my >= 0 && mx < this.width && my < height;
            // The square never uses state 0, so it always draws from the enabled rows of the
            // button texture.
            int rightState = hovered2 ? 2 : 1;
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            
            // This local shadows the field and holds only the main area's width. oX2 is where the
            // square starts on screen.
            int width = this.width - height;
            int oX2 = oX + this.width - height;
            
            // Each part is drawn as two halves. The left half is taken from u = 0 and the right
            // half from u = 200 - half, so both ends of the texture strip appear. With width 160,
            // the halves are 80 pixels, taken from u = 0 and u = 120. The row is 46 + state * 20,
            // which gives 66 when idle and 86 when hovered.
            func_73729_b(oX, oY, 0, 46 + hoverState * 20, width / 2, height);
            func_73729_b(oX + width / 2, oY, 200 - width / 2, 46 + hoverState * 20, width / 2, height);
            
            // The square uses the same two-half trick at height / 2 per half. A 20-pixel row takes
            // 10 pixels from u = 0 and 10 from u = 190.
            func_73729_b(oX2, oY, 0, 46 + rightState * 20, height / 2, height);
            func_73729_b(oX2 + height / 2, oY, 200 - height / 2, 46 + rightState * 20, height / 2, height);
            
            // A non-zero packedFGColour overrides everything. Otherwise an enabled upgrade uses
            // one colour when hovered and another when not, and a disabled upgrade uses a third
            // colour.
            int textColor = packedFGColour != 0 ? packedFGColour : enabled ? hovered ? 16777120 : 14737632 : 10526880;            
            func_73732_a(fontrenderer, displayString, oX + width / 2, oY + (height - 8) / 2, textColor);
            
            // The X colour depends only on hovering the square, not on whether the upgrade is
            // enabled.
            textColor = packedFGColour != 0 ? packedFGColour : hovered2 ? 16777120 : 14737632;
            func_73732_a(fontrenderer, "X", oX2 + height / 2, oY + (height - 8) / 2, textColor);
        }
        
    }

    /**
     * There is one list per upgrade category. setUpgrades fills them, func_73866_w_ positions
     * them, and the mouse handlers route input to them.
     */
    public final GuiScrollButtons scrollPlayer = new GuiScrollButtons(20, 10);
    public final GuiScrollButtons scrollHelmet = new GuiScrollButtons(20, 10);
    public final GuiScrollButtons scrollChestplate = new GuiScrollButtons(20, 10);
    public final GuiScrollButtons scrollLeggings = new GuiScrollButtons(20, 10);
    public final GuiScrollButtons scrollBoots = new GuiScrollButtons(20, 10);
    public final GuiScrollButtons scrollBeam = new GuiScrollButtons(20, 10);
    
    /**
     * Header text for each list. reset rewrites all six.
     */
    public String labelPlayer;
    public String labelHelmet;
    public String labelChestplate;
    public String labelLeggings;
    public String labelBoots;
    public String labelBeam;    
    
    /**
     * The list that receives key presses and wheel-style mouse input. It stays fixed while that
     * list's scrolling flag is set, so a drag keeps going even if the pointer leaves the list.
     */
    public GuiScrollButtons focused = null;
    
    /**
     * lx1 and lx2 are the x positions of the left and right columns, and ly1 to ly3 are the tops
     * of the three rows. w is the column width and h is the row height. All are set in
     * func_73866_w_.
     */
    int lx1, lx2, ly1, ly2, ly3;
    int w, h;
    
    /**
     * Fallback pictures used when a slot is empty or its item is not an IStatusArmor.
     */
    public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/null/helmet.png");
    public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/null/chestplate.png");
    public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/null/leggings.png");
    public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/null/boots.png");
    public static final ResourceLocation BEAM = new ResourceLocation("mc3", "textures/gui/suits/power_beam.png");
    
    /**
     * Current picture for each armour piece. reset sets them, and func_73863_a skips any that are
     * null.
     */
    public ResourceLocation helmetTex;
    public ResourceLocation chestplateTex;
    public ResourceLocation leggingsTex;
    public ResourceLocation bootsTex;
    
    /**
     * True only when the held item implements IBeam. It controls whether the beam picture and its
     * connector are drawn.
     */
    public boolean hasBeam = false;
    
    @Override
    public void func_73876_c() {
        // Each call rebuilds the labels, textures and every list from the player's current
        // equipment. Any scroll button state built earlier is discarded.
        this.reset();
    }
    
    public GuiUpgrades() {
        super();
        
        // The Minecraft instance and font are set here because reset reads field_146297_k right
        // away. Calling reset before this assignment would dereference a null field.
        this.field_146297_k = Minecraft.func_71410_x();
        this.field_146289_q = field_146297_k.field_71466_p;
        this.reset();
    }
    
    public void reset() {
        labelPlayer = field_146297_k.field_71439_g.func_70005_c_();
        // Armour slot indices 3, 2, 1 and 0 are read as helmet, chestplate, leggings and boots.
        // Each slot gets the same treatment: the item's display name, or the localized "noitem"
        // text when the slot is empty.
        ItemStack helmet = field_146297_k.field_71439_g.func_82169_q(3);
        scrollHelmet.buttons.clear();
        if (helmet != null) {
            labelHelmet = helmet.func_82833_r();
            Item item = helmet.func_77973_b();
            // An IStatusArmor item supplies its own picture. Any other item falls back to the
            // slot's default.
            helmetTex = (item instanceof IStatusArmor) ? ((IStatusArmor) item).getStatusTex(helmet) : HELMET_STATUS;
        } else {
            labelHelmet = I18n.func_135052_a("gui.mc3.upgrades.noitem");
            helmetTex = HELMET_STATUS;
        }
        ItemStack chestplate = field_146297_k.field_71439_g.func_82169_q(2);
        if (chestplate != null) {
            labelChestplate = chestplate.func_82833_r();
            Item item = chestplate.func_77973_b();
            chestplateTex = (item instanceof IStatusArmor) ? ((IStatusArmor) item).getStatusTex(chestplate) : CHESTPLATE_STATUS;
        } else {
            labelChestplate = I18n.func_135052_a("gui.mc3.upgrades.noitem");
            chestplateTex = CHESTPLATE_STATUS;
        }
        ItemStack leggings = field_146297_k.field_71439_g.func_82169_q(1);
        if (leggings != null) {
            labelLeggings = leggings.func_82833_r();
            Item item = leggings.func_77973_b();
            leggingsTex = (item instanceof IStatusArmor) ? ((IStatusArmor) item).getStatusTex(leggings) : LEGGINGS_STATUS;
        } else {
            labelLeggings = I18n.func_135052_a("gui.mc3.upgrades.noitem");
            leggingsTex = LEGGINGS_STATUS;
        }
        ItemStack boots = field_146297_k.field_71439_g.func_82169_q(0);
        if (boots != null) {
            labelBoots = boots.func_82833_r();
            Item item = boots.func_77973_b();
            bootsTex = (item instanceof IStatusArmor) ? ((IStatusArmor) item).getStatusTex(boots) : BOOTS_STATUS;
        } else {
            labelBoots = I18n.func_135052_a("gui.mc3.upgrades.noitem");
            bootsTex = BOOTS_STATUS;
        }
        ItemStack heldItem = field_146297_k.field_71439_g.func_70694_bm();
        if (heldItem != null) {
            labelBeam = heldItem.func_82833_r();
            // The label shows any held item's name, but the beam picture appears only for IBeam
            // items.
            hasBeam = heldItem.func_77973_b() instanceof IBeam;
        } else {
            labelBeam = I18n.func_135052_a("gui.mc3.upgrades.noitem");
            hasBeam = false;
        }
        // The same five stacks are passed on so that filtering and button creation see exactly the
        // equipment the labels describe.
        setUpgrades(heldItem, helmet, chestplate, leggings, boots);
    }
    
    /**
     * Fills all six lists with buttons for the upgrades that are both applicable to and present on
     * the given equipment, then recomputes each list's scroll range.
     */
    private void setUpgrades(ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        scrollPlayer.buttons.clear();
        scrollBeam.buttons.clear();
        scrollHelmet.buttons.clear();
        scrollChestplate.buttons.clear();
        scrollLeggings.buttons.clear();
        scrollBoots.buttons.clear();
        EntityPlayer player = field_146297_k.field_71439_g;
        // Two parallel lists keep each registry key next to its upgrade, in the registry's
        // iteration order. That order becomes the button order inside each list.
        LinkedList<String> ids = new LinkedList<String>();
        LinkedList<IUpgrade> ups = new LinkedList<IUpgrade>();
        for (Map.Entry<String, IUpgrade> entry : Upgrades.UPGRADES.entrySet()) {
            IUpgrade upgrade = entry.getValue();
            // Both checks must pass. An upgrade that applies to the gear but is not installed, or
            // the reverse, gets no button.
            if (upgrade.isApplicable(player, heldItem, helmet, chestplate, leggings, boots) && upgrade.hasUpgrade(player, heldItem, helmet, chestplate, leggings, boots)) {
                ids.add(entry.getKey());
                ups.add(upgrade);
            }
        }
        int length = ids.size();
        Iterator<String> idsIt = ids.iterator();
        Iterator<IUpgrade> upsIt = ups.iterator();
        for (int i = 0; i < length; i++) {
            String name = idsIt.next();
            IUpgrade upgrade = upsIt.next();
            GuiScrollButtons scroll = null;
            // The upgrade's category alone picks the target list. MASTER upgrades go to the player
            // column and HELD_ITEM upgrades go to the beam list.
            switch (upgrade.getCategory()) {
                case MASTER:
                    scroll = scrollPlayer;
                    break;
                case HELD_ITEM:
                    scroll = scrollBeam;
                    break;
                case HELMET:
                    scroll = scrollHelmet;
                    break;
                case CHESTPLATE:
                    scroll = scrollChestplate;
                    break;
                case LEGGINGS:
                    scroll = scrollLeggings;
                    break;
                case BOOTS:
                    scroll = scrollBoots;
                    break;
            }
            scroll.addButton(new UpgradeButton(scroll, name, upgrade, heldItem, helmet, chestplate, leggings, boots));
        }
        // Each list is updated after all its buttons are added, so its scroll state reflects the
        // final button count.
        scrollPlayer.updateScroll();
        scrollBeam.updateScroll();
        scrollHelmet.updateScroll();
        scrollChestplate.updateScroll();
        scrollLeggings.updateScroll();
        scrollBoots.updateScroll();
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
    
    @Override
    protected void func_73869_a(char chr, int code) {
        // Key code 1 hands a null screen to the Minecraft instance and then calls func_71381_h.
        // Any other key goes to the focused list, or is dropped when no list has focus.
        if (code == 1) {
            this.field_146297_k.func_147108_a((GuiScreen) null);
            this.field_146297_k.func_71381_h();
        } else if (focused != null)
            this.focused.keyTyped(chr, code);
    }

    @Override
    public void func_73863_a(int mx, int my, float partial) {
        // The whole screen is filled first. The lists are then drawn, and the header bars and
        // middle column are drawn after them, so those bars cover anything a list draws outside
        // its area.
        func_73734_a(0, 0, field_146294_l, field_146295_m, -16777216);
        
        scrollPlayer.drawScreen(mx, my, partial);
        scrollHelmet.drawScreen(mx, my, partial);
        scrollChestplate.drawScreen(mx, my, partial);
        scrollLeggings.drawScreen(mx, my, partial);
        scrollBoots.drawScreen(mx, my, partial);
        scrollBeam.drawScreen(mx, my, partial);
        
        // Each header bar is 20 pixels tall at the top of its row. This fills the gap
        // func_73866_w_ leaves above each list, which starts at row top + 20.
        func_73734_a(0, ly1, field_146294_l, ly1 + 20, -8421505);
        func_73734_a(0, ly2, field_146294_l, ly2 + 20, -8421505);
        func_73734_a(0, ly3, field_146294_l, ly3 + 20, -8421505);
        // Fills the middle column between the two list columns, from x = w to screen width - w.
        func_73734_a(w, 0, field_146294_l - w, field_146295_m, -8421505);
        
        // Labels sit 6 pixels into their 20-pixel header bars. The left column shows helmet,
        // chestplate and held item, and the right column shows player, leggings and boots.
        field_146289_q.func_78276_b(labelHelmet, lx1, ly1 + 6, 0);
        field_146289_q.func_78276_b(labelPlayer, lx2, ly1 + 6, 0);
        field_146289_q.func_78276_b(labelChestplate, lx1, ly2 + 6, 0);
        field_146289_q.func_78276_b(labelLeggings, lx2, ly2 + 6, 0);
        field_146289_q.func_78276_b(labelBeam, lx1, ly3 + 6, 0);
        field_146289_q.func_78276_b(labelBoots, lx2, ly3 + 6, 0);
        
        // The suit picture spans 92 by 188 pixels, from ox..ox+92 and oy..oy+188, so ox and oy
        // centre it. On a 480 by 270 screen, ox = 194 and oy = 41.
        int ox = (field_146294_l >> 1) - 46;
        int oy = (field_146295_m >> 1) - 94;
        
        Tessellator tessellator = Tessellator.field_78398_a;
        
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        TextureManager manager = Minecraft.func_71410_x().func_110434_K();
        
        // x1 and x4 sit 3 pixels inside the middle column. x2 is 30 pixels left of the picture and
        // x3 is 120 pixels right of ox. Left-column pieces join at x2, and right-column pieces
        // join at x3.
        int x1 = w + 3;
        int x2 = ox - 30;
        int x3 = ox + 120;
        int x4 = lx2 - 3;
        
        // The pieces are drawn in the order leggings, boots, chestplate, helmet, beam. Later
        // pieces paint over earlier ones where their rectangles overlap, such as the chestplate
        // over the top of the leggings.
        if (leggingsTex != null) {            
            drawTexRect(tessellator, manager, leggingsTex, ox + 9, oy + 88, ox + 84, oy + 142);
            // The connector meets its list row at that row's vertical middle. (cx, cy) is the
            // point on the picture where it ends.
            int y = ly2 + h / 2;
            int cx = ox + 67;
            int cy = oy + 140;
            
            // Texturing is turned off and the colour set to black so the bars draw as solid black.
            // Both are restored afterwards because drawTexRect and the next pieces need texturing
            // on and a white tint.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
            tessellator.func_78382_b();            
            // The first four vertices form a 4-pixel-thick horizontal bar from the right column's
            // inner edge (x4) to x3. The next four form a slanted bar from x3 to the anchor on the
            // picture.
            tessellator.func_78377_a(x3, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x4, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x4, y - 2, this.field_73735_i);
            tessellator.func_78377_a(x3, y - 2, this.field_73735_i);
            
            tessellator.func_78377_a(cx, cy + 2, this.field_73735_i);
            tessellator.func_78377_a(x3, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x3, y - 2, this.field_73735_i);
            tessellator.func_78377_a(cx, cy - 2, this.field_73735_i);            
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
        
        if (bootsTex != null) {
            drawTexRect(tessellator, manager, bootsTex, ox + 8, oy + 132, ox + 84, oy + 188);
            int y = ly3 + h / 2;
            int cx = ox + 83;
            int cy = oy + 190;
            
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
            tessellator.func_78382_b();            
            tessellator.func_78377_a(x3, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x4, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x4, y - 2, this.field_73735_i);
            tessellator.func_78377_a(x3, y - 2, this.field_73735_i);
            
            tessellator.func_78377_a(cx, cy + 2, this.field_73735_i);
            tessellator.func_78377_a(x3, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x3, y - 2, this.field_73735_i);
            tessellator.func_78377_a(cx, cy - 2, this.field_73735_i);            
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
                
        if (chestplateTex != null) {
            // The chestplate covers the full 92-pixel width and the top 128 pixels of the picture,
            // so the helmet drawn next must come after it to stay visible.
            drawTexRect(tessellator, manager, chestplateTex, ox, oy, ox + 92, oy + 128);
            int y = ly2 + h / 2;
            int cx = ox + 5;
            int cy = oy + 50;
            
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
            tessellator.func_78382_b();            
            // For left-column pieces the horizontal bar runs from x1 to x2, and the slanted bar
            // runs from x2 to the anchor.
            tessellator.func_78377_a(x1, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x2, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x2, y - 2, this.field_73735_i);
            tessellator.func_78377_a(x1, y - 2, this.field_73735_i);
            
            tessellator.func_78377_a(x2, y + 2, this.field_73735_i);
            tessellator.func_78377_a(cx, cy + 2, this.field_73735_i);
            tessellator.func_78377_a(cx, cy - 2, this.field_73735_i);
            tessellator.func_78377_a(x2, y - 2, this.field_73735_i);            
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
        
        if (helmetTex != null) {
            drawTexRect(tessellator, manager, helmetTex, ox + 33, oy + 7, ox + 59, oy + 41);
            int y = ly1 + h / 2;
            int cx = ox + 30;
            int cy = oy + 10;
            
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
            tessellator.func_78382_b();            
            tessellator.func_78377_a(x1, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x2, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x2, y - 2, this.field_73735_i);
            tessellator.func_78377_a(x1, y - 2, this.field_73735_i);
            
            tessellator.func_78377_a(x2, y + 2, this.field_73735_i);
            tessellator.func_78377_a(cx, cy + 2, this.field_73735_i);
            tessellator.func_78377_a(cx, cy - 2, this.field_73735_i);
            tessellator.func_78377_a(x2, y - 2, this.field_73735_i);            
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
        
        // The beam uses the fixed BEAM texture rather than a per-item one, and it is gated by
        // hasBeam instead of a null check.
        if (hasBeam) {
            drawTexRect(tessellator, manager, BEAM, ox + 5, oy + 80, ox + 28, oy + 142);
            int y = ly3 + h / 2;
            int cx = ox + 3;
            int cy = oy + 97;
            
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
            tessellator.func_78382_b();            
            tessellator.func_78377_a(x1, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x2, y + 2, this.field_73735_i);
            tessellator.func_78377_a(x2, y - 2, this.field_73735_i);
            tessellator.func_78377_a(x1, y - 2, this.field_73735_i);
            
            tessellator.func_78377_a(x2, y + 2, this.field_73735_i);
            tessellator.func_78377_a(cx, cy + 2, this.field_73735_i);
            tessellator.func_78377_a(cx, cy - 2, this.field_73735_i);
            tessellator.func_78377_a(x2, y - 2, this.field_73735_i);            
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
        
        // Blending is turned on at the start of this method and turned off again here at the end.
        GL11.glDisable(GL11.GL_BLEND);
    }
    
    /**
     * Binds tex and stretches the whole texture over the rectangle from (x1, y1) to (x2, y2). The
     * y2 corners get v = 1 and the y1 corners get v = 0, so the image appears upright on screen,
     * where y grows downward.
     */
    public void drawTexRect(Tessellator tessellator, TextureManager manager, ResourceLocation tex, float x1, float y1, float x2, float y2) {
        manager.func_110577_a(tex);
        tessellator.func_78382_b();            
        tessellator.func_78374_a(x1, y2, this.field_73735_i, 0.0, 1.0);
        tessellator.func_78374_a(x2, y2, this.field_73735_i, 1.0, 1.0);
        tessellator.func_78374_a(x2, y1, this.field_73735_i, 1.0, 0.0);
        tessellator.func_78374_a(x1, y1, this.field_73735_i, 0.0, 0.0);            
        tessellator.func_78381_a();
    }
    
    @Override
    public void func_73866_w_() {
        // Columns take half the width left after a 160-pixel middle strip, capped at 230, and rows
        // take a third of the height. For a 480 by 270 screen, w = 160, h = 90, lx2 = 320, ly2 =
        // 90 and ly3 = 180.
        w = Math.min((this.field_146294_l - 160) / 2, 230);
        h = this.field_146295_m / 3;
        lx1 = 0;
        lx2 = this.field_146294_l - w;
        ly1 = 0;
        ly2 = h;
        ly3 = h << 1;
        
        // Each list starts 20 pixels below its row top and is h - 20 tall, leaving room for the
        // header bar. In the example above, each list is 160 by 70.
        scrollHelmet.setPosition(lx1, ly1 + 20, w, h - 20);
        scrollPlayer.setPosition(lx2, ly1 + 20, w, h - 20);
        
        scrollChestplate.setPosition(lx1, ly2 + 20, w, h - 20);
        scrollLeggings.setPosition(lx2, ly2 + 20, w, h - 20);
        
        scrollBeam.setPosition(lx1, ly3 + 20, w, h - 20);
        scrollBoots.setPosition(lx2, ly3 + 20, w, h - 20);
    }
    
    @Override
    public void func_146274_d() {
        super.func_146274_d();
        
        // Raw mouse coordinates are scaled to GUI units. The y value is flipped because LWJGL
        // counts y upward from the bottom. With a 960 by 540 display and a 480 by 270 GUI, an
        // event at (480, 0) becomes mx = 240, my = 269.
        int mx = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
        int my = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
        // Focus follows the pointer only when the focused list is not being dragged. Lists are
        // tested in a fixed order, and the first one that contains the pointer wins.
        if (focused == null || !focused.scrolling) {
            if (isHovered(mx, my, scrollPlayer))
                focused = scrollPlayer;
            else if (isHovered(mx, my, scrollHelmet))
                focused = scrollHelmet;
            else if (isHovered(mx, my, scrollChestplate))
                focused = scrollChestplate;
            else if (isHovered(mx, my, scrollLeggings))
                focused = scrollLeggings;
            else if (isHovered(mx, my, scrollBoots))
                focused = scrollBoots;
            else if (isHovered(mx, my, scrollBeam))
                focused = scrollBeam;
            else 
                focused = null;
        }
        // A dragging list gets no forwarded input here. Its movement comes only from
        // func_146273_a.
        if (focused != null && !focused.scrolling)
            focused.handleMouseInput();
    }
    
    /**
     * A click reaches only the list under the pointer. Clicks on the headers, the middle column or
     * outside every list are ignored.
     */
    @Override
    protected void func_73864_a(int mx, int my, int mb) {
        if (isHovered(mx, my, scrollPlayer))
            scrollPlayer.mouseClicked(mx, my, mb);
        else if (isHovered(mx, my, scrollHelmet))
            scrollHelmet.mouseClicked(mx, my, mb);
        else if (isHovered(mx, my, scrollChestplate))
            scrollChestplate.mouseClicked(mx, my, mb);
        else if (isHovered(mx, my, scrollLeggings))
            scrollLeggings.mouseClicked(mx, my, mb);
        else if (isHovered(mx, my, scrollBoots))
            scrollBoots.mouseClicked(mx, my, mb);
        else if (isHovered(mx, my, scrollBeam))
            scrollBeam.mouseClicked(mx, my, mb);
    }
    
    /**
     * Drag movement is forwarded only while the focused list reports that it is scrolling.
     */
    @Override
    protected void func_146273_a(int mx, int my, int mb, long time) {
        if (focused != null && focused.scrolling) {
            focused.mouseClickMove(mx, my, mb, time);
        }
    }
    
    @Override
    protected void func_146286_b(int mx, int my, int event) {
        GuiScrollButtons scrollPlayer = this.scrollPlayer;
        GuiScrollButtons scrollHelmet = this.scrollHelmet;
        GuiScrollButtons scrollChestplate = this.scrollChestplate;
        GuiScrollButtons scrollLeggings = this.scrollLeggings;
        GuiScrollButtons scrollBoots = this.scrollBoots;
        // Releasing any button clears the scrolling flag on all six lists, whichever one was
        // dragged, so focus can follow the pointer again in func_146274_d.
        scrollBeam.scrolling = false;
        scrollBoots.scrolling = false;        
        scrollLeggings.scrolling = false;        
        scrollChestplate.scrolling = false;
        scrollHelmet.scrolling = false;        
        scrollPlayer.scrolling = false;        
    }
    
    /**
     * Uses half-open bounds. A list at x = 320 with width 160 contains x from 320 to 479, so
     * adjacent areas never both match the same pixel.
     */
    private boolean isHovered(int mx, int my, GuiScrollButtons scroll) {
        return mx >= scroll.x && mx < scroll.x + scroll.width && my >= scroll.y && my < scroll.y + scroll.height;
    }
    
}
