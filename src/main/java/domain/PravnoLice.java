/*
 * Legal-entity business partner that adds a name and a PIB to the fields of PoslovniPartner.
 */
package domain;

public class PravnoLice extends PoslovniPartner {

    private String naziv;
    private String pib;

    public String getNaziv() {
        return naziv;
    }

    public void setNaziv(String naziv) {
        this.naziv = naziv;
    }

    public String getPib() {
        return pib;
    }

    public void setPib(String pib) {
        this.pib = pib;
    }

    /**
     * Shown by its naziv, which is what the Naziv column of TableModelPoslovniPartner displays.
     */
    @Override
    public String toString() {
        return naziv;
    }
}
