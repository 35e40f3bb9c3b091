/*
 * One line of an Otpremnica: its ordinal, product, quantity and amount. The amount is plain stored
 * data; TableModelStavkaOtpremnice keeps it equal to quantity times price.
 */
package domain;

public class StavkaOtpremnice {

    /**
     * A 1-based position, assigned when TableModelStavkaOtpremnice appends the item.
     */
    private int rbStavke;
    private Proizvod proizvod;
    private int kolicina;
    private double iznos;

    public int getRbStavke() {
        return rbStavke;
    }

    public void setRbStavke(int rbStavke) {
        this.rbStavke = rbStavke;
    }

    public Proizvod getProizvod() {
        return proizvod;
    }

    public void setProizvod(Proizvod proizvod) {
        this.proizvod = proizvod;
    }

    public int getKolicina() {
        return kolicina;
    }

    public void setKolicina(int kolicina) {
        this.kolicina = kolicina;
    }

    public double getIznos() {
        return iznos;
    }

    public void setIznos(double iznos) {
        this.iznos = iznos;
    }
}
