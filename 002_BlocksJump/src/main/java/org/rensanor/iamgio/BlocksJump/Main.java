/*
 * Turns a right-clicked block into a falling block and throws it in the direction the player is
 * looking, but only for a player holding a stick named "WAND" in green who has the blocksjump.use
 * permission. The onEnable method registers the event listener, binds two commands and writes the
 * configuration defaults that the click handler reads on every throw.
 */
package org.rensanor.iamgio.BlocksJump;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public final class Main extends JavaPlugin implements Listener{
    
    /**
     * Writes "height" 2.0 and "distance multiplier" 1.0 into config.yml when those keys are
     * missing, so the getDouble calls in the click handler have values.
     */
    public void loadConfiguration(){
             getConfig().options().copyDefaults(true);
        saveConfig();
        getConfig().addDefault("height", 2.0);
        getConfig().addDefault("distance multiplier", 1.0);
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
    
    @Override
    public void onEnable(){
        getServer().getPluginManager().registerEvents(this, this);
        // Both command names use their own instance of the same executor class, each given this
        // plugin.
        this.getCommand("blocksjump").setExecutor(new BlocksJumpCommandExecutor(this));
        this.getCommand("bwand").setExecutor(new BlocksJumpCommandExecutor(this));
        loadConfiguration();
        reloadConfig();
    }
    
    
    @EventHandler
    public void onBlockTouch(final PlayerInteractEvent e){
        
        final Player p = e.getPlayer();
        final ItemStack item = p.getItemInHand();
        final Block clicked = e.getClickedBlock();
        
        
        // Because the action must be RIGHT_CLICK_BLOCK, clicked is a real block here and not null.
        if(e.getAction() == Action.RIGHT_CLICK_BLOCK)
                if(clicked.getType()!= Material.AIR){
                   // only launch blocks with free space (air or tall grass) above them
                     if((clicked.getLocation().getBlock().getRelative(BlockFace.UP).getType() == Material.AIR) || (clicked.getLocation().getBlock().getRelative(BlockFace.UP).getType()== Material.LONG_GRASS))
                                
                                if(item.getType() == Material.STICK)
                                    
                                    if(p.hasPermission("blocksjump.use"))
                    
                                        if((ChatColor.GREEN+"WAND").equalsIgnoreCase(item.getItemMeta().getDisplayName())){
                                        
           // Only the horizontal parts of the unit look vector are scaled; for example, looking
           // level along +X with multiplier 1.0 gives directionX 1.0 and directionZ 0.0.
           double directionX = p.getLocation().getDirection().getX() *  getConfig().getDouble("distance multiplier");
           double directionZ = p.getLocation().getDirection().getZ() *  getConfig().getDouble("distance multiplier");
           
           final FallingBlock fb = p.getWorld().spawnFallingBlock(clicked.getLocation(),clicked.getType(), clicked.getData());
           
           // The vertical speed is the fixed height value, so with the defaults that look gives a
           // velocity of (1, 2, 0).
           final Vector velocity = new Vector(directionX,getConfig().getDouble("height"),directionZ);
                 
           fb.setVelocity(velocity);
           // The original block is set to air after the copy is spawned, so the block appears to
           // move instead of being duplicated.
           clicked.setType(Material.AIR);
                    
                    
                }
                
                    
                }
        
        
        
    }
    
}
