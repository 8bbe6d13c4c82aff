/*
 * Loads the built plugin into the scripted server, strips colour codes from the output and checks
 * the wand. With blocksjump.use, right-clicking a block topped by tall grass turns it to air plus
 * a falling copy with a set velocity, and the default config is saved. Permission, room above and
 * the WAND name are each shown to be needed.
 */
package org.rensanor.iamgio.BlocksJump;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
    
    /**
     * Gives Steve the wand, turns him to face +x (yaw -90) and puts stone at 2 64 0 to click.
     */
    static final String LAUNCH = "/bwand\ntp 0.5 64 0.5 -90 0\nset 2 64 0 STONE\n";
    
    static String run(String lines) throws Exception {
        return Server.run(lines, "target/classes").replaceAll("\u00a7.", "");
    }
    
    @Test
    public void wandLaunchesClickedBlock() throws Exception {
        final String out = run("perm blocksjump.use\n" + LAUNCH + "set 2 65 0 LONG_GRASS\nclick 2 64 0\nstatus\nblock 2 64 0");
        assertTrue(out.contains("holding STICK named WAND\nFalling STONE 0 at 2.0 64.0 0.0 yaw 0.0 pitch 0.0, velocity 1.0,2.0,6.1"));
        assertTrue(out.endsWith("\nAIR 0\n"));
        assertEquals("height: 2.0\ndistance multiplier: 1.0\n", new String(Files.readAllBytes(Paths.get("plugins/BlocksJump/config.yml"))));
    }
    
    @Test
    public void noLaunchWithoutPermissionFreeSpaceAboveOrWand() throws Exception {
        assertEquals("STONE 0\n", run(LAUNCH + "click 2 64 0\nblock 2 64 0"));
        assertEquals("STONE 0\n", run("perm blocksjump.use\n" + LAUNCH + "set 2 65 0 WOOL\nclick 2 64 0\nblock 2 64 0"));
        // A fresh player with an unnamed stick clicks grass at 2 63 0, which must stay grass.
        final Player p = new Player("Alex", new Location(new World(), 0, 64, 0, 0, 0));
        p.permissions.add("blocksjump.use");
        p.getInventory().addItem(new ItemStack(Material.STICK));
        Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.getWorld().getBlockAt(2, 63, 0)));
        assertEquals(Material.GRASS, p.getWorld().getBlockAt(2, 63, 0).getType());
    }
    
    @Test
    public void blocksjumpShowsHelpAndBwandNeedsPlayer() throws Exception {
        assertEquals("[Console] BlocksJump 1.0 by ExampleDev\n[Console] \n[Console] /bwand - Get the wand\n[Console] You must be a player!\n", run("blocksjump\nbwand"));
    }
}
