/*
 * A place identified by an int PTT number and a name; the no-argument constructor leaves ptt 0 and
 * naziv null.
 */
package domain;

public class Mesto {

    private int ptt;
    private String naziv;

    public Mesto() {
    }

    public Mesto(int ptt, String naziv) {
        this.ptt = ptt;
        this.naziv = naziv;
    }

    public int getPtt() {
        return ptt;
    }

    public void setPtt(int ptt) {
        this.ptt = ptt;
    }

    public String getNaziv() {
        return naziv;
    }

    public void setNaziv(String naziv) {
        this.naziv = naziv;
    }

    /**
     * Combo boxes and tables show a Mesto by its name alone.
     */
    @Override
    public String toString() {
        return naziv;
    }
}
