/*
 * Loads every image the screens use from the application's resources into public static fields
 * that all screens share. The constructor must run before any screen draws, because the fields
 * stay null until then. Loading runs in one try block, so the first failed load ends it. Images
 * after that point then stay null, and loaded stays false, because it is only set after the last
 * load. scaleImage makes a fixed-size copy of the button background by pixel sampling.
 */
package app;

import javax.microedition.lcdui.Image;

public final class ImageAssets {

    
    public static Image backButton;
    public static Image buttonBackground;
    public static Image buttonSelect;
    public static Image buttonUnselect;
    public static Image background;
    public static Image congratsBg;
    public static Image congratsTitle;
    public static Image scaledButtonBg;
    public static Image gameBg;
    public static Image transparentBg;
    public static Image winMessage;
    public static Image nextButton;
    public static Image continueButton;
    public static Image vsImage;
    public static Image semiFinal;
    public static Image finalImage;
    public static Image lossMessage;
    public static Image oopsImage;
    public static Image scoreImage;
    public static Image championImage;
    private static Image[] iplIcons = new Image[9];
    public static Image[] teamImages = new Image[9];
    public static boolean loaded = false;

    /**
     * Constructor - loads the game's images from resources.
     */
    public ImageAssets() {
        try {
            int i;
            // Both loops fill indexes 0 to 8 from files named 0.png to 8.png, matching the
            // 9-element arrays.
            for (i = 0; i < 9; i++) {
                iplIcons[i] = Image.createImage("/IplIcon/" + i + ".png");
            }

            for (i = 0; i < 9; i++) {
                teamImages[i] = Image.createImage("/IPLTeam/" + i + ".png");
            }

            scoreImage = Image.createImage("/CongratulationImage/Score.png");
            vsImage = Image.createImage("/VS-.png");
            semiFinal = Image.createImage("/Semi-Final.png");
            finalImage = Image.createImage("/Final.png");
            continueButton = Image.createImage("/Continue.png");
            championImage = Image.createImage("/champion-of-the-T20.png");

            lossMessage = Image.createImage("/MatchLoss/Guess-you-need-more-practice.png");
            oopsImage = Image.createImage("/MatchLoss/Oops!!.png");
            Image.createImage("/MatchLoss/Replay1.png");

            winMessage = Image.createImage("/CongratulationImage/You-have-won-the-match!!.png");
            transparentBg = Image.createImage("/Transparent_BG.png");
            gameBg = Image.createImage("/Game_BG.png");
            congratsBg = Image.createImage("/CongratulationImage/BG.png");
            congratsTitle = Image.createImage("/CongratulationImage/congratulations.png");
            nextButton = Image.createImage("/CongratulationImage/Next.png");
            Image.createImage("/CongratulationImage/Exit1.png");

            Image.createImage("/DialogImages/bottomSelect.png");
            Image.createImage("/DialogImages/bottomUnSelect.png");
            Image.createImage("/DialogImages/select.png");
            Image.createImage("/DialogImages/unselect.png");

            backButton = Image.createImage("/backbutton.png");
            Image.createImage("/button-bg1.png");
            buttonBackground = Image.createImage("/button-bg.png");
            // The target size is fixed at 240x320 whatever the real screen size is.
            scaledButtonBg = scaleImage(buttonBackground, 240, 320);
            buttonSelect = Image.createImage("/Button_Select.png");
            buttonUnselect = Image.createImage("/Button_Unselect.png");

            Image.createImage("/LSK_RSK.png");
            Image.createImage("/LSK_RSK_1.png");
            Image.createImage("/myTrans.png");

            background = Image.createImage("/background.png");

            Image.createImage("/trans.png");
            Image.createImage("/exit.png");
            Image.createImage("/icon.png");


            // This line is reached only when every load above has succeeded, so any screen that
            // needs all the images can check this flag first.
            loaded = true;
        } catch (Exception ex) {
            System.out.println("In Image Loading=" + ex);
        }
    }

    /**
     * Uses nearest-neighbour sampling: each destination pixel copies the source pixel at the
     * proportional position, with truncating integer division. For example, scaling a width of 120
     * to 240 maps x=5 to srcX = 5*120/240 = 2. Passing true to createRGBImage keeps the alpha
     * channel from getRGB.
     */
    private static Image scaleImage(Image image, int width, int height) {
        int srcWidth = image.getWidth();
        int srcHeight = image.getHeight();
        int[] srcRGB = new int[srcWidth * srcHeight];
        image.getRGB(srcRGB, 0, srcWidth, 0, 0, srcWidth, srcHeight);

        int[] dstRGB = new int[width * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int srcX = x * srcWidth / width;
                int srcY = y * srcHeight / height;
                dstRGB[x + y * width] = srcRGB[srcX + srcY * srcWidth];
            }
        }

        Image scaledImage = Image.createRGBImage(dstRGB, width, height, true);
        System.gc();
        return scaledImage;
    }
}
