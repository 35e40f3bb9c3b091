/*
 * Wraps the list it is given without copying it and exposes six columns. It has no setters, so
 * AbstractTableModel's default keeps every cell non-editable.
 */
package view.model;

import domain.PoslovniPartner;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only rows of business partners, natural and legal, each named as it is shown elsewhere.
 */
public class TableModelPoslovniPartner extends AbstractTableModel {

    private final ArrayList<PoslovniPartner> partneri;
    private final String[] kolone = {"ID", "Naziv", "Ulica", "Broj", "Mesto", "Kontakt"};

    public TableModelPoslovniPartner(ArrayList<PoslovniPartner> partneri) {
        // Changes made to the list after construction fire no table events.
        this.partneri = partneri;
    }

    public int getRowCount() {
        return partneri.size();
    }

    public int getColumnCount() {
        return kolone.length;
    }

    @Override
    public String getColumnName(int column) {
        return kolone[column];
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        PoslovniPartner pp = partneri.get(rowIndex);
        switch (columnIndex) {
            case 0: return pp.getPoslovniPartnerID();
            // toString picks the name by subclass: "Ime Prezime" for a FizickoLice and naziv for a
            // PravnoLice.
            case 1: return pp.toString();
            case 2: return pp.getAdresa().getUlica();
            case 3: return pp.getAdresa().getBroj();
            case 4: return pp.getAdresa().getMesto();
            default: return pp.getKontakt();
        }
    }
}
