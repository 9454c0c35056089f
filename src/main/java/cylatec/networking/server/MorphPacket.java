/*
 * Toggles the sender's morph flag, which MissileFirePacket reads to choose power bombs. The toggle
 * is refused while frozen is above zero or field_70154_o is non-null. It also needs all four
 * func_82169_q slots to hold Metroid armor, with morphball active on slot 2.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.util.APIUtils;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class MorphPacket extends ServerPacket {

    public void fromBytes(ByteBuf buffer) {}

    public void toBytes(ByteBuf buffer) {}

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        MC3DataPlayer data = MC3DataPlayer.get(player);

        if (data.frozen > 0)
            return;

        if (player.field_70154_o == null) {
            ItemStack boots = player.func_82169_q(0);
            ItemStack leggings = player.func_82169_q(1);
            ItemStack chestplate = player.func_82169_q(2);
            ItemStack helmet = player.func_82169_q(3);

            // Sending the packet twice returns the flag to where it started.
            if (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chestplate) && MetroidArmorHelper.isMetroidArmor(helmet) && APIUtils.isUpgradeActive(chestplate, "morphball", player))
                data.morph = !data.morph;
        }
    }

    public static class Handler extends ServerPacket.Handler<MorphPacket> {
    }

}
