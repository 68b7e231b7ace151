/*
 * Checks start-up: the splash hands over to the main menu, which shows the default unpaid, ads-on
 * labels. The splash also paints exactly the same pixels when the platform property reads J216.
 */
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

    @Test
    public void theSplashShowsItsLogoOnTheJ216Too() throws Exception {
        StartMidlet midlet = Phone.start();
        WelcomeCanvas splash = new WelcomeCanvas(midlet);
        int[] logo = ServiceMenuTest.screenOf(splash::paint);
        String platform = System.getProperty("microedition.platform");
        System.setProperty("microedition.platform", "J216");
        try {
            assertArrayEquals(logo, ServiceMenuTest.screenOf(splash::paint));
        } finally {
            // Puts the platform property back as it was, clearing it if it was unset, because the
            // JVM is shared with later tests.
            if (platform == null) System.clearProperty("microedition.platform");
            else System.setProperty("microedition.platform", platform);
        }
    }
}
