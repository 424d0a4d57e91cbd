/*
 * Drives the requirement windows from the main window and checks what each action leaves behind.
 * Each test selects a tree folder with seleccionar, presses a main-window button and gets the
 * window it opened with abierta. It then types into that window and presses its buttons through
 * the inherited helpers, which find components by name. Finally it checks the main window's
 * enabled state, the folder's children, the document's requirement list and the text from
 * listado().
 */
package interfaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clases.RInformacion;
import clases.Requisito;

import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class RequisitosTest extends PruebaVentanas {

    @Test
    public void requisito_de_informacion() throws Exception {
        // The folder node is kept so its last leaf can show where the accepted requirement was
        // placed.
        DefaultMutableTreeNode carpeta = seleccionar("5.1 - Requisitos de información");
        pulsar(principal, "jbtnReqInfo");
        jfrReqInformacion ventana = en_edt(() -> abierta(jfrReqInformacion.class));
        // The main window stays disabled while the requirement window is open; the later check
        // expects it enabled again once the window closes.
        assertFalse(principal.isEnabled());
        escribir(ventana, "jtxNombre", "Datos de cliente", KeyEvent.VK_E);
        pulsar(ventana, "jcbInfo");
        escribir(ventana, "jtxDepTemporal", "Pedido", KeyEvent.VK_O);
        pulsar(ventana, "jbtnAgregar");
        escribir(ventana, "jtxDepTemporal", "Factura", KeyEvent.VK_ENTER);
        JList<?> dependencias = buscar(ventana, "jlstDependencia");
        // Two entries are expected because the Enter key code given with "Factura" adds it, just
        // as jbtnAgregar added "Pedido".
        assertEquals(2, dependencias.getModel().getSize());
        // Selecting index 0 ("Pedido") makes jbtnEliminar remove it, which leaves "Factura" at
        // index 0 and a size of 1.
        en_edt(() -> { dependencias.setSelectedIndex(0); return null; });
        pulsar(ventana, "jbtnEliminar");
        assertEquals("Factura", dependencias.getModel().getElementAt(0));
        assertEquals(1, dependencias.getModel().getSize());
        pulsar(ventana, "jbtnAceptar");

        assertFalse(ventana.isDisplayable());
        assertTrue(principal.isEnabled());
        assertEquals("Datos de cliente", carpeta.getLastLeaf().toString());
        assertTrue(principal.getDoc().getRequisitos().get(0) instanceof RInformacion);
        // listado() gives one block per requirement: the name, a newline, then RAYA.
        assertEquals("Datos de cliente\n" + RAYA, listado());
    }

    @Test
    public void requisito_funcional() throws Exception {
        DefaultMutableTreeNode carpeta = seleccionar("5.2 - Requisitos funcionales");
        // The count is taken first so the check of two added children holds whatever the folder
        // already contains.
        int antes = carpeta.getChildCount();
        for (String nombre : new String[] { "Alta de cliente", "Baja de cliente" }) {
            pulsar(principal, "jbtRequisito");
            jfrReqFuncionalidad ventana = en_edt(() -> abierta(jfrReqFuncionalidad.class));
            escribir(ventana, "jtxNombre", nombre, KeyEvent.VK_E);
            pulsar(ventana, "jbtnAceptar");
            assertTrue(principal.isEnabled());
        }

        assertEquals(antes + 2, carpeta.getChildCount());
        assertEquals("Baja de cliente", carpeta.getLastLeaf().toString());
        // An exact class match: the second requirement, "Baja de cliente", is a plain Requisito
        // and not a subclass such as RInformacion.
        assertEquals(Requisito.class, principal.getDoc().getRequisitos().get(1).getClass());
        assertEquals("Alta de cliente\n" + RAYA + "Baja de cliente\n" + RAYA, listado());
    }

    @Test
    public void aceptar_pide_nombre_y_tipo_y_cancelar_no_añade() throws Exception {
        seleccionar("5.1 - Requisitos de información");
        pulsar(principal, "jbtnReqInfo");
        jfrReqInformacion informacion = en_edt(() -> abierta(jfrReqInformacion.class));
        escribir(informacion, "jtxNombre", "Sin tipo", KeyEvent.VK_O);
        // A name alone is not enough here; Aceptar waits until a type checkbox is ticked.
        assertFalse(activo(informacion, "jbtnAceptar"));
        pulsar(informacion, "jcbArquitectura");
        assertTrue(activo(informacion, "jbtnAceptar"));
        pulsar(informacion, "jcbInfo");
        // Ticking jcbInfo clears jcbArquitectura, so only one type can be ticked at a time.
        assertFalse(((JCheckBox) buscar(informacion, "jcbArquitectura")).isSelected());
        escribir(informacion, "jtxNombre", "", KeyEvent.VK_BACK_SPACE);
        assertFalse(activo(informacion, "jbtnAceptar"));
        pulsar(informacion, "jbtnCancelar");
        assertTrue(principal.isEnabled());

        DefaultMutableTreeNode carpeta = seleccionar("5.2 - Requisitos funcionales");
        int antes = carpeta.getChildCount();
        pulsar(principal, "jbtRequisito");
        jfrReqFuncionalidad funcional = en_edt(() -> abierta(jfrReqFuncionalidad.class));
        // Unlike the information window, this one needs only a name before Aceptar is enabled.
        assertFalse(activo(funcional, "jbtnAceptar"));
        escribir(funcional, "jtxNombre", "Nombre", KeyEvent.VK_E);
        assertTrue(activo(funcional, "jbtnAceptar"));
        escribir(funcional, "jtxNombre", "", KeyEvent.VK_BACK_SPACE);
        assertFalse(activo(funcional, "jbtnAceptar"));
        escribir(funcional, "jtxNombre", "Nombre", KeyEvent.VK_E);
        // Closing the window with a valid name adds nothing, just like jbtnCancelar; the count,
        // the requirement list and the listing all stay unchanged.
        cerrar(funcional);

        assertTrue(principal.isEnabled());
        assertEquals(antes, carpeta.getChildCount());
        assertTrue(principal.getDoc().getRequisitos().isEmpty());
        assertEquals("", listado());
    }
}
