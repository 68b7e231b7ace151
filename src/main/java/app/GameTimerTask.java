/*
 * Counts ticks in the shared QuestionBank.timerTicks; when the count reaches
 * DeviceInfo.getMaxFrames(), it is reset to zero and DeviceInfo.onTimerExpired() is called.
 */
package app;

import java.util.TimerTask;

import unnamed.DeviceInfo;

final class GameTimerTask extends TimerTask {

        public final void run() {
            QuestionBank.timerTicks++;
            if (QuestionBank.timerTicks >= DeviceInfo.getMaxFrames()) {
                QuestionBank.timerTicks = 0;
                DeviceInfo.onTimerExpired();
            }
        }

  public GameTimerTask(Randomizer randomizer)
  {
  }
}
