package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {
    @Test
    public void splashHandsOverToTheMainMenu() throws Exception {
        StartMidlet midlet = Phone.start();
        assertSame(midlet.mainMenu, Phone.current());
        assertArrayEquals(new String[] {"Quick Play", "Continue", "Remove Ads", "About", "Help", "Exit"},
                GameConfig.menuLabels);
    }
}
