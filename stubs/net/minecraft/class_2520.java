// Stand-in for Minecraft 1.20.1: NbtElement, one value of an NBT tree.
package net.minecraft;

public interface class_2520 {
    // getType: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array
    byte method_10711();

    // copy
    class_2520 method_10707();
}
