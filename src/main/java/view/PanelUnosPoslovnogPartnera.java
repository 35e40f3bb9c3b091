/*
 * A single form for entering either kind of business partner. On Sacuvaj a FizickoLice or
 * PravnoLice is built, the fields common to both kinds are filled from the form, and the partner
 * is passed to Kontroler.ubaciPoslovnogPartnera. The place is picked from a combo box that
 * inicijalizacijaPanela loads once, after initComponents has created it. All fields stay visible
 * and editable whatever kind is chosen; the ones for the other kind are simply not read.
 */
package view;

import domain.FizickoLice;
import domain.Mesto;
import domain.PoslovniPartner;
import domain.PravnoLice;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;

import logic.Kontroler;

/**
 * Entry panel for a business partner. The chosen kind decides whether Ime, Prezime and JMBG or
 * Naziv and PIB are saved.
 */
public class PanelUnosPoslovnogPartnera extends javax.swing.JPanel {

    public PanelUnosPoslovnogPartnera() {
        // The widgets must exist before inicijalizacijaPanela sets the model of comboBoxMesto.
        initComponents();
        inicijalizacijaPanela();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        labelVrsta = new javax.swing.JLabel();
        comboBoxVrsta = new javax.swing.JComboBox<>();
        labelID = new javax.swing.JLabel();
        textFieldID = new javax.swing.JTextField();
        labelIme = new javax.swing.JLabel();
        textFieldIme = new javax.swing.JTextField();
        labelPrezime = new javax.swing.JLabel();
        textFieldPrezime = new javax.swing.JTextField();
        labelJmbg = new javax.swing.JLabel();
        textFieldJmbg = new javax.swing.JTextField();
        labelNaziv = new javax.swing.JLabel();
        textFieldNaziv = new javax.swing.JTextField();
        labelPib = new javax.swing.JLabel();
        textFieldPib = new javax.swing.JTextField();
        labelUlica = new javax.swing.JLabel();
        textFieldUlica = new javax.swing.JTextField();
        labelBroj = new javax.swing.JLabel();
        textFieldBroj = new javax.swing.JTextField();
        labelMesto = new javax.swing.JLabel();
        comboBoxMesto = new javax.swing.JComboBox();
        labelKontakt = new javax.swing.JLabel();
        textFieldKontakt = new javax.swing.JTextField();
        buttonSacuvaj = new javax.swing.JButton();

        // Zero rows means rows are added as needed, so each label shares a row with its field, and
        // the button ends up alone in the left cell of the last row.
        setLayout(new java.awt.GridLayout(0, 2, 5, 5));

        labelVrsta.setText("Vrsta:");
        add(labelVrsta);

        // The item order matters: index 0 builds a FizickoLice and any other index builds a
        // PravnoLice.
        comboBoxVrsta.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Fizicko lice", "Pravno lice" }));
        add(comboBoxVrsta);

        labelID.setText("ID:");
        textFieldID.setColumns(15);
        add(labelID);
        add(textFieldID);

        labelIme.setText("Ime:");
        add(labelIme);
        add(textFieldIme);

        labelPrezime.setText("Prezime:");
        add(labelPrezime);
        add(textFieldPrezime);

        labelJmbg.setText("JMBG:");
        add(labelJmbg);
        add(textFieldJmbg);

        labelNaziv.setText("Naziv:");
        add(labelNaziv);
        add(textFieldNaziv);

        labelPib.setText("PIB:");
        add(labelPib);
        add(textFieldPib);

        labelUlica.setText("Ulica:");
        add(labelUlica);
        add(textFieldUlica);

        labelBroj.setText("Broj:");
        add(labelBroj);
        add(textFieldBroj);

        labelMesto.setText("Mesto:");
        add(labelMesto);
        add(comboBoxMesto);

        labelKontakt.setText("Kontakt:");
        add(labelKontakt);
        add(textFieldKontakt);

        buttonSacuvaj.setText("Sacuvaj");
        buttonSacuvaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonSacuvajActionPerformed(evt);
            }
        });
        add(buttonSacuvaj);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The form is read only when the button is clicked, so the fields can be filled in any order.
     */
    private void buttonSacuvajActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonSacuvajActionPerformed
        try {
            PoslovniPartner poslovniPartner;
            // For a person only Ime, Prezime and JMBG are read and Naziv and PIB are ignored; for
            // a company it is the reverse.
            if (comboBoxVrsta.getSelectedIndex() == 0) {
                FizickoLice fl = new FizickoLice();
                fl.setIme(textFieldIme.getText());
                fl.setPrezime(textFieldPrezime.getText());
                fl.setJmbg(textFieldJmbg.getText());
                poslovniPartner = fl;
            } else {
                PravnoLice pl = new PravnoLice();
                pl.setNaziv(textFieldNaziv.getText());
                pl.setPib(textFieldPib.getText());
                poslovniPartner = pl;
            }
            // This applies to both kinds. An ID that is not a whole number, such as "12a", throws
            // NumberFormatException before the partner reaches Kontroler.
            poslovniPartner.setPoslovniPartnerID(Integer.parseInt(textFieldID.getText()));
            // The address object was created with the partner, so it is filled in place rather
            // than replaced.
            poslovniPartner.getAdresa().setUlica(textFieldUlica.getText());
            poslovniPartner.getAdresa().setBroj(textFieldBroj.getText());
            // Stores the selected Mesto object itself, one of those loaded by
            // inicijalizacijaPanela; with no places loaded nothing is selected and the address
            // gets null.
            poslovniPartner.getAdresa().setMesto((Mesto) comboBoxMesto.getSelectedItem());
            poslovniPartner.setKontakt(textFieldKontakt.getText());
            // An SQLException from the insert is only logged, and the form keeps its values.
            Kontroler.getInstance().ubaciPoslovnogPartnera(poslovniPartner);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelUnosPoslovnogPartnera.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelUnosPoslovnogPartnera.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_buttonSacuvajActionPerformed

    private void inicijalizacijaPanela() {
        try {
            // Places are loaded once, so places added after the panel is built are not offered
            // until a new panel is created.
            comboBoxMesto.setModel(new DefaultComboBoxModel(Kontroler.getInstance().vratiSvaMesta().toArray()));
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelUnosPoslovnogPartnera.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelUnosPoslovnogPartnera.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton buttonSacuvaj;
    private javax.swing.JComboBox comboBoxMesto;
    private javax.swing.JComboBox<String> comboBoxVrsta;
    private javax.swing.JLabel labelBroj;
    private javax.swing.JLabel labelID;
    private javax.swing.JLabel labelIme;
    private javax.swing.JLabel labelJmbg;
    private javax.swing.JLabel labelKontakt;
    private javax.swing.JLabel labelMesto;
    private javax.swing.JLabel labelNaziv;
    private javax.swing.JLabel labelPib;
    private javax.swing.JLabel labelPrezime;
    private javax.swing.JLabel labelUlica;
    private javax.swing.JLabel labelVrsta;
    private javax.swing.JTextField textFieldBroj;
    private javax.swing.JTextField textFieldID;
    private javax.swing.JTextField textFieldIme;
    private javax.swing.JTextField textFieldJmbg;
    private javax.swing.JTextField textFieldKontakt;
    private javax.swing.JTextField textFieldNaziv;
    private javax.swing.JTextField textFieldPib;
    private javax.swing.JTextField textFieldPrezime;
    private javax.swing.JTextField textFieldUlica;
    // End of variables declaration//GEN-END:variables
}
