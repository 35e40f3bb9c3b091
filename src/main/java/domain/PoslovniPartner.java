/*
 * Abstract base of FizickoLice and PravnoLice that holds the ID, contact text and address common
 * to both kinds.
 */
package domain;

public abstract class PoslovniPartner {

    private int poslovniPartnerID;
    private String kontakt;
    /**
     * Created with the partner and has no setter; callers fill it in place through getAdresa().
     */
    private Adresa adresa = new Adresa();

    public int getPoslovniPartnerID() {
        return poslovniPartnerID;
    }

    public void setPoslovniPartnerID(int poslovniPartnerID) {
        this.poslovniPartnerID = poslovniPartnerID;
    }

    public String getKontakt() {
        return kontakt;
    }

    public void setKontakt(String kontakt) {
        this.kontakt = kontakt;
    }

    public Adresa getAdresa() {
        return adresa;
    }
}
