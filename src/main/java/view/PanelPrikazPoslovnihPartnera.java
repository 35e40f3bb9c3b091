/*
 * Shows a combo box of every place and, below it, a list of the partners Kontroler returns for the
 * selected place. Construction first builds the widgets, then loads the places and fills the list
 * once; after that each selection in the combo box refills the list. Database errors are logged
 * and leave the list as it was.
 */
package view;

import domain.Mesto;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;

import logic.Kontroler;

/**
 * Lists the business partners of the place chosen in the combo box.
 */
public class PanelPrikazPoslovnihPartnera extends javax.swing.JPanel {

    /**
     * initComponents must run first, because inicijalizacijaPanela sets a model on comboBoxMesto,
     * which is null until then.
     */
    public PanelPrikazPoslovnihPartnera() {
        initComponents();
        inicijalizacijaPanela();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        comboBoxMesto = new javax.swing.JComboBox();
        jScrollPane1 = new javax.swing.JScrollPane();
        listPoslovniPartneri = new javax.swing.JList();

        setLayout(new java.awt.BorderLayout());

        comboBoxMesto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboBoxMestoActionPerformed(evt);
            }
        });
        add(comboBoxMesto, java.awt.BorderLayout.NORTH);

        jScrollPane1.setViewportView(listPoslovniPartneri);

        add(jScrollPane1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    private void comboBoxMestoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_comboBoxMestoActionPerformed
        Mesto mesto = (Mesto) comboBoxMesto.getSelectedItem();
        // An empty place list leaves nothing selected, so the partners are not queried and the
        // list is not changed.
        if (mesto == null) {
            return;
        }
        try {
            // Replaces the whole list content; each partner appears by its toString, a person as
            // name and surname and a company as its naziv.
            listPoslovniPartneri.setListData(Kontroler.getInstance().vratiPoslovnePartnereIzMesta(mesto).toArray());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartnera.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartnera.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_comboBoxMestoActionPerformed

    private void inicijalizacijaPanela() {
        try {
            comboBoxMesto.setModel(new DefaultComboBoxModel(Kontroler.getInstance().vratiSvaMesta().toArray()));
            // Fills the list for the place the new model selects first, without waiting for the
            // user; evt is never read, so passing null is accepted.
            comboBoxMestoActionPerformed(null);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartnera.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartnera.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox comboBoxMesto;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JList listPoslovniPartneri;
    // End of variables declaration//GEN-END:variables
}
