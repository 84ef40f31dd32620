// Bukkit stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    static PluginManager pluginManager;
    public static Map<String, Player> players;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void broadcastMessage(String message) {
        System.out.println("[all] " + message);
    }

    /**
     * Bukkit has no main; this one reads lines of player name, action and arguments from standard
     * input, creates each player on first mention, and fires events or runs commands.
     */
    public static void main(String[] args) throws Exception {
        pluginManager = new PluginManager();
        players = new LinkedHashMap<>();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        Map<String, Map<String, String>> commands = (Map) yml.get("commands");
        commands.forEach((name, c) -> plugin.commands.put(name, new Command(c.get("usage"))));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()) {
            String[] w = in.nextLine().trim().split(" +");
            Player p = players.computeIfAbsent(w[0], Player::new);
            switch(w[1]) {
                case "sneak" -> {
                    pluginManager.callEvent(new PlayerToggleSneakEvent(p));
                    p.sneaking = !p.sneaking;
                }
                case "hold" -> {
                    int slot = Integer.parseInt(w[2]);
                    pluginManager.callEvent(new PlayerItemHeldEvent(p, slot));
                    p.held = slot;
                }
                case "op" -> p.op = true;
                case "use" -> pluginManager.callEvent(new PlayerInteractEvent(p, p.getInventory().getItem(p.held)));
                case "tp" -> {
                    p.x = Double.parseDouble(w[2]);
                    p.y = Double.parseDouble(w[3]);
                    p.z = Double.parseDouble(w[4]);
                }
                default -> {
                    String label = w[1].substring(1);
                    plugin.getCommand(label).execute(p, label, Arrays.copyOfRange(w, 2, w.length));
                }
            }
        }
        plugin.onDisable();
    }
}
