/*
 * Holds shared static settings and text for the quiz. These are the frame counter advanced by
 * GameCanvas2.tick, a 240 by 320 design size, and default menu labels that buildMenu replaces. The
 * rest are the team names listed on the grid and fixed popup and message strings.
 */
package app;

import javax.microedition.lcdui.Font;

public final class GameConfig {
    public static int frameCounter = 0;
    public static int designWidth = 240;
    public static int designHeight = 320;

        public static String[] menuLabels = {"Quick Play","Continue","App Power !","About Us ","Help","Exit"};

	public static final String[] pieceOptions = {
	
		"9 Pieces", "16 Pieces", "25 Pieces"
	};

	/**
	 * playerTeam indexes this array, and the grid accepts only indexes below its length.
	 */
	public static final String[] teamNames = { "Chennai Super Kings", 
			"Deccan Changers", "Delhi dare Evils", "Mumbaia Indians", "Keight Raders", "Puna Warriors Indian",
				"Punjabi Kings", "Rajasthani Royul","Royal Challenge Banglore"};
	public static final String[] cellMessage = {
	
		"Congrates!!!", "Go for Next?"
	};
final static Font normalFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);

		public static final String[] cellPopUp = {
	
		 "Continue", "Reset", "Back"
	};
	public static final String[] highScorePopUp = {
	
		"Resume", "New Game"
	};
	public static final String[] celebrateMessage = new String[] {
	
		"Congrates!!!", "You want Play Video..."
	};
	public static final String[] popUp = {
	
		"Wait!!! processing...."
	};
	
	public static final String[] completedMessage = new String[] {
	
		"Congrates!!!", "You completed..."
	};
	
	
	
}
