/*
 * Full-screen splash screen driven by a Timer whose RepaintTask asks for a repaint about once per
 * second. Each paint advances frameCounter: the first four paints show the logo and the next two
 * show the background image. After that, once ImageAssets.loaded is set and the midlet has a main
 * menu, the timer is cancelled and control passes to the main menu. The constructor loads both
 * images, constructs ImageAssets and starts the timer.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.DeviceInfo;

public final class WelcomeCanvas extends Canvas
{
    public StartMidlet midlet;
    private Image logoImage;
    private Image backgroundImage;
    private Timer timer;
    private int frameCounter;
    public static int canvasWidth;

    public WelcomeCanvas(final StartMidlet midlet) {
        this.frameCounter = 0;
        this.midlet = midlet;
        // canvasWidth is static, so the width can be read without the canvas instance.
        WelcomeCanvas.canvasWidth = this.getWidth();
        this.getHeight();
        this.setFullScreenMode(true);
        try {
            this.logoImage = Image.createImage("/logo.png");
            this.backgroundImage = Image.createImage("/background.png");
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer("In Welcome page Image loading=").append(ex).toString());
        }
        new ImageAssets();
        // The first repaint comes after 100 ms and then one every 1000 ms; each tick drives one
        // step of the sequence in paint.
        if (this.timer == null) {
            (this.timer = new Timer()).schedule(new RepaintTask(this), 100L, 1000L);
        }
        else if (this.timer != null) {
            this.timer.schedule(new RepaintTask(this), 100L, 1000L);
        }
    }
    
    public final void sizeChanged(final int width, final int height) {
        if (this.getWidth() == 240) {
            this.getHeight();
        }
        // Repaints on any size change, and that repaint also advances frameCounter.
        this.repaint();
    }
    
    // Shows the logo, then the background, then switches to the main menu once assets are loaded.
    public final void paint(final Graphics graphics) {
        System.out.println(new StringBuffer("-------------CONT-----").append(this.frameCounter).toString());
        graphics.setColor(0);
        graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
        // frameCounter counts paint calls, not timer ticks, so repaints triggered by the system
        // also move the sequence forward.
        if (this.frameCounter <= 3) {
            if (DeviceInfo.getModel().equals("J216")) {
                graphics.drawImage(this.logoImage, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
            }
            else {
                graphics.drawImage(this.logoImage, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
            }
        }
        else if (this.frameCounter > 3 && this.frameCounter <= 5) {
            graphics.drawImage(this.backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        else if (this.frameCounter > 5 && ImageAssets.loaded && this.midlet.mainMenu != null) {
            if (this.timer != null) {
                // Cancelling stops further timer-driven repaints of this canvas.
                this.timer.cancel();
                this.timer = null;
            }
            this.midlet.mainMenu.mode = -1;
            this.midlet.mainMenu.buildMenu();
            this.midlet.mainMenu.startTimer();
            DeviceInfo.onMainMenuShown();
            System.out.println("=-------------main menu------------------");
        }
        ++this.frameCounter;
    }

    /**
     * Called from the timer thread by RepaintTask; repaint() only queues a paint request, which
     * the display runs later.
     */
    public final void requestRepaint() {
        this.repaint();
    }
}
