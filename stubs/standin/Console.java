// Stand-in for the game's host (the player's side): starts the mods and a server with Steve, and plays typed commands between ticks.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import snownee.jade.api.EntityAccessor;
import snownee.jade.api.ITooltip;

import org.lwjgl.glfw.GLFW;

public class Console {
    public final Loader loader = Loader.start();
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = server.method_3847(class_1937.field_25179);
    public final class_3222 player = server.addPlayer("Steve", world, 0.5, 64, 0.5);
    public final class_310 client = new class_310(server, player);
    private int waiting;

    public Console(Consumer<String> out) { server.console = line -> out.accept(line.replaceAll("§.", "")); }

    // One server tick, then one client tick
    public void tick() {
        // The game ticks its integrated server and its client on separate threads, while here one
        // server tick and then one client tick run in turn on the calling thread.
        server.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        if (waiting > 0) waiting--;
    }

    public void ticks(int n) { for (int i = 0; i < n; i++) tick(); }

    // Runs one command and prints (and returns) what it says; a bad command prints one line of error
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        String said;
        try {
            said = command(a);
        } catch (RuntimeException e) {
            said = "error: " + (e.getMessage() != null ? e.getMessage() : e.toString());
        }
        if (!said.isEmpty()) server.log(said);
        return said;
    }

    private String command(String[] a) {
        class_3218 world = player.method_51469(); // Steve's commands act in the world he stands in
        class_1799 held = player.method_6047();
        switch (a[0]) {
            case "give", "wear" -> {
                class_1792 item = lookup(class_7923.field_41178, a[1]);
                class_1799 stack = new class_1799(item, a.length > 2 ? Integer.parseInt(a[2]) : 1);
                player.method_5673(a[0].equals("give") ? class_1304.field_6173 : class_1304.field_6169, stack);
                return (a[0].equals("give") ? "Gave " : "Wearing ") + stack;
            }
            case "spawn" -> {
                class_1297 e = lookup(class_7923.field_41177, a[1]).method_5883(world);
                if (e == null) throw new IllegalArgumentException(a[1] + " cannot be spawned");
                e.method_5814(coord(a[2], true), coord(a[3], false), coord(a[4], true));
                world.method_8649(e);
                return "Spawned " + describe(e);
            }
            case "setblock" -> {
                world.method_8501(pos(a, 1), lookup(class_7923.field_41175, a[4]).method_9564());
                return "Set " + pos(a, 1).method_23854() + " to " + world.method_8320(pos(a, 1));
            }
            case "block" -> { return pos(a, 1).method_23854() + ": " + world.method_8320(pos(a, 1)); }
            case "tp" -> {
                player.method_5859(coord(a[1], true), coord(a[2], false), coord(a[3], true));
                return "Steve at " + describe(player);
            }
            case "look" -> {
                player.method_36456(Float.parseFloat(a[1]));
                player.method_36457(Float.parseFloat(a[2]));
                return "Looking " + a[1] + " " + a[2];
            }
            case "sneak" -> {
                player.method_5660(a[1].equals("on"));
                return "Sneaking " + a[1];
            }
            case "use" -> {
                if (player.method_7357().method_7904(held.method_7909())) return "Cooling down";
                class_1271<class_1799> result = held.method_7909().method_7836(world, player, class_1268.field_5808);
                player.method_6122(class_1268.field_5808, result.method_5466());
                return "Use: " + name(result.method_5467());
            }
            case "useon" -> {
                if (player.method_7357().method_7904(held.method_7909())) return "Cooling down";
                class_2338 pos = pos(a, 1);
                class_243 top = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
                // Only the item's use on the block is tried here, whereas the game first lets the
                // clicked block react (unless the player sneaks with something in hand) and
                // reaches the item only if that passes.
                class_1269 result = held.method_7909().method_7884(new class_1838(player, class_1268.field_5808, new class_3965(top, class_2350.field_11036, pos, false)));
                // when the use on the block passes, the item's own use runs
                return "Use on " + pos.method_23854() + ": " + name(result) + (result == class_1269.field_5811 ? "\n" + command(new String[] {"use"}) : "");
            }
            case "attack" -> {
                class_1297 target = entity(a[1]);
                class_1269 result = AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, null);
                String said = "Attack #" + target.method_5628() + ": " + name(result);
                if (result == class_1269.field_5811) {
                    // Damage is a flat 1 plus the sword's damage, whereas the game also scales the
                    // hit by the attack cooldown and adds enchantment bonuses, critical hits and
                    // knockback.
                    float damage = 1.0F + (held.method_7909() instanceof class_1829 sword ? sword.method_8020() : 0.0F);
                    boolean landed = target.method_5643(world.method_48963().method_48802(player), damage);
                    if (landed && target instanceof class_1309 living) held.method_7909().method_7873(held, living, player);
                    said = "Attack #" + target.method_5628() + ": " + damage + (landed ? " damage" : " damage did not land");
                }
                player.method_6104(class_1268.field_5808);
                return said;
            }
            case "swing" -> {
                player.method_6104(class_1268.field_5808);
                return "Swung";
            }
            case "break" -> {
                class_2338 pos = pos(a, 1);
                class_2680 state = world.method_8320(pos);
                if (!player.method_7337() && state.method_26214(world, pos) < 0) return "Steve cannot break " + state + " at " + pos.method_23854();
                // A false answer here fires no CANCELED event, and a true one turns the block to
                // air at once, with no mining time, no drops and no AFTER event, all of which the
                // game has.
                if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, world.method_8321(pos))) return "Break cancelled";
                world.method_8501(pos, class_2246.field_10124.method_9564());
                return "Broke " + state + " at " + pos.method_23854();
            }
            case "key" -> {
                int code = switch (a[1].toUpperCase(Locale.ROOT)) {
                    case "Z" -> GLFW.GLFW_KEY_Z;
                    case "X" -> GLFW.GLFW_KEY_X;
                    case "C" -> GLFW.GLFW_KEY_C;
                    case "V" -> GLFW.GLFW_KEY_V;
                    case "BACKSPACE" -> GLFW.GLFW_KEY_BACKSPACE;
                    default -> throw new IllegalArgumentException("no such key: " + a[1]);
                };
                KeyBindingHelper.press(code);
                return "Pressed " + a[1];
            }
            case "wait" -> {
                waiting = Integer.parseInt(a[1]);
                return "";
            }
            case "list" -> {
                List<String> lines = new ArrayList<>();
                for (class_1297 e : player.method_51469().method_27909()) {
                    if (e != player && (a.length < 2 || e.method_5739(player) <= Double.parseDouble(a[1]))) lines.add(describe(e));
                }
                return lines.isEmpty() ? "No entities" : String.join("\n", lines);
            }
            case "player" -> {
                StringBuilder sb = new StringBuilder(describe(player)).append("\n  hands ").append(held).append(" | ").append(player.method_6079());
                sb.append("\n  armor ").append(player.method_5661()).append("\n  food ").append(player.method_7344().method_7586());
                sb.append(" | may fly ").append(player.method_31549().field_7478).append(" | mode ").append(player.method_7337() ? "creative" : player.method_7325() ? "spectator" : "survival");
                for (class_3213 bar : player.bossBars) sb.append("\n  boss bar ").append(bar.method_5414().getString());
                return sb.toString();
            }
            case "fx" -> {
                String fx = server.fx.isEmpty() ? "No particles or sounds" : server.fx.toString();
                server.fx.clear();
                return fx;
            }
            case "tooltip" -> {
                List<class_2561> lines = new ArrayList<>(List.of(held.method_7964()));
                // The game's tooltip also lists enchantments, lore and attribute modifiers before
                // the Fabric callback runs, but here only the name and the item's own lines come
                // before it.
                held.method_7909().method_7851(held, world, lines, class_1836.field_8934);
                ItemTooltipCallback.EVENT.invoker().getTooltip(held, class_1836.field_8934, lines);
                return String.join("\n", lines.stream().map(class_2561::getString).toList());
            }
            case "jade" -> {
                class_1297 target = entity(a[1]);
                List<String> lines = new ArrayList<>();
                ITooltip tooltip = text -> lines.add(text.getString());
                EntityAccessor accessor = new EntityAccessor() {
                    public class_1657 getPlayer() { return player; }
                    public class_1297 getEntity() { return target; }
                };
                loader.jadeEntityProviders.forEach((provider, type) -> {
                    if (type.isInstance(target)) provider.appendTooltip(tooltip, accessor, new snownee.jade.api.config.IPluginConfig() { });
                });
                return "Jade #" + target.method_5628() + ": " + lines;
            }
            case "jei" -> {
                List<String> pages = new ArrayList<>();
                loader.jeiInfo.forEach((ingredient, texts) -> pages.add(ingredient + ": " + texts.stream().map(class_2561::getString).toList()));
                return String.join("\n", pages);
            }
            case "tab" -> {
                List<String> tabs = new ArrayList<>();
                for (class_1761 tab : class_7923.field_44687) tabs.add(tab.method_7737().getString() + " (icon " + tab.method_7747() + "): " + tab.method_47313());
                return String.join("\n", tabs);
            }
            case "textures" -> {
                List<String> lines = new ArrayList<>();
                EntityRendererRegistry.FACTORIES.forEach((type, factory) -> {
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    class_2960 texture = ((class_897) factory.method_32166(new class_5617.class_5618())).method_3931(type.method_5883(world));
                    lines.add(class_7923.field_41177.method_10221(type) + " -> " + texture);
                });
                return String.join("\n", lines);
            }
            case "reload" -> {
                class_1297 e = entity(a[1]);
                class_1297 copy = e.method_5864().method_5883(e.method_37908());
                if (copy == null) throw new IllegalArgumentException("#" + a[1] + " cannot be reloaded");
                class_2487 nbt = new class_2487();
                e.method_5662(nbt);
                e.method_5650(class_1297.class_5529.field_27000);
                if (!e.method_31481()) return "#" + e.method_5628() + " refused to be unloaded";
                copy.method_5651(nbt);
                e.method_37908().method_8649(copy);
                return "Reloaded #" + e.method_5628() + " as " + describe(copy) + "\n  " + nbt;
            }
            default -> throw new IllegalArgumentException("unknown command: " + a[0]);
        }
    }

    private static String name(class_1269 result) {
        return switch (result) {
            case field_5812 -> "SUCCESS";
            case field_5811 -> "PASS";
            case field_5814 -> "FAIL";
            case field_21466 -> "CONSUME";
        };
    }

    private static <T> T lookup(class_2378<T> registry, String id) {
        T value = registry.method_10223(new class_2960(id));
        if (value == null || !new class_2960(id).equals(registry.method_10221(value))) throw new IllegalArgumentException("unknown id: " + id);
        return value;
    }

    // As /summon and /tp read them: a whole x or z stands for the block's centre
    private static double coord(String s, boolean centre) {
        // Only plain numbers are read, so the ~ and ^ forms that the game's /summon and /tp accept
        // fail to parse and come back as an error.
        return Double.parseDouble(s) + (centre && !s.contains(".") ? 0.5 : 0.0);
    }

    private static class_2338 pos(String[] a, int i) {
        return new class_2338(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    public class_1297 entity(String n) {
        for (class_3218 w : server.method_3738()) {
            for (class_1297 e : w.entities()) if (e.method_5628() == Integer.parseInt(n)) return e;
        }
        throw new IllegalArgumentException("no entity #" + n);
    }

    public static String describe(class_1297 e) {
        StringBuilder sb = new StringBuilder("#" + e.method_5628() + " " + class_7923.field_41177.method_10221(e.method_5864()));
        sb.append(String.format(Locale.ROOT, " (%.2f, %.2f, %.2f)", e.method_23317(), e.method_23318(), e.method_23321()));
        if (e instanceof class_1309 l) sb.append(String.format(Locale.ROOT, " hp %.1f/%.1f", l.method_6032(), l.method_6063()));
        if (e.method_5767()) sb.append(" invisible");
        if (e.method_5655()) sb.append(" invulnerable");
        if (e.method_5740()) sb.append(" no-gravity");
        if (e.field_5960) sb.append(" noclip");
        if (e instanceof class_1308 m && m.method_5987()) sb.append(" no-AI");
        if (e.method_31481()) sb.append(" removed:").append(e.method_35049());
        if (e.method_5797() != null) sb.append(" name \"").append(e.method_5797().getString()).append('"');
        if (!e.method_5752().isEmpty()) sb.append(" tags ").append(e.method_5752());
        if (e instanceof class_1309 l && !l.method_6026().isEmpty()) sb.append(" effects ").append(l.method_6026());
        try {
            Object data = e.getClass().getMethod("getCustomData").invoke(e);
            if (!((class_2487) data).method_33133()) sb.append(" data ").append(data);
        } catch (ReflectiveOperationException ignored) {
            // the mixin agent is not loaded
        }
        return sb.toString().replaceAll("§.", "");
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(System.out::println);
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) lines.add(line);
            } catch (java.io.IOException ignored) {
                // the end of input ends the console
            }
            lines.add("\0");
        });
        reader.setDaemon(true);
        reader.start();
        System.out.println("CheatMod console: Steve stands at 0.5 64 0.5 in the overworld. "
                + "Commands: give wear spawn setblock block tp look sneak use useon attack swing break key wait list player fx tooltip jade jei tab textures reload");
        long next = System.nanoTime();
        while (true) {
            if (console.waiting == 0) {
                String line = lines.poll();
                if ("\0".equals(line)) break;
                if (line != null) {
                    System.out.println("> " + line);
                    console.run(line);
                }
            }
            try {
                console.tick();
            } catch (RuntimeException e) {
                System.out.println("error in tick: " + e);
            }
            next += 50_000_000L;
            long sleep = next - System.nanoTime();
            if (sleep > 0) Thread.sleep(sleep / 1_000_000L, (int) (sleep % 1_000_000L));
        }
        console.server.stop();
    }
}
