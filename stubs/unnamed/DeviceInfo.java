/*
 * Stand-in for the outside ad and billing service the game was built against,
 * which cannot be had. It keeps plain state for the game's calls, paints a grey
 * box marked "Ad" where the game places its ad areas, answers unpaid to every
 * purchase and shows plain alerts in place of the service's screens.
 * Ads are on, as in the shipped ad-supported build; only a test's own call sets
 * the paid state or turns the ads off.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class DeviceInfo {

    private static MIDlet midlet;
    private static Displayable mainMenu;

    private static boolean ads = true;
    private static boolean paid = false;

    private static boolean topFocused, bottomFocused, active, bottomActive, focused, bannerVisible, alertPending;
    private static int screenWidth = 240, topY, bottomY;
    private static int topWidth = 240, topHeight = 30, bottomWidth = 240, bottomHeight = 30;
    private static int bannerWidth = 240, bannerHeight = 30, bannerX, bannerY, frameX, frameY;
    private static int timerCount, frameCount, clickCount, scrollCount;

    public DeviceInfo(MIDlet midlet, Displayable mainMenu) {
        DeviceInfo.midlet = midlet;
        DeviceInfo.mainMenu = mainMenu;
    }

    /* For tests only: the paid state and the ads. */
    public static void setFullVersion(boolean full) { paid = full; }
    public static void setAdsEnabled(boolean on) { ads = on; }

    public static boolean isFullVersion() { return paid; }
    public static boolean isEnabled() { return ads; }
    public static boolean isSupported() { return ads; }
    public static boolean shouldShowAds() { return ads; }
    public static boolean hasTop() { return ads; }
    public static boolean hasBottom() { return ads; }
    public static boolean hasBanner() { return ads; }
    public static boolean hasOverlay() { return ads; }
    public static boolean isReady() { return ads; }
    public static boolean canScrollDown() { return ads; }
    public static boolean needsTopOffset() { return false; }
    public static boolean hasPendingRequest() { return false; }
    public static void clearPendingRequest() {}
    public static String getMarkedItem() { return null; }
    public static String getModel() { return System.getProperty("microedition.platform"); }

    public static void onMainMenuShown() { show(mainMenu); }

    public static void showAd(Displayable next) { show(next); }

    /* About */
    public static void release() {
        alert("About", midlet.getAppProperty("MIDlet-Name") + "\nVersion " + midlet.getAppProperty("MIDlet-Version")
                + "\n" + midlet.getAppProperty("MIDlet-Vendor"));
    }

    /* Remove Ads: the purchase is refused, the ads stay on. */
    public static void shutdown() { alert("Remove Ads", "The purchase could not be made."); }

    public static String getFreeAppButtonText() { return "Free Apps"; }
    public static void showPurchaseDialog() { alert("Free Apps", "No free apps to show."); }

    public static Displayable getNextScreen() {
        Form exit = new Form("Thank you for playing");
        exit.addCommand(new Command("Exit", Command.EXIT, 1));
        exit.setCommandListener(new CommandListener() {
            public void commandAction(Command c, Displayable d) { midlet.notifyDestroyed(); }
        });
        return exit;
    }

    private static void alert(String title, String text) {
        Alert alert = new Alert(title, text, null, AlertType.INFO);
        alert.setTimeout(Alert.FOREVER);
        Display.getDisplay(midlet).setCurrent(alert, mainMenu);
    }

    private static void show(Displayable next) { Display.getDisplay(midlet).setCurrent(next); }

    /* Focus and state */
    public static boolean isTopFocused() { return topFocused; }
    public static void setTopFocused(boolean f) { topFocused = f; }
    public static boolean isBottomFocused() { return bottomFocused; }
    public static void setBottomFocused(boolean f) { bottomFocused = f; }
    public static boolean isActive() { return active; }
    public static boolean isAtTop() { return active; }
    public static void setActive(boolean a) { active = a; }
    public static boolean isAtBottom() { return bottomActive; }
    public static void setBottomActive(boolean a) { bottomActive = a; }
    public static void setFocused(boolean f) { focused = f; }
    public static boolean isVisible() { return bannerVisible; }
    public static void setBannerVisible(boolean v) { bannerVisible = v; }
    public static boolean hasPendingAlert() { return alertPending; }
    public static void setAlertPending(boolean p) { alertPending = p; }
    public static void dismissAlert() { alertPending = false; }

    /* Areas and sizes */
    public static void setArea(int width, int height, int top, int bottom) {
        screenWidth = width;
        topY = top;
        bottomY = bottom;
    }
    public static void setTopSize(int w, int h) { topWidth = w; topHeight = h; }
    public static void setBottomSize(int w, int h) { bottomWidth = w; bottomHeight = h; }
    public static void update(int w, int h) { bannerWidth = w; bannerHeight = h; }
    public static int getTopWidth() { return topWidth; }
    public static int getLimit() { return topWidth; }
    public static int getTopHeight() { return topHeight; }
    public static int getCounter() { return topHeight; }
    public static int getFooterHeight() { return topHeight; }
    public static int getBottomWidth() { return bottomWidth; }
    public static int getHeaderHeight() { return bottomWidth; }
    public static int getBottomHeight() { return bottomHeight; }
    public static int getLastAttempt() { return bannerWidth; }
    public static int getAttempts() { return bannerHeight; }
    public static int getBannerHeight() { return bannerHeight; }

    /* Drawing: a grey box marked "Ad" */
    public static void drawFrame(int width, int height, int x, int y) { frameX = x; frameY = y; }
    public static void drawBanner(int width, int height, int x, int y) { bannerX = x; bannerY = y; }
    public static void drawOverlay(Graphics g) { box(g, (screenWidth - topWidth) / 2, topY, topWidth, topHeight, topFocused); }
    public static void drawBanner(Graphics g) { box(g, (screenWidth - bottomWidth) / 2, bottomY, bottomWidth, bottomHeight, bottomFocused); }
    public static void draw(Graphics g) { box(g, frameX, frameY, topWidth, topHeight, active); }
    public static void paint(Graphics g) { box(g, bannerX, bannerY, bannerWidth, bannerHeight, focused); }

    private static void box(Graphics g, int x, int y, int w, int h, boolean focus) {
        g.setColor(0x808080);
        g.fillRect(x, y, w, h);
        g.setColor(focus ? 0xFF0000 : 0x404040);
        g.drawRect(x, y, w - 1, h - 1);
        g.drawString("Ad", x + w / 2, y + 2, Graphics.TOP | Graphics.HCENTER);
    }

    /* Timers and clicks: plain counters */
    public static int getMaxFrames() { return 30; }
    public static int getFrameLimit() { return 30; }
    public static void onTimerExpired() { timerCount++; }
    public static void resetFrame() { frameCount++; }
    public static void confirm() { clickCount++; }
    public static void reset() { clickCount++; }
    public static void scrollDown() { scrollCount++; }
}
