/*
 * Edits the item list of the Otpremnica it is given directly, so rows added or changed here are
 * part of that Otpremnica. Only Proizvod and Kolicina can be edited; Rb is set when a row is
 * appended and Iznos follows from the other two.
 */
package view.model;

import domain.Otpremnica;
import domain.Proizvod;
import domain.StavkaOtpremnice;

import javax.swing.table.AbstractTableModel;

/**
 * Rows are the items of one Otpremnica. The amount of an item is its quantity times its product's
 * price, worked out again whenever either of them is changed.
 */
public class TableModelStavkaOtpremnice extends AbstractTableModel {

    private final Otpremnica otpremnica;
    private final String[] kolone = {"Rb", "Proizvod", "Kolicina", "Iznos"};

    public TableModelStavkaOtpremnice(Otpremnica otpremnica) {
        this.otpremnica = otpremnica;
    }

    public int getRowCount() {
        return otpremnica.getListaStavki().size();
    }

    public int getColumnCount() {
        return kolone.length;
    }

    @Override
    public String getColumnName(int column) {
        return kolone[column];
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        StavkaOtpremnice so = otpremnica.getListaStavki().get(rowIndex);
        switch (columnIndex) {
            case 0: return so.getRbStavke();
            case 1: return so.getProizvod();
            case 2: return so.getKolicina();
            default: return so.getIznos();
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 1 || columnIndex == 2;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        StavkaOtpremnice so = otpremnica.getListaStavki().get(rowIndex);
        if (columnIndex == 1) {
            so.setProizvod((Proizvod) aValue);
        } else {
            // Any column other than 1 is treated as the quantity, and isCellEditable limits that
            // to column 2; "3" and 3 both give 3.
            so.setKolicina(Integer.parseInt(aValue.toString()));
        }
        // Until a product is chosen the amount stays as it was, 0.0 for a new item. Example: a
        // quantity of 3 at a price of 250.0 gives 750.0.
        if (so.getProizvod() != null) {
            so.setIznos(so.getKolicina() * so.getProizvod().getCena());
        }
        // The whole row is redrawn because an edit to one column can also change Iznos.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    public void dodajStavkuOtpremnice() {
        StavkaOtpremnice so = new StavkaOtpremnice();
        // The number is the size plus one, taken before adding, so the first item gets 1 and the
        // second gets 2.
        so.setRbStavke(otpremnica.getListaStavki().size() + 1);
        otpremnica.getListaStavki().add(so);
        fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
    }

    public double vratiUkupanIznosOtpemnice() {
        // Sums the stored amounts, e.g. 750.0 and 120.0 give 870.0; the result is returned but not
        // written to the Otpremnica's ukupanIznos.
        double ukupanIznos = 0;
        for (StavkaOtpremnice so : otpremnica.getListaStavki()) {
            ukupanIznos += so.getIznos();
        }
        return ukupanIznos;
    }

    public Otpremnica vratiOtpremnicu() {
        return otpremnica;
    }
}
