/*
 * Draws this mod's client-side visuals by reacting to Forge render, GUI, sound and tooltip events,
 * plus Extended Shaders events. Much of the data flows within one frame. Player rendering queues
 * grapple beams in GrappleInfo.INFO, and onRenderWorldLast draws them and clears the list.
 * onRenderWorldLast also projects lock-on targets to window coordinates in LockInfo.INFO, which
 * the HELMET overlay pass then draws as icons. The Pre and Post handlers for players, living
 * entities and shaders work in pairs: one sets a model swap, matrix push or shader flag and the
 * other undoes it. The static visormode chooses how fog, sky, thermal blending and the HUD behave,
 * and checkVisorMode resets it to Visors.combat when needed.
 */
package cylatec.client;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.PostProcessorEvent;
import extendedshaders.api.ShaderEvent;
import extendedshaders.api.ShaderRegistry;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import cylatec.CommonProxy;
import cylatec.HyperType;
import cylatec.MC3Data;
import cylatec.MC3DataPlayer;
import cylatec.MetroidEventHandler;
import cylatec.api.API;
import cylatec.api.MC3CommandPass;
import cylatec.api.client.shaders.MainShader;
import cylatec.api.client.shaders.Static;
import cylatec.api.client.shaders.ThermalVisorPost;
import cylatec.api.data.LockData;
import cylatec.api.data.LockRenderData;
import cylatec.api.data.LockType;
import cylatec.api.data.Visors;
import cylatec.api.item.IBeam;
import cylatec.api.item.IMetroidArmor;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.VisorType;
import cylatec.api.upgrades.IUpgrade;
import cylatec.api.util.APIUtils;
import cylatec.armor.MetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.blocks.LiquidPhazon;
import cylatec.blocks.PhazonMushroomBlock;
import cylatec.blocks.PhazonOre;
import cylatec.blocks.RedPhazon;
import cylatec.blocks.RedPhazonCrystal;
import cylatec.client.audio.LoopingSounds;
import cylatec.client.gui.component.GUIOptionsButton;
import cylatec.client.gui.component.GUIServerButton;
import cylatec.client.models.ModelBaseEmpty;
import cylatec.client.models.ModelRendererTexture;
import cylatec.client.models.entity.ModelMorphBall;
import cylatec.client.models.entity.ScrewAttackModel;
import cylatec.client.renderers.MobThermals;
import cylatec.client.renderers.block.RenderGrappleHookMP1;
import cylatec.client.renderers.entity.RenderShip;
import cylatec.client.renderers.hud.HUDMorphBall;
import cylatec.client.renderers.tileentity.TileEntityMiningLaserRenderer;
import cylatec.compat.extendedshaders.ExtendedShadersCompat;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;
import cylatec.items.IGrapple;
import cylatec.items.ItemRope;
import cylatec.utils.ClientUtil;
import cylatec.utils.OBJBlockModel;
import cylatec.utils.OBJModel;
import cylatec.utils.Util;
import cylatec.world.ThermalBlockAccess;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.util.glu.GLU;

/**
 * Client-only subscriber that extends MetroidEventHandler. The fields model, modelRenderer and
 * sneak are per-instance state that onRenderPlayerPre sets and onRenderPlayerPost reads back for
 * the same player render.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientEventHandler extends MetroidEventHandler
{
    /**
     * A grapple beam queued during a player's specials pass so that onRenderWorldLast can draw it
     * later in world space, from (x1, y1, z1) to (x2, y2, z2).
     */
    public static class GrappleInfo
    {
        /**
         * Pending beams for the current frame. The constructor adds to this list,
         * onRenderWorldLast iterates it and then clears it.
         */
        public static final LinkedList<GrappleInfo> INFO = new LinkedList<GrappleInfo>();
        
        private final IGrapple grapple;
        private final double x1, y1, z1, x2, y2, z2;
        
        /**
         * Private, so only this handler queues beams. Building an instance is enough to register
         * it, and callers throw the reference away.
         */
        private GrappleInfo(IGrapple grapple, double x1, double y1, double z1, double x2, double y2, double z2)
        {
            this.grapple = grapple;
            this.x1 = x1;
            this.y1 = y1;
            this.z1 = z1;
            this.x2 = x2;
            this.y2 = y2;
            this.z2 = z2;
            
            INFO.add(this);
        }
    }
    
    /**
     * A lock-on icon placed on screen. x and y are window coordinates from gluProject, and r is
     * the icon scale. Each subclass chooses how to color and draw the icon.
     */
    public static abstract class LockInfo
    {
        /**
         * Cleared at the start of onRenderWorldLast and read by the HELMET overlay pass of the
         * same frame, so it only ever holds the current frame's icons.
         */
        public static final LinkedList<LockInfo> INFO = new LinkedList<LockInfo>();
        
        public final LockData data;
        /**
         * r is computed as 130 divided by the distance to the target, so icons shrink as targets
         * get farther away.
         */
        public final float x, y, r;
        
        protected LockInfo(LockData data, float x, float y, float r)
        {
            this.data = data;
            this.x = x;
            this.y = y;
            this.r = r;
            
            INFO.add(this);
        }
        
        /**
         * Draws the icon through renderIcon. The caller must already have translated and scaled
         * the matrix to x, y and r.
         */
        protected void render(float ticks)
        {
            this.renderIcon(ticks);
        }
        
        protected abstract void renderIcon(float ticks);
    }
    
    public static class LockIconLockedInfo extends LockInfo
    {        
        /**
         * Marks the target the player is currently locked onto. It is created only in the locked
         * branch of onRenderWorldLast.
         */
        private LockIconLockedInfo(LockData data, float x, float y, float r)
        {
            super(data, x, y, r);
        }

        @Override
        protected void renderIcon(float ticks)
        {
            // Resets to opaque white so the locked icon is not tinted by whatever color was set
            // before.
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            this.data.renderLockedIcon(ticks);
        }
    }
    
    public static class LockIconInfo extends LockInfo
    {
        private final float alpha;
        
        /**
         * Marks a candidate target while the player has no lock. Its alpha comes from the
         * LockRenderData returned by ClientUtil.getLocks.
         */
        private LockIconInfo(LockRenderData data, float x, float y, float r)
        {
            super(data.lock, x, y, r);
            this.alpha = data.a;
        }

        @Override
        protected void renderIcon(float ticks)
        {
            // Uses the candidate's own alpha, so fainter candidates render semi-transparent.
            GL11.glColor4f(1.0f, 1.0f, 1.0f, this.alpha);
            this.data.renderIcon(ticks);
        }
    }
    
    /**
     * Passes the static icon fields of the Phazon blocks to MainShader. onShadersStart calls this
     * every time shaders start, so the shader always sees the current values of those fields.
     */
    public static void initHypermodeVals()
    {
        MainShader.INSTANCE.setHyperblockIcons(PhazonOre.icon, PhazonOre.icon2, LiquidPhazon.stillIcon, LiquidPhazon.flowingIcon, RedPhazon.icon, RedPhazonCrystal.icon, PhazonMushroomBlock.icon, PhazonMushroomBlock.icon2);
    }

    /**
     * When true, the local player keeps the biped parts that matching armor would otherwise hide
     * in onRenderPlayerPre. Other players are not affected by it.
     */
    public static boolean jb = false;

    public static final ResourceLocation HUD_TEX = new ResourceLocation("mc3", "textures/gui/helmethud.png");
    public static final ResourceLocation BLANK_BEAM = new ResourceLocation("mc3", "textures/gui/beams/blank.png");
    public static final ResourceLocation HYPER_BEAM = new ResourceLocation("mc3", "textures/gui/beams/hyperbeam.png");
    public static final ResourceLocation BLANK_VISOR = new ResourceLocation("mc3", "textures/gui/visors/blank.png");
    private static final ResourceLocation SCREW_ATTACK_TEX = new ResourceLocation("mc3", "textures/entities/screwattackmodel.png");
    private static final ResourceLocation DARKVISORMASK = new ResourceLocation("mc3", "textures/gui/visors/dark/dark_visor_mask.png");
    private static final ResourceLocation FROZEN_OVERLAY = new ResourceLocation("mc3", "textures/gui/ice_overlay.png");

    private static final ScrewAttackModel SCREW_ATTACK = new ScrewAttackModel();
    
    /**
     * Scratch buffers shared by gluProject and gluUnProject: 16 entries for each 4x4 matrix and
     * for the viewport query, and 3 for the projected x, y and z. The world pass and the overlay
     * pass both overwrite them, so a read must follow its own GL query directly.
     */
    private static final IntBuffer VIEWPORT = GLAllocation.func_74527_f(16);
    private static final FloatBuffer MODELVIEW = GLAllocation.func_74529_h(16);
    private static final FloatBuffer PROJECTION = GLAllocation.func_74529_h(16);
    private static final FloatBuffer WINDOW = GLAllocation.func_74529_h(3);
    
    /**
     * Animation counters advanced elsewhere. The screw attack rotation adds 30 degrees per partial
     * tick on top of screwAttackRot, and the shader booster value reads boosterrot in degrees.
     */
    public static int screwAttackRot = 0;
    public static int boosterrot = 0;
    public static int echoKey = 0;
    public static boolean xray = false;
    /**
     * The visor currently in use. Many handlers call it without a null check, so it must be set
     * (checkVisorMode does this) before rendering starts.
     */
    public static VisorType visormode;
    public static VisorType prevvisormode;
    
    private final ModelMorphBall ball = new ModelMorphBall();
    private ModelBiped armorModel = new ModelBiped();
    
    /**
     * Every sound passing through PlaySoundEvent is appended here. This handler never removes
     * entries.
     */
    public static final List<ISound> SOUNDS = new ArrayList<ISound>();
    
    /**
     * A single renderer shared by every player drawn in onRenderSpecialPost. Its box and texture
     * size are set once in the static block.
     */
    private static ModelRenderer tag = new ModelRenderer(new ModelBaseEmpty(), 0, 0);
    
    /**
     * temperatureWorld is filled from the biome in onShadersStart and reset in the same place.
     * onPostProcessorStart blends the two values for the thermal post-processor.
     */
    public static float temperatureSurroundings = 0;
    public static float temperatureWorld = 0;
	public static final ThermalBlockAccess THERMAL_ACCESS = new ThermalBlockAccess();
	
	/**
	 * The same button instances are added to every main menu and options screen. onGuiInitPost
	 * repositions them each time the screen is initialised.
	 */
	public static GUIServerButton sdata = new GUIServerButton();
	public static GUIOptionsButton odata = new GUIOptionsButton();
	
	ModelBase model;
	ModelRendererTexture modelRenderer;
	boolean sneak;
	
	/**
	 * Runs once when the class loads, so MainShader is registered with ShaderRegistry before any
	 * shader event can reach this handler.
	 */
	static
	{
		tag.func_78789_a(-5.0F, 0.0F, -1.0F, 10, 10, 1);
		tag.func_78787_b(22, 11);
		
		ShaderRegistry.addShader(MainShader.INSTANCE);
	}
    
    /**
     * Packs colour components given in the range 0 to 1 into 0xRRGGBB. For example, (1.0, 0.5,
     * 0.0) gives 255, 127 and 0, which is 0xFF7F00.
     */
    public int getcolor(double r, double g, double b)
    {
        // The & 255 keeps only the low byte, so out-of-range inputs wrap instead of clamping. For
        // example, 1.2 gives 306, and 306 & 255 is 50.
        int rint = (int)(r * 255.0) & 255;
        int gint = (int)(g * 255.0) & 255;
        int bint = (int)(b * 255.0) & 255;
        
        return ((rint << 16) + (gint << 8) + bint) & 0xFFFFFF;
    }

    /**
     * Runs at the lowest priority, after the world has been drawn. It draws the rope preview, the
     * first-person grapple arm and beam, and the queued GrappleInfo beams, records lock-icon
     * positions for the overlay pass, and finally calls the visor's world hook.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderWorldLast(RenderWorldLastEvent event)
    {        
        // Clears last frame's icons before new ones are projected, so the HELMET overlay only
        // draws targets found in this frame.
        LockInfo.INFO.clear();
        
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.0f);
        Minecraft mc = Minecraft.func_71410_x();
        EntityLivingBase renderViewEntity = mc.field_71451_h;
        World world = renderViewEntity.field_70170_p;
        // Interpolates the view entity's position between its two stored positions by
        // partialTicks. Translating by the negative of this later lets world coordinates be drawn
        // relative to the camera.
        double posX = renderViewEntity.field_70169_q + (renderViewEntity.field_70165_t - renderViewEntity.field_70169_q) * event.partialTicks;
        double posY = renderViewEntity.field_70167_r + (renderViewEntity.field_70163_u - renderViewEntity.field_70167_r) * event.partialTicks;
        double posZ = renderViewEntity.field_70166_s + (renderViewEntity.field_70161_v - renderViewEntity.field_70166_s) * event.partialTicks;
        Tessellator tessellator = Tessellator.field_78398_a;
        // The rope preview is drawn only while the held item is MC3Items.rope and ItemRope.mode is
        // set. Holding anything else clears ItemRope.mode, so switching items cancels a rope in
        // progress.
        EntityClientPlayerMP player = mc.field_71439_g;
        // <Ropes>
        if (mc.field_71439_g.func_70694_bm() != null && mc.field_71439_g.func_70694_bm().func_77973_b() == MC3Items.rope)
        {
        	// The line runs from the stored ItemRope anchor to the exact point hit on the targeted
        	// block, passed as a delta from the anchor along with the slack. Nothing is drawn if
        	// the player is not aiming at a block.
        	if (ItemRope.mode)
        	{
            	MovingObjectPosition pos = mc.field_71476_x;
            	if (pos != null && pos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            	{
        			GL11.glPushMatrix();
        			GL11.glTranslated(-posX, -posY, -posZ);
        			Minecraft.func_71410_x().field_71460_t.func_78483_a(0);
        			ClientUtil.renderRope(ItemRope.x, ItemRope.y, ItemRope.z, pos.field_72307_f.field_72450_a - ItemRope.x, pos.field_72307_f.field_72448_b - ItemRope.y, pos.field_72307_f.field_72449_c - ItemRope.z, ItemRope.slack);
        			Minecraft.func_71410_x().field_71460_t.func_78463_b(0);
        			GL11.glPopMatrix();
            	}
        	}
        }
        else ItemRope.mode = false;
        // </Ropes>
        // <Grapples>
        MC3DataPlayer data = MC3DataPlayer.get(player);
        // This translation to world space stays pushed through both the first-person grapple and
        // the queued GrappleInfo beams, and is popped after the loop.
        GL11.glPushMatrix();
        GL11.glTranslated(-posX, -posY, -posZ);
        // The first-person arm and beam are drawn here only when field_74320_O is 0. Other views
        // get their beams queued from onRenderSpecialPost instead.
        if (mc.field_71474_y.field_74320_O == 0)
        {
            if (data.lock != null)
            {
                // getLockOnPosition resolves the stored lock against the current world and can
                // return null. The beam and arm are drawn only for GRAPPLE locks that resolve.
                LockData lock = data.lock.getLockOnPosition(player.field_70170_p);
                if (lock != null && lock.type == LockType.GRAPPLE)
                {
                    ItemStack grappleStack = data.getGrappleItem();
                    if (grappleStack != null)
                    {
                        Item grappleItem = grappleStack.func_77973_b();
                        if (grappleItem instanceof IGrapple)
                        {
                            {
                                // Beam start, before it is offset: the player's position
                                // interpolated by partialTicks.
                                double offX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialTicks;
                                double offY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialTicks;
                                double offZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialTicks;
                                double toX, toY, toZ;
                                toX = lock.x;
                                toY = lock.y;
                                toZ = lock.z;
                                // <Beam Rendering>
                                {
                                    double yaw = (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * event.partialTicks) * (2 * Math.PI / 360);
                                    double csY = Math.cos(yaw);
                                    double snY = Math.sin(yaw);
                                    // Pitch follows the sine of data.gA, scaled to a range of plus
                                    // or minus 75 degrees in radians. For example, gA = π/2 gives
                                    // -75 degrees.
                                    double pitch = Math.sin(data.gA) * -(75 * 2 * Math.PI / 360);
                                    double csP = Math.cos(pitch);
                                    double snP = Math.sin(pitch);
                                    IGrapple grapple = (IGrapple)grappleItem;
                                    Vec3 off = grapple.getGrappleAttachOffset(grappleStack, player);
                                    double rX = off.field_72450_a, rY = off.field_72448_b, rZ = off.field_72449_c;
                                    // Rotates the grapple's attach offset first by the pitch and
                                    // then by the body yaw, so the beam starts at the arm wherever
                                    // the player faces. The 0.325 is a fixed downward shift.
                                    offX += (rZ * csP - rY * snP) * snY - rX * csY;
                                    offY += rZ * snP + rY * csP - 0.325;
                                    offZ += (rY * snP - rZ * csP) * csY - rX * snY;
                                    // Turns the player's body toward the grapple direction.
                                    // data.gY is in radians, so gY = π gives 180 - 90 = 90
                                    // degrees. Both body-yaw fields get the same value, so
                                    // interpolation does not blend in the old angle.
                                    player.field_70760_ar = player.field_70761_aq = data.gY * (180 / (float)Math.PI) - 90.0f;
                                    GL11.glPushMatrix();
                                    {
                                        double x = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialTicks;
                                        double y = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialTicks;
                                        double z = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialTicks;
                                        // Undoes the outer world-space translation, so the arm is
                                        // positioned by the entity offsets below, the way
                                        // RenderPlayer positions the player model.
                                        GL11.glTranslated(posX, posY, posZ);
                                        
                                        Render render = RenderManager.field_78727_a.func_78713_a(player);
                                        RenderPlayer renderplayer = (RenderPlayer)render;
                                        mc.func_110434_K().func_110577_a(player.func_110306_p());
                                        
                                        // On the entity's first tick its last-tick position is
                                        // copied from its current one, so interpolation does not
                                        // start from a stale origin.
                                        if (player.field_70173_aa == 0)
                                        {
                                            player.field_70142_S = player.field_70165_t;
                                            player.field_70137_T = player.field_70163_u;
                                            player.field_70136_U = player.field_70161_v;
                                        }
                                        double entX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * event.partialTicks;
                                        double entY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * event.partialTicks;
                                        double entZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * event.partialTicks;
                                        float interpYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * event.partialTicks;
                                        int light = player.func_70070_b(event.partialTicks);
                                        if (player.func_70027_ad()) light = 15728880;

                                        // Splits the packed light value into its low and high
                                        // 16-bit halves. For example, 0x00F000F0 gives 240 and
                                        // 240. These go to OpenGlHelper as the two texture
                                        // coordinates of the second unit.
                                        int lightX = light % 65536;
                                        int lightY = light / 65536;
                                        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)lightX / 1.0f, (float)lightY / 1.0f);
                                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                                        RenderManager field_78727_a = RenderManager.field_78727_a;
                                        double renderY = entY - RenderManager.field_78726_c;
                                        renderY -= player.field_70129_M;
                                        float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * event.partialTicks;
                                        float headYaw = player.field_70758_at + (player.field_70759_as - player.field_70758_at) * event.partialTicks;
                                        float headPitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * event.partialTicks;
                                        RenderManager field_78727_a1 = RenderManager.field_78727_a;
                                        float translateX = (float) (entX - RenderManager.field_78725_b);
                                        RenderManager field_78727_a2 = RenderManager.field_78727_a;
                                        GL11.glTranslatef(translateX, (float) renderY, (float) (entZ - RenderManager.field_78723_d));
                                        float animTime = (float)player.field_70173_aa + event.partialTicks;
                                        float modelScale = 0.0625f;
                                        GL11.glEnable(GL11.GL_LIGHTING);
                                        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
                                        // Flips the model upright and scales it to 15/16 (0.9375).
                                        // The translate of -24/16 - 1/128 then lines the feet up
                                        // with the entity's origin.
                                        GL11.glScalef(-1.0f, -1.0f, 1.0f);
                                        float bodyScale = 0.9375f;
                                        GL11.glScalef(bodyScale, bodyScale, bodyScale);
                                        GL11.glTranslatef(0.0f, -24.0f * modelScale - 0.0078125f, 0.0f);
                                        float swingAmount = player.field_70722_aY + (player.field_70721_aZ - player.field_70722_aY) * event.partialTicks;
                                        float limbSwing = player.field_70754_ba - player.field_70721_aZ * (1.0f - event.partialTicks);
                                        // Swing amount is capped at 1 before it reaches
                                        // func_78087_a, so fast movement cannot over-swing the
                                        // arm.
                                        if (swingAmount > 1.0f) swingAmount = 1.0f;

                                        // Poses the player's biped model for this frame so that
                                        // the arm part drawn below has the right rotation.
                                        renderplayer.field_77109_a.func_78087_a(limbSwing, swingAmount, animTime, headYaw - bodyYaw, headPitch, modelScale, player);
                                        
                                        GL11.glRotatef(bodyYaw + 180.0f, 0.0f, 1.0f, 0.0f);
                                        
                                        ModelRendererTexture grappleModel = grapple.getModelBasePart(grappleStack, player, renderplayer);
                                        
                                        // The grapple part is added to the arm only for this one
                                        // draw. It is removed right after rendering so that it
                                        // does not pile up on the shared model.
                                        renderplayer.field_77109_a.field_78113_g.func_78792_a(grappleModel);
                                        {                                            
                                            // Both shader flags are set just around the arm draw
                                            // and reset right after, so that only this draw is
                                            // affected.
                                            if (CommonProxy.extendedShadersCompat.isLoaded) ExtendedShadersCompat.setEntity(true);
                                            if (ShaderRegistry.shadersActive) MainShader.INSTANCE.setHypermodeDisable(true);

                                            // Renders only the arm part and its children at 1/16
                                            // scale, not the whole player model.
                                            renderplayer.field_77109_a.field_78113_g.func_78785_a(modelScale);
                                        
                                            if (CommonProxy.extendedShadersCompat.isLoaded) ExtendedShadersCompat.setEntity(false);
                                            if (ShaderRegistry.shadersActive) MainShader.INSTANCE.setHypermodeDisable(false);
                                        }
                                        renderplayer.field_77109_a.field_78113_g.field_78805_m.remove(grappleModel);
                                        GL11.glDisable(GL11.GL_LIGHTING);
                                    }
                                    GL11.glPopMatrix();
                        			
                                    GL11.glPushMatrix();
                        			// The beam goes from the rotated attach point to the lock
                        			// position in world space, so it runs under the outer world
                        			// translation.
                        			grapple.renderBeam(offX, offY, offZ, toX, toY, toZ);
                                    GL11.glPopMatrix();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Draws beams queued by onRenderSpecialPost for the players rendered this frame. Each beam
        // gets its own push and pop so that renderBeam cannot leak matrix changes.
        for (GrappleInfo info : GrappleInfo.INFO)
        {
            GL11.glPushMatrix();
            info.grapple.renderBeam(info.x1, info.y1, info.z1, info.x2, info.y2, info.z2);
            GL11.glPopMatrix();
        }
        GL11.glPopMatrix();
        // Cleared after drawing, so beams do not repeat in a frame where the player is not
        // rendered.
        GrappleInfo.INFO.clear();
        // </Grapples>
        // <Locks>
        {
            // Captures the matrices of the world camera. gluProject then gives real window
            // coordinates, which the overlay pass turns back into GUI space.
            GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, MODELVIEW);
            GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, PROJECTION);
            GL11.glGetInteger(GL11.GL_VIEWPORT, VIEWPORT);
            
            EntityLivingBase entitylivingbase = mc.field_71451_h;
            
            double posXS = 0;
            double posYS = 0;
            double posZS = 0;
            // The difference between field_70129_M and 1.62. It shifts positions used for the lock
            // search and the locked target's distance.
            double eyeHeight = entitylivingbase.field_70129_M - 1.62;
            // Without a lock, every candidate from ClientUtil.getLocks within 45 of the view
            // direction becomes a faint icon. With a lock, only the locked target gets an icon.
            if (data.lock == null)
            {
                LinkedList<LockRenderData> locks = ClientUtil.getLocks(mc.field_71441_e, posX, posY - eyeHeight, posZ, entitylivingbase.field_70177_z, entitylivingbase.field_70125_A, 45, mc.field_71439_g, entitylivingbase);
                // Sorts candidates by LockRenderData's natural order before they are added, which
                // fixes the order in which icons are drawn.
                Collections.sort(locks);
                for (LockRenderData lock : locks)
                {
                    // Skips candidates at distance zero, because the scale 130 / d would divide by
                    // zero.
                    if (lock != null && lock.d > 0)
                    {
                        posXS = lock.lock.x - posX;
                        posYS = lock.lock.y - posY;
                        posZS = lock.lock.z - posZ;
                        
                        {
                            // Projects the camera-relative position to window space. WINDOW then
                            // holds x, y and depth.
                            GLU.gluProject((float)posXS, (float)posYS, (float)posZS, MODELVIEW, PROJECTION, VIEWPORT, WINDOW);
                            
                            float cX = WINDOW.get(0);
                            float cY = WINDOW.get(1);
                            float cZ = WINDOW.get(2);
                            
                            // Keeps only points whose depth lies between -1 and 1. Size is 130 /
                            // d, so d = 13 gives scale 10 and d = 65 gives 2.
                            if (cZ >= -1.0f && cZ <= 1.0f) new LockIconInfo(lock, cX, cY, 130.0f / lock.d);
                        }
                    }
                }
                
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            }
            else
            {
                LockData lock = data.lock.getLockOnPosition(player.field_70170_p);
                
                if (lock != null)
                {
                    posXS = lock.x - posX;
                    // Adds eyeHeight for the distance, then subtracts it again before projecting.
                    // The projected y is therefore lock.y - posY, while d includes the shift.
                    posYS = lock.y + eyeHeight - posY;
                    posZS = lock.z - posZ;
                    
                    float d = (float)Math.sqrt(posXS * posXS + posYS * posYS + posZS * posZS);
                    {
                        if (d > 0)
                        {
                            double posYP = posYS - eyeHeight;
                            
                            {
                                GLU.gluProject((float)posXS, (float)posYP, (float)posZS, MODELVIEW, PROJECTION, VIEWPORT, WINDOW);
                                
                                float cX = WINDOW.get(0);
                                float cY = WINDOW.get(1);
                                float cZ = WINDOW.get(2);
                                
                                // Creating the object is enough to queue it in LockInfo.INFO.
                                if (cZ >= -1.0f && cZ <= 1.0f) new LockIconLockedInfo(lock, cX, cY, 130.0f / d);
                            }
                        }
                    }
                }
            }
        }
        // </Locks>
        // <Visors>
        ItemStack stack = mc.field_71439_g.func_82169_q(3);
        // The visor's world hook runs only while a Metroid helmet is worn, and it gets the helmet
        // stack.
        if (MetroidArmorHelper.isMetroidArmor(stack)) visormode.onRenderWorld(event, stack);
        // </Visors>
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    /**
     * Lets the visor react first. Then the fire overlay is hidden for players with Varia, and the
     * water overlay for players with Gravity, or inside MC3Fluids.waterDark when they have Light.
     */
    @SubscribeEvent
    public void onRenderBlockOverlay(RenderBlockOverlayEvent event)
    {
        ItemStack stack = Minecraft.func_71410_x().field_71439_g.func_82169_q(3);
        
        if (MetroidArmorHelper.isMetroidArmor(stack)) visormode.onRenderBlockOverlay(event, stack);
        
        if (event.overlayType == RenderBlockOverlayEvent.OverlayType.FIRE)
        {
            if (MC3CommandPass.instance.hasVaria(event.player)) event.setCanceled(true);
        }
        else if (event.overlayType == RenderBlockOverlayEvent.OverlayType.WATER)
        {
            if (MC3CommandPass.instance.hasGravity(event.player)) event.setCanceled(true);
            else if (event.player.field_70170_p.func_147439_a(event.blockX, event.blockY, event.blockZ) == MC3Fluids.waterDark && MC3CommandPass.instance.hasLight(event.player)) event.setCanceled(true);
        }
        
        // Blend function and color are reset whether or not the overlay was canceled, so state
        // changed by a visor hook does not leak.
        OpenGlHelper.func_148821_a(770, 771, 1, 0);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Runs only when a Metroid helmet is worn. It hides the crosshair when the helmet HUD will be
     * drawn, and hides the air bar when the helmet gives water breathing.
     */
    @SubscribeEvent
    public void onRenderOverlayPre(RenderGameOverlayEvent.Pre event)
    {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        
        ItemStack helmet = player.func_82169_q(3);
        
        if (MetroidArmorHelper.isMetroidArmor(helmet))
        {
            if (event.type == RenderGameOverlayEvent.ElementType.CROSSHAIRS)
            {
                if (ClientSettings.renderHUD && ((IMetroidArmor)helmet.func_77973_b()).canShowHUD(helmet, player))
                {
                    event.setCanceled(true);
                    // Rebinds Gui.field_110324_m, so overlay elements drawn after the canceled
                    // crosshair still find that texture bound.
                    Minecraft.func_71410_x().func_110434_K().func_110577_a(Gui.field_110324_m);
                }
            }
            else if (event.type == RenderGameOverlayEvent.ElementType.AIR)
            {
                if (((IMetroidArmor)helmet.func_77973_b()).waterBreathing(helmet, player))
                {
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Draws a w by h screen rectangle at depth -90 from a 256 by 256 texture region starting at
     * (u, v). For example, u = 34 and w = 9 map to texture coordinates 34/256 ≈ 0.133 to 43/256 ≈
     * 0.168.
     */
    public void drawTexturedModalRect(int x, int y, int u, int v, int w, int h)
    {
        float uScale = 0.00390625F;
        float vScale = 0.00390625F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a((double)(x), (double)(y + h), -90.0D, (double)((float)(u) * uScale), (double)((float)(v + h) * vScale));
        tessellator.func_78374_a((double)(x + w), (double)(y + h), -90.0D, (double)((float)(u + w) * uScale), (double)((float)(v + h) * vScale));
        tessellator.func_78374_a((double)(x + w), (double)(y), -90.0D, (double)((float)(u + w) * uScale), (double)((float)(v) * vScale));
        tessellator.func_78374_a((double)(x), (double)(y), -90.0D, (double)((float)(u) * uScale), (double)((float)(v) * vScale));
        tessellator.func_78381_a();
    }

    /**
     * Runs at the lowest priority, after other mods. The ARMOR pass draws extra armor icons above
     * 20 points. The HELMET pass draws the helmet or morph-ball HUD, lock icons, hypermode bars
     * and the frozen overlay.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderOverlayPost(RenderGameOverlayEvent.Post event)
    {
        if (event.type == RenderGameOverlayEvent.ElementType.ARMOR)
        {
            GL11.glEnable(GL11.GL_BLEND);
            Minecraft mc = Minecraft.func_71410_x();
            ScaledResolution res = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
            int width = res.func_78326_a();
            int height = res.func_78328_b();
            // Starts at the left edge of the armor row, 91 left of the screen centre. Its height
            // comes from GuiIngameForge.left_height.
            int left = width / 2 - 91;
            int top = height - GuiIngameForge.left_height;
            int level = ForgeHooks.getTotalArmorValue(mc.field_71439_g);

            // Adds up to three icons for armor points 21 to 26. At level 24, icons 21 and 23 are
            // full and 25 stops the loop. At level 23, icon 21 is full and icon 23 is the half
            // icon at u = 25.
            for (int armorIndex = 21; level > 20 && armorIndex <= 25; armorIndex += 2)
            {
                if (armorIndex < level) drawTexturedModalRect(left, top, 34, 9, 9, 9);
                else if (armorIndex == level) drawTexturedModalRect(left, top, 25, 9, 9, 9);
                else break;

                left += 8;
            }
            GL11.glDisable(GL11.GL_BLEND);
            return;
        }
        else if (event.type == RenderGameOverlayEvent.ElementType.HELMET)
        {
            // Lets fully transparent pixels fail the alpha test, and keeps only pixels above 0.
            // The default of 0.1 is restored at the end of the pass.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0f);
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            ScaledResolution scale = event.resolution;
            int width = scale.func_78326_a();
            int height = scale.func_78328_b();
            Tessellator tessellator = Tessellator.field_78398_a;
            MC3DataPlayer data = MC3DataPlayer.get(player);
            EntityRenderer renderer = Minecraft.func_71410_x().field_71460_t;
            Minecraft mc = Minecraft.func_71410_x();
            FontRenderer font = mc.field_71466_p;
            // Every attribute is pushed here and popped at the end of the pass, so blend, depth
            // mask, texture and color changes made by HUD renderers stay inside this pass.
            GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(770, 771);
            ItemStack helmet = player.func_82169_q(3);
            ItemStack chestplate = player.func_82169_q(2);
            ItemStack leggings = player.func_82169_q(1);
            ItemStack boots = player.func_82169_q(0);
            // The HUD is drawn only if the setting allows it and the helmet accepts it. The frozen
            // overlay further down is drawn either way.
            if (ClientSettings.renderHUD && MetroidArmorHelper.isMetroidArmor(helmet) && ((IMetroidArmor)helmet.func_77973_b()).canShowHUD(helmet, player))
            {
                IMetroidArmor item = (IMetroidArmor)helmet.func_77973_b();
                float widthf, heightf;
                float ofX, ofY;
                {
                    GL11.glPushMatrix();
                    // With rescaleHUD the HUD fills the screen. Otherwise it is kept at 16:9 and
                    // centred. Scaled size 640×270 gives widthf 480 and ofX 80. Scaled size
                    // 400×300 gives widthf 400, heightf 225 and ofY 37.5.
                    if (ClientSettings.rescaleHUD)
                    {
                        widthf = width;
                        heightf = height;
                        ofX = ofY = 0;
                    }
                    else
                    {
                        widthf = height * 16.0f / 9.0f;
                        heightf = height;
                        if (widthf == width)
                        {
                            ofX = ofY = 0;
                        }
                        else if (widthf < width)
                        {
                            GL11.glTranslatef(ofX = (width - widthf) / 2, ofY = 0, 0);
                        }
                        else
                        {
                            widthf = width;
                            heightf = width * 9.0f / 16.0f;
                            GL11.glTranslatef(ofX = 0, ofY = (height - heightf) / 2, 0);
                        }
                    }
                    GL11.glColor4d(1.0f, 1.0f, 1.0f, 1.0f);
                    // Danger comes from Util.getMaxDanger over 0 to 3. It is passed unchanged to
                    // both HUD renderers.
                    float danger = Util.getMaxDanger(player, 0.0f, 3f, event.partialTicks);
                    double energy = 0;
                    int tanks = 0;
                    int maxtanks = 0;
                    // Energy is read only when the chestplate, leggings and boots are all Metroid
                    // armor. Otherwise tanks, maxtanks and energy stay 0.
                    if (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chestplate))
                    {
                        IMetroidArmor armor = (IMetroidArmor)chestplate.func_77973_b();
                        float energyAmount = armor.getEnergy(chestplate);
                        maxtanks = armor.getEnergyTanks(chestplate);
                        // Each 100 units makes a full tank, and the rest is the current bar. For
                        // example, 350 gives 3 tanks and 50 energy.
                        tanks = (int)(energyAmount / 100.0f);
                        if (energyAmount > 0)
                        {
                            energy = energyAmount - tanks * 100;
                        }
                    }
                    // The morph-ball HUD shows bomb and power bomb counts. The normal HUD shows
                    // missiles, visor and beam icons, and the lock markers.
                    if (data.morph)
                    {
                        int powerbombs = 0;
                        int maxPowerbombs = 0;
                        boolean hasBombs = false, canBomb = false;
                        
                        ItemStack beam = player.func_70694_bm();
                        
                        // Bomb flags come only from a held beam with the powerbomb upgrade.
                        // canBomb is true while MetroidClientTickHandler.cooldown is 0.
                        if (beam != null && beam.func_77973_b() instanceof IBeam && APIUtils.isUpgradeActive(beam, "powerbomb", player))
                        {
                            IBeam iBeam = (IBeam)beam.func_77973_b();
                            powerbombs = iBeam.getPowerBombs(beam);
                            maxPowerbombs = iBeam.getMaxPowerBombs(beam);
                            canBomb = MetroidClientTickHandler.cooldown == 0;
                            if (APIUtils.isUpgradeActive(beam, "bombs", player)) hasBombs = true;
                        }
                        else
                        {
                            // Falls back to the first other slot below
                            // InventoryPlayer.func_70451_h() that holds a beam with the powerbomb
                            // upgrade. That gives counts only, and both bomb flags stay false.
                            InventoryPlayer inventory = player.field_71071_by;
                            int slot = inventory.field_70461_c;
                            
                            for (int index = 0; index < InventoryPlayer.func_70451_h(); ++index)
                            {
                                if (index == slot) continue;
                                
                                beam = inventory.field_70462_a[index];
                                
                                if (beam != null && beam.func_77973_b() instanceof IBeam && APIUtils.isUpgradeActive(beam, "powerbomb", player))
                                {
                                    IBeam iBeam = (IBeam)beam.func_77973_b();
                                    powerbombs = iBeam.getPowerBombs(beam);
                                    maxPowerbombs = iBeam.getMaxPowerBombs(beam);
                                    break;
                                }
                            }
                        }
                        
                        HUDMorphBall.INSTANCE.renderHUD(widthf, heightf, ClientSettings.hudopa, event.partialTicks, tanks, maxtanks, ClientSettings.maxenergy, (float)energy, danger, hasBombs, canBomb, powerbombs, maxPowerbombs);
                    }
                    else
                    {
                        int missiles = 0;
                        int maxMissiles = 0;
                        
                        ResourceLocation visorBase = BLANK_VISOR;
                        // The visor icon is fetched with a null stack, and the visor base is
                        // always BLANK_VISOR.
                        ResourceLocation visor = visormode.getIcon(null);
                        ResourceLocation beamBase = BLANK_BEAM;
                        ResourceLocation beamIcon = null;
                        
                        ItemStack beam = player.func_70694_bm();
                        
                        if (beam != null && beam.func_77973_b() instanceof IBeam)
                        {
                            IBeam iBeam = (IBeam)beam.func_77973_b();
                            
                            if (APIUtils.isUpgradeActive(beam, "missile", player))
                            {
                                missiles = iBeam.getMissiles(beam);
                                maxMissiles = iBeam.getMaxMissiles(beam);
                            }
                            // Hyper or Phazon beams use the HYPER_BEAM base and leave beamIcon
                            // null. Otherwise the beam type supplies the icon over BLANK_BEAM.
                            if(iBeam.getHyper(beam) || iBeam.getPhazon(beam))
                            {
                                beamBase = HYPER_BEAM;
                            }
                            else
                            {
                                beamIcon = iBeam.getBeamType_2(beam).getIcon(beam);
                            }
                        }
                        else
                        {
                            InventoryPlayer inventory = player.field_71071_by;
                            int slot = inventory.field_70461_c;
                            
                            for (int index = 0; index < InventoryPlayer.func_70451_h(); ++index)
                            {
                                if (index == slot) continue;
                                beam = inventory.field_70462_a[index];
                                // With no beam held, missiles come from the first other slot whose
                                // beam has the missile upgrade. Both beam icons stay at their
                                // defaults then.
                                if (beam != null && beam.func_77973_b() instanceof IBeam && APIUtils.isUpgradeActive(beam, "missile", player))
                                {
                                    IBeam iBeam = (IBeam)beam.func_77973_b();
                                    missiles = iBeam.getMissiles(beam);
                                    maxMissiles = iBeam.getMaxMissiles(beam);
                                    break;
                                }
                            }
                        }
                        
                        // Draws the icons recorded in onRenderWorldLast. The current overlay
                        // matrices are captured so that gluUnProject turns window coordinates back
                        // into GUI coordinates.
                        if (LockInfo.INFO.size() > 0)
                        {
                            float ticks = (float)MetroidClientTickHandler.ticks + event.partialTicks;
                            GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, MODELVIEW);
                            GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, PROJECTION);
                            GL11.glGetInteger(GL11.GL_VIEWPORT, VIEWPORT);
                            float scaleX = (float)widthf / mc.field_71443_c;
                            float scaleY = (float)heightf / mc.field_71440_d;
                            GL11.glDisable(GL11.GL_CULL_FACE);
                            
                            for (LockInfo info : LockInfo.INFO)
                            {
                                // Window depth -1 is used, so only the resulting x and y are read.
                                // The icon itself is placed at GUI depth -290.
                                GLU.gluUnProject(info.x, info.y, -1.0f, MODELVIEW, PROJECTION, VIEWPORT, WINDOW);
                                
                                float x = WINDOW.get(0);
                                float y = WINDOW.get(1);
                                
                                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                                GL11.glPushMatrix();
                                GL11.glTranslatef(x, y, -290);
                                // Scales only x and y by r. For example, r = 10 draws the icon ten
                                // times its base size.
                                GL11.glScalef(info.r, info.r, 1);
                                info.render(ticks);
                                GL11.glBegin(GL11.GL_QUADS);
                                GL11.glEnd();
                                GL11.glPopMatrix();
                            }
                            GL11.glEnable(GL11.GL_CULL_FACE);
                        }
                        
                        // The visor's own HUD draws the bars, counts, icons and radar using the
                        // 16:9 size worked out above.
                        visormode.getHUD().renderHUD(widthf, heightf, ClientSettings.hudopa, event.partialTicks, tanks, maxtanks, ClientSettings.maxenergy, (float)energy, danger, missiles, maxMissiles, visorBase, visor, beamBase, beamIcon, ClientSettings.renderRadar, ClientSettings.radarRconf, ClientSettings.radarDconf, ClientSettings.radarW);
                    }
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    // The hypermode bar spans 20% to 80% of the HUD width at 20% to 23% of its
                    // height. The first quad covers the filled part up to energy, and the second
                    // covers the rest.
                    if (data.getHyperType().isPED && MC3CommandPass.instance.hasPED(player))
                    {
                        GL11.glDisable(GL11.GL_TEXTURE_2D);
                        // Reuses energy as the fill fraction: 0.2 + 0.6 × phazon, capped at 0.8.
                        // For example, phazon 0.5 fills to 0.5.
                        energy = 0.2f + 0.6f * MC3DataPlayer.get(player).phazon;
                        if (energy > 0.8f) energy = 0.8f;
                        if (data.getHyperType() == HyperType.CORRUPT)
                        {
                            GL11.glColor4d(1.0f, 0.0f, 0.0f, 0.5f);
                        }
                        else
                        {
                            GL11.glColor4d(0.5f, 1.0f, 1.0f, 0.5f);
                        }
                        // Texturing is off for these quads, so they take only the red or cyan
                        // vertex color set just above.
                        tessellator.func_78382_b();
                        tessellator.func_78377_a(0.2 * widthf, 0.23 * heightf, -191);
                        tessellator.func_78377_a(energy * widthf, 0.23 * heightf, -191);
                        tessellator.func_78377_a(energy * widthf, 0.2 * heightf, -191);
                        tessellator.func_78377_a(0.2 * widthf, 0.2 * heightf, -191);
                        tessellator.func_78381_a();
                        if (data.getHyperType() == HyperType.CORRUPT)
                        {
                            GL11.glColor4d(0.5f, 0.0f, 0.0f, 0.5f);
                        }
                        else
                        {
                            GL11.glColor4d(0.25f, 0.5f, 0.5f, 0.5f);
                        }
                        tessellator.func_78382_b();
                        tessellator.func_78377_a(energy * widthf, 0.23 * heightf, -190);
                        tessellator.func_78377_a(0.8 * widthf, 0.23 * heightf, -190);
                        tessellator.func_78377_a(0.8 * widthf, 0.2 * heightf, -190);
                        tessellator.func_78377_a(energy * widthf, 0.2 * heightf, -190);
                        tessellator.func_78381_a();
                        GL11.glEnable(GL11.GL_TEXTURE_2D);
                        if (data.getHyperType() == HyperType.CORRUPT)
                        {
                            String text = I18n.func_135052_a("hud.mc3.corrupt");
                            // Multiplying by 16777216 shifts the opacity byte into the top 8 bits,
                            // giving ARGB. At full opacity, 255 × 16777216 overflows into the sign
                            // bit, but the bits still read as 0xFFFF0000.
                            font.func_78276_b(text, (int)(0.5 * widthf - font.func_78256_a(text) / 2), (int)(0.215 * heightf - 3), (int)(ClientSettings.hudopa * 255.0f) * 16777216 + (0x00FF0000 & 0xFFFFFFFF));
                        }
                    }
                    // The hypermode label is drawn for every hyper type except NONE and CORRUPT,
                    // which has its own label above, and uses the same ARGB packing.
                    if (data.getHyperType() != HyperType.NONE && data.getHyperType() != HyperType.CORRUPT)
                    {
                        String text = I18n.func_135052_a("hud.mc3.hypermode");
                        font.func_78276_b(text, (int)(0.5 * widthf - font.func_78256_a(text) / 2), (int)(0.215 * heightf - 3), (int)(ClientSettings.hudopa * 255.0f) * 16777216 + (0x00007FFF & 0xFFFFFFFF));
                    }
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    // The helmet frame is stretched over the whole HUD area at depth -290, but not
                    // in morph-ball mode.
                    if (!data.morph)
                    {
                        mc.field_71446_o.func_110577_a(HUD_TEX);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0.0D, heightf, -290D, 0, 1);
                        tessellator.func_78374_a(widthf, heightf, -290D, 1, 1);
                        tessellator.func_78374_a(widthf, 0.0D, -290D, 1, 0);
                        tessellator.func_78374_a(0.0D, 0.0D, -290D, 0, 0);
                        tessellator.func_78381_a();
                    }
                    GL11.glPopMatrix();
                }
            }
            // Uses the full screen size, not the 16:9 area, and is drawn after the HUD matrix is
            // popped, so no offset applies to it.
            if (data.frozen > 0)
            {
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                mc.field_71446_o.func_110577_a(FROZEN_OVERLAY);
                tessellator.func_78382_b();
                tessellator.func_78374_a(0.0D, height, -190D, 0, 1);
                tessellator.func_78374_a(width, height, -190D, 1, 1);
                tessellator.func_78374_a(width, 0.0D, -190D, 1, 0);
                tessellator.func_78374_a(0.0D, 0.0D, -190D, 0, 0);
                tessellator.func_78381_a();
                
                String text = I18n.func_135052_a("msg.frozen");
                GL11.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
                font.func_78276_b(text, (int)((width - font.func_78256_a(text)) / 2), (int)(height / 4), (int)-190);
            }
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glDepthMask(true);
            // Restores everything pushed at the start of the pass. The alpha threshold is set
            // separately because the pass changed it before the push.
            GL11.glPopAttrib();
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        }
    }

    /**
     * Runs last for the hand event. It disables hypermode shading for what follows and clears
     * stopped, so later startShadersHypermode calls do nothing until another stop. Forge does not
     * pass canceled events to this handler, so it is skipped while in morph-ball form.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderHandEnd(RenderHandEvent event)
    {
        stopShadersHypermode();
        stopped = false;
        if (ShaderRegistry.shadersActive && visormode == Visors.thermal && GLSLHelper.framebuffersEnabled()) // Make sure not to involve framebuffer in case of failure to enable custom shader!
        {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            // Additive blending with no depth test, held by MobThermals.lockBlending until
            // onShadersStop releases it.
            GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
            MobThermals.lockBlending = true;
        }
    }

    /**
     * Runs at the highest priority, so the hand is never drawn in morph-ball form.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRenderHandStart(RenderHandEvent event)
    {
        if (MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).morph) event.setCanceled(true);
    }

    /**
     * Prepares one player's render: hides armor-covered biped parts, adds the grapple part, and
     * turns the player toward a lock, or swaps in the morph-ball model. onRenderPlayerPost undoes
     * each change using the fields saved here.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRenderPlayerPre(RenderPlayerEvent.Pre pre)
    {
        // Cleared first, so Post never removes a grapple part left over from a different player.
        this.modelRenderer = null;
        
        EntityPlayer player = pre.entityPlayer;
        
        MC3DataPlayer data = MC3DataPlayer.get(player);
        
        if (ShaderRegistry.shadersActive)
        {
            // Booster shading begins at 100 boost. Post turns it off again, so it only affects
            // this player.
            if (data.getHyperType().isPED) stopShadersHypermode();
            if (data.boost >= 100) MainShader.INSTANCE.setBooster(true);
        }
        
        // The original model is saved before any swap. Post puts it back, and uses its type to
        // choose which cleanup to do.
        this.model = pre.renderer.field_77045_g;
        if (data.morph)
        {
            // The sneak flag is saved and cleared so the ball is not drawn sneaking. Post restores
            // the saved value.
            this.sneak = player.func_70083_f(1);
            player.func_70052_a(1, false);
            pre.renderer.field_77045_g = ball;
            player.field_70761_aq = 0.0f;
            player.field_70760_ar = 0.0f;
            {
                if (player == Minecraft.func_71410_x().field_71439_g)
                {
                    // Raises only the local player's ball by 1.125, which balances an offset
                    // applied to the local player. Post pops this matrix under the same condition.
                    GL11.glPushMatrix();
                    GL11.glTranslatef(0.0f, 1.125f, 0.0f);
                }
            }
            Util.partial = pre.partialRenderTick;
        }
        else if (this.model instanceof ModelBiped)
        {
            ModelBiped biped = (ModelBiped)this.model;
            
            // Parts are hidden only while the armor has energy and that piece uses its own model.
            // Boots or leggings hide both legs, the chestplate hides the body and field_78122_k,
            // and the helmet hides the head and headwear.
            if ( ! jb || player != Minecraft.func_71410_x().field_71439_g)
            {
                if (MetroidArmor.hasEnergy(player))
                {
                    if (this.usesModel(player.func_82169_q(0)) || this.usesModel(player.func_82169_q(1)))
                    {
                        biped.field_78124_i.field_78806_j = false;
                        biped.field_78123_h.field_78806_j = false;
                    }
                    if (this.usesModel(player.func_82169_q(2)))
                    {
                        biped.field_78115_e.field_78806_j = false;
                        biped.field_78122_k.field_78806_j = false;
                    }
                    if (this.usesModel(player.func_82169_q(3)))
                    {
                        biped.field_78116_c.field_78806_j = false;
                        biped.field_78114_d.field_78806_j = false;
                    }
                }
            }
            
            ItemStack grappleStack = data.getGrappleItem();
            
            if (grappleStack != null)
            {
                Item grappleItem = grappleStack.func_77973_b();
                
                if (grappleItem instanceof IGrapple)
                {
                    this.modelRenderer = ((IGrapple)grappleItem).getModelBasePart(grappleStack, player, pre.renderer);
                    if (this.modelRenderer != null)
                    {
                        // The grapple part is added to the arm for this render. Post removes the
                        // same reference.
                        biped.field_78113_g.func_78792_a(this.modelRenderer);
                    }
                }
            }
            
            if (data.lock != null)
            {
                LockData lock = data.lock.getLockOnPosition(player.field_70170_p);
                
                if (lock != null)
                {
                    if (lock.type == LockType.NORMAL)
                    {
                        double toX = lock.x - player.field_70165_t;
                        double toY = lock.y - player.field_70163_u - player.func_70047_e();
                        double toZ = lock.z - player.field_70161_v;
                        // Faces a NORMAL lock from the eye position. A target 1 block along +X
                        // gives yaw atan2(-1, 0) = -90 degrees. A target 1 up and 1 across gives
                        // pitch atan2(-1, 1) = -45 degrees.
                        player.field_70177_z = (float) Math.toDegrees(Math.atan2(-toX, toZ));
                        player.field_70125_A = (float) Math.toDegrees(Math.atan2(-toY, Math.sqrt(toX * toX + toZ * toZ)));
                    }
                    else if (lock.type == LockType.GRAPPLE)
                    {
                        // Same conversion as the first-person grapple path: gY in radians becomes
                        // body yaw in degrees, minus 90.
                        player.field_70760_ar = player.field_70761_aq = data.gY * (180 / (float)Math.PI) - 90.0f;
                    }
                }
            }
        }
    }

    /**
     * Runs last, after the player is drawn. It undoes every change from onRenderPlayerPre and
     * turns PED hypermode and booster shading back to their earlier state.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderPlayerPost(RenderPlayerEvent.Post post)
    {
        EntityPlayer player = post.entityPlayer;
        
        MC3DataPlayer data = MC3DataPlayer.get(player);
        
        if (ShaderRegistry.shadersActive)
        {
            if (data.getHyperType().isPED) startShadersHypermode();
            if (data.boost >= 100) MainShader.INSTANCE.setBooster(false);
        }
        
        if (data.morph)
        {
            // Puts back the sneak flag and the model saved in Pre. The pop pairs with the push
            // that Pre made only for the local player.
            post.entityPlayer.func_70052_a(1, this.sneak);
            post.renderer.field_77045_g = this.model;
            {
                if (post.entityPlayer == Minecraft.func_71410_x().field_71439_g)
                {
                    GL11.glPopMatrix();
                }
            }
        }
        else if (this.model instanceof ModelBiped)
        {
            // All six parts are shown again no matter which ones Pre hid, and field_78118_o is
            // cleared, so the next render starts from a known state.
            ModelBiped biped = (ModelBiped)this.model;
            biped.field_78124_i.field_78806_j = true;
            biped.field_78123_h.field_78806_j = true;
            biped.field_78115_e.field_78806_j = true;
            biped.field_78122_k.field_78806_j = true;
            biped.field_78116_c.field_78806_j = true;
            biped.field_78114_d.field_78806_j = true;
            biped.field_78118_o = false;
            
            if (this.modelRenderer != null)
            {
                biped.field_78113_g.field_78805_m.remove(this.modelRenderer);
            }
        }
    }

    /**
     * Morph-ball players get no specials. Otherwise PED players have hypermode shading turned off
     * during specials, and onRenderSpecialPost turns it back on.
     */
    @SubscribeEvent
    public void onRenderSpecialPre(RenderPlayerEvent.Specials.Pre pre)
    {
        MC3DataPlayer data = MC3DataPlayer.get(pre.entityPlayer);
        
        if (data.morph) pre.setCanceled(true);
        else if (data.getHyperType().isPED) stopShadersHypermode();
    }

    /**
     * Draws the per-player tag texture, queues a grapple beam for onRenderWorldLast, draws the
     * screw-attack model, and turns PED hypermode shading back on.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderSpecialPost(RenderPlayerEvent.Specials.Post event)
    {
        EntityPlayer player = event.entityPlayer;
        MC3DataPlayer data = MC3DataPlayer.get(player);
        // Players that are not AbstractClientPlayer pass the visibility test without the two
        // client-player checks.
        AbstractClientPlayer clientplayer = player instanceof AbstractClientPlayer ? (AbstractClientPlayer)player : null;
        Float partial = event.partialRenderTick;
        ResourceLocation tex = UUIDToTagLocation.getTextureForPlayer(player);
        
        // Skipped for players with no tag texture, for invisible players, and for client players
        // when the two flag checks fail.
        if (tex != null && !player.func_82150_aj() && (clientplayer == null || !clientplayer.func_152122_n() || clientplayer.func_82238_cc()))
        {
        	Minecraft.func_71410_x().field_71446_o.func_110577_a(tex);
            GL11.glPushMatrix();
            GL11.glTranslated(0, 0, 0.125);
            // Difference between the player's other stored position set (field_71091_bM and
            // related fields) and its interpolated position. It drives how the tag swings.
            double offsetX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partial.floatValue() - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partial.floatValue());
            double offsetY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partial.floatValue() - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partial.floatValue());
            double offsetZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partial.floatValue() - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partial.floatValue());
            Float yawDeg = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partial;
            double sinYaw = MathHelper.func_76126_a(yawDeg * (float)Math.PI / 180.0F);
            double cosYaw = -MathHelper.func_76134_b(yawDeg * (float)Math.PI / 180.0F);
            // Vertical lag times 10, limited to -6 to 32 degrees.
            float tagPitch = (float)offsetY * 10.0F;
            if (tagPitch < -6.0F) tagPitch = -6.0F;
            if (tagPitch > 32.0F) tagPitch = 32.0F;
            // Splits the horizontal lag into components along and across the body yaw, times 100.
            // The backward part is never below 0, so the tag never tilts forward.
            float tagBack = (float)(offsetX * sinYaw + offsetZ * cosYaw) * 100.0F;
            float tagSide = (float)(offsetX * cosYaw - offsetZ * sinYaw) * 100.0F;
            if (tagBack < 0.0F) tagBack = 0.0F;
            float swingAmt = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partial;
            float swingAngle = player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partial;
            // Adds a sway term based on the player's swing fields, up to 32 × swingAmt degrees.
            tagPitch += MathHelper.func_76126_a(swingAngle * 6.0F) * 32.0F * swingAmt;

            // A fixed 25 degrees on top. The rotation below adds a further 6 plus half of tagBack.
            tagPitch += 25.0F;
            
            GL11.glRotatef(6.0F + tagBack / 2.0F + tagPitch, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(tagSide / 2.0F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(-tagSide / 2.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            // Draws the shared tag box at 1/16 scale with the texture bound above.
            tag.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        }
        
        // Matches the first-person beam math but uses partialRenderTick, and only queues the beam.
        // onRenderWorldLast draws it in world space.
        if (data.lock != null)
        {
            LockData lock = data.lock.getLockOnPosition(player.field_70170_p);
            
            if (lock != null && lock.type == LockType.GRAPPLE)
            {
                ItemStack grappleStack = data.getGrappleItem();
                
                if (grappleStack != null)
                {
                    Item grappleItem = grappleStack.func_77973_b();
                    
                    if (grappleItem instanceof IGrapple)
                    {
                        double offX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialRenderTick;
                        double offY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialRenderTick;
                        double offZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialRenderTick;
                        double toX, toY, toZ;
                        toX = lock.x;
                        toY = lock.y;
                        toZ = lock.z;
                        // <Beam Rendering>
                        {
                            double yaw = (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * event.partialRenderTick) * (2 * Math.PI / 360);
                            double csY = Math.cos(yaw);
                            double snY = Math.sin(yaw);
                            double pitch = Math.sin(data.gA) * -(75 * 2 * Math.PI / 360);
                            double csP = Math.cos(pitch);
                            double snP = Math.sin(pitch);
                            IGrapple grapple = (IGrapple)grappleItem;
                            Vec3 off = grapple.getGrappleAttachOffset(grappleStack, player);
                            double rX = off.field_72450_a, rY = off.field_72448_b, rZ = off.field_72449_c;
                            offX += (rZ * csP - rY * snP) * snY - rX * csY;
                            offY += rZ * snP + rY * csP - 0.325;
                            // For players other than the local one, the start is raised by a
                            // further 1.62.
                            if (player != Minecraft.func_71410_x().field_71439_g) offY += 1.6200000047683716;
                            offZ += (rY * snP - rZ * csP) * csY - rX * snY;
                            
                            // Creating the object queues it in GrappleInfo.INFO.
                            new GrappleInfo((IGrapple)grappleItem, offX, offY, offZ, toX, toY, toZ);
                        }
                        // </Beam Rendering>
                    }
                }
            }
        }

        if (data.screw)
        {
            EntityPlayer obj = Minecraft.func_71410_x().field_71439_g;
            double dx = (player.field_70169_q - obj.field_70169_q) + partial.floatValue() * ((player.field_70165_t - player.field_70169_q) - (obj.field_70165_t - obj.field_70169_q));
            double dy = (player.field_70167_r - obj.field_70167_r) + partial.floatValue() * ((player.field_70163_u - player.field_70167_r) - (obj.field_70163_u - obj.field_70167_r));
            double dz = (player.field_70166_s - obj.field_70166_s) + partial.floatValue() * ((player.field_70161_v - player.field_70166_s) - (obj.field_70161_v - obj.field_70166_s));

            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(770, 771);
            GL11.glPushMatrix();
            // Twice the size, spun about the X axis by screwAttackRot plus 30 degrees per partial
            // tick.
            GL11.glScalef(2F, 2F, 2F);
            GL11.glRotatef(screwAttackRot + 30.0F * event.partialRenderTick, 1.0F, 0.0F, 0.0F);
            GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(SCREW_ATTACK_TEX);
            SCREW_ATTACK.func_78088_a(player, 0, 0, 0, 0, 0, 0);
            GL11.glPopMatrix();
        }
        // Turns hypermode shading back on after the stop in onRenderSpecialPre.
        // startShadersHypermode does this only if a stop is still pending.
        if (data.getHyperType().isPED)
        {
            startShadersHypermode();
        }
    }

    /**
     * Runs last, so it records the sound after other handlers have seen the event.
     */
    @SubscribeEvent(priority=EventPriority.LOWEST)
    public void PlaySoundEvent(PlaySoundEvent17 event)
    {
        SOUNDS.add(event.sound);
    }

    /**
     * Same as the six-argument version, but the depth comes from par7 instead of a fixed -90.
     */
    public void drawTexturedModalRect(int p_73729_1_, int p_73729_2_, int p_73729_3_, int p_73729_4_, int p_73729_5_, int p_73729_6_, int par7)
    {
        float f = 0.00390625F;
        float f1 = 0.00390625F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a((double)(p_73729_1_ + 0), (double)(p_73729_2_ + p_73729_6_), (double)par7, (double)((float)(p_73729_3_ + 0) * f), (double)((float)(p_73729_4_ + p_73729_6_) * f1));
        tessellator.func_78374_a((double)(p_73729_1_ + p_73729_5_), (double)(p_73729_2_ + p_73729_6_), (double)par7, (double)((float)(p_73729_3_ + p_73729_5_) * f), (double)((float)(p_73729_4_ + p_73729_6_) * f1));
        tessellator.func_78374_a((double)(p_73729_1_ + p_73729_5_), (double)(p_73729_2_ + 0), (double)par7, (double)((float)(p_73729_3_ + p_73729_5_) * f), (double)((float)(p_73729_4_ + 0) * f1));
        tessellator.func_78374_a((double)(p_73729_1_ + 0), (double)(p_73729_2_ + 0), (double)par7, (double)((float)(p_73729_3_ + 0) * f), (double)((float)(p_73729_4_ + 0) * f1));
        tessellator.func_78381_a();
    }
    
    /**
     * Adds upgrade lines for the hovered stack and, for Metroid armor, an energy line. Nothing is
     * added when there is no client player.
     */
    @SubscribeEvent(priority=EventPriority.LOWEST)
    public void onItemTooltip(ItemTooltipEvent event)
    {
        ItemStack stack = event.itemStack;
        if (stack == null) return;
        
        List tooltip = event.toolTip;
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        
        if (player != null)
        {
            final ItemStack heldItem = player.func_70694_bm();
            final ItemStack helmet = player.func_82169_q(3);
            final ItemStack chestplate = player.func_82169_q(2);
            final ItemStack leggings = player.func_82169_q(1);
            final ItemStack boots = player.func_82169_q(0);
            // The stack is always listed as a held item. For each armor slot it fits, it takes
            // that slot's place while the other worn pieces stay the same.
            ClientUtil.addUpgrades(tooltip, IUpgrade.GuiCategory.HELD_ITEM, stack, helmet, chestplate, leggings, boots, player);
            // Slot index 0 is paired with HELMET and 3 with BOOTS, in the same order as the
            // categories.
            if (stack.func_77973_b().isValidArmor(stack, 0, player)) ClientUtil.addUpgrades(tooltip, IUpgrade.GuiCategory.HELMET, heldItem, stack, chestplate, leggings, boots, player);
            if (stack.func_77973_b().isValidArmor(stack, 1, player)) ClientUtil.addUpgrades(tooltip, IUpgrade.GuiCategory.CHESTPLATE, heldItem, helmet, stack, leggings, boots, player);
            if (stack.func_77973_b().isValidArmor(stack, 2, player)) ClientUtil.addUpgrades(tooltip, IUpgrade.GuiCategory.LEGGINGS, heldItem, helmet, chestplate, stack, boots, player);
            if (stack.func_77973_b().isValidArmor(stack, 3, player)) ClientUtil.addUpgrades(tooltip, IUpgrade.GuiCategory.BOOTS, heldItem, helmet, chestplate, leggings, stack, player);
            if (stack.func_77973_b() instanceof IMetroidArmor)
            {
            	IMetroidArmor armor = (IMetroidArmor)stack.func_77973_b();
            	// The energy line is shown only for armor with a positive maximum. Values are cut
            	// to integers, so 99.9 shows as 99.
            	if (armor.getMaxEnergy(stack) > 0)
            	{
            		tooltip.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.energy") + ": " + Integer.toString((int)armor.getEnergy(stack)) + "/" + Integer.toString((int)armor.getMaxEnergy(stack)));
            	}
            }
        }
    }

    
    /**
     * True only for a non-null stack whose item is MetroidArmor and reports usesModel(). Every
     * other item keeps the biped parts visible.
     */
    private boolean usesModel(ItemStack stack)
    {
        if (stack == null)
        {
            return false;
        }
        Item item = stack.func_77973_b();
        if (!(item instanceof MetroidArmor))
        {
            return false;
        }
        return ((MetroidArmor)item).usesModel();
    }
    
    /**
     * Sets MainShader's values each time shaders start: thermal temperature, booster pulse, active
     * ticks, inverse screen size, hypermode flags, and the dark visor mask on its texture unit.
     */
    @SubscribeEvent
    public void onShadersStart(ShaderEvent.Start event)
    {
        // temperatureWorld is refreshed only in thermal mode with framebuffers on. Otherwise it
        // keeps its last value.
        if (GLSLHelper.framebuffersEnabled() && visormode == Visors.thermal)
        {
            EntityLivingBase renderEntity = Minecraft.func_71410_x().field_71451_h;
            BiomeGenBase biome = renderEntity.field_70170_p.func_72807_a(MathHelper.func_76128_c(renderEntity.field_70165_t), MathHelper.func_76128_c(renderEntity.field_70161_v));
            
            // Takes the biome's func_150564_a at the entity's block, times 0.25, clamped to 0..1.
            // For example, 2.0 gives 0.5.
            temperatureWorld = MathHelper.func_76131_a(biome.func_150564_a(MathHelper.func_76128_c(renderEntity.field_70165_t), MathHelper.func_76128_c(renderEntity.field_70163_u), MathHelper.func_76128_c(renderEntity.field_70161_v)) * 0.25f, 0, 1);
            
            temperatureSurroundings = 0;
        }
        
        MainShader shader = MainShader.INSTANCE;
        shader.setSpecial(0);
        
        // Maps the booster angle in degrees through a cosine to 0..1, adding 5 degrees per partial
        // tick. boosterrot 180 gives cos = -1, so the value is 0.
        shader.setBoosterVal((MathHelper.func_76134_b((float)((MetroidClientEventHandler.boosterrot + MetroidClientTickHandler.partial * 5.0F) * Math.PI / 180.0D)) + 1.0F) * 0.5F);
        shader.setActiveTicks(MetroidClientEventHandler.echoKey + MetroidClientTickHandler.partial);
        
        shader.setScreenSizeInv(Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
        
        HyperType hyperType = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).getHyperType();
        // Hypermode is turned on for PED types and off otherwise. The disable flag is cleared so
        // each shader pass starts enabled, before any stopShadersHypermode call.
        if (hyperType.isPED) shader.setHypermode(true);
        else shader.setHypermode(false);
        shader.setHypermodeDisable(false);
        
        // Bind the dark visor mask to texture unit 7
        OpenGlHelper.func_77473_a(33991);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(DARKVISORMASK);
        
        // Linear filtering applies to the mask just bound on texture unit 7.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        // Switches back to the default texture unit, so later binds do not land on unit 7.
        OpenGlHelper.func_77473_a(33984);
        initHypermodeVals();
        // X-ray and echo lock blending in the same way as thermal does in onRenderHandEnd.
        // onShadersStop releases the lock.
        if (visormode == Visors.xray || visormode == Visors.echo) MobThermals.lockBlending = true;
    }

    /**
     * Set by stopShadersHypermode. startShadersHypermode re-enables hypermode only while this is
     * set, so unmatched start calls do nothing.
     */
    private static boolean stopped = false;
    
    public static void startShadersHypermode()
    {
        if (stopped)
        {
            stopped = false;
            if (ShaderRegistry.shadersActive) MainShader.INSTANCE.setHypermodeDisable(false);
        }
    }

    /**
     * Always sets the flag, even when shaders are off, so a later start call knows a stop is
     * pending.
     */
    public static void stopShadersHypermode()
    {
        stopped = true;
        if (ShaderRegistry.shadersActive) MainShader.INSTANCE.setHypermodeDisable(true);
    }
    
    
    /**
     * X-ray, echo and thermal visors draw no sky.
     */
    @SubscribeEvent
    public void onRenderSky(ShaderEvent.RenderSky event)
    {
        if (visormode == Visors.xray || visormode == Visors.echo || visormode == Visors.thermal) event.setCanceled(true);
    }

    /**
     * Runs last and rewrites the fog colour. PED hypermode turns it grey, and some visors then
     * override that: x-ray gets a fixed dark blue, thermal and echo get black, command gets a
     * green tint, and dark gets grey.
     */
    @SubscribeEvent(priority=EventPriority.LOWEST)
    public void onFogColors(EntityViewRenderEvent.FogColors event)
    {
        float r = event.red, g = event.green, b = event.blue;

        if (MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).getHyperType().isPED)
        {
            // Greys the colour using the midpoint of its lowest and highest parts. For example,
            // (0.2, 0.6, 0.4) gives 0.4 for each part.
            float avg = (Math.min(Math.min(r, g), b) + Math.max(Math.max(r, g), b)) * 0.5f;
            r = avg;
            g = avg;
            b = avg;
        }

        VisorType visor = MetroidClientEventHandler.visormode;
        if (visor == Visors.xray)
        {
            r = 0.024f;
            g = 0.031f;
            b = 0.184f;
        }
        else if (visor == Visors.thermal || visor == Visors.echo)
        {
            r = 0f;
            g = 0f;
            b = 0f;
        }
        else if (visor == Visors.command)
        {
            // r is set to 0 before g is worked out, so the midpoint here is taken over 0, g and b.
            // Blue is set to half of green.
            r = 0f;
            g = (Math.min(Math.min(r, g), b) + Math.max(Math.max(r, g), b)) * 0.5f;
            b = g * 0.5f;
        }
        else if (visor == Visors.dark)
        {
            float avg = (Math.min(Math.min(r, g), b) + Math.max(Math.max(r, g), b)) * 0.5f;
            r = avg;
            g = avg;
            b = avg;
        }
        
        event.red = r;
        event.green = g;
        event.blue = b;
    }

    /**
     * While the hyper button is held, the FOV widens over the first 10 ticks, up to 1.4 times. It
     * then narrows to 0.2 times for 2 ticks and returns to normal after that.
     */
    @SubscribeEvent
    public void onFOV(FOVUpdateEvent event)
    {
        if (MetroidClientTickHandler.hyperHeld > 0)
        {
            // Counts held ticks plus the partial tick, in tenths. For example, 5 ticks gives 0.5
            // and a multiplier of 1.2.
            float hyperHeld = (MetroidClientTickHandler.hyperHeld + MetroidClientTickHandler.partial) / 10.0F;
            float mult = 1;
            if (hyperHeld < 1.0F)
            {
                mult = 1 + hyperHeld * 0.4F;
            }
            else if (hyperHeld < 1.2F)
            {
                mult = 0.2F;
            }
            event.newfov *= mult;
        }
    }

    /**
     * Inside API.DARK biomes, thick exp2 fog at density 0.03 is used, except with visors that have
     * the DARK or ECHO attribute.
     */
    @SubscribeEvent
    public void onFog(EntityViewRenderEvent.RenderFogEvent event)
    {
        if (!MetroidClientEventHandler.visormode.getAttribute(IVisorAttribute.DARK) && !MetroidClientEventHandler.visormode.getAttribute(IVisorAttribute.ECHO))
        {
            if (BiomeDictionary.isBiomeOfType(event.entity.field_70170_p.func_72807_a((int)event.entity.field_70165_t, (int)event.entity.field_70161_v), API.DARK))
            {
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP2);
                GL11.glFogf(GL11.GL_FOG_DENSITY, 0.03f);
            }
        }
    }

    /**
     * Turns on MainShader's frozen flag for frozen entities. onRenderLivingPost turns it off with
     * the same check.
     */
    @SubscribeEvent
    public void onRenderLivingPre(RenderLivingEvent.Pre event)
    {
        if (ShaderRegistry.shadersActive && MC3Data.get(event.entity).frozen > 0)
        {
            MainShader.INSTANCE.setFrozen(true);
        }
    }

    @SubscribeEvent
    public void onRenderLivingPost(RenderLivingEvent.Post event)
    {
        if (ShaderRegistry.shadersActive && MC3Data.get(event.entity).frozen > 0)
        {
            MainShader.INSTANCE.setFrozen(false);
        }
    }
    
    /**
     * Adds the mod's button to the main menu, if enabled, and to the options screen, placing it
     * from the current screen size each time.
     */
    @SubscribeEvent
    public void onGuiInitPost(GuiScreenEvent.InitGuiEvent.Post event)
    {
        if (event.gui instanceof GuiMainMenu)
        {
            if (ClientSettings.serverButton)
            {
                sdata.checkMods();
                // Centres the 200-wide button. A screen 400 wide gives x = 100, and y is a quarter
                // of the height plus 24.
                sdata.field_146128_h = (event.gui.field_146294_l - 200) / 2;
                sdata.field_146129_i = (event.gui.field_146295_m / 4) + 24;
                event.buttonList.add(sdata);
            }
        }
        else if (event.gui instanceof GuiOptions)
        {
            odata.field_146128_h = (event.gui.field_146294_l / 2) - 155;
            odata.field_146129_i = (event.gui.field_146295_m / 6) + 42;
            event.buttonList.add(odata);
        }
    }
    
    /**
     * On resource reload, reloads looping-sound data and the OBJ models, and retranslates the
     * options button label so language changes take effect.
     */
    public static class ReloadListener implements IResourceManagerReloadListener
    {
        @Override
        public void func_110549_a(IResourceManager manager)
        {
            LoopingSounds.loadInfos();
            // The old models are deleted before they are replaced, so each reload frees the
            // previous ones.
            RenderShip.model.delete();
            TileEntityMiningLaserRenderer.model.delete();
            RenderShip.model = OBJModel.tryLoadModel(new ResourceLocation("mc3", "models/entities/ship.obj"));
            TileEntityMiningLaserRenderer.model = OBJModel.tryLoadModel(new ResourceLocation("mc3", "models/entities/mining_laser.obj"));
            RenderGrappleHookMP1.model = OBJBlockModel.tryLoadModel(new ResourceLocation("mc3", "models/blocks/grapple_hook_mp1.obj"));
            odata.field_146126_j = I18n.func_135052_a("options.mc3.options");
        }
    }
    
    /**
     * Keeps visormode valid. It falls back to Visors.combat when there is no player, no mode, no
     * Metroid helmet, or when the helmet lacks the current visor's upgrade.
     */
    public static void checkVisorMode()
    {
    	if (Minecraft.func_71410_x().field_71439_g != null)
    	{
            ItemStack helmet = Minecraft.func_71410_x().field_71439_g.func_82169_q(3);
            if (visormode != null && MetroidArmorHelper.isMetroidArmor(helmet, Minecraft.func_71410_x().field_71439_g))
            {
            	if (!visormode.hasUpgrade(Minecraft.func_71410_x().field_71439_g, (IMetroidArmor)helmet.func_77973_b(), helmet))
                {
                    visormode = Visors.combat;
                }
            }
            else
            {
                visormode = Visors.combat;
            }
    	}
    	else visormode = Visors.combat;
    }
    
    /**
     * Ends any blending lock set by onShadersStart or onRenderHandEnd.
     */
    @SubscribeEvent
    public void onShadersStop(ShaderEvent.Stop event)
    {
        MobThermals.lockBlending = false;
    }
    
    /**
     * Passes frame values to the mod's own post-processors, recognised by instance identity.
     */
    @SubscribeEvent
    public void onPostProcessorStart(PostProcessorEvent.Start event)
    {
        if (event.processor == ThermalVisorPost.INSTANCE)
        {
            // Blends toward 1 by temperatureSurroundings. For example, world 0.4 and surroundings
            // 0.5 give 0.4 + 0.6 × 0.5 = 0.7, and surroundings 0 gives just the world value.
            ThermalVisorPost.INSTANCE.setTemperature(temperatureWorld + (1 - temperatureWorld) * temperatureSurroundings);
        }
        else if (event.processor == Static.INSTANCE)
        {
            // Static receives the whole-tick counter only, without the partial tick.
            Static.INSTANCE.setTicks(MetroidClientTickHandler.ticks);
        }
    }
}
