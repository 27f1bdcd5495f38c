/*
 * Shows on-screen titles when a player crosses WorldGuard region boundaries, with the text read
 * from the plugin config by world name and region id. onEnable must run first: it writes the
 * default config, registers the listener and stores the region container that onMove later reads
 * on every player movement. onMove compares the region sets at the old and new block positions and
 * sends exit titles for regions left and enter titles for regions entered, passing each configured
 * string through replacePlaceholders. The reload command rereads the config from disk, so later
 * moves pick up the new titles.
 */
package me.poma123.welcomeregion;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.world.World;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class WelcomeRegion extends JavaPlugin implements Listener
{
	WorldGuardPlugin wgp;
	/**
	 * Set once in onEnable and used by onMove to get the region manager for the player's current
	 * world.
	 */
	RegionContainer container;
	String type = "";
	
	public void onEnable()
	{
	    // Writes the bundled config only when no config file exists yet, so edits made by server
	    // owners are kept.
	    saveDefaultConfig();
	    wgp = getWorldGuard();
	    // Registering this instance is what lets the @EventHandler method onMove receive movement
	    // events.
	    getServer().getPluginManager().registerEvents(this, this);
	    this.container = WorldGuard.getInstance().getPlatform().getRegionContainer();
	    getLogger().info(ChatColor.GRAY + "#############################################");
	    getLogger().info(ChatColor.GRAY + "#" + ChatColor.GREEN + "        Plugin succesfully loaded!         " + ChatColor.GRAY + "#");
	    getLogger().info("#                                           " + ChatColor.GRAY + "#");
	    getLogger().info(ChatColor.GRAY + "#" + ChatColor.YELLOW + "Thank you for downloading my plugin! Enjoy!" + ChatColor.GRAY + "#");
	    getLogger().info(ChatColor.GRAY + "#" + ChatColor.YELLOW + "               by devuser                  " + ChatColor.GRAY + "#");

	    getLogger().info(ChatColor.GRAY + "#############################################");
	}
	
	public void onDisable()
	{
	}
	
	/**
	 * Looks the plugin up by name and returns null when it is absent or is not a WorldGuardPlugin
	 * instance.
	 */
	private WorldGuardPlugin getWorldGuard() {
	    final Plugin plugin = getServer().getPluginManager().getPlugin("WorldGuard");
	    getLogger().info("Configuring WorldGuard 7.x.x compatibility...");
        if (plugin != null && plugin instanceof WorldGuardPlugin)
        {
        	getLogger().info("Done!");
            return (WorldGuardPlugin)plugin;
        }
        
        // Reached when WorldGuard is missing or not fully loaded.
        
        getLogger().info("WorldGuard not found.");
        return null;
    }




		
	
	    /**
	     * Needs the welcomeregion.reload permission for any output. No argument or an unknown
	     * argument prints help, and only "reload" rereads the config. Every path returns true, so
	     * Bukkit never prints the command's usage text.
	     */
	    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
	        if (command.getName().equalsIgnoreCase("welcomeregion")) {
	        	if(sender.hasPermission("welcomeregion.reload"))
	        	{
	            if (args.length < 1) {
	                sender.sendMessage("\n§7(§eWelcomeRegion by devuser§7)§b Plugin HELP:\n§7/welcomeregion §breload §7 - Reload config\n ");
	                }else if (args[0].equalsIgnoreCase("reload")) {
	                this.reloadConfig();
	                sender.sendMessage("§aConfiguration reloaded!");
	            } else
	                sender.sendMessage("\n§7(§eWelcomeRegion by devuser§7)§b Plugin HELP:\n§7/welcomeregion §breload §7 - Reload config\n ");
	        	} else
	        		sender.sendMessage("§cYou do not have permission.");
	            return true;}
			return true;
	        
	        }
	    
	    
	
	    @EventHandler
	public void onMove(PlayerMoveEvent e)
	{

	    final Player p = e.getPlayer();
	    World playerWorld = BukkitAdapter.adapt(p).getWorld();
	    RegionManager rgM = this.container.get(playerWorld);

	    	    
	    // Both ends of the move are turned into block points, so a move inside one block yields
	    // equal sets and the equals check below skips all work.
	    ApplicableRegionSet from =  rgM.getApplicableRegions(BukkitAdapter.adapt(e.getFrom()).toVector().toBlockPoint());
	    ApplicableRegionSet to = rgM.getApplicableRegions(BukkitAdapter.adapt(e.getTo()).toVector().toBlockPoint());

	    if(!from.equals(to))
	    {
	    	
	    	
	    	
	    	// Only regions present at the old point but absent at the new one count as left. With
	    	// from {spawn, market} and to {spawn}, only market gets an exit title.
	    	for(final ProtectedRegion rg : from.getRegions())
	        {
	           	if(to.getRegions().contains(rg))
	           		continue;
	           	
	           	
	    	    // For world "world" and region "market" the key is
	    	    // worlds.world.regions.market.exit_title. A title is sent if either key exists,
	    	    // and the missing part stays an empty string.
	    	    if(getConfig().get("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".exit_title") != null ||
	    	    		getConfig().get("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".exit_subtitle") != null )
	    	    	{
	    	    	
	    	    	
	    	    	
	    	    String title = "";
	    	    if(getConfig().get("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".exit_title") != null)
	    	    {
	    	    title = getConfig().getString("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".exit_title");
	    	    
	    	    title = replacePlaceholders(title, rg, p);

	    	    }
	    	    String subtitle = "";
	    	    if(getConfig().get("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".exit_subtitle") != null)
	    	    {
	    	    subtitle = getConfig().getString("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".exit_subtitle");
	    	    subtitle = replacePlaceholders(subtitle, rg, p);
	    	    }
	    	    
	    	    

	    	    // Colour codes are translated after placeholder substitution, so & codes in
	    	    // display names are converted too. The timings are in ticks: 20 to fade in, 50 to
	    	    // stay and 20 to fade out.
	    	    p.sendTitle(ChatColor.translateAlternateColorCodes('&',  title), ChatColor.translateAlternateColorCodes('&', subtitle), 20, 50, 20);
	    	    
	    	    
	    	}
	    
	        }
	    	
	    	
	    	
	    	
	    	// Mirrors the exit loop. Regions at the new point that were not at the old one get the
	    	// enter_title and enter_subtitle keys.
	    	for(final  ProtectedRegion rg : to.getRegions())
	        {
	           	if(from.getRegions().contains(rg))
	           		continue;
	           	
	           	
	    	    if(getConfig().get("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".enter_title") != null ||
	    	    		getConfig().get("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".enter_subtitle") != null )
	    	    	{
	    	    	
	    	    	
	    	    	
	    	    String title = "";
	    	    if(getConfig().get("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".enter_title") != null)
	    	    {
	    	    title = getConfig().getString("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".enter_title");
	    	    
	    	    title = replacePlaceholders(title, rg, p);

	    	    }
	    	    String subtitle = "";
	    	    if(getConfig().get("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".enter_subtitle") != null)
	    	    {
	    	    subtitle = getConfig().getString("worlds." + p.getLocation().getWorld().getName() + ".regions." + rg.getId() + ".enter_subtitle");
	    	    subtitle = replacePlaceholders(subtitle, rg, p);
	    	    }
	    	    
	    	    

	    	    p.sendTitle(ChatColor.translateAlternateColorCodes('&',  title), ChatColor.translateAlternateColorCodes('&', subtitle), 20, 50, 20);
	    	    
	    	    
	    	}
	    
	        }
	    	
	    	
	    	
	    	    
	    	
	    	
	    }
	    
	    

	

	
	}

        /**
         * Replaces every occurrence of each token with plain string replacement, in the order
         * shown. For example, "Welcome to %region_name%, %playername%" for region market and
         * player named player123 becomes "Welcome to market, player123".
         */
        public String replacePlaceholders(String input, ProtectedRegion rg, Player p)
        {
        
	    
        input =  input.replace("%region_name%", rg.getId());
        input =  input.replace("%playername%", p.getName());
        input =  input.replace("%displayname%", p.getDisplayName()); 
        
        
        return input;	
}
}
