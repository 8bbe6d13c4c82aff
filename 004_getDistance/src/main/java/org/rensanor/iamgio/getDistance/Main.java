package org.rensanor.iamgio.getDistance;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.BlockIterator;

public final class Main extends JavaPlugin {
	
	 //loads config
    public void loadConfiguration()
    {
        // Defaults added below are only written to the file by the second copy and save.
        this.getConfig().options().copyDefaults(true);
        saveConfig();
        getConfig().options().header(" \ngetDistance by ExampleDev\nThanks for download!\n ");
        getConfig().addDefault("get-distance", true);
        getConfig().addDefault("get-block", true);
        getConfig().addDefault("range", 300);
        getConfig().addDefault("y-axis-starts-from-the-head", false);
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

	//Load
	@Override
	public void onEnable() {
		loadConfiguration();
        // Rereads the file just saved, so the in-memory config matches the disk.
        reloadConfig();
	}

	
	/**
	 * Walks the line of sight up to range blocks and returns the first non-air block. If every
	 * block is air, it returns the last block reached. The first block is only returned when the
	 * iterator has nothing after it.
	 */
	public final Block getTarget(Player player, Integer range) { 
	    BlockIterator bi = new BlockIterator(player, range);
	    Block lastBlock = bi.next();
	    while (bi.hasNext()) {        
	    	lastBlock = bi.next();
	    if (lastBlock.getType() != Material.AIR) {
	    	break;
			} 
	    } 
	    return lastBlock;
	    }	 
	
	//load variables
	boolean gDistance = getConfig().getBoolean("get-distance");
	boolean gBlock = getConfig().getBoolean("get-block");
	int range = getConfig().getInt("range");
	boolean StartY = getConfig().getBoolean("y-axis-starts-from-the-head");
	
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[ ] args){
		// /dis /distance command
		if (cmd.getName().equalsIgnoreCase("distance") || cmd.getName().equalsIgnoreCase("dis")) { 
			if (sender.hasPermission("distance.use")) { //if player has permission
				if (sender instanceof Player) { //if sender is a player
					final Player p = (Player) sender;

					// Each getTarget call traces the line of sight again.
					final Material block = getTarget(p, range).getType(); //block found
					int id = getTarget(p, range).getTypeId();  //block id
					int data = getTarget(p, range).getData(); //block data

					int pX = p.getLocation().getBlock().getX(); //player x coordinate
					int pY = p.getLocation().getBlock().getY(); //player y coordinate
					int pZ = p.getLocation().getBlock().getZ(); //player z coordinate
					
					int bX = getTarget(p, range).getX(); //block x coordinate
					int bY = getTarget(p, range).getY(); //block y coordinate
					int bZ = getTarget(p, range).getZ(); //block z coordinate

					int dX = Math.abs(pX - bX); //distance x (absolute value)
					int dY; //distance y 
					
					if ( StartY == false) { //if y-axis-starts-from-the-head is false
						dY = Math.abs(pY - bY); // distance y (absolute value)
					}
					else { // if it's true
						// Counts from the head block, one above the feet. Target below: feet at
						// 64, block at 60 gives 5. Target above: block at 70 gives 5, not 6.
						dY = Math.abs(pY - bY + 1); // distance y + 1
					}
					int dZ = Math.abs(pZ - bZ); // distance z

					
					if (gBlock && gDistance) { //if both are true
					
					// A data value of 0 is shown without the ":data" suffix.
					if (data != 0) { //if block has got a data value
					p.sendMessage( ChatColor.BLUE + "" + block + " " + id + ":" + data);		//sends block and data	
						}
						else{ //if not
							p.sendMessage( ChatColor.BLUE + "" + block + " " + id); //sends only block
						}
						p.sendMessage( ChatColor.GREEN + "" + dX + " " + dY + " " + dZ); //sends distance
				}
				if (gBlock == false && gDistance){ //if only gDistance is true
						p.sendMessage( ChatColor.GREEN + "" + dX + " " + dY + " " + dZ); //sends distance
				}
				if (gBlock && gDistance == false){ //if only gBlock is true
					if (data != 0) { //if block has got a data value
					p.sendMessage( ChatColor.BLUE + "" + block + " " + id + ":" + data);	//sends block and data	
						}
						else{ //if not
							p.sendMessage( ChatColor.BLUE + "" + block + " " + id); //sends only block
						}
				}
				if (gBlock == false && gDistance == false){ //if they're are both false
					p.sendMessage(ChatColor.RED + "get-distance and get-block cannot be false! Edit the config"); //edit the config
				}
				}
				else { //if sender is not a player
					sender.sendMessage(ChatColor.RED + "You must be a player!");
				}	
				}
			else { //if doesn't have permission
				sender.sendMessage(ChatColor.RED + "Insufficient Permissions!");
			}
			return true;
		} //if it is a getDistance command
		else if (cmd.getName().equalsIgnoreCase("getDistance")) {
			sender.sendMessage(" "); //sends an empty line
			sender.sendMessage(ChatColor.GREEN + "getDistance " + this.getDescription().getVersion() + " by ExampleDev");
			sender.sendMessage(" "); //sends an empty line
			sender.sendMessage(ChatColor.BLUE + "How far away is that block?");
			// §l turns on bold, and §r§9 resets to plain blue.
			sender.sendMessage(ChatColor.BLUE + "Type §l/dis§r§9 !" );
			sender.sendMessage(" "); //sends an empty line
			return true;
		}
		else{
		// Returning false makes Bukkit show the command's usage message.
		return false; //unknown command
		}
	}
		}
