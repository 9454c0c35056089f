/*
 * Shows a zoomable, pannable map of one ShipGuiGalaxy, whose elements are laid out in a square
 * space 256 units on a side. Each tick, func_73876_c copies the current view square (sx, sy, sw)
 * into px, py, pw and then moves it by scroll wheel, navigation keys, a focus animation or a
 * galaxy-change fade. func_73863_a blends the two views by the partial tick, draws the galaxy
 * inside a centred square viewport and covers the margins with black bars. getHovered applies the
 * inverse of that transform so clicks and hover text hit the element drawn under the cursor.
 * Elements drive navigation back through the IShipGui methods setFocus, setGalaxy and
 * planetTravel.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.universe.HoverData;
import cylatec.api.universe.IShipGui;
import cylatec.api.universe.MetroidUniverse;
import cylatec.api.universe.ShipGuiElement;
import cylatec.api.universe.ShipGuiGalaxy;
import cylatec.networking.server.PlanetTravelPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiShip extends GuiScreen implements IShipGui
{

    // Zooming things
    private static final float ZOOMSPEED = 0.025f;
    /**
     * Progress of a focus or zoom-out animation: 1 at the start, lowered by ZOOMSPEED each tick,
     * so a full run lasts 40 ticks; 0 or less means the view follows selected directly.
     */
    private float zoomticks = 0.0f;
    /**
     * View square for the current tick, in galaxy units: top-left corner (sx, sy) and side sw. A
     * side of 256 shows the whole map.
     */
    private float sx = 0.0f, sy = 0.0f, sw = 256.0f;
    /**
     * View square from the previous tick; rendering and hit testing interpolate from these toward
     * sx, sy, sw.
     */
    private float px = 0.0f, py = 0.0f, pw = 256.0f;
    /**
     * Element the view zooms to and then tracks; null means free panning.
     */
    private ShipGuiElement selected;
    /**
     * Focus target held by setGalaxy until the fade reaches its midpoint.
     */
    private ShipGuiElement newSelected;
    /**
     * Set by right-click to animate back to the full 256-unit map instead of toward selected.
     */
    private boolean zoomOut = false;

    // Galaxy Navigation
    private ShipGuiGalaxy galaxy;
    /**
     * Galaxy waiting to replace galaxy at the fade midpoint.
     */
    private ShipGuiGalaxy newGalaxy;
    /**
     * Counts 20 down to 0 during a galaxy change; the swap happens when it reaches 10, and input
     * and hovering are ignored while it is above 0.
     */
    private int fadeticks = 0;

    public GuiShip()
    {
        // Set here because the galaxy search below passes field_71439_g of this object to
        // playerHere.
        this.field_146297_k = Minecraft.func_71410_x();

        // Jeez, this is ugly.
        ShipGuiGalaxy g = MetroidUniverse.main;
        boolean found = false;

        // Descends from MetroidUniverse.main through nested galaxies: each pass looks for a child
        // that is a ShipGuiGalaxy and reports playerHere, moves into it, and rescans; the loop
        // stops once a pass finds no such child.
        while (!found)
        {
            found = true;
            for (ShipGuiElement element : g.elements)
            {
                if (element.playerHere(this.field_146297_k.field_71439_g) && element instanceof ShipGuiGalaxy)
                {
                    found = false;
                    g = (ShipGuiGalaxy) element;
                    break;
                }
            }
        }

        this.galaxy = g;

        // The galaxy and each of its elements get onGuiInit before the first update or render, the
        // same order used when the galaxy is swapped during a fade.
        g.onGuiInit(this);

        for (ShipGuiElement element : this.galaxy.elements)
        {
            element.onGuiInit(this);
        }

        this.py = this.sy = this.px = this.sx = 0;
        this.sw = this.pw = 256.0f;

    }

    @Override
    public void func_73866_w_()
    {
        Mouse.getDWheel(); // This method has the side effect of clearing the mouse wheel buffer.
    }

    @Override
    public void func_73863_a(int x, int y, float partial)
    {
        // Hit test uses partial 1.0, so hover follows the view of the latest tick rather than the
        // interpolated frame.
        HoverData hovered = this.getHovered(x, y, 1.0f);

        Tessellator tessellator = Tessellator.field_78398_a;
        // Untextured black quad over the whole screen clears the background before the map is
        // drawn.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);

        tessellator.func_78382_b();
        tessellator.func_78377_a(0.0D, this.field_146295_m, this.field_73735_i);
        tessellator.func_78377_a((double) this.field_146294_l, this.field_146295_m, this.field_73735_i);
        tessellator.func_78377_a((double) this.field_146294_l, 0.0D, this.field_73735_i);
        tessellator.func_78377_a(0.0D, 0.0D, this.field_73735_i);
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.0f);
        float invPartial = 1.0f - partial;
        // Blends previous and current views; with partial 0.25, sx 10 and px 0 this gives cx 2.5.
        float cx = this.sx * partial + this.px * invPartial;
        float cy = this.sy * partial + this.py * invPartial;
        float cw = this.sw * partial + this.pw * invPartial;
        boolean isWide = this.field_146294_l > this.field_146295_m;

        float size, offX, offY, endX, endY;
        // The map is drawn in a square whose side is the smaller of field_146294_l and
        // field_146295_m, centred along the larger one. With 480 by 270, offX is 105, endX is 375
        // and size is 270 / cw, about 1.055 when cw is 256.
        if (isWide)
        {
            size = this.field_146295_m / cw;

            offX = (this.field_146294_l - this.field_146295_m) * 0.5f;
            offY = 0.0f;

            endX = (this.field_146294_l + this.field_146295_m) * 0.5f;
            endY = this.field_146295_m;
        }
        else
        {
            size = this.field_146294_l / cw;

            offX = 0;
            offY = (this.field_146295_m - this.field_146294_l) * 0.5f;

            endX = this.field_146294_l;
            endY = (this.field_146294_l + this.field_146295_m) * 0.5f;
        }

        GL11.glPushMatrix();

        // Applied in reverse order to vertices: shift by the view corner, scale galaxy units to
        // pixels, then move into the square viewport, so galaxy point (cx, cy) lands at (offX,
        // offY).
        GL11.glTranslatef(offX, offY, 0.0f);
        GL11.glScalef(size, size, 1);
        GL11.glTranslatef(-cx, -cy, 0.0f);

        TextureManager textures = this.field_146297_k.func_110434_K();

        this.galaxy.renderBackground(tessellator, textures, this.field_73735_i, partial);

        ShipGuiElement here = null;
        float hX = 0.0f, hY = 0.0f;
        // Elements draw in list order, so later ones are on top; getHovered picks the last match
        // for the same reason. If several elements report playerHere, the last one gives the
        // marker position.
        for (ShipGuiElement element : this.galaxy.elements)
        {
            element.render(tessellator, textures, hovered, this.field_73735_i, partial);

            if (element.playerHere(this.field_146297_k.field_71439_g))
            {
                here = element;
                hX = (element.getX1(partial) + element.getX2(partial)) * 0.5f;
                hY = (element.getY1(partial) + element.getY2(partial)) * 0.5f;
            }
        }

        // Render a head facing due north over the player.
        if (here != null)
        {
            // Marker is 4 by 4 galaxy units centred on that element, so it scales with zoom.
            float ex1 = hX - 2.0f;
            float ey1 = hY - 2.0f;
            float ex2 = hX + 2.0f;
            float ey2 = hY + 2.0f;

            // Texture comes from func_110306_p of field_71439_g; nearest magnification keeps its
            // pixels sharp when zoomed in, and clamping stops neighbouring texels bleeding in at
            // the edges.
            textures.func_110577_a(this.field_146297_k.field_71439_g.func_110306_p());
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);

            tessellator.func_78382_b();
            // UVs 0.125 to 0.25 across and 0.25 to 0.5 down choose one sub-rectangle of that
            // texture.
            tessellator.func_78374_a((double) ex1, (double) ey2, (double) this.field_73735_i, 0.125d, 0.5d);
            tessellator.func_78374_a((double) ex2, (double) ey2, (double) this.field_73735_i, 0.25d, 0.5d);
            tessellator.func_78374_a((double) ex2, (double) ey1, (double) this.field_73735_i, 0.25d, 0.25d);
            tessellator.func_78374_a((double) ex1, (double) ey1, (double) this.field_73735_i, 0.125d, 0.25d);
            tessellator.func_78381_a();
        }

        GL11.glDisable(GL11.GL_TEXTURE_2D);

        List<String> hoverText = null;
        if (hovered != null && hovered.element != null)
        {
            // The galaxy itself is the fallback hover target and gets no highlight box, but it
            // still receives onHover and supplies hover text.
            if (hovered.element != this.galaxy)
            {
                float ex1 = hovered.element.getX1(partial);
                float ey1 = hovered.element.getY1(partial);
                float ex2 = hovered.element.getX2(partial);
                float ey2 = hovered.element.getY2(partial);

                // Highlight is a half-transparent white quad over the hovered element bounds.
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.5f);

                tessellator.func_78382_b();
                tessellator.func_78377_a((double) ex1, (double) ey2, (double) this.field_73735_i);
                tessellator.func_78377_a((double) ex2, (double) ey2, (double) this.field_73735_i);
                tessellator.func_78377_a((double) ex2, (double) ey1, (double) this.field_73735_i);
                tessellator.func_78377_a((double) ex1, (double) ey1, (double) this.field_73735_i);
                tessellator.func_78381_a();
            }

            // Receives cursor coordinates in galaxy units, not pixels.
            hovered.element.onHover(hovered.mx, hovered.my, partial);
            hoverText = hovered.element.getHoverText(hovered.mx, hovered.my, partial);
        }

        // Everything after the pop is drawn in screen pixels again.
        GL11.glPopMatrix();

        GL11.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);

        tessellator.func_78382_b();
        // Black bars over the margins outside the square hide element geometry that extends past
        // the viewport. Wide screens get bars left and right of width offX; tall screens get bars
        // above and below of height offY.
        if (isWide)
        {
            tessellator.func_78377_a(0.0D, (double) this.field_146295_m, (double) this.field_73735_i);
            tessellator.func_78377_a((double) offX, (double) this.field_146295_m, (double) this.field_73735_i);
            tessellator.func_78377_a((double) offX, 0.0D, (double) this.field_73735_i);
            tessellator.func_78377_a(0.0D, 0.0D, (double) this.field_73735_i);

            tessellator.func_78377_a((double) (this.field_146294_l - offX), (double) this.field_146295_m, (double) this.field_73735_i);
            tessellator.func_78377_a((double) this.field_146294_l, (double) this.field_146295_m, (double) this.field_73735_i);
            tessellator.func_78377_a((double) this.field_146294_l, 0.0D, (double) this.field_73735_i);
            tessellator.func_78377_a((double) (this.field_146294_l - offX), 0.0D, (double) this.field_73735_i);

        }
        else
        {
            tessellator.func_78377_a(0.0D, (double) offY, (double) this.field_73735_i);
            tessellator.func_78377_a((double) this.field_146294_l, (double) offY, (double) this.field_73735_i);
            tessellator.func_78377_a((double) this.field_146294_l, 0.0D, (double) this.field_73735_i);
            tessellator.func_78377_a(0.0D, 0.0D, (double) this.field_73735_i);

            tessellator.func_78377_a(0.0D, (double) this.field_146295_m, (double) this.field_73735_i);
            tessellator.func_78377_a((double) this.field_146294_l, (double) this.field_146295_m, (double) this.field_73735_i);
            tessellator.func_78377_a((double) this.field_146294_l, (double) (this.field_146295_m - offY), (double) this.field_73735_i);
            tessellator.func_78377_a(0.0D, (double) (this.field_146295_m - offY), (double) this.field_73735_i);
        }
        tessellator.func_78381_a();

        // White flash over the viewport: alpha rises from 0 at fadeticks 20 to about 1 by 10, then
        // falls back to 0. For example, fadeticks 15 with partial 0.5 gives alpha (20 − 14.5) ×
        // 0.1 = 0.55.
        if (this.fadeticks > 0)
        {
            if (this.fadeticks > 10)
            {
                GL11.glColor4f(1.0f, 1.0f, 1.0f, (20.0f - (this.fadeticks - partial)) * 0.1f);
            }
            else
            {
                GL11.glColor4f(1.0f, 1.0f, 1.0f, (this.fadeticks - partial) * 0.1f);
            }

            tessellator.func_78382_b();
            tessellator.func_78377_a((double) offX, (double) endY, (double) this.field_73735_i);
            tessellator.func_78377_a((double) endX, (double) endY, (double) this.field_73735_i);
            tessellator.func_78377_a((double) endX, (double) offY, (double) this.field_73735_i);
            tessellator.func_78377_a((double) offX, (double) offY, (double) this.field_73735_i);
            tessellator.func_78381_a();
        }

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Restores the alpha test threshold, which was lowered to 0 so faint map pixels were not
        // discarded.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);

        if (hoverText != null)
        {
            // Drawn last, in screen space, so the tooltip sits above the black bars and the fade.
            this.drawHoveringText(hoverText, x, y, this.field_146289_q);
        }

    }

    @Override
    protected void func_73869_a(char keychar, int keynum)
    {
        if (keynum == Keyboard.KEY_ESCAPE)
        {
            this.exitGui();
        }
    }

    @Override
    protected void func_73864_a(int x, int y, int button)
    {
        // Clicks are dropped during a galaxy fade; getHovered would also return null then.
        if (this.fadeticks <= 0)
        {
            if (button == 0)
            {
                HoverData hovered = this.getHovered(x, y, 1.0f);
                if (hovered != null && hovered.element != null)
                {
                    // Left click goes to the topmost element under the cursor, or to the galaxy
                    // when nothing else matches, with galaxy-unit coordinates.
                    hovered.element.onClick(hovered.mx, hovered.my);
                }

            }
            else if (button == 1)
            {
                // Right click clears the focus and starts the 40-tick animation back to the full
                // map.
                this.selected = null;
                this.zoomOut = true;
                this.zoomticks = 1.0f;
            }
        }
    }

    @Override
    public void func_73876_c()
    {
        // Saving the current view first gives the renderer the start point for this tick's
        // interpolation, and gives the focus animation the base it blends from.
        this.px = this.sx;
        this.py = this.sy;
        this.pw = this.sw;

        // Galaxy and element updates run every tick, including during a fade.
        this.galaxy.onGuiUpdate();

        for (ShipGuiElement element : this.galaxy.elements)
        {
            element.onGuiUpdate();
        }

        if (this.fadeticks > 0)
        {
            --this.fadeticks;

            // At the fade midpoint the screen is fully white, so the galaxy swap and view jump are
            // hidden. Setting the previous values along with the current ones stops the renderer
            // from sweeping across from the old view.
            if (this.fadeticks == 10)
            {
                this.selected = this.newSelected;
                this.galaxy = this.newGalaxy;

                this.galaxy.onGuiInit(this);

                for (ShipGuiElement element : this.galaxy.elements)
                {
                    element.onGuiInit(this);
                }

                // TODO: go to player
                if (this.selected != null)
                {
                    float tx1 = this.selected.getX1(1.0f);
                    float ty1 = this.selected.getY1(1.0f);
                    float tx2 = this.selected.getX2(1.0f);
                    float ty2 = this.selected.getY2(1.0f);

                    float scx = (tx1 + tx2) * 0.5f;
                    float scy = (ty1 + ty2) * 0.5f;
                    // The view side is twice the element's larger dimension, so the element fills
                    // the middle half. An element spanning 100..110 by 50..56 gives centre (105,
                    // 53), shw 10, and a view of sx 95, sy 43, sw 20.
                    float shw = Math.max(tx2 - tx1, ty2 - ty1);

                    this.px = this.sx = scx - shw;
                    this.py = this.sy = scy - shw;
                    this.pw = this.sw = shw * 2.0f;
                }
                else
                {
                    this.py = this.sy = this.px = this.sx = 0;
                    this.pw = this.sw = 256.0f;
                }
            }
        }
        else
        {

            GameSettings settings = this.field_146297_k.field_71474_y;
            // Zoom is the visible fraction of the map side: 1 at full view, 0.25 when sw is 64.
            float zoom = this.sw / 256.0f;

            // Zooming is handled by the mouse scroll wheel
            int mw = Mouse.getDWheel();
            if (mw != 0)
            {
                float pZoom = zoom;
                // Positive wheel values zoom in and negative ones zoom out. For example, 120
                // scales zoom by 0.999^120 ≈ 0.887, then zoom is clamped between 1e-6 and 1.
                zoom = (float) (zoom * Math.pow(0.999, mw));

                if (zoom > 1.0f)
                {
                    zoom = 1.0f;
                }

                float minZoom = 1.0E-6f;
                if (zoom < minZoom)
                {
                    zoom = minZoom;
                }

                float zoomFact = zoom / pZoom;

                // Rescales the square about its centre. From sx 0 and sw 256, a factor of 0.887
                // gives hw 113.5, sx 14.5 and sw 227.
                float hw = this.sw * 0.5f;
                float cx = this.sx + hw;
                float cy = this.sy + hw;
                hw *= zoomFact;

                this.sx = cx - hw;
                this.sy = cy - hw;
                this.sw = hw * 2.0f;

                // Any wheel movement ends focus tracking and zoom-out animation, returning to free
                // navigation.
                this.selected = null;
                this.zoomOut = false;
            }

            // Panning is handled by the keyboard navigation keys
            float mX = 0.0f, mY = 0.0f;
            if (Keyboard.isKeyDown(settings.field_74351_w.func_151463_i()))
            {
                // Pan speed is 3 × zoom map units per tick, so it stays at a constant screen
                // speed: 0.75 units when sw is 64.
                mY -= zoom * 3.0f;
                this.selected = null;
                this.zoomOut = false;
            }
            if (Keyboard.isKeyDown(settings.field_74368_y.func_151463_i()))
            {
                mY += zoom * 3.0f;
                this.selected = null;
                this.zoomOut = false;
            }
            if (Keyboard.isKeyDown(settings.field_74370_x.func_151463_i()))
            {
                mX -= zoom * 3.0f;
                this.selected = null;
                this.zoomOut = false;
            }
            if (Keyboard.isKeyDown(settings.field_74366_z.func_151463_i()))
            {
                mX += zoom * 3.0f;
                this.selected = null;
                this.zoomOut = false;
            }

            // Free movement: the pan is applied, then the square is clamped inside the 0..256 map,
            // and anything wider than the map is reset to the full view.
            if (this.selected == null && !this.zoomOut)
            {
                this.sx += mX;
                this.sy += mY;

                if (this.sw > 256.0f)
                {
                    this.sy = this.sx = 0.0f;
                    this.sw = 256.0f;
                }
                else
                {
                    if (this.sx < 0.0f)
                    {
                        this.sx = 0.0f;
                    }
                    else if (this.sx + this.sw > 256.0f)
                    {
                        this.sx = 256.0f - this.sw;
                    }

                    if (this.sy < 0.0f)
                    {
                        this.sy = 0.0f;
                    }
                    else if (this.sy + this.sw > 256.0f)
                    {
                        this.sy = 256.0f - this.sw;
                    }
                }

            }
            else
            {
                // Each tick mixes this tick's starting view (px, py, pw) with the target by weight
                // 1 − zoomticks. The first tick stays put, later ticks move an ever larger share
                // of the remaining distance, and the animation ends after 40 ticks.
                if (this.zoomticks > 0.0f)
                {
                    float nonZoom = 1 - this.zoomticks;

                    float shw, scx, scy;
                    if (this.zoomOut)
                    {

                        // The zoom-out target is the full map: centre 128, half side 128, giving
                        // sx 0 and sw 256.
                        shw = 128.0f;
                        scx = 128.0f;
                        scy = 128.0f;
                    }
                    else
                    {
                        float tx1 = this.selected.getX1(1.0f);
                        float ty1 = this.selected.getY1(1.0f);
                        float tx2 = this.selected.getX2(1.0f);
                        float ty2 = this.selected.getY2(1.0f);

                        scx = (tx1 + tx2) * 0.5f;
                        scy = (ty1 + ty2) * 0.5f;
                        shw = Math.max(tx2 - tx1, ty2 - ty1);
                    }

                    this.sx = nonZoom * (scx - shw) + this.zoomticks * px;
                    this.sy = nonZoom * (scy - shw) + this.zoomticks * py;
                    this.sw = nonZoom * (shw * 2.0f) + this.zoomticks * pw;

                    this.zoomticks -= ZOOMSPEED;

                    if (this.zoomticks <= 0.0f)
                    {
                        this.zoomOut = false;
                    }
                }
                else
                {
                    // After the animation the view is recomputed every tick from the selected
                    // element, so it keeps following an element that moves.
                    float tx1 = this.selected.getX1(1.0f);
                    float ty1 = this.selected.getY1(1.0f);
                    float tx2 = this.selected.getX2(1.0f);
                    float ty2 = this.selected.getY2(1.0f);

                    float scx = (tx1 + tx2) * 0.5f;
                    float scy = (ty1 + ty2) * 0.5f;
                    float shw = Math.max(tx2 - tx1, ty2 - ty1);

                    this.sx = scx - shw;
                    this.sy = scy - shw;
                    this.sw = shw * 2.0f;
                }
            }
        }
    }

    /**
     * This is used to determine all the positions used for sorting out hover
     * data. Any changes made here must be reflected in the display code as
     * well.
     */
    public HoverData getHovered(int x, int y, float partial)
    {
        // Must match the interpolation and viewport layout in func_73863_a, because this is that
        // transform run in reverse.
        float invPart = 1.0f - partial;
        float cx = this.sx * partial + this.px * invPart;
        float cy = this.sy * partial + this.py * invPart;
        float cw = this.sw * partial + this.pw * invPart;
        boolean isWide = this.field_146294_l > this.field_146295_m;

        // Ensure that hover location is within viewport. Nothing there to
        // hover on otherwise.
        float size, mx, my;
        if (isWide)
        {
            // Here size is galaxy units per pixel, the inverse of the render scale. With 480 by
            // 270, cursor (240, 135), cw 256 and cx 0, mx becomes 135 and then 135 × 0.948 ≈ 128.
            size = cw / this.field_146295_m;
            mx = x - (this.field_146294_l - this.field_146295_m) * 0.5f;
            my = y;

            if (mx < 0 || mx > this.field_146295_m || my < 0 || my > this.field_146295_m)
            {
                return null;
            }
        }
        else
        {
            size = cw / this.field_146294_l;
            mx = x;
            my = y - (this.field_146295_m - this.field_146294_l) * 0.5f;

            if (mx < 0 || mx > this.field_146294_l || my < 0 || my > this.field_146294_l)
            {
                return null;
            }
        }

        mx = mx * size + cx;
        my = my * size + cy;

        if (this.fadeticks > 0)
        {
            return null;
        }

        // Bounds tests are strict, so a point exactly on an edge does not count. The last matching
        // element wins, which matches the draw order, and the galaxy is returned when none match.
        ShipGuiElement hovered = this.galaxy;
        for (ShipGuiElement element : this.galaxy.elements)
        {
            if (element.getX1(partial) < mx && element.getY1(partial) < my && element.getX2(partial) > mx
                    && element.getY2(partial) > my)
            {
                hovered = element;
            }
        }

        return new HoverData(mx, my, hovered);
    }

    private void exitGui()
    {
        this.field_146297_k.func_147108_a((GuiScreen) null);
    }

    @Override
    public boolean func_73868_f()
    {
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see IShipGui#getFocus()
     */
    @Override
    public ShipGuiElement getFocus()
    {
        return this.selected;
    }

    /*
     * (non-Javadoc)
     *
     * @see IShipGui#setFocus(ShipGuiElement)
     */
    @Override
    public void setFocus(ShipGuiElement element)
    {
        // Starts a fresh 40-tick animation from the current view toward element and cancels any
        // zoom-out.
        this.selected = element;
        this.zoomticks = 1.0f;
        this.zoomOut = false;
    }

    /*
     * (non-Javadoc)
     *
     * @see IShipGui#getGalaxy()
     */
    @Override
    public ShipGuiGalaxy getGalaxy()
    {
        return this.galaxy;
    }

    /*
     * (non-Javadoc)
     *
     * @see IShipGui#setGalaxy(ShipGuiGalaxy, ShipGuiElement)
     */
    @Override
    public void setGalaxy(ShipGuiGalaxy galaxy, ShipGuiElement toFocus)
    {
        this.newSelected = toFocus;
        this.newGalaxy = galaxy;
        // Starts the 20-tick fade; the galaxy, focus and view change only when func_73876_c
        // reaches fadeticks 10. Resetting zoomticks stops any focus animation in progress.
        this.fadeticks = 20;
        this.zoomticks = 0;
        this.zoomOut = false;
    }

    /**
     * Sends a planet travel packet containing the given id to the server,
     * then closes the screen.
     */
    @Override
    public void planetTravel(String id)
    {
        // Sends the packet before closing the screen with func_147108_a(null), the same call
        // exitGui makes.
        Main.network.sendToServer(new PlanetTravelPacket(id));
        this.field_146297_k.func_147108_a(null);
    }

}
