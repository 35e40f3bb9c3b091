/*
 * Stores and reads places, business partners, products and delivery notes over one JDBC
 * connection, and builds the domain objects from query rows. otvoriBazu has to run first because
 * it fills the connection that every other method uses; zatvoriBazu ends that use. With
 * auto-commit off, no write is final until commitTransakcije runs, and rollbackTransakcije undoes
 * it. A partner is written as a shared PoslovniPartner row plus one subtype row, and it is read
 * back by joining those rows with Mesto. Stock for a delivery item is checked with
 * vratiNovoStajneNaZalihama and then written back with izmeniProizvod.
 */
package db;

import domain.FizickoLice;
import domain.Mesto;
import domain.Otpremnica;
import domain.PoslovniPartner;
import domain.PravnoLice;
import domain.Proizvod;
import domain.StavkaOtpremnice;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Klasa u kojoj ce se nalaziti svi SQL upiti, nad odredjenom bazom. 
 */

public class DatabaseBroker {
    
    /**
     * Holds null until otvoriBazu assigns it, so any query made before that throws a
     * NullPointerException; each later otvoriBazu replaces it.
     */
    Connection connection;
    
    public void otvoriBazu() throws ClassNotFoundException, SQLException {
        // Loads the JDBC-ODBC bridge driver class so that DriverManager can resolve the jdbc:odbc
        // URL, whose last part names the ODBC data source.
        Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        String url = "jdbc:odbc:partneri";
        String user = "";
        String password = "";        
        connection = DriverManager.getConnection(url,user,password);
        // With auto-commit off, every statement after this one joins a single transaction that
        // only commitTransakcije or rollbackTransakcije ends, so several inserts can be kept or
        // undone as a unit.
        connection.setAutoCommit(false);
    }

    public void zatvoriBazu() throws SQLException {
        connection.close();
    }
    public void commitTransakcije() throws SQLException {
        connection.commit();
    }
    public void rollbackTransakcije() throws SQLException {
        connection.rollback();
    }

    /**
     * Inserts one place row keyed by its postal number; nothing here commits it, so the caller
     * must call commitTransakcije.
     */
    public void ubaciMesto(Mesto mesto) throws ClassNotFoundException, SQLException {
        String upit = "INSERT INTO mesto (pttbroj,naziv) VALUES (?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        
        statement.setInt(1, mesto.getPtt());
        statement.setString(2, mesto.getNaziv());
        
        statement.executeUpdate();
        statement.close();
    }


    /**
     * Runs the same insert as ubaciMesto; this is the one Kontroler calls.
     */
    public void ubaciMestoBoljiNacin(Mesto mesto) throws ClassNotFoundException, SQLException {
        String upit = "INSERT INTO mesto (pttbroj,naziv) VALUES (?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
         
        statement.setInt(1, mesto.getPtt());
        statement.setString(2, mesto.getNaziv());
        
        statement.executeUpdate();
        statement.close();
    }
    /**
     * Copies every place row into a new list; an empty table gives an empty list, not null.
     */
    public ArrayList<Mesto> vratiSvaMesta() throws SQLException {
        ArrayList<Mesto> mesta = new ArrayList<Mesto>();
        String upit = "SELECT pttbroj, naziv FROM Mesto";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        
        while(rs.next()){
            int ptt = rs.getInt("pttbroj");
            String naziv = rs.getString("naziv");
            Mesto mesto = new Mesto(ptt,naziv);
            mesta.add(mesto);
        }
        rs.close();
        
        statement.close();

        return mesta;
    }

    /**
     * Writes the address and contact fields shared by both partner kinds, then adds the row for
     * the concrete kind.
     */
    public void ubaciPoslovnogPartnera(PoslovniPartner poslovniPartner) throws SQLException {
        String upit = "INSERT INTO PoslovniPartner "
                + "(poslovniPartnerID, ulica, broj, pttbroj, kontakt) "
                + "VALUES (?,?,?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
         
        statement.setInt(1, poslovniPartner.getPoslovniPartnerID());
        statement.setString(2, poslovniPartner.getAdresa().getUlica());
        statement.setString(3, poslovniPartner.getAdresa().getBroj());
        statement.setInt(4, poslovniPartner.getAdresa().getMesto().getPtt());
        statement.setString(5, poslovniPartner.getKontakt());
        
        
        // The parent row goes in first, and the subtype row then reuses the same
        // poslovniPartnerID, which is the key the read joins match on.
        statement.executeUpdate();

        if (poslovniPartner instanceof FizickoLice) {
            ubaciFizickoLice((FizickoLice)poslovniPartner);
        }else{
            ubaciPravnoLice((PravnoLice)poslovniPartner);
        }
        statement.close();
        
    }

    private void ubaciFizickoLice(FizickoLice fizickoLice) throws SQLException {
        String upit = "INSERT INTO FizickoLice (poslovniPartnerID, ime, prezime, jmbg) "
                + "VALUES (?,?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
         
        statement.setInt(1, fizickoLice.getPoslovniPartnerID());
        statement.setString(2, fizickoLice.getIme());
        statement.setString(3, fizickoLice.getPrezime());
        statement.setString(4, fizickoLice.getJmbg());
        
        statement.executeUpdate();
        statement.close();
    }

    private void ubaciPravnoLice(PravnoLice pravnoLice) throws SQLException {
        String upit = "INSERT INTO PravnoLice (poslovniPartnerID, naziv, pib) VALUES (?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);

        statement.setInt(1, pravnoLice.getPoslovniPartnerID());
        statement.setString(2, pravnoLice.getNaziv());
        statement.setString(3, pravnoLice.getPib());

        statement.executeUpdate();
        statement.close();
    }

    /**
     * Runs two separate queries on the same open connection, so the result lists every physical
     * person first and then every legal entity.
     */
    public ArrayList<PoslovniPartner> vratiSvePoslovnePartnere() throws SQLException {
        ArrayList<PoslovniPartner> partneri = new ArrayList<PoslovniPartner>();
        
        partneri.addAll(vratiSvaFizickaLica());
        partneri.addAll(vratiSvaPravnaLica());
        
        return partneri;
    }

    /**
     * Because of the inner joins, a partner with no FizickoLice row, or whose pttbroj has no Mesto
     * row, is left out of the result.
     */
    public ArrayList<FizickoLice> vratiSvaFizickaLica() throws SQLException {
        ArrayList<FizickoLice> fizickaLica = new ArrayList<FizickoLice>();
        // uzmi podatke o fizickom licu spojene sa podacima o partneru i njegovom mestu
        // JOIN ...ON kazuje kako se slazu tabele
        String upit = "SELECT PoslovniPartner.poslovniPartnerID, ime, prezime, jmbg, ulica, broj, "
                + "Mesto.pttBroj, Mesto.naziv, kontakt FROM (PoslovniPartner INNER JOIN FizickoLice ON "
                + "(PoslovniPartner.poslovniPartnerID=FizickoLice.poslovniPartnerID)) INNER JOIN Mesto"
                + " ON (Mesto.pttBroj=PoslovniPartner.pttBroj)";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        
        while (rs.next()){
            FizickoLice fl = new FizickoLice();
            fl.setPoslovniPartnerID(rs.getInt("poslovniPartnerID"));
            fl.setIme(rs.getString("ime"));
            fl.setPrezime(rs.getString("prezime"));
            fl.getAdresa().setUlica(rs.getString("Ulica"));
            fl.getAdresa().setBroj(rs.getString("broj"));
            fl.getAdresa().getMesto().setPtt(rs.getInt("pttBroj"));
            // Mesto is the only table whose naziv this query selects, so "naziv" is the place name
            // here.
            fl.getAdresa().getMesto().setNaziv(rs.getString("naziv"));
            fl.setKontakt(rs.getString("kontakt"));
            fl.setJmbg(rs.getString("jmbg"));
            fizickaLica.add(fl);
        }
        
        rs.close();
        statement.close();
        return fizickaLica;
    }

    /**
     * Declared as a wildcard collection so it can go straight into addAll on a PoslovniPartner
     * list; it holds only PravnoLice objects.
     */
    private Collection<? extends PoslovniPartner> vratiSvaPravnaLica() throws SQLException {
        ArrayList<PravnoLice> pravnaLica = new ArrayList<PravnoLice>();
        // PravnoLice and Mesto both have a naziv column, so the place's one is aliased to
        // nazivMesta; plain "naziv" then reads the company name and nazivMesta reads the place
        // name.
        String upit = "SELECT PoslovniPartner.poslovniPartnerID, PravnoLice.naziv, pib, ulica, broj, "
                + "Mesto.pttBroj, Mesto.naziv AS nazivMesta, kontakt FROM (PoslovniPartner INNER JOIN PravnoLice ON "
                + "(PoslovniPartner.poslovniPartnerID=PravnoLice.poslovniPartnerID)) INNER JOIN Mesto"
                + " ON (Mesto.pttBroj=PoslovniPartner.pttBroj)";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);

        while (rs.next()){
            PravnoLice pl = new PravnoLice();
            pl.setPoslovniPartnerID(rs.getInt("poslovniPartnerID"));
            pl.setNaziv(rs.getString("naziv"));
            pl.setPib(rs.getString("pib"));
            pl.getAdresa().setUlica(rs.getString("ulica"));
            pl.getAdresa().setBroj(rs.getString("broj"));
            pl.getAdresa().getMesto().setPtt(rs.getInt("pttBroj"));
            pl.getAdresa().getMesto().setNaziv(rs.getString("nazivMesta"));
            pl.setKontakt(rs.getString("kontakt"));
            pravnaLica.add(pl);
        }

        rs.close();
        statement.close();
        return pravnaLica;
    }

    /**
     * Reads each product's id, name, price and stock into a new list, which is empty when the
     * table is.
     */
    public ArrayList<Proizvod> vratiSveProizvode() throws SQLException {
        ArrayList<Proizvod> proizvodi = new ArrayList<Proizvod>();
        String upit = "SELECT proizvodid, naziv, cena, stanjenazalihama FROM Proizvod";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        while(rs.next()){
            Proizvod p = new Proizvod();
            p.setProizvodID(rs.getInt("proizvodid"));
            p.setNaziv(rs.getString("naziv"));
            p.setCena(rs.getDouble("cena"));
            p.setStanjeNaZalihama(rs.getInt("stanjenazalihama"));
            proizvodi.add(p);
        }
        rs.close();
        statement.close();
        return proizvodi;
    }

    /**
     * Writes only the delivery note header, which refers to the partner by ID alone; its items are
     * inserted one by one through ubaciStavkuOtpremnice.
     */
    public void ubaciOtpremnicu(Otpremnica otpremnica) throws SQLException {
        String upit = "INSERT INTO Otpremnica (otpremnicaID, datum, poslovniPartnerID, ukupanIznos) VALUES (?,?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, otpremnica.getOtpremnicaID());
        
        //*** Konverzija java datuma u sql datum
        Date sqlDate = new Date(otpremnica.getDatum().getTime());
        statement.setDate(2, sqlDate);
        
        statement.setInt(3, otpremnica.getPoslovniPartner().getPoslovniPartnerID()); 
        statement.setDouble(4, otpremnica.getUkupanIznos());
        
        statement.executeUpdate(); 
        statement.close();
    }

    /**
     * Each item row is keyed by the header's otpremnicaID and its own rbStavke, so the header ID
     * must match the one ubaciOtpremnica wrote.
     */
    public void ubaciStavkuOtpremnice(Otpremnica otpremnica, StavkaOtpremnice stavkaOtpremnice) throws SQLException {
        String upit = "INSERT INTO StavkaOtpremnice (otpremnicaID, rbstavke, proizvodID, kolicina, iznos) VALUES (?,?,?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, otpremnica.getOtpremnicaID());
        statement.setInt(2, stavkaOtpremnice.getRbStavke());
        statement.setInt(3, stavkaOtpremnice.getProizvod().getProizvodID());
        statement.setInt(4, stavkaOtpremnice.getKolicina());
        
        statement.setDouble(5, stavkaOtpremnice.getIznos());
        
        statement.executeUpdate();  
        statement.close();
    }

    /**
     * The database subtracts from the stored stock, not from the Proizvod object's field. With 10
     * in stock, kolicina 4 gives 6 and kolicina 12 gives -2. When no product row matches, the
     * starting value -1 is returned, so every negative result means the item cannot be filled.
     */
    public int vratiNovoStajneNaZalihama(int kolicina, Proizvod proizvod) throws SQLException {
        int novoStanje = -1;
         String upit = "SELECT stanjeNaZalihama-? as novoStanje FROM Proizvod WHERE proizvodid=?";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, kolicina);
        statement.setInt(2, proizvod.getProizvodID());
        
        ResultSet rs = statement.executeQuery();
        if(rs.next()){
            novoStanje = rs.getInt("novoStanje");
        }
        rs.close();
        statement.close();
        return novoStanje;
    }

    /**
     * Overwrites name, price and stock from the object, keyed by proizvodID; if no row matches, no
     * row changes and no exception is thrown.
     */
    public void izmeniProizvod(Proizvod proizvod) throws SQLException {
        String upit = "UPDATE Proizvod SET naziv=?, cena=?, stanjeNaZalihama=? WHERE proizvodID=?";

        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setString(1, proizvod.getNaziv());
        statement.setDouble(2, proizvod.getCena());
        statement.setInt(3, proizvod.getStanjeNaZalihama());
        statement.setInt(4, proizvod.getProizvodID());

        statement.executeUpdate();
        statement.close();
    }

}
