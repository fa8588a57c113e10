package com.example.examplemod.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1799;

public class ClearProtection {
    /**
     * Maps each UUID to a list of item stacks, held statically for the whole run.
     */
    private static final Map<UUID, List<class_1799>> restoreQueue = new HashMap<>();

}
