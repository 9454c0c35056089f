/*
 * Toggles the sender's hyper state, but only when MC3CommandPass reports hasPED. A CORRUPT state
 * only yields a chat message. PED exits and refunds energy. Any other state enters PED, either for
 * free or at a cost of 100 energy from the armor item in slot 2.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CommandPass;
import cylatec.api.item.IMetroidArmor;
import cylatec.utils.Util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;

public class HyperPacket extends ServerPacket {

    public void fromBytes(ByteBuf buffer) {}

    public void toBytes(ByteBuf buffer) {}

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        if (MC3CommandPass.instance.hasPED(player)) {
            MC3DataPlayer data = MC3DataPlayer.get(player);
            if (data.getHyperType() == HyperType.CORRUPT) {
                player.func_146105_b(new ChatComponentTranslation("msg.corrupt"));
            }
            else if (data.getHyperType() == HyperType.PED) {
                //Exit HC
                float t = data.phazon;
                data.phazon = 0F;
                t *= 100F;
                if (t > 100F) {
                    t = 100F;
                }
                Util.addEnergy(player, t);
                data.hyperTicks = 0;
                data.setHyperType(HyperType.NONE);
            }
            else {
                //Enter HC
                if (player.field_71075_bZ.field_75098_d) {
                    //Creative Mode
                    data.phazon = 1F;
                    data.hyperTicks = 0;
                    data.setHyperType(HyperType.PED);
                }
                else {
                    // This needs strictly more than 100 energy, so exactly 100 is refused.
                    // Entering sets phazon to 1 and resets hyperTicks.
                    if (((IMetroidArmor)player.func_82169_q(2).func_77973_b()).getEnergy(player.func_82169_q(2)) > 100F) {
                        //Survival Mode
                        ((IMetroidArmor)player.func_82169_q(2).func_77973_b()).changeEnergy(player.func_82169_q(2), -100F);
                        data.phazon = 1F;
                        data.hyperTicks = 0;
                        data.setHyperType(HyperType.PED);
                    }
                    else {
                        player.func_145747_a(new ChatComponentTranslation("msg.insufficient"));
                    }
                }
            }
        }
    }

    public static class Handler extends ServerPacket.Handler<HyperPacket> {
    }

}
