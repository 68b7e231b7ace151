/*
 * Shows items as one column of button images, at most five at a time, with a scrollbar, each label
 * drawn on its button, and an optional footer holding left and right labels. init sets the
 * geometry and the starting focus. paint redraws the whole screen from firstVisible, resetting
 * topY each time and using it as a row cursor; handleKey moves the selection up or down and
 * scrolls firstVisible and the thumb position scrollY. With DeviceInfo enabled, focus also moves
 * between the list and DeviceInfo's top and bottom areas, and paint passes DeviceInfo the list's
 * vertical bounds. paint sets overflowRows, which handleKey reads when wrapping to the last item.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.DeviceInfo;

public final class ListMenu
{
  /**
   * Font restored after the item labels and the footer are drawn.
   */
  private Font labelFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
  private Font hintFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
  private String[] items;
  /**
   * Highlighted row. It is -1 after init when DeviceInfo is enabled, while the top area has focus.
   */
  public int selectedIndex = 0;
 
  
  /**
   * Button image height plus 3 pixels of spacing.
   */
  private int rowHeight = 0;
  private String title = " ";
  /**
   * Footer labels. A label of length 1 or less, such as the default single space, is not drawn.
   */
  private String rightLabel = " ";
  private String leftLabel = " ";
  private int visibleRows = 0;
  /**
   * Row cursor during paint: reset to the first row's y, then advanced by rowHeight per item.
   */
  private int topY = 0;

  private boolean needsRedraw = false;

  private int screenHeight;

  private int screenWidth;
  
  /**
   * Lower limit for topY at init, screenHeight / 8 = 40.
   */
  private int margin = 0;
  
  private int pendingKey = 0;
  
  private int lastKey = 0;
  
  private String hint = "";
  
  private String subtitle = "";
  
  private int selectionCount = 0;
  
  static
  {
    Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE);
  }
  
  private static Font itemFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
  private static Font boldFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
  
  /**
   * Packed RGB value for the footer bar, passed to setColor(int).
   */
  private static int footerColor = 39423;
 
  
  /**
   * items.length - visibleRows. Only paint writes it, and only when the list overflows, so it
   * stays 0 until then.
   */
  private int overflowRows;
  
  /**
   * y of the scrollbar thumb, drawn 4 pixels lower; it moves by one button height per scrolled
   * item.
   */
  private int scrollY;
  
  
  /**
   * Top of the bounds passed to DeviceInfo: topHeight + 7 pixels above the first row.
   */
  private int topAreaY;
  
  private int bottomY;
  
  /**
   * Unclamped y of the first row; scrollY is reset to it when the selection returns to the first
   * item.
   */
  private int firstRowY;
  /**
   * Index of the first item drawn; paint starts its loop here.
   */
  private int firstVisible = 0;
  
  /**
   * Centres the list on the 240x320 screen and chooses the starting focus. Call it before paint or
   * handleKey.
   */
  public final void init(String title, String[] items, String left, String right)
  {
    this.needsRedraw = false;
    this.title = title;
    this.items = items;
    this.screenWidth = 240;
    this.screenHeight = 320;
    this.rightLabel = right;
    this.leftLabel = left;

    this.rowHeight = ImageAssets.buttonSelect.getHeight();
    
    this.margin = (this.screenHeight / 8);
    this.rowHeight += 3;
    // Example: a 30-pixel button gives rowHeight 33, and five rows are shown.
    this.visibleRows = 5;

	  this.topY = ((this.screenHeight / 2 - (this.rowHeight * (this.items.length / 2) + this.rowHeight)) - 7);

    if (this.visibleRows <= this.items.length)
    {
      // With five or more items, centre five rows: 160 - 2 * 33 - 16 - 4 = 74 for rowHeight 33.
      // With fewer, centre items.length / 2 rows; for example, 3 items give 160 - 33 - 4 = 123.
      this.topY = ((this.screenHeight / 2 - this.visibleRows / 2 * this.rowHeight - this.rowHeight / 2) - 4);
      this.firstRowY = this.topY;
    }
    else
    {
      this.topY = ((this.screenHeight / 2 - this.items.length / 2 * this.rowHeight) - 4);
      this.firstRowY = this.topY;
    }
    if (this.visibleRows <= this.items.length) {
      // The bottom bound covers the shown rows plus one more row and 15 pixels; paint recomputes
      // it without the 15.
      this.bottomY = (this.firstRowY + (this.visibleRows * this.rowHeight + this.rowHeight) + 15);
    } else {
      this.bottomY = (this.firstRowY + (this.items.length * this.rowHeight + this.rowHeight) + 15);
    }
    // Only topY is clamped; firstRowY keeps the unclamped value.
    if (this.topY < this.margin) {
      this.topY = this.margin;
    }
    // with the extra areas enabled, focus starts on the top area instead of the first row
    if (DeviceInfo.isEnabled())
    {
      // -1 matches no row, so no button is drawn as selected. The first down press clears the top
      // focus and selects row 0.
      this.selectedIndex = -1;
      DeviceInfo.setTopFocused(true);
    }
    else
    {
      this.selectedIndex = 0;
    }
    this.scrollY = this.topY;
    this.firstVisible = 0;
  }
  
  /**
   * Redraws the full screen and recomputes the DeviceInfo bounds on every call. It must run at
   * least once with an overflowing list before handleKey's last-item thumb position sees a
   * non-zero overflowRows.
   */
  public final void paint(Graphics g)
  {
   // Keeps the top area focused while nothing in the list is selected.
   if ((this.selectedIndex == -1) && (DeviceInfo.isEnabled()))
    {
      DeviceInfo.setTopFocused(true);
    }
    if (DeviceInfo.isEnabled())
    {
      this.topAreaY = (this.firstRowY - DeviceInfo.getTopHeight() - 7);
      if (this.visibleRows <= this.items.length) {
        this.bottomY = (this.firstRowY + (this.visibleRows * this.rowHeight + this.rowHeight));
      } else {
        this.bottomY = (this.firstRowY + (this.items.length * this.rowHeight + this.rowHeight));
      }
      // The top and bottom area heights are capped at 30 pixels before the bounds are passed.
      if (DeviceInfo.getTopHeight() >= 30) {
        DeviceInfo.setTopSize(DeviceInfo.getTopWidth(), 30);
      }
      if (DeviceInfo.getBottomHeight() >= 30) {
        DeviceInfo.setBottomSize(DeviceInfo.getBottomWidth(), 30);
      }
      DeviceInfo.setArea(this.screenWidth, this.screenHeight, this.topAreaY - 2, this.bottomY);
    }
    try
    {
      g.setFont(this.labelFont);
      g.setColor(0, 102, 255);
      g.fillRect(0, 0, this.screenWidth, this.screenHeight);
    
      if (ImageAssets.background != null) {
    	  String str = title;
      }
      g.drawImage(ImageAssets.background, this.screenWidth / 2, this.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
      g.drawImage(ImageAssets.buttonBackground, this.screenWidth / 2, this.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
      // topY must be reset here because the loop below advances it by a row per item; without this
      // reset each paint would start lower.
      if (this.visibleRows <= this.items.length)
      {
        this.topY = ((this.screenHeight / 2 - this.visibleRows / 2 * this.rowHeight - this.rowHeight / 2) - 4);
        this.firstRowY = this.topY;
      }
      else
      {
        this.topY = ((this.screenHeight / 2 - this.items.length / 2 * this.rowHeight) - 4);
        this.firstRowY = this.topY;
      }
      // Clips to exactly visibleRows rows from topY, so items past the window are hidden.
      g.setClip(0, this.topY, this.screenWidth, this.visibleRows * this.rowHeight);
      // The scrollbar is shown only when there are more than five items. Thumb length = visible
      // area minus half a button minus one button per overflowing item: button 30, rowHeight 33
      // and 8 items give 165 - 15 - 90 = 60.
      if (this.visibleRows < this.items.length)
      {
        g.setColor(0, 0, 255);
        g.drawRoundRect(this.screenWidth / 2 + ImageAssets.buttonSelect.getWidth() / 2 + 4, this.topY + 4, 4, this.visibleRows * this.rowHeight - ImageAssets.buttonSelect.getHeight() / 2, 5, 5);
        g.setColor(255, 0, 0);
        this.overflowRows = (this.items.length - this.visibleRows);
        g.fillRoundRect(this.screenWidth / 2 + ImageAssets.buttonSelect.getWidth() / 2 + 6, this.scrollY + 4, 2, this.visibleRows * this.rowHeight - ImageAssets.buttonSelect.getHeight() / 2 - this.overflowRows * ImageAssets.buttonSelect.getHeight(), 5, 5);
      }
      // Drawing starts at firstVisible, so items scrolled off above the window are skipped rather
      // than clipped.
      for (int i = this.firstVisible; i < this.items.length; i++)
      {
      
        if (this.selectedIndex == i)
        {
          if (ImageAssets.buttonSelect != null) {
            g.drawImage(ImageAssets.buttonSelect, WelcomeCanvas.canvasWidth / 2, this.topY, Graphics.TOP | Graphics.HCENTER);
          }
          g.setColor(0, 0, 0);	
          g.setFont(itemFont);
          // Vertical centring here uses boldFont's height, while unselected rows use itemFont's.
          g.drawString(this.items[i], this.screenWidth / 2 - 22, this.topY + (ImageAssets.buttonSelect.getHeight() / 2 - boldFont.getHeight() / 2), Graphics.TOP | Graphics.LEFT);
          g.setFont(this.labelFont);
        }
        else
        {
          if (ImageAssets.buttonUnselect != null)
          {
            g.drawImage(ImageAssets.buttonUnselect, WelcomeCanvas.canvasWidth / 2, this.topY, Graphics.TOP | Graphics.HCENTER);
            
          }
          g.setFont(itemFont);
            // A label equal to DeviceInfo.getMarkedItem() is drawn in red; the others are black.
            if (this.items[i].equals(DeviceInfo.getMarkedItem()))
            {
              g.setColor(255, 0, 0);
            }
            else
            {
              g.setColor(0, 0, 0);
            }
            g.drawString(this.items[i], this.screenWidth / 2 - 22, this.topY + (ImageAssets.buttonSelect.getHeight() / 2 - itemFont.getHeight() / 2), Graphics.TOP | Graphics.LEFT);
        }
        this.topY += this.rowHeight;
      }
      // Restores the full clip before drawing the footer below the list.
      g.setClip(0, 0, this.screenWidth, this.screenHeight);
      String l = this.leftLabel;
      String r = this.rightLabel;


      // The footer bar is drawn if either label is longer than one character, and each label sits
      // in its own bottom corner.
      if ((l.length() > 1) || (r.length() > 1))
      {
        g.setColor(footerColor);
        g.fillRect(0, this.screenHeight - boldFont.getHeight(), this.screenWidth, boldFont.getHeight());
        g.setColor(255, 255, 255);
        g.setFont(itemFont);
        if (l.length() > 1) {
          g.drawString(l, 0, this.screenHeight, Graphics.BOTTOM | Graphics.LEFT);
        }
        if (r.length() > 1) {
          g.drawString(r, this.screenWidth, this.screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
        }
        g.setFont(this.labelFont);
      
      }
    }
    catch (Exception ex) {}
  }
  
  /**
   * Handles only up (-1, KEY_NUM2) and down (-2, KEY_NUM8); other keys do nothing. The selection
   * moves one row per press, scrolling by one item and moving the thumb one button height. At the
   * ends it wraps, or cycles through DeviceInfo's areas when that is enabled.
   */
  public final void handleKey(int key)
  {
    switch (key)
    {
    case -2: 
    case Canvas.KEY_NUM8: 
      // With DeviceInfo enabled, down cycles from the last item to the bottom area, then the top
      // area, then the first item. From the state init leaves (index -1, top focused), the first
      // press selects item 0.
      if (DeviceInfo.isEnabled())
      {
        this.selectedIndex += 1;
        // Example: 5 visible, firstVisible 0, index 4 becomes 5; 5 + 1 > 5, so the list scrolls by
        // one.
        if ((!DeviceInfo.isTopFocused()) && (!DeviceInfo.isBottomFocused()) && (this.selectedIndex <= this.items.length - 1) && (this.selectedIndex + 1 > this.firstVisible + this.visibleRows))
        {
          this.firstVisible += 1;
          this.scrollY += ImageAssets.buttonSelect.getHeight();
        }
        if ((this.selectedIndex > this.items.length - 1) || (DeviceInfo.isTopFocused()) || (DeviceInfo.isBottomFocused()))
        {
          if ((DeviceInfo.isTopFocused()) || (DeviceInfo.isBottomFocused()))
          {
            if (DeviceInfo.isBottomFocused())
            {
              // From the bottom area, go to the top area if there is one, otherwise back to item
              // 0.
              if (DeviceInfo.hasTop())
              {
                DeviceInfo.setBottomFocused(false);
                DeviceInfo.setTopFocused(true);
              }
              else
              {
                DeviceInfo.setTopFocused(false);
                DeviceInfo.setBottomFocused(false);
                this.selectedIndex = 0;
                this.firstVisible = 0;
                this.scrollY = this.firstRowY;
              }
            }
            else if (DeviceInfo.isTopFocused())
            {
              DeviceInfo.setTopFocused(false);
              DeviceInfo.setBottomFocused(false);
              this.selectedIndex = 0;
              this.firstVisible = 0;
              this.scrollY = this.firstRowY;
            }
          }
          else if (DeviceInfo.hasBottom())
          {
            // The selection ran past the last item: prefer the bottom area, then the top area,
            // otherwise wrap to item 0.
            DeviceInfo.setBottomFocused(true);
            DeviceInfo.setTopFocused(false);
          }
          else if (DeviceInfo.hasTop())
          {
            DeviceInfo.setBottomFocused(false);
            DeviceInfo.setTopFocused(true);
          }
          else
          {
            this.selectedIndex = 0;
            this.firstVisible = 0;
            this.scrollY = this.firstRowY;
          }
        }
      }
      else {
        this.selectedIndex += 1;
        if (this.selectedIndex + 1 > this.firstVisible + this.visibleRows)
        {
          this.firstVisible += 1;
          this.scrollY += ImageAssets.buttonSelect.getHeight();
        }
        // Without DeviceInfo, any step past the end wraps to item 0 and resets the scroll.
        if (this.selectedIndex > this.items.length - 1)
        {
          this.selectedIndex = 0;
          this.firstVisible = 0;
          this.scrollY = this.firstRowY;
        }
      }
      break;
    case -1: 
    case Canvas.KEY_NUM2: 
      if (DeviceInfo.isEnabled())
      {
        // With DeviceInfo enabled, up cycles from the first item to the top area, then the bottom
        // area, then the last item.
        this.selectedIndex -= 1;
        if ((this.selectedIndex < 0) || (DeviceInfo.isBottomFocused()) || (DeviceInfo.isTopFocused()))
        {
          if ((DeviceInfo.isTopFocused()) || (DeviceInfo.isBottomFocused()))
          {
            if (DeviceInfo.isTopFocused())
            {
              if (DeviceInfo.hasBottom())
              {
                DeviceInfo.setTopFocused(false);
                DeviceInfo.setBottomFocused(true);
              }
              else
              {
                // When wrapping to the end of a long list the last page is shown: with 8 items and
                // 5 visible, firstVisible = 3, so items 3..7 appear.
                if (this.items.length <= this.visibleRows)
                {
                  this.selectedIndex = (this.items.length - 1);
                  this.firstVisible = 0;
                  this.scrollY = this.firstRowY;
                }
                else
                {
                  this.selectedIndex = (this.items.length - 1);
                  this.firstVisible = (this.items.length - this.visibleRows);
                }
                if (this.selectedIndex < this.firstVisible) {
                  this.firstVisible -= 1;
                }
              }
            }
            else
            {
              DeviceInfo.setTopFocused(false);
              DeviceInfo.setBottomFocused(false);
              if (this.items.length <= this.visibleRows)
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstVisible = 0;
                this.scrollY = this.firstRowY;
              }
              else
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstVisible = (this.items.length - this.visibleRows);
              }
              if (this.selectedIndex < this.firstVisible) {
                this.firstVisible -= 1;
              }
            }
          }
          else
          {
            System.out.println("111111111111");
            // The selection stepped above item 0 while no area had focus: focus the top area
            // first, else the bottom area, else wrap.
            if (DeviceInfo.hasTop())
            {
              DeviceInfo.setTopFocused(true);
              DeviceInfo.setBottomFocused(false);
            }
            else if (DeviceInfo.hasBottom())
            {
              DeviceInfo.setTopFocused(false);
              DeviceInfo.setBottomFocused(true);
            }
            else
            {
              if (this.items.length <= this.visibleRows)
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstVisible = 0;
                this.scrollY = this.firstRowY;
              }
              else
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstVisible = (this.items.length - this.visibleRows);
              }
              if (this.selectedIndex < this.firstVisible) {
                this.firstVisible -= 1;
              }
            }
          }
          if ((!DeviceInfo.isTopFocused()) && (!DeviceInfo.isBottomFocused()) && (this.selectedIndex < this.firstVisible))
          {
            this.firstVisible -= 1;
            this.scrollY -= ImageAssets.buttonSelect.getHeight();
          }
          // Thumb position for the last item. Example: firstRowY 74, button 30, rowHeight 33, 5
          // visible, overflowRows 3 gives 74 - 4 + 150 - (165 - 15 - 90) = 160.
          if (this.selectedIndex == this.items.length - 1)
          {
            this.scrollY = (this.firstRowY - 4 + this.visibleRows * ImageAssets.buttonSelect.getHeight() - (this.visibleRows * this.rowHeight - ImageAssets.buttonSelect.getHeight() / 2 - this.overflowRows * ImageAssets.buttonSelect.getHeight()));
          }
        }
        // This scroll-up check covers up moves that stayed inside the list.
        if ((!DeviceInfo.isTopFocused()) && (!DeviceInfo.isBottomFocused()) && (this.selectedIndex < this.firstVisible))
        {
          this.firstVisible -= 1;
          this.scrollY -= ImageAssets.buttonSelect.getHeight();
        }
      }
      else {
        this.selectedIndex -= 1;
        if (this.selectedIndex < 0)
        {
          if (this.items.length <= this.visibleRows)
          {
            this.selectedIndex = (this.items.length - 1);
            this.firstVisible = 0;
            this.scrollY = this.firstRowY;
          }
          else
          {
            this.selectedIndex = (this.items.length - 1);
            this.firstVisible = (this.items.length - this.visibleRows);
          }
        }
        // Stepping above the first shown item scrolls up by one item and moves the thumb up one
        // button height.
        if (this.selectedIndex < this.firstVisible)
        {
          this.firstVisible -= 1;
          this.scrollY -= ImageAssets.buttonSelect.getHeight();
        }
        if (this.selectedIndex == this.items.length - 1) {
          this.scrollY = (this.firstRowY - 4 + this.visibleRows * ImageAssets.buttonSelect.getHeight() - (this.visibleRows * this.rowHeight - ImageAssets.buttonSelect.getHeight() / 2 - this.overflowRows * ImageAssets.buttonSelect.getHeight()));
        }
      }
      break;

    }
  }
}
