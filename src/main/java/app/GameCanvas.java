/*
 * Draws the full-screen end-of-match panel over the game background and turns key presses there
 * into a new match, a replay or a return to the menu. The static show methods only set static
 * flags, which paint reads to choose which block to draw. keyPressed reads the same flags, clears
 * them and moves the display elsewhere. It uses the Randomizer passed to the constructor for the
 * score, the question number and the links to the menu canvas. Because the flags are static, they
 * are shared by every GameCanvas instance. Each flag stays set until a key handler clears it.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.DeviceInfo;

public final class GameCanvas extends Canvas {

    /**
     * Full-screen mode makes getWidth and getHeight cover the whole display, and every centred
     * position in paint is based on them.
     */
    public GameCanvas(Randomizer randomizer) {
        game = randomizer;
        setFullScreenMode(true);
    }

        /**
         * Paints back to front: a black fill, the game background, the transparent overlay, then
         * the result panel and finally the DeviceInfo frame, so each later layer draws on top of
         * the earlier ones.
         */
        public final void paint(Graphics graphics) {
            graphics.setColor(0);
            graphics.fillRect(0, 0, getWidth(), getHeight());
            graphics.setColor(255, 255, 255);
            graphics.drawImage(ImageAssets.gameBg, 0, 0, Graphics.TOP | Graphics.LEFT);
            graphics.drawImage(ImageAssets.transparentBg, 0, 0, Graphics.TOP | Graphics.LEFT);
            if(resultVisible)
            {
                graphics.drawImage(ImageAssets.congratsBg, getWidth() / 2, getHeight() / 2 + 20, Graphics.HCENTER | Graphics.VCENTER);
            }
            if(resultVisible)
            {
                // The won, lost and championShown blocks are separate if statements, not else-if,
                // so each flag that is set draws its own block over the same panel.
                if(won)
                {
                    // Division binds tighter than the shift, so congratsBg.getHeight() / 6 << 1 is
                    // 2*(bgH/6); with a 320-high screen, bgH 120 and title height 40 the title
                    // centre is 160 - 40 - 20 + 20 = 120.
                    graphics.drawImage(ImageAssets.congratsTitle, getWidth() / 2, (getHeight() / 2 - (ImageAssets.congratsBg.getHeight() / 6 << 1)) - ImageAssets.congratsTitle.getHeight() / 2 + 20, Graphics.HCENTER | Graphics.VCENTER);
                    graphics.setColor(255, 255, 255);
                    graphics.drawImage(ImageAssets.winMessage, getWidth() / 2, (getHeight() / 2 - ImageAssets.congratsBg.getHeight() / 4) + ImageAssets.congratsTitle.getHeight() / 4+20, Graphics.HCENTER | Graphics.VCENTER);
                    graphics.setFont(GameCanvas2.smallBoldFont);
                    graphics.drawImage(ImageAssets.scoreImage, getWidth()/2-getWidth()/6+5, getHeight() / 2+5+20, Graphics.HCENTER | Graphics.VCENTER);
                    graphics.setFont(GameCanvas2.smallBoldFont);
                    System.out.println("----------completeCanvas-----//"+Randomizer.tempScore);
                    // The win block prints the static Randomizer.tempScore, whereas the loss block
                    // below prints game.score.
                    graphics.drawString("  "+Randomizer.tempScore, (getWidth() / 2) + ImageAssets.scoreImage.getWidth()-40, getHeight() / 2 - 4+20, 0);
                    System.out.println("----------completeCanvas---111--//"+Randomizer.tempScore);
                    // Both labels share one y, placed below the panel centre; "Next" is offset
                    // from the right edge by four button heights, and "Exit" sits near the left
                    // edge.
                    graphics.drawString("Next", (getWidth() - (ImageAssets.nextButton.getHeight() << 2)) - 33, (getHeight() / 2 + ImageAssets.congratsBg.getHeight() / 4) + ImageAssets.congratsTitle.getHeight() / 2 - 10+20, 0);
                    graphics.drawString("Exit", (ImageAssets.nextButton.getWidth() / 2 << 1) - 10, (getHeight() / 2 + ImageAssets.congratsBg.getHeight() / 4) + ImageAssets.congratsTitle.getHeight() / 2 - 10+20, 0);
                }
                if(lost)
                {
                    graphics.drawImage(ImageAssets.oopsImage, getWidth() / 2, (getHeight() / 2 - (ImageAssets.congratsBg.getHeight() / 6 << 1)) - ImageAssets.congratsTitle.getHeight() / 2+20, Graphics.HCENTER | Graphics.VCENTER);
                    graphics.drawImage(ImageAssets.lossMessage, getWidth() / 2, (getHeight() / 2 - ImageAssets.congratsBg.getHeight() / 4) + ImageAssets.congratsTitle.getHeight() / 4+20, Graphics.HCENTER | Graphics.VCENTER);
                                        
                    graphics.setFont(GameCanvas2.smallBoldFont);
                    graphics.drawString("Score", getWidth()/2-getWidth()/6+5, getHeight() / 2 - 4+20, 0);
                    graphics.setFont(GameCanvas2.smallBoldFont);
                    System.out.println("----------gameComplte------LossScore--//" + Randomizer.tempScore);
                    graphics.drawString("  " + game.score, (getWidth() / 2) + ImageAssets.scoreImage.getWidth() - 40, getHeight() / 2 - 4 + 20, 0);
                    
                    graphics.setColor(255, 255, 255);
                    graphics.setFont(GameCanvas2.smallBoldFont);
                    graphics.drawString("Replay", (getWidth() - (ImageAssets.nextButton.getHeight() << 2)) - 43, (getHeight() / 2 + ImageAssets.congratsBg.getHeight() / 4) + ImageAssets.congratsTitle.getHeight() / 2 - 10+20, 0);
                    graphics.drawString("Exit", (ImageAssets.nextButton.getWidth() / 2 << 1) - 10, (getHeight() / 2 + ImageAssets.congratsBg.getHeight() / 4) + ImageAssets.congratsTitle.getHeight() / 2 - 10+20, 0);
                }
                if (championShown) {
                    graphics.drawImage(ImageAssets.congratsTitle, getWidth() / 2, (getHeight() / 2 - (ImageAssets.congratsBg.getHeight() / 6 << 1)) - ImageAssets.congratsTitle.getHeight() / 2+20, Graphics.HCENTER | Graphics.VCENTER);
                    graphics.setColor(255, 255, 255);                    
                    graphics.setFont(GameCanvas2.smallBoldFont);
                    graphics.drawImage(ImageAssets.championImage, getWidth() / 2, (getHeight() / 2 - ImageAssets.congratsBg.getHeight() / 4) + ImageAssets.congratsTitle.getHeight() / 4+30+20, Graphics.HCENTER | Graphics.VCENTER);

                    graphics.drawString("Replay", (getWidth() - (ImageAssets.nextButton.getHeight() << 2)) - 43, (getHeight() / 2 + ImageAssets.congratsBg.getHeight() / 4) + ImageAssets.congratsTitle.getHeight() / 2 - 10+20, 0);
                    graphics.drawString("Exit", (ImageAssets.nextButton.getWidth() / 2 << 1) - 10, (getHeight() / 2 + ImageAssets.congratsBg.getHeight() / 4) + ImageAssets.congratsTitle.getHeight() / 2 - 10+20, 0);
                }
            }
            // When DeviceInfo.getCounter() reaches 30, the top size is reset before the frame is
            // laid out over the footer area at the bottom of the screen.
            if (DeviceInfo.isSupported()) {
                if (DeviceInfo.getCounter() >= 30) {
                    DeviceInfo.setTopSize(DeviceInfo.getLimit(), 30);
                }
                DeviceInfo.drawFrame(getWidth(), getHeight(), 2, getHeight() - DeviceInfo.getFooterHeight());
                if (DeviceInfo.isActive()) {
                    DeviceInfo.draw(graphics);
                }
            }
        }
        /**
         * Sets flags only; the panel appears at the next paint, and won stays true until
         * keyPressed or resetGame clears it.
         */
        public static void showWinScreen() {
            won = true;
            resultVisible = true;
            if (DeviceInfo.isSupported() && DeviceInfo.isActive()) {
                DeviceInfo.setActive(true);
            }
        }

        public static void showChampionScreen() {
            resultVisible = true;
            championShown = true;
            if (DeviceInfo.isSupported() && DeviceInfo.isActive()) {
            DeviceInfo.setActive(true);
        }
      }  
    
    /**
     * Besides showing the loss block, it confirms and deactivates DeviceInfo when it is supported,
     * active and at the top.
     */
    public static void showLossScreen() {
        resultVisible = true;
        lost = true;
        if (DeviceInfo.isSupported() && DeviceInfo.isActive() && DeviceInfo.isAtTop()) {
            DeviceInfo.confirm();
            DeviceInfo.setActive(false);
        }
    }
       /**
        * Serves the loss and champion cases: it zeroes the score, clears every result flag and
        * returns to the team sub-menu on the menu canvas.
        */
       private void resetGame() {
        game.score = 0;
        game.resetGame();
        resultVisible = false;
        won = false;
        lost = false;
        championShown = false;
        GameCanvas2.menuActive = false;
        GameCanvas2.subMenuActive = true;
        game.gameCanvas.subMenu.init("", GameConfig.teamNames);
        game.gameCanvas.screen.midlet.setScreen(game.gameCanvas);
    }
    /**
     * Only three key groups act; every other code returns without changing state.
     */
    public final void keyPressed(int key) {
           
        switch (key) {
            
            // With no result flag set this key does nothing; after a win it starts the next match
            // on the Randomizer screen with the score at zero and the question number at 1.
            case -7:
                if (won) {
                    game.score = 0;
                    Randomizer.tempScore = 0;
                    game.questionNumber = 1;
                    resultVisible = false;
                    won = false;
                    lost = false;
                    championShown = false;
                     if (DeviceInfo.isSupported() && DeviceInfo.isActive()) {
                        DeviceInfo.setActive(true);
                    }
                    game.gameCanvas.screen.midlet.setScreen(game);
                }
                else if(lost) {
                    resetGame();
                }
                else if(championShown){
                    resetGame();
                }
                return;
                
            // Works whatever flag is set: it saves all-zero settings along with
            // QuestionBank.quizQuestions, resets the game and shows the main menu.
            case -6:
                Randomizer.tempScore = 0;
                game.score = 0;
                game.gameCanvas.gameData.saveSettings(0, 0, 0, 0, 0, QuestionBank.quizQuestions);
                game.resetGame();
                resultVisible = false;
                won = false;
                lost = false;
                championShown = false;
                GameCanvas2.menuActive = true;
                GameCanvas2.menu.init(" ", GameConfig.menuLabels, "", "");
                game.gameCanvas.screen.midlet.setScreen(game.gameCanvas);
                return;

            // Acts only when DeviceInfo is supported, active and at the top; otherwise control
            // falls through to default and returns.
            case -5:
            case KEY_NUM5:
                if (DeviceInfo.isSupported()
                        && DeviceInfo.isActive()) {
                    if (DeviceInfo.isAtTop()) {
                        DeviceInfo.confirm();
                        DeviceInfo.setActive(false);
                        return;
                    }

                }
            default:
                return;

        }
    }
    /**
     * The game whose score, questionNumber and gameCanvas links both keyPressed and resetGame
     * change.
     */
    private Randomizer game;
    private static boolean won = false;
    private static boolean lost = false;
    private static boolean resultVisible = false;
    private static boolean championShown = false;
}
