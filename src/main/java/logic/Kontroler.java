/*
 * Gives the rest of the program one shared entry point to the database. Each public operation
 * opens the broker's connection, does its work, commits and then closes, and the close runs in a
 * finally block. Batch saves and product reads roll back and rethrow when they fail. A delivery
 * note is saved with its items and the stock changes in one transaction, and an item is skipped
 * when stock cannot cover it.
 */
package logic;

import db.DatabaseBroker;

import domain.FizickoLice;
import domain.Mesto;
import domain.Otpremnica;
import domain.PoslovniPartner;
import domain.Proizvod;
import domain.StavkaOtpremnice;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Kontroler (Singleton) koji rad sa bazom prepusta DatabaseBroker-u.
 */


public class Kontroler {
    /**
     * A single broker serves every call, and each open replaces its one connection field, so the
     * operations here have to run one after another.
     */
    DatabaseBroker dbbr = new DatabaseBroker();
    private static Kontroler instance;

    private Kontroler() {
    }
    /**
     * Builds the instance on its first call and returns that same instance from then on.
     */
    public static Kontroler getInstance() {
        if(instance== null){
            instance = new Kontroler();                    
        }
        return instance;
    }

    /**
     * The finally block closes the connection even when the insert fails; this method does not
     * call rollback itself.
     */
    public void ubaciMesto(Mesto mesto) throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            dbbr.ubaciMestoBoljiNacin(mesto);
            dbbr.commitTransakcije();
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    /**
     * Calls commit after a plain read to end the transaction before the connection is closed.
     */
    public ArrayList<Mesto> vratiSvaMesta() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            ArrayList<Mesto> mesta=dbbr.vratiSvaMesta();
            dbbr.commitTransakcije();
            return mesta;
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    public void ubaciPoslovnogPartnera(PoslovniPartner poslovniPartner) throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            dbbr.ubaciPoslovnogPartnera(poslovniPartner);
            dbbr.commitTransakcije();
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    public ArrayList<PoslovniPartner> vratiSvePoslovnePartnere() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            ArrayList<PoslovniPartner> partneri = dbbr.vratiSvePoslovnePartnere();
            dbbr.commitTransakcije();
            return partneri;
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    /**
     * Filters by postal number in memory, after loading every partner through
     * vratiSvePoslovnePartnere, which opens and closes its own connection. When no partner
     * matches, an empty list is returned.
     */
    public ArrayList<PoslovniPartner> vratiPoslovnePartnereIzMesta(Mesto mesto) throws ClassNotFoundException, SQLException {
        ArrayList<PoslovniPartner> poslovniPartneriIzMesta = new ArrayList<PoslovniPartner>();
        for (PoslovniPartner poslovniPartner : vratiSvePoslovnePartnere()) {
            if (poslovniPartner.getAdresa().getMesto().getPtt() == mesto.getPtt()) {
                poslovniPartneriIzMesta.add(poslovniPartner);
            }
        }
        return poslovniPartneriIzMesta;
    }

    public ArrayList<FizickoLice> vratiSvaFizickaLica() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            ArrayList<FizickoLice> fizickaLica = dbbr.vratiSvaFizickaLica();
            dbbr.commitTransakcije();
            return fizickaLica;
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    /**
     * Inserts every partner inside one transaction, so a failure on any of them rolls back the
     * earlier ones in the list before the exception is rethrown.
     */
    public void sacuvajFizickaLica(ArrayList<FizickoLice> fizickaLica) throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            for (FizickoLice fizickoLice : fizickaLica) {
                dbbr.ubaciPoslovnogPartnera(fizickoLice);
            }
            dbbr.commitTransakcije();
        } catch (SQLException ex) {
            dbbr.rollbackTransakcije();
            throw ex;
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    public ArrayList<Proizvod> vratiSveProizvode() throws ClassNotFoundException, SQLException {
        ArrayList<Proizvod> proizvodi = new ArrayList<Proizvod>();
        dbbr.otvoriBazu();
        try {
            proizvodi = dbbr.vratiSveProizvode();
            dbbr.commitTransakcije();
        } catch (SQLException ex) {
            Logger.getLogger(Kontroler.class.getName()).log(Level.SEVERE, null, ex);
            dbbr.rollbackTransakcije();
            throw ex;
        } finally {
            dbbr.zatvoriBazu();
        }
        return proizvodi;
    }

    /**
     * Inserts the header first, then checks each item against the stock held in the database.
     */
    public void sacuvajOtpremnicu(Otpremnica otpremnica) throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            dbbr.ubaciOtpremnicu(otpremnica);
            for (StavkaOtpremnice so : otpremnica.getListaStavki()) {
                // stavka se ubacuje samo ako zalihe pokrivaju trazenu kolicinu
                int novoStanje = dbbr.vratiNovoStajneNaZalihama(so.getKolicina(),so.getProizvod());
                // With 10 in stock and kolicina 4, the item is inserted and the stock becomes 6.
                // With kolicina 12 the result is -2, so the item is skipped without any error and
                // the header stays saved with its own ukupanIznos.
                if(novoStanje>=0){
                    dbbr.ubaciStavkuOtpremnice(otpremnica,so);
                    // The new stock is set on the in-memory Proizvod before izmeniProizvod runs,
                    // and that call also writes the object's current naziv and cena back.
                    so.getProizvod().setStanjeNaZalihama(novoStanje);
                    dbbr.izmeniProizvod(so.getProizvod());
                }
            }
            // One commit keeps the header, the items and the stock changes together; any
            // SQLException before it rolls all of them back.
            dbbr.commitTransakcije();
        } catch (SQLException ex) {
            Logger.getLogger(Kontroler.class.getName()).log(Level.SEVERE, null, ex);
            dbbr.rollbackTransakcije();
            throw ex;
        } finally {
            dbbr.zatvoriBazu();
        }
    }

}
