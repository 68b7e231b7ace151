/*
 * Runs the quiz game's front end on a full-screen MIDP canvas. It builds the main menu, shows the
 * team-choice grid and the help text, and routes key presses to whichever view is active. Three
 * static flags pick that view: menuActive, subMenuActive and helpActive. paint and keyPressed test
 * them in that order, so menuActive wins whenever it is set. The soft or fire key passes the
 * highlighted index to handleSelection, which starts a new game, resumes stored progress from
 * RecordStorage, or hands off to purchase, help or exit actions. When DeviceInfo is enabled, a
 * Timer started in showNotify and cancelled in hideNotify calls tick every 100 ms.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.DeviceInfo;

public final class GameCanvas2 extends Canvas{
	
	
    
    /**
     * Static, so every GameCanvas2 instance and any class reaching it through this type share one
     * main-menu list.
     */
    public static ListMenu menu;
    	/**
    	 * Team grid opened by Quick Play; its selectedIndex becomes playerTeam when confirmed.
    	 */
    	public GridMenu subMenu;
	
	private Alert alert; 
	public int mode;
	
	/**
	 * Game screen that receives the question set, score, level and match before the display
	 * switches to it.
	 */
	public Randomizer randomizer ;
	private HelpScreen helpScreen;
	
	
	public StartMidlet midlet;
	public RecordStorage gameData;
	
	public WelcomeCanvas screen;
	
	 /**
	  * paint, keyPressed and handleSelection test these flags with the menu first, then the grid,
	  * then help. Any other view is reached only after menuActive is cleared.
	  */
	 public static boolean subMenuActive = false;
	public static boolean menuActive = true;
	public static boolean helpActive = false;
	
	/**
	 * Non-null only between startTimer and hideNotify; the null test in startTimer relies on this
	 * to avoid scheduling a second task.
	 */
	private Timer timer; 
	
	
	/**
	 * Captured once in the constructor; paint reads getWidth and getHeight directly instead.
	 */
	public static int canvasWidth;
	public static int canvasHeight;
	public static Font normalFont;
	public static Font boldFont;
	public static Font smallBoldFont;
	
	private String options[] = new String[0];
	/**
	 * Index into GameConfig.teamNames chosen on the grid; stays 0 until a team is picked.
	 */
	public static int playerTeam = 0;
	
	
	
	/**
	 * Cached by buildMenu to choose the label list; handleSelection asks DeviceInfo again rather
	 * than reading these fields.
	 */
	private boolean fullVersion;
    	private boolean showAds;

       
    
	
	/**
	 * setFullScreenMode runs before getWidth and getHeight so the stored size covers the whole
	 * display. The constructor then creates the fonts, both menus, storage, and the game and help
	 * screens, which each receive this canvas.
	 */
	public GameCanvas2(StartMidlet midlet,WelcomeCanvas screen){
		setFullScreenMode(true);
		this.midlet=midlet;
		
		canvasWidth = getWidth();
		canvasHeight = getHeight();
		
		this.screen=screen;
		 normalFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
        	boldFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL);
        	smallBoldFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL); 
        	

        
        menu = new ListMenu(); 
        	subMenu = new GridMenu();
        
        gameData = new RecordStorage(this); 
      
       // These objects are built only for what their constructors do; no reference to them is
       // kept.
       new  PreloadData(); 
        new  PreloadAssets(); 
      new EmptyMarker(); 
       
       new EmptyStub(); 
         randomizer=new  Randomizer(this);
         	helpScreen= new HelpScreen(this);
         	
	}
	
	

    /**
     * Stops the tick timer while the canvas is hidden, but only when DeviceInfo is enabled, the
     * same condition under which showNotify starts it.
     */
    public final void hideNotify() {
        if (DeviceInfo.isEnabled()) {
            if(timer!=null){
    			timer.cancel();
    			// Cleared so the next startTimer makes a new Timer, because a cancelled
    			// java.util.Timer cannot schedule further tasks.
    			timer=null;
    		} 
        }
    }

    /**
     * Restarts the periodic tick when the canvas becomes visible; startTimer ignores the call if a
     * timer already exists.
     */
    public final void showNotify() {
        if (DeviceInfo.isEnabled()) {
            startTimer();
        }
    }

	/**
	 * Fills GameConfig.menuLabels for the current full-version and ad flags, then passes it to the
	 * main menu. Label positions must match the indexes in handleSelection. Full with ads gives
	 * seven items: the free-app text at 2 and Remove Ads at 3. Full without ads gives six, trial
	 * with ads six with Remove Ads at 2, and trial without ads five. Both sides of the isEnabled
	 * test build the same lists.
	 */
	public final void buildMenu(){
		fullVersion = DeviceInfo.isFullVersion();
        	showAds = DeviceInfo.shouldShowAds();

		
			if (!DeviceInfo.isEnabled()) {
           		 	if (!fullVersion && showAds) {   // TRIAL + ADS ON
						System.out.println("---------5555");
                				// A fresh array replaces the shared labels, so the length always
                				// matches the chosen case.
                				String[] menuBuffer = new String[6];
						GameConfig.menuLabels = menuBuffer;
               			 		GameConfig.menuLabels[0] = "Quick Play";
				        	GameConfig.menuLabels[1] = "Continue";
						GameConfig.menuLabels[2] = "Remove Ads";
						GameConfig.menuLabels[3] = "About";
		                		GameConfig.menuLabels[4] = "Help";
						GameConfig.menuLabels[5] = "Exit";
						
                				menu.init(" ", GameConfig.menuLabels, "", "");
				     	
            			} else if (fullVersion&& showAds) { // FULL + ADS ON
					System.out.println("----------666");
              					 String[] menuBuffer = new String[7];
					GameConfig.menuLabels = menuBuffer;
              					 GameConfig.menuLabels[0] = "Quick Play";
				               	GameConfig.menuLabels[1] = "Continue";
						GameConfig.menuLabels[2] = DeviceInfo.getFreeAppButtonText();
		                		GameConfig.menuLabels[3] = "Remove Ads";
              					GameConfig.menuLabels[4] = "About";
						GameConfig.menuLabels[5] = "Help";
						GameConfig.menuLabels[6] = "Exit";
		                					 
				                menu.init(" ", GameConfig.menuLabels, "", "");
            			}  else if(fullVersion && !showAds) { // FULL + ADS OFF
					System.out.println("----------7777");
					String[] menuBuffer = new String[6];
					GameConfig.menuLabels = menuBuffer;
				        GameConfig.menuLabels[0] = "Quick Play";
				        GameConfig.menuLabels[1] = "Continue";
				        GameConfig.menuLabels[2] = DeviceInfo.getFreeAppButtonText();
				        GameConfig.menuLabels[3] = "About";
				        GameConfig.menuLabels[4] = "Help";
						GameConfig.menuLabels[5] = "Exit";
						 
				        menu.init(" ", GameConfig.menuLabels, "", "");
					
            			} else if(!fullVersion && !showAds) { // TRIAL+ADS OFF
						System.out.println("----------888");
				  		String[] menuBuffer = new String[5];
						GameConfig.menuLabels = menuBuffer;
		        			GameConfig.menuLabels[0] = "Quick Play";
				        	GameConfig.menuLabels[1] = "Continue";
				        	GameConfig.menuLabels[2] = "About";
						GameConfig.menuLabels[3] = "Help";
						GameConfig.menuLabels[4] = "Exit";
			
				       		menu.init(" ", GameConfig.menuLabels, "", "");
            			}
				} else {
					if (fullVersion && showAds) { // FULL + ADS ON
						System.out.println("----------33333");
						String[] menuBuffer = new String[7];
						GameConfig.menuLabels = menuBuffer;
		        			GameConfig.menuLabels[0] = "Quick Play";
		        			GameConfig.menuLabels[1] = "Continue";
		        			GameConfig.menuLabels[2] = DeviceInfo.getFreeAppButtonText();
						GameConfig.menuLabels[3] = "Remove Ads";
						GameConfig.menuLabels[4] = "About";
						GameConfig.menuLabels[5] = "Help";
						GameConfig.menuLabels[6] = "Exit";
						 			
						menu.init(" ", GameConfig.menuLabels, "", "");
				
					} else if(fullVersion && !showAds) { // FULL + ADS OFF
						System.out.println("----------222");
						
						String[] menuBuffer = new String[6];
						GameConfig.menuLabels = menuBuffer;
				        GameConfig.menuLabels[0] = "Quick Play";
				        GameConfig.menuLabels[1] = "Continue";
				        GameConfig.menuLabels[2] = DeviceInfo.getFreeAppButtonText();
				        GameConfig.menuLabels[3] = "About";
				        GameConfig.menuLabels[4] = "Help";
						GameConfig.menuLabels[5] = "Exit";
				
				        menu.init(" ", GameConfig.menuLabels, "", "");

					} else if (!fullVersion && showAds) { // TRIAL + ADS ON
						System.out.println("----------111111111");
               					String[] menuBuffer = new String[6];
						GameConfig.menuLabels = menuBuffer;
               			 		GameConfig.menuLabels[0] = "Quick Play";
			                	GameConfig.menuLabels[1] = "Continue";
						GameConfig.menuLabels[2] = "Remove Ads";
		              			GameConfig.menuLabels[3] = "About";
						GameConfig.menuLabels[4] = "Help";
						GameConfig.menuLabels[5] = "Exit";
						menu.init(" ", GameConfig.menuLabels, "", "");
						
			           } else if (!fullVersion && !showAds){ // TRIAL + ADS OFF
						System.out.println("----------444");
						String[] menuBuffer = new String[5];
						GameConfig.menuLabels = menuBuffer;
						GameConfig.menuLabels[0] = "Quick Play";
						GameConfig.menuLabels[1] = "Continue";
						GameConfig.menuLabels[2] = "About";
						GameConfig.menuLabels[3] = "Help";
						GameConfig.menuLabels[4] = "Exit";

	        			   		menu.init(" ", GameConfig.menuLabels, "", "");
						
					  }
					}
            			// Whatever list was built, the main menu becomes the active view.
            			menuActive = true;
				
		
	}
	
	

	

	/**
	 * Only repaints; canvasWidth and canvasHeight keep their constructor values.
	 */
	public final void sizeChanged(int w,int h){
        if(getWidth() == 240&&getHeight()!=320);
        repaint();
	}

	/**
	 * Draws the centred background, then the back button in the bottom-right corner on every view
	 * but the main menu, then the active view. The DeviceInfo overlay and banner come last so they
	 * sit on top.
	 */
	public final void paint(Graphics g){
		g.setFont(normalFont);
		g.setColor(0xFF00FF);
		
		g.drawImage(ImageAssets.background,getWidth()/2,getHeight()/2,Graphics.VCENTER|Graphics.HCENTER);
		
		if(!menuActive)
			g.drawImage(ImageAssets.backButton,getWidth(),getHeight(),Graphics.BOTTOM|Graphics.RIGHT);
		
		
		if(menuActive){
			menu.paint(g);
		}
		else if(subMenuActive){
			subMenu.paint(g);
		}
		else if(helpActive){
			helpScreen.paint(g);
		}
		if (DeviceInfo.isEnabled()) {
		      // Restores a full-canvas clip, whatever clip the view left, before the overlay and
		      // banner are drawn.
		      g.setClip(0, 0, getWidth(), getHeight());
		      if (DeviceInfo.hasOverlay()) {
		             DeviceInfo.drawOverlay(g);
		       	}
				if (DeviceInfo.hasBanner()) { 
		             DeviceInfo.drawBanner(g);
        		}
    		}
	}

		
		
	
	
	/**
	 * Shows a modal error alert that stays until dismissed; the MIDP display then returns to the
	 * screen that was current before it.
	 */
	public final void showAlert(String title,String message){
		
		alert = new Alert(title,message,null,AlertType.ERROR);	
		alert.setTimeout(Alert.FOREVER);
		screen.midlet.display.setCurrent(alert);	
	
	}

	


	/**
	 * First consumes any pending DeviceInfo request or alert and sets the menu highlight to -1. On
	 * the main menu, the index is read against the label list for the current full and ad flags.
	 * For example, with a full version and no ads, 3 calls releaseEngine, 4 opens help and 5 moves
	 * to DeviceInfo's next screen. On the team grid, an index inside teamNames picks the team and
	 * starts play.
	 */
	private void handleSelection(int choice){
		
		 if (DeviceInfo.isEnabled()) {
		            // Clearing pending DeviceInfo state does not cancel the choice; the code below
		            // still acts on it.
		            if (DeviceInfo.hasPendingRequest()) {
		                	DeviceInfo.clearPendingRequest();
					menu.selectedIndex = -1;

		            } else if (DeviceInfo.hasPendingAlert()) {
		               	DeviceInfo.dismissAlert();
						menu.selectedIndex = -1;
				DeviceInfo.setAlertPending(false);
						
		            } 
		         }
		
		if(menuActive){
			// Full version with ads: seven items, indexes 0 to 6.
			if (DeviceInfo.isFullVersion() && DeviceInfo.shouldShowAds()){
				if(choice== 0){
					if(menuActive){
						// New game: zeroing the stored progress counters means a later Continue
						// sees questionCount 0 unless progress is stored again.
						RecordStorage.questionCount =0;
						RecordStorage.level=0;
						RecordStorage.questionNumber=0;
						 RecordStorage.matchNumber=0;
						RecordStorage.questionNumber=0;
						// The game screen gets the whole question bank and a zero running score.
						randomizer.questions= QuestionBank.quizQuestions ;
					 	 Randomizer.tempScore=0;
			 				 menuActive=false;
			 				 subMenuActive=true;
						// With DeviceInfo enabled the grid opens with nothing highlighted (-1) and
						// the banner shown; otherwise the first team is highlighted.
						subMenu.init("SubMenu", GameConfig.teamNames);
						if (DeviceInfo.isEnabled()) {
							DeviceInfo.setBannerVisible(true);
		            	subMenu.selectedIndex = -1;
		            	} else {
		subMenu.selectedIndex = 0;
	}
						
					}
				}else{					
					if (choice == 1){ // Resume...
						// Continue reloads the stored settings, and a questionCount above 0 counts
						// as a saved game.
						gameData.loadSettings();

						if(RecordStorage.questionCount>0){
							 // Copies the stored position, score, level and match into the game
							 // screen and question bank. It also skips the level screen and
							 // records how many answers preceded the resume.
							 randomizer.questionNumber=RecordStorage.questionNumber ;
							 QuestionBank.answeredCount=RecordStorage.questionCount;
							 randomizer.score= RecordStorage.score;
							 Randomizer.tempScore= RecordStorage.score;
							 Randomizer.level=RecordStorage.level;
				 			 Randomizer.matchNumber= RecordStorage.matchNumber;
				 			 randomizer.showingLevelScreen=false;
				 			 QuestionBank.answeredBeforeResume=QuestionBank.answeredCount;
							screen.midlet.switchScreen(randomizer);
						}
						else{   // No saved game
							 // No saved game: resets the highlight and tells the user to start a
							 // new game.
							 if (DeviceInfo.isEnabled()) {
					           		 menu.selectedIndex = -1;
								if (DeviceInfo.isEnabled())
					            		 DeviceInfo.setBannerVisible(true);
						}
					        	else {
				        		 menu.selectedIndex = 0;
							}
							
							
							showAlert("No Data"," Please select New Game!!!");
							

						}
					}else if(choice== 2){
						// Opens the purchase dialog, then resets the highlight so the menu shows
						// no stale selection.
						DeviceInfo.showPurchaseDialog();
						if (DeviceInfo.isEnabled()) {
                          	  	menu.selectedIndex = -1;
								DeviceInfo.setBannerVisible(true);
				
	            		} else {
            	    			menu.selectedIndex = 0;
						}

					 }else  if(choice == 3){
						
						
						
			    			StartMidlet.shutdownEngine();
							
						if (DeviceInfo.isEnabled()) {
                          		  menu.selectedIndex = -1;
								
	            		} else {
            	        			menu.selectedIndex = 0;
						}
					}else if(choice == 4){

			
						    screen.midlet.releaseEngine();
					}else if(choice == 5){  // HElp............
						showHelp();
						
				
					}else if(choice==6){
						
			 			// Last item: with DeviceInfo enabled an ad is shown leading to
			 			// DeviceInfo's next screen; otherwise that screen is set directly.
			 			if (DeviceInfo.isEnabled()) {
							DeviceInfo.showAd(DeviceInfo.getNextScreen());
						}
						if (!DeviceInfo.isEnabled()) {
							
							midlet.display.setCurrent(DeviceInfo.getNextScreen());
						}
					}
				}

				
			}else if (DeviceInfo.isFullVersion() && !DeviceInfo.shouldShowAds()){
				// Full version without ads: six items, with release at 3, help at 4 and the last
				// item at 5.
				if  (choice == 0){
				if(menuActive){
					RecordStorage.questionCount =0;
					RecordStorage.level=0;
					RecordStorage.questionNumber=0;
					 RecordStorage.matchNumber=0;
					RecordStorage.questionNumber=0;
					randomizer.questions= QuestionBank.quizQuestions ;
				 	 Randomizer.tempScore=0;
		 			 menuActive=false;
		 			 subMenuActive=true;
					subMenu.init("SubMenu", GameConfig.teamNames);
					if (DeviceInfo.isEnabled()) {
						DeviceInfo.setBannerVisible(true);
	            		subMenu.selectedIndex = -1;
	            	} else {
	            		subMenu.selectedIndex = 0;
					}
	
	}
	
	
				
		    	}else{					
		    		if (choice == 1){
			gameData.loadSettings();
			
				if(RecordStorage.questionCount>0){
	
				 randomizer.questionNumber=RecordStorage.questionNumber ;
		
				 QuestionBank.answeredCount=RecordStorage.questionCount;
			
				 randomizer.score= RecordStorage.score;
				 Randomizer.tempScore= RecordStorage.score;
				 Randomizer.level=RecordStorage.level;
			 	 Randomizer.matchNumber= RecordStorage.matchNumber;
				 randomizer.showingLevelScreen=false;
			
				QuestionBank.answeredBeforeResume=QuestionBank.answeredCount;
				screen.midlet.switchScreen(randomizer);
			}
			else{
				if (DeviceInfo.isEnabled()) {
				       menu.selectedIndex = -1;
				       if (DeviceInfo.isEnabled())
				        DeviceInfo.setBannerVisible(true);
				} else {
				        menu.selectedIndex =0;
				 }
				showAlert("No Data"," Please select New Game!!!");
			}
		}else if(choice== 2){
	
			DeviceInfo.showPurchaseDialog();
			if (DeviceInfo.isEnabled()) {
	                  	  menu.selectedIndex = -1;
				DeviceInfo.setBannerVisible(true);
	
	            	} else {
	            	        menu.selectedIndex = 0;
			}
	
		}else if(choice == 3){
					
					
					
	    			screen.midlet.releaseEngine();
					
		}else if(choice == 4){
			      
				showHelp();
		}else	if(choice == 5){
					
	 			if (DeviceInfo.isEnabled()) {
					DeviceInfo.showAd(DeviceInfo.getNextScreen());
				}
				if (!DeviceInfo.isEnabled()) {
					
					midlet.display.setCurrent(DeviceInfo.getNextScreen());
				}
		}
		    	}
		}else if (!DeviceInfo.isFullVersion() && DeviceInfo.shouldShowAds()){
			if  (choice == 0){
			
			if(menuActive){
				RecordStorage.questionCount =0;
				RecordStorage.level=0;
				RecordStorage.questionNumber=0;
				 RecordStorage.matchNumber=0;
				RecordStorage.questionNumber=0;
				
				randomizer.questions= QuestionBank.quizQuestions ;
			 	 Randomizer.tempScore=0;
	 			 menuActive=false;
	 			 subMenuActive=true;
				
				subMenu.init("SubMenu", GameConfig.teamNames);
				if (!DeviceInfo.isEnabled()) {
					subMenu.selectedIndex = 0;
	            	} else {
	            		DeviceInfo.setBannerVisible(true);
					subMenu.selectedIndex = -1;
				if (DeviceInfo.isEnabled()) {
												DeviceInfo.setBannerVisible(true);
					}
					}
				
				
				

			}
			
		}else{					
			if (choice == 1){
				gameData.loadSettings();
				
				if(RecordStorage.questionCount>0){
	
					 randomizer.questionNumber=RecordStorage.questionNumber ;
		
					 QuestionBank.answeredCount=RecordStorage.questionCount;
				
					 randomizer.score= RecordStorage.score;
					 Randomizer.tempScore= RecordStorage.score;
					 Randomizer.level=RecordStorage.level;
				 	 Randomizer.matchNumber= RecordStorage.matchNumber;
					 randomizer.showingLevelScreen=false;
					
					QuestionBank.answeredBeforeResume=QuestionBank.answeredCount;
					screen.midlet.switchScreen(randomizer);
				}
				else{
					if (DeviceInfo.isEnabled()) {
						DeviceInfo.setBannerVisible(true);
				        	menu.selectedIndex = -1;
				        	if (DeviceInfo.isEnabled())
				            		DeviceInfo.setBannerVisible(true);
						   } else {
				        		menu.selectedIndex = 0;
					}
					showAlert("No Data"," Please select New Game!!!");
				}
			}else if(choice== 2){
		
					
				StartMidlet.shutdownEngine();
					
				if (DeviceInfo.isEnabled()) {
		                  	  menu.selectedIndex = -1;
		            	} else {
		            	        menu.selectedIndex = 0;
				}
		
			}else if(choice == 3  ){
				
				
				
	    			screen.midlet.releaseEngine();
		
			}else if(choice == 4){
				
				showHelp();
		
	    		}else if(choice == 5){
				if (DeviceInfo.isEnabled()) {
				DeviceInfo.showAd(DeviceInfo.getNextScreen());
	}
	if (!DeviceInfo.isEnabled()) {
		   midlet.display.setCurrent(DeviceInfo.getNextScreen());
	}
				
			}
			}
		}else {
			if  (choice == 0){
					if(menuActive){
						RecordStorage.questionCount =0;
						RecordStorage.level=0;
						RecordStorage.questionNumber=0;
			 			RecordStorage.matchNumber=0;
						RecordStorage.questionNumber=0;
						randomizer.questions= QuestionBank.quizQuestions ;
						Randomizer.tempScore=0;
						menuActive=false;
						subMenuActive=true;
					
						subMenu.init("SubMenu", GameConfig.teamNames);
						if (DeviceInfo.isEnabled()) {
						DeviceInfo.setBannerVisible(true);
		            		subMenu.selectedIndex = -1;
		            	} else {
		            
		            		subMenu.selectedIndex = 0;
						}
		
		}
	
	}else{					
		if (choice == 1){
			gameData.loadSettings();
			
				if(RecordStorage.questionCount>0){
						
					 randomizer.questionNumber=RecordStorage.questionNumber ;
			
					 QuestionBank.answeredCount=RecordStorage.questionCount;
				
					 randomizer.score= RecordStorage.score;
					 Randomizer.tempScore= RecordStorage.score;
					 Randomizer.level=RecordStorage.level;
					 Randomizer.matchNumber= RecordStorage.matchNumber;
					 randomizer.showingLevelScreen=false;
					
					QuestionBank.answeredBeforeResume=QuestionBank.answeredCount;
					screen.midlet.switchScreen(randomizer);
				}
				else{
	
					if (DeviceInfo.isEnabled()) {
				        	menu.selectedIndex = -1;
				        	if (DeviceInfo.isEnabled())
				            		DeviceInfo.setBannerVisible(true);
					} else {
				        	menu.selectedIndex =0;
					}
					showAlert("No Data"," Please select New Game!!!");
				}
		}else if(choice == 2){

	    			screen.midlet.releaseEngine();
		
	}else if(choice == 3){
		showHelp();
		
	    }else	if(choice == 4){
				if (DeviceInfo.isEnabled()) {
				DeviceInfo.showAd(DeviceInfo.getNextScreen());
	}
	if (!DeviceInfo.isEnabled()) {
		   midlet.display.setCurrent(DeviceInfo.getNextScreen());
	}
				
			}
		}
	}
	}else if(subMenuActive ){

		
		
		// Only an index within teamNames starts play, so a highlight of -1 (nothing chosen) does
		// nothing.
		if( !menuActive && choice>=0 && choice<GameConfig.teamNames.length ){
				
			playerTeam  = choice ;
		 
			// Picks a random first question with randomIndex(0,99), resets the level and makes the
			// game screen open on its level screen.
			randomizer.currentQuestion=( Randomizer.randomIndex(0,99))  ;
			Randomizer.level=0;
			randomizer.showingLevelScreen =true ;
									
										
			subMenuActive=false;
			
			if (DeviceInfo.isEnabled()) {
				DeviceInfo.setBannerVisible(true);

		} 

		
			 // New play goes through setScreen, while Continue uses switchScreen.
			 screen.midlet.setScreen(randomizer);

			

		}    
	}
	}			
	
	
	/**
	 * Resets the shared ScrollText offsets so the text opens at the top, then loads the rules and
	 * shows the banner if one exists. Help then becomes the only active view before the repaint.
	 */
	private void showHelp(){
		
		ScrollText.scrollbarOffset = 0;
		ScrollText.scrollPosition = 0;
		helpScreen.setText
			(" >     Start the game by selecting your team.Select one from nine teams.\n"+
			 " You need to answer according to the following table to clear each level "+
			 ">    Match  Question  Points             "+
			 ">    1st            5               3        "+
			 ">    2nd          6               4         "+
			 ">    3rd          8               6         "+
			 ">    4th         10               7         "+
			 ">    5th         10               8         "+
			 ">    6th         10               8         "+
			 ">    7th         12             10          8th         12             10     "+
			 ">    S.Fnal      12             10      "+
			 ">    Final       15        \t 14      "+
			 ">    -  To answer a question, tap the option and Click On Sumbit.   "+
			 "You can stop the game at any point and resume it later from the Continue tab in the main menu. >    ");
		
		 if (DeviceInfo.isEnabled()) {
       		 if (DeviceInfo.hasBanner()) { 
		            DeviceInfo.setBannerVisible(true);
       		 }
		      }
		// menuActive must be cleared, or paint and keyPressed would keep serving the main menu.
		helpActive=true;
		menuActive=false;
		subMenuActive=false;
		repaint();
	}


	/**
	 * Every key reaches the active view first, so navigation updates selectedIndex before the
	 * switch reads it. Soft and fire keys are handled next, and tick repaints at once.
	 */
	public final void keyPressed(int keyCode){
		DeviceInfo.isEnabled();
             
	
		if(menuActive)
			menu.handleKey(keyCode);
		else if(subMenuActive)
			subMenu	.handleKey(keyCode);
			 else if(helpActive)
			 	helpScreen.handleKey(keyCode);

		
		// The negative codes are device-specific: -6 is marked as the left soft key, -7 returns to
		// the main menu, and -5 or KEY_NUM5 confirm.
		switch(keyCode){
		
		case  -6  :  //  Left soft key
			if(menuActive){
				int item = menu.selectedIndex;
					handleSelection(item);
			}else if(subMenuActive){
				System.out.println("---------gamecanvas---------");
				int item = subMenu.selectedIndex;
					handleSelection(item);
					System.out.println("-------selected Item---//"+subMenu.selectedIndex );

			}
			


			

	// Pending DeviceInfo state is consumed again after the selection has run.
	if (DeviceInfo.isEnabled()) {
            
            if (DeviceInfo.hasPendingRequest()) {
                	DeviceInfo.clearPendingRequest();
					menu.selectedIndex = -1;

            } else if (DeviceInfo.hasPendingAlert()) {
               	DeviceInfo.dismissAlert();
						menu.selectedIndex = -1;
				DeviceInfo.setAlertPending(false);
						
            } 
         }
		 

		  break;
		case -7:
			// From any view but the main menu, zeroes the in-memory progress counters as a new
			// game does, rebuilds the menu with Select as a soft-key label, and resets the
			// highlight.
			if(!menuActive){	
						if(!menuActive){
								System.out.println("--------------backkkkkkkkkkkkkkkkkkkkkkkkkkkkkk");
								RecordStorage.questionCount =0;
								RecordStorage.level=0;
								RecordStorage.questionNumber=0;
					 			 RecordStorage.matchNumber=0;
								RecordStorage.questionNumber=0;
					
						 		menuActive=true;
					
								subMenuActive=false;
							
										this.menu.init( " ", GameConfig.menuLabels,"Select"," ");
										
							if (DeviceInfo.isEnabled()) {
		                  	  menu.selectedIndex = -1;
	            			} else {
		            	        menu.selectedIndex = 0;
 }

											
						}else if(!menuActive){
								
								RecordStorage.questionCount =0;
								RecordStorage.level=0;
								RecordStorage.questionNumber=0;
					 			 RecordStorage.matchNumber=0;
								RecordStorage.questionNumber=0;
					
				 				this.menu.init( " ", options,"Select","Back");
				if (DeviceInfo.isEnabled()) {
		                  	  menu.selectedIndex = -1;
	            			} else {
		            	        menu.selectedIndex = 0;
 }
						}
					}
			 break;
		// Fire and key 5 share one case: consume pending DeviceInfo state, then act on the
		// highlight the same way as the left soft key.
		case   -5   :
                      case KEY_NUM5:  if (DeviceInfo.isEnabled()) {
            
            if (DeviceInfo.hasPendingRequest()) {
                	DeviceInfo.clearPendingRequest();
					menu.selectedIndex = -1;

            } else if (DeviceInfo.hasPendingAlert()) {
               	DeviceInfo.dismissAlert();
						menu.selectedIndex = -1;
				DeviceInfo.setAlertPending(false);
						
            } 
         }
		 
if(menuActive){
				int item = menu.selectedIndex;
					handleSelection(item);
			}else if(subMenuActive){
				
					handleSelection(subMenu.selectedIndex);
			}
			
		 break;
		default :
			break;			 
	}
	
	// Repaints right after each key instead of waiting for the next timer tick.
	tick();
        }


	
/**
 * Called by TickTask and after every key. Each call repaints and counts a frame; once the static
 * counter reaches getFrameLimit() times 10, DeviceInfo.resetFrame runs and the count restarts. For
 * example, with a limit of 3, the 30th call resets. serviceRepaints then blocks until the pending
 * paint is done.
 */
public final void tick(){
		repaint();
		GameConfig.frameCounter++;
                if (GameConfig.frameCounter >= DeviceInfo.getFrameLimit() * 10) {
                        DeviceInfo.resetFrame();
                        GameConfig.frameCounter = 0;
                }
	serviceRepaints();
    }

    /**
     * Runs TickTask first after 100 ms, then every 100 ms. It does nothing while a timer exists,
     * so repeated showNotify calls never stack tasks.
     */
    public final void startTimer() {
        if (timer == null) {
            timer = new Timer();
		timer.schedule(new TickTask(this),100L,100L);
        }
    }

	
	
	
	

}
