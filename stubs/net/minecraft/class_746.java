// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }
}
