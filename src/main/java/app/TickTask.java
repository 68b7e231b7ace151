/*
 * Timer task that calls its canvas's tick on every run.
 */
package app;

import java.util.TimerTask;

final class TickTask extends TimerTask {
    
    private GameCanvas2 owner;      

    public TickTask(GameCanvas2 owner) {
        this.owner = owner;
    }
    
    public final void run() {
        owner.tick();
    }
}
