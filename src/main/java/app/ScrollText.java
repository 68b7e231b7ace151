/*
 * Draws a block of text in a framed box with a scrollbar thumb beside it. The constructor wraps
 * the text to the inner width in a small monospace font, then derives the content height and a
 * thumb height proportional to the visible share. handleKeyEvent moves the text through scroll,
 * which clamps the position and recomputes the thumb offset, and paint draws the lines shifted by
 * that position. scrollPosition and scrollbarOffset are static, so all instances share them and
 * each constructor resets them to 0.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.DeviceInfo;

final class ScrollText
{
    private int padding;
    private int thumbHeight;
    public static int scrollbarOffset;
    private int thumbColor;
    private int border;
    private int backgroundColor;
    private Font font;
    private int unusedOffset;
    private int smallGap;
    private int lineSpacing;
    private int width;
    private int height;
    private int textWidth;
    private int viewHeight;
    public static int scrollPosition;
    private int contentHeight;
    private int inset;
    private String[] lines;
    private int topOffset;

    public ScrollText(final String s, final int width, final int height) {
        this.padding = 4;
        this.thumbHeight = 0;
        this.thumbColor = 255;
        this.border = 1;
        this.backgroundColor = 16777215;
        this.unusedOffset = 0;
        this.smallGap = 1;
        this.lineSpacing = 2;
        this.width = 0;
        this.height = 0;
        this.textWidth = 0;
        this.viewHeight = 0;
        this.contentHeight = 0;
        this.inset = 0;
        this.lines = null;
        this.width = width;
        this.height = height;
        this.font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // border becomes the font height, replacing the 1 set above, and inset is one pixel less;
        // paint uses the two to draw a one-pixel frame.
        this.border = this.font.getHeight();
        this.inset = this.border - 1;
        // Text column width after borders, gaps, the thumb width and a 10-pixel gap: width 240
        // with a 12-pixel font gives 240 - 24 - 2 - 4 - 10 = 200.
        this.textWidth = width - 2 * this.border - 2 * this.smallGap - this.padding - 10;
        this.viewHeight = height - 2 * this.border - 2 * this.smallGap;
        try {
            this.lines = wrapText(s, this.font, this.textWidth);
            // Each line takes the font height plus 2 pixels, and 10 spare pixels are added at the
            // end, so contentHeight is at least 10 after this line.
            this.contentHeight = this.lines.length * (this.lineSpacing + this.font.getHeight()) + 10;
            // Thumb length is the visible share of the view: a view of 294 and content of 600 give
            // 294 * 294 / 600 = 144, and content shorter than the view gives the full view height.
            this.thumbHeight = Math.min(this.viewHeight, this.viewHeight * this.viewHeight / this.contentHeight);
            scrollbarOffset = 0;
            ScrollText.scrollPosition = 0;
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer("Exception in SetText = ").append(ex).toString());
        }
    }
    
    private void scroll(final int n) {
        // Clamps the position to the range 0 to max(0, content - view); with content 600 and view
        // 294, a position of 290 plus 25 becomes 306, and the thumb offset is 294 * 306 / 600 =
        // 149.
        ScrollText.scrollPosition += n;
        if (ScrollText.scrollPosition < 0) {
            ScrollText.scrollPosition = 0;
        }
        else if (ScrollText.scrollPosition > this.contentHeight - this.viewHeight) {
            ScrollText.scrollPosition = Math.max(0, this.contentHeight - this.viewHeight);
        }
        scrollbarOffset = this.viewHeight * ScrollText.scrollPosition / this.contentHeight;
    }
    
    // Splits the text into lines no wider than maxWidth; a ">" word starts a new line.
    private static String[] wrapText(final String s, final Font font, final int maxWidth) {
        final Vector vector = new Vector();
        final StringBuffer sb = new StringBuffer();
        int start = 0;
        int end;
        if ((end = s.indexOf(32)) == -1) {
            end = s.length();
        }
        int lineWidth = 0;
        final int spaceWidth = font.stringWidth(" ");
        while (end != -1) {
            String word = s.substring(start, end);
            final int wordWidth = font.stringWidth(word);
            if (word.equals(">")) {
                // The ">" itself is not drawn: word becomes empty, the spaces after it are
                // skipped, and the current line is pushed even if it is empty, so two ">" in a row
                // give an empty line.
                word = s.substring(start + 1, end);
                while (end + 1 < s.length() && s.charAt(end + 1) == ' ') ++end;
                vector.addElement(sb.toString());
                sb.delete(0, sb.length());
                sb.setLength(0);
                lineWidth = 0;
            }
            lineWidth += wordWidth;
            if (sb.length() > 0) {
                lineWidth += spaceWidth;
            }
            // A line is broken only when it already holds a word, so a single word wider than
            // maxWidth stays unsplit on its own line.
            if (sb.length() > 0 && lineWidth > maxWidth) {
                vector.addElement(sb.toString());
                sb.setLength(0);
                sb.append(word);
                lineWidth = wordWidth;
            }
            else {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(word);
            }
            if (end == s.length()) {
                break;
            }
            start = end + 1;
            if ((end = s.indexOf(32, start)) == -1) {
                end = s.length();
            }
        }
        if (sb.length() > 0) {
            vector.addElement(sb.toString());
        }
        final String[] array = new String[vector.size()];
        vector.copyInto(array);
        return array;
    }
    
    public final void paint(final Graphics graphics) {
        if (DeviceInfo.needsTopOffset()) {
            this.topOffset = 20;
        }
        else {
            this.topOffset = 0;
        }
        graphics.setColor(255, 0, 255);
        // The outer fill starts one pixel before the background fill, which leaves a one-pixel
        // frame in that colour around the box.
        graphics.fillRect(this.inset, this.inset + this.topOffset, this.width - (this.inset << 1), this.height - (this.inset << 1));
        graphics.setColor(this.backgroundColor);
        graphics.fillRect(this.border, this.border + this.topOffset, this.width - 2 * this.border, this.height - 2 * this.border);
        graphics.setColor(0);
        graphics.setFont(this.font);
        // Translating by border plus gap puts the text origin at (0, 0), so the line and clip
        // coordinates below are relative to the text area; the translate at the end undoes it.
        graphics.translate(this.border + this.smallGap, this.border + this.smallGap);
        graphics.setClip(0, this.topOffset, this.textWidth + 10, this.viewHeight);
        if (this.lines != null) {
            for (int i = 0; i < this.lines.length; ++i) {
                // Line i sits at i * (font height + 2) minus the scroll position, so scrolling
                // moves every line up by the same number of pixels and the clip hides lines
                // outside the view.
                graphics.drawString(this.lines[i], 0, i * (this.font.getHeight() + this.lineSpacing) - ScrollText.scrollPosition + this.topOffset, Graphics.TOP | Graphics.LEFT);
            }
        }
        graphics.setClip(0, 0, this.width, this.height);
        graphics.setColor(this.thumbColor);
        // The thumb sits just right of the text column, padding pixels wide, at the offset
        // computed by scroll.
        graphics.fillRect(this.textWidth + 10, ScrollText.scrollbarOffset + this.topOffset, this.padding, this.thumbHeight);
        graphics.translate(-(this.border + this.smallGap), -(this.border + this.smallGap));
    }
    
    protected final void handleKeyEvent(final int n) {
        // Key code -1 scrolls back 25 pixels and -2 scrolls forward 25; other codes are ignored.
        switch (n) {
            case -1: {
                this.scroll(-25);
                break;
            }
            case -2: {
                this.scroll(25);
                break;
            }
            default: {}
        }
    }
    
}
