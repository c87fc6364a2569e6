/*
 * Tests the SMS2011 MIDlet end to end by calling its screen getters and commandAction from the
 * JUnit thread, then polling Display.getCurrent until the expected screen appears. One static
 * midlet, set once in startInHost, is shared by every test, so each test starts from backToList
 * and most return to the list before ending. The helpers stand in for user actions: openFromList
 * picks a list entry, pick changes a popup, press fires a soft key, and waitFor asserts the screen
 * that results within five seconds. Sends are checked by capturing standard output during a press,
 * where each sent message shows up as one line with its address and text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.netbeans.microedition.lcdui.SplashScreen;

/**
 * Runs SMS2011 in MicroEmulator's headless host once and drives it as the emulator does: soft
 * keys through commandAction, popup picks through the form's item state listener. The tests run
 * in name order, from the launch to the exit.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SMS2011Test {

    private static final String NUMBER = "0901234567";

    /**
     * Shared by all tests and set once; if the host never reports an SMS2011 in time, it stays
     * null and every test fails at its first call on it.
     */
    private static SMS2011 midlet;

    @BeforeClass
    public static void startInHost() throws Exception {
        // The system class loader makes the host create the same SMS2011 class this test sees,
        // which the cast below relies on; an instance from another loader would throw
        // ClassCastException there.
        Headless.main(new String[] { "--appclassloader", "system", "SMS2011" });
        // Polls every 20 ms for up to ten seconds until the host reports an SMS2011 as the current
        // MIDlet.
        long end = System.currentTimeMillis() + 10000;
        while (!(MIDletBridge.getCurrentMIDlet() instanceof SMS2011) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        midlet = (SMS2011) MIDletBridge.getCurrentMIDlet();
    }

    /**
     * Starts each test after the launch from the main list, whatever screen the one before left.
     */
    @Before
    public void backToList() {
        Displayable current = midlet.getDisplay().getCurrent();
        // Leaves the splash alone so test1, which runs first in name order, can still see the
        // launch sequence; a null current is also left as it is.
        if (current != null && !(current instanceof SplashScreen)) {
            midlet.switchDisplayable(null, midlet.getList());
        }
    }

    @Test
    public void test1LaunchShowsSplashThenList() throws Exception {
        // The splash is checked first because it is current only until its timeout or a key press
        // dismisses it, and full-screen mode is read while it still shows.
        Displayable splash = waitFor(SplashScreen.class);
        assertTrue(MIDletBridge.getMIDletAccess().getDisplayAccess().isFullScreenMode());
        List list = (List) waitFor(List.class);
        assertSame(splash, midlet.getSplashScreen());
        assertSame(midlet.getList(), list);
        assertEquals("SMS 2011", list.getTitle());
        // Later tests open screens by these indexes: 0 special, 1 greeting, 2 about, 3 exit.
        assertEquals(4, list.size());
        assertEquals("SMS đặc biệt", list.getString(0));
        assertEquals("SMS chúc tết", list.getString(1));
        assertEquals("Thông tin", list.getString(2));
        assertEquals("Thoát", list.getString(3));
        assertEquals("SMS 2011-Tin nhắn tết 2011", list.getTicker().getString());
    }

    @Test
    public void test2SendBeforeAnyPickOpensEmptyContent() throws Exception {
        // No popup entry has been picked yet in this run, so the content field must start empty;
        // this holds only because the test runs before test3.
        press(midlet.getOkCommand(), openFromList(0, midlet.getForm()));
        waitFor(midlet.getForm1());
        assertEquals("", midlet.getTextField3().getString());
        press(midlet.getBackCommand1(), midlet.getForm1());
        press(midlet.getBackCommand(), waitFor(midlet.getForm()));
        waitFor(midlet.getList());
    }

    @Test
    public void test3SpecialSms() throws Exception {
        Form form = openFromList(0, midlet.getForm());
        assertEquals("Chọn", midlet.getChoiceGroup().getLabel());
        assertEquals(20, midlet.getChoiceGroup().size());
        // Index 0 of the 20 special templates; the text is read back from the preview item that
        // the pick fills.
        String text = pick(midlet.getChoiceGroup(), 0, midlet.getStringItem());
        assertTrue(text.contains("Happy_"));
        press(midlet.getOkCommand(), form);
        assertEquals("SMS đặc biệt 2011", waitFor(midlet.getForm1()).getTitle());
        // OK carries the previewed text unchanged into the send form's content field.
        assertEquals(text, midlet.getTextField3().getString());
        press(midlet.getBackCommand1(), midlet.getForm1());
        press(midlet.getBackCommand(), waitFor(form));
        waitFor(midlet.getList());
    }

    @Test
    public void test4SendSpecialSms() throws Exception {
        Form form = openFromList(0, midlet.getForm());
        String text = pick(midlet.getChoiceGroup(), 3, midlet.getStringItem());
        press(midlet.getOkCommand(), form);
        checkSendForm(midlet.getForm1(), midlet.getTextField2(), midlet.getTextField3(),
                midlet.getOkCommand5(), text);
        press(midlet.getBackCommand1(), midlet.getForm1());
        waitFor(form);
        // Leaving the send form by back clears its content field, and that is checked after
        // returning to the picking form.
        assertEquals("", midlet.getTextField3().getString());
        press(midlet.getBackCommand(), form);
        waitFor(midlet.getList());
    }

    @Test
    public void test5GreetingSms() throws Exception {
        // List index 1 opens the greeting form with its own popup of 30 templates and its own
        // preview.
        Form form3 = openFromList(1, midlet.getForm3());
        assertEquals("SMS chúc tết", form3.getTitle());
        assertEquals("Chọn mẫu", midlet.getChoiceGroup1().getLabel());
        assertEquals(30, midlet.getChoiceGroup1().size());
        String text = pick(midlet.getChoiceGroup1(), 0, midlet.getStringItem3());
        assertTrue(text.startsWith("Xuân sang"));
        press(midlet.getOkCommand2(), form3);
        assertEquals("Send SMS", waitFor(midlet.getForm4()).getTitle());
        assertEquals(text, midlet.getTextField1().getString());
        press(midlet.getBackCommand4(), midlet.getForm4());
        press(midlet.getBackCommand3(), waitFor(form3));
        waitFor(midlet.getList());
    }

    @Test
    public void test6SendGreetingSms() throws Exception {
        Form form3 = openFromList(1, midlet.getForm3());
        String text = pick(midlet.getChoiceGroup1(), 5, midlet.getStringItem3());
        press(midlet.getOkCommand2(), form3);
        // Greeting screens use another set of fields and commands: textField takes the number,
        // textField1 holds the content and okCommand3 sends.
        checkSendForm(midlet.getForm4(), midlet.getTextField(), midlet.getTextField1(),
                midlet.getOkCommand3(), text);
        press(midlet.getBackCommand4(), midlet.getForm4());
        waitFor(form3);
        assertEquals("", midlet.getTextField1().getString());
        press(midlet.getBackCommand3(), form3);
        waitFor(midlet.getList());
    }

    @Test
    public void test7About() throws Exception {
        Form form2 = openFromList(2, midlet.getForm2());
        assertEquals("Thông tin", form2.getTitle());
        assertTrue(midlet.getStringItem2().getText().startsWith("SMS 2011 Free 1.0.0"));
        press(midlet.getBackCommand2(), form2);
        waitFor(midlet.getList());
    }

    @Test
    public void test8PauseAndResumeKeepsScreen() throws Exception {
        midlet.pauseApp();
        // Resuming after a pause must leave the current screen as it was, not return to the splash
        // or the list's start state.
        midlet.startApp();
        final Object flushed = new Object();
        // The lock is taken before callSerially so that the notify cannot fire before wait starts
        // and be lost.
        synchronized (flushed) {
            // callSerially runs after display events already queued, so once it runs, any screen
            // change queued by startApp has taken effect.
            midlet.getDisplay().callSerially(new Runnable() {
                public void run() {
                    synchronized (flushed) {
                        flushed.notify();
                    }
                }
            });
            // Waits at most five seconds; a timeout is not a failure by itself, and only the
            // assertSame below decides.
            flushed.wait(5000);
        }
        assertSame(midlet.getList(), midlet.getDisplay().getCurrent());
    }

    @Test
    public void test9aEveryTemplateFitsAndIsCarriedWhole() throws Exception {
        // Runs the same check over both template sets, 20 special and 30 greeting, with each set's
        // own forms and commands.
        checkTemplates(openFromList(0, midlet.getForm()), midlet.getChoiceGroup(), midlet.getStringItem(),
                midlet.getOkCommand(), midlet.getBackCommand(), midlet.getForm1(), midlet.getTextField3(),
                midlet.getBackCommand1());
        checkTemplates(openFromList(1, midlet.getForm3()), midlet.getChoiceGroup1(), midlet.getStringItem3(),
                midlet.getOkCommand2(), midlet.getBackCommand3(), midlet.getForm4(), midlet.getTextField1(),
                midlet.getBackCommand4());
    }

    @Test
    public void test9bTemplateTextIsShared() throws Exception {
        Form form = openFromList(0, midlet.getForm());
        pick(midlet.getChoiceGroup(), 2, midlet.getStringItem());
        press(midlet.getBackCommand(), form);
        Form form3 = openFromList(1, midlet.getForm3());
        String greeting = pick(midlet.getChoiceGroup1(), 2, midlet.getStringItem3());
        press(midlet.getBackCommand3(), form3);
        press(midlet.getOkCommand(), openFromList(0, form));
        waitFor(midlet.getForm1());
        // The special form sends the greeting picked last, not its own earlier pick, so both forms
        // read one shared template text.
        assertEquals(greeting, midlet.getTextField3().getString());
        press(midlet.getBackCommand1(), midlet.getForm1());
        press(midlet.getBackCommand(), waitFor(form));
        waitFor(midlet.getList());
    }

    @Test
    public void test9zExitEndsMidlet() throws Exception {
        // Exit opens no screen, so null makes openFromList skip the wait.
        openFromList(3, null);
        long end = System.currentTimeMillis() + 5000;
        // Polls up to five seconds for the host to stop reporting this instance as the current
        // MIDlet.
        while (MIDletBridge.getCurrentMIDlet() == midlet && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertNotEquals(midlet, MIDletBridge.getCurrentMIDlet());
    }

    /**
     * Picks each template in turn: its text shows in the preview, differs from the one before,
     * and the send form's content field holds it whole.
     */
    private static void checkTemplates(Form form, ChoiceGroup popup, StringItem preview, Command ok,
            Command back, Form sendForm, TextField content, Command sendBack) throws Exception {
        String previous = null;
        for (int i = 0; i < popup.size(); i++) {
            String text = pick(popup, i, preview);
            // Fails on a null or empty text or one equal to the template just before it; only
            // neighbours are compared, so a repeat further back still passes.
            assertFalse("template " + (i + 1), text == null || text.length() == 0 || text.equals(previous));
            press(ok, form);
            waitFor(sendForm);
            assertEquals("template " + (i + 1), text, content.getString());
            press(sendBack, sendForm);
            waitFor(form);
            previous = text;
        }
        press(back, form);
        waitFor(midlet.getList());
    }

    /**
     * On a send form showing the template text: an empty number shows the alert and sends
     * nothing; a number sends the content to that number.
     */
    private static void checkSendForm(Form sendForm, TextField number, TextField content, Command send,
            String text) throws Exception {
        waitFor(sendForm);
        assertEquals(text, content.getString());
        number.setString("");
        // With an empty number the press must print nothing and must bring up the alert instead.
        assertEquals("", press(send, sendForm));
        Alert alert = (Alert) waitFor(Alert.class);
        assertEquals("Bạn chưa nhập số điện thoại!", alert.getString());
        // The alert has to return to the send form by itself within five seconds.
        waitFor(sendForm);
        number.setString(NUMBER);
        assertEquals("SMS to sms://" + NUMBER + ": " + text + System.lineSeparator(), press(send, sendForm, true));
        assertSame(sendForm, midlet.getDisplay().getCurrent());
    }

    /**
     * Picks an entry of the main list and waits for the screen it opens.
     */
    private static <T extends Displayable> T openFromList(int index, T expected) throws Exception {
        List list = (List) waitFor(midlet.getList());
        // Selecting the index and then handing SELECT_COMMAND to commandAction is how an implicit
        // List reports a pick.
        list.setSelectedIndex(index, true);
        midlet.commandAction(List.SELECT_COMMAND, list);
        return expected == null ? null : waitFor(expected);
    }

    /**
     * Picks a popup entry as the emulator does and returns the preview text.
     */
    private static String pick(ChoiceGroup popup, int index, StringItem preview) {
        popup.setSelectedIndex(index, true);
        // setSelectedIndex alone does not call the form's ItemStateListener, so notifyStateChanged
        // does that, and the preview is updated before getText reads it.
        popup.notifyStateChanged();
        return preview.getText();
    }

    private static String press(Command command, Displayable screen) throws Exception {
        return press(command, screen, false);
    }

    /**
     * Presses a soft key and returns what it printed to standard output. A send prints its line
     * from a thread of its own: with sends set, the press waits for that line.
     */
    private static String press(Command command, Displayable screen, boolean sends) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each println to the buffer at once, and UTF-8 matches the decoding below
        // so Vietnamese text compares intact.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            midlet.commandAction(command, screen);
            long end = System.currentTimeMillis() + 5000;
            // Without sends the loop is skipped; with it, output is checked every 10 ms for up to
            // five seconds until it ends in a line separator.
            while (sends && !printed.toString(StandardCharsets.UTF_8).endsWith(System.lineSeparator())
                    && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        } finally {
            // Restored in finally so a throwing commandAction does not leave later output
            // captured.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /**
     * Compares by identity: this exact screen object must become current within five seconds, or
     * assertSame fails.
     */
    private static <T extends Displayable> T waitFor(T expected) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (midlet.getDisplay().getCurrent() != expected && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertSame(expected, midlet.getDisplay().getCurrent());
        return expected;
    }

    /**
     * Used for screens the test holds no reference to, such as the splash and the alert: matches
     * by type and returns whatever is current.
     */
    private static Displayable waitFor(Class<?> type) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!type.isInstance(midlet.getDisplay().getCurrent()) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(type.isInstance(midlet.getDisplay().getCurrent()));
        return midlet.getDisplay().getCurrent();
    }
}
