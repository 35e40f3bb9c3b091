/*
 * A product with an ID, name, unit price and stock count; toString gives the name, which is what a
 * combo box or table cell shows.
 */
package domain;

public class Proizvod {

    private int proizvodID;
    private String naziv;
    /**
     * Unit price that TableModelStavkaOtpremnice multiplies by an item's quantity to get the
     * item's amount.
     */
    private double cena;
    private int stanjeNaZalihama;

    public int getProizvodID() {
        return proizvodID;
    }

    public void setProizvodID(int proizvodID) {
        this.proizvodID = proizvodID;
    }

    public String getNaziv() {
        return naziv;
    }

    public void setNaziv(String naziv) {
        this.naziv = naziv;
    }

    public double getCena() {
        return cena;
    }

    public void setCena(double cena) {
        this.cena = cena;
    }

    public int getStanjeNaZalihama() {
        return stanjeNaZalihama;
    }

    public void setStanjeNaZalihama(int stanjeNaZalihama) {
        this.stanjeNaZalihama = stanjeNaZalihama;
    }

    @Override
    public String toString() {
        return naziv;
    }
}
