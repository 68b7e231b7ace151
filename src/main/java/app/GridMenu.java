/*
 * Lays out a list of items as a three-column grid of images with a scrollbar, and moves a
 * selection through it with the direction keys or keypad keys. When DeviceInfo reports it is
 * enabled, focus can also move between the grid and DeviceInfo's top and bottom areas. init must
 * run first: it fixes the row height, the visible-row count, the padded item count and the
 * starting y values that paint and handleKey share. handleKey changes selectedIndex, firstRow,
 * topY and scrollY, and paint reads them to place the rows (from topY) and the scrollbar thumb (at
 * scrollY). paint also sets overflowRows, which handleKey reads when it wraps to the last cell.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.DeviceInfo;

public final class GridMenu
{
  /**
   * Labels of the grid cells, used here only to compare against DeviceInfo.getMarkedItem(). The
   * picture for cell i comes from ImageAssets.teamImages[i], so that array needs at least as many
   * entries as this one.
   */
  private String[] items;
  /**
   * Index into items of the highlighted cell; public so callers can read the choice. While a
   * DeviceInfo area has focus, key presses keep stepping it, possibly out of range, until focus
   * returns to the grid and it is reset.
   */
  public int selectedIndex = 0;
  
  
  /**
   * Height of one grid row: the cell image height plus one line of the small bold font, set by
   * init.
   */
  private int rowHeight = 0;
  /**
   * How many whole rows fit between topY and bottomY at init time; the integer division drops a
   * partial row.
   */
  private int visibleRows = 0;
  /**
   * y of the first row's top edge as drawn. Each row scrolled down subtracts rowHeight + 4, so it
   * can go above originY, and the rows above the clip are then hidden.
   */
  private int topY = 0;

  private int screenHeight;

  private int screenWidth;
  
  /**
   * Minimum top offset, a tenth of the screen height (32 for 320).
   */
  private int margin = 0;
  
  /**
   * The first team image; its width alone sets the column spacing and the frame width.
   */
  private Image cellImage;
  
  /**
   * Rows that don't fit, itemCount / 3 - visibleRows. Only paint writes it, and only when the grid
   * overflows, so it stays 0 until such a paint has run; handleKey reads it for the last-cell
   * thumb position.
   */
  private int overflowRows;
  
  /**
   * y of the scrollbar thumb, drawn 4 pixels lower. It moves by one image height per scrolled row.
   */
  private int scrollY;
  
  /**
   * Lower edge of the grid window, fixed when the object is built.
   */
  private int bottomY;
 
 
  
  /**
   * Index of the topmost visible row, kept between 0 and itemCount / 3 - visibleRows by the key
   * handling.
   */
  private int firstRow = 0;
  /**
   * items.length padded so that itemCount / 3 gives the number of rows.
   */
  private int itemCount;
  private int pendingKey = 0;
  /**
   * Unscrolled top of the grid. topY and scrollY are reset to it when the selection returns to the
   * first row.
   */
  private int originY;

  /**
   * Fixed top of the drawing window, used for the frame, the clip and the DeviceInfo bounds.
   * Unlike topY it does not move when scrolling.
   */
  private int contentY;

  public GridMenu()
  {
    // Leaves room under the grid for the back button image plus 20 pixels. ImageAssets and
    // GameCanvas2 must already be set up before a GridMenu is constructed.
    this.bottomY = (GameCanvas2.canvasHeight - ImageAssets.backButton.getHeight() - 20);
  }
  
  /**
   * Must be called before paint or handleKey. A second call resets the y values and scroll state,
   * but not selectedIndex or firstRow.
   */
  public final void init(String title, String[] items)
  {
	
    this.items = items;
    // The layout uses a fixed 240x320 screen rather than the canvas size.
    this.screenWidth = 240;
    this.screenHeight = 320;
    this.cellImage = ImageAssets.teamImages[0];
    this.rowHeight = ImageAssets.teamImages[0].getHeight();
    this.margin = (this.screenHeight / 10);
    this.rowHeight += GameCanvas2.smallBoldFont.getHeight();
    
	  // The grid starts 10 pixels below the back button's height.
	  this.originY = (this.topY = ImageAssets.backButton.getHeight() + 10);

    // If that is under the 32-pixel margin (a back button under 22 pixels tall), the grid starts
    // at margin + 28 = 60 instead.
    if (this.topY < this.margin)
    {
      this.topY = (this.margin + 28);
      System.out.println("Gloabal " + this.topY);
    }
    // originY and contentY keep this starting y; only topY moves later, as the grid scrolls.
    this.originY = (this.contentY = this.topY);
    // Example: bottomY 260, topY 60 and rowHeight 52 give 200 / 52 = 3 visible rows.
    this.visibleRows = ((this.bottomY - this.topY) / this.rowHeight);
    // partially filled rows still take a full row of three
    if (this.items.length % 3 == 0) {
      this.itemCount = this.items.length;
    } else {
      // Adding 2 makes itemCount / 3 round up. For example, 7 items give 9, which is 3 rows, and 8
      // items give 10, which is still 3 rows.
      this.itemCount = (this.items.length + 2);
    }
    System.out.println("temptempUpperY" + this.contentY);
    System.out.println("lowerY" + this.bottomY);
    System.out.println("upperY" + this.topY);
    System.out.println("no of item" + this.items.length);
    System.out.println("no displayItem" + this.visibleRows);
    // The thumb starts at the top of its track.
    this.scrollY = this.originY;
    this.pendingKey = 0;
  }
  
  /**
   * Draws the frame, then the scrollbar when rows overflow, then every cell starting at topY. Rows
   * that scrolling pushes outside the window are still drawn but cut off by the clip.
   */
  public final void paint(Graphics g)
  {
    try
    {
     
      // DeviceInfo is given the grid's vertical extent. If all rows fit, it runs from topHeight
      // above originY to topHeight below the last row; otherwise it is the whole window, from
      // contentY to bottomY + 17.
      if (DeviceInfo.isEnabled()) {
        if (this.itemCount / 3 < this.visibleRows) {
          DeviceInfo.setArea(this.screenWidth, this.screenHeight, 0 + this.originY - DeviceInfo.getTopHeight(), 0 + this.originY + this.rowHeight * (this.itemCount / 3) + DeviceInfo.getTopHeight());
        } else {
          DeviceInfo.setArea(this.screenWidth, this.screenHeight, this.contentY - DeviceInfo.getTopHeight(), this.bottomY + 17);
        }
      }
      int rowY = this.topY;
      int boxW = ImageAssets.teamImages[0].getWidth() * 3;
      
      g.setColor(255, 255, 255);
      // Frame example with a 50-pixel cell: x = 120 - 105 - 10 = 5 and width = 3 * 70 + 20 = 230,
      // so the frame spans 5..235 on the 240-wide screen.
      g.drawRoundRect(this.screenWidth / 2 - (boxW + 60) / 2 - 10, this.contentY - 8, 3 * (this.cellImage.getWidth() + 20) + 20, this.bottomY - this.contentY + 10, 10, 10);
      // Clips from 4 pixels above contentY down to bottomY, so scrolled rows outside the window
      // are hidden.
      g.setClip(0, this.contentY - 4, GameCanvas2.canvasWidth, 4 + this.bottomY - this.contentY);
      // The scrollbar appears only when there are more rows than visibleRows.
      if (this.visibleRows < this.itemCount / 3)
      {
        g.setColor(0, 0, 255);
        // Track length = visibleRows * (rowHeight - font height) + rowHeight / 2, which is
        // visibleRows image heights plus half a row.
        g.drawRoundRect(this.screenWidth - 20, this.originY + 4, 4, this.visibleRows * this.rowHeight - this.visibleRows * GameCanvas2.smallBoldFont.getHeight() + this.rowHeight / 2, 5, 5);
        g.setColor(255, 0, 0);
        this.overflowRows = (this.itemCount / 3 - this.visibleRows);
        // The thumb loses one rowHeight per overflowing row. Example: rowHeight 52, 3 visible, 5
        // rows gives 156 - 104 = 52.
        g.fillRoundRect(this.screenWidth - 18, this.scrollY + 4, 2, this.visibleRows * this.rowHeight - (this.itemCount / 3 - this.visibleRows) * this.rowHeight, 5, 5);
      }
      rowY = this.topY;
      // Left x of the first column, centring three cells plus 60 pixels of gaps. With a 50-pixel
      // cell this is 120 - 105 = 15, and the images land at 25, 95 and 165.
      int colX = this.screenWidth / 2 - (ImageAssets.teamImages[0].getWidth() * 3 + 60) / 2;
      for (int i = 0; i < this.items.length; i++)
      {
        // The selected cell gets a red rounded border 2 pixels outside its image.
        if (i == this.selectedIndex)
        {
          g.setColor(255, 0, 0);
          g.drawRoundRect(colX + 5, rowY - 2, ImageAssets.teamImages[i].getWidth() + 4, ImageAssets.teamImages[i].getHeight() + 4, 10, 10);
          g.setColor(255, 255, 255);
          g.setFont(GameCanvas2.smallBoldFont);
        }
        else if (this.items[i].equals(DeviceInfo.getMarkedItem()))
        {
          // The cell whose label equals DeviceInfo.getMarkedItem() gets red as the current colour.
          g.setColor(255, 0, 0);
        }
        else
        {
          g.setColor(255, 255, 255);
        }
        g.setFont(GameCanvas2.smallBoldFont);
        g.drawImage(ImageAssets.teamImages[i], colX + 10, rowY, Graphics.TOP | Graphics.LEFT);
        // After every third cell, go back to the left column and step down one row (image height +
        // 2 + font height); otherwise move right by cell width + 20.
        if ((i + 1) % 3 == 0)
        {
          colX = this.screenWidth / 2 - (this.cellImage.getWidth() * 3 + 60) / 2;
          rowY += ImageAssets.teamImages[i].getHeight() + 2 + GameCanvas2.smallBoldFont.getHeight();
        }
        else
        {
          colX += this.cellImage.getWidth() + 20;
        }
      }
      g.setFont(GameCanvas2.normalFont);
      // Restores the full-screen clip so the caller's later drawing is not cut off.
      g.setClip(0, 0, this.screenWidth, this.screenHeight);
    }
    catch (Exception ex) {}
  }
  
  /**
   * Up and down step the selection by 3 (one row), left and right by 1. The raw codes -1..-4 share
   * cases with keypad 2, 8, 4 and 6. At either end the selection wraps; with DeviceInfo enabled,
   * leaving the grid first passes focus through its top and bottom areas. Each row scrolled
   * changes firstRow by 1, topY by rowHeight + 4 and scrollY by one image height.
   */
  public final void handleKey(int key)
  {
    switch (key)
    {
    case -1: 
    case Canvas.KEY_NUM2: 
      // With DeviceInfo enabled, up cycles from the first grid row to the top area (if any), then
      // the bottom area (if any), then the last cell.
      if (DeviceInfo.isEnabled())
      {
        this.selectedIndex -= 3;
        if ((this.selectedIndex < 0) || (DeviceInfo.isBottomFocused()) || (DeviceInfo.isTopFocused()))
        {
          // An area already has focus, so this press moves focus away from it.
          if ((DeviceInfo.isTopFocused()) || (DeviceInfo.isBottomFocused()))
          {
            if (DeviceInfo.isTopFocused())
            {
              // From the top area, go to the bottom area when there is one, otherwise wrap to the
              // last cell.
              if (DeviceInfo.hasBottom())
              {
                DeviceInfo.setTopFocused(false);
                DeviceInfo.setBottomFocused(true);
              }
              else
              {
                // If all rows fit, there is no scrolling and the view resets to the origin.
                // Otherwise the last page is shown: with 5 rows and 3 visible, firstRow = 2.
                if (this.itemCount / 3 <= this.visibleRows)
                {
                  this.selectedIndex = (this.items.length - 1);
                  this.firstRow = 0;
                  this.topY = (this.scrollY = this.originY);
                }
                else
                {
                  this.selectedIndex = (this.items.length - 1);
                  this.firstRow = (this.itemCount / 3 - this.visibleRows);
                }
                if (this.selectedIndex / 3 < this.firstRow) {
                  this.firstRow -= 1;
                }
              }
            }
            else
            {
              // From the bottom area, clear both focus flags and wrap to the last cell.
              DeviceInfo.setTopFocused(false);
              DeviceInfo.setBottomFocused(false);
              if (this.itemCount / 3 <= this.visibleRows)
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstRow = 0;
                this.topY = (this.scrollY = this.originY);
              }
              else
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstRow = (this.itemCount / 3 - this.visibleRows);
              }
              if (this.selectedIndex / 3 < this.firstRow) {
                this.firstRow -= 1;
              }
            }
          }
          else
          {
            System.out.println("111111111111");
            // The selection stepped above the first row while no area had focus. Focus the top
            // area first, else the bottom area, else wrap within the grid.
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
              if (this.itemCount / 3 <= this.visibleRows)
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstRow = 0;
                this.topY = (this.scrollY = this.originY);
              }
              else
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstRow = (this.itemCount / 3 - this.visibleRows);
              }
              if (this.selectedIndex / 3 < this.firstRow) {
                this.firstRow -= 1;
              }
            }
          }
          // If the selection moved above firstRow, scroll up one row. Landing in row 0 snaps topY
          // and scrollY back to originY, so the first row is drawn at its unscrolled position.
          if ((!DeviceInfo.isTopFocused()) && (!DeviceInfo.isBottomFocused()) && (this.selectedIndex / 3 < this.firstRow))
          {
            this.firstRow -= 1;
            this.scrollY -= ImageAssets.teamImages[0].getHeight();
            this.topY += (this.rowHeight + 4);
            if (this.selectedIndex < 3) {
              this.topY = (this.scrollY = this.originY);
            }
          }
          // Wrapping to the last cell puts the thumb at the end of its track. Example: originY 60,
          // image 40, rowHeight 52, 3 visible, overflowRows 2 gives 60 - 4 + 120 - (156 - 20 - 80)
          // = 120. If the content is still unscrolled, topY moves up by the overflow, 2 * 56 =
          // 112, to show the last page.
          if (this.selectedIndex == this.items.length - 1)
          {
            this.scrollY = (this.originY - 4 + this.visibleRows * ImageAssets.teamImages[0].getHeight() - (this.visibleRows * this.rowHeight - ImageAssets.teamImages[0].getHeight() / 2 - this.overflowRows * ImageAssets.teamImages[0].getHeight()));
            if (this.topY == this.originY) {
              this.topY -= (this.itemCount / 3 - this.visibleRows) * (this.rowHeight + 4);
            }
          }
        }
        // The same scroll-up check, here covering up moves that stayed inside the grid and so
        // skipped the block above.
        if ((!DeviceInfo.isTopFocused()) && (!DeviceInfo.isBottomFocused()) && (this.selectedIndex / 3 < this.firstRow))
        {
          this.firstRow -= 1;
          this.scrollY -= ImageAssets.teamImages[0].getHeight();
          this.topY += (this.rowHeight + 4);
          if (this.selectedIndex < 3) {
            this.topY = (this.scrollY = this.originY);
          }
        }
      }
      else
      {
        // Without DeviceInfo, up from the first row wraps straight to the last cell, whatever the
        // column.
        this.selectedIndex -= 3;
        if (this.selectedIndex < 0)
        {
          if (this.itemCount / 3 <= this.visibleRows)
          {
            this.selectedIndex = (this.items.length - 1);
            this.firstRow = 0;
            this.topY = (this.scrollY = this.originY);
          }
          else
          {
            this.selectedIndex = (this.items.length - 1);
            this.firstRow = (this.itemCount / 3 - this.visibleRows);
          }
        }
        // Example: with firstRow 1, index 4 becomes 1, in row 0, which is above firstRow. The view
        // scrolls up, and because the index is below 3 it snaps to originY.
        if (this.selectedIndex / 3 < this.firstRow)
        {
          this.firstRow -= 1;
          this.scrollY -= ImageAssets.teamImages[0].getHeight();
          this.topY += (this.rowHeight + 4);
          if (this.selectedIndex < 3) {
            this.topY = (this.scrollY = this.originY);
          }
        }
        if (this.selectedIndex == this.items.length - 1)
        {
          this.scrollY = (this.originY - 4 + this.visibleRows * ImageAssets.teamImages[0].getHeight() - (this.visibleRows * this.rowHeight - ImageAssets.teamImages[0].getHeight() / 2 - this.overflowRows * ImageAssets.teamImages[0].getHeight()));
          if (this.topY == this.originY) {
            this.topY -= (this.itemCount / 3 - this.visibleRows) * (this.rowHeight + 4);
          }
        }
      }
      break;
    case -2: 
    case Canvas.KEY_NUM8: 
      // With DeviceInfo enabled, down cycles from the last row to the bottom area (if any), then
      // the top area (if any), then the first cell, the reverse of up.
      if (DeviceInfo.isEnabled())
      {
        this.selectedIndex += 3;
        // Scroll down only while the grid has focus, the new index is a real cell, and its row is
        // past the last visible one. Example: 3 visible, firstRow 0, index 7 becomes 10, in row 3,
        // and 3 + 1 > 3.
        if ((!DeviceInfo.isTopFocused()) && (!DeviceInfo.isBottomFocused()) && (this.selectedIndex <= this.items.length - 1) && (this.selectedIndex / 3 + 1 > this.firstRow + this.visibleRows))
        {
          this.firstRow += 1;
          this.scrollY += ImageAssets.teamImages[0].getHeight();
          this.topY -= (this.rowHeight + 4);
        }
        if ((this.selectedIndex > this.items.length - 1) || (DeviceInfo.isTopFocused()) || (DeviceInfo.isBottomFocused()))
        {
          if ((DeviceInfo.isTopFocused()) || (DeviceInfo.isBottomFocused()))
          {
            // From the bottom area, go to the top area if there is one, otherwise back to the
            // first cell.
            if (DeviceInfo.isBottomFocused())
            {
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
                this.firstRow = 0;
                this.topY = (this.scrollY = this.originY);
              }
            }
            else if (DeviceInfo.isTopFocused())
            {
              // From the top area, return to the first cell at the unscrolled position.
              DeviceInfo.setTopFocused(false);
              DeviceInfo.setBottomFocused(false);
              this.selectedIndex = 0;
              this.firstRow = 0;
              this.topY = (this.scrollY = this.originY);
            }
          }
          else if (DeviceInfo.hasBottom())
          {
            // The selection ran past the last cell: prefer the bottom area, then the top area,
            // otherwise wrap to cell 0.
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
            this.firstRow = 0;
            this.topY = (this.scrollY = this.originY);
          }
        }
      }
      else
      {
        // Without DeviceInfo, the scroll check runs before the bounds check. If the index
        // overshoots, the reset below overwrites firstRow, topY and scrollY anyway.
        this.selectedIndex += 3;
        if (this.selectedIndex / 3 + 1 > this.firstRow + this.visibleRows)
        {
          this.firstRow += 1;
          this.scrollY += ImageAssets.teamImages[0].getHeight();
          this.topY -= (this.rowHeight + 4);
        }
        // Any index past the end wraps to the first cell; for example, with 8 items, index 6
        // becomes 9.
        if (this.selectedIndex > this.items.length - 1)
        {
          this.selectedIndex = 0;
          this.firstRow = 0;
          this.topY = (this.scrollY = this.originY);
        }
      }
      break;
    case -3: 
    case Canvas.KEY_NUM4: 
      // Left mirrors up with a step of 1: from cell 0 it leaves the grid or wraps to the last
      // cell.
      if (DeviceInfo.isEnabled())
      {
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
                if (this.itemCount / 3 <= this.visibleRows)
                {
                  this.selectedIndex = (this.items.length - 1);
                  this.firstRow = 0;
                  this.topY = (this.scrollY = this.originY);
                }
                else
                {
                  this.selectedIndex = (this.items.length - 1);
                  this.firstRow = (this.itemCount / 3 - this.visibleRows);
                }
                if (this.selectedIndex / 3 < this.firstRow) {
                  this.firstRow -= 1;
                }
              }
            }
            else
            {
              DeviceInfo.setTopFocused(false);
              DeviceInfo.setBottomFocused(false);
              if (this.itemCount / 3 <= this.visibleRows)
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstRow = 0;
                this.topY = (this.scrollY = this.originY);
              }
              else
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstRow = (this.itemCount / 3 - this.visibleRows);
              }
              if (this.selectedIndex / 3 < this.firstRow) {
                this.firstRow -= 1;
              }
            }
          }
          else
          {
            System.out.println("111111111111");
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
              if (this.itemCount / 3 <= this.visibleRows)
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstRow = 0;
                this.topY = (this.scrollY = this.originY);
              }
              else
              {
                this.selectedIndex = (this.items.length - 1);
                this.firstRow = (this.itemCount / 3 - this.visibleRows);
              }
              if (this.selectedIndex / 3 < this.firstRow) {
                this.firstRow -= 1;
              }
            }
          }
          if ((!DeviceInfo.isTopFocused()) && (!DeviceInfo.isBottomFocused()) && (this.selectedIndex / 3 < this.firstRow))
          {
            this.firstRow -= 1;
            this.scrollY -= ImageAssets.teamImages[0].getHeight();
            this.topY += (this.rowHeight + 4);
            if (this.selectedIndex < 3) {
              this.topY = (this.scrollY = this.originY);
            }
          }
          if (this.selectedIndex == this.items.length - 1)
          {
            this.scrollY = (this.originY - 4 + this.visibleRows * ImageAssets.teamImages[0].getHeight() - (this.visibleRows * this.rowHeight - ImageAssets.teamImages[0].getHeight() / 2 - this.overflowRows * ImageAssets.teamImages[0].getHeight()));
            if (this.topY == this.originY) {
              this.topY -= (this.itemCount / 3 - this.visibleRows) * (this.rowHeight + 4);
            }
          }
        }
        if ((!DeviceInfo.isTopFocused()) && (!DeviceInfo.isBottomFocused()) && (this.selectedIndex / 3 < this.firstRow))
        {
          this.firstRow -= 1;
          this.scrollY -= ImageAssets.teamImages[0].getHeight();
          this.topY += (this.rowHeight + 4);
          // A one-cell step back across a row boundary lands on that row's last column. Row 0 is
          // therefore entered at index 2, and that is when topY and scrollY snap back to originY.
          if (this.selectedIndex == 2) {
            this.topY = (this.scrollY = this.originY);
          }
        }
      }
      else
      {
        this.selectedIndex -= 1;
        if (this.selectedIndex < 0)
        {
          if (this.itemCount / 3 <= this.visibleRows)
          {
            this.selectedIndex = (this.items.length - 1);
            this.firstRow = 0;
            this.topY = (this.scrollY = this.originY);
          }
          else
          {
            this.selectedIndex = (this.items.length - 1);
            this.firstRow = (this.itemCount / 3 - this.visibleRows);
          }
        }
        // Example: with firstRow 1, index 3 becomes 2, in row 0, which is above firstRow. The view
        // scrolls up one row and snaps to originY.
        if (this.selectedIndex / 3 < this.firstRow)
        {
          this.firstRow -= 1;
          this.scrollY -= ImageAssets.teamImages[0].getHeight();
          this.topY += (this.rowHeight + 4);
          if (this.selectedIndex == 2) {
            this.topY = (this.scrollY = this.originY);
          }
        }
        if (this.selectedIndex == this.items.length - 1)
        {
          this.scrollY = (this.originY - 4 + this.visibleRows * ImageAssets.teamImages[0].getHeight() - (this.visibleRows * this.rowHeight - ImageAssets.teamImages[0].getHeight() / 2 - this.overflowRows * ImageAssets.teamImages[0].getHeight()));
          if (this.topY == this.originY) {
            this.topY -= (this.itemCount / 3 - this.visibleRows) * (this.rowHeight + 4);
          }
        }
      }
      break;
    case -4: 
    case Canvas.KEY_NUM6: 
      // Right mirrors down with a step of 1. The view scrolls when the selection moves from a
      // row's last column into the first column of a row below the visible page.
      if (DeviceInfo.isEnabled())
      {
        this.selectedIndex += 1;
        if ((!DeviceInfo.isTopFocused()) && (!DeviceInfo.isBottomFocused()) && (this.selectedIndex <= this.items.length - 1) && (this.selectedIndex / 3 + 1 > this.firstRow + this.visibleRows))
        {
          this.firstRow += 1;
          this.scrollY += ImageAssets.teamImages[0].getHeight();
          this.topY -= (this.rowHeight + 4);
        }
        if ((this.selectedIndex > this.items.length - 1) || (DeviceInfo.isTopFocused()) || (DeviceInfo.isBottomFocused()))
        {
          if ((DeviceInfo.isTopFocused()) || (DeviceInfo.isBottomFocused()))
          {
            if (DeviceInfo.isBottomFocused())
            {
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
                this.firstRow = 0;
                this.topY = (this.scrollY = this.originY);
              }
            }
            else if (DeviceInfo.isTopFocused())
            {
              DeviceInfo.setTopFocused(false);
              DeviceInfo.setBottomFocused(false);
              this.selectedIndex = 0;
              this.firstRow = 0;
              this.topY = (this.scrollY = this.originY);
            }
          }
          else if (DeviceInfo.hasBottom())
          {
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
            this.firstRow = 0;
            this.topY = (this.scrollY = this.originY);
          }
        }
      }
      else
      {
        this.selectedIndex += 1;
        // Example: 3 visible, firstRow 0, index 8 becomes 9, in row 3; 3 + 1 > 3, so the view
        // scrolls.
        if (this.selectedIndex / 3 + 1 > this.firstRow + this.visibleRows)
        {
          this.firstRow += 1;
          this.scrollY += ImageAssets.teamImages[0].getHeight();
          this.topY -= (this.rowHeight + 4);
        }
        if (this.selectedIndex > this.items.length - 1)
        {
          this.selectedIndex = 0;
          this.firstRow = 0;
          this.topY = (this.scrollY = this.originY);
        }
      }
      break;
    }
  }
}
