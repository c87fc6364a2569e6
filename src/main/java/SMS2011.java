/*
 * Runs a phone greeting app that starts on a splash screen and then shows a menu list leading to
 * two template pickers, an info screen and an exit entry. Choosing an entry in either picker's
 * popup stores that template's text in the shared ketQua field and shows it under the popup. The
 * picker's OK command opens a compose form whose message field is filled from ketQua, and that
 * form's OK command sends the text as an SMS through the Wireless Messaging API on a new thread.
 * Every screen, command and image is built lazily by its getter and cached in a field. One
 * commandAction routes all commands by comparing the source screen and command against those
 * fields. startApp must run initialize before any command fires, because the alert code reads the
 * display field that initialize sets.
 */
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.netbeans.microedition.lcdui.SplashScreen;

/**
 * The MIDlet registers itself as the CommandListener of the splash screen, the list and every
 * form, so each command in the app reaches the single commandAction below. It tells screens and
 * commands apart by reference, which is why each form gets its own Command instances.
 */
public class SMS2011 extends MIDlet implements CommandListener{
    /**
     * False on first start and after each startApp; pauseApp sets it to true. startApp reads it to
     * choose between full initialization and resuming, so the screens built before a pause are
     * kept.
     */
    private boolean midletPaused = false;
    private SplashScreen splashScreen;
    /**
     * Main menu, an implicit list whose selection is handled in listAction.
     */
    private List list;
    /**
     * Picker for the first template set: a popup of 20 entries plus a StringItem that shows the
     * chosen text. Its OK command leads to form1.
     */
    private Form form;
    private ChoiceGroup choiceGroup;
    private StringItem stringItem;
    /**
     * Compose form for the form picker: a phone number field (textField2) and a message field
     * (textField3).
     */
    private Form form1;
    private TextField textField3;
    private TextField textField2;
    /**
     * Info screen with a single back command.
     */
    private Form form2;
    private StringItem stringItem2;
    /**
     * Picker for the second template set: a popup of 30 entries plus stringItem3. Its OK command
     * leads to form4.
     */
    private Form form3;
    private ChoiceGroup choiceGroup1;
    private StringItem stringItem3;
    /**
     * Compose form for the form3 picker: a phone number field (textField) and a message field
     * (textField1).
     */
    private Form form4;
    private TextField textField1;
    private TextField textField;
    /**
     * Each command is created once by its getter and added to exactly one form, so identity checks
     * in commandAction also tell the source forms apart.
     */
    private Command backCommand;
    private Command okCommand;
    private Command backCommand1;
    private Command backCommand2;
    private Command backCommand3;
    private Command okCommand1;
    private Command okCommand2;
    private Command backCommand4;
    private Command okCommand3;
    private Command okCommand5;
    private Command okCommand4;
    /**
     * One Ticker instance, shared by the list, form, form1 and form3.
     */
    private Ticker ticker;
    private Image image1;
    private Font font1;
    private Image image4;
    private Image image5;
    private Image image6;
    private Image image3;
    private Image image2;
    /**
     * Holds the text of the template last chosen in either template form. Both item state
     * listeners write it, and both send forms read it when their OK command fires. It is empty
     * until the first selection.
     */
    private String ketQua = "";
    /**
     * Reused by the empty-number warning and the connection-failure alert, and replaced by a new
     * Alert each time. The sending threads also assign it, off the event thread.
     */
    private Alert alert;
    /**
     * Set once in initialize. The alert code calls setCurrent on this field instead of calling
     * getDisplay, so it must be assigned before the first command arrives.
     */
    private Display display;

    /**
     * Initilizes the application.
     * It is called only once when the MIDlet is started. The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize() {
        // getDisplay returns the Display tied to this MIDlet, so caching it here gives the same
        // object that switchDisplayable fetches on each call.
        display = getDisplay();
    }


    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {
        // Only the splash screen is built here. The list is created later, when
        // SplashScreen.DISMISS_COMMAND reaches commandAction.
        switchDisplayable(null, getSplashScreen());
    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {
    }

    /**
     * Switches a current displayable in a display. The <code>display</code> instance is taken from <code>getDisplay</code> method. This method is used by all actions in the design for switching displayable.
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        // Fetches the Display again instead of using the field, so this method also works before
        // initialize has run.
        Display display = getDisplay();
        // Each call in this class passes null as alert, so screens change at once through the
        // first branch.
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            // With an alert, the Display shows the alert first and moves to nextDisplayable once
            // the alert is dismissed or times out.
            display.setCurrent(alert, nextDisplayable);
        }
    }


    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        // displayable is the screen the command came from. A screen whose field is still null has
        // never been shown, so it cannot be the source, and its branch is simply never reached.
        if (displayable == form ) {
            if (command == backCommand) {
                // Going back leaves ketQua and the popup selection as they were, so reopening the
                // picker and pressing OK copies the same text again.
                switchDisplayable(null, getList());
            } else if (command == okCommand) {
                // getForm1 creates form1, textField2 and textField3 on its first call and returns
                // the same objects on later calls, so a number typed earlier is still there.
                switchDisplayable(null, getForm1());
                // The switch must come before setString: getForm1 builds textField3 on first use,
                // so on the first press textField3 is still null until getForm1 has run. The
                // content copied in is whatever ketQua last held. It is empty until a template has
                // been picked, which leaves the field empty. If a template was last picked on
                // form3, that form3 text is the one copied here.
                textField3.setString(ketQua);
            }
        } else if (displayable == form1 ) {
            if (command == backCommand1) {
                // Returning to the picker clears only the message field. The number in textField2
                // is kept, and the next OK refills the message from ketQua.
                switchDisplayable(null, getForm());
                textField3.setString("");
            } else if (command == okCommand5) {
                // Both values are read on the event thread before the sending thread starts. They
                // are final so the anonymous Runnable can capture them.
                final String mno1 = textField2.getString();
                final String msg1 = textField3.getString();
                // The only check is for an empty number; the PHONENUMBER constraint of textField2
                // already limits which characters can be typed. An empty message is not checked
                // and is still sent.
                if (mno1.equals("")) {
                    alert = new Alert("Chú ý");
                    alert.setString("Bạn chưa nhập số điện thoại!");
                    // The warning closes itself after 2000 ms.
                    alert.setTimeout(2000);
                    // With the single-argument setCurrent, the Display returns to the screen that
                    // was current, form1, once the alert closes, so the user can enter the number
                    // and press Gsend again.
                    display.setCurrent(alert);
                } else {
                    // Opening and sending can block, for example while the phone asks whether the
                    // MIDlet may send SMS, so they run on a thread of their own and the event
                    // thread stays free to serve that prompt.
                    new Thread(new Runnable() {
                        public void run() {
                            MessageConnection clientConn;
                            try {
                                clientConn =(MessageConnection) Connector.open("sms://"+mno1);
                            } catch (Exception e1) {
                            // Assigns the shared alert field from this background thread, then
                            // shows the alert the same way the empty-number warning does, with a
                            // 2000 ms timeout.
                            alert = new Alert("Nhắc nhở");
                             alert.setString("Không thể gửi, kiểm tra dịch vụ mạng!");
                            alert.setTimeout(2000);
                            display.setCurrent(alert);
                            // With no connection there is nothing to send on.
                            return;
                            }
                            // Any exception from creating, addressing or sending the message shows
                            // the "Không thể gửi" alert. The connection is closed either way.
                            try {
                                // newMessage with TEXT_MESSAGE gives a message whose payload is
                                // text, hence the cast to TextMessage.
                                TextMessage textmessage =
                                        (TextMessage) clientConn.newMessage
                                        (MessageConnection.TEXT_MESSAGE);
                                // The message is addressed with the same URL that was used to open
                                // the connection.
                                textmessage.setAddress("sms://"+mno1);
                                textmessage.setPayloadText(msg1);
                                // send blocks this thread, not the UI, until the platform accepts
                                // or rejects the message. On success no alert is shown and form1
                                // stays on screen.
                                clientConn.send(textmessage);
                            } catch (Exception e) {
                                // A local Alert that shadows the field. It is built with an empty
                                // text, and setString then fills it in.
                                Alert alert = new Alert("Thông báo: ",
                                        "", null, AlertType.INFO);
                                // Alert.FOREVER keeps this alert up until the user dismisses it,
                                // unlike the 2000 ms alerts elsewhere.
                                alert.setTimeout(Alert.FOREVER);
                                alert.setString("Không thể gửi");
                                display.setCurrent(alert);
                            } finally {
                                // Runs after both success and failure. An IOException from close
                                // is swallowed, so it cannot replace the alert already shown or
                                // escape the thread.
                                try {
                                    clientConn.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }).start();
                }
           }
        } else if (displayable == form2 ) {
            // form2 has only a back command, which returns to the menu.
            if (command == backCommand2) {
                switchDisplayable(null, getList());
            }
        } else if (displayable == form3 ) {
            if (command == backCommand3) {
                switchDisplayable(null, getList());
            }  else if (command == okCommand2) {
                // As on the form path, the switch comes first because getForm4 creates textField1
                // on first use. The text copied in is whatever ketQua last held, so it may be a
                // template from the form picker if that popup was the last one changed.
                switchDisplayable(null, getForm4());
                textField1.setString(ketQua);
            }
        } else if (displayable == form4 ) {
            if (command == backCommand4) {
                // Going back clears only the message field. The number in textField stays for the
                // next send.
                switchDisplayable(null, getForm3());
                textField1.setString("");
            } else if (command == okCommand3) {
                // Same number check, alert and thread flow as the form1 send path, but reading
                // textField and textField1.
                final String mno = textField.getString();
                 final String msg = textField1.getString();
                if (mno.equals("")) {
                    alert = new Alert("Chú ý");
                    alert.setString("Bạn chưa nhập số điện thoại!");
                    alert.setTimeout(2000);
                    display.setCurrent(alert);
                } else {
                    // The form4 send path repeats the form1 path, using textField and textField1,
                    // on a thread of its own with a connection of its own.
                    new Thread(new Runnable() {
                        public void run() {
                            MessageConnection clientConn;
                            try {
                                // The connection is opened from the number in textField. A failure
                                // shows the 2000 ms network alert and ends the thread before any
                                // message is created.
                                clientConn =(MessageConnection) Connector.open("sms://"+mno);
                            } catch (Exception e1) {
                            alert = new Alert("Nhắc nhở");
                             alert.setString("Không thể gửi, kiểm tra dịch vụ mạng!");
                            alert.setTimeout(2000);
                            display.setCurrent(alert);
                            return;
                            }
                            // Creating, addressing and sending follow the form1 path step for
                            // step. A failure shows the FOREVER "Không thể gửi" alert.
                            try {
                                TextMessage textmessage =
                                        (TextMessage) clientConn.newMessage
                                        (MessageConnection.TEXT_MESSAGE);
                                textmessage.setAddress("sms://"+mno);
                                textmessage.setPayloadText(msg);
                                clientConn.send(textmessage);
                            } catch (Exception e) {
                                Alert alert = new Alert("Thông báo: ",
                                        "", null, AlertType.INFO);
                                alert.setTimeout(Alert.FOREVER);
                                alert.setString("Không thể gửi");
                                display.setCurrent(alert);
                            } finally {
                                // Closing is again done in finally, with any IOException ignored.
                                try {
                                    clientConn.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }).start();
                }
           }
        } else if (displayable == list ) {
            // An implicit List fires SELECT_COMMAND when the user picks an entry, and listAction
            // then reads which entry was picked.
            if (command == List.SELECT_COMMAND) {
                listAction();
            }
        } else if (displayable == splashScreen) {
            // The splash screen fires DISMISS_COMMAND when it is dismissed, which includes the
            // 2000 ms timeout set in getSplashScreen. Only then is the menu list built and shown.
            if (command == SplashScreen.DISMISS_COMMAND) {
                switchDisplayable(null, getList());
            }
        }
    }

    /**
     * Returns an initiliazed instance of splashScreen component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen() {
        if (splashScreen == null) {
            splashScreen = new SplashScreen(getDisplay());
            // Title and text are set to empty strings, so only the image from getImage1 is shown,
            // in full screen mode.
            splashScreen.setTitle("");
            splashScreen.setCommandListener(this);
            splashScreen.setFullScreenMode(true);
            // getImage1 returns null if the resource fails to load. The splash is still built and
            // still times out.
            splashScreen.setImage(getImage1());
            splashScreen.setText("");
            // Timeout in milliseconds, after which the splash dismisses itself.
            splashScreen.setTimeout(2000);
        }
        return splashScreen;
    }

    /**
     * Returns an initiliazed instance of list component.
     * @return the initialized component instance
     */
    public List getList() {
        if (list == null) {
            // Four entries, each with an icon from getImage3 to getImage6. listAction matches
            // entries by their exact text, so renaming an entry here requires the same change
            // there.
            list = new List("SMS 2011", Choice.IMPLICIT);
            list.append("SMS đặc biệt", getImage3());
            list.append("SMS chúc tết", getImage4());
            list.append("Thông tin", getImage5());
            list.append("Thoát", getImage6());
            // The shared ticker, so the same scrolling text appears on the list, form, form1 and
            // form3.
            list.setTicker(getTicker());
            list.setCommandListener(this);
            // For an IMPLICIT list exactly one element must be selected. When every flag is false,
            // the platform selects the first element, so index 0 starts out selected.
            list.setSelectedFlags(new boolean[] { false, false, false, false });
        }
        return list;
    }

    /**
     * Performs an action assigned to the selected list element in the list component.
     */
    public void listAction() {
        // Reads the text of the selected entry and branches on it. A string that matches no branch
        // does nothing, and the null check guards getString.
        String __selectedString = getList().getString(getList().getSelectedIndex());
        if (__selectedString != null) {
            if (__selectedString.equals("SMS đặc biệt")) {
                // The first entry opens the 20-entry template picker.
                switchDisplayable(null, getForm());
            } else if (__selectedString.equals("SMS chúc tết")) {
                // The second entry opens the 30-entry picker.
                switchDisplayable(null, getForm3());
            } else if (__selectedString.equals("Thông tin")) {
                switchDisplayable(null, getForm2());
            } else if (__selectedString.equals("Thoát")) {
                // The fourth entry ends the app through exitMIDlet.
                exitMIDlet();
            }
        }
    }

    /**
     * Returns an initiliazed instance of form component.
     * @return the initialized component instance
     */
    public Form getForm() {
        if (form == null) {
            // getChoiceGroup and getStringItem run while the item array is built, before the
            // listener is registered, so choiceGroup and stringItem are non-null whenever the
            // listener runs.
            form = new Form("SMS 2011", new Item[] { getChoiceGroup(), getStringItem() });
            form.setTicker(getTicker());
            form.addCommand(getBackCommand());
            form.addCommand(getOkCommand());
            form.setCommandListener(this);
            // The platform calls this when the user changes an interactive item on form, and
            // choiceGroup is the only one. Each call maps the selected index to a fixed template,
            // overwrites ketQua and shows it in stringItem. For example, choosing "Mẫu 3" gives
            // index 2 and the third block below. The branches cover indexes 0 to 19, matching the
            // 20 popup entries, so adding an entry requires adding a branch.
            form.setItemStateListener(new ItemStateListener() {
                public void itemStateChanged(Item item) {
                    if (choiceGroup.getSelectedIndex() == 0){
                         // Multi-line templates rely on "\n" between the pieces. The spacing in
                         // each piece is part of the drawing and only lines up in a fixed-width
                         // view.
                         ketQua = " .+''''-.,_,.-''''+.\n"+
                            "  #''-.Happy_.-''#"+
                            "\n"+ "   *'+.New+''+*"+
                            "\n"+ "      +-.Year.-+"+
                            "\n"+ "         ''-._.-''"+
                            "\n"+ "''-.-*'-.2011.-*''-.-'";
                    }else if (choiceGroup.getSelectedIndex() == 1){
                         ketQua = "2   ,*''* ,, *''*,"+
                            "\n"+ "0  *  Happy  *"+
                            "\n"+ "1   New Year   "+
                            "\n"+ "1      '* ,, *'"+
                            "\n" + "Loc biec, mai vang, xuan hanh phuc."+
                            "\n" + "Doi vui,suc khoe,Tet an khang!"+
                            "\n" + "CHUC MUNG NAM MOI ";
                    }else if (choiceGroup.getSelectedIndex() == 2){
                     ketQua = ",**'*,*'**, Nam"+
                            "\n"+ "*   2011  * Moi"+
                            "\n"+ " '*          *' Hanh"+
                            "\n"+ "     '*,*' Phuc"+
                            "\n"+ " ,*'**,*'**, Van"+
                            "\n"+ "*   2011   * Su"+
                            "\n"+ " '*          *' An"+
                            "\n"+ "     '*,*' Lanh\n";
                    }else if (choiceGroup.getSelectedIndex() == 3){
                     ketQua = "    .  '  12  '  ."+
                            "\n"+ "  9        !        3"+
                            "\n"+ "    '  .   6   .  '"+
                            "\n"+ "2011  vui, khoe, may  man va thanh dat !";
                    }else if (choiceGroup.getSelectedIndex() == 4) {
                     // Characters outside plain ASCII, like these symbols, are passed to
                     // setPayloadText unchanged. How they are encoded for sending is left to the
                     // platform.
                     ketQua = "。☆01-01☆ 。 ★。＼｜／。★ "+
                            "\n"+  " 。   HAPPY   。"+
                            "\n"+  " ★。／｜＼。★"+
                            "\n"+  " 。☆  2011 ☆。"+
                            "\n"+  "  happy new year";
                    }else if (choiceGroup.getSelectedIndex() == 5){
                     ketQua = "§ 2 §   ,*''* ,, *''*,"+
                            "\n"+ "§ 0 § *   Happy   *"+
                            "\n"+ "§ 1 §    New Year"+
                            "\n"+ "§ 1§       '*,,*'"+
                            "\n"+ "       ,* ''* ,, *'' *," +
                            "\n"+ "      *happiness *" +
                            "\n"+ "        * & luck! *" +
                            "\n"+ "           '*,,*'" +
                            "\n"+ "A chuc e nam moi Van su nhu y."+
                            "Van dieu may man,van thanh cong," +
                            " nhieu niem vui va hanh phuc.";
                    }else if (choiceGroup.getSelectedIndex() == 6){
                     ketQua = "   .*'*'*,Λ.Λ,*'*'*."+
                            "\n"+ "*HappyNewYear*"+
                            "\n"+ "    '**,*2011*,**'"+
                            "\n"+ "           *'*,.,*'"+
                            "\n"+ "VAN PHUC-AN LANH";
                    }else if (choiceGroup.getSelectedIndex() == 7){
                     ketQua = "        ,*,         _I''I_"+
                            "\n"+ "      ,*¤*,        ('-' )"+
                            "\n"+ "   ,¤ *¤*¤ ,  <( :   )>"+
                            "\n"+ "_ '*'*!_!'*'*_  (      ) "+
                            "\n"+ "Chuc mung nam moi"+
                            "\n"+ "Chuc ban nam moi an lanh, hanh phuc.";
                    }else if (choiceGroup.getSelectedIndex() == 8){
                     ketQua = " .:!|!:._.:!|!:."+
                            "\n"+ " '':::chuc::'*"+
                            "\n"+ "     ''-!|!-''"+
                            "\n"+ "       .:!|!:._.:!|!:. "+
                            "\n"+ "       ''::: mung:::''"+
                            "\n"+ "           ''-!|!-''"+
                            "\n"+ " .:!|!:._.:!|!:."+
                            "\n"+ " '':::nam::''"+
                            "\n"+ "     ''-!|!-''"+
                            "\n"+ "      .:!|!:._.:!|!:."+
                            "\n"+ "      ''::moi!!::''"+
                            "\n"+ "          ''-!|!-'' "+
                            "\n"+ " .:!|!:._.:!|!:._.:!|!:."+
                            "\n"+ " ''::~!2011!~::''"+
                            "\n"+ "    ''-!|!-''''-!|!-'''";
                    }else if (choiceGroup.getSelectedIndex() == 9){
                     ketQua = "   .:! !:._.:! !:._.:! !:."+
                            "\n"+ "  ''::: Happy2011 :::''"+
                            "\n"+ "      ''-!_!-''''-!_!- ''";
                    }else if (choiceGroup.getSelectedIndex() == 10){
                     ketQua = "(''''*¤-._'''*.*''_.-¤*'''')"+
                            "\n"+ " ''-.]~[ 20 11 ]~[.-''" +
                            "\n"+ "         (_.-''§''-._)";
                    }else if (choiceGroup.getSelectedIndex() == 11){
                     ketQua = "   •*¤*•,¸.¸,•,•*¤*• " +
                            "\nXuan·.(¯`°´¯).·2011" +
                            "\n  *•,¸.¸,•*¤*•,¸.,¸.¸,•*" +
                            "\n ღღღ___¤___ღღღ" +
                            "\nHappy New Year";
                    }else if (choiceGroup.getSelectedIndex() == 12){
                     // Double "\n" pairs insert blank lines between the three rows.
                     ketQua = " *(`'·.¸(`'·.¸*¤*¸.·'´)¸.·'´)*" +
                             "\n\n" + "»~:¤.·º`·.  2011  .·´º·.¤:~«" +
                             "\n\n" + "*(¸.·'´(¸.·'´*¤*`'·.¸)`'·.¸)*"+
                             "\n";
                    }else if (choiceGroup.getSelectedIndex() == 13){
                     ketQua = "╔══╗╔══╗╔╗╔╗"+
                            "\n"+ "╚═╗║║╔╗║║║║║"+
                            "\n"+ "╔═╝║║║║║║║║║"+
                            "\n"+ "║╔═╣║║║║║║║║"+
                            "\n"+ "║╚═╣║╚╝║║║║║"+
                            "\n"+ "╚══╝╚══╝╚╝╚╝";
                    }else if (choiceGroup.getSelectedIndex() == 14){
                     ketQua = ",.   + '''' -., ,.- '''' +  .,"+
                            "\n"+ "    .    CUNG       CHUC  ."+
                            "\n"+ "   * TAN MAO -  2011 *"+
                            "\n"+ "      ''  TAN  -  XUAN   ''"+
                            "\n"+ "MAY  ''                 ''  MAN"+
                            "\n"+ "    AN   ''''-.,_,.-''''   LANH"+
                            "\n"+ "      *NIÊM *._.* VUI *"+
                            "\n"+ "    ¤ HANH *..* PHUC ¤"+
                            "\n"+ "     ¤  SUC  *._.*KHOE ¤"+
                            "\n"+ "     *THANH--CONG * "+
                            "\n"+ "  (*VAN *SU *NHU *Y*) ";
                    }else if (choiceGroup.getSelectedIndex() == 15){
                   ketQua = "____♥♥♥_____♥♥♥_____"+
                            "\n"+ "__♥_____♥_♥_____♥___"+
                            "\n"+ "__♥______♥______♥___"+
                            "\n"+ "___♥___M3rry___♥____"+
                            "\n"+ "_____♥_X'mas_♥__ ___"+
                            "\n"+ "_______♥___♥________"+
                            "\n"+ "_________♥__________"+
                            "\n"+ "_______♥___♥________"+
                            "\n"+ "_____♥_______♥______"+
                            "\n"+ "___♥___Happy___♥____"+
                            "\n"+ "__♥__N3w_♥_Y3ar_♥__"+
                            "\n"+ "__♥_____♥_♥_____♥__"+
                            "\n"+ "____♥♥♥_____♥♥♥____";
                   }else if (choiceGroup.getSelectedIndex() == 16){
                     ketQua = "★Happy☆pha\u0301t★"+
                            "\n"+ " ☆ New ♣ ta\u0300i ☆"+
                            "\n"+ " ♥ Year ★ pha\u0301t♥"+
                            "\n"+ "  ♣ 2011 ♥ lô\u0323c ♣"+
                            "\n"+ " ♣an♥♥khang♣"+
                            "\n"+ " ★thi\u0323nh☆☆vươ\u0323ng★";
                    }else if (choiceGroup.getSelectedIndex() == 17){
                    ketQua = "★Happy♣ ♥ New ☆"+
                           "\n"+ " ♣Year♥★2011♣"+
                           "\n"+ " ★an♣★khang♣"+
                           "\n"+ "★thi\u0323nh♣★vương♣"+
                           "\n"+ "  ★cung☆"+
                           "\n"+ "  ★chu\u0301c☆"+
                           "\n"+ "  ★ tân ☆"+
                           "\n"+ "  ★xuân☆"+
                           "\n"+ "   ♣pha\u0301t♣"+
                           "\n"+ "  ♥ ta\u0300i ♥"+
                           "\n"+ "  ☆pha\u0301t☆"+
                           "\n"+ "  ★ lô\u0323c ★";
                    }else if (choiceGroup.getSelectedIndex() == 18){
                    ketQua = "   •*¤*•,¸.¸,•,•*¤*•"+
                           "\nXuan•.(¯`°´¯).•2011"+
                           "\n  *•,¸.¸,•*¤*•,¸.,¸.¸,•*"+
                           "\n    ___¤___"+
                           "\n Happy New Year";
                    }else if (choiceGroup.getSelectedIndex() == 19){
                    ketQua = ".......*.*.*..............*.*.*.....…"+
                           "\n..*.*........*.*...*.*.........*.*..…"+
                           "\n.*.*..............*...............*.…"+
                           "\n....*.*.......2011!..........*.*...."+
                           "\n.........*.*................*.*..."+
                           "\n.............*.* . * . *.*......"+
                           "\n...................*.*........";
                    }
                    // Runs after whichever branch matched, so the preview under the popup always
                    // shows the current ketQua, including text last set by the form3 listener if
                    // no branch matched.
                    stringItem.setText(ketQua);
                }
            });
        }
        return form;
    }

    /**
     * Returns an initiliazed instance of choiceGroup component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup() {
        if (choiceGroup == null) {
            // POPUP shows one entry at a time and reports its index through getSelectedIndex,
            // which is all the listener reads.
            choiceGroup = new ChoiceGroup("Chọn", Choice.POPUP);
            // Labels count from 1 and indexes from 0, so the label "Mẫu n" maps to listener branch
            // n - 1.
            choiceGroup.append("Mẫu 1", null);
            choiceGroup.append("Mẫu 2", null);
            choiceGroup.append("Mẫu 3", null);
            choiceGroup.append("Mẫu 4", null);
            choiceGroup.append("Mẫu 5", null);
            choiceGroup.append("Mẫu 6", null);
            choiceGroup.append("Mẫu 7", null);
            choiceGroup.append("Mẫu 8", null);
            choiceGroup.append("Mẫu 9", null);
            choiceGroup.append("Mẫu 10", null);
            choiceGroup.append("Mẫu 11", null);
            choiceGroup.append("Mẫu 12", null);
            choiceGroup.append("Mẫu 13", null);
            choiceGroup.append("Mẫu 14", null);
            choiceGroup.append("Mẫu 15", null);
            choiceGroup.append("Mẫu 16", null);
            choiceGroup.append("Mẫu 17", null);
            choiceGroup.append("Mẫu 18", null);
            choiceGroup.append("Mẫu 19", null);
            choiceGroup.append("Mẫu 20", null);
            // All flags false on a POPUP makes the platform select the first entry. The popup
            // therefore shows "Mẫu 1" at first, while ketQua stays empty until the user changes
            // the selection.
            choiceGroup.setSelectedFlags(new boolean[] { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false });
        }
        return choiceGroup;
    }

    /**
     * Returns an initiliazed instance of form1 component.
     * @return the initialized component instance
     */
    public Form getForm1() {
        if (form1 == null) {
            // The number field comes first and the message field second. getTextField2 and
            // getTextField3 run here, and textField3 must exist before okCommand on form calls
            // setString on it.
            form1 = new Form("SMS đặc biệt 2011", new Item[] { getTextField2(), getTextField3() });
            form1.setTicker(getTicker());
            // backCommand1 returns to form and clears textField3. okCommand5 sends the SMS.
            form1.addCommand(getBackCommand1());
            form1.addCommand(getOkCommand5());
            form1.setCommandListener(this);
        }
        return form1;
    }

    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {
            // BACK type with priority 1; the priority only guides where the platform places the
            // command among the others.
            backCommand = new Command("Trở về", Command.BACK, 1);
        }
        return backCommand;
    }

    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {
            // The OK command on form, which copies ketQua into the compose form.
            okCommand = new Command("Gửi", Command.OK, 1);
        }
        return okCommand;
    }

    /**
     * Returns an initiliazed instance of ticker component.
     * @return the initialized component instance
     */
    public Ticker getTicker() {
        if (ticker == null) {
            // Created once and set on four screens, so they all show the same ticker object.
            ticker = new Ticker("SMS 2011-Tin nhắn tết 2011");
        }
        return ticker;
    }

    /**
     * Returns an initiliazed instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command getBackCommand1() {
        if (backCommand1 == null) {
            // The back command on form1.
            backCommand1 = new Command("Trở về", Command.BACK, 0);
        }
        return backCommand1;
    }

    /**
     * Returns an initiliazed instance of stringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {
            // Built with ketQua, which is empty before the first selection, so the item starts
            // empty. The form listener replaces the text on each change.
            stringItem = new StringItem("", null);
            stringItem.setText(ketQua);
        }
        return stringItem;
    }

    /**
     * Returns an initiliazed instance of image1 component.
     * @return the initialized component instance
     */
    public Image getImage1() {
        if (image1 == null) {
            try {
                // If the resource cannot be read, the IOException is ignored, image1 stays null
                // and null is returned. The next call tries again because the field is still null.
                image1 = Image.createImage("/logo copy.jpg");
            } catch (IOException e) {
            }
        }
        return image1;
    }

    /**
     * Returns an initiliazed instance of font1 component.
     * @return the initialized component instance
     */
    public Font getFont1() {
        if (font1 == null) {
            // A small plain system font, used only for the info text on form2.
            font1 = Font.getFont(Font.FACE_SYSTEM
                    , Font.STYLE_PLAIN
                    , Font.SIZE_SMALL);
        }
        return font1;
    }

    /**
     * Returns an initiliazed instance of form2 component.
     * @return the initialized component instance
     */
    public Form getForm2() {
        if (form2 == null) {
            // Holds only the info text. Unlike the other forms, it has no ticker.
            form2 = new Form("Thông tin", new Item[] { getStringItem2() });
            form2.addCommand(getBackCommand2());
            form2.setCommandListener(this);
        }
        return form2;
    }

    /**
     * Returns an initiliazed instance of stringItem2 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem2() {
        if (stringItem2 == null) {
            // Fixed text set once at creation; nothing in the app changes it later.
            stringItem2 = new StringItem("", "SMS 2011 Free 1.0.0" + 
                    "\nAuthor: Example Author" + 
                    "\nMail: author@mail.example" + 
                    "\n(c) Copyright 2010-2011, Example Author" + 
                    "\nAll rights reserved.");
            // getFont1 is resolved here, so the font is created the first time the info screen is
            // opened.
            stringItem2.setFont(getFont1());
        }
        return stringItem2;
    }

    /**
     * Returns an initiliazed instance of form3 component.
     * @return the initialized component instance
     */
    public Form getForm3() {
        if (form3 == null) {
            // As with form, getChoiceGroup1 and getStringItem3 run before the listener is
            // registered, so both fields exist when it runs.
            form3 = new Form("SMS chúc tết", new Item[] { getChoiceGroup1(), getStringItem3() });
            form3.setTicker(getTicker());
            form3.addCommand(getBackCommand3());
            form3.addCommand(getOkCommand2());
            form3.setCommandListener(this);
            // Mirrors the form listener over 30 branches, indexes 0 to 29, one per entry of
            // choiceGroup1. It writes the same ketQua field, so whichever popup the user changed
            // last decides what either OK command copies. The text must fit the 800-character
            // limit of the compose fields, because TextField.setString throws
            // IllegalArgumentException for longer text.
            form3.setItemStateListener(new ItemStateListener() {
                public void itemStateChanged(Item item) {
                    if (choiceGroup1.getSelectedIndex() == 0){
                         // The Vietnamese templates are stored with precomposed accented letters,
                         // unlike the escaped combining marks in the form listener.
                         ketQua = "Xuân sang hạnh phúc bình yên tới "+"\n"
                                  +"Tết đến vinh hoa phú quý về ";
                    }else if (choiceGroup1.getSelectedIndex() == 1){
                         ketQua = "Happy new year, I wish you : busy in work, "+
                                 "funny in life, lucky in game, CRAZY n MAD in "+
                                 "love, STRONGLY in bed, money in pocket, never "+
                                 "sad, always fun... buy a gun, rob the bank, "+
                                 "take a plane, fly to me and... GIVE me money";
                    }else if (choiceGroup1.getSelectedIndex() == 2){
                     ketQua = "Đong cho đầy Hạnh phúc. "
                               +"Gói cho tròn Lộc tài. "
                               +"Giữ cho mãi An Khang. "
                               +"Thắt cho chặt Phú quý. "
                               +"Cùng chúc nhau Như ý, "
                               +"Hứng cho tròn An Khang, "
                               +"Chúc năm mới Bình An. "
                               +"Cả nhà đều Sung túc";
                    }else if (choiceGroup1.getSelectedIndex() == 3){
                     ketQua = "Wishing a new year of happiness, "+
                             "12 months of fun, 52 weeks of gladness, "+
                             "365 days of success, 8760 hours of good "+
                             "health and 525600 minutes of good luck!";
                    } else if (choiceGroup1.getSelectedIndex() == 4) {
                     ketQua = "Cung chúc tân xuân:"+" "
                                +"Cầu mong một năm mới an hòa thịnh vượng."+" "
                                +"Chồi non đâm tược, cây cỏ xum xuê tươi tốt, vũ trụ hài hoà."+" "
                                +"Thân chúc mọi người khỏe mạnh, hạnh phúc, tinh thần luôn sáng suốt.";
                    }else if (choiceGroup1.getSelectedIndex() == 5){
                     ketQua = "Happy New Year !busy in word-funny in word-"+
                             "funny in life-lucky in game-crazy in love-"+
                             "strong in bed- money in pocket- never sad, "+
                             "always fun!";
                    }else if (choiceGroup1.getSelectedIndex() == 6){
                     ketQua = "Năm hết tết đến. Rước hên vào nhà. Quà cáp bao la,"+
                             " một nhà không đủ. Vàng bạc đầy tủ. Gia chủ phát tài."+
                             " Già trẻ gái trai, sum vầy hạnh phúc. Cầu tài chúc phúc."+
                             " An lành thịnh vượng.";
                    }else if (choiceGroup1.getSelectedIndex() == 7){
                     ketQua = "Happy new year, I wish you : busy in work, "+
                             "funny in life, lucky in game, CRAZY n MAD in "+
                             "love, STRONGLY in bed, money in pocket, never "+
                             "sad, always fun... buy a gun, rob the bank, "+
                             "take a plane, fly to me and... GIVE me money";
                    }else if (choiceGroup1.getSelectedIndex() == 8){
                     // Pieces are joined with " " between them, so this template forms a single
                     // line with no "\n".
                     ketQua = "Chúc mừng năm mới."+" " 
                               +"Chúc 365 ngày hạnh phúc"+" "
                               +"52 tuần như ý"+" "
                               +"12 tháng an vui"+" " 
                               +"8.760 giờ thoải mái"+" "
                               +"52.600 phút may mắn"+" "
                               +"và 1 Năm mới an khang thịnh vượng"    
                               +" - phát tài phát lộc";
                    }else if (choiceGroup1.getSelectedIndex() == 9){
                     ketQua = "Make a heart that never breaks. \n" +
                             "Make a smile that never fails. \n" +
                             "Make a touch that never pains. \n" +
                             "Make a friendship that never ends. \n" +
                             "HAPPY NEW YEAR EVERYONE. I LOVE YOU SO MUCH!!!";
                    }else if (choiceGroup1.getSelectedIndex() == 10){
                     ketQua = "Tết tới tấn tài – Xuân sang đắc lộc, "+
                              "Gia đình hạnh phúc - Vạn sự cát tường";
                    }else if (choiceGroup1.getSelectedIndex() == 11){
                     ketQua = "Health makes all things possible. \n" +
                             "Wealth makes all things work. \n" +
                             "Love makes all things beautifull. \n" +
                             "Wish you have all the three. \n" +
                             "Happy new year!!!";
                    }else if (choiceGroup1.getSelectedIndex() == 12){
                     ketQua = "Cung Chúc Tân Xuân "
                               +"Phước Vĩnh Cửu "+"\n"
                               +"Chúc Trong Gia Quyến "
                               +"Được An Khương "+"\n"
                               +"Tân Niên Lai Đáo "
                               +"Đa Phú Quí "+"\n"
                               +"Xuân Đến An Khương "
                               +"Vạn Thọ Tường.";
                    }else if (choiceGroup1.getSelectedIndex() == 13){
                     ketQua = "Today 3 people asked me about U. I gave them your details and contact."+
                    " They'll be finding U soon." +
                    " Their names are: Happinesss, " +
                    "Health and Love... Happy new year!";
                    }else if (choiceGroup1.getSelectedIndex() == 14){
                     ketQua = "Chúc mừng năm mới ! \n" +
                             "Bon Nan Nê ! (Bonne Annee !) \n" +
                             "新年好 ! \n" +
                             "Ge lúc cờ kít Niu Da Rờ ! (Gelukkig Nieuw Jaar ! ) \n" +
                             "Καλή χρονιά! \n" +
                             "明けましておめでとう ! \n" +
                             "Ano Novo Feliz ! \n" +
                             "С Новым годом!";
                    }else if (choiceGroup1.getSelectedIndex() == 15){
                    ketQua = "HAPPY NEW YEAR 2011 ♥ When youre lonely, " +
                            "I wish you Love! When you’re down, I wish you Joy! " +
                            "When youre troubled, I wish you Peace! When things seem empty, " +
                            "I wish you Hope! Have a Happy New Year!";
                    }else if (choiceGroup1.getSelectedIndex() == 16){
                    ketQua = "Năm mới chúc nhau sức khỏe nhiều."+" " 
                               +"Bạc tiền rủng rỉnh thoải mái tiêu."+" "
                               +"Gia đình hạnh phúc bè bạn quý."+" "
                               +"Thanh thản vui chơi mọi buổi chiều";
                    }else if (choiceGroup1.getSelectedIndex() == 17){
                    ketQua = "Hoa đào nở, chim én về, mùa xuân lại đến. Chúc nghìn sự" +
                    " như ý, vạn sự như mơ, triệu sự bất ngờ, tỷ lần hạnh phúc… ";
                    }else if (choiceGroup1.getSelectedIndex() == 18){
                    ketQua = "Kính chúc mọi người một năm mới tràn đầy niềm" +
                            " vui và hạnh phúc!!! Vui trong sức khoẻ, trẻ trong" +
                            " tâm hồn, khôn trong lý tưởng, trưởng thành trong… " +
                            "tất cả mọi lĩnh vực…";
                    }else if (choiceGroup1.getSelectedIndex() == 19){
                    ketQua = "Năm mới đến: Chúc luôn hoan hỉ, sức khỏe bền bỉ, " +
                            "công danh hết ý, tiền vào bạc tỉ, tiền ra ri rỉ, " +
                            "tình yêu thỏa chí, vạn sự như ý, luôn cười hi hi," +
                            " cung hỷ cung hỷ...";
                    }else if (choiceGroup1.getSelectedIndex() == 20){
                    ketQua = "Chào buổi tối, chào tạm biệt ngày cuối cùng của năm. " +
                            "Chào tạm biệt những buồn vui lẫn lộn, " +
                            "chuẩn bị sẵn sàng để đón chào năm mới";
                    }else if (choiceGroup1.getSelectedIndex() == 21){
                    ketQua = "Đêm nay giao thừa lại về, năm mới lại đến, " +
                            "chúc cho ai đó hạnh phúc bên nữa yêu thương. " +
                            "Chúc cho ai đó còn cô đơn sẽ tìm thấy một bờ vai" +
                            " chia sẻ, chúc cho ai đó tìm được nhau sau tháng năm " +
                            "dài xa cách. Chúc cho năm mới tràn đầy niềm vui, " +
                            "hạnh phúc vừa đủ và bình yên thật nhiều. Happy" +
                            " new year!";
                    }else if (choiceGroup1.getSelectedIndex() == 22){
                    ketQua = "Năm mới đã bắt đầu. Tôi xin trân trọng thông báo:" +
                            " tôi chấp nhận mọi thứ quà bằng tiền mặt, " +
                            "séc và chuyển khoản điện tử."+" " 
                               +"Đừng ngại ngày lễ đông đúc, cứ gửi đi."+" "
                               +"Chúc năm mới vui vẻ."+" ";
                    }else if (choiceGroup1.getSelectedIndex() == 23){
                    ketQua = "Chúc mừng năm mới bách nhẫn thái hòa. " +
                            "Chúc mừng năm mới phúc sinh lễ nghĩa gia đình" +
                            " thịnh Lộc tiền vinh hoa phú quý xuân ";
                    }else if (choiceGroup1.getSelectedIndex() == 24){
                    ketQua = "Phải chăng đây chính là lúc để " +
                            "chúng ta nên để mọi thứ lắng xuống...Và trôi theo" +
                            " giai điệu mượt mà của bản nhạc Happy new year ";
                    }else if (choiceGroup1.getSelectedIndex() == 25){
                    ketQua = "Xuân này hơn hẳn mấy xuân qua. "+"\n" 
                               +"Phúc lộc đưa nhau đến từng nhà. "+"\n"
                               +"Vài lời cung chúc tân niên mới. "+"\n"
                               +"Vạn sự an khang vạn sự lành ";

                    }else if (choiceGroup1.getSelectedIndex() == 26){
                    ketQua = "Đầu xuân năm mới chúc BÌNH AN, "+"\n" 
                               +"Chúc luôn TUỔI TRẺ chúc AN KHANG. "+"\n"
                               +"Chúc sang năm mới nhiều TÀI LỘC, "+"\n"
                               +"Công thành danh toại chúc VINH QUANG";
                    }else if (choiceGroup1.getSelectedIndex() == 27){
                    ketQua = "CUNG kính mời nhau chén rượu nồng "+"\n" 
                               +"CHÚC mừng năm đến, tiễn năm xong "+"\n"
                               +"TÂN niên phúc lộc khơi vừa dạ "+"\n"
                               +"XUÂN mới tài danh khởi thỏa lòng "+"\n"
                               +"VẠN chuyện lo toan thay đổi hết "+"\n"
                               +"SỰ gì bế tắc thảy hanh thông "+"\n"
                               +"NHƯ anh, như chị, bằng bè bạn "+"\n"
                               +"Ý nguyện, duyên lành, đẹp ước mong ";
                    }else if (choiceGroup1.getSelectedIndex() == 28){
                    ketQua = "Cung chúc tân niên một chữ nhàn. "+"\n" 
                               +"Chúc mừng gia quyến đặng bình an. "+"\n"
                               +"Tân niên đem lại niềm Hạnh Phúc. "+"\n"
                               +"Xuân đến rồi hưởng trọn niềm vui ";
                    }else if (choiceGroup1.getSelectedIndex() == 29){
                    ketQua = "Chúc mừng năm mới. Hãy giữ lại những quá khứ đẹp" +
                            " để động viên bản thân và bạn bè! Hãy quên đi những" +
                            " dĩ vãng buồn để cuộc đời ý nghĩa hơn! Một năm mới" +
                            " với nhiều niềm tin sẽ thành sự thật! Mỹ mãn, mỹ mãn! ";
                    }
                    // Runs after any branch and mirrors ketQua into the preview under the popup.
                    stringItem3.setText(ketQua);
                }
            });
        }
        return form3;
    }

    /**
     * Returns an initiliazed instance of choiceGroup1 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup1() {
        if (choiceGroup1 == null) {
            // A POPUP of 30 entries; label "Mẫu n" maps to listener branch n - 1.
            choiceGroup1 = new ChoiceGroup("Chọn mẫu", Choice.POPUP);
            choiceGroup1.append("Mẫu 1", null);
            choiceGroup1.append("Mẫu 2", null);
            choiceGroup1.append("Mẫu 3", null);
            choiceGroup1.append("Mẫu 4", null);
            choiceGroup1.append("Mẫu 5", null);
            choiceGroup1.append("Mẫu 6", null);
            choiceGroup1.append("Mẫu 7", null);
            choiceGroup1.append("Mẫu 8", null);
            choiceGroup1.append("Mẫu 9", null);
            choiceGroup1.append("Mẫu 10", null);
            choiceGroup1.append("Mẫu 11", null);
            choiceGroup1.append("Mẫu 12", null);
            choiceGroup1.append("Mẫu 13", null);
            choiceGroup1.append("Mẫu 14", null);
            choiceGroup1.append("Mẫu 15", null);
            choiceGroup1.append("Mẫu 16", null);
            choiceGroup1.append("Mẫu 17", null);
            choiceGroup1.append("Mẫu 18", null);
            choiceGroup1.append("Mẫu 19", null);
            choiceGroup1.append("Mẫu 20", null);
            choiceGroup1.append("Mẫu 21", null);
            choiceGroup1.append("Mẫu 22", null);
            choiceGroup1.append("Mẫu 23", null);
            choiceGroup1.append("Mẫu 24", null);
            choiceGroup1.append("Mẫu 25", null);
            choiceGroup1.append("Mẫu 26", null);
            choiceGroup1.append("Mẫu 27", null);
            choiceGroup1.append("Mẫu 28", null);
            choiceGroup1.append("Mẫu 29", null);
            choiceGroup1.append("Mẫu 30", null);
            // Default layout and default text wrapping; the platform decides how long labels are
            // shown.
            choiceGroup1.setLayout(Item.LAYOUT_DEFAULT);
            choiceGroup1.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
            // With all 30 flags false, the POPUP selects its first entry, so "Mẫu 1" is shown
            // before any listener call has set ketQua.
            choiceGroup1.setSelectedFlags(new boolean[] { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false });
        }
        return choiceGroup1;
    }

    /**
     * Returns an initiliazed instance of stringItem3 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem3() {
        if (stringItem3 == null) {
            // Starts with null text, so the preview stays blank until the first selection on
            // form3, even if ketQua already holds a template from form.
            stringItem3 = new StringItem("", null, Item.LAYOUT_DEFAULT);
        }
        return stringItem3;
    }

    /**
     * Returns an initiliazed instance of form4 component.
     * @return the initialized component instance
     */
    public Form getForm4() {
        if (form4 == null) {
            // Number field first, message field second. getTextField1 must have run before
            // okCommand2 calls setString on textField1, which it does because this getter runs
            // first.
            form4 = new Form("Send SMS", new Item[] { getTextField(), getTextField1() });
            // backCommand4 returns to form3 and clears textField1. okCommand3 sends the SMS.
            form4.addCommand(getBackCommand4());
            form4.addCommand(getOkCommand3());
            form4.setCommandListener(this);
        }
        return form4;
    }

    /**
     * Returns an initiliazed instance of backCommand2 component.
     * @return the initialized component instance
     */
    public Command getBackCommand2() {
        if (backCommand2 == null) {
            // The only command on form2.
            backCommand2 = new Command("Trở về", Command.BACK, 0);
        }
        return backCommand2;
    }

    /**
     * Returns an initiliazed instance of okCommand1 component.
     * @return the initialized component instance
     */
    public Command getOkCommand1() {
        if (okCommand1 == null) {
            okCommand1 = new Command("Xem trước", Command.OK, 1);
        }
        return okCommand1;
    }

    /**
     * Returns an initiliazed instance of okCommand2 component.
     * @return the initialized component instance
     */
    public Command getOkCommand2() {
        if (okCommand2 == null) {
            // The OK command on form3, which copies ketQua into form4.
            okCommand2 = new Command("Gửi", Command.OK, 0);
        }
        return okCommand2;
    }

    /**
     * Returns an initiliazed instance of backCommand3 component.
     * @return the initialized component instance
     */
    public Command getBackCommand3() {
        if (backCommand3 == null) {
            // Returns from form3 to the menu list.
            backCommand3 = new Command("Trở về", Command.BACK, 0);
        }
        return backCommand3;
    }

    /**
     * Returns an initiliazed instance of backCommand4 component.
     * @return the initialized component instance
     */
    public Command getBackCommand4() {
        if (backCommand4 == null) {
            // Returns from form4 to form3.
            backCommand4 = new Command("Trở về", Command.BACK, 0);
        }
        return backCommand4;
    }

    /**
     * Returns an initiliazed instance of okCommand3 component.
     * @return the initialized component instance
     */
    public Command getOkCommand3() {
        if (okCommand3 == null) {
            // The send command on form4.
            okCommand3 = new Command("Gửi", Command.OK, 0);
        }
        return okCommand3;
    }

    /**
     * Returns an initiliazed instance of textField component.
     * @return the initialized component instance
     */
    public TextField getTextField() {
        if (textField == null) {
            textField = new TextField("Đến: ", null, 15, TextField.PHONENUMBER);
        }
        return textField;
    }

    /**
     * Returns an initiliazed instance of textField1 component.
     * @return the initialized component instance
     */
    public TextField getTextField1() {
        if (textField1 == null) {
            // Holds up to 800 characters of any text. setString with a longer template would throw
            // IllegalArgumentException, so templates must stay within this limit.
            textField1 = new TextField("Nội dung:", null, 800, TextField.ANY);
        }
        return textField1;
    }

    /**
     * Returns an initiliazed instance of okCommand4 component.
     * @return the initialized component instance
     */
    public Command getOkCommand4() {
        if (okCommand4 == null) {
            okCommand4 = new Command("Xem trước", Command.OK, 0);
        }
        return okCommand4;
    }

    /**
     * Returns an initiliazed instance of okCommand5 component.
     * @return the initialized component instance
     */
    public Command getOkCommand5() {
        if (okCommand5 == null) {
            // The send command on form1.
            okCommand5 = new Command("Gửi", Command.OK, 0);
        }
        return okCommand5;
    }

    /**
     * Returns an initiliazed instance of textField2 component.
     * @return the initialized component instance
     */
    public TextField getTextField2() {
        if (textField2 == null) {
            // Same limit and constraint as textField; it supplies the address for the form1 send
            // path.
            textField2 = new TextField("Đến:", null, 15, TextField.PHONENUMBER);
        }
        return textField2;
    }

    /**
     * Returns an initiliazed instance of textField3 component.
     * @return the initialized component instance
     */
    public TextField getTextField3() {
        if (textField3 == null) {
            // Same 800-character limit as textField1. It is filled from ketQua by okCommand on
            // form.
            textField3 = new TextField("Nội dung:", null, 800, TextField.ANY);
        }
        return textField3;
    }

    /**
     * Returns an initiliazed instance of image2 component.
     * @return the initialized component instance
     */
    public Image getImage2() {
        if (image2 == null) {
            image2 = Image.createImage(1, 1);
        }
        return image2;
    }

    /**
     * Returns an initiliazed instance of image4 component.
     * @return the initialized component instance
     */
    public Image getImage4() {
        if (image4 == null) {
            try {
                // Icon for the second menu entry. On failure the stack trace is printed and null
                // is returned, and List.append accepts a null image, so the entry then shows text
                // only.
                image4 = Image.createImage("/icon2_fin.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image4;
    }

    /**
     * Returns an initiliazed instance of image5 component.
     * @return the initialized component instance
     */
    public Image getImage5() {
        if (image5 == null) {
            try {
                // Icon for the third menu entry, loaded with the same null-on-failure handling.
                image5 = Image.createImage("/icon3_fin.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image5;
    }

    /**
     * Returns an initiliazed instance of image6 component.
     * @return the initialized component instance
     */
    public Image getImage6() {
        if (image6 == null) {
            try {
                // Icon for the fourth menu entry, loaded with the same handling.
                image6 = Image.createImage("/icon4_fin.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image6;
    }

    /**
     * Returns an initiliazed instance of image3 component.
     * @return the initialized component instance
     */
    public Image getImage3() {
        if (image3 == null) {
            try {
                // Icon for the first menu entry, loaded with the same handling.
                image3 = Image.createImage("/icon1_fin.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image3;
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay () {
        // Display.getDisplay returns the one Display object belonging to this MIDlet, so each call
        // gives the same instance that initialize stored.
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // Passing null as the next screen asks the platform to move the app to the background
        // before it ends.
        switchDisplayable (null, null);
        // destroyApp has an empty body, so calling it releases nothing. notifyDestroyed must come
        // last, because it tells the application manager that the MIDlet has finished.
        destroyApp(true);
        notifyDestroyed();
    }

    /**
     * Called when MIDlet is started.
     * Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // The application manager calls startApp on first launch and again after each pause. Only
        // the first call runs initialize and startMIDlet.
        if (midletPaused) {
            resumeMIDlet ();
        } else {
            // initialize runs before startMIDlet, so the display field is set before any screen
            // can fire a command that shows an alert.
            initialize ();
            startMIDlet ();
        }
        // Cleared on both paths, so a later pauseApp is needed before the next startApp counts as
        // a resume.
        midletPaused = false;
    }

    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        // Only marks the pause. Screens, fields and any running sending thread are left as they
        // are.
        midletPaused = true;
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }

}
