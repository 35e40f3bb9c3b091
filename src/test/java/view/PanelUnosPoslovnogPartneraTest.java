/*
 * Saves a natural person, then a legal entity, through the partner-entry panel and reads each back
 * via Kontroler. It checks the shared address and contact fields as well as the type-specific
 * ones. The kind combo's index picks the subtype, and each test's cast relies on 0 giving
 * FizickoLice and 1 giving PravnoLice.
 */
package view;

import static org.junit.Assert.assertEquals;

import domain.FizickoLice;
import domain.Mesto;
import domain.PoslovniPartner;
import domain.PravnoLice;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import logic.Kontroler;

import org.junit.Before;
import org.junit.Test;

public class PanelUnosPoslovnogPartneraTest {

    private PanelUnosPoslovnogPartnera panel;

    @Before
    public void setUp() throws Exception {
        TestPomoc.novaBaza();
        // Both places are inserted before the panel exists so that its place combo holds them.
        // Selecting index 1 is then expected to yield Novi Sad, 21000.
        Kontroler.getInstance().ubaciMesto(new Mesto(11000, "Beograd"));
        Kontroler.getInstance().ubaciMesto(new Mesto(21000, "Novi Sad"));
        panel = new PanelUnosPoslovnogPartnera();
    }

    private void unesi(String ime, String tekst) throws Exception {
        TestPomoc.<JTextField>polje(panel, ime).setText(tekst);
    }

    private PoslovniPartner sacuvajIVrati(int vrsta) throws Exception {
        // Callers type the type-specific fields before this runs, so those fields are filled
        // before the kind is picked and save is clicked.
        TestPomoc.<JComboBox>polje(panel, "comboBoxVrsta").setSelectedIndex(vrsta);
        unesi("textFieldID", "7");
        unesi("textFieldUlica", "Jovana Ristica");
        unesi("textFieldBroj", "4a");
        unesi("textFieldKontakt", "011/123");
        TestPomoc.<JComboBox>polje(panel, "comboBoxMesto").setSelectedIndex(1);
        TestPomoc.<JButton>polje(panel, "buttonSacuvaj").doClick();

        ArrayList<PoslovniPartner> partneri = Kontroler.getInstance().vratiSvePoslovnePartnere();
        // Exactly one partner is expected because setUp recreates the database for every test.
        assertEquals(1, partneri.size());
        PoslovniPartner pp = partneri.get(0);
        assertEquals(7, pp.getPoslovniPartnerID());
        assertEquals("Jovana Ristica", pp.getAdresa().getUlica());
        assertEquals("4a", pp.getAdresa().getBroj());
        assertEquals(21000, pp.getAdresa().getMesto().getPtt());
        assertEquals("Novi Sad", pp.getAdresa().getMesto().getNaziv());
        assertEquals("011/123", pp.getKontakt());
        return pp;
    }

    @Test
    public void fizickoLiceSeCuvaIVracaSaMestom() throws Exception {
        unesi("textFieldIme", "Petar");
        unesi("textFieldPrezime", "Petrovic");
        unesi("textFieldJmbg", "0101990710000");
        FizickoLice fl = (FizickoLice) sacuvajIVrati(0);
        assertEquals("Petar", fl.getIme());
        assertEquals("Petrovic", fl.getPrezime());
        assertEquals("0101990710000", fl.getJmbg());
    }

    @Test
    public void pravnoLiceSeCuvaIVracaSaMestom() throws Exception {
        unesi("textFieldNaziv", "Firma doo");
        unesi("textFieldPib", "100200300");
        PravnoLice pl = (PravnoLice) sacuvajIVrati(1);
        assertEquals("Firma doo", pl.getNaziv());
        assertEquals("100200300", pl.getPib());
    }
}
