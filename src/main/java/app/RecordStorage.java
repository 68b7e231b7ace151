/*
 * Persists the quiz state in three MIDP record stores: "pkp000" holds one settings record of five
 * ints, "pkp001" holds the score table as name/score records, and "Question" holds the remaining
 * questions flattened into one delimited string. The constructor opens the stores and seeds the
 * score table when it is empty. saveSettings writes the ints and, through saveQuestions, appends
 * the unanswered questions. loadSettings reads the ints back into the shared static fields, and
 * when questionCount is positive loadQuestions rebuilds the question array and hands it to
 * gameCanvas.randomizer. Most methods reopen their store by name and close it at the end, and
 * errors are printed and swallowed.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class RecordStorage implements CommandListener
{
    private GameCanvas2 gameCanvas;
    private RecordStore settingsStore;
    private RecordStore scoreStore;
    private RecordStore questionStore;
    /**
     * Filled by loadSettings from the settings record; these fields are static, so every caller
     * sees the last values read.
     */
    public static int score;
    public static int questionCount;
    public static int level;
    public static int matchNumber;
    public static int questionNumber;
    private TextField textField;

    public RecordStorage(final GameCanvas2 gameCanvas) {
        this.gameCanvas = gameCanvas;
        try {
            // Opening with true creates each store if it is absent; a failure in any open skips
            // the remaining opens and is ignored.
            this.settingsStore = RecordStore.openRecordStore("pkp000", true);
            this.scoreStore = RecordStore.openRecordStore("pkp001", true);
            this.questionStore = RecordStore.openRecordStore("Question", true);
        }
        catch (Exception ex) {}
        this.initScores();
    }

    // Seeds the score store with five placeholder entries when it is empty.
    private void initScores() {
        // Seeding happens only on an empty store, so existing scores are never overwritten here.
        if (!this.hasScores()) {
            for (int i = 1; i <= 5; ++i) {
                // Names run from "*****1" to "*****5", and each is paired with score 0.
                final String name = new StringBuffer("*****").append(i).toString();
                try {
                    // The store is reopened on each pass because the close at the end of the pass
                    // releases it.
                    this.scoreStore = RecordStore.openRecordStore("pkp001", true);
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                    // The record layout is a UTF name followed by an int score; findLowestScoreId
                    // reads it back in the same order.
                    dataOutputStream.writeUTF(name);
                    dataOutputStream.writeInt(0);
                    dataOutputStream.flush();
                    final byte[] bytes = byteArrayOutputStream.toByteArray();
                    // Below five records the entry is appended; at five or more it replaces the
                    // lowest-scoring record, so the table stops growing once it holds five.
                    if (this.scoreStore.getNumRecords() < 5) {
                        this.scoreStore.addRecord(bytes, 0, bytes.length);
                    }
                    else {
                        this.scoreStore.setRecord(this.findLowestScoreId(), bytes, 0, bytes.length);
                    }
                    byteArrayOutputStream.reset();
                    byteArrayOutputStream.close();
                    dataOutputStream.close();
                    this.scoreStore.closeRecordStore();
                }
                catch (Exception ex) {
                    System.out.println(new StringBuffer("Problen in Write Score DB=").append(ex).toString());
                }
            }
        }
    }
    
    private boolean hasScores() {
        try {
            // Returns false both for an empty store and when the record count cannot be read.
            if (this.scoreStore.getNumRecords() <= 0) {
                return false;
            }
        }
        catch (RecordStoreException ex) {
            System.out.println(ex);
            ex.printStackTrace();
            return false;
        }
        return true;
    }
    
    public final void commandAction(final Command command, final Displayable displayable) {
        if (command == null) {
            final String string = this.textField.getString();
            string.length();
        }
        // textField is cleared after every command, whatever the command is.
        this.textField = null;
    }
    
    private int findLowestScoreId() {
        // Starts high so the first record's score becomes the minimum; with no records, or on an
        // error, the method returns 0.
        int lowestScore = 147483647;
        int scoreRecordId = 0;
        try {
            this.scoreStore = RecordStore.openRecordStore("pkp001", true);
            RecordEnumeration enumerateRecords = null;
            enumerateRecords = this.scoreStore.enumerateRecords(null, null, true);
            while (enumerateRecords.hasNextElement()) {
                final int nextRecordId = enumerateRecords.nextRecordId();
                final ByteArrayInputStream stream = new ByteArrayInputStream(this.scoreStore.getRecord(nextRecordId));
                final DataInputStream dataStream = new DataInputStream(stream);
                final String name = dataStream.readUTF();
                final int recordScore = dataStream.readInt();
                System.out.println(new StringBuffer("UserName = ").append(name).toString());
                // Because the test is <=, ties go to the record enumerated last; for scores 50,
                // 10, 10 in enumeration order, the id of the second 10 is returned.
                if (recordScore <= lowestScore) {
                    lowestScore = recordScore;
                    scoreRecordId = nextRecordId;
                }
            }
            this.scoreStore.closeRecordStore();
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer("line no 272").append(ex).toString());
            ex.printStackTrace();
        }
        return scoreRecordId;
    }

    public final void saveSettings(final int questionNumber, final int score, final int answered, final int level, final int matchNumber, final String[][] questions) {
        try {
            this.settingsStore = RecordStore.openRecordStore("pkp000", true);

            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // Field order must match loadSettings: questionNumber, answered (read back as
            // questionCount), score, level, matchNumber, 20 bytes in all.
            dataOutputStream.writeInt(questionNumber);
            dataOutputStream.writeInt(answered);
            dataOutputStream.writeInt(score);
            dataOutputStream.writeInt(level);
            dataOutputStream.writeInt(matchNumber);
            // Questions go to their own store before this record is written; saveQuestions catches
            // its own errors, so a failure there does not stop the settings write.
            this.saveQuestions(questions, answered);
            dataOutputStream.flush();
            final byte[] bytes = byteArrayOutputStream.toByteArray();
            if (this.settingsStore.getNumRecords() > 0) {
                RecordEnumeration enumerateRecords = null;
                enumerateRecords = this.settingsStore.enumerateRecords(null, null, true);
                // Walks to the last id the enumeration returns and overwrites that record, so the
                // store keeps one settings record; 1 is only the loop's start value.
                int recordId = 1;
                while (enumerateRecords.hasNextElement()) {
                    recordId = enumerateRecords.nextRecordId();
                }
                this.settingsStore.setRecord(recordId, bytes, 0, bytes.length);
            }
            else {
                // On a first save the record is added; the first record of a store gets id 1,
                // which is where loadSettings starts reading.
                this.settingsStore.addRecord(bytes, 0, bytes.length);
            }
            byteArrayOutputStream.reset();
            byteArrayOutputStream.close();
            dataOutputStream.close();
            this.settingsStore.closeRecordStore();
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer("Problen in Write Setting DB=").append(ex).toString());
        }
    }
    
    // Stores the questions as one string: fields end with "@", rows end with "~".
    private void saveQuestions(final String[][] questions, final int answered) {
        try {
            this.questionStore = RecordStore.openRecordStore("Question", true);

            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

            String text = "";
            // Only the first questions.length - answered rows are kept, six fields each; with 10
            // rows and answered 3, rows 0 to 6 are written, and a row {Q,A,B,C,D,2} becomes
            // "Q@A@B@C@D@2@~".
            for (int j = 0; j < questions.length - answered; ++j) {
                for (int k = 0; k < 6; ++k) {
                    text = new StringBuffer(String.valueOf(text)).append(questions[j][k]).append("@").toString();
                }
                text = new StringBuffer(String.valueOf(text)).append("~").toString();
            }

            // writeUTF limits the encoded string to 65535 bytes; a longer text throws, the
            // exception is caught and nothing is stored.
            dataOutputStream.writeUTF(text);
            dataOutputStream.flush();
            final byte[] record = byteArrayOutputStream.toByteArray();

            // Each call adds a new record instead of replacing one; loadQuestions concatenates all
            // records, and clearQuestions is what deletes them.
            this.questionStore.addRecord(record, 0, record.length);
            byteArrayOutputStream.reset();
            byteArrayOutputStream.close();
            dataOutputStream.close();
            this.questionStore.closeRecordStore();
        }
        catch (Exception ex) {
            System.out.println("Exception in saving record into RMS.");
        }
    }
    
    private void loadQuestions() {
        try {
            this.questionStore = RecordStore.openRecordStore("Question", true);
            RecordEnumeration enumerateRecords = null;
            enumerateRecords = this.questionStore.enumerateRecords(null, null, true);
            String text = "";
            while (enumerateRecords.hasNextElement()) {
                final int nextRecordId = enumerateRecords.nextRecordId();
                final ByteArrayInputStream stream = new ByteArrayInputStream(this.questionStore.getRecord(nextRecordId));
                final DataInputStream dataStream = new DataInputStream(stream);
                // Records are joined in enumeration order before splitting, so rows from every
                // saved record end up in one array.
                text = new StringBuffer(String.valueOf(text)).append(dataStream.readUTF()).toString();
            }
            final String[] rows = this.splitString(text, "~");
            final String[][] questions = new String[rows.length][];
            for (int i = 0; i < questions.length; ++i) {
                questions[i] = new String[6];
            }
            // splitString drops empty pieces, so an empty field shifts later fields left and
            // leaves nulls at the end; a row with more than six fields overflows the array, the
            // exception is caught and the questions are not assigned.
            for (int j = 0; j < rows.length; ++j) {
                final String[] fields = this.splitString(rows[j], "@");
                for (int k = 0; k < fields.length; ++k) {
                    questions[j][k] = fields[k];
                }
            }
            this.questionStore.closeRecordStore();
            // The array reaches the game only if every step above succeeded.
            this.gameCanvas.randomizer.questions = questions;
        }
        catch (Exception e) {
            System.out.println(new StringBuffer("Exception in reading record into RMS.").append(e).toString());
        }
    }

    public final void loadSettings() {
        try {
            this.settingsStore = RecordStore.openRecordStore("pkp000", true);
            // Each record is copied into this fixed 1500-byte buffer, which the input stream reads
            // directly; a record larger than the buffer makes getRecord throw.
            final byte[] array = new byte[1500];
            final ByteArrayInputStream stream = new ByteArrayInputStream(array);
            final DataInputStream dataStream = new DataInputStream(stream);
            // Reads ids 1 up to the record count, which assumes the ids run contiguously from 1;
            // with several records the last one read wins, and with none the static fields keep
            // their values.
            for (int i = 1; i <= this.settingsStore.getNumRecords(); ++i) {
                this.settingsStore.getRecord(i, array, 0);
                RecordStorage.questionNumber = dataStream.readInt();
                RecordStorage.questionCount = dataStream.readInt();
                RecordStorage.score = dataStream.readInt();
                RecordStorage.level = dataStream.readInt();
                RecordStorage.matchNumber = dataStream.readInt();
                // Rewinds the stream to the start of the buffer so the next record is parsed from
                // byte 0.
                stream.reset();
            }
            stream.close();
            dataStream.close();
            this.settingsStore.closeRecordStore();
            // questionCount holds the answered value saved by saveSettings; only a positive value
            // triggers loading the questions.
            if (RecordStorage.questionCount > 0) {
                this.loadQuestions();
            }
            else {
                System.out.println("----------------NNNNNNNNNNNN000000000000000000----");
            }
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer("Problen in Read Setting DB=").append(ex).toString());
        }
    }
    
    private synchronized String[] splitString(final String text, String separator) {
        final Vector vector = new Vector();
        String rest = text;
        int index;
        for (index = rest.indexOf(separator); index >= 0; index = rest.indexOf(separator)) {
            final String substring = rest.substring(0, index);
            if (!substring.equals("")) {
                vector.addElement(substring.trim());
            }
            rest = rest.substring(index + separator.length());
        }
        if (!rest.equals("")) {
            vector.addElement(rest);
        }
        final String[] array = new String[vector.size()];
        if (vector.size() > 0) {
            for (int i = 0; i < vector.size(); ++i) {
                array[i] = (String)vector.elementAt(i);
            }
            return array;
        }
        return array;
    }

    public final void clearQuestions() {
        try {
            this.questionStore = RecordStore.openRecordStore("Question", true);
            RecordEnumeration enumerateRecords = null;
            // The enumeration is not kept updated, so it walks the ids captured when it was
            // created while those records are deleted.
            if ((enumerateRecords = this.questionStore.enumerateRecords(null, null, false)).numRecords() > 0) {
                while (enumerateRecords.hasNextElement()) {
                    final int nextRecordId = enumerateRecords.nextRecordId();
                    this.questionStore.deleteRecord(nextRecordId);
                }
            }
            this.questionStore.closeRecordStore();
        }
        catch (Exception ex) {
            System.out.println("Exception in deleting record into RMS.");
        }
    }
}
