/*
 * Collects one line of text for a use case. On Aceptar it passes the text to guardar, appends a
 * node with the same text under carpeta and notifies the use case's observers. The base form's
 * guardar stores the text as a step, and jfrExcepcion overrides it to store an exception. The
 * three fields are set once by the constructor and read only by the Aceptar handler. All three
 * ways out, Aceptar, Cancelar and the close box, re-enable padre before disposing.
 */
package interfaz;

import clases.Caso_de_uso;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Window that adds one step to a use case. On Aceptar the text goes into CU's steps and a node
 * with it hangs under carpeta, the use case's steps folder. Cancelling or closing adds nothing.
 */
public class jfrPaso extends JFrame {

    Interfaz padre;
    DefaultMutableTreeNode carpeta;
    /**
     * Package-private so jfrExcepcion's guardar override, in the same package, can reach the use
     * case.
     */
    Caso_de_uso CU;

    /**
     * initComponents must run first because the setEnabled call below needs the button it creates.
     */
    public jfrPaso(Interfaz padre, DefaultMutableTreeNode carpeta, Caso_de_uso CU) {
        initComponents();
        this.padre = padre;
        this.carpeta = carpeta;
        this.CU = CU;
        // Aceptar is enabled only while the text is not empty.
        jbtnAceptar.setEnabled(false);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jtxTexto = new JTextField();
        jbtnCancelar = new JButton();
        jbtnAceptar = new JButton();

        // DISPOSE_ON_CLOSE only removes the window; re-enabling padre on close comes from the
        // listener added next.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Agregar paso");
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        // jfrExcepcion replaces this text after construction, which is why jLabel1 is
        // package-private.
        jLabel1.setText("Paso:");
        jLabel1.setName("jLabel1"); // NOI18N

        jtxTexto.setName("jtxTexto"); // NOI18N
        jtxTexto.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jtxTextoKeyReleased(evt);
            }
        });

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
        // The field starts 320 wide and can stretch without limit while the label keeps its width;
        // the trailing group right-aligns the buttons beneath.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jLabel1)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jtxTexto, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jbtnAceptar)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jbtnCancelar)))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(jtxTexto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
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
     * Recomputed from the whole text on every key release, so deleting the last character disables
     * Aceptar again, while text of spaces only still enables it; text set without a key release
     * leaves the state unchanged.
     */
    private void jtxTextoKeyReleased(KeyEvent evt) {//GEN-FIRST:event_jtxTextoKeyReleased
        jbtnAceptar.setEnabled(!jtxTexto.getText().equals(""));
    }//GEN-LAST:event_jtxTextoKeyReleased

    /**
     * Stores through guardar, then grows the tree, and notifies last, so when CU's observers hear
     * of the change both the use case and carpeta already hold the new text.
     */
    private void jbtnAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        guardar(jtxTexto.getText());
        carpeta.add(new DefaultMutableTreeNode(jtxTexto.getText()));
        CU.notificar_observer();
        padre.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    /**
     * Keeps the text in CU; jfrExcepcion keeps it as an exception instead.
     */
    protected void guardar(String texto) {
        // Appends at the end, so steps keep the order in which they were accepted, the same order
        // as the nodes added under carpeta.
        CU.añadir_paso(texto);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    JLabel jLabel1;
    private JButton jbtnAceptar;
    private JButton jbtnCancelar;
    private JTextField jtxTexto;
    // End of variables declaration//GEN-END:variables
}
