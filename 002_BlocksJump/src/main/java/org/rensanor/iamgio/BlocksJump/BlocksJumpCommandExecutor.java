/*
 * Handles the plugin's two commands: blocksjump sends any sender a title with the described
 * version and a line naming /bwand, and bwand gives a player a stick named WAND or tells a
 * non-player it must be one. Both return true so no usage is shown, and other names return false.
 */
package org.rensanor.iamgio.BlocksJump;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class BlocksJumpCommandExecutor implements CommandExecutor{
    
    private final Main plugin;
    
    public BlocksJumpCommandExecutor(final Main plugin){
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(cmd.getName().equalsIgnoreCase("blocksjump")){
            sender.sendMessage(ChatColor.GREEN + "BlocksJump " + plugin.getDescription().getVersion() + " by ExampleDev");
            sender.sendMessage("");
            sender.sendMessage(ChatColor.BLUE + "/bwand - Get the wand");
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("bwand")){
            if(sender instanceof Player){
                final ItemStack wand = new ItemStack(Material.STICK);
                final ItemMeta meta = wand.getItemMeta();
                meta.setDisplayName(ChatColor.GREEN + "WAND");
                // Meta from getItemMeta is a copy, so the name reaches the stack only once it is
                // set back here.
                wand.setItemMeta(meta);
                ((Player) sender).getInventory().addItem(wand);
            }
            else{
                sender.sendMessage(ChatColor.RED + "You must be a player!");
            }
            return true;
        }
        return false;
    }
}
