/*
 * Checks that listing partners by place returns exactly the partners whose address Mesto has that
 * PTT number, for both partner kinds, and returns nothing for a place without partners.
 */
package logic;

import static org.junit.Assert.assertEquals;

import domain.FizickoLice;
import domain.Mesto;
import domain.PoslovniPartner;
import domain.PravnoLice;

import java.util.ArrayList;

import org.junit.Test;

import view.TestPomoc;

public class KontrolerTest {

    /**
     * Sets only the ID and the place before inserting; all other partner fields are left unset.
     */
    private void ubaci(PoslovniPartner pp, int id, Mesto mesto) throws Exception {
        pp.setPoslovniPartnerID(id);
        pp.getAdresa().setMesto(mesto);
        Kontroler.getInstance().ubaciPoslovnogPartnera(pp);
    }

    /**
     * Joins the IDs, each followed by a space, so [1, 3] gives "1 3 " and an empty list gives "".
     */
    private String ids(ArrayList<PoslovniPartner> partneri) {
        String ids = "";
        for (PoslovniPartner pp : partneri) {
            ids += pp.getPoslovniPartnerID() + " ";
        }
        return ids;
    }

    @Test
    public void partneriIzMestaSuSamoPartneriSaTimPttBrojem() throws Exception {
        TestPomoc.novaBaza();
        Mesto beograd = new Mesto(11000, "Beograd");
        Mesto noviSad = new Mesto(21000, "Novi Sad");
        Mesto nis = new Mesto(18000, "Nis");
        Kontroler.getInstance().ubaciMesto(beograd);
        Kontroler.getInstance().ubaciMesto(noviSad);
        Kontroler.getInstance().ubaciMesto(nis);
        ubaci(new FizickoLice(), 1, beograd);
        ubaci(new FizickoLice(), 2, noviSad);
        ubaci(new PravnoLice(), 3, beograd);
        ubaci(new PravnoLice(), 4, noviSad);

        // Expects the Beograd partners in the order 1 then 3, a person and a company.
        assertEquals("1 3 ", ids(Kontroler.getInstance().vratiPoslovnePartnereIzMesta(beograd)));
        // A Mesto with only the PTT set still finds the Novi Sad partners, so the match goes by
        // PTT and the name plays no part.
        assertEquals("2 4 ", ids(Kontroler.getInstance().vratiPoslovnePartnereIzMesta(new Mesto(21000, null))));
        assertEquals("", ids(Kontroler.getInstance().vratiPoslovnePartnereIzMesta(nis)));
    }
}
