/*
 * Collects the data of one Otpremnica through a form and passes it to Kontroler for saving. The
 * constructor first builds the components with placeholder models. inicijalizacijaPanela then
 * installs a TableModelStavkaOtpremnice around a new Otpremnica, fills the partner combo box and
 * gives the table's second column a product combo box editor. The item button appends a row to
 * that model, and property changes on the table rewrite the read-only total field from it. Saving
 * takes the Otpremnica from the model, fills id, date, partner and total from the fields, and
 * calls Kontroler.
 */
package view;

import domain.Otpremnica;
import domain.PoslovniPartner;
import domain.Proizvod;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import logic.Kontroler;

import view.model.TableModelStavkaOtpremnice;

public class PanelUnosOtpremnice extends javax.swing.JPanel {

    /**
     * inicijalizacijaPanela must run after initComponents, because it replaces the models
     * initComponents creates and reads the table's column model.
     */
    public PanelUnosOtpremnice() {
        initComponents();
        inicijalizacijaPanela();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        labelOtpremnicaID = new javax.swing.JLabel();
        labelDatum = new javax.swing.JLabel();
        labelPoslovniPartner = new javax.swing.JLabel();
        labelUkupanIznos = new javax.swing.JLabel();
        textFieldotpremnicaID = new javax.swing.JTextField();
        textFielddatum = new javax.swing.JTextField();
        comboBoxPoslovniPartner = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        tableStavkeOtpemnice = new javax.swing.JTable();
        textfieldUkupanIznos = new javax.swing.JTextField();
        buttonDodajStavku = new javax.swing.JButton();
        buttonsacuvajOtpremnicu = new javax.swing.JButton();

        labelOtpremnicaID.setText("Sifra otpremnice:");

        labelDatum.setText("Datum:");

        labelPoslovniPartner.setText("Poslovni partner:");

        labelUkupanIznos.setText("Ukupan iznos");

        comboBoxPoslovniPartner.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        tableStavkeOtpemnice.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // JTable fires property changes for bound properties such as its model and the cell editor
        // set when an edit starts and cleared when it stops, so the total is recomputed on those
        // events, not on each table model change; the cast inside holds only once
        // inicijalizacijaPanela has installed its model.
        tableStavkeOtpemnice.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                tableStavkeOtpemnicePropertyChange(evt);
            }
        });
        jScrollPane1.setViewportView(tableStavkeOtpemnice);

        // The total is only ever filled from the model, and the save handler reads it back.
        textfieldUkupanIznos.setEditable(false);

        buttonDodajStavku.setText("Dodaj stavku");
        buttonDodajStavku.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonDodajStavkuActionPerformed(evt);
            }
        });

        buttonsacuvajOtpremnicu.setText("Sacuvaj otpremnicu");
        buttonsacuvajOtpremnicu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonsacuvajOtpremnicuActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(labelOtpremnicaID)
                            .addComponent(labelDatum)
                            .addComponent(labelPoslovniPartner))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(textFieldotpremnicaID)
                            .addComponent(textFielddatum)
                            .addComponent(comboBoxPoslovniPartner, 0, 154, Short.MAX_VALUE)))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 315, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(buttonDodajStavku, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(buttonsacuvajOtpremnicu, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addComponent(labelUkupanIznos, javax.swing.GroupLayout.Alignment.TRAILING))
                    .addComponent(textfieldUkupanIznos, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 63, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelOtpremnicaID)
                    .addComponent(labelUkupanIznos)
                    .addComponent(textFieldotpremnicaID, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelDatum)
                    .addComponent(textFielddatum, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(textfieldUkupanIznos, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelPoslovniPartner)
                    .addComponent(comboBoxPoslovniPartner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(buttonDodajStavku)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 229, Short.MAX_VALUE)
                        .addComponent(buttonsacuvajOtpremnicu)))
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void buttonDodajStavkuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonDodajStavkuActionPerformed
        ((TableModelStavkaOtpremnice) tableStavkeOtpemnice.getModel()).dodajStavkuOtpremnice();
    }//GEN-LAST:event_buttonDodajStavkuActionPerformed

    private void tableStavkeOtpemnicePropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_tableStavkeOtpemnicePropertyChange
        // The value becomes text by string concatenation, and saving parses this same text with
        // Double.parseDouble, so the field has to keep a plain numeric form.
        textfieldUkupanIznos.setText("" + ((TableModelStavkaOtpremnice) tableStavkeOtpemnice.getModel()).vratiUkupanIznosOtpemnice());
    }//GEN-LAST:event_tableStavkeOtpemnicePropertyChange

    private void buttonsacuvajOtpremnicuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonsacuvajOtpremnicuActionPerformed
        try {
            // All parsing happens before sacuvajOtpremnicu is called, so a bad id, date or total
            // stops the save with nothing passed to Kontroler.
            Otpremnica o = ((TableModelStavkaOtpremnice) tableStavkeOtpemnice.getModel()).vratiOtpremnicu();
            // Non-numeric or empty text makes parseInt throw NumberFormatException, which is not a
            // ParseException and so goes to the last catch block.
            o.setOtpremnicaID(Integer.parseInt(textFieldotpremnicaID.getText()));
            // The expected input is two-digit day, two-digit month and four-digit year, separated
            // by dots. A day of 32 or a month of 13 fails to parse.
            DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
            // With lenient parsing an out-of-range day or month would roll over into a later date
            // instead of failing.
            df.setLenient(false);
            // parse(String) reads from the start of the text and does not need to consume all of
            // it, so characters after the year are ignored.
            Date datum = df.parse(textFielddatum.getText());
            o.setDatum(datum);
            // The combo box model holds the PoslovniPartner objects loaded in
            // inicijalizacijaPanela; with no partners the selected item is null and the Otpremnica
            // gets a null partner.
            o.setPoslovniPartner((PoslovniPartner) comboBoxPoslovniPartner.getSelectedItem());
            o.setUkupanIznos(Double.parseDouble(textfieldUkupanIznos.getText()));
            
            Kontroler.getInstance().sacuvajOtpremnicu(o);
        } catch (ParseException ex) {
            // An invalid date is only logged, so the user gets no message and nothing is saved.
            Logger.getLogger(PanelUnosOtpremnice.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            // Any other exception, including checked ones from Kontroler, leaves through
            // sneakyThrow unwrapped and reaches the event dispatch thread's handler.
            throw sneakyThrow(ex);
        }
    }//GEN-LAST:event_buttonsacuvajOtpremnicuActionPerformed

    /**
     * Partners and products are loaded once, when the panel is built, so data added later is seen
     * only by a newly opened panel. If loading fails, the error is logged and the panel keeps an
     * empty note and no partners.
     */
    private void inicijalizacijaPanela() {
        // The model must be set before the column editor below: with JTable's default automatic
        // column creation, setting a model rebuilds the column model and would drop an editor
        // installed earlier.
        tableStavkeOtpemnice.setModel(new TableModelStavkaOtpremnice(new Otpremnica()));
        // An empty model goes in before loading so that, if loading fails, the placeholder strings
        // are gone and the save handler's cast to PoslovniPartner cannot meet a String.
        comboBoxPoslovniPartner.setModel(new DefaultComboBoxModel<>());
        try {
            ArrayList<PoslovniPartner> partneri = Kontroler.getInstance().vratiSvePoslovnePartnere();
            // DefaultComboBoxModel built from a non-empty array selects its first element, so the
            // first partner Kontroler returns starts selected.
            comboBoxPoslovniPartner.setModel(new DefaultComboBoxModel<>(partneri.toArray()));
            ArrayList<Proizvod> proizvodi = Kontroler.getInstance().vratiSveProizvode();
            // One combo box, filled with the products as loaded now, serves as the editor for
            // every cell of the column.
            JComboBox comboBoxProizvodi = new JComboBox(new DefaultComboBoxModel(proizvodi.toArray()));
            TableColumnModel tcm = tableStavkeOtpemnice.getColumnModel();
            // Index 1 is the table's second column, so TableModelStavkaOtpremnice must have at
            // least two columns.
            TableColumn tc = tcm.getColumn(1);
            tc.setCellEditor(new DefaultCellEditor(comboBoxProizvodi));
        } catch (ClassNotFoundException ex) {
            // If partners load but products fail, the partners stay in the combo box and the
            // second column keeps the table's default editor.
            Logger.getLogger(PanelUnosOtpremnice.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelUnosOtpremnice.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through as it is; this
        // line never returns, and the caller's throw keyword only satisfies the compiler.
        throw (T) thrown;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton buttonDodajStavku;
    private javax.swing.JButton buttonsacuvajOtpremnicu;
    /**
     * Declared as a raw JComboBox, so its model can hold PoslovniPartner objects even though
     * initComponents first fills it with strings.
     */
    private javax.swing.JComboBox comboBoxPoslovniPartner;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel labelDatum;
    private javax.swing.JLabel labelOtpremnicaID;
    private javax.swing.JLabel labelPoslovniPartner;
    private javax.swing.JLabel labelUkupanIznos;
    private javax.swing.JTable tableStavkeOtpemnice;
    private javax.swing.JTextField textFielddatum;
    private javax.swing.JTextField textFieldotpremnicaID;
    private javax.swing.JTextField textfieldUkupanIznos;
    // End of variables declaration//GEN-END:variables
}
