/*
 * Keeps the catalogue of looping sounds read from loops.xml files, plus the players that are
 * running. loadInfos rebuilds SOUNDS from every resource domain. playSound picks one variant of a
 * named sound, starts its player thread and records it in PLAYING. update, stopAll, pauseAll and
 * resumeAll act on the recorded players, and update also drops players that have closed. SOUNDS
 * keys have the form domain:tag and map to every variant listed under that tag.
 */
package cylatec.client.audio;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import cylatec.Main;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LoopingSounds {

    /**
     * Each array holds the variants for one name; a later definition of the same key replaces the
     * earlier one.
     */
    public static final HashMap<String, LoopingSoundInfo[]> SOUNDS = new HashMap<String, LoopingSoundInfo[]>();
    /**
     * Closed players stay in this list until update or stopAll removes them.
     */
    public static final LinkedList<LoopedPlayer> PLAYING = new LinkedList<LoopedPlayer>();

    public static void update()
    {
        // Iterates over a copy so that players can be removed during the loop. For MP3 players,
        // updateAudio also dequeues finished OpenAL buffers, which their writes wait on.
        for (LoopedPlayer player : PLAYING.toArray(new LoopedPlayer[0])) {
            if (player.closed) PLAYING.remove(player);
            else {
                player.updateAudio();
            }
        }
    }

    public static void stopAll(){
        for(LoopedPlayer player : PLAYING)
        {
            player.end();
        }
        // end() only signals each player; the list is then cleared without waiting for the
        // threads.
        PLAYING.clear();
    }

    public static void pauseAll(){
        for(LoopedPlayer player : PLAYING)
        {
            player.pause();
        }
    }

    public static void resumeAll(){
        for(LoopedPlayer player : PLAYING)
        {
            player.unpause();
        }
    }

    private static LoopingSoundInfo getRandomSound(String name)
    {
        LoopingSoundInfo[] infos = SOUNDS.get(name);
        if ((infos == null) || (infos.length == 0)) return null;
        if (infos.length == 1) return infos[0];
        // A uniform pick: Math.random() is below 1, so the index stays below the length.
        return infos[((int)(Math.random()*infos.length))];
    }

    public static LoopedPlayer playSound(String name){
        LoopingSoundInfo info = getRandomSound(name);
        if(info == null){
            Main.LOGGER.error("could not play empty or nonexistent sound: "+name);
            return null;
        }
        // Each call creates a fresh player thread, so the same sound can play more than once at a
        // time.
        LoopedPlayer player = info.getSound();
        if(player == null){
            Main.LOGGER.error("could not play missing loop resource: "+name+": "+info.loc.toString());
        }
        else player.start();
        PLAYING.add(player);
        return player;
    }

    public static void loadInfos()
    {
        SOUNDS.clear();
        IResourceManager manager = Minecraft.func_71410_x().func_110442_L();
        Set<String> domains = manager.func_135055_a();
        // Reads every loops.xml resource the manager returns for the domain; an IOException for
        // the domain as a whole skips that domain.
        for (String domain : domains) {
            LinkedList<String> files = new LinkedList<String>();
            try {
                // The raw List cast only adapts the untyped return value.
                for (IResource res : (List<IResource>) (List) manager.func_135056_b(new ResourceLocation(domain, "loops.xml"))) {
                    try {
                        addInfos(res.func_110527_b(), domain);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {

            }
        }
    }

    /**
     * Each child element of the root names a sound, and each of its child elements is one variant
     * whose text is a path under loops/ with .mp3 appended. Example: in domain foo, an element
     * battle holding a child with text theme and start 44100 yields key foo:battle with
     * foo:loops/theme.mp3, loopStart 44100 and loopEnd Integer.MAX_VALUE.
     */
    public static void addInfos(InputStream in, String domain) throws IOException {
        Document doc = ClientUtil.readXML(in);
        // A null document becomes an IOException, which loadInfos prints before moving on to the
        // next resource.
        if (doc == null) throw new IOException("Unable to read XML document, or not valid XML");
        Element root = doc.getDocumentElement();
        NodeList nodes = root.getChildNodes();
        ArrayList<LoopingSoundInfo> infos = new ArrayList<LoopingSoundInfo>();
        for(int i = 0; i < nodes.getLength(); i++){
            Node n = nodes.item(i);
            if(n instanceof Element){
                Element e = (Element)n;
                String name = e.getTagName();
                // MASTER is kept when the attribute is missing or matches no category.
                SoundCategory category = SoundCategory.MASTER;
                if(e.hasAttribute("category"))
                {
                    boolean matched = false;
                    String str = e.getAttribute("category");
                    for(int j = 0; j < SoundCategory.values().length; j++){
                        SoundCategory cat = SoundCategory.values()[j];
                        // Only the category's name is lowercased, so the attribute must already be
                        // lowercase to match.
                        if(cat.func_147155_a().toLowerCase(Locale.ENGLISH).equals(str)){
                            matched = true;
                            category = cat;
                            break;
                        }
                    }
                    if(!matched) Main.LOGGER.error("Invalid sound category: "+str);
                }
                NodeList nodes2 = e.getChildNodes();
                for(int j = 0; j < nodes2.getLength(); j++){
                    Node n2 = nodes2.item(j);
                    if(n2 instanceof Element){
                        Element e2 = (Element)n2;
                        // The path is taken verbatim from the first child's node value, without
                        // trimming.
                        String loc = e2.getFirstChild().getNodeValue();
                        int loopStart = 0;
                        // Integer.MAX_VALUE leaves the end unbounded, so the end bound never cuts
                        // a frame short.
                        int loopEnd = Integer.MAX_VALUE;
                        if(e2.hasAttribute("start"))
                        {
                            String str = e2.getAttribute("start");
                            try {
                                loopStart = Integer.parseInt(str);
                                // A negative value is logged and reset to 0; text that fails to
                                // parse is logged and leaves 0, because the assignment never
                                // happens.
                                if(loopStart < 0) {
                                    Main.LOGGER.error("invalid integer: " + str);
                                    loopStart = 0;
                                }
                            } catch (Throwable t) {
                                Main.LOGGER.error("invalid integer: " + str);
                            }
                        }
                        if(e2.hasAttribute("end"))
                        {
                            String str = e2.getAttribute("end");
                            try {
                                loopEnd = Integer.parseInt(str);
                                // Handled like start, but falls back to Integer.MAX_VALUE.
                                if(loopEnd < 0) {
                                    Main.LOGGER.error("invalid integer: " + str);
                                    loopEnd = Integer.MAX_VALUE;
                                }
                            } catch (Throwable t) {
                                Main.LOGGER.error("invalid integer: " + str);
                            }
                        }
                        ResourceLocation res = new ResourceLocation(domain, "loops/"+loc+".mp3");
                        infos.add(new LoopingSoundInfo(res, loopStart, loopEnd, category));
                    }
                }
                // infos is reused for each sound name, so it is copied into the map and then
                // cleared before the next name.
                SOUNDS.put(domain+":"+name, infos.toArray(new LoopingSoundInfo[infos.size()]));
                infos.clear();
            }
        }
    }

    public static class LoopingSoundInfo{
        public final int loopStart;
        public final int loopEnd;
        public final SoundCategory category;
        public final ResourceLocation loc;

        public LoopingSoundInfo(ResourceLocation loc, int loopStart, int loopEnd, SoundCategory category)
        {
            this.loc = loc;
            this.loopStart = loopStart;
            this.loopEnd = loopEnd;
            this.category = category;
        }

        public LoopedPlayer getSound(){
            // Every variant plays through the MP3 player.
            return new LoopedPlayerMP3(loc, loopStart, loopEnd, category);
        }
    }
}
