/*
 * Holds the persons in its own list, which starts empty; dodajFizickoLice appends a blank one and
 * vratiFizickaLica hands that same list to the panel for saving. Column indexes 0 to 7 map to
 * getter and setter pairs in the same order in getValueAt and setValueAt.
 */
package view.model;

import domain.FizickoLice;
import domain.Mesto;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Rows are natural persons entered in a table, every column editable. The Mesto column holds Mesto
 * objects.
 */
public class TableModelFizickoLice extends AbstractTableModel {

    private final ArrayList<FizickoLice> fizickaLica = new ArrayList<FizickoLice>();
    private final String[] kolone = {"ID", "Ime", "Prezime", "JMBG", "Ulica", "Broj", "Mesto", "Kontakt"};

    public int getRowCount() {
        return fizickaLica.size();
    }

    public int getColumnCount() {
        return kolone.length;
    }

    @Override
    public String getColumnName(int column) {
        return kolone[column];
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        FizickoLice fl = fizickaLica.get(rowIndex);
        switch (columnIndex) {
            case 0: return fl.getPoslovniPartnerID();
            case 1: return fl.getIme();
            case 2: return fl.getPrezime();
            case 3: return fl.getJmbg();
            case 4: return fl.getAdresa().getUlica();
            case 5: return fl.getAdresa().getBroj();
            case 6: return fl.getAdresa().getMesto();
            // Index 7, and any index above it, reads the contact.
            default: return fl.getKontakt();
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        FizickoLice fl = fizickaLica.get(rowIndex);
        switch (columnIndex) {
            // Accepts a String or an Integer by going through toString, so "12" gives ID 12; blank
            // text throws NumberFormatException.
            case 0: fl.setPoslovniPartnerID(Integer.parseInt(aValue.toString())); break;
            case 1: fl.setIme((String) aValue); break;
            case 2: fl.setPrezime((String) aValue); break;
            case 3: fl.setJmbg((String) aValue); break;
            case 4: fl.getAdresa().setUlica((String) aValue); break;
            case 5: fl.getAdresa().setBroj((String) aValue); break;
            // The cast depends on the panel's combo-box editor for column 6 supplying a Mesto; a
            // plain text editor would pass a String and the cast would fail.
            case 6: fl.getAdresa().setMesto((Mesto) aValue); break;
            default: fl.setKontakt((String) aValue);
        }
        fireTableCellUpdated(rowIndex, columnIndex);
    }

    public void dodajFizickoLice() {
        fizickaLica.add(new FizickoLice());
        // The new row is the last one, so both bounds are size minus one, e.g. 2 after the third
        // add.
        fireTableRowsInserted(fizickaLica.size() - 1, fizickaLica.size() - 1);
    }

    public ArrayList<FizickoLice> vratiFizickaLica() {
        // Returns the live list, so rows added through it are not announced to the table.
        return fizickaLica;
    }
}
