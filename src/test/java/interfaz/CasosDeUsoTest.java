/*
 * Drives the use-case windows end to end. It creates a use case under the use-case folder and adds
 * steps and exceptions through their windows. After each action it checks the tree, the document
 * and the main window's listing. It also checks the error messages shown when the needed node is
 * not selected.
 */
package interfaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clases.Caso_de_uso;

import java.awt.event.KeyEvent;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class CasosDeUsoTest extends PruebaVentanas {

    private DefaultMutableTreeNode crear_caso(String nombre) throws Exception {
        // The dialog hangs the use case under the selected node, so the folder must be selected
        // before the button is pressed.
        DefaultMutableTreeNode carpeta = seleccionar("5.2.3 - Casos de Uso del sistema");
        pulsar(principal, "jbtUseCase");
        jfrUseCaseDialog ventana = en_edt(() -> abierta(jfrUseCaseDialog.class));
        // The key release enables Aceptar; without it the button stays disabled and the click does
        // nothing.
        escribir(ventana, "jtxNombre", nombre, KeyEvent.VK_R);
        pulsar(ventana, "jbtnAceptar");
        assertTrue(principal.isEnabled());
        // Nodes are appended, so the newest use case is the folder's last child.
        return (DefaultMutableTreeNode) carpeta.getLastChild();
    }

    private void agregar(String boton, Class<? extends jfrPaso> clase, String texto) throws Exception {
        pulsar(principal, boton);
        // abierta matches the exact class, so asking for jfrPaso never returns a jfrExcepcion.
        jfrPaso ventana = en_edt(() -> abierta(clase));
        escribir(ventana, "jtxTexto", texto, KeyEvent.VK_A);
        pulsar(ventana, "jbtnAceptar");
        assertTrue(principal.isEnabled());
    }

    @Test
    public void caso_de_uso() throws Exception {
        DefaultMutableTreeNode caso = crear_caso("Comprar");

        assertTrue(caso.getUserObject() instanceof Caso_de_uso);
        assertEquals("Comprar", caso.toString());
        assertEquals("Pasos", caso.getChildAt(0).toString());
        assertEquals("Excepciones", caso.getChildAt(1).toString());
        assertEquals(caso.getUserObject(), principal.getDoc().getRequisitos().get(0));
        assertEquals("Comprar\n   Pasos\n   Excepciones\n" + RAYA, listado());
    }

    @Test
    public void pasos() throws Exception {
        DefaultMutableTreeNode caso = crear_caso("Comprar");
        seleccionar("Comprar");
        agregar("jbtPaso", jfrPaso.class, "Elegir producto");
        agregar("jbtPaso", jfrPaso.class, "Pagar");

        DefaultMutableTreeNode pasos = (DefaultMutableTreeNode) caso.getChildAt(0);
        assertEquals(2, pasos.getChildCount());
        // getLastLeaf returns the second step, showing that steps keep the order they were added
        // in.
        assertEquals("Pagar", pasos.getLastLeaf().toString());
        assertTrue(listado().startsWith("Comprar\n   Pasos\n      Elegir producto\n      Pagar\n   Excepciones\n"));
    }

    @Test
    public void excepciones() throws Exception {
        DefaultMutableTreeNode caso = crear_caso("Comprar");
        seleccionar("Comprar");
        agregar("jbtExcepcion", jfrExcepcion.class, "Sin saldo");

        assertEquals("Sin saldo", caso.getChildAt(1).getChildAt(0).toString());
        assertEquals(0, caso.getChildAt(0).getChildCount());
        assertEquals("Comprar\n   Pasos\n   Excepciones\n      Sin saldo\n" + RAYA, listado());
    }

    @Test
    public void sin_caso_de_uso_seleccionado() throws Exception {
        // Runs with nothing selected, then with a node that is not a use case; jbtPaso gives a
        // different message in each case.
        fallo("jbtUseCase", "Debes elegir un directorio");
        fallo("jbtPaso", "Debes seleccionar un CU");
        seleccionar("Portada");
        fallo("jbtPaso", "No has seleccionado un CU");
        fallo("jbtExcepcion", "No has seleccionado un CU");
    }
}
