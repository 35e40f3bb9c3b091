/*
 * Drives PanelUnosFizickihLicaTabelarno and Kontroler against a database prepared before each
 * test. One test fills two rows through the table model, clicks Sacuvaj and reads every field
 * back; the other saves a batch whose second person repeats an existing ID and expects the whole
 * batch to be rejected.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import domain.FizickoLice;
import domain.Mesto;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JTable;

import logic.Kontroler;

import org.junit.Before;
import org.junit.Test;

import view.model.TableModelFizickoLice;

public class PanelUnosFizickihLicaTabelarnoTest {

    /**
     * Shared by setUp, which inserts it, and by every partner the tests build.
     */
    private final Mesto beograd = new Mesto(11000, "Beograd");

    /**
     * Runs before each test: TestPomoc.novaBaza first, then the insert of Beograd.
     */
    @Before
    public void setUp() throws Exception {
        TestPomoc.novaBaza();
        Kontroler.getInstance().ubaciMesto(beograd);
    }

    private FizickoLice fizickoLice(int id) {
        FizickoLice fl = new FizickoLice();
        fl.setPoslovniPartnerID(id);
        fl.getAdresa().setMesto(beograd);
        return fl;
    }

    @Test
    public void dvaRedaSeCuvajuJednimKlikom() throws Exception {
        PanelUnosFizickihLicaTabelarno panel = new PanelUnosFizickihLicaTabelarno();
        JButton buttonDodajRed = TestPomoc.polje(panel, "buttonDodajRed");
        // Two clicks give rows 0 and 1 for the data below.
        buttonDodajRed.doClick();
        buttonDodajRed.doClick();
        TableModelFizickoLice model = (TableModelFizickoLice) TestPomoc.<JTable>polje(panel, "tableFizickaLica").getModel();
        Object[][] redovi = {
            {"1", "Petar", "Petrovic", "0101990710000", "Knez Mihailova", "5", beograd, "011/111"},
            {"2", "Ana", "Anic", "0202991715000", "Bulevar", "12", beograd, "011/222"}};
        for (int red = 0; red < redovi.length; red++) {
            for (int kolona = 0; kolona < redovi[red].length; kolona++) {
                // Calls the model directly and skips the cell editors; column 6 gets the Mesto
                // object, as the combo-box editor would supply it.
                model.setValueAt(redovi[red][kolona], red, kolona);
            }
        }
        TestPomoc.<JButton>polje(panel, "buttonSacuvaj").doClick();

        ArrayList<FizickoLice> fizickaLica = Kontroler.getInstance().vratiSvaFizickaLica();
        assertEquals(2, fizickaLica.size());
        for (int red = 0; red < redovi.length; red++) {
            FizickoLice fl = fizickaLica.get(red);
            // The IDs were typed as strings, so the stored int is turned back into text for the
            // comparison.
            assertEquals(redovi[red][0], "" + fl.getPoslovniPartnerID());
            assertEquals(redovi[red][1], fl.getIme());
            assertEquals(redovi[red][2], fl.getPrezime());
            assertEquals(redovi[red][3], fl.getJmbg());
            assertEquals(redovi[red][4], fl.getAdresa().getUlica());
            assertEquals(redovi[red][5], fl.getAdresa().getBroj());
            // Mesto has no equals of its own, so the place is checked by its name.
            assertEquals("Beograd", fl.getAdresa().getMesto().getNaziv());
            assertEquals(redovi[red][7], fl.getKontakt());
        }
    }

    @Test
    public void ponovljenIDVracaCeluListu() throws Exception {
        Kontroler.getInstance().ubaciPoslovnogPartnera(fizickoLice(1));
        ArrayList<FizickoLice> lista = new ArrayList<FizickoLice>();
        lista.add(fizickoLice(2));
        lista.add(fizickoLice(1));
        try {
            Kontroler.getInstance().sacuvajFizickaLica(lista);
            // Reached only if no SQLException is thrown; fail raises an AssertionError, which the
            // catch below does not take.
            fail();
        } catch (SQLException ex) {
        }
        // brojVeza is expected to report 1 after the failed batch.
        assertEquals(1, TestPomoc.brojVeza());
        ArrayList<FizickoLice> fizickaLica = Kontroler.getInstance().vratiSvaFizickaLica();
        // Only the partner inserted before the batch remains, so ID 2 was not kept even though its
        // own ID was not a duplicate.
        assertEquals(1, fizickaLica.size());
        assertEquals(1, fizickaLica.get(0).getPoslovniPartnerID());
    }
}
