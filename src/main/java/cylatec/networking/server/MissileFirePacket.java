/*
 * Handles a fire request for the held IBeam item on the server. In morph form it drops a power
 * bomb. Otherwise it chooses among a charge combo, a hyper missile, an ice missile and a plain
 * missile, spending ammo from the stack unless field_75098_d is set. A null or non-IBeam held
 * stack does nothing.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IBeam;
import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.bomb.EntityPowerBomb;
import cylatec.entity.projectile.hyper.EntityHyperMissile;
import cylatec.entity.projectile.ice.EntityIceMissile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MissileFirePacket extends ServerPacket {

    public void fromBytes(ByteBuf buffer) {}

    public void toBytes(ByteBuf buffer) {}

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        ItemStack stack = player.func_70694_bm();

        if (stack != null && stack.func_77973_b() instanceof IBeam) {
            IBeam beam = (IBeam) stack.func_77973_b();
            World world = player.field_70170_p;
            MC3DataPlayer data = MC3DataPlayer.get(player);

            if (data.morph) {
                if (beam.getPowerBombs(stack) >= 1) {
                    // The bomb spawns 0.4 above field_70163_u and costs one power bomb. With none
                    // left, nothing happens.
                    EntityPowerBomb bomb = new EntityPowerBomb(world, player, player.field_70165_t, player.field_70163_u + 0.4, player.field_70161_v);
                    world.func_72838_d(bomb);
                    world.func_72956_a(bomb, "mc3:powerbomb", 5F, 1F);

                    if (!player.field_71075_bZ.field_75098_d)
                        beam.changePowerBombs(stack, -1);
                }
            }
            else {
                BeamType mode = beam.getBeamType_2(stack);
                // The combo path needs neither hyper nor phazon, a charge of at least 35, and
                // hasChargeCombo. Once this path is chosen and missiles fall short of
                // getMissileUse, nothing fires and the plain missile branch is not tried.
                if (!beam.getHyper(stack) && !beam.getPhazon(stack) && data.charge >= 35 && mode.hasChargeCombo(player, stack)) {
                    if (player.field_71075_bZ.field_75098_d || beam.getMissiles(stack) >= mode.getMissileUse()) {
                        data.useMissile = 0F;
                        mode.fireCombo(player);
                        if (!player.field_71075_bZ.field_75098_d)
                            beam.changeMissiles(stack, -mode.getMissileUse());
                    }
                }
                else if (player.field_71075_bZ.field_75098_d || beam.getMissiles(stack) >= 1) {
                    // In hyper mode without the hypermissile upgrade active, nothing fires and no
                    // missile is spent.
                    if (beam.getHyper(stack)) {
                        if (APIUtils.isUpgradeActive(stack, "hypermissile", player)) {
                            world.func_72838_d(new EntityHyperMissile(world, player));
                            world.func_72956_a(player, "mc3:hyper.missile_fire", 1F, 1F);
                            // Each hyper missile drains 0.25 phazon even when field_75098_d is
                            // set, though the missile cost is skipped in that case.
                            data.phazon -= 0.25F;
                            if (!player.field_71075_bZ.field_75098_d)
                                beam.changeMissiles(stack, -1);
                        }
                    }
                    else {
                        if (APIUtils.isUpgradeActive(stack, "icemissile", player))
                            world.func_72838_d(new EntityIceMissile(world, player));
                        else
                            world.func_72838_d(new EntityMissile(world, player));

                        world.func_72956_a(player, "mc3:missile_fire", 1F, 1F);
                        if (!player.field_71075_bZ.field_75098_d)
                            beam.changeMissiles(stack, -1);
                    }
                }
            }
        }
    }

    public static class Handler extends ServerPacket.Handler<MissileFirePacket> {
    }
}
