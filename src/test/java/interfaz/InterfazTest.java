/*
 * Checks that the program starts with an empty listing and refuses an information requirement
 * without a selected folder. It also checks that the About window shows the main window's title
 * and gives control back when closed.
 */
package interfaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;

import org.junit.Test;

public class InterfazTest extends PruebaVentanas {

    @Test
    public void arranca_y_abre_fallo_y_acerca_de() throws Exception {
        assertTrue(principal.isShowing());
        assertEquals("", listado());

        fallo("jbtnReqInfo", "Debes seleccionar una carpeta");

        pulsar(principal.getJMenuBar(), "jmniAcercaDe");
        jfrAcercaDe acerca = en_edt(() -> abierta(jfrAcercaDe.class));
        assertEquals("EasyReq", en_edt(() -> ((JLabel) buscar(acerca, "jlbMensaje")).getText()));
        assertFalse(principal.isEnabled());
        cerrar(acerca);
        assertTrue(principal.isEnabled());
    }
}
