// Stand-in for Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    public void method_2909(class_1799 stack, int slot) {
        System.out.println("[to server] creative slot " + slot + ": " + stack);
    }

    /**
     * Only prints, and only for sync id 0; the real method sends a click packet.
     */
    public void method_2906(int syncId, int slot) {
        if (syncId == 0) System.out.println("[to server] click in window 0, slot " + slot);
    }
}
