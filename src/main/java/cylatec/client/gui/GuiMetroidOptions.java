/*
 * Shows a client-only options screen for editing HUD, radar, armour-model, beam and sound-buffer
 * settings. Toggle choices live in this screen's own boolean fields, which are copied from
 * ClientSettings when the screen is constructed, and each slider holds its own value. Nothing
 * takes effect until Done (id 200) is pressed. Done copies every pending value into
 * ClientSettings, sends a config packet to the server, writes each entry to
 * ClientProxy.clientConfig through the setConfig overloads and saves it, then falls through into
 * the Cancel path, which reopens the parent screen. Cancel alone discards the pending values.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.client.ClientProxy;
import cylatec.client.ClientSettings;
import cylatec.client.gui.component.GuiSliderFloat;
import cylatec.client.gui.component.GuiSliderInt;
import cylatec.networking.server.ClientConfigPacket;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;

@SideOnly( Side.CLIENT )
public class GuiMetroidOptions extends GuiScreen
{
    /**
     * Screen that both Done and Cancel return to.
     */
    private GuiScreen parentGuiScreen;
    protected String screenTitle = I18n.func_135052_a("options.mc3.options", new Object[0]);
    private GameSettings guiGameSettings;
    private GuiSliderFloat hudOpa;
    private GuiSliderInt radarw;
    private GuiSliderInt preloaded_buffers;

    private GuiButton hud;
    private GuiButton radar;
    private GuiButton model;
    private GuiButton swap;
    private GuiButton models;
    private GuiButton icon;
    private GuiButton renderItems;
    private GuiButton rescale;

    /**
     * Pending toggle values, seeded once from ClientSettings at construction; they persist across
     * rebuilds of the control list and are written back only by the Done case.
     */
    private boolean showHUD = ClientSettings.renderHUD;
    private boolean showRadar = ClientSettings.renderRadar;
    private boolean useModel = ClientSettings.useVariaModelMH;
    private boolean useModels = ClientSettings.useModels;
    private boolean swapBeam = ClientSettings.beamSwap;
    private boolean p2icon = ClientSettings.p2icon;
    private boolean showItems = ClientSettings.renderItems;
    private boolean rescaleHUD = ClientSettings.rescaleHUD;

    public GuiMetroidOptions(GuiScreen parentScreen, GameSettings gameSettings)
    {
        this.parentGuiScreen = parentScreen;
        this.guiGameSettings = gameSettings;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void func_73866_w_()
    {
        // Rebuilds the control list from scratch; the clear keeps controls from piling up when
        // this runs again. Controls sit in two 150-wide columns at width/2 - 155 and width/2 + 5
        // with a 10-pixel gap, in rows 24 pixels apart starting at height/6 - 12. For a width of
        // 320, the columns start at x 5 and x 165. Toggle labels are formatted from the pending
        // boolean fields, while sliders start from the current ClientSettings values.
        this.screenTitle = I18n.func_135052_a("options.mc3.options", new Object[0]);
        this.field_146292_n.clear();
        this.field_146292_n.add(hudOpa = new GuiSliderFloat("options.mc3.hudOpa", 100, this.field_146294_l / 2 - 155, this.field_146295_m / 6 - 12, 0.0f, 1.0f, ClientSettings.hudopa));
        this.field_146292_n.add(rescale = new GuiButton(101, this.field_146294_l / 2 + 5, this.field_146295_m / 6 - 12, 150, 20, I18n.func_135052_a("options.mc3.rescalehud", new Object[] {this.rescaleHUD})));
        this.field_146292_n.add(radar = new GuiButton(102, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 12, 150, 20, I18n.func_135052_a("options.mc3.radar", new Object[] {this.showRadar})));
        this.field_146292_n.add(hud = new GuiButton(103, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 12, 150, 20, I18n.func_135052_a("options.mc3.hud", new Object[] {this.showHUD})));
        this.field_146292_n.add(radarw = new GuiSliderInt("options.mc3.radarw", 104, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 36, 1, 30, ClientSettings.radarW));
        this.field_146292_n.add(model = new GuiButton(105, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 36, 150, 20, I18n.func_135052_a("options.mc3.model", new Object[] {this.useModel})));
        this.field_146292_n.add(models = new GuiButton(106, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 60, 150, 20, I18n.func_135052_a("options.mc3.models", new Object[] {this.useModels})));
        this.field_146292_n.add(swap = new GuiButton(107, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 60, 150, 20, I18n.func_135052_a("options.mc3.swap", new Object[] {this.swapBeam})));
        this.field_146292_n.add(renderItems = new GuiButton(108, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 84, 150, 20, I18n.func_135052_a("options.mc3.showitems", new Object[] {this.showItems})));
        this.field_146292_n.add(icon = new GuiButton(109, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 84, 150, 20, I18n.func_135052_a("options.mc3.icon", new Object[] {this.p2icon})));
        this.field_146292_n.add(preloaded_buffers = new GuiSliderInt("options.mc3.buffers", 110, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 108, 3, 20, ClientSettings.preloaded_buffers));
        // Done and Cancel sit below the settings rows at height/6 + 168, and their ids 200 and 201
        // are the ones the click handler matches.
        this.field_146292_n.add(new GuiButton(200, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 168, 150, 20, I18n.func_135052_a("gui.done", new Object[0])));
        this.field_146292_n.add(new GuiButton(201, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 168, 150, 20, I18n.func_135052_a("gui.cancel", new Object[0])));
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    protected void func_146284_a(GuiButton button) {
        // Controls whose field_146124_l flag is false are ignored.
        if (!button.field_146124_l)
            return;

        // Slider ids 100, 104 and 110 have no case here, because their values are read straight
        // from the slider objects when Done is pressed.
        switch(button.field_146127_k)
        {
            case 101: // RESCALE HUD
                // Each toggle case flips its pending field inside the format call and relabels the
                // same button with the new value, so the label always matches the field.
                this.rescale.field_146126_j = I18n.func_135052_a("options.mc3.rescalehud", this.rescaleHUD = !this.rescaleHUD);
                break;

            case 102: // RADAR
                this.radar.field_146126_j = I18n.func_135052_a("options.mc3.radar", this.showRadar = !this.showRadar);
                break;

            case 103: // HUD
                this.hud.field_146126_j = I18n.func_135052_a("options.mc3.hud", this.showHUD = !this.showHUD);
                break;

            case 105: // HQ MODEL
                this.model.field_146126_j = I18n.func_135052_a("options.mc3.model", this.useModel = !this.useModel);
                break;

            case 106: // CUSTOM MODELS
                this.models.field_146126_j = I18n.func_135052_a("options.mc3.models", this.useModels = !this.useModels);
                break;

            case 107: // SWAP
                this.swap.field_146126_j = I18n.func_135052_a("options.mc3.swap", this.swapBeam = !this.swapBeam);
                break;

            case 108: // RENDER ITEMS
                this.renderItems.field_146126_j = I18n.func_135052_a("options.mc3.showitems", this.showItems = !this.showItems);
                break;

            case 109: // PRIME 2 ICON
                this.icon.field_146126_j = I18n.func_135052_a("options.mc3.icon", this.p2icon = !this.p2icon);
                break;

            case 200: // SAVE BUTTON

                // Update the client settings
                ClientSettings.hudopa = hudOpa.value;
                // Pending values reach ClientSettings before the packet is built and before the
                // config is written below.
                ClientSettings.rescaleHUD = rescaleHUD;
                ClientSettings.renderHUD = this.showHUD;
                ClientSettings.renderRadar = this.showRadar;
                ClientSettings.useVariaModelMH = this.useModel;
                ClientSettings.radarW = radarw.value;
                ClientSettings.beamSwap = this.swapBeam;
                ClientSettings.useModels = this.useModels;
                ClientSettings.p2icon = this.p2icon;
                ClientSettings.renderItems = this.showItems;
                ClientSettings.preloaded_buffers = this.preloaded_buffers.value;

                // Sync settings on server
                Main.network.sendToServer(ClientConfigPacket.getConfigPacket());

                // Update the config file

                // HUD config
                setConfig("HUD", "enabled", true, "render the helmet HUD.", this.showHUD);
                setConfig("HUD", "rescale", true, "stretch the HUD to fit the screen", this.rescaleHUD);
                setConfig("HUD", "opacity", 0.5, 0.0, 1.0, "opacity of the HUD.", hudOpa.value);
                setConfig("HUD", "radar", true, "render the HUD radar.", this.showRadar);
                // The int overload puts range and default into the comment, giving "width of the
                // HUD radar. [range: 1 ~ 30, default: 15]" for this entry.
                setConfig("HUD", "width", 15, 1, 30, "width of the HUD radar.", this.radarw.value);

                // Armor Models config
                setConfig("armor_models", "enabled", true, "Use custom armor models.", this.useModels);
                setConfig("armor_models", "hq_models", false, "Use the Varia/Gravity/Phazon Suit model created by Suit_Artist_.", this.useModel);

                // Misc config
                setConfig("misc", "swap_beam_functions", false, "Swap the functions of use/attack for the beam.", this.swapBeam);
                setConfig("misc", "prime_2_icon", true, "Use the Metroid Prime 2 powerbeam icon.", this.p2icon);
                setConfig("misc", "render_pipe_items", true, "render items in pipes.", this.showItems);
                setConfig("misc", "preloaded_buffers", 10, 2, 20, "maximum number of sound buffers a looped player can queue before waiting - higher numbers reduce/eliminate stuttering for a small RAM cost.", this.preloaded_buffers.value);

                // Save client config
                ClientProxy.clientConfig.save();
            // No break precedes this case, so after saving, Done also runs the Cancel step and
            // returns to the parent screen. Cancel on its own leaves ClientSettings and the config
            // file unchanged.
            case 201: // CANCEL BUTTON
                this.field_146297_k.func_147108_a(this.parentGuiScreen);
        }
    }

    /**
     * Fetches the boolean entry with a comment that ends in its default, then overwrites its
     * stored value with the chosen one. Changes stay in memory until clientConfig.save() runs.
     */
    private static void setConfig(String category, String name, boolean defaultVal, String desc, boolean value) {
        ClientProxy.clientConfig.get(category, name, defaultVal, desc + " [default: " + defaultVal + "]").setValue(value);
    }

    /**
     * The min and max are used only in the comment text and are not checked against the value
     * here.
     */
    private static void setConfig(String category, String name, int defaultVal, int min, int max, String desc, int value) {
        ClientProxy.clientConfig.get(category, name, defaultVal, desc + " [range: " + min + " ~ " + max + ", default: " + defaultVal + "]").setValue(value);
    }

    /**
     * Takes the default and bounds as doubles but the value as a float, which matches the float
     * held by the opacity slider.
     */
    private static void setConfig(String category, String name, double defaultVal, double min, double max, String desc, float value) {
        ClientProxy.clientConfig.get(category, name, defaultVal, desc + " [range: " + min + " ~ " + max + ", default: " + defaultVal + "]").setValue(value);
    }

    /**
     * Draws the screen and all the components in it.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Draws the background first, then the title centred at y 5, then super draws the controls
        // over both.
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, this.screenTitle, this.field_146294_l / 2, 5, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
