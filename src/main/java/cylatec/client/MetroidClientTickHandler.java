/*
 * Drives the client side of the suit: a radial wheel for picking beams or visors, visor switching
 * with its shaders, post-processors and sounds, beam charge and fire timing, lock-on upkeep and
 * full-brightness visors. renderTick runs in two halves per frame: START reads keys and mouse into
 * the wheel cursor (or, while morphed, lowers three player fields by ySize), and END undoes that
 * shift or draws the wheel and commits the choice on the frame it closes. onClientTick's START
 * applies any visormode change and lets a VisorChangedEvent listener veto it, while its END counts
 * hypermode holds, calls handleBeamUpdate and drops locks that fail range or sight checks. Charge,
 * cooldown and combo counters are static and shared by handleBeamUpdate, fireMissile and
 * fireCombo: fireMissile arms chargeDown, and handleBeamUpdate counts it down and calls fireCombo
 * at zero.
 */
package cylatec.client;

import static cylatec.client.MetroidClientEventHandler.SOUNDS;
import static cylatec.client.MetroidClientEventHandler.boosterrot;
import static cylatec.client.MetroidClientEventHandler.checkVisorMode;
import static cylatec.client.MetroidClientEventHandler.echoKey;
import static cylatec.client.MetroidClientEventHandler.prevvisormode;
import static cylatec.client.MetroidClientEventHandler.screwAttackRot;
import static cylatec.client.MetroidClientEventHandler.visormode;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent.ClientTickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.common.gameevent.TickEvent.RenderTickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.PostProcessorRegistry;
import extendedshaders.api.ShaderRegistry;

import java.util.LinkedList;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.MetroidTickHandler;
import cylatec.api.MC3CommandPass;
import cylatec.api.client.shaders.Static;
import cylatec.api.client.shaders.VisorShader;
import cylatec.api.client.shaders.VisorShaderData;
import cylatec.api.data.LockData;
import cylatec.api.data.LockOn;
import cylatec.api.data.LockType;
import cylatec.api.data.Visors;
import cylatec.api.event.VisorChangedEvent;
import cylatec.api.item.IBeam;
import cylatec.api.item.IMetroidArmor;
import cylatec.api.type.BeamType;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.Type;
import cylatec.api.type.VisorType;
import cylatec.api.util.APIUtils;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.audio.LoopedPlayer;
import cylatec.client.audio.LoopingSounds;
import cylatec.client.audio.MovingSoundHypermodeRequest;
import cylatec.client.audio.MovingSoundVisor;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.items.IGrapple;
import cylatec.networking.server.BeamFirePacket;
import cylatec.networking.server.BeamPacket;
import cylatec.networking.server.ClientDataPacket;
import cylatec.networking.server.ComboFirePacket;
import cylatec.networking.server.ComboPreFirePacket;
import cylatec.networking.server.DownPacket;
import cylatec.networking.server.HyperPacket;
import cylatec.networking.server.LockPacket;
import cylatec.networking.server.MissileFirePacket;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Nearly all state is static, so every instance shares one wheel, one charge counter and one
 * cooldown; only sneak, eyeHeight and ySize belong to the instance.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientTickHandler extends MetroidTickHandler {

	/**
	 * Remembers that enableNightVision was applied, so disableNightVision runs once on leaving
	 * those visors instead of every tick.
	 */
	private static boolean night = false;
	/**
	 * Fractional missile cost built up while a continuous combo is held; whole units are taken off
	 * the item and the remainder carries to later ticks.
	 */
	public static float usemissile = 0.0F;
	/**
	 * Looped charge sound, started on the tick beamUse reaches ticksToCharge and ended on any tick
	 * that is not charging.
	 */
	public static LoopedPlayer beamS;
	/**
	 * Beam type seen on the previous tick; a mismatch resets all charge state, and it is null
	 * whenever no beam is held.
	 */
	private static BeamType prevMode;

	//Beam selection wheel
	public static int mx = 0, my = 0;
	/**
	 * True for the current frame while a wheel key is held; cleared at every frame START and set
	 * again if the key is still down.
	 */
	private static boolean show = false;

	/**
	 * Wheel state from the previous frame; the falling edge (show false, prevShow true) is what
	 * commits a selection.
	 */
	private static boolean prevShow = false;

	/**
	 * Chooses the wheel's contents: beam types when true, visor types when false.
	 */
	private static boolean beam = false;

	/**
	 * Release fires a charged shot only once beamUse exceeds this; beamUse is capped at 50, which
	 * fireMissile treats as full charge for a combo.
	 */
	public static final int ticksToCharge = 10;

	/**
	 * Sampled at each client tick START; beamSwap swaps which of the two bindings fires and which
	 * opens the beam wheel.
	 */
	public static boolean fire = false;
	public static boolean select = false;
	/**
	 * Lets beamUse keep rising while cooldown is still running after the opening shot; cleared
	 * once fire is released and cooldown reaches zero.
	 */
	public static boolean canCharge = false;

	/**
	 * Charge counter in ticks: 0 when idle, rising by one per held tick to at most 50.
	 */
	public static byte beamUse = 0;
	/**
	 * Ticks left before a pending charge combo fires; fireMissile sets it to 10.
	 */
	public static byte chargeDown = 0;
	/**
	 * Ticks before the next shot; a byte, so the frozen branch clamps it at zero after
	 * subtracting.
	 */
	public static byte cooldown = 0;
	/**
	 * True while a continuous combo keeps firing each tick until fire is released or missiles run
	 * out.
	 */
	public static boolean held = false;
	/**
	 * Holds the value read by func_70083_f(1) at frame START while morphed, so the END half can
	 * write it back.
	 */
	public boolean sneak;
	public static int ticks = 0;

	public static BeamType prevType = null;

	/**
	 * Render tick time captured at each frame START.
	 */
	public static float partial = 0;

	/**
	 * Consecutive ticks the hypermode key was held with its conditions met: tick 1 plays the
	 * request sound, tick 12 sends HyperPacket, and any break resets it to 0.
	 */
	public static int hyperHeld = 0;

	/**
	 * Set to 20 on every tick a beam is held with fire or missile down, then drops by one per
	 * tick.
	 */
	public static int fireCooldown = 0;

	/**
	 * Called twice per frame; START and END must pair, because START lowers the morphed player and
	 * END raises it back by the same ySize.
	 */
	@SubscribeEvent
	public void renderTick(RenderTickEvent event){
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		// Nothing runs until a world is loaded.
		if(mc.field_71441_e != null){
			if(event.phase == Phase.START){
				MetroidClientEventHandler.GrappleInfo.INFO.clear();

				partial = event.renderTickTime;

				show = false;
				// The wheel key is whichever of the two bindings fire does not use.
				select = ClientSettings.beamSwap ? mc.field_71474_y.field_74313_G.func_151470_d() : mc.field_71474_y.field_74312_F.func_151470_d();

				MC3DataPlayer data = MC3DataPlayer.get(player);
				// Morphed players never open the wheel because of this else-if chain; each field
				// changed here is saved and restored in the END half, so a START without its END
				// would leave the player displaced.
				if(data.morph){
					eyeHeight = player.eyeHeight;
					player.field_70137_T -= (double)ySize;
					player.field_70167_r -= (double)ySize;
					player.field_70163_u -= (double)ySize;
					player.eyeHeight = player.getDefaultEyeHeight();
					sneak = player.func_70083_f(1);
					player.func_70052_a(1, false);
				}else if(select && player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() instanceof IBeam){
					beam = true;
					show = true;
				}else if(KeyBindingsMetroid.visorswitch.func_151470_d() && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3), player)){
					beam = false;
					show = true;
				}
				if(show){
					// Re-centres the cursor on the frame the wheel opens.
					if(!prevShow){
						mx = my = 0;
					}
					// The wheel's projection has y growing downward while Mouse.getDY grows
					// upward, hence the subtraction.
					mx += Mouse.getDX();
					my -= Mouse.getDY();
					// While the wheel is shown these fields are reset each frame so the mouse
					// moves only the cursor.
					mc.field_71417_B.field_74377_a = mc.field_71417_B.field_74375_b = 0;
					player.field_70759_as = player.field_70758_at;
					player.field_70177_z = player.field_70126_B;
					player.field_70125_A = player.field_70127_C;
				}
			}else{
				if(MC3DataPlayer.get(player).morph){
					player.func_70052_a(1, sneak);
					player.field_70137_T += (double)ySize;
					player.field_70167_r += (double)ySize;
					player.field_70163_u += (double)ySize;
					player.eyeHeight = eyeHeight;
				}else if(show || prevShow){
					// Index 0 is the centre entry and indices 1..types are ring slots, so types is
					// the count minus one.
					Type[] list = beam ? BeamType.getTypeArray() : VisorType.getTypeArray();
					int types = (beam ? BeamType.getTypes() : VisorType.getTypes()) - 1;

					// Clamp example on a 1920x1080 screen: size = 540, dr = 432; a cursor at (300,
					// 400) has r = 500 and is scaled by 0.864 to (259, 345), since the int
					// compound assignment truncates.
					double r = Math.sqrt(mx * mx + my * my);//Radius from crosshair center
					double size = (double)Math.min(mc.field_71443_c, mc.field_71440_d) * .5D;//Wheel size
					double dr = size * 0.8D;//Maximum radius
					if(r > dr){//If mouse is outside max radius
						mx *= dr / r;//Ease back to max
						my *= dr / r;
						r = dr;
					}
					byte selected = 0;
					// Inside the inner disc, or with no ring slots, selection stays 0. atan2(mx,
					// -my) is measured clockwise from straight up; with types = 4 a cursor due
					// right gives 1 + round(pi/2 * 4 * 0.5 / pi) = 2, and due left gives 0,
					// wrapped to 4.
					if(types > 0 && r > size * 0.2D){
						selected = (byte) (1L + Math.round(Math.atan2(mx, -my) * types * 0.5D / Math.PI));
						if(selected < 1){
							selected += types;
						}
					}
					// An entry without its upgrade, or with no matching item, becomes -1, which
					// removes the highlight and blocks the commit below.
					if(beam){
						ItemStack stack = player.func_70694_bm();
						if(stack != null && stack.func_77973_b() instanceof IBeam){
							if(!list[selected].hasUpgrade(player, (IBeam)stack.func_77973_b(), stack)){
								selected = -1;
							}
						}else{
							selected = -1;
						}
					}else{
						ItemStack stack = player.func_82169_q(3);
						if(MetroidArmorHelper.isMetroidArmor(stack)){
							if(!list[selected].hasUpgrade(player, (IMetroidArmor)stack.func_77973_b(), stack)){
								selected = -1;
							}
						}else{
							selected = -1;
						}
					}
					if(show){
						prevShow = true;
						// When this options flag is set drawing is skipped, but prevShow is still
						// set so releasing the key still commits.
						if(!mc.field_71474_y.field_74319_N){
							GL11.glEnable(GL11.GL_BLEND);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
							GL11.glMatrixMode(GL11.GL_MODELVIEW);
							GL11.glPushMatrix();
							GL11.glLoadIdentity();
							GL11.glMatrixMode(GL11.GL_PROJECTION);
							GL11.glPushMatrix();
							GL11.glLoadIdentity();
							// Centred pixel projection: (0,0) is the screen centre and y points
							// down, so mx and my plot directly as cursor coordinates.
							GL11.glOrtho(-mc.field_71443_c * 0.5D, mc.field_71443_c * 0.5D, mc.field_71440_d * 0.5D, -mc.field_71440_d * 0.5D, -1.0D, 1.0D);

							int NUM_PIZZA_SLICES = 100;
							double zLev = 0.05D;

							GL11.glDisable(GL11.GL_TEXTURE_2D);
							GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.6F);
							// A dark disc of radius 0.8 * size, matching the clamp radius, then a
							// white disc of 0.2 * size marking the centre zone that selects entry
							// 0.
							GL11.glBegin(GL11.GL_TRIANGLE_FAN);
							GL11.glVertex3d(0.0D, 0.0D, zLev);
							for(int i = NUM_PIZZA_SLICES; i >= 0; i--){
								double angle = Math.PI * 2.0D * i / NUM_PIZZA_SLICES;
								GL11.glVertex3d(-Math.sin(angle) * size * 0.8D, Math.cos(angle) * size * 0.8D, zLev);
							}
							GL11.glEnd();
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
							GL11.glBegin(GL11.GL_TRIANGLE_FAN);
							GL11.glVertex3d(0.0D, 0.0D, zLev);
							for(int i = NUM_PIZZA_SLICES; i >= 0; i--){
								double angle = Math.PI * 2.0D * i / NUM_PIZZA_SLICES;
								GL11.glVertex3d(-Math.sin(angle) * size * 0.2D, Math.cos(angle) * size * 0.2D, zLev);
							}
							GL11.glEnd();
							GL11.glEnable(GL11.GL_TEXTURE_2D);

							// Beam icons may depend on the held stack; visor icons are passed
							// null.
							mc.field_71446_o.func_110577_a(list[0].getIcon(beam ? player.func_70694_bm() : null));
							GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
							GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
							// Icons are 64 pixels across, 80 when highlighted.
							int off = selected == 0 ? 40 : 32;
							GL11.glBegin(GL11.GL_QUADS);
							GL11.glTexCoord2f(0.0F, 0.0F);
							GL11.glVertex3d(-off, -off, zLev);
							GL11.glTexCoord2f(0.0F, 1.0F);
							GL11.glVertex3d(-off, off, zLev);
							GL11.glTexCoord2f(1.0F, 1.0F);
							GL11.glVertex3d(off, off, zLev);
							GL11.glTexCoord2f(1.0F, 0.0F);
							GL11.glVertex3d(off, -off, zLev);
							GL11.glEnd();

							// Ring icons sit at radius 0.5 * size, clockwise from the top at
							// 2*pi*i/types, the same layout the atan2 selection above assumes.
							for(int i = 0; i < types; i++){
								off = selected == i + 1 ? 40 : 32;
								double angle = Math.PI * 2.0D * i / types;
								boolean flag = false;
								if(beam){
									ItemStack stack = player.func_70694_bm();
									if(stack != null && stack.func_77973_b() instanceof IBeam && list[i + 1].hasUpgrade(player, (IBeam)stack.func_77973_b(), stack)){
										flag = true;
									}
								}else{
									ItemStack stack = player.func_82169_q(3);
									if(MetroidArmorHelper.isMetroidArmor(stack) && list[i + 1].hasUpgrade(player, (IMetroidArmor)stack.func_77973_b(), stack)){
										flag = true;
									}
								}
								// Entries the player lacks show a blank beam or visor icon.
								mc.field_71446_o.func_110577_a(flag ? list[i + 1].getIcon(beam ? player.func_70694_bm() : null) : (beam ? MetroidClientEventHandler.BLANK_BEAM : MetroidClientEventHandler.BLANK_VISOR));
								GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
								GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
								double x = (Math.sin(angle) * size * 0.5D);
								double y = (-Math.cos(angle) * size * 0.5D);

								GL11.glBegin(GL11.GL_QUADS);
								GL11.glTexCoord2f(0.0F, 0.0F);
								GL11.glVertex3d(x - off, y - off, zLev);
								GL11.glTexCoord2f(0.0F, 1.0F);
								GL11.glVertex3d(x - off, y + off, zLev);
								GL11.glTexCoord2f(1.0F, 1.0F);
								GL11.glVertex3d(x + off, y + off, zLev);
								GL11.glTexCoord2f(1.0F, 0.0F);
								GL11.glVertex3d(x + off, y - off, zLev);
								GL11.glEnd();
							}
							// 32x32 cursor quad centred on the clamped cursor position.
							mc.field_71446_o.func_110577_a(new ResourceLocation("mc3", "textures/gui/cursor.png"));
							GL11.glBegin(GL11.GL_QUADS);
							GL11.glTexCoord2f(0.0F, 0.0F);
							GL11.glVertex3d(mx - 16, my - 16, zLev);
							GL11.glTexCoord2f(0.0F, 1.0F);
							GL11.glVertex3d(mx - 16, my + 16, zLev);
							GL11.glTexCoord2f(1.0F, 1.0F);
							GL11.glVertex3d(mx + 16, my + 16, zLev);
							GL11.glTexCoord2f(1.0F, 0.0F);
							GL11.glVertex3d(mx + 16, my - 16, zLev);
							GL11.glEnd();

							// Pops the projection matrix first (the mode is still projection),
							// then the modelview, undoing both pushes above.
							GL11.glPopMatrix();
							GL11.glMatrixMode(GL11.GL_MODELVIEW);
							GL11.glPopMatrix();
							GL11.glDepthMask(true);
							GL11.glEnable(GL11.GL_DEPTH_TEST);
							GL11.glEnable(GL11.GL_ALPHA_TEST);
						}
					}else if(prevShow){
						prevShow = false;
						if(selected != -1){
							if(beam){
								ItemStack stack = player.func_70694_bm();
								if(stack != null && stack.func_77973_b() instanceof IBeam){
									IBeam beamItem = (IBeam)stack.func_77973_b();
									// Sends BeamPacket only if the choice is upgraded and differs
									// from the current beam index; the local stack is not changed
									// here.
									if(list[selected].hasUpgrade(player, beamItem, stack) && beamItem.getBeamType_2(stack).index != selected){
										Main.network.sendToServer(new BeamPacket(BeamType.getType(selected).getID()));
									}
								}
							}else{
								ItemStack stack = player.func_82169_q(3);
								VisorType type = VisorType.getType(selected);
								// The visor change is local: visormode is set here and the next
								// client tick START posts VisorChangedEvent, which may still
								// revert it.
								if(type != null && visormode != type && MetroidArmorHelper.isMetroidArmor(stack) && list[selected].hasUpgrade(player, (IMetroidArmor)stack.func_77973_b(), stack)){
									visormode = type;
									// The centre visor plays a different switch sound from the
									// ring visors.
									if(selected == 0){
										player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor2", 1.0F, 1.0F, false);
									}else{
										player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor", 1.0F, 1.0F, false);
									}
								}
							}
						}
					}

				}
			}
			// Runs in both halves: a frozen player or a NORMAL lock discards pending Mouse deltas
			// each frame so the view stays put.
			MC3DataPlayer data = MC3DataPlayer.get(player);
			boolean freeze = false;
			if(data.frozen > 0){
				freeze = true;
			}else if(data.lock != null){
				LockData lock = data.lock.getLockOnPosition(player.field_70170_p);
				if(lock != null && lock.type == LockType.NORMAL){
					freeze = true;
				}
			}
			if(freeze){
				Mouse.getDX();
				Mouse.getDY();
				mc.field_71417_B.field_74377_a = mc.field_71417_B.field_74375_b = 0;
			}
		}
	}


	/**
	 Client tick handler
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(ClientTickEvent event){
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// START handles visor changes and sounds; END handles hypermode, beam logic, locks and
		// brightness.
		if(event.phase == Phase.START){
			// Cycles 0..39 each tick and is reset to 0 on a visor change.
			echoKey = (echoKey + 1) % 40;
			fire = ClientSettings.beamSwap ? Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d() : Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d();

			if(fireCooldown > 0){
				fireCooldown--;
			}

			checkVisorMode();
			// A cancelled VisorChangedEvent restores the old visor and skips every step below.
			if(prevvisormode != visormode){
				if(MinecraftForge.EVENT_BUS.post(new VisorChangedEvent(visormode, prevvisormode))){
					visormode = prevvisormode;
				}else{

					// Swaps the old visor's post-processor for the new one's, skipping whichever
					// is null.
					if(prevvisormode.getPostProcessor() != null){
						PostProcessorRegistry.removePostProcessor(prevvisormode.getPostProcessor());
					}

					if(visormode.getPostProcessor() != null){
						PostProcessorRegistry.addPostProcessor(visormode.getPostProcessor());
					}

					// Built once, on the first visor change, from each distinct shader data of all
					// visor types (contains uses equals); later changes only switch its state.
					if(visorShader == null){
						LinkedList<VisorShaderData> datas = new LinkedList<VisorShaderData>();
						for(VisorType type : VisorType.getTypeArray()){
							if(!datas.contains(type.getShader())) datas.add(type.getShader());
						}
						visorShader = new VisorShader(datas.toArray(new VisorShaderData[datas.size()]));
						ShaderRegistry.addShader(visorShader);
					}

					visorShader.setState(visormode.getShader());

					// Static is taken off first and added back only if the new visor has the
					// STATIC attribute.
					PostProcessorRegistry.removePostProcessor(Static.INSTANCE);

					if(visormode.getAttribute(IVisorAttribute.STATIC)){
						PostProcessorRegistry.addPostProcessor(Static.INSTANCE);
					}

					// The old visor is deactivated before the new one is activated, and
					// prevvisormode still holds the old visor during both callbacks.
					prevvisormode.onDeactivated(visormode);
					visormode.onActivated(prevvisormode);

					prevvisormode = visormode;
					echoKey = 0;
				}
			}

			if(player != null){
				if(player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() instanceof IBeam && (fire || KeyBindingsMetroid.missile.func_151470_d())){
					fireCooldown = 20;
				}
				ItemStack stack = player.func_82169_q(3);

				// Restarts the visor sound whenever armor is worn and the playing sound is not for
				// the current visor; a visor with no sound leaves visorSound null.
				if(MetroidArmorHelper.isMetroidArmor(stack) && (visorSound == null || visorSound.visor != visormode)){
					if(visorSound != null){
						Minecraft.func_71410_x().func_147118_V().func_147683_b(visorSound);
					}

					if(visormode.getSound() != null){
						Minecraft.func_71410_x().func_147118_V().func_147682_a(visorSound = new MovingSoundVisor(visormode));
					}else{
						visorSound = null;
					}
				}
				
				// While riding a ship, the morphball key lowers it locally and sends DownPacket
				// every tick it is held.
				if (player.field_70154_o instanceof EntityMetroidShip){
					if (KeyBindingsMetroid.morphball.func_151470_d()){
						EntityMetroidShip ship = (EntityMetroidShip)player.field_70154_o;
						ship.moveDown = true;
						Main.network.sendToServer(new DownPacket());
					}
				}
				
			}else{
				// With no player the visor sound is stopped and dropped.
				if(visorSound != null){
					Minecraft.func_71410_x().func_147118_V().func_147683_b(visorSound);
					visorSound = null;
				}
			}
			LoopingSounds.update();
		}else if(event.phase == Phase.END){
			ticks++;
			boolean flag = false;
			// Hypermode needs hasPED and either the PED hyper type or, unless CORRUPT, more than
			// 100 energy in the armor from func_82169_q(2).
			if(KeyBindingsMetroid.hypermode.func_151470_d() && MC3CommandPass.instance.hasPED(player)){
				MC3DataPlayer data = MC3DataPlayer.get(player);
				if(data.getHyperType() == HyperType.PED || (data.getHyperType() != HyperType.CORRUPT && ((IMetroidArmor)player.func_82169_q(2).func_77973_b()).getEnergy(player.func_82169_q(2)) > 100F)){
					hyperHeld++;
					if(hyperHeld == 1){
						Minecraft.func_71410_x().func_147118_V().func_147682_a(new MovingSoundHypermodeRequest());
					}else if(hyperHeld == 12){
						Main.network.sendToServer(new HyperPacket());
					}
					flag = true;
				}
			}
			if(!flag){
				hyperHeld = 0;
			}
			// Runs every END even with no player; handleBeamUpdate checks for null itself.
			handleBeamUpdate(event, player);
			if(player != null){
				MC3DataPlayer data = MC3DataPlayer.get(player);

				// While frozen, any lock is dropped by sending a null LockPacket.
				if(data.frozen > 0){
					if(data.lock != null){
						Main.network.sendToServer(new LockPacket(null));
					}
				}else{

					// Morph forces the combat visor each tick.
					if(data.morph){
						visormode = Visors.combat;
					}

					LockOn lock = data.lock;
					if(lock != null){
						LockData pos = lock.getLockOnPosition(player.field_70170_p);
						// Only NORMAL and GRAPPLE locks are kept.
						if(pos == null || (pos.type != LockType.NORMAL && pos.type != LockType.GRAPPLE)){
							Main.network.sendToServer(new LockPacket(null));
						}else{
							double toX = pos.x - player.field_70165_t;
							double toY = pos.y - player.field_70163_u - player.func_70047_e();
							double toZ = pos.z - player.field_70161_v;
							// 2500 is 50 squared: a target offset of (30, 40, 0) is exactly 2500
							// and kept, while anything farther is dropped.
							if(toX * toX + toY * toY + toZ * toZ > 2500D){
								Main.network.sendToServer(new LockPacket(null));
							}else{
								Entity ent = null;

								if(!(lock.isBlock)){
									ent = lock.entity.get();
								}

								// Block locks skip the sight test; entity locks are dropped when
								// the entity is gone or fails func_70685_l, unless the visor has
								// THERMAL.
								if(!visormode.getAttribute(IVisorAttribute.THERMAL) && !(lock.isBlock) && (ent == null || !player.func_70685_l(ent))){
									Main.network.sendToServer(new LockPacket(null));
								}else{
									if(pos.type == LockType.NORMAL){
										// Writes the angles toward the lock point in degrees; a
										// target due +X gives atan2(-1, 0) = -90.
										player.field_70177_z = (float)Math.toDegrees(Math.atan2(-toX, toZ));
										player.field_70125_A = (float)Math.toDegrees(Math.atan2(-toY, Math.sqrt(toX * toX + toZ * toZ)));
									}else if(pos.type == LockType.GRAPPLE){
										ItemStack grappleStack = data.getGrappleItem();
										Item grappleItem;
										// A grapple lock is dropped when there is no grapple item
										// or it is not an IGrapple.
										if(grappleStack == null || !((grappleItem = grappleStack.func_77973_b()) instanceof IGrapple)){
											Main.network.sendToServer(new LockPacket(null));
										}
									}
								}
							}
						}
					}
				}

				player.func_82169_q(3);
				// These five visors set full brightness every tick; leaving them restores
				// brightness once via the night flag.
				if(visormode == Visors.night || visormode == Visors.thermal || visormode == Visors.xray || visormode == Visors.dark || visormode == Visors.echo){
					enableNightVision();
					night = true;
				}else if(night){
					disableNightVision();
					night = false;
				}
			}else{
				// With no player the SOUNDS collection is cleared.
				SOUNDS.clear();
			}
		}
	}

	/**
	 * Per-tick beam state machine: frozen, beam change, pending combo, firing and release are
	 * tried in that order, and the charge value is sent to the server at the end.
	 */
	public void handleBeamUpdate(ClientTickEvent event, EntityPlayer player){
		BeamType beamMode = null;
		ItemStack beamStack = null;
		boolean charging = false;
		if(player != null){
			// Update Screw Attack Rotations
			screwAttackRot = (screwAttackRot + 30) % 360;

			// Update Booster Rotations
			boosterrot = (boosterrot + 5) % 360;

			MC3DataPlayer data = MC3DataPlayer.get(player);

			// Frozen: charge is cleared and cooldown drains 5 per tick; cooldown 3 becomes -2 and
			// is clamped to 0.
			if(data.frozen > 0){
				data.prevCharge = 0;
				beamUse = 0;
				held = false;
				usemissile = 0.0F;
				cooldown -= 5;
				chargeDown = 0;
				if(cooldown < 0) cooldown = 0;
			}else{
				if(cooldown > 0) cooldown--;
				ItemStack item = player.func_70694_bm();
				if(item != null && item.func_77973_b() instanceof IBeam){
					IBeam iBeam = (IBeam)item.func_77973_b();
					beamMode = iBeam.getBeamType_2(item);
					beamStack = item;
					// A beam type change cancels everything, including a pending combo.
					if(beamMode != prevMode){
						beamUse = 0;
						held = false;
						usemissile = 0F;
						chargeDown = 0;
						data.prevCharge = 0;
					}else if(chargeDown > 0){
						if(--chargeDown == 0){
							fireCombo();
						}
					}else if(fire){
						// Morphed: fire drops bombs with the bombs upgrade, at most one per 5
						// ticks.
						if(data.morph){
							held = false;
							usemissile = 0.0F;
							beamUse = 0;
							data.prevCharge = 0;
							if(cooldown <= 0 && APIUtils.isUpgradeActive(item, "bombs", player)){
								Main.network.sendToServer(new BeamFirePacket());
								cooldown = 5;
							}
						}else if(iBeam.getPhazon(item) && cooldown <= 0){
							beamUse = 0;
							data.prevCharge = 0;
							Main.network.sendToServer(new BeamFirePacket());
							cooldown = 1;
						}else if(iBeam.getHyper(item) && cooldown <= 0){
							beamUse = 0;
							data.prevCharge = 0;
							Main.network.sendToServer(new BeamFirePacket());
							cooldown = 4;
						}else if(held){
							BeamType mode = iBeam.getBeamType_2(item);
							Main.network.sendToServer(new ComboFirePacket());

							if(!player.field_71075_bZ.field_75098_d && (usemissile += mode.getContinuousMissileUse()) >= 1.0F){
								int used = -MathHelper.func_76141_d(usemissile);
								iBeam.changeMissiles(item, used);
								usemissile += (float)used;
								if(iBeam.getMissiles(item) <= 0){
									held = false;
								}
							}
							cooldown = mode.fireComboCooldown();
						}else if(cooldown <= 0 || canCharge){
							BeamType type = iBeam.getBeamType_2(item);
							if(beamUse == 0){
								if(cooldown <= 0){
									Main.network.sendToServer(new BeamFirePacket());
									cooldown = type.fireCooldown();
									canCharge = true;
								}
							}else{
								// beamUse is checked before it is incremented: the shot fires on
								// tick 1, and the sound starts on tick 11 when beamUse equals
								// ticksToCharge; charging stays true from then on so the sound
								// keeps playing.
								if(beamUse >= ticksToCharge){
									charging = true;

									if (beamUse == ticksToCharge) {
										if (beamS != null) {
											beamS.end();
											beamS = null;
										}
										String sound = type.getSound(item);
										if (sound != null) {
											beamS = LoopingSounds.playSound(sound);
											beamS.volume = 0.25F;
										}
									}
								}
							}
							// Without the chargebeam upgrade beamUse sticks at 1 and never reaches
							// a charge.
							if(beamUse < 50){
								if(APIUtils.isUpgradeActive(item, "chargebeam", player)){
									beamUse++;
								}else{
									beamUse = 1;
								}
							}
						}
					}else if(held){
						held = false;
						cooldown = 30;
					}else if(!(beamUse <= 0) && !data.morph && cooldown <= 0){
						if(beamUse > ticksToCharge){
							Main.network.sendToServer(new BeamFirePacket());
							cooldown = iBeam.getBeamType_2(item).fireChargedCooldown();
						}
						beamUse = 0;
						data.prevCharge = 0;
					}else{
						beamUse = 0;
						data.prevCharge = 0;
					}
				}else{
					beamUse = 0;
					data.prevCharge = 0;
					held = false;
					usemissile = 0.0F;
				}
			}
			if(!fire && cooldown <= 0) canCharge = false;
			// Sent each tick: during a combo countdown chargeDown * 4 (40 down to 4), else beamUse
			// - ticksToCharge, which is negative below the threshold; beamUse 3 sends -7 and
			// beamUse 50 sends 40.
			Main.network.sendToServer(new ClientDataPacket(data.charge = (byte)(chargeDown > 0 ? chargeDown * 4 : beamUse - ticksToCharge)));
		}
		// Any tick that does not set charging ends the charge sound, including release, freezing
		// and having no player.
		if(!charging) {
			if (beamS != null) {
				beamS.end();
				beamS = null;
			}
		}
		// Updated last, so the next tick compares against this tick's beam.
		prevMode = beamMode;
	}

	/**
	 * Returns early during cooldown, a pending combo or a held continuous combo.
	 */
	@SideOnly(Side.CLIENT)
	public static void fireMissile(){
		if(cooldown > 0 || chargeDown > 0) return;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		MC3DataPlayer data = MC3DataPlayer.get(player);
		ItemStack stack = player.func_70694_bm();
		if(stack != null && stack.func_77973_b() instanceof IBeam){
			IBeam iBeam = (IBeam)stack.func_77973_b();
			if(cooldown > 0 || held) return;
			MissileFirePacket packet = null;
			// Morphed: a power bomb, taken from the stack unless field_75098_d is set, then a
			// 60-tick cooldown.
			if(data.morph){
				if(APIUtils.isUpgradeActive(stack, "powerbomb", player)){
					if(iBeam.getPowerBombs(stack) >= 1 || player.field_71075_bZ.field_75098_d){
						Main.network.sendToServer(new MissileFirePacket());
						if(!player.field_71075_bZ.field_75098_d){
							iBeam.changePowerBombs(stack, -1);
						}
						cooldown = 60;
					}
				}
			}else{
				// Below charge threshold: a missile, 20-tick cooldown and charge reset; its packet
				// is sent after the local decrement.
				if(beamUse < ticksToCharge){
					if(APIUtils.isUpgradeActive(stack, "missile", player)){
						if(iBeam.getMissiles(stack) >= 1 || player.field_71075_bZ.field_75098_d){
							packet = new MissileFirePacket();
							if(!player.field_71075_bZ.field_75098_d){
								iBeam.changeMissiles(stack, -1);
							}
							cooldown = 20;
							beamUse = 0;
						}
					}
				}else if(beamUse >= 50){
					BeamType mode = iBeam.getBeamType_2(stack);
					if(mode.hasChargeCombo(player, stack)){
						if(player.field_71075_bZ.field_75098_d || iBeam.getMissiles(stack) >= mode.getMissileUse()){
							chargeDown = 10;
							beamUse = 0;
							Main.network.sendToServer(new ComboPreFirePacket());
						}
					}
				}
			}
			if(packet != null)
				Main.network.sendToServer(packet);
		}
	}

	/**
	 * Continuous-capable beams set held, so handleBeamUpdate keeps firing and charging missiles
	 * per tick; the initial missile cost comes off here unless field_75098_d is set.
	 */
	public static void fireCombo(){
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		MC3DataPlayer data = MC3DataPlayer.get(player);
		ItemStack stack = player.func_70694_bm();
		if(stack != null && stack.func_77973_b() instanceof IBeam){
			IBeam iBeam = (IBeam)stack.func_77973_b();
			BeamType mode = iBeam.getBeamType_2(stack);
			if(mode.canContinuousFireCombo()){
				held = true;
			}
			Main.network.sendToServer(new ComboFirePacket());

			if(!player.field_71075_bZ.field_75098_d){
				iBeam.changeMissiles(stack, -mode.getMissileUse());
			}
			cooldown = mode.fireComboCooldown();
		}
	}

	/**
	 Enables night vision
	 */
	@SideOnly(Side.CLIENT)
	public void enableNightVision(){
		// Writes 1.0F into every slot of this array in place; it runs on each tick one of the
		// listed visors is active.
		float[] brightness = Minecraft.func_71410_x().field_71441_e.field_73011_w.field_76573_f;

		for(int i = 0; i < brightness.length; i++){
			brightness[i] = 1.0F;
		}
	}

	/**
	 Disables night vision
	 */
	@SideOnly(Side.CLIENT)
	public void disableNightVision(){
		// Both world and provider are checked for null before func_76558_a is called with the
		// world.
		if(Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71441_e.field_73011_w != null){
			Minecraft.func_71410_x().field_71441_e.field_73011_w.func_76558_a(Minecraft.func_71410_x().field_71441_e);
		}
	}

	/**
	 * Eye height saved at frame START while morphed and restored at END.
	 */
	protected float eyeHeight;
	/**
	 * Amount the morphed player is lowered during each frame and raised back after.
	 */
	protected float ySize = 1.125F;

	/**
	 * Created on the first visor change and reused afterwards.
	 */
	private static VisorShader visorShader = null;
	/**
	 * Sound for the current visor; null when none is playing.
	 */
	private static MovingSoundVisor visorSound = null;
}
