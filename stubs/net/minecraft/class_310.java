// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724 = new class_746();
    public class_638 field_1687 = new class_638();
    public class_636 field_1761 = new class_636();
    public class_476 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Runs at once; the real client queues tasks called from other threads.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void method_1507(class_476 screen) {
        field_1755 = screen;
        System.out.println("[screen] " + screen.title().string());
        class_1277 inventory = screen.handler().inventory();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (!inventory.method_5438(slot).method_7960()) System.out.println("  slot " + slot + ": " + inventory.method_5438(slot));
        }
    }
}
