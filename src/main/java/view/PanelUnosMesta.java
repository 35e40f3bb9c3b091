/*
 * Reads a PTT number and a name from two text fields and, on Sacuvaj, builds a Mesto and passes it
 * to Kontroler.ubaciMesto. The fields are not cleared after saving, and database errors are only
 * logged.
 */
package view;

import domain.Mesto;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import logic.Kontroler;

/**
 * Entry panel for a Mesto: its post code and its name.
 */
public class PanelUnosMesta extends javax.swing.JPanel {

    public PanelUnosMesta() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        labelPtt = new javax.swing.JLabel();
        textFieldPtt = new javax.swing.JTextField();
        labelNaziv = new javax.swing.JLabel();
        textFieldNaziv = new javax.swing.JTextField();
        buttonSacuvaj = new javax.swing.JButton();

        // Three rows of two cells: the PTT label and field, the name label and field, then the
        // button alone in the left cell of the last row.
        setLayout(new java.awt.GridLayout(3, 2, 5, 5));

        labelPtt.setText("PTT broj:");
        textFieldPtt.setColumns(15);
        add(labelPtt);
        add(textFieldPtt);

        labelNaziv.setText("Naziv:");
        add(labelNaziv);
        add(textFieldNaziv);

        buttonSacuvaj.setText("Sacuvaj");
        buttonSacuvaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonSacuvajActionPerformed(evt);
            }
        });
        add(buttonSacuvaj);
    }// </editor-fold>//GEN-END:initComponents

    private void buttonSacuvajActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonSacuvajActionPerformed
        try {
            // parseInt accepts only an optional sign and digits: "11000" becomes ptt 11000,
            // whereas "11 000" or an empty field throws NumberFormatException before anything is
            // saved.
            Mesto mesto = new Mesto(Integer.parseInt(textFieldPtt.getText()), textFieldNaziv.getText());
            Kontroler.getInstance().ubaciMesto(mesto);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelUnosMesta.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelUnosMesta.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_buttonSacuvajActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton buttonSacuvaj;
    private javax.swing.JLabel labelNaziv;
    private javax.swing.JLabel labelPtt;
    private javax.swing.JTextField textFieldNaziv;
    private javax.swing.JTextField textFieldPtt;
    // End of variables declaration//GEN-END:variables
}
