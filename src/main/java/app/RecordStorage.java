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
    private GameCanvas2 pc;
    private RecordStore rs1;
    private RecordStore rs2;
    private RecordStore rs3;
    public static int speed;
    public static int questionCount;
    public static int timeLimit;
    public static int difficulty;
    public static int lastRecordId;
    private TextField textField;

    public RecordStorage(final GameCanvas2 pc) {
        this.pc = pc;
        try {
            this.rs1 = RecordStore.openRecordStore("pkp000", true);
            this.rs2 = RecordStore.openRecordStore("pkp001", true);
            this.rs3 = RecordStore.openRecordStore("Question", true);
        }
        catch (Exception ex) {}
        this.initScores();
    }

    // Seeds the score store with five placeholder entries when it is empty.
    private void initScores() {
        if (!this.hasScores()) {
            for (int i = 1; i <= 5; ++i) {
                final String s = new StringBuffer("*****").append(i).toString();
                final int finalScore = 0;
                final String s2 = s;
                final RecordStorage recordStorage = this;
                try {
                    recordStorage.rs2 = RecordStore.openRecordStore("pkp001", true);
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                    dataOutputStream.writeUTF(s2);
                    dataOutputStream.writeInt(finalScore);
                    dataOutputStream.flush();
                    final byte[] bytes = byteArrayOutputStream.toByteArray();
                    if (recordStorage.rs2.getNumRecords() < 5) {
                        recordStorage.rs2.addRecord(bytes, 0, bytes.length);
                    }
                    else {
                        recordStorage.rs2.setRecord(recordStorage.findLowestScoreId(), bytes, 0, bytes.length);
                    }
                    byteArrayOutputStream.reset();
                    byteArrayOutputStream.close();
                    dataOutputStream.close();
                    recordStorage.rs2.closeRecordStore();
                }
                catch (Exception ex) {
                    System.out.println(new StringBuffer("Problen in Write Score DB=").append(ex).toString());
                }
            }
        }
    }
    
    private boolean hasScores() {
        try {
            if (this.rs2.getNumRecords() <= 0) {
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
        this.textField = null;
    }
    
    private int findLowestScoreId() {
        int lowestScore = 147483647;
        int scoreRecordId = 0;
        try {
            this.rs2 = RecordStore.openRecordStore("pkp001", true);
            RecordEnumeration enumerateRecords = null;
            enumerateRecords = this.rs2.enumerateRecords(null, null, true);
            while (enumerateRecords.hasNextElement()) {
                final int nextRecordId = enumerateRecords.nextRecordId();
                final ByteArrayInputStream stream = new ByteArrayInputStream(this.rs2.getRecord(nextRecordId));
                final DataInputStream stream2 = new DataInputStream(stream);
                final String s = stream2.readUTF();
                final int n = stream2.readInt();
                System.out.println(new StringBuffer("UserName = ").append(s).toString());
                if (n <= lowestScore) {
                    lowestScore = n;
                    scoreRecordId = nextRecordId;
                }
            }
            this.rs2.closeRecordStore();
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer("line no 272").append(ex).toString());
            ex.printStackTrace();
        }
        return scoreRecordId;
    }

    public final void saveSettings(final int i, final int i2, final int n, final int i3, final int i4, final String[][] array) {
        try {
            this.rs1 = RecordStore.openRecordStore("pkp000", true);

            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeInt(i);
            dataOutputStream.writeInt(n);
            dataOutputStream.writeInt(i2);
            dataOutputStream.writeInt(i3);
            dataOutputStream.writeInt(i4);
            this.saveQuestions(array, n);
            dataOutputStream.flush();
            final byte[] bytes = byteArrayOutputStream.toByteArray();
            if (this.rs1.getNumRecords() > 0) {
                RecordEnumeration enumerateRecords = null;
                enumerateRecords = this.rs1.enumerateRecords(null, null, true);
                int n2 = 1;
                while (enumerateRecords.hasNextElement()) {
                    n2 = enumerateRecords.nextRecordId();
                }
                this.rs1.setRecord(n2, bytes, 0, bytes.length);
            }
            else {
                this.rs1.addRecord(bytes, 0, bytes.length);
            }
            byteArrayOutputStream.reset();
            byteArrayOutputStream.close();
            dataOutputStream.close();
            this.rs1.closeRecordStore();
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer("Problen in Write Setting DB=").append(ex).toString());
        }
    }
    
    // Stores the questions as one string: fields end with "@", rows end with "~".
    private void saveQuestions(final String[][] array, final int i) {
        try {
            this.rs3 = RecordStore.openRecordStore("Question", true);

            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            final String[][] array2 = array;

            String s2 = "";
            for (int j = 0; j < array.length - i; ++j) {
                for (int k = 0; k < 6; ++k) {
                    s2 = new StringBuffer(String.valueOf(s2)).append(array2[j][k]).append("@").toString();
                }
                s2 = new StringBuffer(String.valueOf(s2)).append("~").toString();
            }

            dataOutputStream.writeUTF(s2);
            dataOutputStream.flush();
            final byte[] record = byteArrayOutputStream.toByteArray();

            this.rs3.addRecord(record, 0, record.length);
            byteArrayOutputStream.reset();
            byteArrayOutputStream.close();
            dataOutputStream.close();
            this.rs3.closeRecordStore();
        }
        catch (Exception ex) {
            System.out.println("Exception in saving record into RMS.");
        }
    }
    
    private void loadQuestions() {
        try {
            this.rs3 = RecordStore.openRecordStore("Question", true);
            RecordEnumeration enumerateRecords = null;
            enumerateRecords = this.rs3.enumerateRecords(null, null, true);
            String temp = "";
            while (enumerateRecords.hasNextElement()) {
                final int nextRecordId = enumerateRecords.nextRecordId();
                final ByteArrayInputStream stream = new ByteArrayInputStream(this.rs3.getRecord(nextRecordId));
                final DataInputStream stream2 = new DataInputStream(stream);
                temp = new StringBuffer(String.valueOf(temp)).append(stream2.readUTF()).toString();
            }
            final String[] splitString = this.splitString(temp, "~");
            final String[][] array2;
            allocate: {
                final String[][] array = array2 = new String[splitString.length][];
                for (int i = 0; i < array2.length; ++i) {
                    array[i] = new String[6];
                }
                break allocate;
            }
            for (int j = 0; j < splitString.length; ++j) {
                final String[] splitString2 = this.splitString(splitString[j], "@");
                for (int k = 0; k < splitString2.length; ++k) {
                    array2[j][k] = splitString2[k];
                }
            }
            this.rs3.closeRecordStore();
            this.pc.randomizer.questions = array2;
        }
        catch (Exception e) {
            System.out.println(new StringBuffer("Exception in reading record into RMS.").append(e).toString());
        }
    }

    public final void loadSettings() {
        try {
            this.rs1 = RecordStore.openRecordStore("pkp000", true);
            final byte[] array = new byte[1500];
            final ByteArrayInputStream stream = new ByteArrayInputStream(array);
            final DataInputStream stream2 = new DataInputStream(stream);
            for (int i = 1; i <= this.rs1.getNumRecords(); ++i) {
                this.rs1.getRecord(i, array, 0);
                RecordStorage.lastRecordId = stream2.readInt();
                RecordStorage.questionCount = stream2.readInt();
                RecordStorage.speed = stream2.readInt();
                RecordStorage.timeLimit = stream2.readInt();
                RecordStorage.difficulty = stream2.readInt();
                stream.reset();
            }
            stream.close();
            stream2.close();
            this.rs1.closeRecordStore();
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
    
    private synchronized String[] splitString(final String s, String s2) {
        final Vector vector = new Vector();
        String s3 = s;
        int index;
        for (index = s3.indexOf(s2); index >= 0; index = s3.indexOf(s2)) {
            final String substring = s3.substring(0, index);
            if (!substring.equals("")) {
                vector.addElement(substring.trim());
            }
            s3 = s3.substring(index + s2.length());
        }
        if (!s3.equals("")) {
            vector.addElement(s3);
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
            this.rs3 = RecordStore.openRecordStore("Question", true);
            RecordEnumeration enumerateRecords = null;
            if ((enumerateRecords = this.rs3.enumerateRecords(null, null, false)).numRecords() > 0) {
                while (enumerateRecords.hasNextElement()) {
                    final int nextRecordId = enumerateRecords.nextRecordId();
                    this.rs3.deleteRecord(nextRecordId);
                }
            }
            this.rs3.closeRecordStore();
        }
        catch (Exception ex) {
            System.out.println("Exception in deleting record into RMS.");
        }
    }
}
