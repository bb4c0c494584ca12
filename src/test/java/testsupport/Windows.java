package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * For tests of windows: finds shown windows and named components, and closes the JOptionPane
 * dialogs the code opens (closing answers neither yes nor no), keeping their messages.
 */
public class Windows {

    /**
     * Written by the closer and answerer threads under its own lock. Nothing here clears it, so it
     * also holds the messages of earlier tests.
     */
    public static final List<String> messages = new ArrayList<>();
    static Thread closer;

    /** Starts closing every dialog that shows, from now until the JVM ends. */
    public static synchronized void closeDialogs() {
        // A second call while a closer runs does nothing, so there is never more than one closer.
        if (closer != null) {
            return;
        }
        closer = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane pane = find((JDialog) w, JOptionPane.class);
                        synchronized (messages) {
                            // A dialog without a JOptionPane is recorded as an empty string.
                            messages.add(pane == null ? "" : String.valueOf(pane.getMessage()));
                        }
                        // The dispose runs on the event thread, as Swing requires.
                        SwingUtilities.invokeLater(w::dispose);
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt ends the closer; answerDialogs uses this to stop it.
                    return;
                }
            }
        });
        // A daemon thread does not keep the JVM alive after the tests end.
        closer.setDaemon(true);
        closer.start();
    }

    /** The first shown window of the class, waiting up to 5 s for it. */
    public static <T extends Window> T shown(Class<T> type) throws InterruptedException {
        // 50 polls of 100 ms give the 5 s; on timeout the result is null.
        for (int i = 0; i < 50; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** Disposes every window, so the next test starts with none. */
    public static void disposeAll() {
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    /**
     * Depth-first search of the children, returning the first match; c itself is never tested.
     */
    public static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                return type.cast(k);
            }
            if (k instanceof Container) {
                T f = find((Container) k, type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Same search, matching both the name and the type; a component with no name never matches.
     */
    public static <T> T named(Container c, String name, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (name.equals(k.getName()) && type.isInstance(k)) {
                return type.cast(k);
            }
            if (k instanceof Container) {
                T f = named((Container) k, name, type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static Thread answerer;
    /** The text answerDialogs types into a dialog's field, or gives as its input; null types none. */
    public static volatile String answerText;

    /**
     * Answers every dialog that shows with YES (OK), keeping its message, until closeDialogs is
     * called again: it stops the closer of closeDialogs meanwhile.
     */
    public static synchronized void answerDialogs() {
        // Stops the closer so that it cannot dispose a dialog the answerer is about to answer.
        if (closer != null) {
            closer.interrupt();
            closer = null;
        }
        if (answerer != null) {
            return;
        }
        answerer = new Thread(() -> {
            // The loop ends once closeDialogs sets a new closer.
            while (closer == null) {
                for (Window w : Window.getWindows()) {
                    JOptionPane pane = w instanceof JDialog && w.isShowing() ? find((JDialog) w, JOptionPane.class) : null;
                    // A pane whose value is still UNINITIALIZED_VALUE has not been answered; once
                    // setValue runs it no longer matches, so each dialog is answered only once.
                    if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                        synchronized (messages) {
                            messages.add(String.valueOf(pane.getMessage()));
                        }
                        // Read once, so the field and the input value get the same text.
                        String text = answerText;
                        JTextField field = find(pane, JTextField.class);
                        try {
                            // Once shown, the dialog resets the pane's value: answer after that.
                            Thread.sleep(100);
                            SwingUtilities.invokeAndWait(() -> {
                                if (text != null && field != null) {
                                    field.setText(text);
                                }
                                if (pane.getWantsInput()) {
                                    pane.setInputValue(text);
                                }
                                // The waiting show…Dialog call sees this value when it returns.
                                pane.setValue(JOptionPane.YES_OPTION);
                            });
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
            // Cleared so that a later answerDialogs starts a new answerer.
            answerer = null;
        });
        // A daemon thread does not keep the JVM alive after the tests end.
        answerer.setDaemon(true);
        answerer.start();
    }
}
