/*
 * Shows a single message in a label, with one Aceptar button and no other input. The constructor
 * sets the message once. jfrAcercaDe reuses the whole window with a different title and padre's
 * title as the message. Aceptar and the close box run the same two steps: re-enable padre, then
 * dispose.
 */
package interfaz;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;

/**
 * Window that shows one message to the user. Aceptar or closing it gives control back to padre,
 * which disabled itself when it opened this window.
 */
public class jfrmFallo extends JFrame {

    /**
     * Both handlers re-enable it, so it must be set before the user can act, which the constructor
     * does right after building the components.
     */
    Interfaz padre;

    public jfrmFallo(Interfaz padre, String mensaje) {
        initComponents();
        this.padre = padre;
        // Set after initComponents, since the label exists only once that has run.
        jlbMensaje.setText(mensaje);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jlbMensaje = new JLabel();
        jbtnAceptar = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Fallo");
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jlbMensaje.setName("jlbMensaje"); // NOI18N

        jbtnAceptar.setText("Aceptar");
        jbtnAceptar.setName("jbtnAceptar"); // NOI18N
        jbtnAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnAceptarActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The label starts 260 wide and can widen; the trailing group right-aligns the button
        // beneath it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(jlbMensaje, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                        .addComponent(jbtnAceptar))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jlbMensaje)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jbtnAceptar)
                    .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reached through the listener added in initComponents; it matches Aceptar so closing the
     * window never leaves padre disabled.
     */
    private void formWindowClosing(WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        padre.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_formWindowClosing

    private void jbtnAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        padre.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jbtnAceptar;
    private JLabel jlbMensaje;
    // End of variables declaration//GEN-END:variables
}
