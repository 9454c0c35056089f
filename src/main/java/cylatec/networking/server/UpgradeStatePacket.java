/*
 * Lets a client enable, disable or remove an upgrade, named by id, on the gear the sender holds or
 * wears. The server looks the id up in Upgrades.UPGRADES and requires isApplicable and hasUpgrade
 * before acting. Each failed check logs a warning and does nothing. The wire form is the op byte
 * followed by the UTF-8 id.
 */
package cylatec.networking.server;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import cylatec.Main;
import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class UpgradeStatePacket extends ServerPacket {

    /**
     * op 0 enables, 1 disables and 2 removes. The two-argument constructor maps enabled true to 0
     * and false to 1.
     */
    private byte op;
    private String id;

    public UpgradeStatePacket() {}

    public UpgradeStatePacket(String id, boolean enabled) {
        this.op = enabled ? (byte) 0 : (byte) 1;
        this.id = id;
    }

    public UpgradeStatePacket(String id) {
        this.op = 2;
        this.id = id;
    }

    public void fromBytes(ByteBuf buffer) {
        this.op = buffer.readByte();
        this.id = ByteBufUtils.readUTF8String(buffer);
    }

    public void toBytes(ByteBuf buffer) {
        buffer.writeByte(this.op);
        ByteBufUtils.writeUTF8String(buffer, this.id);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        IUpgrade upgrade = Upgrades.UPGRADES.get(this.id);
        if (upgrade == null) {
            Main.LOGGER.warn("no such upgrade: " + this.id);
            return;
        }

        // The five stacks are read once and passed in the same order to every upgrade call below.
        ItemStack heldItem = player.func_70694_bm();
        ItemStack helmet = player.func_82169_q(3);
        ItemStack chestplate = player.func_82169_q(2);
        ItemStack leggings = player.func_82169_q(1);
        ItemStack boots = player.func_82169_q(0);

        if (!upgrade.isApplicable(player, heldItem, helmet, chestplate, leggings, boots)) {
            Main.LOGGER.warn("upgrade not applicable: " + this.id);
            return;
        }

        if (upgrade.hasUpgrade(player, heldItem, helmet, chestplate, leggings, boots)) {
            // An op outside 0 to 2 matches no case and does nothing, without any warning.
            switch(op) {
                case 0: //enable
                    // Enabling an upgrade that is already on, or disabling one already off, only
                    // logs a warning and leaves the state as it is.
                    if (!upgrade.isEnabled(player, heldItem, helmet, chestplate, leggings, boots)) {
                        upgrade.setEnabled(player, heldItem, helmet, chestplate, leggings, boots, true);
                    }
                    else
                        Main.LOGGER.warn("upgrade not disabled: " + this.id);
                    break;
                case 1: //disable
                    if (upgrade.isEnabled(player, heldItem, helmet, chestplate, leggings, boots)) {
                        upgrade.setEnabled(player, heldItem, helmet, chestplate, leggings, boots, false);
                    }
                    else
                        Main.LOGGER.warn("upgrade not enabled: " + this.id);
                    break;
                case 2: //remove
                    // Every stack returned by tryRemove is dropped by the player through
                    // func_71019_a. A null drop result is only logged.
                    for (ItemStack upgradeStack : upgrade.tryRemove(player, heldItem, helmet, chestplate, leggings, boots)) {
                        if (upgrade != null) {
                            EntityItem entityitem = player.func_71019_a(upgradeStack, false);

                            if (entityitem == null) {
                                Main.LOGGER.warn("Could not drop upgrade " + upgradeStack.func_82833_r());
                            } else {
                                entityitem.field_145804_b = 0;
                                entityitem.func_145797_a(player.func_70005_c_());
                            }
                        }
                    }
                    break;
            }
        } else {
            Main.LOGGER.warn("upgrade not acquired: " + this.id);
        }
    }

    public static class Handler extends ServerPacket.Handler<UpgradeStatePacket> {
    }
}
