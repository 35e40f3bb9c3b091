/*
 * Drives the place-entry panel through its private fields. It checks that a save stores one place,
 * that a repeated ptt keeps the first entry, and that a non-numeric ptt throws.
 */
package view;

import static org.junit.Assert.assertEquals;

import domain.Mesto;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JTextField;

import logic.Kontroler;

import org.junit.Before;
import org.junit.Test;

public class PanelUnosMestaTest {

    @Before
    public void setUp() throws Exception {
        TestPomoc.novaBaza();
    }

    /**
     * Each call builds a new panel, so every save starts from empty fields. doClick runs the
     * panel's save synchronously on this thread.
     */
    private void sacuvaj(String ptt, String naziv) throws Exception {
        PanelUnosMesta panel = new PanelUnosMesta();
        TestPomoc.<JTextField>polje(panel, "textFieldPtt").setText(ptt);
        TestPomoc.<JTextField>polje(panel, "textFieldNaziv").setText(naziv);
        TestPomoc.<JButton>polje(panel, "buttonSacuvaj").doClick();
    }

    @Test
    public void sacuvanoMestoSeVracaAPonovljeniPttSeNeCuva() throws Exception {
        sacuvaj("11000", "Beograd");
        sacuvaj("11000", "Zemun");
        // The count includes the counting connection itself, so 1 means neither save left a
        // connection open.
        assertEquals(1, TestPomoc.brojVeza());

        ArrayList<Mesto> mesta = Kontroler.getInstance().vratiSvaMesta();
        assertEquals(1, mesta.size());
        assertEquals(11000, mesta.get(0).getPtt());
        assertEquals("Beograd", mesta.get(0).getNaziv());
    }

    @Test(expected = NumberFormatException.class)
    public void pttKojiNijeBrojIzbacujeIzuzetak() throws Exception {
        // Passes only if the parse error escapes doClick uncaught.
        sacuvaj("abc", "Beograd");
    }
}
