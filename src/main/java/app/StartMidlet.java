/*
 * MIDlet entry point. Its constructor builds the loading canvas and the main canvas; startApp then
 * creates the DeviceInfo engine and shows the loading screen. setScreen and switchScreen both pass
 * a Displayable to the same Display.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.DeviceInfo;

public class StartMidlet
  extends MIDlet
{
	 public Display display;
	 public GameCanvas2 mainMenu;
 private WelcomeCanvas loadingScreen;
  private DeviceInfo engine;
  
  public StartMidlet()
  {
    
	  System.out.println("Dhananjay1222222222");

	  display = Display.getDisplay(this);
	  
	      
    loadingScreen = new WelcomeCanvas(this);  
   
   

	    new VideoDatabase();
 
    this.mainMenu = new GameCanvas2(this, loadingScreen);
    
  }
  
  public void startApp()
  {
    
    // The MIDP lifecycle calls startApp again on each resume from pause, so a new DeviceInfo is
    // created each time.
    this.engine = new DeviceInfo(this, this.mainMenu);
   DeviceInfo.setArea(360, 640, 3, 300);

  
  this.setScreen(loadingScreen);
  
  }
  
  public final void releaseEngine()
  {
    DeviceInfo.release();
  }
  
  public static void shutdownEngine()
  {
    DeviceInfo.shutdown();
  }
  
  public final void setScreen(Displayable screen)
  {
    this.display.setCurrent(screen);
  }
  
  public void pauseApp() {}
  
  public void destroyApp(boolean unconditional)
  {
    try
    {
      System.gc();
      // notifyDestroyed tells the platform that the MIDlet has finished.
      notifyDestroyed();
    }
    catch (Exception ex) {}
  }
  
 
  public final void switchScreen(Displayable screen)
  {
    this.display.setCurrent(screen);
  }
}
