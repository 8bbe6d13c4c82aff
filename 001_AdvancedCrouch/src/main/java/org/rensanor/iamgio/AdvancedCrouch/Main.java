package org.rensanor.iamgio.AdvancedCrouch;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * 
 * Handling of the {@link PlayerToggleSneakEvent} event, so players can crouch.
 * 
 *
 */

public final class Main extends JavaPlugin implements Listener {
 @Override
 public void onEnable(){
 // Without this registration the sneak handler never fires.
 Bukkit.getServer().getPluginManager().registerEvents(this, this);
 }
 
 /**
  * 
  * Used to have info about "sneak" players state and handle an eventual location change
  * 
  */
 
 HashMap<String, Boolean> sneak = new HashMap<String, Boolean>();
 
 /**
  * 
  * Toggles crouching: a crouched player is moved back up one block and can walk again,
  * otherwise, when standing on a solid block, the player is moved down one block and cannot walk.
  * 
  */
 @EventHandler
 public void onPlayerToggleSneak(PlayerToggleSneakEvent e){
  Player p = e.getPlayer();
  // Both targets come from the position before any teleport.
  Location locUp = p.getLocation().add(0, 1, 0);
  Location locDown = p.getLocation().subtract(0, 1, 0);
  if (p.hasPermission("crouch.use")){
   // Players have no entry until their first crouch, so the null check must come first; unboxing a
   // missing Boolean would throw.
   if (sneak.get(p.getName()) != null && sneak.get(p.getName())){
    if (sneak.get(p.getName())){
     e.setCancelled(true);
     sneak.put(p.getName(), false);
     p.teleport(locUp);
     // 0.2 is the default walk speed, restoring normal movement after standing up.
     p.setWalkSpeed(0.2F);
    }        
   }
  else if (p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.AIR &&
    p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.WATER &&
    p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType() != Material.STATIONARY_WATER)
  {
   p.teleport(locDown);
   // Zero walk speed keeps a crouched player in place.
   p.setWalkSpeed(0.0F);
   sneak.put(p.getName(), true);      
   }   
  }

 }

}
