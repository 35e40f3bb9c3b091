/*
 * Static helpers shared by the panel tests. They reach the database only through
 * jdbc:odbc:partneri, which JdbcOdbcDriver routes to an H2 file.
 */
package view;

import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

/**
 * Test helpers: a fresh database made from partneri.sql, the number of its open connections, and a
 * panel's private component.
 */
public class TestPomoc {

    public static void novaBaza() throws Exception {
        // Loading the class runs the driver's static registration. SHUTDOWN then closes the
        // database for every session so that the file can be deleted and rebuilt on the next
        // connect.
        Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        try (Connection connection = DriverManager.getConnection("jdbc:odbc:partneri", "", "")) {
            connection.createStatement().execute("SHUTDOWN");
        }
        new File("partneri.mv.db").delete();
    }

    public static int brojVeza() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:odbc:partneri", "", "")) {
            // The count includes this connection, so 1 means no other session is open.
            ResultSet rs = connection.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
            rs.next();
            return rs.getInt(1);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T polje(Object panel, String ime) throws Exception {
        // getDeclaredField sees only fields declared on the panel's own class. A wrong T fails
        // with ClassCastException at the caller.
        Field field = panel.getClass().getDeclaredField(ime);
        field.setAccessible(true);
        return (T) field.get(panel);
    }
}
