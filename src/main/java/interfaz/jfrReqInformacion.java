/*
 * Collects the data of one information requirement across five tabs and, on accept, builds an
 * RInformacion, passes it to the parent's document and appends it as a new child of a given tree
 * node. The constructor builds the widgets through initComponents, then disables Aceptar and binds
 * an empty list model for dependencies. Aceptar becomes enabled only while the name field is
 * non-empty and one of the two type checkboxes is selected, and the checkbox handlers keep exactly
 * one of them selected once either has been clicked. Dependencies are typed into a text field,
 * appended with Añadir or Enter, and removed by selection with Eliminar. Cancelar and closing the
 * window re-enable padre when it is non-null and dispose the frame, while Aceptar does the same
 * after storing the requirement.
 */
package interfaz;

import clases.RInformacion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The three package-private fields below are set once by the constructor and read by the event
 * handlers; jbtnAceptarActionPerformed is the only handler that writes to padre's document and to
 * the tree.
 */
public class jfrReqInformacion extends JFrame {
    
    /**
     * Re-enabled by the cancel and close paths only when non-null, but jbtnAceptarActionPerformed
     * calls getDoc, añadir_cosa, addObserver and setEnabled on it without a check, so accepting
     * requires a non-null parent.
     */
    Interfaz padre;
    /**
     * Raw model shared with jlstDependencia; holds the dependency strings in insertion order, and
     * duplicates are kept because addElement does no lookup.
     */
    DefaultListModel model;
    /**
     * Node that receives the new requirement's node; it must be non-null when Aceptar is pressed,
     * or the add call throws NullPointerException.
     */
    DefaultMutableTreeNode nodo_insercion;

    /**
     * initComponents must run first, because the following lines touch jbtnAceptar and
     * jlstDependencia, which stay null until it creates them.
     */
    public jfrReqInformacion(Interfaz padre, DefaultMutableTreeNode nodo) {
        initComponents();
        this.padre = padre;
        // Starts disabled because at this point the name is empty and neither type checkbox is
        // selected, which fails the enable rule used by the handlers.
        jbtnAceptar.setEnabled(false);
        model = new DefaultListModel();
        // Swapping in this model means every add or remove in the handlers changes what the list
        // shows, with no separate refresh step.
        jlstDependencia.setModel(model);
        nodo_insercion = nodo;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jLabel5 = new JLabel();
        jtxNombre = new JTextField();
        jPanel5 = new JPanel();
        jcbInfo = new JCheckBox();
        jcbArquitectura = new JCheckBox();
        jLabel6 = new JLabel();
        jtxVersion = new JTextField();
        jPanel6 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jtxaDescripcion = new JTextArea();
        jPanel2 = new JPanel();
        jScrollPane3 = new JScrollPane();
        jlstDependencia = new JList();
        jtxDepTemporal = new JTextField();
        jbtnAgregar = new JButton();
        jbtnEliminar = new JButton();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jtxTiempoVidaC = new JTextField();
        jtxTiempoVidaU = new JTextField();
        jtxTiempoOcupadoC = new JTextField();
        jtxTiempoOcupadoU = new JTextField();
        jPanel4 = new JPanel();
        jPanel3 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jcmbImportancia = new JComboBox();
        jcmbUrgencia = new JComboBox();
        jcmbEstado = new JComboBox();
        jcmbEstabilidad = new JComboBox();
        jPanel7 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jtxaComentarios = new JTextArea();
        jbtnCancelar = new JButton();
        jbtnAceptar = new JButton();

        // DISPOSE_ON_CLOSE disposes the frame, and the listener below additionally routes the
        // title-bar close through formWindowClosing so padre is re-enabled on that path too.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jTabbedPane1.setName("jTabbedPane1"); // NOI18N

        jPanel1.setName("jPanel1"); // NOI18N

        jLabel5.setText("Nombre:");
        jLabel5.setName("jLabel5"); // NOI18N

        jtxNombre.setName("jtxNombre"); // NOI18N
        // keyReleased fires after the keystroke has changed the document, so getText in the
        // handler already includes it; typing "a" into an empty field reads "a" and can enable
        // Aceptar at once.
        jtxNombre.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jtxNombreKeyReleased(evt);
            }
        });

        jPanel5.setBorder(BorderFactory.createTitledBorder("Tipo de requisito"));
        jPanel5.setName("jPanel5"); // NOI18N

        jcbInfo.setText("Relacionada con información");
        jcbInfo.setName("jcbInfo"); // NOI18N
        // actionPerformed runs after the checkbox has already toggled itself, so the handler
        // overrides whatever state the click produced.
        jcbInfo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jcbInfoActionPerformed(evt);
            }
        });

        jcbArquitectura.setText("Relacionada con arquitectura");
        jcbArquitectura.setName("jcbArquitectura"); // NOI18N
        jcbArquitectura.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jcbArquitecturaActionPerformed(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // Both checkboxes share one leading-aligned column, and the trailing container gap can
        // stretch to Short.MAX_VALUE, keeping them left-aligned when the panel widens.
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jcbInfo)
                        .addComponent(jcbArquitectura))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addComponent(jcbInfo)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jcbArquitectura)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel6.setText("Versión:");
        jLabel6.setName("jLabel6"); // NOI18N

        jtxVersion.setName("jtxVersion"); // NOI18N

        jPanel6.setBorder(BorderFactory.createTitledBorder("Descripción"));
        jPanel6.setName("jPanel6"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        jtxaDescripcion.setColumns(20);
        jtxaDescripcion.setRows(5);
        jtxaDescripcion.setName("jtxaDescripcion"); // NOI18N
        jScrollPane1.setViewportView(jtxaDescripcion);

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        // The scroll pane takes default minimum, preferred width 416 and maximum Short.MAX_VALUE,
        // so the description area starts 416 pixels wide and grows with the window.
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 416, Short.MAX_VALUE)
                    .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 199, Short.MAX_VALUE)
                    .addContainerGap())
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The name and version fields, and the description panel, can stretch to Short.MAX_VALUE
        // and absorb extra width, while the type panel jPanel5 is held at its preferred width.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel6, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabel5)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jtxNombre, GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE))
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabel6)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jtxVersion, GroupLayout.DEFAULT_SIZE, 387, Short.MAX_VALUE))
                        .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );
        // Vertical order is name row, type panel (free to stretch), an 18-pixel gap, version row,
        // another 18-pixel gap, then the description panel at its preferred height.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel5)
                        .addComponent(jtxNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(18, 18, 18)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel6)
                        .addComponent(jtxVersion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        // Tabs are indexed in addTab order: General 0, Dependencia 1, Rastreabilidad 2,
        // Prioridades 3, Comentarios 4.
        jTabbedPane1.addTab("General", jPanel1);

        jPanel2.setName("jPanel2"); // NOI18N

        jScrollPane3.setName("jScrollPane3"); // NOI18N

        jlstDependencia.setName("jlstDependencia"); // NOI18N
        jScrollPane3.setViewportView(jlstDependencia);

        jtxDepTemporal.setName("jtxDepTemporal"); // NOI18N
        // Enter is handled on key release rather than through an ActionListener, so the text
        // field's own action event is not what adds the dependency.
        jtxDepTemporal.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jtxDepTemporalKeyReleased(evt);
            }
        });

        jbtnAgregar.setText("Añadir");
        jbtnAgregar.setName("jbtnAgregar"); // NOI18N
        jbtnAgregar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnAgregarActionPerformed(evt);
            }
        });

        jbtnEliminar.setText("Eliminar");
        jbtnEliminar.setName("jbtnEliminar"); // NOI18N
        jbtnEliminar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnEliminarActionPerformed(evt);
            }
        });

        jLabel7.setText("Tiempo de vida:");
        jLabel7.setName("jLabel7"); // NOI18N

        jLabel8.setText("cada");
        jLabel8.setName("jLabel8"); // NOI18N

        jLabel9.setText("Tiempo ocupado:");
        jLabel9.setName("jLabel9"); // NOI18N

        jLabel10.setText("cada");
        jLabel10.setName("jLabel10"); // NOI18N

        jtxTiempoVidaC.setName("jtxTiempoVidaC"); // NOI18N

        jtxTiempoVidaU.setName("jtxTiempoVidaU"); // NOI18N

        jtxTiempoOcupadoC.setName("jtxTiempoOcupadoC"); // NOI18N

        jtxTiempoOcupadoU.setName("jtxTiempoOcupadoU"); // NOI18N

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // A fixed 43-pixel left margin and 70-pixel right margin frame the tab; the entry field is
        // fixed at 226 pixels and the gap after it (preferred 15, max Short.MAX_VALUE) pushes
        // Añadir and Eliminar to the right edge.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addGap(43, 43, 43)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabel7)
                                .addComponent(jLabel9))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(jtxTiempoVidaC)
                                .addComponent(jtxTiempoOcupadoC, GroupLayout.DEFAULT_SIZE, 78, Short.MAX_VALUE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                                .addGroup(jPanel2Layout.createSequentialGroup()
                                    .addComponent(jLabel10)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jtxTiempoOcupadoU))
                                .addGroup(jPanel2Layout.createSequentialGroup()
                                    .addComponent(jLabel8)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jtxTiempoVidaU, GroupLayout.PREFERRED_SIZE, 77, GroupLayout.PREFERRED_SIZE)))
                            .addPreferredGap(ComponentPlacement.RELATED, 34, Short.MAX_VALUE))
                        .addGroup(Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                            .addComponent(jtxDepTemporal, GroupLayout.PREFERRED_SIZE, 226, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
                            .addComponent(jbtnAgregar)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jbtnEliminar))
                        .addComponent(jScrollPane3, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 363, Short.MAX_VALUE))
                    .addGap(70, 70, 70))
        );
        // From the top: a 29-pixel gap, the entry row, the list fixed at 180 pixels high, the two
        // time rows, and a trailing gap of at least 96 pixels that takes any extra height.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addGap(29, 29, 29)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jtxDepTemporal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jbtnEliminar)
                        .addComponent(jbtnAgregar))
                    .addGap(18, 18, 18)
                    .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel7)
                        .addComponent(jLabel8)
                        .addComponent(jtxTiempoVidaC, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jtxTiempoVidaU, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel9)
                        .addComponent(jLabel10)
                        .addComponent(jtxTiempoOcupadoC, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jtxTiempoOcupadoU, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(96, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("Dependencia", jPanel2);

        jPanel4.setName("jPanel4"); // NOI18N

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 476, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 448, Short.MAX_VALUE)
        );

        jTabbedPane1.addTab("Rastreabilidad", jPanel4);

        jPanel3.setName("jPanel3"); // NOI18N

        jLabel1.setText("Importancia:");
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setText("Urgencia:");
        jLabel2.setName("jLabel2"); // NOI18N

        jLabel3.setText("Estado:");
        jLabel3.setName("jLabel3"); // NOI18N

        jLabel4.setText("Estabilidad:");
        jLabel4.setName("jLabel4"); // NOI18N

        // The selected string is stored verbatim by jbtnAceptarActionPerformed;
        // DefaultComboBoxModel selects its first item, so an untouched combo yields "Nada
        // importante", and rewording an entry changes the stored value.
        jcmbImportancia.setModel(new DefaultComboBoxModel(new String[] { "Nada importante", "Algo importante", "Muy importante" }));
        jcmbImportancia.setName("jcmbImportancia"); // NOI18N

        // As with importance, the chosen text itself is stored, and an untouched combo yields "No
        // es urgente".
        jcmbUrgencia.setModel(new DefaultComboBoxModel(new String[] { "No es urgente", "Es algo urgente", "Es bastante urgente", "Urgencia inmediata" }));
        jcmbUrgencia.setName("jcmbUrgencia"); // NOI18N

        // Default selection is "Planificando", the first entry.
        jcmbEstado.setModel(new DefaultComboBoxModel(new String[] { "Planificando", "En desarrollo", "Depurando", "Completo" }));
        jcmbEstado.setName("jcmbEstado"); // NOI18N

        // Default selection is "Muy estable", the first entry.
        jcmbEstabilidad.setModel(new DefaultComboBoxModel(new String[] { "Muy estable", "Bastante estable", "No muy estable", "No estable" }));
        jcmbEstabilidad.setName("jcmbEstabilidad"); // NOI18N

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // The groups created with resizable false hold the combos at the width of the widest, with
        // importance preferring 182 pixels, so the columns stay aligned.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(69, 69, 69)
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jLabel4)
                            .addGap(18, 18, 18)
                            .addComponent(jcmbEstabilidad, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabel1)
                                .addComponent(jLabel2)
                                .addComponent(jLabel3))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(jcmbImportancia, 0, 182, Short.MAX_VALUE)
                                .addComponent(jcmbUrgencia, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jcmbEstado, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                    .addGap(126, 126, 126))
        );
        // Four baseline-aligned label and combo rows, 58 pixels from the top, separated by
        // unrelated gaps, with at least 230 pixels left below.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(58, 58, 58)
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(jcmbImportancia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(jcmbUrgencia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jcmbEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel3))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jcmbEstabilidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel4))
                    .addContainerGap(230, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("Prioridades", jPanel3);

        jPanel7.setName("jPanel7"); // NOI18N

        jScrollPane2.setName("jScrollPane2"); // NOI18N

        jtxaComentarios.setColumns(20);
        jtxaComentarios.setRows(5);
        jtxaComentarios.setName("jtxaComentarios"); // NOI18N
        jScrollPane2.setViewportView(jtxaComentarios);

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The comments area fills the tab with container margins and stretches in both directions
        // (preferred 452 by 424).
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE)
                    .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                    .addContainerGap())
        );

        jTabbedPane1.addTab("Comentarios", jPanel7);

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
        // The tabbed pane spans the width, and the button row is trailing-aligned below it, with
        // Aceptar placed to the left of Cancelar.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 488, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jbtnAceptar)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jbtnCancelar)))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 495, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jbtnCancelar)
                        .addComponent(jbtnAceptar))
                    .addContainerGap())
        );

        // pack sizes the frame from the preferred sizes declared above, so changing those numbers
        // changes the window's initial size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Makes the two checkboxes mutually exclusive: clicking jcbInfo while it is already checked
     * would uncheck it, but the next line re-checks it, so once clicked one type always stays
     * selected.
     */
    private void jcbInfoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jcbInfoActionPerformed
        jcbInfo.setSelected(true);
        jcbArquitectura.setSelected(false);
        // Since jcbInfo was just selected, the OR is always true here and the outcome depends only
        // on the name; an empty name still leaves Aceptar disabled.
        if (!jtxNombre.getText().equals("") && (jcbInfo.isSelected() || jcbArquitectura.isSelected())) {
            jbtnAceptar.setEnabled(true);
        }
        else {
            jbtnAceptar.setEnabled(false);
        }
    }//GEN-LAST:event_jcbInfoActionPerformed

    /**
     * Mirror of jcbInfoActionPerformed: forces arquitectura on and info off, then applies the same
     * enable rule.
     */
    private void jcbArquitecturaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jcbArquitecturaActionPerformed
        jcbInfo.setSelected(false);
        jcbArquitectura.setSelected(true);
        if (!jtxNombre.getText().equals("") && (jcbInfo.isSelected() || jcbArquitectura.isSelected())) {
            jbtnAceptar.setEnabled(true);
        }
        else {
            jbtnAceptar.setEnabled(false);
        }
    }//GEN-LAST:event_jcbArquitecturaActionPerformed

    /**
     * Title-bar close path; it discards all input without building a requirement or touching the
     * tree.
     */
    private void formWindowClosing(WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        if (padre != null) {
            padre.setEnabled(true);
        }
        this.dispose();
    }//GEN-LAST:event_formWindowClosing

    /**
     * Same effect as closing the window: no RInformacion is built, and nodo_insercion and padre's
     * document are left as they were.
     */
    private void jbtnCancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnCancelarActionPerformed
        if (padre != null) {
            padre.setEnabled(true);
        }
        this.dispose();
    }//GEN-LAST:event_jbtnCancelarActionPerformed

    /**
     * Re-evaluates the enable rule on every key release, so deleting the whole name disables
     * Aceptar again; only keystrokes here and checkbox clicks re-run this rule.
     */
    private void jtxNombreKeyReleased(KeyEvent evt) {//GEN-FIRST:event_jtxNombreKeyReleased
        if (!jtxNombre.getText().equals("") && (jcbInfo.isSelected() || jcbArquitectura.isSelected())) {
            jbtnAceptar.setEnabled(true);
        }
        else {
            jbtnAceptar.setEnabled(false);
        }
    }//GEN-LAST:event_jtxNombreKeyReleased

    /**
     * Empty text is ignored, but any other text, including spaces only, is appended as is, even if
     * the same string is already in the list.
     */
    private void jbtnAgregarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnAgregarActionPerformed
        if (!jtxDepTemporal.getText().equals("")) {
            model.addElement(jtxDepTemporal.getText());
            // Clearing the selection after each add means Eliminar acts only on an entry the user
            // selects afterward.
            jlstDependencia.setSelectedIndex(-1);
            jtxDepTemporal.setText("");
        }
    }//GEN-LAST:event_jbtnAgregarActionPerformed

    /**
     * getSelectedIndex returns the lowest selected index, so with several rows selected only that
     * one is removed; selecting B and C in [A, B, C] removes B and leaves C.
     */
    private void jbtnEliminarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnEliminarActionPerformed
        if (jlstDependencia.getSelectedIndex() != -1) {
            model.remove(jlstDependencia.getSelectedIndex());
            // Indices shift after remove, so the selection is cleared rather than left pointing at
            // whatever row moved into that slot.
            jlstDependencia.setSelectedIndex(-1);
        }
    }//GEN-LAST:event_jbtnEliminarActionPerformed

    /**
     * Same effect as Añadir, triggered only when the released key is Enter and the field is
     * non-empty; other keys leave the list untouched.
     */
    private void jtxDepTemporalKeyReleased(KeyEvent evt) {//GEN-FIRST:event_jtxDepTemporalKeyReleased
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && !jtxDepTemporal.getText().equals("")) {
            model.addElement(jtxDepTemporal.getText());
            jlstDependencia.setSelectedIndex(-1);
            jtxDepTemporal.setText("");
        }
    }//GEN-LAST:event_jtxDepTemporalKeyReleased

    /**
     * Copies the dependencies, fills a new RInformacion from every read field, registers padre,
     * stores it through padre's document, inserts a tree node and then notifies, re-enables padre
     * and closes.
     */
    private void jbtnAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnAceptarActionPerformed
        ArrayList<String> dep = new ArrayList<>();
        // capacity() may exceed the element count; out-of-range indices are skipped
        for (int i=0;i<model.capacity();i++) {
            try{
            dep.add((String)model.get(i));
            // Each copied dependency is also written to standard output, one per line.
            System.out.println(model.get(i));
            }
            catch (ArrayIndexOutOfBoundsException ex){
            }
        }
        DefaultMutableTreeNode nodo = null;
        RInformacion ri = new RInformacion();
        ri.setNombre(jtxNombre.getText());
        // true marks information and false marks architecture; because Aceptar is only enabled
        // while one checkbox is selected, one of these branches always runs.
        if (jcbInfo.isSelected()) {
            ri.setTipo(true);
        }
        else if (jcbArquitectura.isSelected()) {
            ri.setTipo(false);
        }
        ri.setVersion(jtxVersion.getText());
        ri.setDescripcion(jtxaDescripcion.getText());
        ri.setDatos_esp(dep);
        // The casts hold because each combo model was built from String arrays only.
        ri.setImportancia((String) jcmbImportancia.getSelectedItem());
        ri.setUrgencia((String) jcmbUrgencia.getSelectedItem());
        ri.setEstado((String) jcmbEstado.getSelectedItem());
        ri.setEstabilidad((String) jcmbEstabilidad.getSelectedItem());
        ri.setComentario(jtxaComentarios.getText());
        // Registering padre before the notificar_observer call further down keeps it among ri's
        // observers when that call runs.
        ri.addObserver(padre);
        // The requirement is handed to the document before its tree node exists, so that call sees
        // ri without a node attached.
        padre.getDoc().Crear_Req(ri);
        // The node wraps ri as its user object, so the tree entry and the stored requirement are
        // the same object.
        nodo = new DefaultMutableTreeNode(ri);
        // Attaches the node under nodo_insercion before padre.añadir_cosa receives it, so the node
        // already has its parent when that call runs.
        nodo_insercion.add(nodo);
        padre.añadir_cosa(nodo);
        ri.notificar_observer();
        // Unlike the cancel path, this re-enables padre without a null check; padre has already
        // been dereferenced above by this point.
        padre.setEnabled(true);
        this.dispose();
    }//GEN-LAST:event_jbtnAceptarActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTabbedPane jTabbedPane1;
    /**
     * Kept disabled until the name is non-empty and a type is selected; the rule lives in three
     * handlers that must stay consistent.
     */
    private JButton jbtnAceptar;
    private JButton jbtnAgregar;
    private JButton jbtnCancelar;
    private JButton jbtnEliminar;
    private JCheckBox jcbArquitectura;
    private JCheckBox jcbInfo;
    private JComboBox jcmbEstabilidad;
    private JComboBox jcmbEstado;
    private JComboBox jcmbImportancia;
    private JComboBox jcmbUrgencia;
    /**
     * Displays the model field set in the constructor; its default selection mode allows several
     * rows, of which Eliminar removes only the lowest.
     */
    private JList jlstDependencia;
    /**
     * Buffer for a single dependency; it is cleared after each successful add by button or Enter.
     */
    private JTextField jtxDepTemporal;
    private JTextField jtxNombre;
    private JTextField jtxTiempoOcupadoC;
    private JTextField jtxTiempoOcupadoU;
    private JTextField jtxTiempoVidaC;
    private JTextField jtxTiempoVidaU;
    private JTextField jtxVersion;
    private JTextArea jtxaComentarios;
    private JTextArea jtxaDescripcion;
    // End of variables declaration//GEN-END:variables
}
