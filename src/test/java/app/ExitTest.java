/*
 * Checks that the main menu's Exit item opens a Form whose first command is of type EXIT, and that
 * firing that command ends the game. The test counts the game as ended once the emulator reports a
 * different current MIDlet, waiting up to five seconds.
 */
package app;

import static app.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
    @Test
    public void exitShowsTheExitScreenWhoseExitCommandEndsTheGame() throws Exception {
        StartMidlet midlet = start();
        choose("Exit");
        Form exit = (Form) current();
        // The command list is read through Displayable's getCommands method by reflection, because
        // the screen gives no public way to list its commands.
        java.lang.reflect.Method commands = javax.microedition.lcdui.Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Command command = (Command) ((java.util.Vector<?>) commands.invoke(exit)).elementAt(0);
        assertEquals(Command.EXIT, command.getCommandType());
        display().commandAction(command, exit);
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet, 5000);
    }
}
