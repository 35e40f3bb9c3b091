/*
 * Natural-person business partner that adds first name, surname and JMBG to the ID, contact and
 * address it inherits from PoslovniPartner.
 */
package domain;

public class FizickoLice extends PoslovniPartner {

    private String ime;
    private String prezime;
    private String jmbg;

    public String getIme() {
        return ime;
    }

    public void setIme(String ime) {
        this.ime = ime;
    }

    public String getPrezime() {
        return prezime;
    }

    public void setPrezime(String prezime) {
        this.prezime = prezime;
    }

    public String getJmbg() {
        return jmbg;
    }

    public void setJmbg(String jmbg) {
        this.jmbg = jmbg;
    }

    /**
     * Lists and combo boxes show a person as "Ime Prezime"; an unset part prints as "null", e.g.
     * "Petar null".
     */
    @Override
    public String toString() {
        return ime + " " + prezime;
    }
}
