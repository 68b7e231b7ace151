/*
 * Checks the rules beneath the screens directly on the game's objects rather than through key
 * presses. These are the record store's save and load, the help text's line breaks and scrolling,
 * and how the list menu and team grid wrap, with and without the ad areas taking focus. The phone
 * is started once so that storage and fonts work. The DeviceInfo flags are static and shared with
 * the other test classes, so they are set back to ads on and nothing focused after every test.
 */
package app;

import static app.Phone.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Font;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.DeviceInfo;

/** The rules under the jobs: saved games, the help box, the menus' wrap-around. */
public class RulesTest {
    static StartMidlet midlet;

    @BeforeClass
    public static void startPhone() throws Exception {
        midlet = start();
    }

    @After
    public void adsBackOn() {
        DeviceInfo.setAdsEnabled(true);
        DeviceInfo.setTopFocused(false);
        DeviceInfo.setBottomFocused(false);
    }

    /**
     * Looks the field up on the owner's own runtime class, so the field must be declared there and
     * not inherited.
     */
    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Builds count rows in the quiz's six-column shape: the question, four options, and the right
     * answer at index 5. In these rows the right answer is option b.
     */
    static String[][] rows(String tag, int count) {
        String[][] rows = new String[count][];
        for (int i = 0; i < count; i++) rows[i] = new String[] {tag + " question " + i + "?", "a", "b", "c", "d", "b"};
        return rows;
    }

    @Test
    public void savedSettingsAndQuestionsLeftComeBackAfterEarlierSaves() throws Exception {
        RecordStorage store = new RecordStorage(midlet.mainMenu);
        // Earlier saves of other rows and a clearQuestions call come first, to show that they
        // leave nothing behind.
        store.saveSettings(0, 0, 0, 0, 0, rows("old", 10));
        store.saveSettings(0, 0, 0, 0, 0, rows("old", 10));
        store.clearQuestions();
        // The arguments are question number 4, score 2, question count 7, level 3 and match number
        // 5, as the loads below assert.
        store.saveSettings(4, 2, 7, 3, 5, rows("new", 10));

        new RecordStorage(midlet.mainMenu).loadSettings();
        assertEquals(4, RecordStorage.questionNumber);
        assertEquals(7, RecordStorage.questionCount);
        assertEquals(2, RecordStorage.score);
        assertEquals(3, RecordStorage.level);
        assertEquals(5, RecordStorage.matchNumber);
        // Of the ten rows saved, ten less the seven counted as answered come back: the first
        // three.
        assertArrayEquals(rows("new", 3), midlet.mainMenu.randomizer.questions);
    }

    @Test
    public void helpTextWrapsAtMarksAndWithinTheBox() throws Exception {
        // A '>' mark forces a line break and the spaces after it are dropped. The rest wraps so
        // that every line fits the font's textWidth.
        ScrollText text = new ScrollText("one two >    three four five six seven eight nine ten eleven twelve thirteen"
                + " fourteen fifteen sixteen seventeen eighteen", 240, 285);
        String[] lines = (String[]) field(text, "lines");
        assertEquals("one two", lines[0]);
        assertTrue(lines[1].startsWith("three four"));
        assertTrue(lines.length > 3);
        Font font = (Font) field(text, "font");
        int width = (Integer) field(text, "textWidth");
        for (String line : lines) assertTrue(line, font.stringWidth(line) <= width);
        // A mark at the very end makes no empty last line.
        assertArrayEquals(new String[] {"one", "two"}, (String[]) field(new ScrollText("one > two >", 240, 285), "lines"));
    }

    @Test
    public void shortHelpTextDoesNotScroll() throws Exception {
        ScrollText text = new ScrollText("Short help.", 240, 285);
        // Text shorter than the box leaves the shared scroll position at 0 for both keys.
        text.handleKeyEvent(DOWN);
        assertEquals(0, ScrollText.scrollPosition);
        text.handleKeyEvent(UP);
        assertEquals(0, ScrollText.scrollPosition);
    }

    @Test
    public void listMenuWrapsThroughTheAdAreas() {
        ListMenu menu = new ListMenu();
        menu.init(" ", new String[] {"a", "b", "c", "d", "e", "f"}, "", "");
        assertEquals(-1, menu.selectedIndex);
        // With ads on, a new list menu starts with no item selected and the top ad area focused.
        assertTrue(DeviceInfo.isTopFocused());
        menu.handleKey(DOWN);
        assertEquals(0, menu.selectedIndex);
        assertFalse(DeviceInfo.isTopFocused());
        // Five DOWN presses move from item 0 to item 5, and the sixth focuses the bottom ad area.
        // From there DOWN goes to the top ad area and then back to item 0.
        for (int i = 0; i < 6; i++) menu.handleKey(DOWN);
        assertTrue(DeviceInfo.isBottomFocused());
        menu.handleKey(DOWN);
        assertTrue(DeviceInfo.isTopFocused());
        assertFalse(DeviceInfo.isBottomFocused());
        menu.handleKey(DOWN);
        assertEquals(0, menu.selectedIndex);
        // UP runs the same circle backwards: item 0, top ad area, bottom ad area, item 5.
        menu.handleKey(UP);
        assertTrue(DeviceInfo.isTopFocused());
        menu.handleKey(UP);
        assertTrue(DeviceInfo.isBottomFocused());
        menu.handleKey(UP);
        assertEquals(5, menu.selectedIndex);
        assertFalse(DeviceInfo.isTopFocused() || DeviceInfo.isBottomFocused());
    }

    @Test
    public void listMenuWrapsAtBothEndsWithoutAds() {
        DeviceInfo.setAdsEnabled(false);
        ListMenu menu = new ListMenu();
        menu.init(" ", new String[] {"a", "b", "c", "d", "e", "f"}, "", "");
        // Without ads, the menu starts on item 0 and wraps straight between the first and last
        // items.
        assertEquals(0, menu.selectedIndex);
        menu.handleKey(UP);
        assertEquals(5, menu.selectedIndex);
        menu.handleKey(DOWN);
        assertEquals(0, menu.selectedIndex);
    }

    @Test
    public void teamGridWrapsThroughTheAdAreas() {
        GridMenu grid = new GridMenu();
        grid.init("", GameConfig.teamNames);
        grid.selectedIndex = 0;
        // 50, 52, 54 and 56 are the MIDP key codes for the number keys 2, 4, 6 and 8, and -1 is
        // UP. From team 0, key 2 goes up into the top ad area.
        grid.handleKey(50);
        assertTrue(DeviceInfo.isTopFocused());
        grid.handleKey(-1);
        assertTrue(DeviceInfo.isBottomFocused());
        // From the bottom ad area, key 4 selects the last team, index 8. From the top ad area,
        // RIGHT selects team 0 and focuses neither ad area.
        grid.handleKey(52);
        assertEquals(8, grid.selectedIndex);
        grid.handleKey(56);
        assertTrue(DeviceInfo.isBottomFocused());
        grid.handleKey(54);
        assertTrue(DeviceInfo.isTopFocused());
        grid.handleKey(RIGHT);
        assertEquals(0, grid.selectedIndex);
        assertFalse(DeviceInfo.isTopFocused() || DeviceInfo.isBottomFocused());
    }

    @Test
    public void teamGridWrapsAtBothEndsWithoutAds() {
        DeviceInfo.setAdsEnabled(false);
        GridMenu grid = new GridMenu();
        grid.init("", GameConfig.teamNames);
        grid.selectedIndex = 0;
        // Without ads, LEFT and UP from team 0 wrap to team 8, and RIGHT and DOWN wrap back to 0.
        grid.handleKey(LEFT);
        assertEquals(8, grid.selectedIndex);
        grid.handleKey(RIGHT);
        assertEquals(0, grid.selectedIndex);
        grid.handleKey(UP);
        assertEquals(8, grid.selectedIndex);
        grid.handleKey(DOWN);
        assertEquals(0, grid.selectedIndex);
        // Key 8 moves down one row of three, from team 0 to team 3.
        grid.handleKey(56);
        assertEquals(3, grid.selectedIndex);
    }
}
