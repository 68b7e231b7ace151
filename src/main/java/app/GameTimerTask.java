package app;

import java.util.TimerTask;

import unnamed.DeviceInfo;

final class GameTimerTask extends TimerTask {

        public final void run() {
            QuestionBank.questionIndex++;
            if (QuestionBank.questionIndex >= DeviceInfo.getMaxFrames()) {
                QuestionBank.questionIndex = 0;
                DeviceInfo.onTimerExpired();
            }
        }

  public GameTimerTask(Randomizer randomizer)
  {
  }
}
