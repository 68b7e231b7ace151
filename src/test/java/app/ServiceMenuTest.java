/*
 * Checks the main menu items that reach the ad and billing service, and the ad areas painted
 * around the menu and the quiz. Each test starts at the main menu. Afterwards the phone is set
 * back to unpaid with ads, the main menu is shown and its labels are rebuilt, so
 * GameConfig.menuLabels is back to its default for the tests that follow.
 */
package app;

import static app.Phone.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.DeviceInfo;

/** The menu items that reach the ad and billing service, and the ad areas. */
public class ServiceMenuTest {
    static StartMidlet midlet;

    @BeforeClass
    public static void startPhone() throws Exception {
        midlet = start();
    }

    @Before
    public void backToTheMainMenu() throws Exception {
        home();
    }

    @After
    public void unpaidWithAds() throws Exception {
        DeviceInfo.setFullVersion(false);
        DeviceInfo.setAdsEnabled(true);
        // setScreen is followed by settle because a screen change arrives as an event of its own.
        if (current() != midlet.mainMenu) midlet.setScreen(midlet.mainMenu);
        settle();
        midlet.mainMenu.buildMenu();
    }

    @Test
    public void aboutShowsTheSuiteThenTheMenu() throws Exception {
        choose("About");
        Alert about = dismissAlert();
        assertEquals("T20 Cricket Quiz\nVersion 1.0.0\napp", about.getString());
        assertSame(midlet.mainMenu, current());
        assertTrue(GameCanvas2.menuActive);
    }

    @Test
    public void removeAdsIsRefusedAndTheGameStaysUnpaidWithAds() throws Exception {
        choose("Remove Ads");
        assertEquals("Remove Ads", dismissAlert().getTitle());
        assertSame(midlet.mainMenu, current());
        choose("Help");
        press(RIGHT_SOFT);
        // After Remove Ads and a trip through Help, the game is still unpaid, still shows ads and
        // still offers Remove Ads.
        assertFalse(DeviceInfo.isFullVersion());
        assertTrue(DeviceInfo.shouldShowAds());
        assertTrue(Arrays.asList(GameConfig.menuLabels).contains("Remove Ads"));
    }

    /** What choosing the item led to. */
    static String outcome(String item) throws Exception {
        // Names what the item led to: an alert's title, the exit Form, the team grid or the help
        // screen. The exit Form is replaced by the main menu without firing its command, so the
        // phone keeps running, and the grid and help screens are left with RIGHT_SOFT.
        choose(item);
        if (current() instanceof Alert) return dismissAlert().getTitle();
        if (current() instanceof Form) {
            midlet.setScreen(midlet.mainMenu);
            settle();
            return "exit screen";
        }
        String shown = GameCanvas2.subMenuActive ? "team grid" : GameCanvas2.helpActive ? "help" : "?";
        press(RIGHT_SOFT);
        return shown;
    }

    @Test
    public void theMenuFollowsThePaidStateAndTheAdsAndEachItemReachesItsAction() throws Exception {
        // Each state is a pair of paid flag and ads flag. In the expected menus, Free Apps appears
        // only when paid and Remove Ads only when ads are on.
        boolean[][] states = {{false, true}, {false, false}, {true, true}, {true, false}};
        String[][] menus = {
            {"Quick Play", "Continue", "Remove Ads", "About", "Help", "Exit"},
            {"Quick Play", "Continue", "About", "Help", "Exit"},
            {"Quick Play", "Continue", "Free Apps", "Remove Ads", "About", "Help", "Exit"},
            {"Quick Play", "Continue", "Free Apps", "About", "Help", "Exit"}};
        for (int s = 0; s < states.length; s++) {
            DeviceInfo.setFullVersion(states[s][0]);
            DeviceInfo.setAdsEnabled(states[s][1]);
            midlet.mainMenu.buildMenu();
            assertArrayEquals(menus[s], GameConfig.menuLabels);
            for (String item : menus[s]) {
                // Continue shows No Data because nothing is saved. About, Remove Ads and Free Apps
                // each show an alert titled with the item's own name.
                String expected = item.equals("Quick Play") ? "team grid" : item.equals("Continue") ? "No Data"
                        : item.equals("Help") ? "help" : item.equals("Exit") ? "exit screen" : item;
                assertEquals(Arrays.toString(states[s]) + " " + item, expected, outcome(item));
                assertSame(midlet.mainMenu, current());
                assertTrue(GameCanvas2.menuActive);
            }
        }
    }

    /**
     * Paints into an offscreen 240 by 320 image and returns its ARGB pixels row by row, so pixel
     * (x, y) is at index y * 240 + x.
     */
    static int[] screenOf(java.util.function.Consumer<Graphics> canvas) {
        Image image = Image.createImage(240, 320);
        canvas.accept(image.getGraphics());
        int[] pixels = new int[240 * 320];
        image.getRGB(pixels, 0, 240, 0, 0, 240, 320);
        return pixels;
    }

    static final int AD = 0xFF808080, BUTTON = 0xFFE0E0E0, FOCUS = 0xFFFF0000;

    @Test
    public void adAreasTakeFocusAroundTheMenuAndBelowTheQuiz() throws Exception {
        assertEquals(-1, GameCanvas2.menu.selectedIndex);
        assertTrue(DeviceInfo.isTopFocused());
        int[] menu = screenOf(midlet.mainMenu::paint);
        int firstAd = -1, lastAd = -1, firstButton = -1, lastButton = -1;
        for (int y = 0; y < 320; y++) {
            // Column 3 is scanned for the ad colour and column 120, the middle, for the button
            // colour. The ad area must start above the first button row and end below the last.
            if (menu[y * 240 + 3] == AD) { if (firstAd < 0) firstAd = y; lastAd = y; }
            if (menu[y * 240 + 120] == BUTTON) { if (firstButton < 0) firstButton = y; lastButton = y; }
        }
        assertTrue(firstAd >= 0 && firstAd < firstButton && lastAd > lastButton);
        press(DOWN);
        assertEquals(0, GameCanvas2.menu.selectedIndex);
        assertFalse(DeviceInfo.isTopFocused());

        choose("Quick Play");
        press(RIGHT, FIRE, RIGHT_SOFT);
        Randomizer quiz = midlet.mainMenu.randomizer;
        // Below the quiz, pixel (10, 310) shows the ad colour. Pixel (2, 290) shows the focus
        // colour until DOWN moves focus away.
        assertEquals(AD, screenOf(quiz::paint)[310 * 240 + 10]);
        assertEquals(FOCUS, screenOf(quiz::paint)[290 * 240 + 2]);
        press(DOWN);
        assertNotEquals(FOCUS, screenOf(quiz::paint)[290 * 240 + 2]);
    }
}
