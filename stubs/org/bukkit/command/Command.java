// Bukkit stand-in
package org.bukkit.command;

public class Command {

    final String usage;
    CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Usage goes out verbatim, while Bukkit substitutes <command>.
     */
    public void execute(CommandSender sender, String label, String[] args) {
        if(!executor.onCommand(sender, this, label, args))
            sender.sendMessage(usage);
    }
}
