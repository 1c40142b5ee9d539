// Stand-in for Fabric API's KeyMappingHelper.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.*;

import net.minecraft.client.KeyMapping;

public class KeyMappingHelper {
    public static final List<KeyMapping> MAPPINGS = new ArrayList<>();
    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        MAPPINGS.add(mapping);
        return mapping;
    }
}
