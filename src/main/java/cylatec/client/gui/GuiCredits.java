/*
 * Client-only credits screen that scrolls a darkened tiled background, the title logo, the
 * registry's title image and lines of text loaded from the registry's files plus the vanilla
 * credits file. Text is loaded once into text, and size becomes its pixel height. Each tick adds 2
 * to curH, which sets the scroll offset of both the background and the text. Escape, or curH
 * passing an end bound, runs closeCredits. Each frame draws the background, then the translated
 * logo and text, then a vignette multiplied over the whole screen.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import cylatec.Main;
import cylatec.api.data.CreditsRegistry;
import cylatec.networking.server.RespawnPacket;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiCredits extends GuiScreen {

    private static final ResourceLocation mcTitle =
            new ResourceLocation("textures/gui/title/minecraft.png");
    private static final ResourceLocation vignette =
            new ResourceLocation("textures/misc/vignette.png");

    public final CreditsRegistry.CreditsData data;

    private float curH;
    private List text;
    private int size;
    /**
     * The text moves by curH times scale, so 0.5 halves its scroll speed, and the end bound is
     * divided by it to match.
     */
    private float scale = .5f;
    private static final float speed = 1 * 2;

    public GuiCredits(CreditsRegistry.CreditsData data) {
        Minecraft.func_71410_x().field_147126_aw.field_147676_d =
                0;
        this.data = data;
    }

    @Override
    public void func_73876_c() {
        /* Looked up reflectively, invoked on the client instance every tick */
        try {
            // The method is looked up again on every tick; any failure is printed and the tick
            // goes on scrolling.
            Minecraft.class.getMethod("forceSoundUpdate").invoke(field_146297_k);
        } catch(Exception e) {
            e.printStackTrace();
        }
        curH += 2.0F;
        // The end bound leaves room for the text plus two screen heights and a margin. With size
        // 1200, height 240 and scale 0.5 it is (1200+480+48)/0.5 = 3456, reached after 1728 ticks.
        float end = (size + field_146295_m + field_146295_m + 48) / scale;
        if(curH > end)
            closeCredits();
    }

    /**
     * LWJGL keyboard input handling.
     */
    @Override
    protected void func_73869_a(char chr, int code) {
        // Key code 1 is Escape, so the player can skip the rest.
        if(code == 1)
            closeCredits();
    }

    private void closeCredits() {
        // The respawn packet goes out before the screen is cleared, so a skipped credits roll
        // still respawns the player.
        Main.network.sendToServer(new RespawnPacket());
        field_146297_k.func_147108_a((GuiScreen) null);
    }

    @Override
    public boolean func_73868_f() {
        return true;
    }

    @Override
    public void func_73866_w_() {
        // The null check keeps a second init call from loading the files again and doubling the
        // lines.
        if(text == null) {
            text = new ArrayList();
            try {
                for(ResourceLocation file : data.credits) {
                    ClientUtil.loadText(file,
                            text);
                    // Eight blank lines separate each file's section and add 96 pixels each to
                    // size.
                    for(byte i = 0; i < 8; i++)
                        text.add("");
                }
                ClientUtil.loadText(new ResourceLocation("minecraft", "texts/credits.txt"), text);
                // At 12 pixels per line this runs only if every load succeeds. On failure size
                // stays 0, and the roll ends sooner.
                size = text.size() * 12;
            } catch(Exception exception) {
                Main.LOGGER.error("Couldn't load credits", exception);
                text.add(I18n.func_135052_a("mc3.creditsnotfound"));
            }
        }
    }

    private void drawBack(int mx, int my, float partial) {
        /* This is a big ass mess, but it mostly functions */
        final Tessellator tessellator = Tessellator.field_78398_a;

        field_146297_k.func_110434_K().func_110577_a(Gui.field_110325_k);
        tessellator.func_78382_b();
        tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);

        /*
         * Background texture:
         * U & V represent coordinate in texture, in a range from 0 to 1.
         * In the case below, 0.015625 is just 1/64th.
         * smaller values of U/V draw larger texture as tiled
         */
        final float tileSize = 0.015625f;
        final int w = this.field_146294_l;
        // The background moves by curH*0.5*scale, half the text speed, and its V coordinates are
        // these heights times 1/64.
        final float ytop = 0 - ((curH + partial) * .5f * scale);
        final float ybot = this.field_146295_m - ((curH + partial) * .5f * scale);
        // The brightness rises by 0.02 per unit of curH at the start and, through d2, falls near
        // the end bound. It is then capped at 1, squared and scaled to at most 96/255. At curH 25,
        // d is 0.5, then 0.25, then about 0.094.
        float d = (curH + partial - 0) * .02f; /* Delta */

        final float total = (size + field_146295_m + field_146295_m + 24) / scale;
        final float d2 = (total - 20 - (curH + partial)) * .005f;
        if(d2 < d)
            d = d2;

        if(d > 1)
            d = 1;

        d *= d;
        d = d * 96 / 255;

        tessellator.func_78386_a(d, d, d);

        tessellator.func_78374_a(0, this.field_146295_m, this.field_73735_i, 0, ytop * tileSize);
        tessellator.func_78374_a(w, this.field_146295_m, this.field_73735_i, w * tileSize, ytop * tileSize);
        tessellator.func_78374_a(w, 0, this.field_73735_i, w * tileSize, ybot * tileSize);
        tessellator.func_78374_a(0, 0, this.field_73735_i, 0, ybot * tileSize);

        tessellator.func_78381_a();
    }

    @Override
    public void func_73863_a(int mx, int my, float partial) {
        drawBack(mx, my, partial);

        Tessellator tessellator = Tessellator.field_78398_a;

        final short TEXTURE_WIDTH = 274;
        // This centres a 274-pixel column, the width of the logo and title image.
        int offset = (field_146294_l - TEXTURE_WIDTH) / 2;
        final int j = field_146295_m + 50;

        float f1 = -(curH + partial) * scale;

        GL11.glPushMatrix();
        GL11.glTranslatef(0,f1,0);

        field_146297_k.func_110434_K().func_110577_a(mcTitle);
        GL11.glColor4f(1,1,1,1);
        // The logo is drawn as two 155x44 halves taken from texture rows 0 and 45, the second
        // placed 155 pixels to the right.
        func_73729_b(offset, j, 0, 0, 155, 44);
        func_73729_b(offset + 155, j, 0, 45, 155, 44);

        field_146297_k.func_110434_K().func_110577_a(data.titleImage);
        GL11.glColor4f(1,1,1,1);
        drawTexture(offset, j + 50, 274, 162);

        tessellator.func_78378_d(0xffffff);

        // Text starts 250 below the logo, clearing the 162-high image drawn at j+50.
        int j1 = j + 250;

        int i;

        for(i = 0; i < text.size(); ++i)
        {
            // For the last line, if its scrolled y would go above half the screen height minus 6,
            // the matrix is shifted back by -f3. This pins that line near the centre while curH
            // keeps growing.
            if(i == text.size()-1)
            {
                float f3 = (float)j1 + f1 - (float)(this.field_146295_m / 2 - 6);

                if(f3 < 0.0F) {
                    GL11.glTranslatef(0,-f3,0);
                }
            }

            // Only lines overlapping the screen are drawn, allowing 20 pixels above the top edge.
            if((float)j1 + f1 + 12.0F + 8.0F > 0.0F && (float)j1 + f1 < (float)this.field_146295_m)
            {
                String s1 = (String)this.text.get(i);

                // A "[C]" prefix is stripped, and the rest is centred in the 274-wide column.
                if(s1.startsWith("[C]")) {
                    this.field_146289_q.func_78261_a(s1.substring(3), offset + (TEXTURE_WIDTH - this.field_146289_q.func_78256_a(s1.substring(3))) / 2, j1, 0xffffff);
                } else {
                    // The seed comes from the line index and curH/4, so it differs per line and
                    // changes every two ticks.
                    this.field_146289_q.field_78289_c.setSeed((long)i * 4238972211L + (long)(this.curH / 4.0F));
                    this.field_146289_q.func_78261_a(s1, offset, j1, 0xffffff);
                }
            }

            j1 += 12;
        }
        // The matrix is popped first so the vignette stays fixed instead of scrolling.
        GL11.glPopMatrix();
        /* Make vignetting effect - creates a sort of lighting source so it does not just look like a black void */
        this.field_146297_k.func_110434_K().func_110577_a(vignette);
        GL11.glEnable(GL11.GL_BLEND);
        // With this blend the destination becomes dst*(1-src), so bright texels of the vignette
        // darken the frame.
        GL11.glBlendFunc(GL11.GL_ZERO, GL11.GL_ONE_MINUS_SRC_COLOR);
        tessellator.func_78382_b();
        tessellator.func_78369_a(1, 1, 1, 1);
        final int w = this.field_146294_l;
        final int h = this.field_146295_m;
        tessellator.func_78374_a(0, h, field_73735_i, 0, 1);
        tessellator.func_78374_a(w, h, field_73735_i, 1, 1);
        tessellator.func_78374_a(w, 0, field_73735_i, 1, 0);
        tessellator.func_78374_a(0, 0, field_73735_i, 0, 0);
        tessellator.func_78381_a();
        GL11.glDisable(GL11.GL_BLEND);
        super.func_73863_a(mx, my, partial);
    }

    /**
     * Stretches the whole bound texture, UV 0 to 1, over the given rectangle.
     */
    public void drawTexture(int x, int y, int w, int h) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(x,     y + h, this.field_73735_i, 0, 1);
        tessellator.func_78374_a(x + w, y + h, this.field_73735_i, 1, 1);
        tessellator.func_78374_a(x + w, y,     this.field_73735_i, 1, 0);
        tessellator.func_78374_a(x,     y,     this.field_73735_i, 0, 0);
        tessellator.func_78381_a();
    }

}
