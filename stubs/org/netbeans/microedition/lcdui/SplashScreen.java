/*
 * Stand-in for SplashScreen of the NetBeans MIDP components library, which no package registry
 * serves. It has only what SMS2011 calls: a full-screen Canvas that paints an image and a text and
 * is dismissed after a timeout or on a key press.
 */
package org.netbeans.microedition.lcdui;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {

    /**
     * The command handed to the command listener when the splash is dismissed.
     */
    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    private final Display display;
    private CommandListener commandListener;
    private Image image;
    private String text;
    private int timeout;
    private Timer timer;

    /**
     * Creates a splash screen shown on the given display.
     * @param display the Display that dismissal events are handed through
     */
    public SplashScreen(Display display) {
        this.display = display;
    }

    /**
     * Keeps the listener, as Canvas gives no getter for it.
     * @param commandListener the listener that gets DISMISS_COMMAND
     */
    public void setCommandListener(CommandListener commandListener) {
        super.setCommandListener(commandListener);
        this.commandListener = commandListener;
    }

    /**
     * Sets the image painted in the middle of the screen.
     * @param image the image, or null for none
     */
    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    /**
     * Sets the text painted under the image.
     * @param text the text, or null for none
     */
    public void setText(String text) {
        this.text = text;
        repaint();
    }

    /**
     * Sets how long the splash stays once it is shown.
     * @param timeout the time in milliseconds; 0 or less waits for a key press
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    protected void paint(Graphics g) {
        int width = getWidth();
        int height = getHeight();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, height);
        if (image != null) {
            g.drawImage(image, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
        if (text != null && text.length() > 0) {
            g.setColor(0x000000);
            g.drawString(text, width / 2, height - 2, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }

    protected void showNotify() {
        if (timeout > 0) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    dismiss();
                }
            }, timeout);
        }
    }

    protected void hideNotify() {
        cancelTimer();
    }

    protected void keyPressed(int keyCode) {
        dismiss();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Hands DISMISS_COMMAND and this screen to the listener on the display's event thread.
     */
    private void dismiss() {
        cancelTimer();
        display.callSerially(new Runnable() {
            public void run() {
                if (commandListener != null && isShown()) {
                    commandListener.commandAction(DISMISS_COMMAND, SplashScreen.this);
                }
            }
        });
    }
}
