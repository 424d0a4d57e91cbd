package interfaz;

import clases.Caso_de_uso;
import clases.Requisito;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Window that builds one use case: the form of jfrReqFuncionalidad with Nombre and Descripción
 * only. Its node hangs under the node selected in padre's tree and holds two folders, the steps
 * (child 0) and the exceptions (child 1), where Interfaz's step and exception handlers look.
 */
public class jfrUseCaseDialog extends jfrReqFuncionalidad {

    public jfrUseCaseDialog(Interfaz padre) {
        super(padre, (DefaultMutableTreeNode) padre.getArbol().getSelectionPath().getLastPathComponent());
        setTitle("Nuevo caso de uso");
        jLabel2.setVisible(false);
        jtxVersion.setVisible(false);
        pack();
    }

    @Override
    protected Requisito crear_requisito() {
        return new Caso_de_uso();
    }

    @Override
    protected DefaultMutableTreeNode crear_nodo(Requisito req) {
        DefaultMutableTreeNode nodo = new DefaultMutableTreeNode(req);
        nodo.add(new DefaultMutableTreeNode("Pasos"));
        nodo.add(new DefaultMutableTreeNode("Excepciones"));
        return nodo;
    }
}
