package cylatec.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.event.LogBookInitEvent;
import cylatec.client.gui.component.GuiScrollButtons;
import cylatec.client.gui.component.ScrollButton;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

/**
 * The log book: a tree of categories down to pages, of which only the pages the player has
 * unlocked show. A page is the path of a text file under mc3:logbook/; it is unlocked when the
 * player's logbook holds true under its path without ".txt", slashes as dots, in lower case.
 */
public class GuiLogBook extends GuiScreen {

	/** The mod's own pages, by their unlock names, which are also their places in the tree. */
	public static final String[] ENTRIES = {
		"inventory.beams.power", "inventory.beams.charge", "inventory.beams.wave", "inventory.beams.ice", "inventory.beams.plasma",
		"inventory.beams.dark", "inventory.beams.light", "inventory.beams.annihilator", "inventory.beams.plasmamp3", "inventory.beams.nova",
		"inventory.beams.hyperped", "inventory.beams.hyperphazon",
		"inventory.chargecombos.supermissile", "inventory.chargecombos.wavebuster", "inventory.chargecombos.icespreader",
		"inventory.chargecombos.flamethrower", "inventory.chargecombos.darkburst", "inventory.chargecombos.sunburst",
		"inventory.chargecombos.sonicboom",
		"inventory.gf.rifle",
		"inventory.hypermode.hypermissile",
		"inventory.morphball.morphball", "inventory.morphball.bomb", "inventory.morphball.powerbomb", "inventory.morphball.powerbombexpansion",
		"inventory.suits.power", "inventory.suits.varia", "inventory.suits.gravity", "inventory.suits.phazon", "inventory.suits.dark",
		"inventory.suits.light", "inventory.suits.ped", "inventory.suits.hazard",
		"inventory.upgrades.missile", "inventory.upgrades.missileexpansion", "inventory.upgrades.icemissile", "inventory.upgrades.energytank",
		"inventory.upgrades.grapple", "inventory.upgrades.highjump", "inventory.upgrades.spacejump", "inventory.upgrades.speedbooster",
		"inventory.upgrades.springball", "inventory.upgrades.screwattack", "inventory.upgrades.nightvisor", "inventory.upgrades.thermalvisor",
		"inventory.upgrades.xrayvisor", "inventory.upgrades.darkvisor", "inventory.upgrades.echovisor", "inventory.upgrades.commandvisor",
		"research.vehicles.gunship"
	};

	/**
	 * A row of the list: a category to open or a page to read.
	 */
	public class PageButton extends ScrollButton {

		public final String key;

		public PageButton(GuiScrollButtons scroll, String key, String label) {
			super(scroll, label);
			this.key = key;
		}

		@Override
		public void onClick(Minecraft mc, int mx, int my) {
			super.onClick(mc, mx, my);
			open(this.key, this.displayString);
		}
	}

	/** Nested maps of categories; a leaf maps a page's key to the path of its text. */
	public final Map pages = new LinkedHashMap();
	/** The keys from the root down to the category shown. */
	public final LinkedList<String> path = new LinkedList<String>();
	public final GuiScrollButtons list = new GuiScrollButtons(20, 10);
	/** The title and lines of the page being read. */
	public String title = "";
	public final List<String> text = new ArrayList<String>();
	private final NBTTagCompound logbook;
	public GuiButton back;

	public GuiLogBook() {
		super();
		for (String entry : ENTRIES) {
			String[] keys = entry.split("\\.");
			Map map = this.pages;
			for (int i = 0; i < keys.length - 1; i++) {
				Map sub = (Map) map.get(keys[i]);
				if (sub == null)
					map.put(keys[i], sub = new LinkedHashMap());
				map = sub;
			}
			map.put(keys[keys.length - 1], entry.replace('.', '/') + ".txt");
		}
		MinecraftForge.EVENT_BUS.post(new LogBookInitEvent(this.pages));
		this.logbook = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).logbook;
	}

	/**
	 * A page's unlock name: its path without ".txt", slashes as dots, in lower case.
	 */
	public static String entryName(String file) {
		return file.substring(0, file.length() - 4).replace('/', '.').toLowerCase();
	}

	/**
	 * True for an unlocked page, or a category holding one.
	 */
	public boolean isUnlocked(Object node) {
		if (node instanceof Map) {
			for (Object sub : ((Map) node).values()) {
				if (isUnlocked(sub))
					return true;
			}
			return false;
		}
		return this.logbook.func_74767_n(entryName((String) node));
	}

	private Map current() {
		Map map = this.pages;
		for (String key : this.path)
			map = (Map) map.get(key);
		return map;
	}

	/**
	 * Fills the list with the unlocked rows of the category shown. A row's label is translated
	 * from "logbook.mc3." and the keys down to it, e.g. "logbook.mc3.inventory.beams.power".
	 */
	private void showCategory() {
		String prefix = "logbook.mc3.";
		for (String key : this.path)
			prefix += key + ".";
		this.list.buttons.clear();
		this.list.scroll = 0;
		for (Map.Entry entry : (Iterable<Map.Entry>) current().entrySet()) {
			if (isUnlocked(entry.getValue()))
				this.list.addButton(new PageButton(this.list, (String) entry.getKey(), I18n.func_135052_a(prefix + entry.getKey())));
		}
		this.list.updateScroll();
		this.back.field_146124_l = !this.path.isEmpty();
	}

	/**
	 * Opens a category of the one shown, or reads a page of it.
	 */
	public void open(String key, String label) {
		Object node = current().get(key);
		if (node instanceof Map) {
			this.path.add(key);
			showCategory();
		} else {
			this.title = label;
			this.text.clear();
			try {
				ClientUtil.loadText(new ResourceLocation("mc3", "logbook/" + node), this.text);
			} catch (IOException e) {
				Main.LOGGER.error("Couldn't load log book page " + node, e);
			}
		}
	}

	@Override
	public void func_73866_w_() {
		this.field_146292_n.add(this.back = new GuiButton(0, 10, 5, 160, 20, I18n.func_135052_a("gui.back")));
		this.list.setPosition(10, 30, 160, this.field_146295_m - 40);
		showCategory();
	}

	@Override
	protected void func_146284_a(GuiButton b) {
		if (b.field_146127_k == 0 && !this.path.isEmpty()) {
			this.path.removeLast();
			showCategory();
		}
	}

	@Override
	protected void func_73864_a(int x, int y, int b) {
		super.func_73864_a(x, y, b);
		if (x >= this.list.x && x < this.list.x + this.list.width && y >= this.list.y && y < this.list.y + this.list.height)
			this.list.mouseClicked(x, y, b);
	}

	@Override
	protected void func_146273_a(int x, int y, int b, long time) {
		this.list.mouseClickMove(x, y, b, time);
	}

	@Override
	protected void func_146286_b(int x, int y, int which) {
		super.func_146286_b(x, y, which);
		this.list.scrolling = false;
	}

	@Override
	public void func_146274_d() {
		super.func_146274_d();
		this.list.handleMouseInput();
	}

	@Override
	protected void func_73869_a(char c, int k) {
		super.func_73869_a(c, k);
		this.list.keyTyped(c, k);
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		func_146276_q_();
		super.func_73863_a(x, y, partialTicks);
		this.list.drawScreen(x, y, partialTicks);
		int left = 180;
		func_73732_a(this.field_146289_q, this.title, (left + this.field_146294_l) / 2, 10, 0xFFFFFF);
		for (int i = 0; i < this.text.size(); i++) {
			func_73731_b(this.field_146289_q, this.text.get(i), left, 30 + i * 10, 0xFFFFFF);
		}
	}
}
