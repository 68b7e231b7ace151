/*
 * Runs a multi-match quiz on a full-screen canvas. paint shows one of two screens: an intro screen
 * before each match, with the team logos and the pass mark, or the current question with four
 * radio options and a Submit box. Key and pointer input move selectedOption and submit it through
 * advanceQuestion. advanceQuestion scores the answer against column 5, removes the answered row
 * from the shared question array by shifting later rows up, and draws the next row at random from
 * what remains. At fixed cumulative answer counts it either wins the match through completeLevel
 * or restarts through resetLevel, and then shows the result screen. The static level, matchNumber
 * and tempScore fields are shared with QuestionBank's counters and RecordStorage, and resetGame
 * and resetLevel rewrite them. A Timer runs only between showNotify and hideNotify.
 */
package app;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.DeviceInfo;

/**
 * Holds all quiz state for one run, and a GameCanvas created in the constructor acts as the win,
 * loss or champion screen.
 */
public final class Randomizer extends Canvas {

	/**
	 * Row of questions currently on screen, always within the shrinking range that randomIndex is
	 * allowed to pick from.
	 */
	int currentQuestion;
	public GameCanvas2 gameCanvas;
	private GameCanvas resultScreen;
	private int[] numbers = {1, 2, 3, 4, 5, 6};
	private Font font;
	
	private Image radioSelected, radioUnselected;
	/**
	 * Uses 1 to 4 for a chosen option. When the banner is enabled, 0, 5 and -1 are positions with
	 * no option chosen, where the banner can hold focus; submitting ignores them.
	 */
	private int selectedOption = 0;
	
	private Timer timer;
			
	/**
	 * Each row holds the question text in column 0, the option texts in columns 1 to 4, and the
	 * correct option's text in column 5, which is compared by string equality.
	 */
	public String[][] questions = new String[100][6]; // Questions with 4 options and 1 correct answer

	private static boolean gameFinished = false;

	public boolean showingLevelScreen =false;
	/**
	 * Static and counted from 0, so level 0 is the first match and level 9 the final; paint and
	 * the thresholds in advanceQuestion both branch on it.
	 */
	public static int level = 0; // Start from the first level
	public static int matchNumber = 1;
	/**
	 * Adds up correct answers across matches; only resetLevel clears it, unlike score, which
	 * completeLevel sets back to 0 for each match.
	 */
	public static int tempScore=0;
    /**
     * Snapshot of QuestionBank.answeredCount taken in paint, so advanceQuestion tests the count as
     * it was before its own increment.
     */
    private int questionsAnswered = 0; // Questions answered so far
    private boolean answerLocked = false;
	private Alert alert;
	
	public int score = 0; // Player's score
	public int questionNumber = 1;
	private Vector wrappedLines;
	
	private int wrapMargin = 5; // Horizontal margin for wrapped text

	/**
	 * Starts off-screen and is parked at -100 after each release, so no stale touch point lines up
	 * with a control.
	 */
	private int pointerX = -10, pointerY = -10;
    private int releaseX, releaseY;
    private int optionsY; // Where drawQuestion draws the first option
    
		/**
		 * Loads the radio images and builds the result screen that advanceQuestion later shows.
		 */
		public Randomizer(GameCanvas2 gameCanvas) {
			
			this.gameCanvas = gameCanvas;
			// Copies the reference, not the rows, so shiftQuestions rewrites
			// QuestionBank.quizQuestions itself.
			this.questions = QuestionBank.quizQuestions; // Quiz questions with 4 options and answers
			try {
			     Image.createImage("/callbt_s.png");
			    } catch (Exception e) {
			        System.out.println("Exception " + e.getMessage() + " found");
			    }
			
		       // If loading fails, the exception is printed and the radio image fields stay null.
		       try {
		            radioSelected = Image.createImage("/radioS.png");
		            radioUnselected = Image.createImage("/radioU.png");
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
		       
		        // Passes this canvas in, so the result screen can refer back to this quiz.
		        resultScreen = new GameCanvas(this);
				font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,Font.SIZE_SMALL);
				setFullScreenMode(true);
                 
		}
		/**
		 * Fills white, then draws the background images over it; the showingLevelScreen flag
		 * chooses between the intro and question screens. The banner step at the end runs in both
		 * cases.
		 */
		public final void paint(Graphics g) {
	        // Clear the canvas background
	        g.setColor(255, 255, 255); // Set background color to white
	        g.fillRect(0, 0, getWidth(), getHeight()); // Fill the entire canvas

	        
	        // Set text color (black in this case)
	        g.setColor(0x000000);
	        
	       
	        System.out.println("----GameLevel----"+level);
	        // Display the background image
			g.drawImage(ImageAssets.gameBg, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(ImageAssets.scaledButtonBg, 0, 0, Graphics.TOP | Graphics.LEFT);
			// This intro screen is shown after completeLevel sets the flag, and stays until
			// Continue is touched or the -7 key is pressed.
			if (showingLevelScreen) {
	            // Draw the game background image
	            g.drawImage(ImageAssets.gameBg, 0, 0, Graphics.TOP | Graphics.LEFT);
	            
	            g.drawImage(ImageAssets.transparentBg, 0, 0, Graphics.TOP | Graphics.LEFT);
	           
	             g.setColor(255, 255, 255);
	            
	             g.setFont(GameCanvas2.boldFont);
				// Display "Match Number"
				if(level<8) {
				g.drawString("Match " + matchNumber, getWidth() / 2 - 30, 30, 0);
				}
				// Each level prints its own required-correct and total counts, which match the
				// score windows in advanceQuestion; for example level 1 asks for 4 of 6, and the
				// check at count 10 accepts scores 4 to 6.
				if(level==0) {
					g.setFont(GameCanvas2.boldFont);
					g.drawString("Answer" + "\"" + 3 + "\"" + " questions ", 35, getHeight() / 6 + 5, 0);
					g.drawString("correctly out of " + "\"" + 5 + "\"" + " to", 24, getHeight() / 6 + GameCanvas2.boldFont.getHeight()+5, 0);
					g.drawString("proceed to the next match" , 20, getHeight() / 6 + GameCanvas2.boldFont.getHeight() * 2+5, 0);
				}
				if (level == 1) {
					g.setFont(GameCanvas2.boldFont);
					g.drawString("Answer" + "\"" + 4 + "\"" + " questions ", 35, getHeight() / 6 + 5, 0);
					g.drawString("correctly out of " + "\"" + 6 + "\"" + " to", 24, getHeight() / 6 + GameCanvas2.boldFont.getHeight()+5, 0);
					g.drawString("proceed to the next match" , 20, getHeight() / 6 + GameCanvas2.boldFont.getHeight() * 2+5, 0);
				}
				if (level == 2) {
					g.setFont(GameCanvas2.boldFont);
					g.drawString("Answer" + "\"" + 6 + "\"" + " questions ", 35, getHeight() / 6 + 5, 0);
					g.drawString("correctly out of " + "\"" + 8 + "\"" + " to", 24, getHeight() / 6 + GameCanvas2.boldFont.getHeight()+5, 0);
					g.drawString("proceed to the next match" , 20, getHeight() / 6 + GameCanvas2.boldFont.getHeight() * 2+5, 0);
				}
				if (level == 3) {
					g.setFont(GameCanvas2.boldFont);
					g.drawString("Answer" + "\"" + 7 + "\"" + " questions ", 35, getHeight() / 6 + 5, 0);
					g.drawString("correctly out of " + "\"" + 10 + "\"" + " to", 24, getHeight() / 6 + GameCanvas2.boldFont.getHeight()+5, 0);
					g.drawString("proceed to the next match" , 20, getHeight() / 6 + GameCanvas2.boldFont.getHeight() * 2+5, 0);
				}
				if (level == 4) {
					g.setFont(GameCanvas2.boldFont);
					g.drawString("Answer" + "\"" + 8 + "\"" + " questions ", 35, getHeight() / 6 + 5, 0);
					g.drawString("correctly out of " + "\"" + 10 + "\"" + " to", 24, getHeight() / 6 + GameCanvas2.boldFont.getHeight()+5, 0);
					g.drawString("proceed to the next match" , 20, getHeight() / 6 + GameCanvas2.boldFont.getHeight() * 2+5, 0);
				}
				if (level == 5) {
					g.setFont(GameCanvas2.boldFont);
					g.drawString("Answer" + "\"" + 8 + "\"" + " questions ", 35, getHeight() / 6 + 5, 0);
					g.drawString("correctly out of " + "\"" + 10 + "\"" + " to", 24, getHeight() / 6 + GameCanvas2.boldFont.getHeight()+5, 0);
					g.drawString("proceed to the next match" , 20, getHeight() / 6 + GameCanvas2.boldFont.getHeight() * 2+5, 0);
				}
				if (level == 6) {
					g.setFont(GameCanvas2.boldFont);
					g.drawString("Answer" + "\"" + 10 + "\"" + " questions ", 35, getHeight() / 6 + 5, 0);
					g.drawString("correctly out of " + "\"" + 12 + "\"" + " to", 24, getHeight() / 6 + GameCanvas2.boldFont.getHeight()+5, 0);
					g.drawString("proceed to the next match" , 20, getHeight() / 6 + GameCanvas2.boldFont.getHeight() * 2+5, 0);
				}
				if (level == 7) {
					g.setFont(GameCanvas2.boldFont);
					g.drawString("Answer" + "\"" + 10 + "\"" + " questions ", 35, getHeight() / 6 + 5, 0);
					g.drawString("correctly out of " + "\"" + 12 + "\"" + " to", 24, getHeight() / 6 + GameCanvas2.boldFont.getHeight()+5, 0);
					g.drawString("proceed to the next match" , 20, getHeight() / 6 + GameCanvas2.boldFont.getHeight() * 2+5, 0);
				}
				if (level == 8) {
					g.setFont(GameCanvas2.boldFont);
					g.drawString("Answer" + "\"" + 10 + "\"" + " questions ", 35, getHeight() / 6 + 5, 0);
					g.drawString("correctly out of " + "\"" + 12 + "\"" + " to", 24, getHeight() / 6 + GameCanvas2.boldFont.getHeight()+5, 0);
					g.drawString("proceed to the Final match" , 20, getHeight() / 6 + GameCanvas2.boldFont.getHeight() * 2+5, 0);
				}
				if (level == 9) {
					g.setFont(GameCanvas2.boldFont);
					g.drawString("Answer" + "\"" + 14 + "\"" + " questions ", 35, getHeight() / 6 + 5, 0);
					g.drawString("correctly out of " + "\"" + 15 + "\"" + " to", 24, getHeight() / 6 + GameCanvas2.boldFont.getHeight()+5, 0);
					g.drawString("Win this Quiz" , 20, getHeight() / 6 + GameCanvas2.boldFont.getHeight() * 2+5, 0);
				}
				
			 g.setColor(255, 255, 255);
	        // Draw the header logos and VS image
	        g.drawImage(ImageAssets.teamImages[GameCanvas2.playerTeam],  getWidth() / 4-10, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);        
	        System.out.println("---------TeamShowMethod------//"+GameCanvas2.menu.selectedIndex);
	        g.setFont(GameCanvas2.boldFont);
	        g.setColor(255, 255, 255);
	        g.drawString( "Your Team", getWidth() / 4-47, getHeight() / 2+getHeight() / 6-20 , 0);
	        g.setFont(GameCanvas2.boldFont);
	        g.drawImage(ImageAssets.vsImage, getWidth() / 2-10, getHeight() / 2+20, Graphics.HCENTER | Graphics.VCENTER); // VS Image 
	        // With team 0 the opponent for match n is simply teamImages[n+1]. For the other teams,
	        // the index skips the player's own team.
	        if(GameCanvas2.playerTeam==0) {
	        	// Determine the correct team logo positions
	        if(level<8) {
            g.drawImage(ImageAssets.teamImages[level+1], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        }else if(level==8) {
	        	 g.drawImage(ImageAssets.semiFinal,  getWidth() / 2-30, 30, 0);
	        	 g.drawImage(ImageAssets.teamImages[GameCanvas2.playerTeam + 1], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        	
	        }else if(level==9) {
	        	g.drawImage(ImageAssets.finalImage,  getWidth() / 2-30, 30, 0);
	        	 g.drawImage(ImageAssets.teamImages[GameCanvas2.playerTeam+2], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        }
	        g.drawString("Opponent Team",  getWidth() / 4 + (getWidth() / 4)+5, getHeight() / 2+getHeight() / 6-20, 0);
	        }else {
	        	System.out.println("-----------team Selection-------111----");
	        	 if(level<8) {
	        		 System.out.println("-----------team Selection-------222----");
	     	        	// Skips the player's index. With playerTeam 3, level 2 shows teamImages[2]
	     	        	// and level 3 shows teamImages[4], so index 3 never appears as an
	     	        	// opponent.
	     	        	if(level >= GameCanvas2.playerTeam) {
	     	        		System.out.println("--------teamsele------66666");
	                  		g.drawImage(ImageAssets.teamImages[level + 1], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	     	        		
	     	        	}else {
	     	        		System.out.println("-----------team Selection-------333----");
	            			g.drawImage(ImageAssets.teamImages[level],  getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	     	        	}
	        		  
	    
	        	 }else if(level==8) {
	        		 System.out.println("-----------team Selection-------4444--");
		        	 g.drawImage(ImageAssets.semiFinal,  getWidth() / 2-30, 30, 0);
	        		 // The semifinal opponent is fixed at index 0 for every team except team 0.
	        		 g.drawImage(ImageAssets.teamImages[0], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        	 }
	        	 else if(level==9) {
	        		 g.drawImage(ImageAssets.finalImage,  getWidth() / 2-30, 30, 0);
	        		 // The final opponent is teamImages[playerTeam+1], except team 8, which wraps
	        		 // around to index 1.
	        		 if(GameCanvas2.playerTeam==1) {
	        		  g.drawImage(ImageAssets.teamImages[2], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        		 }	 
	        		 if(GameCanvas2.playerTeam==2) {
	        			 g.drawImage(ImageAssets.teamImages[3], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        			 }
	        		 if(GameCanvas2.playerTeam==3) {
	        			 g.drawImage(ImageAssets.teamImages[4], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        			 }
	        		 if(GameCanvas2.playerTeam==4) {
	        			 g.drawImage(ImageAssets.teamImages[5], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        			 }
	        		 if(GameCanvas2.playerTeam==5) {
	        			 g.drawImage(ImageAssets.teamImages[6], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        			 }
	        		 if(GameCanvas2.playerTeam==6) {
	        			 g.drawImage(ImageAssets.teamImages[7], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        			 }
	        		 if(GameCanvas2.playerTeam==7) {
	        			 g.drawImage(ImageAssets.teamImages[8], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        			 }
	        		 if(GameCanvas2.playerTeam==8) {
	        			 g.drawImage(ImageAssets.teamImages[1], getWidth() / 2 + (getWidth() / 4), getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	        			 }
	        	  }
	        	 g.drawString("Opponent Team",  getWidth() / 4 + (getWidth() / 4)+5, getHeight() / 2+getHeight() / 6-20, 0);
	        	                 
	        }
			g.setFont(GameCanvas2.smallBoldFont);
			// Draw "Continue" text in the bottom-right corner
			int continueX = getWidth() - ImageAssets.continueButton.getWidth() - 20; // Adjust X position (20 pixels padding from right)
			// This only places the label; pointerReleased tests a fixed box from width-80 to
			// width-10 and from height-70 to height-20.
			int continueY = getHeight() - font.getHeight() - 10; // Adjust Y position (10 pixels padding from bottom)
			g.drawString("Continue", continueX, continueY, 0);
	        
			
		} else {
			
		
	        g.setFont(font);  // Set the custom font
	        
	        System.out.println("------------rndin QuestionDraw------//"+currentQuestion) ;
	        System.out.println("------------rndin QuestionDraw------//"+questions.length);
	        // Track the number of questions answered
	        questionsAnswered = QuestionBank.answeredCount;
			// Set text color to white
			g.setColor(255, 255, 255);
	        // Draw the current question based on the level and questions answered
	        if (level == 0 && questionsAnswered < 5) {
	        	
	        	// Each level draws only while answeredCount is inside that match's window: 0–4,
	        	// 5–10, 11–18, 19–28, 29–38, 39–48, 49–60, 61–72, 73–84 and 85–99. Outside its
	        	// window nothing but the back button is drawn. wrapText returns the top of the
	        	// last question line, and 25 pixels below that the options start.
	        	int currentY = 35;
	        	  // Draw the question
	            currentY=wrapText(questions[currentQuestion][0],g, 32, currentY);
	            currentY+=25;
	            drawQuestion(g, questions[currentQuestion], 10, currentY);
	            	
	            }
		        if (level == 1 && (questionsAnswered >= 5 && questionsAnswered < 11)) {
		        	int currentY = 35;
		        	  // Draw the question
		            currentY=wrapText(questions[currentQuestion][0],g, 32, currentY);
		            currentY+=25;
		            drawQuestion(g, questions[currentQuestion], 10, currentY);
		        }
		        if (level == 2 && (questionsAnswered >= 11 && questionsAnswered < 19)) {
		        	 int currentY = 35;
		        	  // Draw the question
		            currentY=wrapText(questions[currentQuestion][0],g, 32, currentY);
		            currentY+=25;
		            drawQuestion(g, questions[currentQuestion], 10, currentY);
		        }
		        if (level == 3 && (questionsAnswered >= 19 && questionsAnswered < 29)) {
		        	int currentY = 35;
		        	  // Draw the question
		            currentY=wrapText(questions[currentQuestion][0],g, 32, currentY);
		            currentY+=25;
		            drawQuestion(g, questions[currentQuestion], 10, currentY);
		        }
		        if (level == 4 && (questionsAnswered >= 29 && questionsAnswered < 39)) {
		        	int currentY = 35;
		        	  // Draw the question
		            currentY=wrapText(questions[currentQuestion][0],g, 32, currentY);
		            currentY+=25;
		            drawQuestion(g, questions[currentQuestion], 10, currentY);
		        }
		        if (level == 5 && (questionsAnswered >= 39 && questionsAnswered < 49)) {
		        	int currentY = 35;
		        	  // Draw the question
		            currentY=wrapText(questions[currentQuestion][0],g, 32, currentY);
		            currentY+=25;
		            drawQuestion(g, questions[currentQuestion], 10, currentY);
		        }
		        if (level == 6 && (questionsAnswered >= 49 && questionsAnswered < 61)) {
		        	int currentY = 35;
		        	  // Draw the question
		            currentY=wrapText(questions[currentQuestion][0],g, 32, currentY);
		            currentY+=25;
		            drawQuestion(g, questions[currentQuestion], 10, currentY);
		        }
		        if (level == 7 && (questionsAnswered >= 61 && questionsAnswered < 73)) {
		        	int currentY = 35;
		        	  // Draw the question
		            currentY=wrapText(questions[currentQuestion][0],g, 32, currentY);
		            currentY+=25;
		            drawQuestion(g, questions[currentQuestion], 10, currentY);
		        }
		        if (level == 8 && (questionsAnswered >= 73 && questionsAnswered < 85)) {
		        	int currentY = 35;
		        	  // Draw the question
		            currentY=wrapText(questions[currentQuestion][0],g, 32, currentY);
		            currentY+=25;
		            drawQuestion(g, questions[currentQuestion], 10, currentY);
		        }
		        if (level == 9 && (questionsAnswered >= 85 && questionsAnswered < 100)) {
		        	int currentY = 35;
		        	  // Draw the question
		            currentY=wrapText(questions[currentQuestion][0],g, 32, currentY);
		            currentY+=25;
		            drawQuestion(g, questions[currentQuestion], 10, currentY);
		        }
			
		        
		        // Anchored at the bottom-right corner, which is the same rectangle pointerReleased
		        // tests for the back button.
		        g.drawImage(ImageAssets.backButton, getWidth(), getHeight(), Graphics.RIGHT | Graphics.BOTTOM);
			}
        
        // When attempts reach 30 it calls update with the last attempt, then lays the banner out
        // flush with the bottom edge at y = height − bannerHeight.
        if (DeviceInfo.isEnabled()) {
       	 if(DeviceInfo.getAttempts() >= 30) {
   				 int adNo = DeviceInfo.getLastAttempt();
   				 DeviceInfo.update(adNo, 30);
   			 }	            
       	DeviceInfo.drawBanner(getWidth(), getHeight(), 2, (getHeight() - DeviceInfo.getBannerHeight())); // Banner at bottom
            if (DeviceInfo.isVisible()) DeviceInfo.paint(g);
       }	
}
      
      /**
       * Cancelling and nulling the timer lets showNotify create a fresh one the next time; a
       * cancelled Timer cannot be scheduled again.
       */
      public final void hideNotify() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}	
	}
    /**
     * The null check keeps repeated show events from starting a second timer; the task first runs
     * after 500 ms and then every 1000 ms.
     */
    public final void showNotify() {
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new GameTimerTask(this), 500, 1000); 
		}
    }

	/**
	 * Clears both the RecordStorage fields and the in-memory state, and sets the menu flags so the
	 * main menu is active again.
	 */
	public void resetGame(){
		RecordStorage.questionCount = 0;
		RecordStorage.level = 0;
		RecordStorage.matchNumber = 0;
		RecordStorage.questionNumber = 0;
		RecordStorage.score = 0;
		questionNumber = 1;
		showingLevelScreen =false;
		level = 0;
		QuestionBank.answeredCount = 0;
		QuestionBank.answeredBeforeResume = 0;
		currentQuestion =0 ;
		GameCanvas2.menuActive = true;
		GameCanvas2.subMenuActive = false;
		matchNumber = 1;
		score = 0;
		gameFinished = false;		
	}
	
	/**
	 * Sends the player back to match 1 and question 0 after a failed match. It leaves score and
	 * the RecordStorage fields unchanged.
	 */
	private void resetLevel() {
		questionNumber = 1;
		gameFinished = false;
		currentQuestion = 0;
		tempScore=0;
		matchNumber = 1;
		level = 0;
		QuestionBank.answeredCount = 0;
	 	QuestionBank.answeredBeforeResume = 0;
	}
/**
 * level and matchNumber move up together and score restarts at 0. The raised flag makes the next
 * paint show the intro screen for the new level.
 */
private void completeLevel() {
	System.out.println("-----------istempScore-----------//"+tempScore);
	System.out.println("-----------Score-----------//"+score);
		 level++;
	
	showingLevelScreen = true;
	 matchNumber++;
	 score = 0;
	  questionNumber = 1;
			}
	

	/**
	 * Scores the chosen option, drops the answered row, picks the next one, and at a match
	 * boundary switches to the result screen.
	 */
	private void advanceQuestion() {
		answerLocked = false;
		
		// Options outside 1 to 4 skip scoring, but the row is still removed and the count still
		// advanced.
		if (selectedOption > 0 && selectedOption <= 4) {
	     // Check if the answer is correct
	        if (questions[currentQuestion][5].equals(questions[currentQuestion][selectedOption])) {
	        	System.out.println("-------ssssssssss--------");
	            score++;
	            tempScore++;
	            showAlert("Note", "Correct Answer :" +questions[currentQuestion][5]);

	           // After an answer, the focus goes to the banner with no option chosen when the
	           // banner is enabled. Otherwise the first option is pre-selected.
	           if(DeviceInfo.isEnabled()) {
						selectedOption=0;
						DeviceInfo.setFocused(true);
						}else {
	            selectedOption=1;
	           }
	            
	            System.out.println("Correct Answer");
	        } else {
	            // Incorrect answer
	        	showAlert("Note", "Incorrect.\n Correct Answer:" +questions[currentQuestion][5]);
	        	// Uses -1 rather than 0 after a wrong answer; a submit rejects either value until
	        	// the player picks again.
	        	if(DeviceInfo.isEnabled()) {
	        		selectedOption= -1;
	        		DeviceInfo.setFocused(true);
	        		}
	        	else {
	        		selectedOption=1;
	        	}
					
	        	System.out.println("Incorrect" + questions[currentQuestion][5]);
	        
	        }		
		
		}
		
		
		// The shift must happen before the increment, because shiftQuestions bounds itself with
		// the count as it was before this answer. For example, with 100 rows, count 0 and resume
		// 0, it shifts up to row 99, and then the next pick is drawn from 0 to 98.
		shiftQuestions();
		QuestionBank.answeredCount++;
		// Load the next question from the remaining ones
	        currentQuestion = randomIndex(0, (questions.length-1)-(QuestionBank.answeredCount-QuestionBank.answeredBeforeResume));
					

    // The snapshot is 4 while the fifth answer is being submitted, so match 1 closes after 5
    // questions, and scores 3 to 5 win it.
    if (questionsAnswered == 4) {
    	if((score>=3)&&(score<6)) {
    		System.out.println("---------1---LevelCOmplete----------");
            completeLevel();
            		    resultScreen.showWinScreen();
				gameCanvas.screen.midlet.setScreen(resultScreen);
    	}
    	else{
    		System.out.println("------1------please try again----------");
    		resetLevel();
    	    resultScreen.showLossScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
       
    	}
    }
    // Each later block follows the same rule: the snapshot equals the last count in that match's
    // window. Here a count of 10 ends the six-question match 2.
    if (questionsAnswered == 10) {
    	if((score>=4)&&(score<7)) {
    		System.out.println("---------2---LevelCOmplete----------");
            completeLevel();
    		  resultScreen.showWinScreen();
				gameCanvas.screen.midlet.setScreen(resultScreen);
    	}
    	else{
    		System.out.println("------2------please try again----------");
    		resetLevel();
    		  resultScreen.showLossScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
       
    	}
    	
    }
    if (questionsAnswered == 18) {
    	if((score>=6)&&(score<9)) {
    		System.out.println("---------3---LevelCOmplete----------");
            completeLevel();
            resultScreen.showWinScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
    	}
    	else{
    		System.out.println("------3------please try again----------");
    		resetLevel();
    		  resultScreen.showLossScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
       
    	}
    }
    if (questionsAnswered == 28) {
    	if((score>=7)&&(score< 11)) {
    		System.out.println("---------4---LevelCOmplete----------");
            completeLevel();
            resultScreen.showWinScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
    	}
    	else{
    		System.out.println("------4------please try again----------");
    		resetLevel();
    		  resultScreen.showLossScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
       
    	}
    }
    if (questionsAnswered == 38) {
    	if((score>=8)&&(score< 11)) {
    		System.out.println("---------5---LevelCOmplete----------");
            completeLevel();
            resultScreen.showWinScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
    	}
    	else{
    		System.out.println("------5------please try again----------");
    		resetLevel();
    		  resultScreen.showLossScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
       
    	}
    }
    if (questionsAnswered == 48) {
    	if((score>=8)&&(score< 11)) {
    		System.out.println("---------6---LevelCOmplete----------");
            completeLevel();
    		 resultScreen.showWinScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
    	}
    	else{
    		System.out.println("------6------please try again----------");
    		resetLevel();
    		 resultScreen.showLossScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
       
    	}
    }
    if (questionsAnswered == 60) {
    	if((score>=10)&&(score< 13)) {
    		System.out.println("---------7---LevelCOmplete----------");
            completeLevel();
    		  resultScreen.showWinScreen();
				gameCanvas.screen.midlet.setScreen(resultScreen);
    	}
    	else{
    		System.out.println("------7------please try again----------");
    		resetLevel();
    		 resultScreen.showLossScreen();
				gameCanvas.screen.midlet.setScreen(resultScreen);
     
    	}
    }
    if (questionsAnswered == 72) {
    	if((score>=10)&&(score< 13)) {
    		System.out.println("---------8---LevelCOmplete----------");
            completeLevel();
    		    resultScreen.showWinScreen();
		gameCanvas.screen.midlet.setScreen(resultScreen);
    	}
    	else{
    		System.out.println("------8------please try again----------");
    		resetLevel();
    		  resultScreen.showLossScreen();
				gameCanvas.screen.midlet.setScreen(resultScreen);
       
    	}
    }
    if (questionsAnswered == 84) {
    	if((score>=10)&&(score<13)) {
    		System.out.println("---------9---LevelCOmplete----------");
            completeLevel();
    		  resultScreen.showWinScreen();
				gameCanvas.screen.midlet.setScreen(resultScreen);
    	}
    	else{
    		System.out.println("------9------please try again----------");
    		resetLevel();
    		 resultScreen.showLossScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
       
    	}
    }
    // The final ends on the fifteenth answer of its window, 85 to 99, and needs 14 or 15 correct
    // answers.
    if (questionsAnswered == 99) {
    	if((score >= 14)&&(score< 16)) {
    		System.out.println("---------10---LevelCOmplete----------");
            // resetGame sets gameFinished to false, so gameFinished has to be set to true after
            // the reset; that stops pointer input from choosing options or submitting.
            resetGame();
	 	    gameFinished = true;
	 	    
	 	    level = 0;
	 	    QuestionBank.answeredCount = 0;
	 	    QuestionBank.answeredBeforeResume = 0;
	 	    currentQuestion =0;
    		  resultScreen.showChampionScreen();
				gameCanvas.screen.midlet.setScreen(resultScreen);
    	}
    	else{
    		System.out.println("------10------please try again----------");
    		resetLevel();
    		 resultScreen.showLossScreen();
			gameCanvas.screen.midlet.setScreen(resultScreen);
       
    	}
    }
    }
	
	/**
	 * Scales nextDouble, which lies in [0, 1), by max+1 and truncates, giving a value from 0 to
	 * max. For example, max 98 gives 0 to 98.
	 */
	public  static int randomIndex(int min, int max ) {
		Random rand = new Random();
		rand.nextInt(6);
	    return (int) ((max +1 ) * rand.nextDouble());
	}
	
	/**
	 * Copies each following row one place up from currentQuestion, which overwrites the answered
	 * row and keeps the rows not yet asked packed at the front.
	 */
	private void shiftQuestions() {
	    // The upper bound is the last row still in the pool. When the answered row is that last
	    // row, nothing has to move, because the next pick range shrinks past it.
	    if (currentQuestion == questions.length - 1-(QuestionBank.answeredCount-QuestionBank.answeredBeforeResume)) {
	        // Do nothing if it's the last question
	        return;
	    }
	    for (int i = currentQuestion; i < questions.length - 1-(QuestionBank.answeredCount-QuestionBank.answeredBeforeResume); i++) {
	        questions[i][0] = questions[i + 1][0];
	        questions[i][1] = questions[i + 1][1];
	        questions[i][2] = questions[i + 1][2];
	        questions[i][3] = questions[i + 1][3];
	        questions[i][4] = questions[i + 1][4];
	        questions[i][5] = questions[i + 1][5];
	    }
	}
	
	/**
	 * Also draws the question number and redraws the question text at y 35, then lays out four
	 * option rows from y.
	 */
	private void  drawQuestion(Graphics g, String[] question, int x, int y) {
		// Saved so pointerReleased can map a touch to an option row using the same row spacing.
		optionsY = y;
		
		g.drawString(questionNumber + " ) ", 3, 35, 0);
		
		wrapText(questions[currentQuestion][0],g, 32, 35);
		
		System.out.println("--------sssssssssseleelllllll---------//"+selectedOption);
		  // Draw radio buttons and options
	     for (int i = 1; i < 5; i++) {
	    	 // Only the option equal to selectedOption gets the filled radio image, so 0, 5 and -1
	    	 // show all four unselected.
	    	 if(i==selectedOption) {
	    		g.drawImage(radioSelected, 10, y + 2, Graphics.LEFT | Graphics.TOP); // Radio button
	    	}
	    	 else {
	    		g.drawImage(radioUnselected, 10, y + 2, Graphics.LEFT | Graphics.TOP); // Radio button
	    	 }
	        
	        g.drawString(question[i] , 10+radioSelected.getWidth() + 8, y, Graphics.LEFT | Graphics.TOP); // Option text
	        // Rows are radio height plus 5 pixels apart; pointerReleased relies on this exact
	        // spacing.
	        y += radioUnselected.getHeight() + 5;
	    }
		
		g.setColor(255, 255, 255);  // Set color to white
	    // The Submit box runs from x 10 to 90 at height−30, which matches the touch test in
	    // pointerReleased that forwards a touch to keyPressed(-5).
	    g.drawRect(10, getHeight()-30, 80, 20);  // Draw 80x20 rectangle at (10, height-30)

	    g.drawString(" Submit", 12, getHeight()-30, Graphics.LEFT | Graphics.TOP);
	}
	
	
	
	/**
	 * The alert waits for the user to dismiss it, and it is shown in place of this canvas.
	 */
	private void showAlert(String title, String message) {
		alert = new Alert(title, message, null, AlertType.INFO);
		alert.setTimeout(Alert.FOREVER);
		gameCanvas.midlet.display.setCurrent(alert);
	}
	
	/**
	 * Returns the y of the last line drawn, which the callers use to place the options.
	 */
	private int wrapText(String str, Graphics g, int x, int y) {
		try {
		System.out.println("--------STR---"+str);
		String temp="";
		if(wrappedLines==null) {
			wrappedLines = new Vector();
		}
		 // Line breaks are estimated from the default font's width of 'a', not from the font set
		 // on g. For example, a width of 240 and a 6-pixel 'a' give (240−5)/6 = 39 characters.
		 Font font = Font.getDefaultFont();
	        // Get width of a character
	        int charWidth = font.charWidth('a');
	        // Calculate max number of characters per line
	        int maxCharsPerLine = (getWidth() - wrapMargin) / charWidth;
	        String test;
	        // Short text is drawn directly at (32, 35) and leaves the vector empty, so the loop
	        // below draws nothing and y comes back unchanged.
	        if(str.length()>maxCharsPerLine) {
		        while((str.length()>maxCharsPerLine)) {
			         
			        // If the character just past the limit is a space, the line is cut there and
			        // that space is dropped.
			        test=str.substring(maxCharsPerLine, maxCharsPerLine+1);
			        
			        if(test.equalsIgnoreCase(" ")) {
			        	temp=str.substring(0, maxCharsPerLine);
			        	wrappedLines.addElement(temp);
			        	str=str.substring(maxCharsPerLine+1, str.length());
			        }
			        else {
			        	temp=str.substring(0, maxCharsPerLine);
			        	// Otherwise the line breaks at the last space inside the limit. A chunk
			        	// with no space gives -1 here, substring then throws, and the catch prints
			        	// it, after which the finally returns the current y.
			        	int pos = temp.lastIndexOf(' ');
			        	wrappedLines.addElement(temp.substring(0, pos));
			        	str=str.substring(pos+1, str.length());
			        }
		        }
				// Whatever remains after the loop becomes the final line.
				wrappedLines.addElement(str);
			}
			else{
				
				// Draw text on canvas
			   g.drawString(str,32, 35, Graphics.TOP | Graphics.LEFT);
			}
	        System.out.println("--------temp-----size--/"+wrappedLines.size());
			 for (int i = 0; i < wrappedLines.size(); i++) {
			        // Extract line of text from vector
			        String strLine = wrappedLines.elementAt(i).toString(); 
			        // Draw text on canvas
			       g.drawString(strLine,32, y, Graphics.TOP | Graphics.LEFT);
			       // y moves down by the font height between lines but not after the last one, so
			       // the return value is the top of the last line.
			       if (i < wrappedLines.size() - 1) {
			    	   y += font.getHeight(); // Move to the next line
			}
			 }
			 // The vector is emptied and dropped after every call, so the next call starts with a
			 // new one.
			 wrappedLines.removeAllElements();
			 wrappedLines=null;
		}catch(Exception e) {
			System.out.println("----exception---"+e);
			e.printStackTrace();
		}
		finally {
			// Returning from finally means the caller always gets a y, even after an exception.
			return y;
		}

	   
	}
	
	 /**
	  * Press and drag only record the point; all actions happen on release.
	  */
	 public final void pointerPressed(int x , int y )
		{			
		     pointerX = x;
			 pointerY = y;
		  }
	 
	 public final void pointerReleased(int x , int y )
		{
			releaseX = pointerX = x;
			releaseY = pointerY = y;
			// On the intro screen only the Continue box reacts, and it just hides the intro.
			if (showingLevelScreen) {
	            // Check if "Continue" text is clicked on the level screen
	            if (pointerX > getWidth() - 80 && pointerX < getWidth()-10 && pointerY > getHeight()-70 && pointerY < getHeight()-20) {
	            	showingLevelScreen = false;
	            }
	        }else {
	        	
				 // The back-button hit area is the image's own rectangle at the bottom-right;
				 // touching it resets the game and returns to the menu.
				 if (pointerX > getWidth() - ImageAssets.backButton.getWidth() && pointerX < getWidth() &&
				         pointerY > getHeight() - ImageAssets.backButton.getHeight() && pointerY < getHeight()) {
					     // Take action based on button click
					     resetGame(); // Reset the game
					     GameCanvas2.menu.init(" ", GameConfig.menuLabels, "", "");
					     gameCanvas.screen.midlet.setScreen(gameCanvas);
					 }

				 
				 if (!gameFinished) {
					 // Accepts only touches inside the four option rows that begin at optionsY.
					 if (releaseY >= optionsY && releaseY < optionsY + 4 * (radioUnselected.getHeight() + 5)) {
						 // Row index plus 1. For example, with a 15-pixel radio the rows are 20
						 // pixels apart, so optionsY 100 and a touch at 145 give 45/20 + 1 =
						 // option 3.
						 selectedOption = (releaseY - optionsY) / (radioUnselected.getHeight() + 5) + 1;
						 DeviceInfo.setFocused(false);
					 }
					 // A touch inside the Submit box runs the same path as the fire key.
					 if ( releaseX > 10 && releaseX < 90 && releaseY > getHeight() - 30 ) {
				    	 if(releaseY < getHeight()) { keyPressed(-5); }
				  }
			}
	            
	            
	        }
		// Parks the pointer off-screen so the next paint sees no active touch.
		pointerX = -100;
		pointerY = -100;
		
		
		repaint();
		
	}
	 
	 public final void pointerDragged(int x , int y )
	    {			
	        pointerX = x;
	        pointerY = y;
			
	    }
	 
	public final void keyPressed(int keyCode) {
		 switch (keyCode) {
         // Right soft key: on the intro screen it starts the match, and otherwise it saves
         // progress and leaves to the menu.
         case -7: // Soft key
            if (showingLevelScreen) {
            	showingLevelScreen = false;
            	if(DeviceInfo.isEnabled()) {
            		if(DeviceInfo.isVisible()) {
            	DeviceInfo.setFocused(true);
            	 selectedOption = 0;
            		}
            	}
            	else {
            		selectedOption=1;
            	}
            } else
            {
            	System.out.println("---------Continue---------");
            	// The save must come before resetGame, which zeroes questionNumber, score,
            	// answeredCount, level and matchNumber.
            	gameCanvas.gameData.clearQuestions();
				gameCanvas.gameData.saveSettings(questionNumber, score,QuestionBank.answeredCount, level, matchNumber,questions);
                resetGame(); // Reset the game
			     GameCanvas2.menu.init(" ", GameConfig.menuLabels, "", "");
		         gameCanvas.screen.midlet.setScreen(gameCanvas);
            	
            }
            break;

         // Left soft key: submits when a real option 1 to 4 is chosen.
         case -6: // Soft key
        	 if(!showingLevelScreen && selectedOption>0&&selectedOption<=4) {
        		 advanceQuestion();
        		 questionNumber++;
        		 System.out.println("--------Next Question----Down-");
        	 }
        	 break;

         // The banner is reset and focused first when it is ready. The intro screen then stops
         // here, so fire never submits on that screen.
         case -5: // Fire key
         case KEY_NUM5:
        	 if (DeviceInfo.isEnabled() &&  DeviceInfo.isVisible() &&  DeviceInfo.isReady()) {
                 // Reset banner
                 DeviceInfo.reset();
                 DeviceInfo.setFocused(true);
             }
        	 
        	 if (showingLevelScreen && DeviceInfo.isEnabled() && DeviceInfo.isReady()) {
                 DeviceInfo.reset();
                 DeviceInfo.setFocused(true);
        	 }
             
        	 if (showingLevelScreen) break;
        	 System.out.println("-------sele-------//"+selectedOption);
        	 // The two ranges together cover options 1 to 4 and run the same steps. Anything else,
        	 // such as 0, 5 or -1, shows an error alert.
        	 if(selectedOption>0&&selectedOption<=3) {
        		 advanceQuestion();
        		 questionNumber++;
        		 System.out.println("--------Next Question----Down-");
        	        
        	 }
        	 else if(selectedOption>=2&&selectedOption<=4) {
        		 advanceQuestion();
        		 questionNumber++;
        		 System.out.println("---------NEst Question-----UP----");
        	        
        	 }
        	 
          
        
        else {
        	 String message = "Please select any option.";
             String  title = "Error";
             alert = new Alert(title, message, null, AlertType.ERROR);
             alert.setTimeout(Alert.FOREVER);
             gameCanvas.screen.midlet.display.setCurrent(alert);
            
         }
	 
	 break;
	 	
	
	 case -2: // Down key
	 case KEY_NUM8:
	     // With the banner enabled the cycle has five stops: 1 to 4, then 5, where the banner is
	     // focused. One more press goes to 0, unfocuses the banner and lands on 1. Without the
	     // banner, 4 wraps to 1.
	     if (DeviceInfo.isEnabled()) {
	         System.out.println("------adddd");
	         if (selectedOption > 4) {
	             
	             // Wrap around to the first option
	             selectedOption = 0;
	         }
	         // Ensure banner gets focus only at the end of options
	         if (selectedOption == 4) { // If on the last option
	             if (DeviceInfo.isEnabled()) {
	                 DeviceInfo.setFocused(true);
	             }
	         } else {
	             // Take focus away from the banner
	             DeviceInfo.setFocused(false);
	         }
	     } else {
	         // Without the banner, values above 3 become 0, so after the increment 4 wraps to 1.
	         if (selectedOption > 3) {
	             selectedOption = 0; // Wrap around to the first option
	         }
	     }
	     // Move down the options
	     selectedOption++;
	     break;
	    
	    
	     
	 
	 // This mirrors Down: with the banner enabled, pressing Up at 1 focuses the banner and lands
	 // on 0. From 0 it jumps to 5, unfocuses the banner, and lands on 4.
	 case -1: // Up key
	 case KEY_NUM2:
	     
		
    if (DeviceInfo.isEnabled()) {
    	System.out.println("------adddd");
        if (selectedOption <= 0) { // Current option is 0 or below
            selectedOption = 5; // Loop back to the last option
        }
        if (selectedOption == 1) { // When current selection is at the first option
            if (DeviceInfo.isEnabled()) {
                DeviceInfo.setFocused(true); // Gain focus for banner
            }
        } else {
            DeviceInfo.setFocused(false);
        }
    } else {
        // Without the banner, 1 or anything below it becomes 5, which the decrement turns into
        // option 4.
        if (selectedOption < 2) {
            selectedOption = 5; // Loop to the last option
        } System.out.println("----unaddd");
    }
    selectedOption--;
    break;

	 default:
		 break;
    
  }
	
	
	
	// Every key, including ignored ones, triggers a repaint so the radio state and screen flag are
	// redrawn.
	repaint();
}

	
}
