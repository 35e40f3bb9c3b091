/*
 * Loads every partner once through Kontroler when the panel is constructed and shows them in a
 * table through TableModelPoslovniPartner. Nothing here reloads them, so the table shows the
 * partners as they were at construction.
 */
package view;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import logic.Kontroler;

import view.model.TableModelPoslovniPartner;

/**
 * A read-only table of all business partners, natural and legal.
 */
public class PanelPrikazPoslovnihPartneraTabelarno extends javax.swing.JPanel {

    /**
     * The table must exist before inicijalizacijaPanela sets its model.
     */
    public PanelPrikazPoslovnihPartneraTabelarno() {
        initComponents();
        inicijalizacijaPanela();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        tablePoslovniPartneri = new javax.swing.JTable();

        setLayout(new java.awt.BorderLayout());

        jScrollPane1.setViewportView(tablePoslovniPartneri);

        add(jScrollPane1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    private void inicijalizacijaPanela() {
        try {
            // If loading fails, the error is logged and the table keeps the empty default model it
            // was created with.
            tablePoslovniPartneri.setModel(new TableModelPoslovniPartner(Kontroler.getInstance().vratiSvePoslovnePartnere()));
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartneraTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartneraTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tablePoslovniPartneri;
    // End of variables declaration//GEN-END:variables
}
