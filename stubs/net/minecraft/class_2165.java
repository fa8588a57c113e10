// Stand-in for Minecraft 1.20.1: CommandOutput.
package net.minecraft;

public interface class_2165 {
    void method_43496(class_2561 message);
}
