/*
 * Shows a scrolling help text with a "Back" label inside the DeviceInfo frame and handles key
 * presses on the help screen. setText builds the ScrollText that paint and handleKey then use, so
 * setText must run before either of them, or helpText is still null. Every key first goes to the
 * ScrollText, and only then are the DeviceInfo keys and the back key handled. The back key hands
 * control to the parent GameCanvas2 by rebuilding its menu and switching its static screen flags.
 */
package app;

import javax.microedition.lcdui.Graphics;

import unnamed.DeviceInfo;

public final class HelpScreen {

    public HelpScreen(GameCanvas2 gamecanvas2) {
        parent = gamecanvas2;
        baseY = GameConfig.designHeight;
    }

    /**
     * Example: an empty string on a device where DeviceInfo is unsupported shows "No Help file
     * found" at the full baseY height; the same string on a supported device builds an empty
     * ScrollText 35 pixels shorter.
     */
    public final void setText(String text) {
        if (text.length() > 1)
        {
            if (DeviceInfo.isSupported()) {
                helpText = new ScrollText(text, GameConfig.designWidth, baseY - 35);
            } else {
                helpText = new ScrollText(text, GameConfig.designWidth, baseY - 30);
            }

        } else if (DeviceInfo.isSupported()) {
            helpText = new ScrollText(text, GameConfig.designWidth, baseY - 35);
        } else {
            helpText = new ScrollText("No Help file found", GameConfig.designWidth, baseY);
        }
    }

    /**
     * DeviceInfo's top and bottom sizes are set again on each paint, just before the frame is
     * drawn above the bold-font label row.
     */
    public final void paint(Graphics g) {
         g.setFont(GameCanvas2.normalFont);
        g.setColor(255, 255, 255);
        
        g.setColor(0, 0, 0);
        g.drawString("Back", GameConfig.designWidth - 20, GameConfig.designHeight - 5, 0);
        g.setColor(0, 0, 0);
        helpText.paint(g);
        g.setColor(0, 0, 0);
        g.setFont(GameCanvas2.boldFont);
        if (DeviceInfo.isSupported()) {
            DeviceInfo.setBottomSize(DeviceInfo.getHeaderHeight(), 23);
            DeviceInfo.setTopSize(DeviceInfo.getLimit(), 23);
            DeviceInfo.drawFrame(GameConfig.designWidth, GameConfig.designHeight, 3, GameConfig.designHeight - GameCanvas2.boldFont.getHeight() - 3);
            DeviceInfo.drawOverlay(g);
            DeviceInfo.draw(g);
        }
    }

    /**
     * The ScrollText receives every key, including -7, before the checks below run.
     */
    public final void handleKey(int i) {
        System.out.println(".....................key pressed for write string............");
        helpText.handleKeyEvent(i);
        // The -5 key confirms only when DeviceInfo is at the top and active; at the bottom it
        // scrolls down if canScrollDown is true.
        if (i == -5) {
            if (DeviceInfo.isSupported()) {
                if (DeviceInfo.isAtTop()) {
                    if (DeviceInfo.isActive()) {
                        System.out.println("----------TOP ADD HIT----------");
                        DeviceInfo.confirm();
                        return;
                    }

                } else if (DeviceInfo.isAtBottom() && DeviceInfo.canScrollDown()) {
                    System.out.println("----------BOTTOM ADD HIT----------");
                    DeviceInfo.scrollDown();
                    return;
                }
            }

        } else if (i == -1) {
            if (DeviceInfo.isActive() && !DeviceInfo.isAtTop()) {
                DeviceInfo.setActive(true);
                DeviceInfo.setBottomActive(false);
                return;
            }

        } else if (i == -2) {
            if (DeviceInfo.canScrollDown() && !DeviceInfo.isAtBottom()) {
                DeviceInfo.setActive(false);
                DeviceInfo.setBottomActive(true);
                return;
            }

        } else if (i == -7) {
            DeviceInfo.setActive(false);
            DeviceInfo.setBottomActive(false);
            parent.buildMenu();
            GameCanvas2.helpActive = false;
            GameCanvas2.menuActive = true;
            GameCanvas2.subMenuActive = false;
        }
    }
    private GameCanvas2 parent;
    private ScrollText helpText;
    private int baseY;
}
