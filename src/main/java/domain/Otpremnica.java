/*
 * Delivery note header holding an ID, date, partner, a stored total and its list of items. The
 * list is created empty with the object and has a getter but no setter, so callers add items to
 * the returned list itself, as TableModelStavkaOtpremnice does.
 */
package domain;

import java.util.ArrayList;
import java.util.Date;

public class Otpremnica {

    private int otpremnicaID;
    private Date datum;
    private PoslovniPartner poslovniPartner;
    /**
     * Kept apart from the items; nothing here sums them, so it holds whatever was last set, 0.0 at
     * first.
     */
    private double ukupanIznos;
    private ArrayList<StavkaOtpremnice> listaStavki = new ArrayList<StavkaOtpremnice>();

    public int getOtpremnicaID() {
        return otpremnicaID;
    }

    public void setOtpremnicaID(int otpremnicaID) {
        this.otpremnicaID = otpremnicaID;
    }

    public Date getDatum() {
        return datum;
    }

    public void setDatum(Date datum) {
        this.datum = datum;
    }

    public PoslovniPartner getPoslovniPartner() {
        return poslovniPartner;
    }

    public void setPoslovniPartner(PoslovniPartner poslovniPartner) {
        this.poslovniPartner = poslovniPartner;
    }

    public double getUkupanIznos() {
        return ukupanIznos;
    }

    public void setUkupanIznos(double ukupanIznos) {
        this.ukupanIznos = ukupanIznos;
    }

    public ArrayList<StavkaOtpremnice> getListaStavki() {
        return listaStavki;
    }
}
