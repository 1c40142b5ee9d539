/*
 * An item that keeps the hat id it was registered under, so code can tell which hat a stack is.
 */
package com.selnorio;

import net.minecraft.world.item.Item;

public class HatItem extends Item {

    private final String hatId;

    public HatItem(Properties properties, String hatId) {
        super(properties);
        this.hatId = hatId;
    }

    public String hatId() {
        return hatId;
    }
}
