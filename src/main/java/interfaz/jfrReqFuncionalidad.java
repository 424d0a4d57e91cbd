/*
 * Collects a name, a version and a description. On Aceptar it turns them into a requirement,
 * registers it in padre's document and as padre's observable, attaches its node under
 * nodo_insercion, hands the node to padre through añadir_cosa and then notifies. The kind of
 * requirement and the shape of its node come from crear_requisito and crear_nodo. Subclasses such
 * as jfrUseCaseDialog override these two to build a use case with its two folders; the rest of the
 * flow is shared. Cancelar and the close box re-enable padre and dispose without touching the
 * document or the tree.
 */
package interfaz;

import clases.Requisito;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Window that builds one functional requirement. On Aceptar the requirement is registered in
 * padre's document and its node hangs under nodo_insercion. Cancelling or closing adds nothing.
 */
public class jfrReqFuncionalidad extends JFrame {

    /**
     * Every handler dereferences it, for the document, the observer registration, añadir_cosa and
     * re-enabling.
     */
    Interfaz padre;
    /**
     * Parent node under which the new requirement's node is inserted on Aceptar.
     */
    DefaultMutableTreeNode nodo_insercion;

    /**
     * nodo is stored as given and read only on Aceptar; jfrUseCaseDialog passes the node selected
     * in padre's tree.
     */
    public jfrReqFuncionalidad(Interfaz padre, DefaultMutableTreeNode nodo) {
        initComponents();
        this.padre = padre;
        // Aceptar is enabled only once the name is non-empty.
        jbtnAceptar.setEnabled(false);
        nodo_insercion = nodo;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jtxNombre = new JTextField();
        jLabel2 = new JLabel();
        jtxVersion = new JTextField();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jtxaDescripcion = new JTextArea();
        jbtnCancelar = new JButton();
        jbtnAceptar = new JButton();

        // DISPOSE_ON_CLOSE only removes the window; padre is re-enabled by the closing listener
        // added below.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Requisito funcional");
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Nombre:");
        jLabel1.setName("jLabel1"); // NOI18N

        jtxNombre.setName("jtxNombre"); // NOI18N
        jtxNombre.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jtxNombreKeyReleased(evt);
            }
        });

        jLabel2.setText("Versión:");
        jLabel2.setName("jLabel2"); // NOI18N

        // The version field has no listener and no check, so an empty version is accepted as is.
        jtxVersion.setName("jtxVersion"); // NOI18N

        // The titled panel frames the description; its own layout gives the scroll pane a
        // preferred 380 by 150 and lets it grow both ways.
        jPanel1.setBorder(BorderFactory.createTitledBorder("Descripción"));
        jPanel1.setName("jPanel1"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        // Columns and rows only seed the area's preferred size; the panel layout decides how much
        // is shown, and the scroll pane carries longer text.
        jtxaDescripcion.setColumns(20);
        jtxaDescripcion.setRows(5);
        jtxaDescripcion.setName("jtxaDescripcion"); // NOI18N
        jScrollPane1.setViewportView(jtxaDescripcion);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                    .addContainerGap())
        );

        jbtnCancelar.setText("Cancelar");
        jbtnCancelar.setName("jbtnCancelar"); // NOI18N
        jbtnCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnCancelarActionPerformed(evt);
            }
        });

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.setName("jbtnAceptar"); // NOI18N
        jbtnAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Labels share one column and fields another, so Nombre and Versión line up; both fields
        // start 340 wide and stretch, and the buttons are right-aligned under the panel.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabel1)
                                .addComponent(jLabel2))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jtxNombre, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
                                .addComponent(jtxVersion, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)))
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addComponent(jbtnAceptar)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jbtnCancelar)))
                    .addContainerGap())
        );
        // Only the description panel grows vertically; the label and field rows keep their
        // preferred height.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(jtxNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(jtxVersion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jbtnCancelar)
                        .addComponent(jbtnAceptar))
                    .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowClosing(WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        padre.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_formWindowClosing

    private void jbtnCancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnCancelarActionPerformed
        padre.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_jbtnCancelarActionPerformed

    /**
     * Recomputed from the whole name on each key release: deleting back to empty disables Aceptar
     * again, while a name of spaces only still enables it.
     */
    private void jtxNombreKeyReleased(KeyEvent evt) {//GEN-FIRST:event_jtxNombreKeyReleased
        jbtnAceptar.setEnabled(!jtxNombre.getText().equals(""));
    }//GEN-LAST:event_jtxNombreKeyReleased

    /**
     * Builds the requirement from the fields, registers it in padre's document, hangs its node
     * under nodo_insercion and notifies padre, in the order jfrReqInformacion uses.
     */
    private void jbtnAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        // Each click builds a fresh object, so the window never reuses a requirement.
        Requisito req = crear_requisito();
        req.setNombre(jtxNombre.getText());
        req.setVersion(jtxVersion.getText());
        req.setDescripcion(jtxaDescripcion.getText());
        // The observer must be added before notificar_observer below, or padre would miss this
        // first notification.
        req.addObserver(padre);
        // The document keeps arrival order, so this requirement becomes its last entry.
        padre.getDoc().Crear_Req(req);
        DefaultMutableTreeNode nodo = crear_nodo(req);
        // add appends, so the new node is nodo_insercion's last child; the use case test reads it
        // back with getLastChild.
        nodo_insercion.add(nodo);
        padre.añadir_cosa(nodo);
        // Notifies only after the document, the tree and añadir_cosa all have the requirement, so
        // padre sees it in place when notified.
        req.notificar_observer();
        padre.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    /**
     * The requirement that Aceptar fills in; windows built on this form return their own kind.
     */
    protected Requisito crear_requisito() {
        // Returns a new object on each call; Aceptar calls it once per click.
        return new Requisito();
    }

    /**
     * The node that holds req in the tree.
     */
    protected DefaultMutableTreeNode crear_nodo(Requisito req) {
        // A plain leaf labelled through Requisito.toString, that is, the name typed in.
        return new DefaultMutableTreeNode(req);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    /**
     * Package-private together with jtxVersion so jfrUseCaseDialog can hide the version row.
     */
    JLabel jLabel2;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JButton jbtnAceptar;
    private JButton jbtnCancelar;
    private JTextField jtxNombre;
    JTextField jtxVersion;
    private JTextArea jtxaDescripcion;
    // End of variables declaration//GEN-END:variables
}
