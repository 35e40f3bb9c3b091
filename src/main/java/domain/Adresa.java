/*
 * Street address of a partner: street, house number as text, and a Mesto. The Mesto starts as an
 * empty instance, so getMesto returns non-null until setMesto replaces it.
 */
package domain;

public class Adresa {

    private String ulica;
    private String broj;
    private Mesto mesto = new Mesto();

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getBroj() {
        return broj;
    }

    public void setBroj(String broj) {
        this.broj = broj;
    }

    public Mesto getMesto() {
        return mesto;
    }

    public void setMesto(Mesto mesto) {
        this.mesto = mesto;
    }
}
