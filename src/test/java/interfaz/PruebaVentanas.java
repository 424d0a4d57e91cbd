/*
 * Base for the window tests. Before each test it starts the program and keeps its main window, and
 * after each it disposes every window. All component access goes through en_edt, which runs the
 * work on the Swing event thread and waits for it, and buscar finds components by their setName
 * value. The helpers build on each other: pulsar and escribir find a component, then act on it,
 * and fallo combines pulsar, abierta and cerrar to check one error window.
 */
package interfaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the program as its main does and drives its windows on the event thread, finding
 * components by the names the code gives them.
 */
public abstract class PruebaVentanas {

    /** The line that closes each entry of the listing. */
    protected static final String RAYA = "---------------------------------------------\n";

    protected Interfaz principal;

    @Before
    public void arrancar() throws Exception {
        Interfaz.main(new String[0]);
        // Running the lookup through invokeAndWait queues it behind any events main already posted
        // to the event thread.
        principal = en_edt(() -> abierta(Interfaz.class));
    }

    @After
    public void cerrar_todo() throws Exception {
        en_edt(() -> {
            // Disposed windows stop being displayable, so the next test's abierta skips them.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            return null;
        });
    }

    /**
     * Must be called off the event thread, where invokeAndWait throws; an exception from accion
     * reaches the caller wrapped in an ExecutionException by get.
     */
    protected static <T> T en_edt(Callable<T> accion) throws Exception {
        FutureTask<T> tarea = new FutureTask<>(accion);
        SwingUtilities.invokeAndWait(tarea);
        return tarea.get();
    }

    /** The one window of that class that is open now. */
    protected static <T extends Window> T abierta(Class<T> clase) {
        for (Window w : Window.getWindows()) {
            // Window.getWindows also lists disposed windows, so isDisplayable keeps only open
            // ones; the exact class check means jfrAcercaDe never matches a search for jfrmFallo.
            if (w.getClass() == clase && w.isDisplayable()) {
                return clase.cast(w);
            }
        }
        throw new AssertionError("no hay ventana " + clase.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Component> T buscar(Container c, String nombre) {
        // A JMenu keeps its items in a popup rather than as children, so its menu components are
        // searched instead.
        Component[] hijos = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component hijo : hijos) {
            // Depth-first, and the first match wins; with no match it returns null, and a wrong T
            // surfaces as a ClassCastException in the caller.
            if (nombre.equals(hijo.getName())) {
                return (T) hijo;
            }
            if (hijo instanceof Container) {
                T encontrado = buscar((Container) hijo, nombre);
                if (encontrado != null) {
                    return encontrado;
                }
            }
        }
        return null;
    }

    protected static void pulsar(Container ventana, String boton) throws Exception {
        en_edt(() -> {
            AbstractButton b = buscar(ventana, boton);
            // doClick runs the action listeners at once on the event thread, so the handler has
            // finished when this returns; a name with no match fails here with a
            // NullPointerException.
            b.doClick();
            return null;
        });
    }

    /**
     * Types the text into the field and releases the given key, as the user's last keystroke. The
     * release goes to the field's own listeners, whichever window has the focus under Xvfb.
     */
    protected static void escribir(Container ventana, String campo, String texto, int tecla) throws Exception {
        en_edt(() -> {
            JTextField f = buscar(ventana, campo);
            f.setText(texto);
            KeyEvent suelta = new KeyEvent(f, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, tecla, KeyEvent.CHAR_UNDEFINED);
            for (KeyListener oyente : f.getKeyListeners()) {
                oyente.keyReleased(suelta);
            }
            return null;
        });
    }

    protected static void cerrar(Window ventana) throws Exception {
        en_edt(() -> {
            // Dispatching WINDOW_CLOSING runs the window's own closing listener, the same path as
            // the close box.
            ventana.dispatchEvent(new WindowEvent(ventana, WindowEvent.WINDOW_CLOSING));
            return null;
        });
    }

    protected static boolean activo(Container ventana, String boton) throws Exception {
        return en_edt(() -> buscar(ventana, boton).isEnabled());
    }

    /** Selects the tree node whose label is etiqueta and returns it. */
    protected DefaultMutableTreeNode seleccionar(String etiqueta) throws Exception {
        return en_edt(() -> {
            DefaultMutableTreeNode raiz = (DefaultMutableTreeNode) principal.getArbol().getModel().getRoot();
            // depthFirstEnumeration visits children before parents, and the first matching label
            // in that order wins; String.valueOf turns a requirement into its name through
            // toString.
            Enumeration<?> nodos = raiz.depthFirstEnumeration();
            while (nodos.hasMoreElements()) {
                DefaultMutableTreeNode nodo = (DefaultMutableTreeNode) nodos.nextElement();
                if (etiqueta.equals(String.valueOf(nodo.getUserObject()))) {
                    principal.getArbol().setSelectionPath(new TreePath(nodo.getPath()));
                    return nodo;
                }
            }
            throw new AssertionError("no hay nodo " + etiqueta);
        });
    }

    protected String listado() throws Exception {
        return en_edt(() -> ((JTextPane) buscar(principal, "jtxpInfo")).getText());
    }

    /** Clicks the main window's button, checks the error window's message, closes it. */
    protected void fallo(String boton, String mensaje) throws Exception {
        pulsar(principal, boton);
        jfrmFallo fallo = en_edt(() -> abierta(jfrmFallo.class));
        // The main window must stay disabled while the error window is open and be enabled again
        // once it closes.
        assertEquals(mensaje, en_edt(() -> ((JLabel) buscar(fallo, "jlbMensaje")).getText()));
        assertFalse(principal.isEnabled());
        cerrar(fallo);
        assertTrue(principal.isEnabled());
    }
}
