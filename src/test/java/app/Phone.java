package app;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The real MIDlet in MicroEmulator's headless phone, driven by keys. */
final class Phone {
    /**
     * Negative key codes as sent to keyPressed for the arrows, fire and the two soft keys.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    /**
     * One suite instance serves every test class in the JVM, so each test must leave state that
     * home() can recover from.
     */
    static StartMidlet midlet;

    /** Starts the suite once in this JVM and waits for the splash to hand over to the main menu. */
    static StartMidlet start() throws Exception {
        if (midlet == null) {
            // The emulator runs in its own daemon thread so the test thread goes on and the JVM
            // can end after the tests.
            Thread t = new Thread(() -> Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory",
                    "--device", "phone240x320/device.xml", "--propertiesjad", "src/main/manifest/MANIFEST.MF",
                    "app.StartMidlet"}));
            t.setDaemon(true);
            t.start();
            // First the MIDlet must exist, then the splash must give way to the main menu; up to
            // 20 seconds each.
            waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof StartMidlet, 20000);
            midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
            waitFor(() -> current() == midlet.mainMenu, 20000);
        }
        return midlet;
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        return display().getCurrent();
    }

    /** Presses and releases a key, then waits until the phone has handled it and repainted. */
    static void press(int... keys) throws Exception {
        for (int key : keys) {
            display().keyPressed(key);
            display().keyReleased(key);
            settle();
        }
    }

    static void tap(int x, int y) throws Exception {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
        settle();
    }

    /** Waits out the events that the last one queued: a screen change is an event of its own. */
    static void settle() throws Exception {
        // Three rounds because a handled event can queue another, such as a screen change;
        // callSerially runs only after the events queued before it.
        for (int round = 0; round < 3; round++) {
            CountDownLatch done = new CountDownLatch(1);
            midlet.display.callSerially(done::countDown);
            if (!done.await(5, TimeUnit.SECONDS)) throw new AssertionError("the phone did not answer");
            display().serviceRepaints();
        }
    }

    /** The alert on screen, dismissed as its Done command does. */
    static Alert dismissAlert() throws Exception {
        Alert alert = (Alert) current();
        display().commandAction(Alert.DISMISS_COMMAND, alert);
        settle();
        return alert;
    }

    /** Back to the main menu the way a player would leave the screen on show. */
    static void home() throws Exception {
        // At most five steps; it stops only when the main menu shows with its top-level menu
        // active, not help or the team grid.
        for (int step = 0; step < 5 && !(current() == midlet.mainMenu && GameCanvas2.menuActive); step++) {
            Displayable screen = current();
            // Each screen is left by its own control: Done on an alert, left soft on a result,
            // right soft on a match screen, and a tap at (225, 310) during questions, which leaves
            // without saving.
            if (screen instanceof Alert) dismissAlert();
            else if (screen instanceof GameCanvas) press(LEFT_SOFT);
            else if (screen instanceof Randomizer && ((Randomizer) screen).showingLevelScreen) press(RIGHT_SOFT);
            else if (screen instanceof Randomizer) tap(225, 310);
            else press(RIGHT_SOFT);
        }
        if (current() != midlet.mainMenu) throw new AssertionError("not back at the main menu: " + current());
    }

    /** Moves down the main menu to the item and fires it. */
    static void choose(String item) throws Exception {
        // The index follows GameConfig.menuLabels, which buildMenu changes with the paid state and
        // ads; an item not on the menu gives -1.
        int index = java.util.Arrays.asList(GameConfig.menuLabels).indexOf(item);
        // DOWN wraps round, so 20 presses reach any item; the cap keeps an unreachable index from
        // hanging the test.
        for (int step = 0; step < 20 && GameCanvas2.menu.selectedIndex != index; step++) press(DOWN);
        press(FIRE);
    }

    /** The option number (1 to 4) of the right answer, or of a wrong one. */
    static int option(Randomizer quiz, boolean right) {
        // A row holds the question at 0, options at 1 to 4 and the right answer's text at 5.
        String[] q = quiz.questions[quiz.currentQuestion];
        for (int i = 1; i <= 4; i++) if (q[i].equals(q[5]) == right) return i;
        throw new AssertionError("no such option");
    }

    /** Moves down to the option and submits it with fire. */
    static void answer(Randomizer quiz, boolean right) throws Exception {
        int option = option(quiz, right);
        // selectedOption is private, so it is read by reflection.
        java.lang.reflect.Field chosen = Randomizer.class.getDeclaredField("selectedOption");
        chosen.setAccessible(true);
        for (int step = 0; step < 8 && chosen.getInt(quiz) != option; step++) press(DOWN);
        press(FIRE);
    }

    interface Check { boolean ok() throws Exception; }

    /**
     * Polls every 50 ms; a check that throws ends the wait at once.
     */
    static void waitFor(Check check, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(50);
        }
    }
}
