/*
 * Plugin entry point that, when enabled, registers three event listeners and binds the jhc command
 * to a new TeamHandler.
 */
package me.soldefen.jhtest.main;

import me.soldefen.jhtest.command.TeamHandler;
import me.soldefen.jhtest.events.CrouchListener;
import me.soldefen.jhtest.events.FireListener;
import me.soldefen.jhtest.events.SlimeListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class JHMain extends JavaPlugin {


    @Override
    public void onEnable() {
        // Plugin startup logic


        registerHandlers();


        getLogger().info(" enabled");
    }
    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getLogger().info(" disabled");
    }


    private void registerHandlers(){
        // Only this listener receives the plugin instance.
        Bukkit.getPluginManager().registerEvents(new FireListener(this),this);

        Bukkit.getPluginManager().registerEvents(new CrouchListener(),this);

        Bukkit.getPluginManager().registerEvents(new SlimeListener(),this);

        // getCommand returns null when jhc is missing from the plugin's descriptor, so the command
        // must be declared there.
        this.getCommand("jhc").setExecutor(new TeamHandler());

    }
}
