/*
 * Timer task that asks the welcome canvas to repaint on each timer tick.
 */
package app;

import java.util.TimerTask;

final class RepaintTask extends TimerTask
{
    private WelcomeCanvas canvas;

    public RepaintTask(final WelcomeCanvas canvas) {
        this.canvas = canvas;
    }

    public final void run() {
        this.canvas.requestRepaint();
    }
}
