/*
 * Runs the plugin end to end through the Bukkit.main harness and asserts on the text it prints.
 * Each script line fed on standard input is a player name plus an action: sneak, hold, op, use, tp
 * or a slash command. run resets the static TeamHandler sets first, since players would otherwise
 * carry over between tests, and captures System.out while the harness runs. joins, count and jager
 * build scripts and read results, so assertions can follow whichever player was announced as
 * jager.
 */
package me.soldefen.jhtest;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import me.soldefen.jhtest.command.TeamHandler;
import org.bukkit.Bukkit;
import org.junit.Test;

public class JHMainTest {

    static final String USAGE = "[b] /jhc join|start|adminstart|stop|setclass healer|beamman|jumper\n";

    static String run(String lines) throws Exception {
        TeamHandler.jagers.clear();
        TeamHandler.healers.clear();
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(seen, true, StandardCharsets.UTF_8));
        try {
            Bukkit.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return seen.toString(StandardCharsets.UTF_8);
    }

    static String joins(int players) {
        String lines = "";
        for(int i = 0; i < players; i++)
            lines += "p" + i + " /jhc join\n";
        return lines;
    }

    static int count(String out, String line) {
        // With limit -1, split keeps trailing empty pieces, so a match at the very end still
        // counts: "xAyA" split on "A" gives three pieces and a count of 2, where plain split would
        // give 1. The line is read as a regex.
        return out.split(line, -1).length - 1;
    }

    static String jager(String out) {
        // Returns the rest of the line after the first announcement, such as p3 when p3 is named;
        // if none was printed, index 1 is out of bounds and throws.
        return out.split("Джагернаутом стал ")[1].split("\n")[0];
    }

    @Test
    public void joinTwiceIsRefused() throws Exception {
        assertEquals("[all] В игре уже a\n[a] Вы уже в игре!\n", run("a /jhc join\na /jhc join\n"));
    }

    @Test
    public void start() throws Exception {
        assertTrue(run(joins(9) + "p0 /jhc start\n").endsWith("[all] Недостаточно игроков\n"));
        String out = run(joins(10) + "p0 op\np0 /jhc start\np0 /jhc stop\n" + joins(20) + "p0 /jhc start\np0 /jhc start\n");
        assertEquals(3, count(out, "Джагернаутом стал"));
        assertEquals(18, count(out, "health 40/40"));
        assertTrue(out.endsWith("[all] Игра уже начата\n"));
        // No start command is given here, so enough joins alone must start the game.
        assertTrue(run(joins(32)).contains("[all] Игра началась"));
    }

    @Test
    public void adminstartAndStop() throws Exception {
        // Per the expected text, b's join is refused while the game runs and b's stop only earns
        // the usage. a's stop is broadcast, b's adminstart prints nothing, and b's later join
        // succeeds.
        String out = run("a op\na /jhc adminstart\nb /jhc join\nb /jhc stop\na /jhc stop\nb /jhc adminstart\nb /jhc join\n");
        assertEquals("[b] игра уже начата\n" + USAGE + "[all] игра остановлена\n[all] В игре уже b\n", out);
    }

    @Test
    public void noArgumentsGiveTheUsage() throws Exception {
        assertEquals(USAGE, run("b /jhc\n"));
    }

    @Test
    public void healerHealsNearbyHumans() throws Exception {
        String sneaks = "p0 sneak\np0 sneak\np0 sneak\np0 sneak\n";
        String out = run(joins(10) + "p0 /jhc start\np9 tp 9 0 0\n" + sneaks + "p0 /jhc setclass healer\n" + sneaks);
        assertFalse(out.split("хилером")[0].contains("исцелен"));
        for(int i = 1; i < 9; i++)
            assertEquals(!jager(out).equals("p" + i), out.contains("p" + i + " исцелен!"));
        assertFalse(out.contains("p9 исцелен!"));
    }

    @Test
    public void jumperJumpsWhileHoldingTheBall() throws Exception {
        assertEquals("[a] вы стали джампером\na gets JUMP 2\na loses JUMP\n", run("a /jhc setclass jumper\na hold 0\na hold 1\n"));
    }

    @Test
    public void beammanBurnsTheJager() throws Exception {
        String lines = joins(10) + "p0 /jhc start\np0 hold 1\np0 use\n";
        for(int i = 0; i < 10; i++)
            lines += "p" + i + " /jhc setclass beamman\np" + i + " hold 0\np" + i + " use\n";
        String out = run(lines);
        // All players sit at the origin, so every beamman reaches the jager except the jager
        // itself, which getNearbyEntities leaves out: ten users give nine burns.
        assertEquals(9, count(out, "burns for 100 ticks"));
        assertEquals(9, count(out, jager(out) + " burns"));
        assertFalse(out.contains("JUMP"));
    }
}
