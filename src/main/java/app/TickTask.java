package app;

import java.util.TimerTask;

final class TickTask extends TimerTask {
    
    private GameCanvas2 owner;      

    public TickTask(GameCanvas2 owner, GameCanvas2 owner2) {
        this.owner = owner;
    }
    
    public final void run() {
        owner.tick();
    }
}
