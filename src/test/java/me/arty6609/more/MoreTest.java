/*
 * Drives the stub server end to end: each test feeds console lines to Server.main through a
 * swapped System.in, captures everything printed, and checks plugin messages, boss-bar lines and
 * air readings. After every input line the server prints a [bar] line for each visible bar Steve
 * is on, then an [air] line, so the assertions match on those.
 */
package me.arty6609.more;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MoreTest {
    /**
     * Restores System.out after the run but leaves System.in replaced; with no input lines only
     * the enable and disable log lines appear.
     */
    private static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        System.setOut(new PrintStream(buffer, true, UTF_8));
        Server.main(null);
        System.setOut(out);
        return buffer.toString(UTF_8);
    }

    @Test
    void startsAndStops() throws Exception {
        assertEquals("[More] More включен!\n[More] More выключен!\n", run());
    }

    @Test
    void scubaCommand() throws Exception {
        // The unslashed label runs as the console and is refused; after one second underwater the
        // tank reads 255/256 = 0.99609375.
        String out = run("scuba", "/scuba", "wear", "dive", "wait 1");
        assertTrue(out.contains("[Console] §cЭту команду может использовать только игрок!"));
        assertTrue(out.contains("§b255§7 / §f256 0.99609375 BLUE"));
    }

    @Test
    void recipe() throws Exception {
        String grid = "craft IRON_BLOCK EMERALD IRON_BLOCK COPPER_INGOT REDSTONE COPPER_INGOT ";
        // The grid is read row by row, so glass sits bottom centre; a second glass breaks the
        // match, nothing is crafted or worn, and no bar prints.
        assertTrue(run(grid + "AIR GLASS AIR", "wear", "wait 1").contains(" 1.0 BLUE"));
        assertFalse(run(grid + "GLASS GLASS AIR", "wear", "wait 1").contains("[bar]"));
    }

    @Test
    void lodestoneRefill() throws Exception {
        // Clicking stone, or lodestone before the item exists, prints nothing; thirty seconds
        // underwater take the tank from 256 to 226, then lodestone clicks with the helmet in hand
        // reach 246, cap at 256, then report full.
        String out = run("click LODESTONE", "/scuba", "wear", "dive", "wait 30", "surface", "wear", "click STONE",
                "click LODESTONE", "click LODESTONE", "click LODESTONE", "dive", "click LODESTONE");
        assertEquals(List.of("[Steve] §bВы получили акваланг!", "[Steve] §bЗаправка: §f246§7 / §f256",
                "[Steve] §bЗаправка: §f256§7 / §f256", "[Steve] §bАкваланг полностью заправлен!",
                "[Steve] §cНельзя заправлять акваланг под водой!"),
                out.lines().filter(line -> line.startsWith("[Steve]")).toList());
    }

    @Test
    void wornHelmet() throws Exception {
        // After 155 seconds underwater the tank holds 101/256 = 0.39453125; at 100/256 the bar
        // turns yellow and at 50/256 red, while each of these readings shows air at 281.
        String out = run("/scuba", "wear", "wait 3", "dive", "wait 155", "wait 1", "wait 49", "wait 1", "wait 50",
                "wait 14", "wear", "wait 1");
        assertTrue(out.contains(" 1.0 BLUE"));
        assertTrue(out.contains(" 0.39453125 BLUE\n[air] 281"));
        assertTrue(out.contains(" 0.390625 YELLOW\n[air] 281"));
        assertTrue(out.contains(" 0.19921875 YELLOW\n[air] 281"));
        assertTrue(out.contains(" 0.1953125 RED\n[air] 281"));
        assertTrue(out.endsWith(" 0.0 RED\n[air] 0\n[air] 0\n[More] More выключен!\n"));
    }
}
