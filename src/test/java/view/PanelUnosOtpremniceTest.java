/*
 * Exercises the delivery-note entry panel and its table model. One test does a full save through
 * the Swing controls and checks the rows written to the partneri database. Another builds the
 * panel while that database is locked. A third checks the line arithmetic of
 * TableModelStavkaOtpremnice alone. Each test starts from a recreated database.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import domain.FizickoLice;
import domain.Mesto;
import domain.Otpremnica;
import domain.Proizvod;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import logic.Kontroler;

import org.junit.Before;
import org.junit.Test;

import view.model.TableModelStavkaOtpremnice;

public class PanelUnosOtpremniceTest {

    @Before
    public void setUp() throws Exception {
        TestPomoc.novaBaza();
    }

    private void unesiStavku(JTable table, int red, int proizvod, String kolicina) {
        // Moving the editor to column 2 makes JTable stop the active combo editor, which commits
        // the product chosen in column 1. stopCellEditing then commits the quantity text.
        table.editCellAt(red, 1);
        ((JComboBox) table.getEditorComponent()).setSelectedIndex(proizvod);
        table.editCellAt(red, 2);
        ((JTextField) table.getEditorComponent()).setText(kolicina);
        table.getCellEditor().stopCellEditing();
    }

    @Test
    public void otpremnicaSeCuvaSaStavkamaISmanjujeZalihe() throws Exception {
        // Partner 5 and its place must exist before the panel is built, because the panel fills
        // its partner list when constructed, as the locked-database test shows.
        Kontroler.getInstance().ubaciMesto(new Mesto(11000, "Beograd"));
        FizickoLice fl = new FizickoLice();
        fl.setPoslovniPartnerID(5);
        fl.getAdresa().setMesto(new Mesto(11000, "Beograd"));
        Kontroler.getInstance().ubaciPoslovnogPartnera(fl);

        PanelUnosOtpremnice panel = new PanelUnosOtpremnice();
        TestPomoc.<JTextField>polje(panel, "textFieldotpremnicaID").setText("1");
        TestPomoc.<JTextField>polje(panel, "textFielddatum").setText("17.12.2026");
        JButton buttonDodajStavku = TestPomoc.polje(panel, "buttonDodajStavku");
        JTable table = TestPomoc.polje(panel, "tableStavkeOtpemnice");
        for (int red = 0; red < 3; red++) {
            buttonDodajStavku.doClick();
        }
        // Rows get products 0, 1 and 2 with quantities 3, 2 and 25. The stored amounts give prices
        // 50 and 120, so the first two rows make 390, and the third supplies the remaining 750 of
        // 1140.
        unesiStavku(table, 0, 0, "3");
        unesiStavku(table, 1, 1, "2");
        unesiStavku(table, 2, 2, "25");
        assertEquals("1140.0", TestPomoc.<JTextField>polje(panel, "textfieldUkupanIznos").getText());
        TestPomoc.<JButton>polje(panel, "buttonsacuvajOtpremnicu").doClick();

        try (Connection connection = DriverManager.getConnection("jdbc:odbc:partneri", "", "")) {
            ResultSet rs = connection.createStatement().executeQuery(
                    "SELECT datum, poslovniPartnerID, ukupanIznos FROM Otpremnica WHERE otpremnicaID=1");
            assertTrue(rs.next());
            assertEquals("2026-12-17", rs.getDate(1).toString());
            assertEquals(5, rs.getInt(2));
            assertEquals(1140, rs.getDouble(3), 0.001);
            rs = connection.createStatement().executeQuery(
                    "SELECT rbstavke, proizvodID, kolicina, iznos FROM StavkaOtpremnice ORDER BY rbstavke");
            // Only two item rows are expected, although three were entered. The quantity-25 row
            // still counts in the stored total, and its product's stock is expected to stay 20.
            assertTrue(rs.next());
            assertEquals("1 1 3 150.0", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getDouble(4));
            assertTrue(rs.next());
            assertEquals("2 2 2 240.0", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getDouble(4));
            assertFalse(rs.next());
        }
        ArrayList<Proizvod> proizvodi = Kontroler.getInstance().vratiSveProizvode();
        assertEquals(97, proizvodi.get(0).getStanjeNaZalihama());
        assertEquals(48, proizvodi.get(1).getStanjeNaZalihama());
        assertEquals(20, proizvodi.get(2).getStanjeNaZalihama());

        // A second save from the same panel must throw. fail() raises an AssertionError, which is
        // not an Exception, so the empty catch cannot swallow it.
        try {
            TestPomoc.<JButton>polje(panel, "buttonsacuvajOtpremnicu").doClick();
            fail();
        } catch (Exception ex) {
        }
        // One session, the counting one, shows that the failed save also closed its connection.
        assertEquals(1, TestPomoc.brojVeza());
    }

    @Test
    public void bezBazePanelImaPraznuOtpremnicuBezPartnera() throws Exception {
        PanelUnosOtpremnice panel;
        try (Connection connection = DriverManager.getConnection("jdbc:odbc:partneri", "", "")) {
            // SET EXCLUSIVE 1 reserves the H2 database for this session, so the panel's
            // connections fail during construction. The panel must still come up with no partners
            // and a working add-row button.
            connection.createStatement().execute("SET EXCLUSIVE 1");
            panel = new PanelUnosOtpremnice();
        }
        TestPomoc.<JButton>polje(panel, "buttonDodajStavku").doClick();
        assertEquals(1, TestPomoc.<JTable>polje(panel, "tableStavkeOtpemnice").getRowCount());
        assertEquals(0, TestPomoc.<JComboBox>polje(panel, "comboBoxPoslovniPartner").getItemCount());
    }

    @Test
    public void iznosJeKolicinaPutaCenaAUkupnoZbirIznosa() {
        Proizvod olovka = new Proizvod();
        olovka.setCena(50);
        Proizvod sveska = new Proizvod();
        sveska.setCena(120);
        TableModelStavkaOtpremnice model = new TableModelStavkaOtpremnice(new Otpremnica());
        model.dodajStavkuOtpremnice();
        model.dodajStavkuOtpremnice();

        // Quantity is set before the product, so the 200.0 (4 × 50) shows the amount is recomputed
        // when the product arrives. Changing the quantity to 1 then gives 50.0.
        model.setValueAt("4", 0, 2);
        model.setValueAt(olovka, 0, 1);
        assertEquals(200.0, model.getValueAt(0, 3));
        model.setValueAt("1", 0, 2);
        model.setValueAt(sveska, 1, 1);
        model.setValueAt("2", 1, 2);

        // Column 0 holds the row ordinal. The total is 50 + 2 × 120 = 290, and both rows sit in
        // the wrapped Otpremnica.
        assertEquals(2, model.getValueAt(1, 0));
        assertEquals(50.0, model.getValueAt(0, 3));
        assertEquals(290.0, model.vratiUkupanIznosOtpemnice(), 0.001);
        assertEquals(2, model.vratiOtpremnicu().getListaStavki().size());
    }
}
