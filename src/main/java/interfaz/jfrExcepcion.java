package interfaz;

import clases.Caso_de_uso;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Window that adds one exception to a use case: the form of jfrPaso, with carpeta the use case's
 * exceptions folder.
 */
public class jfrExcepcion extends jfrPaso {

    public jfrExcepcion(Interfaz padre, DefaultMutableTreeNode carpeta, Caso_de_uso CU) {
        super(padre, carpeta, CU);
        setTitle("Añadir excepción");
        jLabel1.setText("Excepción:");
    }

    @Override
    protected void guardar(String texto) {
        CU.añadir_excepcion(texto);
    }
}
