// Stand-in for Minecraft's GenericContainerScreen.
package net.minecraft;

public record class_476(class_1707 handler, class_1661 playerInventory, class_2561 title) {
}
