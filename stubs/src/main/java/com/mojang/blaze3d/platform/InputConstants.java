// Stand-in for Blaze3D's InputConstants.
package com.mojang.blaze3d.platform;

public interface InputConstants {
    int KEY_H = 'H';
    enum Type { KEYSYM }
}
