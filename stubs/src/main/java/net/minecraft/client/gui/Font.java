// Stand-in for Minecraft's Font: 6 px a character, wraps at spaces.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public List<FormattedCharSequence> split(Component text, int width) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        Matcher m = Pattern.compile("(.{1," + width / 6 + "})(?: |$)").matcher(text.getString());
        while (m.find()) lines.add(new FormattedCharSequence(m.group(1)));
        return lines;
    }
}
