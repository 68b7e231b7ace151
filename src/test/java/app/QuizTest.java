/*
 * Plays the quiz the way a player does, on the single phone that Phone starts once per JVM, so all
 * tests share one StartMidlet and one Randomizer. Every test first returns to the main menu. It
 * then starts or resumes a game with menu choices, keys and taps, and answers questions right or
 * wrong through Phone.answer. Afterwards it checks the score, the question and match counters, the
 * result flags on GameCanvas and what RecordStorage saved. Private game state is read by
 * reflection, and the static counters are read directly.
 */
package app;

import static app.Phone.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The quiz as a player plays it, from the main menu, by keys and taps. */
public class QuizTest {
    /**
     * The quiz has ten matches, indexed from 0. QUESTIONS holds how many questions each match asks
     * and PASS_MARK how many right answers win it: match one asks 5 and needs 3, match ten asks 15
     * and needs 14. The question counts add up to 100, the size of a fresh pool.
     */
    static final int[] QUESTIONS = {5, 6, 8, 10, 10, 10, 12, 12, 12, 15};
    static final int[] PASS_MARK = {3, 4, 6, 7, 8, 8, 10, 10, 10, 14};

    static StartMidlet midlet;
    static Randomizer quiz;
    /**
     * Each asked question row, as text, in the order it was shown. playMatch fills it, and the
     * champion test clears it before comparing it with the whole pool.
     */
    static java.util.List<String> asked = new java.util.ArrayList<>();

    @BeforeClass
    public static void startPhone() throws Exception {
        midlet = start();
        // The main menu keeps one Randomizer for every game, so the tests can use assertSame to
        // check that the quiz is on screen.
        quiz = midlet.mainMenu.randomizer;
    }

    @Before
    public void backToTheMainMenu() throws Exception {
        // Leaves whatever screen the previous test ended on, so each test begins at the main menu
        // with the menu active.
        home();
    }

    /** Quick Play, the first team to the right, then on past the match screen to the first question. */
    static void newGame() throws Exception {
        choose("Quick Play");
        // From the unselected team grid, RIGHT selects the first team and FIRE picks it, which
        // shows the match screen. RIGHT_SOFT then goes on to the first question.
        press(RIGHT, FIRE, RIGHT_SOFT);
        assertSame(quiz, current());
    }

    /** Plays the match on screen: right answers up to the given number, then wrong ones. */
    static void playMatch(int questions, int right) throws Exception {
        // The first right questions are answered correctly and the rest wrongly. The row is
        // recorded before answering, because answering moves currentQuestion. An alert after an
        // answer is dismissed; after the last answer the result screen may show instead.
        for (int i = 0; i < questions; i++) {
            assertSame(quiz, current());
            asked.add(Arrays.toString(quiz.questions[quiz.currentQuestion]));
            answer(quiz, i < right);
            if (current() instanceof Alert) dismissAlert();
        }
    }

    /**
     * Reads a private static boolean of GameCanvas by name, such as lost, won or championShown. A
     * null owner works only because the field is static.
     */
    static boolean result(String flag) throws Exception {
        java.lang.reflect.Field f = GameCanvas.class.getDeclaredField(flag);
        f.setAccessible(true);
        return f.getBoolean(null);
    }

    /**
     * Returns the leading rows of the pool as text, leaving out as many rows as were answered
     * since the resume point. With 100 rows, 2 answered and nothing answered before a resume, it
     * returns 98 rows.
     */
    static String[] questionsLeft() {
        return Arrays.stream(quiz.questions).limit(quiz.questions.length - (QuestionBank.answeredCount - QuestionBank.answeredBeforeResume))
                .map(Arrays::toString).toArray(String[]::new);
    }

    /**
     * The pool may hold the same row more than once, so copies are counted rather than just looked
     * for.
     */
    static long count(String[] rows, String row) {
        return Arrays.stream(rows).filter(row::equals).count();
    }

    @Test
    public void quickPlayPicksATeamAndOpensMatchOne() throws Exception {
        choose("Quick Play");
        assertTrue(GameCanvas2.subMenuActive);
        // The team grid opens with no team selected.
        assertEquals(-1, midlet.mainMenu.subMenu.selectedIndex);
        press(RIGHT, RIGHT, DOWN);
        // From index -1, RIGHT reaches 0, a second RIGHT reaches 1, and DOWN adds a row of three,
        // giving 4.
        assertEquals(4, midlet.mainMenu.subMenu.selectedIndex);
        press(FIRE);
        assertSame(quiz, current());
        assertEquals(4, GameCanvas2.playerTeam);
        assertTrue(quiz.showingLevelScreen);
        assertEquals(0, Randomizer.level);
        assertEquals(1, Randomizer.matchNumber);
        press(RIGHT_SOFT);
        assertFalse(quiz.showingLevelScreen);
        // Leaving the match screen loads a fresh pool of 100 questions, and the current question
        // is one of them.
        assertEquals(100, quiz.questions.length);
        assertTrue(quiz.currentQuestion >= 0 && quiz.currentQuestion < 100);
    }

    @Test
    public void answersAreCheckedCountedAndNotAskedAgain() throws Exception {
        newGame();
        String shown = Arrays.toString(quiz.questions[quiz.currentQuestion]);
        press(DOWN, DOWN, DOWN, DOWN, DOWN, FIRE);
        // Firing with the selection on the banner below the four options is refused with an alert.
        // The question does not change and nothing is counted as answered.
        assertEquals("fire on the banner below the options", "Please select any option.", dismissAlert().getString());
        assertEquals(shown, Arrays.toString(quiz.questions[quiz.currentQuestion]));
        assertEquals(0, QuestionBank.answeredCount);
        press(FIRE);
        assertEquals("Please select any option.", dismissAlert().getString());

        String[] before = questionsLeft();
        String first = Arrays.toString(quiz.questions[quiz.currentQuestion]);
        String right = quiz.questions[quiz.currentQuestion][5];
        answer(quiz, true);
        assertEquals("Correct Answer :" + right, dismissAlert().getString());
        assertEquals(1, quiz.score);

        String second = Arrays.toString(quiz.questions[quiz.currentQuestion]);
        right = quiz.questions[quiz.currentQuestion][5];
        answer(quiz, false);
        assertEquals("Incorrect.\n Correct Answer:" + right, dismissAlert().getString());
        assertEquals(1, quiz.score);
        assertEquals(3, quiz.questionNumber);

        String[] left = questionsLeft();
        assertEquals(98, left.length);
        // Each answered question removes one copy of its row. If the same row came up twice, its
        // count drops by two. For example, a row present twice before and asked twice is left with
        // a count of 0.
        assertEquals(count(before, first) - (first.equals(second) ? 2 : 1), count(left, first));
        assertEquals(count(before, second) - (first.equals(second) ? 2 : 1), count(left, second));
    }

    @Test
    public void oneShortOfThePassMarkLosesAndReplayStartsAfresh() throws Exception {
        newGame();
        // Five questions with two right is one short of match one's pass mark of 3, so the level
        // stays 0.
        playMatch(5, 2);
        assertTrue(current() instanceof GameCanvas);
        assertTrue(result("lost"));
        assertEquals(0, Randomizer.level);
        // RIGHT_SOFT on a loss goes back to the team grid, and the answered count, question number
        // and match number are all reset.
        press(RIGHT_SOFT);
        assertSame(midlet.mainMenu, current());
        assertTrue(GameCanvas2.subMenuActive);
        assertEquals(0, QuestionBank.answeredCount);
        assertEquals(1, quiz.questionNumber);
        assertEquals(1, Randomizer.matchNumber);
    }

    @Test
    public void everyMatchWonAtItsPassMarkLeadsToTheChampion() throws Exception {
        newGame();
        String[] all = questionsLeft();
        asked.clear();
        // Each match is won with exactly its pass mark. After the tenth match the won checks are
        // skipped, and the champion flag is checked instead.
        for (int match = 0; match < 10; match++) {
            playMatch(QUESTIONS[match], PASS_MARK[match]);
            assertTrue("match " + (match + 1), current() instanceof GameCanvas);
            if (match == 9) break;
            assertTrue(result("won"));
            assertEquals(PASS_MARK[match], Randomizer.tempScore);
            press(RIGHT_SOFT);
            assertSame(quiz, current());
            assertTrue(quiz.showingLevelScreen);
            // Each win moves the match number on by one, so the first win leads to match 2 and
            // starts again at question 1.
            assertEquals(match + 2, Randomizer.matchNumber);
            assertEquals(1, quiz.questionNumber);
            press(RIGHT_SOFT);
        }
        assertTrue(result("championShown"));
        Arrays.sort(all);
        // The 100 asked rows, sorted, equal the sorted starting pool. So every question was asked
        // exactly once across the ten matches.
        assertArrayEquals("each question asked once", all, asked.stream().sorted().toArray());
        press(RIGHT_SOFT);
        assertTrue(GameCanvas2.subMenuActive);
    }

    @Test
    public void keysOnTheMatchScreenAfterAWinAnswerNothing() throws Exception {
        // Ads are turned off for this test only. The finally block turns them back on so later
        // tests on the shared phone see the default.
        unnamed.DeviceInfo.setAdsEnabled(false);
        try {
            newGame();
            playMatch(5, 5);
            press(RIGHT_SOFT);
            assertTrue(quiz.showingLevelScreen);
            // Neither FIRE nor LEFT_SOFT on the match screen answers anything or leaves it: the
            // answered count stays 5 and the question number stays 1.
            press(FIRE, LEFT_SOFT);
            assertSame(quiz, current());
            assertEquals(5, QuestionBank.answeredCount);
            assertEquals(1, quiz.questionNumber);
        } finally {
            unnamed.DeviceInfo.setAdsEnabled(true);
        }
    }

    @Test
    public void exitFromAResultGoesToTheMenuAndClearsTheSavedGame() throws Exception {
        newGame();
        playMatch(1, 1);
        // Answering one question and pressing RIGHT_SOFT leaves a saved game behind, so the later
        // Continue shows that the exit cleared it.
        press(RIGHT_SOFT);
        newGame();
        playMatch(5, 5);
        assertTrue(result("won"));
        press(LEFT_SOFT);
        assertSame(midlet.mainMenu, current());
        assertTrue(GameCanvas2.menuActive);
        choose("Continue");
        // Continue with no saved game shows an alert titled No Data.
        assertEquals("No Data", dismissAlert().getTitle());
    }

    @Test
    public void rightSoftKeySavesTheGameAndLeaves() throws Exception {
        newGame();
        playMatch(5, 5);
        // The first RIGHT_SOFT goes from the win to match two's screen, and the second goes on to
        // its first question. Two answers later, RIGHT_SOFT saves the game and leaves.
        press(RIGHT_SOFT, RIGHT_SOFT);
        playMatch(2, 1);
        press(RIGHT_SOFT);
        assertSame(midlet.mainMenu, current());
        assertTrue(GameCanvas2.menuActive);

        new RecordStorage(midlet.mainMenu).loadSettings();
        // The saved values are worked out as follows. Two questions into match two, the next is
        // question 3. Answered questions number 5 + 2 = 7, and the match-two score is 1. One win
        // gives level 1 and match 2. The pool has 100 - 7 = 93 rows left.
        assertEquals(3, RecordStorage.questionNumber);
        assertEquals(7, RecordStorage.questionCount);
        assertEquals(1, RecordStorage.score);
        assertEquals(1, RecordStorage.level);
        assertEquals(2, RecordStorage.matchNumber);
        assertEquals(93, quiz.questions.length);
    }

    @Test
    public void continueResumesTheSavedGame() throws Exception {
        newGame();
        playMatch(3, 2);
        String[] left = questionsLeft();
        press(RIGHT_SOFT);
        choose("Continue");
        assertSame(quiz, current());
        // The pause and settle give any delayed screen change time to happen, so the test can see
        // that the quiz stays on screen and does not fall back to the match screen.
        Thread.sleep(300);
        settle();
        assertSame(quiz, current());
        assertFalse(quiz.showingLevelScreen);
        assertEquals(4, quiz.questionNumber);
        assertEquals(2, quiz.score);
        assertEquals(3, QuestionBank.answeredCount);
        assertEquals(0, Randomizer.level);
        assertArrayEquals(left, questionsLeft());
        // Two right before the save plus one right after gives 3 of 5, which meets match one's
        // pass mark.
        playMatch(2, 1);
        assertTrue(result("won"));
    }

    @Test
    public void aResumedMatchWinCountsThePointsScoredBeforeTheSave() throws Exception {
        newGame();
        playMatch(2, 1);
        press(RIGHT_SOFT);
        newGame();
        // This tap leaves the new game without saving, as the last test in this class shows, so
        // Continue still finds the earlier save.
        tap(225, 310);
        choose("Continue");
        playMatch(3, 2);
        assertTrue(result("won"));
        // The win counts the one point scored before the save plus the two scored after it: 1 + 2
        // = 3.
        assertEquals(3, Randomizer.tempScore);
    }

    @Test
    public void tapsChooseAnOptionAndSubmitIt() throws Exception {
        newGame();
        // A tap at this spot submits the selected option. With none chosen yet, it is refused.
        tap(50, 300);
        assertEquals("Please select any option.", dismissAlert().getString());
        java.lang.reflect.Field top = Randomizer.class.getDeclaredField("optionsY");
        top.setAccessible(true);
        String right = quiz.questions[quiz.currentQuestion][5];
        // Options are 17 pixels apart, starting at optionsY, and the tap lands 6 pixels into the
        // row. For option 3 that is optionsY + 40.
        tap(100, top.getInt(quiz) + (option(quiz, true) - 1) * 17 + 6);
        tap(50, 300);
        assertEquals("Correct Answer :" + right, dismissAlert().getString());
        assertEquals(1, quiz.score);
        assertEquals(2, quiz.questionNumber);
    }

    @Test
    public void helpScrollsWithinItsBoxAndGoesBack() throws Exception {
        choose("Help");
        assertTrue(GameCanvas2.helpActive);
        press(DOWN);
        // One DOWN scrolls 25 pixels. Forty more DOWN presses reach the end, where a further DOWN
        // changes nothing, and forty UP presses return to the top.
        assertEquals(25, ScrollText.scrollPosition);
        for (int i = 0; i < 40; i++) press(DOWN);
        int end = ScrollText.scrollPosition;
        press(DOWN);
        assertEquals(end, ScrollText.scrollPosition);
        for (int i = 0; i < 40; i++) press(UP);
        assertEquals(0, ScrollText.scrollPosition);
        press(RIGHT_SOFT);
        assertTrue(GameCanvas2.menuActive);
        assertFalse(GameCanvas2.helpActive);
        assertSame(midlet.mainMenu, current());
    }

    @Test
    public void rightSoftKeyOnTheTeamGridGoesBack() throws Exception {
        choose("Quick Play");
        assertTrue(GameCanvas2.subMenuActive);
        press(RIGHT_SOFT);
        assertTrue(GameCanvas2.menuActive);
        assertFalse(GameCanvas2.subMenuActive);
        assertSame(midlet.mainMenu, current());
    }

    @Test
    public void tapsGoOnFromTheMatchScreenAndBackWithoutSaving() throws Exception {
        new RecordStorage(midlet.mainMenu).loadSettings();
        // The stored question count is noted first, so the final check can show that leaving by
        // tap saved nothing.
        int saved = RecordStorage.questionCount;
        choose("Quick Play");
        press(RIGHT, FIRE);
        assertTrue(quiz.showingLevelScreen);
        // This tap on the match screen goes on to the first question, as RIGHT_SOFT does.
        tap(200, 280);
        assertFalse(quiz.showingLevelScreen);
        playMatch(1, 1);
        tap(225, 310);
        assertSame(midlet.mainMenu, current());
        assertTrue(GameCanvas2.menuActive);
        new RecordStorage(midlet.mainMenu).loadSettings();
        assertEquals(saved, RecordStorage.questionCount);
    }
}
