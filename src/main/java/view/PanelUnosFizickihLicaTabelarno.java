/*
 * Lets the user append blank rows to a TableModelFizickoLice, type each natural person's data into
 * the table and hand the whole row list to Kontroler.sacuvajFizickaLica with one button. The Mesto
 * column gets a combo-box editor listing all places, so that cell receives Mesto objects, which
 * the model's setValueAt casts to. Construction must build the table before inicijalizacijaPanela
 * installs that editor.
 */
package view;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import logic.Kontroler;

import view.model.TableModelFizickoLice;

/**
 * Entry of several natural persons, one a row, saved together in one transaction.
 */
public class PanelUnosFizickihLicaTabelarno extends javax.swing.JPanel {

    public PanelUnosFizickihLicaTabelarno() {
        initComponents();
        inicijalizacijaPanela();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        tableFizickaLica = new javax.swing.JTable();
        panelDugmad = new javax.swing.JPanel();
        buttonDodajRed = new javax.swing.JButton();
        buttonSacuvaj = new javax.swing.JButton();

        setLayout(new java.awt.BorderLayout());

        // The model starts with no rows; each Dodaj red click appends one blank FizickoLice.
        tableFizickaLica.setModel(new TableModelFizickoLice());
        jScrollPane1.setViewportView(tableFizickaLica);

        add(jScrollPane1, java.awt.BorderLayout.CENTER);

        buttonDodajRed.setText("Dodaj red");
        buttonDodajRed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonDodajRedActionPerformed(evt);
            }
        });
        panelDugmad.add(buttonDodajRed);

        buttonSacuvaj.setText("Sacuvaj");
        buttonSacuvaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonSacuvajActionPerformed(evt);
            }
        });
        panelDugmad.add(buttonSacuvaj);

        add(panelDugmad, java.awt.BorderLayout.SOUTH);
    }// </editor-fold>//GEN-END:initComponents

    private void buttonDodajRedActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonDodajRedActionPerformed
        ((TableModelFizickoLice) tableFizickaLica.getModel()).dodajFizickoLice();
    }//GEN-LAST:event_buttonDodajRedActionPerformed

    /**
     * Hands over the model's own list rather than a copy, so every row goes to the save, including
     * any row left blank. An SQLException is only logged, and the rows stay in the table for
     * another try.
     */
    private void buttonSacuvajActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonSacuvajActionPerformed
        try {
            Kontroler.getInstance().sacuvajFizickaLica(((TableModelFizickoLice) tableFizickaLica.getModel()).vratiFizickaLica());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelUnosFizickihLicaTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelUnosFizickihLicaTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_buttonSacuvajActionPerformed

    private void inicijalizacijaPanela() {
        try {
            // The editor's combo box is filled once here, so places added later are not offered
            // until a new panel is created.
            JComboBox comboBoxMesta = new JComboBox(new DefaultComboBoxModel(Kontroler.getInstance().vratiSvaMesta().toArray()));
            // Column 6 is Mesto in the column list of TableModelFizickoLice; this index must
            // follow any reordering of those columns.
            tableFizickaLica.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(comboBoxMesta));
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelUnosFizickihLicaTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelUnosFizickihLicaTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton buttonDodajRed;
    private javax.swing.JButton buttonSacuvaj;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel panelDugmad;
    private javax.swing.JTable tableFizickaLica;
    // End of variables declaration//GEN-END:variables
}
