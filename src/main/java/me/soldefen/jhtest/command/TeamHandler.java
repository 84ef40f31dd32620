/*
 * Runs the jhc command, which gathers players into a lobby list, starts a round and hands out
 * classes. The join subcommand adds the sender to allplayers. Start, or reaching exactly 32
 * players, calls gameStart, which needs at least 10 players. gameStart then has teamSeparator move
 * one random player per ten into the static jagers list, and the rest become humans with raised
 * health. The static jagers and healers lists are read by the listeners, and isStart blocks
 * joining and repeated starts until stop resets it.
 */
package me.soldefen.jhtest.command;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeamHandler implements CommandExecutor {

    public ArrayList<Player> allplayers = new ArrayList<>();
    /**
     * Static so CrouchListener can skip these players when healing; in this class only the stop
     * subcommand clears it.
     */
    public static ArrayList<Player> jagers = new ArrayList<>();
    public ArrayList<Player> humans = new ArrayList<>();
    /**
     * Holds display names rather than Player objects, and choosing healer again stores the same
     * name a second time.
     */
    public static ArrayList<String> healers = new ArrayList<>();

    private boolean isStart = false;


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(!(sender instanceof Player))
            return true;

        Player p = (Player) sender;

        if(args.length <1)
            return false;

        if(args[0].equalsIgnoreCase("join")){

            if(isStart) {
                p.sendMessage("игра уже начата");
                return false;
            }

            // Players are matched by display name, so a second join under the same name is
            // refused.
            for(Player pl : allplayers){
                if(pl.getDisplayName().equals(p.getDisplayName())){
                    p.sendMessage("Вы уже в игре!");
                    return true;
                }
            }
            allplayers.add(p);

            // Broadcasts one line per player, so the whole roster is announced again on every
            // join.
            for(Player pl : allplayers){
                Bukkit.broadcastMessage("В игре уже "+pl.getDisplayName());
            }
        }




        // the game starts by itself once 32 players have joined
        if(allplayers.size()==32){
            gameStart();
        }

        if( (args[0].equalsIgnoreCase("start"))) {
            gameStart();
        }

        if( (args[0].equalsIgnoreCase("adminstart")) && p.isOp()){
            // Sets the flag without calling gameStart, so no teams are drawn and join is closed.
            isStart = true;
        }

        if(args[0].equalsIgnoreCase("stop") && p.isOp()) {
            isStart = false;
            Bukkit.broadcastMessage("игра остановлена");
            allplayers.clear();
            jagers.clear();
        }

        if(args[0].equalsIgnoreCase("setclass")) {

            if(args.length <2)
                return false;

            if (args[1].equalsIgnoreCase("healer")) {
                healers.add(p.getDisplayName());
                p.sendMessage("вы стали хилером");
            }
            if (args[1].equalsIgnoreCase("beamman")) {
                giveClassItem("beanman", p);
                p.sendMessage("вы стали лазермэном");
            }

            if (args[1].equalsIgnoreCase("jumper")) {
                giveClassItem("jumper", p);
                p.sendMessage("вы стали джампером");
            }

        }

        return true;
    }

    public void giveClassItem(String name, Player p){

        // The class is carried in the slime ball's display name, which SlimeListener compares
        // against when the item is held.
        ItemStack item = new ItemStack(Material.SLIME_BALL);

        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);

        item.setItemMeta(meta);

        p.getInventory().addItem(item);


    }


    public void gameStart(){

        if(isStart){
            Bukkit.broadcastMessage("Игра уже начата");
        }
        else {

            if (allplayers.size() < 10) {
                Bukkit.broadcastMessage("Недостаточно игроков");
            } else {
                isStart = true;
                Bukkit.broadcastMessage("Игра началась ");

                // With 25 players, teamSeparator picks 2 jagers and returns 2, so each human gets
                // 40 max health; humans is filled only by that call, so it must run before the
                // loop.
                int healths = 20 * teamSeparator(allplayers.size());

                for (Player human : humans) {
                    human.setMaxHealth(healths);
                    human.setHealth(human.getMaxHealth());
                }

            }
        }
    }

    // picks one random jager per ten players; the rest become humans
    public int teamSeparator(int size){

        Random ran = new Random();

        // Integer division means 10 to 19 players give one jager and 20 to 29 give two;
        // gameStart's minimum of 10 guarantees at least one.
        int jagcount = size/10;


        for(int i = 0;i<jagcount;i++){
            // The bound shrinks after each removal, so no player can be picked twice.
            int index = ran.nextInt(allplayers.size());
            Player jager = allplayers.get(index);
            allplayers.remove(index);
            jagers.add(jager);
            Bukkit.broadcastMessage("Джагернаутом стал "+jager.getDisplayName());
        }

        // Assigns the same list object, not a copy, so humans and allplayers change together
        // afterwards.
        humans = allplayers;


        // Counts every entry in the static list, including jagers from an earlier round if stop
        // was not used.
        return jagers.size();
    }


}
